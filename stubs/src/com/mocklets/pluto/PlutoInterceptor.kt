// Stand-in for the Pluto debug network inspector: the interceptor passes every request on unchanged.
package com.mocklets.pluto

import okhttp3.Interceptor
import okhttp3.Response

class PlutoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
