package com.zendeno.coreapp.data.remote.model.courseReview

class CourseReviewRequest
