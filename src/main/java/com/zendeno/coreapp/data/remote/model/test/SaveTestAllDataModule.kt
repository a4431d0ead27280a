package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

/** The data of saveTestObject: the attempt and its completion code ("4" paused, "6" finished). */
data class SaveTestAllDataModule(
    @SerializedName("testObject") var testObject: TestObjectDetails? = null,
    @SerializedName("testObjVersion") var testObjVersion: String? = null,
    @SerializedName("completed") var completed: String? = null
)
