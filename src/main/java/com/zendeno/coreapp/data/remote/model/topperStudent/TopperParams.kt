package com.zendeno.coreapp.data.remote.model.topperStudent

import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList
import java.io.Serializable

/** What a topper screen or dialog is opened with. */
data class TopperParams(
    var selectedYear: String? = null,
    var topperData: ToppersStudentList? = null,
    var studentTIData: TestimonialList? = null,
    var studentTIFeedbackData: StudentTestimonialList? = null
) : Serializable
