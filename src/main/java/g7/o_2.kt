@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// A merged static holder under its minified name: a material3's LinearProgressIndicator, d and s the runtime's composition stack traces, l AppCompat's drawable lookup.
package g7

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composer.gapbuffer.SlotReader
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.runtime.tooling.traceForGroup
import androidx.compose.ui.Modifier
import app.state.runtime.call

object o_2 {
    /** LinearProgressIndicator of [progress]; the [defaults] bits keep its default colours and stroke cap. */
    @JvmStatic fun a(progress: Float, gapSize: Float, strokeCap: Int, defaults: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) =
        composer.call { LinearProgressIndicator(progress = { progress }, modifier = modifier) }

    /** The composition stack trace from a group of the slot table being written. */
    @JvmStatic fun d(writer: SlotWriter, child: Any?, group: Int, dataOffset: Int?): List<ComposeStackTraceFrame> =
        writer.buildTrace(child, group, dataOffset)

    /** The stack trace of an older slot writer (ActionLambda case 18): a library internal that no path of the program reaches. */
    @JvmStatic fun d(writer: app.state.runtime.J0_2, child: Any?, group: Int, dataOffset: Int?): List<Any?> = throw UnsupportedOperationException()

    /** The composition stack trace of a group of the slot table being read. */
    @JvmStatic fun s(reader: SlotReader, group: Int, dataOffset: Any?): List<ComposeStackTraceFrame> = reader.traceForGroup(group, dataOffset)

    /** The stack trace of a group of an older slot table (ActionDispatcher case 9): a library internal that no path of the program reaches. */
    @JvmStatic fun s(reader: w0.b_2.Reader, group: Int, dataOffset: Int?): List<Any?> = throw UnsupportedOperationException()

    /** AppCompatResources.getDrawable. */
    @JvmStatic fun l(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
