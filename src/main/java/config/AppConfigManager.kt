package config

import analytics.AppConstants
import analytics.JsonHelper
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.update.AppConfig

/**
 * The app's two configurations: basicConfig from assets/configuration.json (read at start by
 * ZendenoApplication.loadConfiguration) and appConfig, the server's configuration, which
 * saveConfig also caches in TinyDB "app_config" for the next start. The getters are one value
 * under the names the callers use.
 */
object AppConfigManager {
    @JvmField
    var basicConfig: BasicConfig? = null

    @JvmField
    var appConfig: AppConfig? = null

    fun basicConfig() = basicConfig
    fun getBasicConfig() = basicConfig
    fun appConfig() = appConfig
    fun getAppConfig() = appConfig
    fun getConfig() = appConfig
    fun config() = appConfig
    @get:JvmName("configValue")
    val config get() = appConfig
    fun current() = appConfig
    fun currentConfig() = appConfig
    fun getLinkConfig() = appConfig
    /** The configuration whose shareBaseUrl starts the app's share links. */
    fun baseUrl() = appConfig
    val appLinks get() = AppLinks

    fun saveConfig(config: AppConfig) {
        appConfig = config
        ZendenoApplication.tinyDB.putString(AppConstants.appConfig, JsonHelper.toJson2(config))
    }

    object AppLinks {
        @get:JvmName("appConfigValue")
        val appConfig get() = AppConfigManager.appConfig
        @get:JvmName("configValue")
        val config get() = AppConfigManager.appConfig
        fun appConfig() = AppConfigManager.appConfig
        fun getAppConfig() = AppConfigManager.appConfig
        fun getConfig() = AppConfigManager.appConfig
        fun getBasicConfig() = AppConfigManager.basicConfig
    }
}
