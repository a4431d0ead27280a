package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.activity.viewModels
import analytics.GenericUtils
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.viewmodel.SplashViewModel
import config.AppConfigManager
import dagger.hilt.android.AndroidEntryPoint
import network.Resource

/**
 * The launcher: asks the server for the company's configuration (the view model stores it), then
 * routes on through GenericUtils.routeAfterLaunch. A failed call routes on what an earlier start
 * stored.
 */
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        viewModel.configLiveData.observe(this) { resource ->
            if (resource !is Resource.Loading) GenericUtils.routeAfterLaunch(viewModel.preferences, this, false)
        }
        viewModel.fetchConfig(CommonRequest(AppConfigManager.basicConfig()?.companyId))
    }
}
