/*
 * Packs the arguments of one of four composable calls into one Function2 of Composer and Int, so
 * the call can be replayed later. Each constructor fixes kind to a single value and stores its
 * typed parameters in the shared untyped fields. invoke switches on kind, casts the fields back to
 * the types that constructor accepted, and hands them with the composer to the matching target.
 */
package app.ui.compose2

import entry.EntryType
import labels.LabeledValues
import titlebar.TitleBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableWrapper : Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, as 1, 3, 2 and 0 in declaration order; invoke sends kind 3 to
     * its else branch.
     */
    val kind: Int
    val color: Long
    val text: String?
    val value: Any?
    val extra: Any?

    // For kind 2, changedFlags is a plain argument and defaultFlags carries the changed flags.
    val changedFlags: Int
    val defaultFlags: Int

    constructor(color: Long, text: String?, value: String?, extra: String?, changedFlags: Int, defaultFlags: Int) {
        kind = 1
        this.color = color
        this.text = text
        this.value = value
        this.extra = extra
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(value: L0.f_2?, text: String?, extra: Modifier?, color: Long, changedFlags: Int, defaultFlags: Int) {
        kind = 3
        this.value = value
        this.text = text
        this.extra = extra
        this.color = color
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(text: String?, changedFlags: Int, color: Long, value: EntryType?, extra: Function1<*, *>?, defaultFlags: Int) {
        kind = 2
        this.text = text
        this.changedFlags = changedFlags
        this.color = color
        this.value = value
        this.extra = extra
        this.defaultFlags = defaultFlags
    }

    constructor(text: String?, color: Long, value: Function2<*, *, *>?, extra: Function0<*>?, changedFlags: Int, defaultFlags: Int) {
        kind = 0
        this.text = text
        this.color = color
        this.value = value
        this.extra = extra
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null text, so a null title throws here before
                // TitleBars.titleBar runs.
                val title = text!!
                val onAction = extra as Function0<*>?
                val cf = k0.b_2.A(changedFlags or 1)
                val slot = value as Function2<*, *, *>?
                TitleBars.titleBar(title, color, slot, onAction, composer, cf, defaultFlags)
            }
            1 -> {
                // The cast is to a non-null String, so a kind 1 wrapper built with a null value
                // throws on invoke, while text and extra may stay null.
                val shownValue = value as String
                val cf = k0.b_2.A(changedFlags or 1)
                val secondary = extra as String?
                LabeledValues.labeledValue(color, text, shownValue, secondary, composer, cf, defaultFlags)
            }
            2 -> {
                val type = value as EntryType
                val onChange = extra as Function1<*, *>?
                val cf = k0.b_2.A(defaultFlags or 1)
                android.support.v4.media.session.a_2.n(text, changedFlags, color, type, onChange, composer, cf)
            }
            else -> {
                val cf = k0.b_2.A(changedFlags or 1)
                // Only kind 3 reaches this branch; value and extra use nullable casts here, so
                // nulls pass through.
                h0.q0_2.b(value as L0.f_2?, text, extra as Modifier?, color, composer, cf, defaultFlags)
            }
        }
    }
}
