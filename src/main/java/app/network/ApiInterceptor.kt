package app.network

import analytics.TinyDB
import android.app.Application
import android.content.Context
import java.io.IOException
import lj.f_2
import xl.g0_2
import xl.x_2

@f_2
class ApiInterceptor(application: Application, val tinyDB: TinyDB) : x_2 {

    var context: Context = application.applicationContext

    @Throws(IOException::class)
    override fun a(chain: x_2.a_2): g0_2 {
        // Rebuilds the request without changes and passes it down the chain
        val request = chain.r().n()
            .b()
        // Any IOException from later in the chain is not caught here and reaches the caller
        // unchanged.
        return chain.f(request)
    }
}
