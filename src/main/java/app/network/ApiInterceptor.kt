package app.network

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
        // Rebuilds the request without changes and passes it down the chain
        val request = chain.request().newBuilder()
            .build()
        // Any IOException from later in the chain is not caught here and reaches the caller
        // unchanged.
        return chain.proceed(request)
    }
}
