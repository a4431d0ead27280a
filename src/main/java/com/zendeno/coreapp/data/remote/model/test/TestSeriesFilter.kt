/*
 * Names a test series to filter on; Gson writes testsettingsid under the key "testSeriesId".
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

data class TestSeriesFilter(
    @SerializedName("testSeriesId")
    var testsettingsid: String? = null,
    @SerializedName("testSeriesType")
    var testSeriesType: String? = null
)
