/*
 * Stateless inline helpers gathered in one object. They cover concatenation through strings or
 * StringBuilder, hash mixing, a number-to-name lookup for token kinds, a slot status check, and
 * small wrappers that open or close Compose replaceable groups around a value. The Composer
 * helpers change group nesting, so a caller must balance every group they leave open with a
 * matching end.
 */
package app.devices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.F
import app.filter.FilterHelper
import app.sidesheet.UiUtils
import com.caltafen.domain.repository.IPreference
import kotlin.jvm.internal.ReflectionFactory
import org.joda.time.DateTime
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalMap

/**
 * Shared helpers for string building and composition snippets.
 */
@Suppress("NOTHING_TO_INLINE")
object TextUtils2 {

    /**
     * Statuses 1 and 2 hide the slot status and 3 and 4 show it; any other value throws
     * NullPointerException rather than returning false.
     */
    inline fun shouldDisplaySlotStatus(status: Int): Boolean =
        when (status) {
            1, 2 -> false
            3, 4 -> true
            else -> throw NullPointerException()
        }

    /**
     * Adds the seed to the value's hash before multiplying: hash 7, initial 3 and multiplier 31
     * give (7 + 3) * 31 = 310. Int overflow wraps without error.
     */
    inline fun hashWithObject(initial: Int, multiplier: Int, value: Any): Int =
        (value.hashCode() + initial) * multiplier

    inline fun hashWithString(initial: Int, multiplier: Int, value: String): Int =
        (value.hashCode() + initial) * multiplier

    /**
     * Despite the name, this returns a text size: dpToTextSize runs inside a replaceable group
     * keyed by key, which this helper opens and closes itself.
     */
    @Composable
    inline fun colorInGroup(composer: Composer, key: Int, size: Int): TextUnit {
        composer.startReplaceableGroup(key)
        val textSize = UiUtils.dpToTextSize(size)
        composer.endReplaceableGroup()
        return textSize
    }

    inline fun updateComposition(
        initializer: Composer,
        reference: V0.P_2,
        factory: Composer,
        nodeStateInitializer: CompositionLocalMap
    ): X0.h_2 {
        k0.b_2.x(reference, initializer, X0.j_2.c())
        k0.b_2.x(nodeStateInitializer, factory, X0.j_2.e())
        return X0.j_2.b()
    }

    inline fun readStateValue(
        delegateProvider: Composer,
        changed: Boolean,
        flag: Int,
        state: MutableState<*>
    ): Any? {
        // Closes the current node or group, then opens a replaceable group
        if (changed) delegateProvider.endNode() else delegateProvider.endReplaceableGroup()
        // The group opened here stays open after return, so the caller must end it.
        delegateProvider.startReplaceableGroup(flag)
        return state.value
    }

    inline fun concatWithChar(prefix: Char, middle: String, suffix: String): String =
        StringBuilder(middle).append(suffix).append(prefix).toString()

    /**
     * Writes into the caller's builder and returns the builder's whole content, not just the two
     * new parts: a builder holding "id=" with 42 and "s" gives "id=42s".
     */
    inline fun appendLongAndString(first: Long, second: String, builder: StringBuilder): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    inline fun concatWithFragment(start: String, fragment: F, end: String): String =
        StringBuilder(start).append(fragment).append(end).toString()

    inline fun concat2(first: String, second: String): String = first + second

    inline fun concat3(first: String, second: String, third: String): String = first + second + third

    inline fun concat4(first: String, second: String, third: String, fourth: String): String =
        first + second + third + fourth

    inline fun appendClassName(throwable: ReflectionFactory, kotlinClass: Class<*>, builder: StringBuilder): String {
        builder.append(throwable.b(kotlinClass))
        return builder.toString()
    }

    inline fun appendClassNameWithSuffix(throwable: ReflectionFactory, kotlinClass: Class<*>, builder: StringBuilder, suffix: String): String {
        builder.append(throwable.b(kotlinClass).a())
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Appends the Class object itself, so the text is its toString form, such as "class
     * java.lang.String", followed by suffix.
     */
    inline fun newBuilderWithClass(kotlinClass: Class<*>, suffix: String): StringBuilder =
        StringBuilder().append(kotlinClass).append(suffix)

    inline fun newBuilderWithChar(start: String, end: Char): StringBuilder =
        StringBuilder().append(start).append(end)

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    inline fun concat5(
        a: String,
        b: String,
        c: String,
        d: String,
        e: String
    ): StringBuilder = StringBuilder(a)
        .append(b)
        .append(c)
        .append(d)
        .append(e)

    inline fun paddingModifier(
        amount: Float,
        modifier: Modifier,
        composer: Composer,
        key: Int
    ): Modifier {
        // The group opened after the modifier is built is left open, and the caller closes it.
        val result = j9.d_2.p(modifier, P.e_2.b(amount))
        composer.startReplaceableGroup(key)
        return result
    }

    inline fun validateValues(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        j9.d_2.f(year); j9.d_2.f(month); j9.d_2.f(day); j9.d_2.f(hour); j9.d_2.f(minute)
    }

    /**
     * Null Booleans append the text "null", as StringBuilder.append does for any null object.
     */
    inline fun appendBooleans(builder: StringBuilder, firstValue: Boolean?, secondLabel: String, secondValue: Boolean?, trailing: String) {
        builder.append(firstValue)
        builder.append(secondLabel)
        builder.append(secondValue)
        builder.append(trailing)
    }

    inline fun isWithinDaysOfToday(
        dateTime: DateTime,
        days: Int,
        format: String,
        preference: IPreference
    ): Boolean {
        // The date is moved to the start of its day first, so the shift by days starts from
        // midnight in the DateTime's own zone.
        val addedDate = dateTime.withTimeAtStartOfDay().plusDays(days)
        return FilterHelper.isDaylightSavingTime(addedDate, preference)
    }

    inline fun appendClassNameWithSuffixString(kotlinClass: ReflectionFactory, kotlinClass1: Class<*>, builder: StringBuilder, suffix: String): String {
        builder.append(kotlinClass.b(kotlinClass1).a())
        builder.append(suffix)
        return builder.toString().toString()
    }

    /**
     * Names follow the numbers 1 to 10. Any other number, zero included, yields the text "null" in
     * lower case, unlike 9, which gives "NULL".
     */
    inline fun tokenTypeName(tokenType: Int): String =
        when (tokenType) {
            1 -> "BEGIN_ARRAY"
            2 -> "END_ARRAY"
            3 -> "BEGIN_OBJECT"
            4 -> "END_OBJECT"
            5 -> "NAME"
            6 -> "STRING"
            7 -> "NUMBER"
            8 -> "BOOLEAN"
            9 -> "NULL"
            10 -> "END_DOCUMENT"
            else -> "null"
        }
}
