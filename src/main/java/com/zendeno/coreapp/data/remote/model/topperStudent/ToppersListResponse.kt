package com.zendeno.coreapp.data.remote.model.topperStudent

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The toppers that getCompanyToppers found, or the one topper that getCompanyTopperDetails gives. */
data class ToppersListResponse(
    @SerializedName("topperList")
    var topperList: ArrayList<ToppersStudentList>? = null
) : Serializable
