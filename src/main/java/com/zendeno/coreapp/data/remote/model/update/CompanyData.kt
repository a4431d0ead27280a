/*
 * Models the institute's settings as Gson reads them from the server: its name, the string
 * switches and a nested CompanyDetails with its contact channels. isOTPLoginEnabled alone defaults
 * to an empty string rather than null. A response that leaves it out therefore gives "", which
 * matches neither "2" nor "1" and so leads to the password login.
 */
package com.zendeno.coreapp.data.remote.model.update

import com.google.gson.annotations.SerializedName

/**
 * The institute's settings, cached in TinyDB under "company_details". The switches are strings:
 * isOTPLoginEnabled "2" opens the OTP screen, "1" the phone-and-OTP screen, anything else the
 * password login; the others are on when "1".
 */
data class CompanyData(
    @SerializedName("companyName")
    val companyName: String? = null,

    @SerializedName("isOTPLoginEnabled")
    val isOTPLoginEnabled: String = "",

    @SerializedName("isEasebuzzEnabled")
    val isEasebuzzEnabled: String? = null,

    @SerializedName("isRegUniversityEnabled")
    val isRegUniversityEnabled: String? = null,

    @SerializedName("showBelowVideoNotes")
    val showBelowVideoNotes: String? = null,

    @SerializedName("companyDetails")
    val companyDetails: CompanyDetails? = null
)

/**
 * Lists the institute's contact and social channels, each a nullable string the server may omit.
 * Phone numbers stay strings, so any leading zeros or a plus sign are kept.
 */
data class CompanyDetails(
    @SerializedName("address")
    val address: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("mobileNo")
    val mobileNo: String? = null,

    @SerializedName("whatsApp")
    val whatsApp: String? = null,

    @SerializedName("supportNo")
    val supportNo: String? = null,

    @SerializedName("techSupport")
    val techSupport: String? = null,

    @SerializedName("salesSupport")
    val salesSupport: String? = null,

    @SerializedName("website")
    val website: String? = null,

    @SerializedName("facebook")
    val facebook: String? = null,

    @SerializedName("instagram")
    val instagram: String? = null,

    @SerializedName("telegram")
    val telegram: String? = null,

    @SerializedName("twitter")
    val twitter: String? = null,

    @SerializedName("youTube")
    val youTube: String? = null
)
