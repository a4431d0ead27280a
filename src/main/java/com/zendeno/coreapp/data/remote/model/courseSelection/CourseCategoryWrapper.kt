package com.zendeno.coreapp.data.remote.model.courseSelection

import java.io.Serializable

class CourseCategoryWrapper : Serializable
