package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One test of a series in the test list: its own login (userName, password), timing, marks, the
 * lock flag, whether it is free ("0") or paid, and the candidate's completion code ("4" paused,
 * "6" done). The list adapter reads isPaid and isCompleted as calls.
 */
data class TestItems(
    @SerializedName("testId") var testId: String? = null,
    @SerializedName("testName") var testName: String? = null,
    @SerializedName("testTypeTitle") var testTypeTitle: String? = null,
    @SerializedName("questionCount") var questionCount: String? = null,
    @SerializedName("testScore") var testScore: String? = null,
    @SerializedName("testDuration") var testDuration: String? = null,
    @SerializedName("startTime") var startTime: String? = null,
    @SerializedName("endTime") var endTime: String? = null,
    @SerializedName("isLocked") var isLocked: Boolean = false,
    @SerializedName("isPaid") var isPaid: String? = null,
    @SerializedName("isCompleted") var isCompleted: String? = null,
    @SerializedName("userName") var userName: String? = null,
    @SerializedName("password") var password: String? = null
) : Serializable {
    @JvmName("paidCode")
    fun isPaid(): String? = isPaid

    @JvmName("completedCode")
    fun isCompleted(): String? = isCompleted
}
