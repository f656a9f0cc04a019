/*
 * Routes many framework callback interfaces through one object holding an untyped target and an
 * integer kind: each override casts target to the type its kind expects, then forwards to a static
 * helper or runs the work inline. A mismatched kind and target fails with a ClassCastException
 * only when the callback fires, not at construction. apply, then(Any?) and create ignore kind, so
 * one instance can serve several roles. The execute branches run SQLite work inside transactions,
 * and uploadRequest sends a gzip-compressed JSON POST and maps every outcome to a response object.
 */
package app.callback
import app.state.runtime.*

import android.app.Activity
import android.content.Context
import android.util.Base64
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import b0.g0_2
import com.caltafen.domain.usecase.GetAddressUseCase
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.dralator.app.MainActivity
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.SuccessCallback
import picker.FilePickerHost

/**
 * kind is read only by onActivityResult, onSuccess, onFailure, handle, then(Task) and execute.
 * Each of them has an else arm, so an unlisted kind never fails on dispatch, only on the cast that
 * follows.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) :
    ActivityResultCallback<ActivityResult>,
    OnSuccessListener<Any?>,
    OnFailureListener,
    SupportSQLiteOpenHelper.Factory,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    SynchronizationGuard.CriticalSection<Any?> {

    /**
     * Kind 0 expects a ProtruxUpdateActivity and any other kind a FilePickerHost. Results that are
     * not RESULT_OK, and results carrying no data Uri, are dropped without a call.
     */
    override fun onActivityResult(result: ActivityResult) {
        val activityResult = result
        when (kind) {
            0 -> {
                val activity = target as ProtruxUpdateActivity

                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.data?.let { uri ->
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.handleFirmwareFile(uri)
                        }
                    }
                }
            }

            else -> {
                val activity = target as FilePickerHost

                if (activityResult.resultCode == Activity.RESULT_OK) {

                    activityResult.data?.data?.let { uri ->
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            activity.handleAndroidAutoFirmwareFile(uri)
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 2 hands the result straight to a SuccessCallback target. Every other kind passes
     * target, cast to g0_2, to GetAddressUseCase.handleSuccess.
     */
    override fun onSuccess(p0: Any?) {
        when (kind) {
            2 -> {
                val block = target as SuccessCallback
                block.invoke(p0)
            }

            else -> {
                GetAddressUseCase.handleSuccess(target as g0_2, p0)
            }
        }
    }
    /**
     * Kind 3 only logs under the activity's tag. Otherwise the cast to a function type checks only
     * that target is a one-argument function; its parameter types are erased, so a wrong parameter
     * type surfaces inside handleFailure.
     */
    override fun onFailure(p0: Exception) {
        when (kind) {
            3 -> {
                val activity = target as MainActivity
                Log.d(activity.tag, "failure $p0")
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                GetAddressUseCase.handleFailure(target as (Any?) -> Any?, p0)
            }
        }
    }

    /**
     * Ignores kind: target must be an EventGDTLogger and p0 a SessionEvent whenever this instance
     * is used as a Transformer.
     */
    override fun apply(p0: Any?): Any {
        return EventGDTLogger.a(target as EventGDTLogger, p0 as SessionEvent)
    }
    /**
     * Kind 10 forwards to the native component proxy; every other kind treats target as a
     * CrashlyticsRemoteConfigListener.
     */
    override fun handle(p0: Provider<Any?>) {
        when (kind) {
            10 -> {
                CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, p0)
            }

            else -> {
                RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, p0)
            }
        }
    }
    /**
     * Ignores kind; target must be a FetchResponse and the success value a ConfigContainer, and
     * the helper's result is cast unchecked to Task<Any?>.
     */
    override fun then(p0: Any?): Task<Any?> {
        @Suppress("UNCHECKED_CAST")
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, p0 as ConfigContainer) as Task<Any?>
    }
    /**
     * Kinds 12 to 15 each expect a different target type; any other kind expects target to be a
     * Task.
     */
    override fun then(p0: Task<Any?>): Any? {
        return when (kind) {
            12 -> {
                SessionReportingCoordinator.b(target as SessionReportingCoordinator, p0)
            }
            13 -> {
                Utils.a(target as CountDownLatch, p0)
            }
            14 -> {
                CrashlyticsWorker.d(target as Runnable, p0)
            }
            15 -> {
                CrashlyticsWorker.e(target as SuccessContinuation<*, *>, p0)
            }
            else -> {
                FirebaseRemoteConfig.e(target as Task<*>, p0)
            }
        }
    }
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val callback = configuration.callback
        val name = configuration.name
        // A null name and an empty name are both rejected before any helper is built, so callers
        // must name the database.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException(
                "Must set a non-null database name to a configuration that uses the no backup directory.",
            )
        }
        // Always keeps the database in the no-backup directory and allows data loss on recovery.
        return FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true),
        )
    }
    override fun execute(): Any? {
        return when (kind) {
            20 -> {
                // Target is a t4.g_2 whose field i must hold the u4.h_2 that owns the database.
                val eventStoreForEvents = (target as t4.g_2).i as u4.h_2
                val db = eventStoreForEvents.a()
                db.beginTransaction()
                // Stays null, so this branch always returns null after the transaction ends.
                var result: Void? = null
                try {
                    // Both statements share one transaction: the dropped-event rows are cleared
                    // and last_metrics_upload_ms is stamped with n.r(), which is concatenated into
                    // the SQL text rather than bound as an argument.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                            eventStoreForEvents.n.r(),
                    ).execute()
                    // endTransaction in the finally block commits only if this line was reached;
                    // after an exception it rolls back and the exception propagates.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                result
            }

            21 -> {
                val eventStoreForEventCounts = target as u4.h_2
                val metricsBuilder = d3.m(12)
                // These builder fields are reset before the builder goes to the row handler, so
                // each call starts from empty state.
                metricsBuilder.b = null
                metricsBuilder.c = ArrayList<Any?>()
                metricsBuilder.d = null
                metricsBuilder.e = ""
                val log = HashMap<Any?, Any?>()
                val db = eventStoreForEventCounts.a()
                db.beginTransaction()
                val metrics: q4.a_2
                try {
                    // The cursor and a row handler wrapping the store, log map and builder go to
                    // u4.h_2.s; its result is cast to q4.a_2 inside the try, so a wrong type rolls
                    // the transaction back.
                    metrics = u4.h_2.s(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>(),
                        ),
                        com.google.firebase.crashlytics.internal.concurrency.a_2(
                            eventStoreForEventCounts,
                            log,
                            metricsBuilder,
                            7,
                        ),
                    ) as q4.a_2
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

                metrics
            }

            22 -> {
                val eventStoreForDeleteExpiredEvents = target as u4.h_2
                // Cutoff is n.r() minus p.d. For example, 1_000_000 minus 600_000 gives 400_000,
                // so an event at 399_999 expires while one at 400_000 stays.
                val expirationTimestamp =
                    (eventStoreForDeleteExpiredEvents.n.r() -
                        eventStoreForDeleteExpiredEvents.p.d)
                val db = eventStoreForDeleteExpiredEvents.a()
                db.beginTransaction()
                var i = 0
                try {
                    // The same whereArgs feed the count and the delete, so the rows reported and
                    // the rows removed share one cutoff inside one transaction.
                    val whereArgs = arrayOf(expirationTimestamp.toString())
                    db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        whereArgs,
                    )
                        .use() { cursor ->
                            while (cursor.moveToNext()) {
                                // Each transport's expired count is reported through j with
                                // MESSAGE_TOO_OLD before the rows are deleted.
                                val count = cursor.getInt(0)
                                val backendName = cursor.getString(1)
                                eventStoreForDeleteExpiredEvents.j(
                                    count,
                                    q4.c_2.MESSAGE_TOO_OLD,
                                    backendName,
                                )
                            }
                        }
                    // delete returns the number of removed rows, which becomes this branch's
                    // result.
                    val deletedCount =
                        db.delete("events", "timestamp_ms < ?", whereArgs)
                    db.setTransactionSuccessful()
                    i = deletedCount
                } finally {
                    db.endTransaction()
                }

                i
            }
            else -> {
                // Collects every distinct transport context that still has at least one event,
                // then calls c.a for each one after the transaction has ended.
                val runnablePersistInBackendRunnable = target as t4.i_2
                val db = (runnablePersistInBackendRunnable.b as u4.h_2).a()
                db.beginTransaction()
                val contexts: List<n4.k_2>
                try {
                    // The join with events keeps only contexts that some event row references.
                    val cursor =
                        db.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            arrayOf<String>(),
                        )
                    try {
                        val listToIterate = ArrayList<n4.k_2>()
                        while (cursor.moveToNext()) {
                            val builder = n4.k_2.a()
                            builder.s(cursor.getString(1))
                            builder.c = x4.a_2.b(cursor.getInt(2))
                            val extras = cursor.getString(3)
                            // A null extras column stays null; anything else is Base64-decoded
                            // into bytes.
                            builder.b =
                                if (extras ==
                                    null
                                ) {
                                    null
                                } else {
                                    Base64.decode(extras, 0)
                                }
                            listToIterate.add(builder.b())
                        }
                        contexts = listToIterate
                    } finally {
                        // The cursor is closed before the transaction ends, even when reading a
                        // row throws.
                        cursor.close()
                    }
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }

                // This loop runs outside the transaction, so a failure in c.a cannot roll back the
                // read above.
                for (context in contexts) {
                    runnablePersistInBackendRunnable.c.a(context, 1, false)
                }
                null
            }
        }
    }

    /**
     * Returns an l4.c_2 holding the status code, a redirect URL or null, and a long that is 0L on
     * every path except a parsed 200 response.
     */
    fun uploadRequest(p0: Any?): l4.c_2 {
        val originRequest = p0 as l4.b_2
        val httpTransport = target as l4.d_2

        val url = originRequest.a
        val requestTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }

        val httpConnection =
            originRequest.a
                .openConnection() as HttpURLConnection
        // The connect timeout is 30_000 milliseconds, while the read timeout comes from the
        // transport's field g.
        httpConnection.connectTimeout = 30_000
        httpConnection.readTimeout = httpTransport.g
        httpConnection.doOutput = true
        // Redirects are not followed automatically, so 301, 302 and 307 reach the caller together
        // with their Location URL.
        httpConnection.instanceFollowRedirects = false
        httpConnection.requestMethod = "POST"
        httpConnection.setRequestProperty(
            "User-Agent",
            "datatransport/3.3.0 android/",
        )
        // The request body is gzip-compressed JSON, and Accept-Encoding asks the server for a
        // gzip-compressed reply.
        httpConnection.setRequestProperty("Content-Encoding", "gzip")
        httpConnection.setRequestProperty("Content-Type", "application/json")
        httpConnection.setRequestProperty("Accept-Encoding", "gzip")

        val apiKey = originRequest.c
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            httpConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }

        // ConnectException and UnknownHostException are subclasses of IOException, so they must
        // stay above the IOException arm to report 500 instead of 400.
        try {
            // The nested use blocks close the gzip stream first, which finishes the compressed
            // data, and then the connection's output stream.
            httpConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gzipStream ->
                    httpTransport.a
                        .encode(
                            originRequest.b,
                            BufferedWriter(OutputStreamWriter(gzipStream)),
                        )
                }
            }
        } catch (exception: ConnectException) {
            g7.J_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", exception)
            return l4.c_2(500, null, 0L)
        } catch (exception: UnknownHostException) {
            g7.J_2.h("CctTransportBackend", "Couldn't open connection, returning with 500", exception)
            return l4.c_2(500, null, 0L)
        } catch (exception: EncodingException) {
            g7.J_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", exception)
            return l4.c_2(400, null, 0L)
        } catch (exception: IOException) {
            g7.J_2.h("CctTransportBackend", "Couldn't encode request, returning with 400", exception)
            return l4.c_2(400, null, 0L)
        }

        val responseCode = httpConnection.responseCode
        val statusTag = "TRuntime.".plus("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        g7.J_2.g("CctTransportBackend", "Content-Type: %s", httpConnection.getHeaderField("Content-Type"))
        g7.J_2.g(
            "CctTransportBackend",
            "Content-Encoding: %s",
            httpConnection.getHeaderField("Content-Encoding"),
        )

        when {
            responseCode == HttpURLConnection.HTTP_MOVED_TEMP ||
                responseCode == HttpURLConnection.HTTP_MOVED_PERM ||
                responseCode == 307 -> {
                val redirectUrl =
                    l4.c_2(
                        responseCode,
                        URL(httpConnection.getHeaderField("Location")),
                        0L,
                    )
                return redirectUrl
            }

            // Any other non-200 code, for example 404 or 204, returns that code with a null URL
            // and 0L, and the body is never read.
            responseCode != HttpURLConnection.HTTP_OK -> {
                val failureResponse = l4.c_2(responseCode, null, 0L)
                return failureResponse
            }
        }

        httpConnection.inputStream.use { inputStream ->
            val isGzip = "gzip" == httpConnection.getHeaderField("Content-Encoding")
            val responseStream = if (isGzip) GZIPInputStream(inputStream) else inputStream
            responseStream.use { body ->
                val backendResponse =
                    m4.w_2.a(BufferedReader(InputStreamReader(body))).a
                val success = l4.c_2(responseCode, null, backendResponse)
                return success
            }
        }
    }

    /**
     * Target must be a two-argument function. v0.l.h is read and replaced while holding the
     * monitor of v0.l.c, so callers that lock the same object run this read-modify-write one at a
     * time.
     */
    fun publishState() {
        @Suppress("UNCHECKED_CAST")
        val listener = target as (Any?, Any?) -> Any?
        synchronized(v0.l.c) {
            v0.l.h = g7.q_2.k0(v0.l.h, listener)
        }
    }
}
