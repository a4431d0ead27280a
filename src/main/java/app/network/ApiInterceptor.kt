package app.network

import analytics.AppConstants
import analytics.TinyDB
import android.app.Application
import android.content.Context
import java.io.IOException
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class ApiInterceptor(application: Application, val tinyDB: TinyDB) : Interceptor {

    var context: Context = application.applicationContext

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Adds the signed-in user's token (AppConstants.bearerToken, set at login) as a Bearer token and
        // passes the request down the chain; nobody signed in sends none.
        val builder = chain.request().newBuilder()
        if (AppConstants.bearerToken.isNotBlank()) builder.header("Authorization", "Bearer " + AppConstants.bearerToken)
        val request = builder
            .build()
        // Any IOException from later in the chain is not caught here and reaches the caller
        // unchanged.
        return chain.proceed(request)
    }
}
