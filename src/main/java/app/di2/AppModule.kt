/*
 * Tells Hilt how to build the app-wide singletons: preferences, the HTTP stack, the API service,
 * two Room databases and a coroutine scope. Retrofit depends on the OkHttp client, which depends
 * on the interceptor, which depends on TinyDB. Hilt builds them in that order on first request and
 * then reuses each one.
 */
package app.di2

import analytics.TinyDB
import android.app.Application
import app.network.ApiInterceptor
import androidx.room.Room
import com.zendeno.coreapp.data.database.AppDatabase
import com.zendeno.coreapp.data.testDatabase.AppTestDatabase
import config.AppConfigManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import remote.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * The app-wide objects that the providers in this package hand out. The HTTP client and Retrofit
 * are the ones app.network2.ApiRepository builds, with the session interceptor, Gson for the
 * models and the server's base URL from assets/configuration.json.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun tinyDb(application: Application): TinyDB = TinyDB(application)

    @Provides
    @Singleton
    fun apiInterceptor(application: Application, tinyDB: TinyDB): ApiInterceptor = ApiInterceptor(application, tinyDB)

    /**
     * newBuilder keeps the shared client's settings and adds the session interceptor after any
     * interceptors it already has.
     */
    @Provides
    @Singleton
    fun okHttpClient(apiInterceptor: ApiInterceptor): OkHttpClient =
        app.network2.ApiRepository.buildOkHttpClient().newBuilder().addInterceptor(apiInterceptor).build()

    /**
     * A null config or base URL throws at the !!. Gson is added after any converter that
     * buildRetrofit set, and Retrofit tries converters in the order they were added.
     */
    @Provides
    @Singleton
    fun retrofit(okHttpClient: OkHttpClient): Retrofit =
        app.network2.ApiRepository.buildRetrofit(AppConfigManager.getBasicConfig()?.baseUrl!!).newBuilder()
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun apiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun appDatabase(application: Application): AppDatabase =
        Room.databaseBuilder(application, AppDatabase::class.java, "zendeno_new.db").build()

    @Provides
    @Singleton
    fun testDatabase(application: Application): AppTestDatabase =
        Room.databaseBuilder(application, AppTestDatabase::class.java, "test_database").build()

    /**
     * A SupervisorJob keeps one failed child from cancelling the others. As a singleton, the scope
     * is never cancelled in this module.
     */
    @Provides
    @Singleton
    fun service(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Calling this instance's methods directly builds new objects each time, outside Hilt's
     * singletons.
     */
    companion object {
        @JvmField
        val module = AppModule()
    }
}
