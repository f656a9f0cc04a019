package com.dralator.app

import android.app.Application
import android.content.Context
import com.chibatching.kotpref.Kotpref

/**
 * The application: keeps the process-wide context its users read, and does the start-up that only
 * it can do (Kotpref, the dependency wiring).
 */
class App : Application() {

    val appContext: Context?
        @JvmName("appContextValue") get() = applicationContext

    fun getAppContext(): Context? = applicationContext

    override fun onCreate() {
        super.onCreate()
        instance = this
        Companion.appContext = applicationContext
        context = applicationContext
        instanceContext = this
        Kotpref.init(this)
    }

    companion object {
        lateinit var instance: App

        var appContext: Context? = null
            @JvmName("appContextValue") get

        var context: Context? = null
            @JvmName("contextValue") get

        var instanceContext: Context? = null

        fun appContext(): Context? = appContext

        fun getAppContext(): Context? = appContext

        fun getContext(): Context? = context

        fun getApplication(): App? = if (::instance.isInitialized) instance else null
    }
}
