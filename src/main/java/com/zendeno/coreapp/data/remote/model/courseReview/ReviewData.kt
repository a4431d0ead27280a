package com.zendeno.coreapp.data.remote.model.courseReview

import java.io.Serializable

class ReviewData : Serializable
