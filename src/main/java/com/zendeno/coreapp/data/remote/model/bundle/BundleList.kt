/*
 * Describes one bundle decoded by Gson, with pricing, validity and purchase status as nullable
 * strings. The bundled courses, ebooks and tests arrive as lists of their own models, and the tax
 * breakdown arrives as a GSTData object. Because the class implements Serializable, every nested
 * type held here must also be serializable.
 */
package com.zendeno.coreapp.data.remote.model.bundle

import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.GSTData
import com.zendeno.coreapp.data.remote.model.ebook.ContentItemEBook
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * start from; as a result, the three lists begin empty and any key absent from the JSON keeps its
 * default.
 */
data class BundleList(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("bundleName")
    var bundleName: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("thumbnail")
    var thumbnail: String? = null,

    @SerializedName("mrp")
    var mrp: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("purchased")
    var purchased: String? = null,

    @SerializedName("validity")
    var validity: String? = null,

    @SerializedName("candidateValidity")
    var candidateValidity: String? = null,

    @SerializedName("createdAt")
    var createdAt: String? = null,

    @SerializedName("discountPercentage")
    var discountPercentage: String? = null,

    @SerializedName("courses")
    val courses: ArrayList<CourseItem> = ArrayList(),

    @SerializedName("ebooks")
    val ebooks: ArrayList<ContentItemEBook> = ArrayList(),

    @SerializedName("testList")
    var testList: ArrayList<TestListItem> = ArrayList(),

    @SerializedName("pricebreakup")
    val pricebreakup: GSTData? = null
) : Serializable
