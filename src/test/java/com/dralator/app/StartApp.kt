package com.dralator.app

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.caltafen.core.prefs.UserPref
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under its host, Robolectric (run by tools/start; not a test): points the
 * app's own server setting at the stand-in server, launches the launcher activity, saves a
 * screenshot to target/screen.png and prints the screen's text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    /**
     * An empty rule suits an activity launched by ActivityScenario: the rule sets no content and
     * only finds the composition the launched activity hosts.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        UserPref.debugUrl = stubUrl
        UserPref.updatesUrl = "$stubUrl/"
        // Throws if the manifest declares no launcher activity.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            compose.waitForIdle()
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The window's size comes from the configured qualifiers: 411×891 dp at xhdpi
                // (density 2) gives an 822×1782 pixel bitmap.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory; a missing target directory makes
                // the write throw. PNG is lossless, so the quality of 100 has no effect.
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen of ${activity.javaClass.name} saved to target/screen.png")
            }
            val texts = mutableListOf<String>()
            fun walk(node: androidx.compose.ui.semantics.SemanticsNode) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                // Field contents are put in brackets to tell them apart from plain text.
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { texts += "[${it.text}]" }
                node.children.forEach(::walk)
            }
            // In the unmerged tree, text inside merging nodes, such as a button's label, stays on
            // its own node, where the walk reads it.
            walk(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode())
            println(texts.joinToString("\n"))
        }
    }
}
