/*
 * Loads the server configuration and, for a signed-in candidate, the profile, then serves logout,
 * account deletion and help requests. fetchConfig is the one place with an order of steps. It
 * collects the configuration flow to its end, storing each successful answer, before the profile
 * request starts in the same coroutine. The four public MutableLiveData can be written by screens
 * as well as by this class, while the help results are exposed read-only.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.AppConstants
import analytics.TinyDB
import app.remote.ApiRepository
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.help.HelpCallResponse
import com.zendeno.coreapp.data.remote.model.help.HelpData
import com.zendeno.coreapp.data.remote.model.help.HelpListWrapper
import com.zendeno.coreapp.data.remote.model.update.UpdateData
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import config.AppConfigManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import network.Resource

/**
 * The start's view model, also used by the settings and help screens: the server's configuration
 * (stored for the rest of the app), the signed-in candidate's profile, logout, account deletion
 * and the help calls.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    /**
     * Returns the same TinyDB as preferences() below; its getter compiles to getPreferences(),
     * which does not clash with that function.
     */
    val preferences: TinyDB get() = tinyDB

    val configLiveData = MutableLiveData<Resource<BaseResponse<UpdateData>>>()
    val userProfileLiveData = MutableLiveData<Resource<BaseResponse<UserprofileData>>>()
    val logoutLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    val deleteAccountLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val helpTypes = MutableLiveData<Resource<BaseResponse<HelpListWrapper>>>()
    private val helpCall = MutableLiveData<Resource<BaseResponse<HelpCallResponse>>>()

    fun preferences(): TinyDB = tinyDB

    /**
     * Asks the server for the company's configuration. A code-200 answer is stored: the app
     * configuration in AppConfigManager and TinyDB "app_config", the company's settings in
     * "company_details". A signed-in candidate's profile is fetched after it.
     */
    fun fetchConfig(request: CommonRequest) {
        viewModelScope.launch {
            // Only the company id from the request is sent to the configuration call.
            mainRepo.getConfigData(UpdateRequestData(request.companyId))
                .onStart { configLiveData.value = Resource.Loading }
                .collect {
                    // Only a Success whose code is 200 is stored. A Success with another code,
                    // such as 401, and any other Resource are posted without touching the stored
                    // configuration.
                    if (it is Resource.Success && it.data.code == 200) {
                        it.data.data?.appConfig?.let { config -> AppConfigManager.saveConfig(config) }
                        // Stored as a JSON string under the companyDetails key, so anything
                        // reading it must parse it back.
                        it.data.data?.companyData?.let { company ->
                            tinyDB.putString(AppConstants.companyDetails, Gson().toJson(company))
                        }
                    }
                    // Each value is posted after the storing step, so an observer reacting to a
                    // code-200 Success can already read the saved configuration.
                    configLiveData.value = it
                }
            // Runs only after the configuration flow completes, because collect suspends until
            // then, so the profile request never overtakes the configuration. No Loading is posted
            // for the profile.
            if (tinyDB.getBoolean(AppConstants.isLoggedIn)) {
                // The candidate id comes from TinyDB, not from the request.
                val profileRequest = CommonRequest(request.companyId, tinyDB.getString("candidate_id"))
                mainRepo.doCandidateProfile(profileRequest).collect { userProfileLiveData.value = it }
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            // Takes no request, so whatever identifies the candidate is up to the repository.
            mainRepo.doLogOut().onStart { logoutLiveData.value = Resource.Loading }.collect { logoutLiveData.value = it }
        }
    }

    fun deleteAccount() {
        viewModelScope.launch {
            // Posts Loading first, then the answer, to the public deleteAccountLiveData.
            mainRepo.doCandidateDeleteAccount().onStart { deleteAccountLiveData.value = Resource.Loading }
                .collect { deleteAccountLiveData.value = it }
        }
    }

    fun fetchHelpTypes(request: CommonRequest) {
        viewModelScope.launch {
            mainRepo.doHelpList(request).onStart { helpTypes.value = Resource.Loading }.collect { helpTypes.value = it }
        }
    }

    fun submitHelp(data: HelpData) {
        viewModelScope.launch {
            mainRepo.doSendEditQuery(data).onStart { helpCall.value = Resource.Loading }.collect { helpCall.value = it }
        }
    }

    fun helpTypesResult(): LiveData<Resource<BaseResponse<HelpListWrapper>>> = helpTypes

    fun helpCallResult(): LiveData<Resource<BaseResponse<HelpCallResponse>>> = helpCall
}
