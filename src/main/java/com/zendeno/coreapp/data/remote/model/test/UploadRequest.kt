/*
 * Upload request body: the UploadData payload under data, plus a token string.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class UploadRequest(
    @SerializedName("data")
    var data: UploadData? = null,

    @SerializedName("token")
    var token: String? = null
)
