/*
 * One course as the server's JSON describes it, with prices, discount, validity and the purchased
 * flag all kept as strings, so callers parse or compare them as text. A course holds its packages
 * (CoursePackageList), its validity extensions (ValidityList), its GST breakup, the candidate's
 * like state and its test series. Being Serializable, it can travel inside CourseListWrapper and
 * CourseDetailWrapper.
 */
package com.zendeno.coreapp.data.remote.model.courseSelection

import com.google.gson.annotations.SerializedName
import com.zendeno.coreapp.data.remote.model.test.TestListItem
import java.io.Serializable

/**
 * Every field defaults to null, so any key missing from the JSON stays null. Code reading
 * purchased, packages or pricebreakup has to handle null as well as the string values. Both id and
 * courseId are present, as in MyCourse.
 */
data class CourseItem(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("courseId")
    var courseId: String? = null,
    @SerializedName("courseName")
    var courseName: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("thumbnail")
    var thumbnail: String? = null,
    @SerializedName("mrp")
    var mrp: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("discountPercent")
    var discountPercent: String? = null,
    @SerializedName("validity")
    var validity: String? = null,
    @SerializedName("purchased")
    var purchased: String? = null,
    @SerializedName("purchaseDate")
    var purchaseDate: String? = null,
    @SerializedName("transactionDate")
    var transactionDate: String? = null,
    @SerializedName("showExpiryAlert")
    var showExpiryAlert: Boolean? = null,
    @SerializedName("freeTelegram")
    var freeTelegram: String? = null,
    @SerializedName("packages")
    var packages: ArrayList<CoursePackageList>? = null,
    @SerializedName("courseReview")
    var courseReview: String? = null,
    @SerializedName("courseExtendedValidityList")
    var courseExtendedValidityList: ArrayList<ValidityList>? = null,
    @SerializedName("candidateLikeData")
    var candidateLikeData: CandidateLikeData? = null,
    @SerializedName("isLive")
    var isLive: String? = null,
    @SerializedName("pricebreakup")
    var pricebreakup: GSTData? = null,
    @SerializedName("testSeries")
    var testSeries: ArrayList<TestListItem>? = null
) : Serializable
