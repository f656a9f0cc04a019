package com.dralator.app

import android.app.Activity
import android.os.Bundle
import com.caltafen.data.repository.SysRepositoryImpl
import com.dralator.app.repository.SysRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The app as the tests' host runs it: Robolectric takes the class named "Test" + the manifest's
 * application class, in its package, as each test's application. The host ends a test's "process"
 * with onTerminate but keeps the JVM, so the work the app's repositories keep running (their
 * foreground loops, which post the offline logs and replace the one log database's rows) is
 * stopped there: it would otherwise run on into the tests that follow.
 *
 * The host's JVM has no default handler for a thread's uncaught exception; Crashlytics, which the
 * app starts, ends the process (System.exit(1)) where it finds none to hand the exception on to:
 * here the whole test run. The JVM's own handling (the exception printed, the thread ended) is put
 * there first.
 */
class TestApp : App() {
    /** The screens this test opened: each home screen holds its own legacy-layer repository. */
    private val screens = mutableListOf<Activity>()

    override fun onCreate() {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { screens += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    override fun onTerminate() {
        super.onTerminate()
        // The component and its repository only where this test built them (looking builds neither).
        val component = App::class.java.getDeclaredField("component\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>
        if (component.isInitialized()) (built(this.component.sysRepositoryProvider) as SysRepositoryImpl?)?.scope?.let(::stop)
        screens.filterIsInstance<BaseActivity>().mapNotNull { runCatching { it.sysRepository }.getOrNull() }.forEach {
            stop(SysRepository::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope)
        }
    }

    /**
     * Cancels the scope and waits (a few seconds at most) for its loops to end: a loop cancelled in
     * the middle of a step runs on to its next suspension, and would otherwise do so after the host
     * has torn the test's Android down (its calls then fail on another test's time).
     */
    private fun stop(scope: CoroutineScope) = runBlocking {
        withTimeoutOrNull(5_000) { scope.coroutineContext[Job]?.cancelAndJoin() }
    }

    /** What a component's provider (Dagger's DoubleCheck) holds once it has built its object; null before. */
    private fun built(provider: Any): Any? {
        fun field(name: String) = provider.javaClass.getDeclaredField(name).apply { isAccessible = true }
        return field("instance").get(provider).takeIf { it !== field("UNINITIALIZED").get(null) }
    }
}
