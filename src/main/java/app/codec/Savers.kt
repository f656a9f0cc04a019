/*
 * Turns ui-text's savers into plain restore functions. Each SaverRestore keeps one saver's restore
 * as an (Any?) -> Any? field. Savers, PlatformSavers and ColorRestorer hold one per saver as
 * static fields, built when their object is first used. The file-wide suppression lets the code
 * name declarations the compiler would otherwise report as not visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// ui-text's savers of text values under the readable holder compiled code names, each as its restore function (what a saved value is turned back with).
package app.codec

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

/** A saver's restore function. */
class SaverRestore(saver: Saver<*, *>) {
    /**
     * The cast drops the saver's type arguments so any value can be passed in. value!! throws a
     * NullPointerException on null, so a caller must pass a non-null saved value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val restore: (Any?) -> Any? = { value -> (saver as Saver<Any?, Any>).restore(value!!) }
}

object Savers {
    /**
     * TextLinkStylesSaver is a top-level value, while every other saver here is reached through
     * its type's Saver member.
     */
    @JvmField val linkStyles = SaverRestore(TextLinkStylesSaver)
    @JvmField val textUnit = SaverRestore(TextUnit.Saver)
    @JvmField val textIndent = SaverRestore(TextIndent.Saver)
    @JvmField val lineHeightStyle = SaverRestore(LineHeightStyle.Saver)
    @JvmField val fontWeight = SaverRestore(FontWeight.Saver)
    @JvmField val baselineShift = SaverRestore(BaselineShift.Saver)
    @JvmField val geometricTransform = SaverRestore(TextGeometricTransform.Saver)
    @JvmField val localeList = SaverRestore(LocaleList.Saver)
    @JvmField val textDecoration = SaverRestore(TextDecoration.Saver)
    @JvmField val shadow = SaverRestore(Shadow.Saver)
}

object PlatformSavers {
    @JvmField val platformParagraphStyle = SaverRestore(PlatformParagraphStyle.Saver)
    @JvmField val lineBreak = SaverRestore(LineBreak.Saver)
    @JvmField val textMotion = SaverRestore(TextMotion.Saver)
}

/** The Color saver's restore function. */
object ColorRestorer {
    /**
     * Only the restore function is kept; the SaverRestore built here is not stored.
     */
    @JvmField val instance: (Any?) -> Any? = SaverRestore(Color.Saver).restore
}
