package com.caltafen.data.source.remote

import android.content.Context
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.LogUseCase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the Retrofit facades of [SysApiInterface]. The server is read from the user's settings
 * (UserPref) each time a facade is built, falling back to the configured base URL.
 */
class SysApiService(
    val context: Context,
    val preferences: IPreference,
    val appConfig: AppConfig,
    val lUC: LogUseCase,
) {
    val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(headerInterceptor())
        .connectTimeout(180, TimeUnit.SECONDS)
        .readTimeout(180, TimeUnit.SECONDS)
        .writeTimeout(180, TimeUnit.SECONDS)
        .build()

    private val moshi = Moshi.Builder()
        .add(ChatMoshiAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Adds the driver id and version code to every request and writes the URL, without its query
     * (which carries the access token), to the API log.
     */
    private fun headerInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("driverId", preferences.loadUserId().toString())
            .addHeader("versionCode", appConfig.versionCode().toString())
            .build()
        lUC.appendText(chain.request().url.newBuilder().query(null).build().toString(), LogUseCase.Type.Api)
        chain.proceed(request)
    }

    private fun retrofit(host: String): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl("$host/api/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    fun sysApi(): SysApiInterface = retrofit(UserPref.getHost(appConfig.baseUrl)).create(SysApiInterface::class.java)

    fun syslogin(): SysApiInterface = retrofit(UserPref.getUrl(appConfig.baseUrl)).create(SysApiInterface::class.java)

    /**
     * The platform's own server, asked for the list of services before any login.
     */
    fun sysMain(): SysApiInterface = retrofit(UserPref.getUrl(appConfig.baseUrl)).create(SysApiInterface::class.java)
}
