/*
 * Builds the list of contact entries for a support screen from company details saved as JSON in
 * TinyDB and publishes it through LiveData. The JSON is parsed with Gson into CompanyData. One
 * SupportModel is prepared per contact field, and an entry is kept only when its field is non-null
 * and non-empty. The list is built once when the view model is created; calling buildSupportItems
 * again replaces the published list.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zendeno.coreapp.AppResources.Drawable2
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.google.gson.Gson

import androidx.annotation.Keep

import app.hilt.fragment.SupportModel

import analytics.TinyDB

import javax.inject.Inject

@Keep
class SupportViewModel @Inject constructor(
    val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Mutable backing store; screens observe the read-only supportItems instead.
     */
    private val _supportItems = MutableLiveData<List<SupportModel>>()
    val supportItems: LiveData<List<SupportModel>> get() = _supportItems

    /**
     * Runs at construction, so observers always receive a list, which may be empty, without
     * calling anything.
     */
    init {
        buildSupportItems()
    }

    fun buildSupportItems() {
        val supportItems = mutableListOf<SupportModel>()

        // Get company details from saved JSON
        val jsonString = tinyDB.getString("company_details")
        // Gson returns null for a null or empty string. In that case the Elvis branch posts the
        // empty list and stops. A parse exception is not caught here and propagates to the caller.
        val companyData = Gson().fromJson(jsonString, CompanyData::class.java)
            ?: run { _supportItems.postValue(supportItems); return }

        // Every entry is built up front and filtered only at the end. supportId 1 to 8 tags each
        // kind of entry.
        var appCompanyItem = SupportModel()
            .apply {
                heading = companyData.companyName
                description = companyData.companyDetails?.address
                icon = Drawable2.addressIcon
                subDescription = ""
                supportId = 1
            }

        var callMenuItem = SupportModel().apply {
            // toString on a missing number gives the text "null". Such an entry is never shown,
            // because the mobileNo check below drops it.
            heading = companyData.companyDetails?.mobileNo.toString()
            description = ZendenoApplication.appContext.getString(StringRes.phoneDescription)
            icon = Drawable2.callIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.mobileSubDescription)
            supportId = 2
        }

        var mailMenuItem = SupportModel().apply {
            heading = ZendenoApplication.appContext.getString(StringRes.emailHeading)
            description = companyData.companyDetails?.email
            icon = Drawable2.mailIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.emailSubDescription)
            supportId = 3
        }

        // Created only when whatsApp is non-null. The same null check guards the add below, which
        // is what lets the `!!` there succeed.
        var whatsAppMenuItem: SupportModel? = null
        companyData.companyDetails?.whatsApp?.let {
            whatsAppMenuItem = SupportModel().apply {
                heading = it
                description = ZendenoApplication.appContext.getString(StringRes.phoneDescription)
                icon = Drawable2.whatsAppIcon
                subDescription = ZendenoApplication.appContext.getString(StringRes.whatsAppSubDescription)
                supportId = 4
            }
        }

        val contactSupportItem = SupportModel().apply {
            heading = companyData.companyDetails?.supportNo.toString()
            description = ZendenoApplication.appContext.getString(StringRes.phoneDescription)
            icon = Drawable2.callIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.supportSubDescription)
            supportId = 5
        }
        val techSupportItem = SupportModel().apply {
            heading = companyData.companyDetails?.techSupport.toString()
            description = ZendenoApplication.appContext.getString(StringRes.phoneDescription)
            icon = Drawable2.callIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.techSupportSubDescription)
            supportId = 6
        }

        val salesSupportItem = SupportModel().apply {
            heading = companyData.companyDetails?.salesSupport.toString()
            description = ZendenoApplication.appContext.getString(StringRes.phoneDescription)
            icon = Drawable2.callIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.salesSupportSubDescription)
            supportId = 7
        }

        val websiteSupportItem = SupportModel().apply {
            heading =  companyData.companyDetails?.website
            description = ZendenoApplication.appContext.getString(StringRes.websiteDescription)
            icon = Drawable2.websiteIcon
            subDescription = ZendenoApplication.appContext.getString(StringRes.websiteSubDescription)
            supportId = 8
        }

        // The order of these adds is the display order: address, email, mobile, WhatsApp, support,
        // tech, sales, website. This differs from supportId order, for example mail (3) comes
        // before call (2). Numeric fields are checked through toString. For example, a blank email
        // string "" is skipped, while any non-null number gives non-empty text and is kept.
        if(companyData.companyDetails?.address != null && companyData.companyDetails.address.length > 0) supportItems.add(appCompanyItem)
        if(companyData.companyDetails?.email != null && companyData.companyDetails.email.toString().length > 0) supportItems.add(mailMenuItem)
        if(companyData.companyDetails?.mobileNo != null && companyData.companyDetails.mobileNo.toString().length > 0) supportItems.add(callMenuItem)
        if(companyData.companyDetails?.whatsApp != null && companyData.companyDetails.whatsApp.toString().length > 0) supportItems.add(whatsAppMenuItem!!)
        if(companyData.companyDetails?.supportNo != null && companyData.companyDetails.supportNo.toString().length > 0) supportItems.add(contactSupportItem)
        if(companyData.companyDetails?.techSupport != null && companyData.companyDetails.techSupport.toString().length > 0) supportItems.add(techSupportItem)
        if(companyData.companyDetails?.salesSupport != null && companyData.companyDetails.salesSupport.toString().length > 0) supportItems.add(salesSupportItem)
        if(companyData.companyDetails?.website != null && companyData.companyDetails.website!!.length > 0) supportItems.add(websiteSupportItem)

        // postValue lets this run off the main thread. If several posts happen before the main
        // thread handles them, observers see only the last list.
        _supportItems.postValue(supportItems)
    }
}
