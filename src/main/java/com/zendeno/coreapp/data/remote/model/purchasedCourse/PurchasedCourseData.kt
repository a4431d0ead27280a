package com.zendeno.coreapp.data.remote.model.purchasedCourse

import java.io.Serializable

class PurchasedCourseData : Serializable
