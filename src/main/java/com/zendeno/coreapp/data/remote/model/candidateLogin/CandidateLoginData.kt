/*
 * Carries a candidate's account record as Gson reads it from JSON, using the keys given in each
 * annotation. Branch, university and semester arrive as nested objects typed by their list item
 * classes, not as plain ids. All fields are nullable with null defaults, so missing keys leave
 * nulls.
 */
package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.zendeno.coreapp.data.remote.model.university.BranchListItem
import com.zendeno.coreapp.data.remote.model.university.SemesterListItem
import com.zendeno.coreapp.data.remote.model.university.UniversityListItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields typed Any take whatever JSON shape arrives, such as a string, number, map or list.
 * Only authToken and selectedCourseId are var, so they can be set after parsing. Java
 * serialization also needs every nested value to be Serializable.
 */
data class CandidateLoginData(
    @SerializedName("branchId")
    val branchId: BranchListItem? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("active")
    val active: String? = null,
    @SerializedName("emailVerfied")
    val emailVerfied: String? = null,
    @SerializedName("expiryDate")
    val expiryDate: Any? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("universityId")
    val universityId: UniversityListItem? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("companyId")
    val companyId: String? = null,
    @SerializedName("semId")
    val semId: SemesterListItem? = null,
    @SerializedName("lastLoginAt")
    val lastLoginAt: String? = null,
    @SerializedName("createdBy")
    val createdBy: Any? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("chatBlocked")
    val chatBlocked: Any? = null,
    @SerializedName("additionalData")
    val additionalData: Any? = null,
    @SerializedName("candidateId")
    val candidateId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("notificationToken")
    val notificationToken: String? = null,
    @SerializedName("authToken")
    var authToken: String? = null,
    @SerializedName( "selectedCourseId")
    var selectedCourseId: String? = null
) : Serializable
