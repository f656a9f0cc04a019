/*
 * Receives download, installer-result and diagnostic callbacks and turns them into log output and
 * updates to shared state in IconResourceHolder. Progress is reported as a fraction between the
 * bounds given by getProgressMin and getProgressMax, while onFailure and onSuccess both clear the
 * downloading flag. The variant field gates logging, and variant 9 skips both diagnostic and
 * result logs. The companion object holds installer result codes, helpers that pass arguments to
 * every registered debug logger, and a parser for numbered class names.
 */
package profile.download

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.cache.Stoppable
import diagnostics.DiagnosticListener
import downloads.DownloadListener
import drawing.WrappedList
import icons.DownloadCompletion
import icons.IconResourceHolder
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.DebugLogHolder
import names.FqName
import profiles.ProfileFileName
import profiles.ProfileFileType
import results.ResultListener
import states.DownloadState
import java.io.Serializable

class ProfileDownloadCallback(val variant: Int) : Stoppable, ResultListener,
    DiagnosticListener, DownloadListener {

    /**
     * Ignores the view and uses variant 15, which takes the logging branches of onDiagnostic and
     * onResultCode.
     */
    constructor(view: RecyclerView) : this(15)

    private fun noOp() {}

    private fun noOpResult(code: Int, data: Serializable) {}

    override fun setProgress(progress: Float): kotlin.Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getState(): DownloadState {
        throw IllegalStateException("not implemented")
    }

    override fun isEmpty(): kotlin.Boolean {
        return true
    }

    override fun onDiagnostic() {
        when (variant) {
            // Variant 9 does not log diagnostics.
            9 -> {}
            else -> Log.d(
                TAG,
                "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            )
        }
    }

    override fun onFailure(errMsg: String) {
        IconResourceHolder.downloadingState.value = false
    }

    override fun onProgress(downloadedBytes: Long, totalBytes: Long) {
        // The ratio is computed in floats, so 512 of 1024 bytes gives 0.5; a totalBytes of 0
        // yields NaN or Infinity, which is passed on unchanged.
        IconResourceHolder.progressState.setProgress((downloadedBytes.toFloat() / totalBytes.toFloat()))
        Log.e("download", "download progress $downloadedBytes  $totalBytes")
    }

    override fun onResultCode(resultCode: Int, data: Serializable?) {
        when (variant) {
            // Variant 9 does not log installer results.
            9 -> {}
            else -> {
                // Codes without a constant here, such as 9 or 12, map to an empty string and are
                // then logged at debug level.
                val resultState = when (resultCode) {
                    RESULT_INSTALL_SUCCESS -> "RESULT_INSTALL_SUCCESS"
                    RESULT_ALREADY_INSTALLED -> "RESULT_ALREADY_INSTALLED"
                    RESULT_UNSUPPORTED_ART_VERSION -> "RESULT_UNSUPPORTED_ART_VERSION"
                    RESULT_NOT_WRITABLE -> "RESULT_NOT_WRITABLE"
                    RESULT_DESIRED_FORMAT_UNSUPPORTED ->
                        "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                    RESULT_BASELINE_PROFILE_NOT_FOUND -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                    RESULT_IO_EXCEPTION -> "RESULT_IO_EXCEPTION"
                    RESULT_PARSE_EXCEPTION -> "RESULT_PARSE_EXCEPTION"
                    RESULT_INSTALL_SKIP_FILE_SUCCESS -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                    RESULT_DELETE_SKIP_FILE_SUCCESS -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                    else -> ""
                }
                when (resultCode) {
                    RESULT_BASELINE_PROFILE_NOT_FOUND,
                    RESULT_IO_EXCEPTION,
                    RESULT_PARSE_EXCEPTION -> Log.e(TAG, resultState, data as Throwable?)
                    else -> Log.d(TAG, resultState)
                }
            }
        }
    }

    override fun onRetry(retryProgress: Float): kotlin.Boolean {
        return false
    }

    override fun onRetryLog() {
        Log.e("download", "download retry")

    }

    override fun onStart() {
        Log.e("download", "download start")

    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onSuccess() {
        IconResourceHolder.downloadingState.value = false
        // The completion runs on the IO dispatcher in GlobalScope, so it is not bound to this
        // callback and may finish after the success log below.
        GlobalScope.launch(Dispatchers.IO) {
            DownloadCompletion().onCompletion()
        }
        Log.e("download", "download success")
    }

    override fun getProgressMax(): Float {
        return 1f
    }

    override fun getProgressMin(): Float {
        return 0f
    }

    override fun shutdown() {

    }

    companion object {
        val RESULT_INSTALL_SUCCESS = 1

        val RESULT_ALREADY_INSTALLED = 2

        val RESULT_UNSUPPORTED_ART_VERSION = 3

        val RESULT_NOT_WRITABLE = 4

        val RESULT_DESIRED_FORMAT_UNSUPPORTED = 5

        val RESULT_BASELINE_PROFILE_NOT_FOUND = 6

        val RESULT_IO_EXCEPTION = 7

        val RESULT_PARSE_EXCEPTION = 8

        val RESULT_INSTALL_SKIP_FILE_SUCCESS = 10

        val RESULT_DELETE_SKIP_FILE_SUCCESS = 11
        private val TAG = "ProfileInstaller"

        @JvmStatic
        fun dispatch(vararg args: Any?) {
            for (logger in DebugLogHolder.loggers) {
                // Each logger gets its own copy of the argument array, so a logger that changes
                // the array cannot alter what the next logger receives.
                val copied = args.copyOf()
                logger.dispatch(*copied)
            }
        }

        @JvmStatic
        fun forward(vararg args: Any?) {
            for (logger in DebugLogHolder.loggers) {
                val copied = args.copyOf()
                logger.forward(*copied)
            }
        }

        @JvmStatic
        fun relay(vararg args: Any?) {
            for (logger in DebugLogHolder.loggers) {
                val copied = args.copyOf()
                logger.relay(*copied)
            }
        }

        // Matches the package and prefix, then reads the remaining characters as a decimal number.
        @JvmStatic
        fun parseClassName(className: String, packageFqName: FqName): ProfileFileName? {
            // Enum entries are tried in declaration order, and the first one whose package and
            // prefix both match is used.
            val kind = ProfileFileType.values().firstOrNull {
                it.packageFqName == packageFqName && className.startsWith(it.classNamePrefix)
            } ?: return null
            val suffix = className.substring(kind.classNamePrefix.length)
            if (suffix.isEmpty()) {
                return null
            }
            var number = 0
            for (ch in suffix) {
                val digit = ch - '0'
                // With a prefix such as P, the name P42 builds 4 and then 4*10+2 = 42, while P4a
                // reaches a non-digit and returns null; a digit run beyond Int range wraps around.
                if (digit < 0 || digit >= 10) {
                    return null
                }
                number = number * 10 + digit
            }
            return ProfileFileName(kind, number)
        }

        // The long holds two NaN floats packed together.
        @JvmStatic
        fun wrapList(list: List<*>): WrappedList {
            return WrappedList(list, 9205357640488583168L, Float.POSITIVE_INFINITY, 0)
        }
    }

    /**
     * Returns true for every variant.
     */
    override fun shouldInterruptEarly(): kotlin.Boolean {
        return true
    }

}
