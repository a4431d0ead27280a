/*
 * Pairs a combo pack count, held as text, with a BundleList list that stays null when its key is
 * absent.
 */
package com.zendeno.coreapp.data.remote.model.bundle

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class BundleWrapper(

    @SerializedName("comboPackCount")
    val comboPackCount: String? = null,

    @SerializedName("comboPackList")
    val comboPackList: ArrayList<BundleList>? = null


) : Serializable
