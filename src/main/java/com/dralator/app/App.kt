package com.dralator.app

import android.app.Application
import android.content.Context
import app.callbacks.AppComponent
import app.context.AppContextHolder
import app.hilt.EmptyModule
import app.modules.AppModule
import app.modules.DomainModule
import app.modules.UseCaseModule
import app.ui.timer.ComposeHelpers
import com.caltafen.data.di.RepoModule
import com.caltafen.data.di.RoomModule
import com.caltafen.data.di.SysRepoModule
import com.caltafen.domain.di.CoreDi
import androidx.work.Configuration
import com.chibatching.kotpref.Kotpref
import com.dralator.app.utils.RemoteConfigUtils
import com.google.firebase.FirebaseApp
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The application: keeps the process-wide context its users read, and does the start-up that only
 * it can do (Kotpref, the dependency wiring).
 */
open class App : Application(), GeneratedComponentManager<Any>, Configuration.Provider {

    /** The app's dependency graph, which activities and services take their fields from. */
    val component by lazy {
        AppComponent(EmptyModule(), AppModule(), AppContextHolder(this), EmptyModule(), CoreDi(), EmptyModule(),
            EmptyModule(), EmptyModule(), EmptyModule(), DomainModule(), EmptyModule(), UseCaseModule(), UseCaseModule(),
            RepoModule(), RoomModule(), SysRepoModule(), UseCaseModule())
    }

    override fun generatedComponent(): Any = component

    /** WorkManager starts on first use with this configuration (no library manifest merged here). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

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
        FirebaseApp.initializeApp(this)
        RemoteConfigUtils.init()
    }

    companion object {
        lateinit var instance: App

        var appContext: Context? = null
            @JvmName("appContextValue") get

        var context: Context? = null
            @JvmName("contextValue") get

        var instanceContext: Context? = null

        fun appContext(): Context? = appContext

        /** The application context (ComposeHelpers.getAppContext), under the name the first commit's callers use. */
        fun getAppContext(): Context? = ComposeHelpers.getAppContext()

        fun getContext(): Context? = context

        fun getApplication(): App? = if (::instance.isInitialized) instance else null
    }
}
