/*
 * Builds the Retrofit instances that implement SysApiInterface over two OkHttp clients. Both
 * clients share a header interceptor that stamps each request with driverId and versionCode
 * headers and writes the query-less URL to the text log. apiClient also keeps a disk cache. Main
 * instances use UserPref.host and login instances use UserPref.url, each with "/api/" appended.
 * One fixed instance points at the public geocoding service.
 */
package com.dralator.app.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mocklets.pluto.PlutoInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.dralator.app.App
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.UserPref
import com.dralator.app.utils.TextLogHelper

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class SysApiService @Inject constructor(val preferences: IPreference) {

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, the upper limit of the HTTP disk cache.
     */
    var cacheSize = (5 * 1024 * 1024).toLong()
    var cacheDir = File(App.appContext?.cacheDir, "http-cache")
    var cache = Cache(cacheDir, cacheSize)

    val apiClient: OkHttpClient = OkHttpClient().newBuilder().cache(
        cache
    )
        .addInterceptor(getHeaderInterceptor())
        .addInterceptor(PlutoInterceptor())
        .connectTimeout(180, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    /**
     * Same timeouts as apiClient but without a cache. PlutoInterceptor is added before the header
     * interceptor here, so it sees each request before driverId and versionCode are set.
     */
    val client: OkHttpClient = OkHttpClient().newBuilder().addInterceptor(
        PlutoInterceptor()
    )
        .addInterceptor(getHeaderInterceptor())
        .connectTimeout(180, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()


    /**
     * header() replaces any existing driverId value, while addHeader() appends versionCode even if
     * one is already present.
     */
    fun getHeaderInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request().newBuilder()
                .header("driverId", preferences.loadUserId().toString())
                .addHeader("versionCode", "610")
                .build()
            // The query carries the access token, so it is left out of the text log
            val loggedUrl = chain.request().url.newBuilder().query(null).build()
            TextLogHelper.appendText(Date(System.currentTimeMillis()).toString() + " " + loggedUrl)
            chain.proceed(request)
        }
    }

    // Kotlin reflection adapters plus the custom chat adapter
    private val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(ChatMoshiAdapter())
        .build()

    /**
     * A new Retrofit is built on every call, so a change to UserPref.host takes effect on the next
     * sysApi() or getSysApis() call. Retrofit requires the base URL to end with "/".
     */
    private fun getRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder().client(
            apiClient
        )
            .baseUrl("${UserPref.host}/api/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()

        return retrofit
    }

    private fun getLoginRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder().client(
            client
        )
            .baseUrl("${UserPref.url}/api/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()

        return retrofit
    }


    fun sysApi(): SysApiInterface {
        return getRetrofit().create(SysApiInterface::class.java)
    }

    fun syslogin(): SysApiInterface {
        return getLoginRetrofit().create(SysApiInterface::class.java)
    }

    /**
     * Created once during construction. It must stay below apiClient and moshi, because property
     * initializers run top to bottom and would otherwise see them uninitialized.
     */
    val sysLocApi: SysApiInterface = getLocationRetrofit().create(SysApiInterface::class.java)

    fun getSysApis(): SysApiInterface {
        return getRetrofit().create(SysApiInterface::class.java)
    }

    private fun getLocationRetrofit(): Retrofit {
        val retrofit = Retrofit.Builder()
            .client(apiClient)
            .baseUrl("https://maps.googleapis.com/maps/api/geocode/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory()).build()

        return retrofit
    }


}
