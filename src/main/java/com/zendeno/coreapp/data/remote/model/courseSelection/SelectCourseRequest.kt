package com.zendeno.coreapp.data.remote.model.courseSelection

class SelectCourseRequest
