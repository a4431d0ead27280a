/*
 * Runs the app's sign-in, registration, password-reset, email-OTP, profile-update and state-list
 * requests, and shares each outcome with the UI through its own LiveData of Resource values. Each
 * request method launches a coroutine in viewModelScope and collects one repository flow. It posts
 * Resource.Loading when collection starts and then every Resource the flow emits. Login also saves
 * the candidate's session into the injected TinyDB and sets the bearer token before it publishes
 * success. Other login response codes are turned into Resource.Error values. onCleared cancels the
 * stored jobs before the scope itself is torn down.
 */
package com.zendeno.coreapp.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.candidateLogin.LoginRequest
import com.zendeno.coreapp.data.remote.model.candidateRegister.CandidateRegisterData
import com.zendeno.coreapp.data.remote.model.otp.EmailOtpResponse
import com.zendeno.coreapp.data.remote.model.otp.ForgotPasswordRequest
import com.zendeno.coreapp.data.remote.model.states.StateWrapper
import network.Resource
import app.remote.ApiRepository
import androidx.annotation.Keep
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject
import analytics.AppConstants
import analytics.GenericUtils
import analytics.TinyDB

/**
 * Each LiveData is fed by a single request method and read only through its matching read-only
 * getter. Observers therefore see a Loading value and then whatever the repository emits for the
 * most recent call.
 */
@Keep
class LoginViewModel @Inject constructor(
    private val mainRepo: ApiRepository,
    private val tinyDB: TinyDB
) : ViewModel() {

    private var loginLiveData = MutableLiveData<Resource<BaseResponse<CandidateLoginData>>>()
    private var registerLiveData =
        MutableLiveData<Resource<BaseResponse<CandidateRegisterData>>>()
    private var statesLiveData = MutableLiveData<Resource<BaseResponse<StateWrapper>>>()
    /**
     * Job fields keep the latest launched coroutine per request kind. Calling a method again
     * replaces the reference without cancelling the earlier coroutine, so both can keep writing to
     * the same LiveData.
     */
    private var loginJob: Job? = null
    private var statesJob: Job? = null
    private val forgotPasswordLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val generatePasswordLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    private val verifyOtpLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    /**
     * Shared by getForgotPassword, generateNewPassword and verifyOtp, so it only refers to
     * whichever of the three was launched last.
     */
    private var forgotPasswordJob: Job? = null
    private var registerJob: Job? = null
    private val emailOtpLiveData = MutableLiveData<Resource<BaseResponse<EmailOtpResponse>>>()
    private var emailOtpJob: Job? = null
    private val verifyEmailOtpLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    private var verifyEmailOtpJob: Job? = null
    private val updateProfileLiveData = MutableLiveData<Resource<BaseResponse<Any>>>()
    private var updateProfileJob: Job? = null

    fun getVerifyOtpLiveData(): LiveData<Resource<BaseResponse<Any>>> {
        return verifyOtpLiveData
    }

    fun getVerifyEmailOtpLiveData(): LiveData<Resource<BaseResponse<Any>>> {
        return verifyEmailOtpLiveData
    }

    fun getUpdateProfileLiveData(): LiveData<Resource<BaseResponse<Any>>> {
        return updateProfileLiveData
    }

    fun getEmailOtpLiveData(): LiveData<Resource<BaseResponse<EmailOtpResponse>>> {
        return emailOtpLiveData
    }

    fun getRegisterLiveData(): LiveData<Resource<BaseResponse<CandidateRegisterData>>> {
        return registerLiveData
    }

    fun getLoginLiveData(): LiveData<Resource<BaseResponse<CandidateLoginData>>> {
        return loginLiveData
    }

    fun getGeneratePasswordLiveData(): LiveData<Resource<BaseResponse<Any>>> {
        return generatePasswordLiveData
    }

    fun getForgotPasswordLiveData(): LiveData<Resource<BaseResponse<Any>>> {
        return forgotPasswordLiveData
    }

    fun getStatesLiveData(): LiveData<Resource<BaseResponse<StateWrapper>>> {
        return statesLiveData
    }

    /**
     * Returns the same TinyDB instance that getDoLoginData writes the session into, so screens can
     * read the saved keys such as "auth_token" or "is_logged_in".
     */
    fun getPreferences(): TinyDB {
        return tinyDB
    }

    fun getDoLoginData(loginRequest: LoginRequest) {
        // setValue is safe to call here because viewModelScope runs on the main dispatcher, and
        // LiveData.setValue requires the main thread.
        loginJob = viewModelScope.launch {
            mainRepo.doCallLogin(loginRequest)
                .onStart {
                    // onStart runs before the first upstream emission, so observers always get
                    // Loading before any result of this call.
                    loginLiveData.setValue(Resource.Loading)
                }.collect {
                    // Only a Success whose body code is 200 counts as a real login. Every other
                    // Success is rewritten below, so observers must inspect the body code as well
                    // as the Resource type.
                    if (it is Resource.Success) {
                        if (it.data.code == 200) {
                            // Persist the session of the logged-in candidate
                            val userLoginData = it.data.data
                            tinyDB.putString("auth_token", userLoginData?.authToken)
                            AppConstants.setBearerToken(userLoginData?.authToken.toString())
                            tinyDB.putString("name", userLoginData?.name)
                            tinyDB.putString("email", userLoginData?.email)
                            tinyDB.putString("candidate_id", userLoginData?.candidateId)
                            tinyDB.putString("phone_number", userLoginData?.mobile)
                            tinyDB.putString("user name", userLoginData?.mobile)
                            // selectedCourseId is written only when non-blank. A blank value from
                            // the server leaves any previously stored course id in place.
                            if (!GenericUtils.isBlank(userLoginData?.selectedCourseId))
                                tinyDB.putString("selectedCourseId", userLoginData?.selectedCourseId)
                            tinyDB.putInt("university", userLoginData?.universityId)
                            tinyDB.putInt("branch", userLoginData?.branchId)
                            tinyDB.putInt("semester", userLoginData?.semId)
                            // Both flags are set on every successful login, so an onboarding check
                            // that reads "is_boarding_done" is passed even for a first login.
                            tinyDB.putBoolean("is_logged_in", true)
                            tinyDB.putBoolean("is_boarding_done", true)

                            // The original Success is published only after every preference write
                            // above, so an observer reacting to it can already read the new
                            // session from TinyDB.
                            loginLiveData.setValue(it)
                        } else if (it.data.code == AppConstants.code5002) {
                            // A transport-level Success with a non-200 body code is reported as
                            // Resource.Error with hasError = false. The specific code lets the UI
                            // tell the cases apart while the server message is kept.
                            loginLiveData.value =
                                Resource.Error(
                                    hasError = false,
                                    responseCode = AppConstants.code5002,
                                    errorMessage = it.data.message
                                )
                        } else if (it.data.code == AppConstants.code5017) {
                            loginLiveData.value =
                                Resource.Error(
                                    hasError = false,
                                    responseCode = AppConstants.code5017,
                                    errorMessage = it.data.message
                                )
                        } else {
                            // Any other body code falls through to code5032. For example, a body
                            // code of 401 reaches observers as code5032 with the server's message,
                            // and the actual 401 is dropped.
                            loginLiveData.value =
                                Resource.Error(
                                    hasError = false,
                                    responseCode = AppConstants.code5032,
                                    errorMessage = it.data.message
                                )
                        }
                    } else {
                        // Loading and Error values from the repository pass through unchanged,
                        // without touching TinyDB.
                        loginLiveData.setValue(it)
                    }

                }

        }
    }


    fun getForgotPassword(forgotRequest: ForgotPasswordRequest) {
        forgotPasswordJob = viewModelScope.launch {
            // This and the password, OTP, profile, registration and states methods below forward
            // the repository's Resources unchanged. None of them writes preferences.
            mainRepo.doForgotPassword(forgotRequest)
                .onStart {
                    forgotPasswordLiveData.value = Resource.Loading
                }
                .collect {
                    forgotPasswordLiveData.value = it
                }
        }
    }

    fun generateNewPassword(forgotRequest: ForgotPasswordRequest) {
        // Results go to generatePasswordLiveData, but the job is stored in the shared
        // forgotPasswordJob field.
        forgotPasswordJob = viewModelScope.launch {
            mainRepo.generateNewPassword(forgotRequest)
                .onStart {
                    generatePasswordLiveData.value = Resource.Loading
                }
                .collect {
                    generatePasswordLiveData.value = it
                }
        }
    }

    fun verifyOtp(forgotRequest: ForgotPasswordRequest) {
        forgotPasswordJob = viewModelScope.launch {
            mainRepo.verifyOtp(forgotRequest)
                .onStart {
                    verifyOtpLiveData.value = Resource.Loading
                }
                .collect {
                    verifyOtpLiveData.value = it
                }
        }
    }

    fun verifyOtpForEmailUpdate(forgotRequest: ForgotPasswordRequest) {
        // This job is not cancelled in onCleared. It stops only when viewModelScope is cancelled
        // as the ViewModel is cleared.
        verifyEmailOtpJob = viewModelScope.launch {
            mainRepo.verifyOtpForEmailUpdate(forgotRequest)
                .onStart {
                    verifyEmailOtpLiveData.value = Resource.Loading
                }
                .collect {
                    verifyEmailOtpLiveData.value = it
                }
        }
    }

    fun doUpdateUserProfile(request: CandidateRegisterData) {
        // Like verifyEmailOtpJob, this job is left to viewModelScope's own cancellation when the
        // ViewModel is cleared.
        updateProfileJob = viewModelScope.launch {
            mainRepo.doUpdateUserProfile(request)
                .onStart {
                    updateProfileLiveData.value = Resource.Loading
                }
                .collect {
                    updateProfileLiveData.value = it
                }
        }
    }


    fun generateOtpForEmailUpdate(request: ForgotPasswordRequest) {
        emailOtpJob = viewModelScope.launch {
            mainRepo.generateOtpForEmailUpdate(request)
                .onStart {
                    emailOtpLiveData.value = Resource.Loading
                }
                .collect {
                    emailOtpLiveData.value = it
                }
        }
    }


    fun getRegisterData(registerRequest: CandidateRegisterData) {
        registerJob = viewModelScope.launch {
            mainRepo.doCallRegister(registerRequest)
                .onStart {
                    registerLiveData.setValue(Resource.Loading)
                }.collect {
                    registerLiveData.setValue(it)
                }

        }
    }

    fun getDoStatesList() {
        statesJob = viewModelScope.launch {
            mainRepo.fetchStatesList()
                .onStart {
                    statesLiveData.setValue(Resource.Loading)
                }.collect {
                    statesLiveData.setValue(it)
                }

        }
    }

    override fun onCleared() {
        // Cancels the five stored jobs explicitly. super.onCleared follows, and viewModelScope is
        // cancelled as part of clearing the ViewModel, which also stops any coroutine whose
        // reference was overwritten.
        loginJob?.cancel()
        statesJob?.cancel()
        registerJob?.cancel()
        forgotPasswordJob?.cancel()
        emailOtpJob?.cancel()
        super.onCleared()
    }


}
