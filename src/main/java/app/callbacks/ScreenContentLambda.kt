/*
 * Draws one of several Jetpack Compose UI bodies, picked by switchIndex: a list of alerts, a list
 * of unsigned dates, a log detail card, an hour-and-minute input row, a popup wrapper, a lazy-list
 * item, a shipping-document chooser, or one of several thin forwarders to another composable.
 * Instances are called as a two-argument function with a Composer and an Int change mask, and
 * invoke dispatches on switchIndex; indexes 11 through 18 go to the private helpers. receiver and
 * payload have no fixed type: each branch casts them to what it needs, so a wrong pairing fails
 * with ClassCastException. Most bodies start by testing the change mask and call only U() when the
 * test says not to draw. Each e0() node or a0() group they open is closed by a matching p() call
 * in reverse order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.callbacks
import app.state.runtime.*

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.extensions.duration
import com.caltafen.domain.extensions.hhmm
import com.caltafen.domain.extensions.toHHmmBySecond
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.IPreference
import com.dralator.app.MainActivity
import com.dralator.app.ui.refresh.RefreshingViewModel
import extensions.dpToSp
import extensions.noRippleClickable
import extensions.scaledDp
import formatting.formatLogTime
import org.joda.time.DateTime
import screens.DocumentSelectionAction
import screens.ScreenHost
import screens.ScreenState
import styles.appRadioButtonColors
import styles.bodyTextStyle
import theme.AppColors
import theme.LocalAppColors
import unsigned.UnsignedDatesList
import unsigned.UnsignedDatesState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Several composable bodies merged into one class; [switchIndex] selects the body that runs.
 */
class ScreenContentLambda(
    val switchIndex: Int,
    val receiver: Any?,
    val payload: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Passes receiver's j field and payload to h0.w2_2.a. R receives the low bit of changed and
     * whether the two low bits differ from 2, so changed = 3 gives (1, true) and changed = 2 gives
     * (0, false); when R returns false, only U() runs.
     */
    private fun provideTextStyle(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            h0.w2_2.a((receiver as h0.q3_2).j, payload as s0.b_2, composer, 0)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Builds one layout node around the content, in steps reused by most bodies below.
     * measurePolicy, localMap and materialized are computed first. e0() opens the node, followed
     * by k(nodeFactory) when S is true and o0() otherwise. The x calls then write each value
     * through its X0.j_2 setter, and p(true) closes the node.
     */
    private fun boxContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val measurePolicy = I.p_2.d(x0.c_2.m, false)
            // The hash taken here goes to r3.b_2.m only when S is true or O() returns a different
            // value, so an unchanged hash is not written again.
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, modifier)
            val nodeFactory = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            k0.b_2.x(measurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setKeyHash = X0.j_2.g
            if (composer.S || composer.O() != keyHash) {
                r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            (receiver as s0.b_2).invoke(payload as app.coroutines.L1_2, composer, 6)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Calls the receiver function with the payload list, the composer and 0. The payload must be
     * an ArrayList; any other List type fails the cast.
     */
    private fun listContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val items = payload as ArrayList<*>
            @Suppress("UNCHECKED_CAST")
            (receiver as (Any?, Any?, Any?) -> Any?).invoke(items, composer, 0)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Builds a row node in the same steps as boxContent and fills it with an hour field, a
     * separator and a second field, all drawn through app.coroutines.V2_2 with the colors taken
     * from payload.
     */
    private fun timeInputRow(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val measurePolicy = I.q0_2.a(I.j_2.a, x0.c_2.v, composer, 0)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, modifier)
            val nodeFactory = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            k0.b_2.x(measurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setKeyHash = X0.j_2.g
            if (composer.S || composer.O() != keyHash) {
                r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            // Both fields share this width and height, so changing them resizes both.
            val fieldWidth = j0.N_2.w
            val fieldHeight = j0.N_2.u
            val hourModifier = androidx.compose.foundation.layout.c_2.o(modifier, fieldWidth, fieldHeight)
            val timeState = receiver as h0.d_2
            val is24Hour = timeState.a.f()
            val inner = timeState.a
            // Hour shown in the field: 0-23 in 24h mode, otherwise 1-12.
            val hour = if (is24Hour) {
                inner.g() % 24
            } else if (inner.g() % 12 == 0) {
                12
            } else if (app.coroutines.V2_2.r(timeState)) {
                inner.g() - 12
            } else {
                inner.g()
            }
            val colors = payload as app.coroutines.B2_2
            // The first field gets index 0 and the hour computed above; the second gets index 1.
            app.coroutines.V2_2.k(hourModifier, hour, timeState, 0, colors, composer, 3078)
            // The separator is sized by V2_2.e and j0.N_2.s instead of the field dimensions.
            app.coroutines.V2_2.e(androidx.compose.foundation.layout.c_2.o(modifier, app.coroutines.V2_2.e, j0.N_2.s), composer, 6)
            // Unlike the hour, the value from inner.c() is passed as is, with no range adjustment.
            app.coroutines.V2_2.k(
                androidx.compose.foundation.layout.c_2.o(modifier, fieldWidth, fieldHeight),
                inner.c(),
                timeState,
                1,
                colors,
                composer,
                3078
            )
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Wraps Modifier with a cached position callback and builds a box node from it in the same
     * steps as boxContent. payload then runs as the node's content.
     */
    private fun measuredBox(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            // The position callback is built only when the slot holds Composer.Empty, using the receiver
            // seen on that pass. Later passes reuse the stored callback.
            var positionCallback = composer.O()
            if (positionCallback == Composer.Empty) {
                // receiver is cast to MutableState only on this first pass. Later passes never
                // read it, so a different receiver then goes unnoticed.
                positionCallback = e6.e_2(receiver as MutableState<*>, 2)
                composer.l0(positionCallback)
            }
            @Suppress("UNCHECKED_CAST")
            val positionedModifier = androidx.compose.ui.layout.a_2.d(modifier, positionCallback as (Any?) -> Any?)
            val measurePolicy = I.p_2.d(x0.c_2.m, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, positionedModifier)
            val nodeFactory = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            k0.b_2.x(measurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setKeyHash = X0.j_2.g
            if (composer.S || composer.O() != keyHash) {
                r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            (payload as s0.b_2).invoke(composer, 0)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Wraps Modifier with semantics built from the String receiver and builds a box node from it
     * in the same steps as boxContent, with payload as the content.
     */
    private fun semanticsBox(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = Modifier
            val label = receiver as String
            // properties are rebuilt whenever f(label) returns true or the slot still holds
            // Composer.Empty. Otherwise the stored semantics block is reused.
            val labelChanged = composer.f(label)
            var properties = composer.O()
            if (labelChanged || properties == Composer.Empty) {
                // Only a label change passes a new label in, so the stored block always reflects
                // the label from the last rebuild.
                properties = C.l0_2(label, 22)
                composer.l0(properties)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = f1.m.a(modifier, false, properties as (Any?) -> Any?)
            val measurePolicy = I.p_2.d(x0.c_2.m, false)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = x0.a_2.d(composer, semanticsModifier)
            val nodeFactory = X0.j_2.b
            composer.e0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            k0.b_2.x(measurePolicy, composer, X0.j_2.f)
            k0.b_2.x(localMap, composer, X0.j_2.e)
            val setKeyHash = X0.j_2.g
            if (composer.S || composer.O() != keyHash) {
                r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
            }
            k0.b_2.x(materialized, composer, X0.j_2.d)
            (payload as s0.b_2).invoke(composer, 0)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Calls receiver with payload cast to i0.j0_2, the composer and flag 6, or only U() when R
     * returns false.
     */
    private fun scopedContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        val changed = (changedObject as Number).toInt()
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            (receiver as s0.b_2).invoke(payload as i0.j0_2, composer, 6)
        } else {
            composer.U()
        }
        return Unit
    }

    /**
     * Uses a different test from the other helpers: content is skipped only when the mask ANDed
     * with 0xb equals 2 and D() is true. With changed = 2 and D() true, only U() runs. With
     * changed = 3, 3 and 0xb is 3, so Content is drawn.
     */
    private fun hostedContent(composerObject: Any?, changedObject: Any?): Any? {
        val composer = composerObject as Composer
        if (((changedObject as Number).toInt() and 0xb) == 2 && composer.D()) {
            composer.U()
        } else {
            (receiver as ScreenHost).Content(payload as ScreenState, composer, 8)
        }
        return Unit
    }

    /**
     * switchIndex 0 to 10 run inline, 11 to 18 call the helpers, and any other value, including
     * negatives, runs the document chooser at the end.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        when (switchIndex) {
            // Draws the alert list from the view model as a column: the alert equal to the first
            // entry becomes a title, and each of the others becomes one line of styled text.
            0 -> {
                val composer = composerObject as Composer
                // Same 0xb and D() test as hostedContent.
                if (((changedObject as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    val activity = payload as MainActivity
                    val measurePolicy = I.w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, modifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    // This group encloses the whole loop and is closed by the p(false) after it.
                    composer.a0(-764401131)
                    val viewModelLazy = receiver as G2.b_2
                    // alerts.value must be non-null here, because !! throws on null.
                    val alerts = (viewModelLazy.value as RefreshingViewModel).repository.alerts.value!!
                    for (data in alerts) {
                        // The first alert is read again from the same list on every pass of the
                        // loop.
                        val firstAlert = (viewModelLazy.value as RefreshingViewModel).repository.alerts.value!![0]
                        // Because == uses equals, any alert equal to the first one also takes the
                        // title path.
                        val isFirst = data == firstAlert
                        var time: DateTime? = null
                        var shownText = ""
                        if (isFirst) {
                            // The first alert is shown as a bold, centered title.
                            composer.a0(333175857)
                            val alertText = data.text
                            val preview: String
                            // shownText takes the alert text, and the preview keeps at most 200
                            // characters of it: a 350-character text shows its first 200, a
                            // 50-character text shows in full, and a null text shows "".
                            if (alertText != null) {
                                val alertText1 = data.text
                                if (alertText1 != null) {
                                    shownText = alertText1
                                }
                                preview = alertText.substring(0, minOf(200, shownText.length))
                            } else {
                                preview = ""
                            }
                            // Title size is 30 scaled dp converted to sp, with weight 700.
                            val titleStyle = app.codec.O_2(
                                (composer.j(LocalAppColors) as AppColors).text,
                                dpToSp(scaledDp(30, composer), composer),
                                m1.y_2(700), null, g1.b_2.b(g7.c_2.b(2131296259, null, 14)), null, 0L, 0,
                                0L, 16777176
                            )
                            // Adds top padding of 12f and no other padding.
                            val titleModifier =
                                androidx.compose.foundation.layout.a_2.p(modifier, 0f, 12f, 0f, 0f, 13)
                            val centerHorizontally = x0.c_2.z
                            h0.w2_2.b(
                                preview, titleModifier.f(HorizontalAlignElement(centerHorizontally)), 0L, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                                131068
                            )
                            // Closing the title group before continue keeps the title path out of
                            // the 334162711 and 842064734 groups, which only the line path opens.
                            composer.p(false)
                            continue
                        }
                        // Two groups open here: the inner one is closed right after builder.e(),
                        // and the outer one after the text is drawn.
                        composer.a0(334162711)
                        composer.a0(842064734)
                        val builder = i1.d_2()
                        val textSize = dpToSp(scaledDp(20, composer), composer)
                        val colorsLocal = LocalAppColors
                        val textColor = (composer.j(colorsLocal) as AppColors).text
                        val textFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                        val weight = m1.y_2.n
                        // d(...) returns an index that the finally block hands back to c(...), so
                        // each d call is paired with a c call even when the step between them
                        // throws.
                        val textStyleIndex = builder.d(
                            app.codec.F(
                                textColor, textSize, weight, null, null, textFont, null, 0L, null, null, null, 0L,
                                null, null, 65496
                            )
                        )
                        try {
                            // indexOf finds the first equal entry. With alerts [A, B, C] and A as
                            // the title, B prints "1 " and C prints "2 " before their text, and
                            // duplicate alerts share one number.
                            val position =
                                (viewModelLazy.value as RefreshingViewModel).repository.alerts.value!!.indexOf(data)
                            val alertText = data.text
                            if (alertText != null) {
                                val alertText1 = data.text
                                if (alertText1 != null) {
                                    shownText = alertText1
                                }
                                // The same 200-character cut as the title applies.
                                shownText = alertText.substring(0, minOf(200, shownText.length))
                            }
                            // The trailing space separates the text from the time span that
                            // follows.
                            builder.b("$position $shownText ")
                        } finally {
                            builder.c(textStyleIndex)
                        }
                        val dateSize = dpToSp(scaledDp(20, composer), composer)
                        val dateColor = (composer.j(colorsLocal) as AppColors).secondaryText
                        val dateFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                        // The time span uses the secondaryText color but the same size, weight and
                        // font as the text span.
                        val dateStyleIndex = builder.d(
                            app.codec.F(
                                dateColor, dateSize, weight, null, null, dateFont, null, 0L, null, null, null, 0L,
                                null, null, 65496
                            )
                        )
                        try {
                            val createdAt = data.createdAt
                            if (createdAt != null) {
                                // The stored time is converted with the activity's preference.
                                time = createdAt.datetime(activity.preference)
                            }
                            // createdAt must be non-null, or !! throws here.
                            val createdTime = time!!
                            // Older alerts show the date as well as the time.
                            builder.b(
                                if (createdTime.isBefore(DateTime.now().withTimeAtStartOfDay()))
                                    createdTime.ddmmyyyy() + " " + createdTime.hhmm()
                                else
                                    createdTime.hhmm()
                            )
                        } finally {
                            builder.c(dateStyleIndex)
                        }
                        // e() is called only after both spans are closed, so the annotated string
                        // holds the text span and then the time span.
                        val annotated = builder.e()
                        composer.p(false)
                        // The line fills the full width with 6f padding around it.
                        h0.w2_2.c(
                            annotated,
                            androidx.compose.foundation.layout.a_2.l(
                                androidx.compose.foundation.layout.c_2.f(modifier, 1f), 6f
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                            composer, 48, 0, 524284
                        )
                        composer.p(false)
                    }
                    // The first p(false) closes the loop group and p(true) closes the column node,
                    // in reverse order of opening.
                    composer.p(false)
                    composer.p(true)
                }
            }
            // Calls receiver with payload cast to I.v_2, the composer and 0.
            1 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    (receiver as s0.b_2).invoke(payload as I.v_2, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Draws one lazy-list item for a key, looking up its position again when the cached
            // one no longer matches.
            2 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val itemsHolder = receiver as M.v_2
                    // The provider is fetched afresh from itemsHolder.b on every pass.
                    val provider = itemsHolder.b.invoke() as M.x_2
                    val itemState = payload as M.u_2
                    var index = itemState.c
                    val count = provider.a()
                    val key = itemState.a
                    // Re-resolve the index when the item at the cached position has moved.
                    if (index >= count || !provider.c(index).equals(key)) {
                        // Example: cached c = 5 with a() = 4 fails the bounds test, so e(key)
                        // runs. A result of 2 is stored in itemState.c; a result of -1 leaves c at
                        // 5.
                        index = provider.e(key)
                        if (index != -1) {
                            itemState.c = index
                        }
                    }
                    // The found and not-found paths use different group keys; the not-found group
                    // holds nothing.
                    if (index != -1) {
                        composer.a0(-1664741271)
                        M.C_2.d(provider, itemsHolder.a, index, itemState.a, composer, 0)
                        composer.p(false)
                    } else {
                        composer.a0(-1664505826)
                        composer.p(false)
                    }
                    // The effect is rebuilt when h(itemState) returns true or the slot holds
                    // Composer.Empty. It is registered under key whether or not the item was found.
                    val stateChanged = composer.h(itemState)
                    var effect = composer.O()
                    if (stateChanged || effect == Composer.Empty) {
                        effect = A.l0_2(itemState, 14)
                        composer.l0(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    k0.b_2.d(key, effect as (Any?) -> Any?, composer)
                } else {
                    composer.U()
                }
            }
            // Calls receiver with payload cast to M.T_2, the composer and 0.
            3 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    (receiver as s0.b_2).invoke(payload as M.T_2, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Draws a column with one DateItem per entry in state.dates. The test is the inverted
            // form of the 0xb and D() test, so the drawing branch comes first.
            4 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 0xb) != 2 || !composer.D()) {
                    val modifier = Modifier
                    val measurePolicy = I.w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, modifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    // This group wraps the loop and is closed by p(false) before p(true) closes
                    // the column.
                    composer.a0(62660569)
                    val state = receiver as UnsignedDatesState
                    val iterator = state.dates.listIterator()
                    while (iterator.hasNext()) {
                        val dates = iterator.next()
                        // Entries may be null, in which case date is null too.
                        val date = dates?.date
                        // An entry is selected when selectedDates contains its date, so a null
                        // entry counts as selected only if selectedDates holds null.
                        val selected = state.selectedDates.contains(date)
                        // A new click handler is built for each entry from the state and that
                        // entry.
                        val onClick = A.f_2(9, state, dates)
                        (payload as UnsignedDatesList).DateItem(dates, selected, state, onClick, composer, 520)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            // Passes the value read from the cached menu holder, together with payload, to
            // V.o_2.a.
            5 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val sourceChanged = composer.f(receiver as X.g_2)
                    var menuData = composer.O()
                    // menuData is rebuilt when f(receiver) returns true or the slot holds
                    // Composer.Empty; otherwise the stored holder is reused and only its value is read.
                    // The name and signature strings identify data() on X.g_2, which returns
                    // TextContextMenuData.
                    if (sourceChanged || menuData == Composer.Empty) {
                        menuData = k0.b_2.p(
                            C.X_2(
                                0, receiver as X.g_2, X.g_2::class.java, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                2
                            )
                        )
                        composer.l0(menuData)
                    }
                    // The holder's value must be a T.c_2 when it is read here.
                    val value = (menuData as State<Any?>).value as T.c_2
                    V.o_2.a(payload as T.g_2, value, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Draws a full-width card for a Log: a title, then one labelled row per field of
            // receiver, with times formatted using the IPreference payload.
            6 -> {
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    // Fills the full width and paints the AppColors background behind the card.
                    val fillWidth = androidx.compose.foundation.layout.c_2.f(modifier, 1f)
                    val colorsLocal = LocalAppColors
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        fillWidth, (composer.j(colorsLocal) as AppColors).background, E0.K_2.a
                    )
                    val measurePolicy = I.w_2.a(I.j_2.c, x0.c_2.y, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, backgroundModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    // Title "Log" has 16f padding, size 22 scaled dp and weight 700.
                    val titlePadding = androidx.compose.foundation.layout.a_2.l(modifier, 16f)
                    val titleSize = dpToSp(scaledDp(22, composer), composer)
                    val titleWeight = m1.y_2(700)
                    val titleFont = g1.b_2.b(g7.c_2.b(2131296259, null, 14))
                    val titleColor = (composer.j(colorsLocal) as AppColors).text
                    app.belrovan.I1_2.b(
                        "Log", titlePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        app.codec.O_2(titleColor, titleSize, titleWeight, null, titleFont, null, 0L, 0, 0L, 16777176),
                        composer, 54, 0, 65532
                    )
                    // Only this first row gets true and the Log object itself; every later row
                    // passes false and null.
                    val statusLabel = P0.c_2.R(2131886723, composer)
                    val log = receiver as Log
                    android.support.v4.media.session.a_2.l(statusLabel, "", true, log, composer, 4528, 0)
                    val startDate = log.startDate
                    val preference = payload as IPreference
                    // The start time is formatted by formatLogTime with the preference from
                    // payload.
                    android.support.v4.media.session.a_2.l(
                        "Start", formatLogTime(startDate, preference), false, null, composer, 6, 12
                    )
                    // The group is opened whether or not an end date exists, so both cases go
                    // through the same group before the End row.
                    composer.a0(1044872305)
                    if (log.endDate != null) {
                        val endDate = log.endDate
                        android.support.v4.media.session.a_2.l(
                            "End",
                            formatLogTime(endDate ?: DateTime.now().toString(), preference), false,
                            null, composer, 6, 12
                        )
                    }
                    composer.p(false)
                    // Duration is derived from the log and formatted by toHHmmBySecond.
                    android.support.v4.media.session.a_2.l(
                        "Duration", log.duration().toHHmmBySecond(), false, null, composer, 6, 12
                    )
                    val address = log.address
                    // A null address shows as an empty string.
                    android.support.v4.media.session.a_2.l(
                        "Location", address ?: "", false, null, composer, 6, 12
                    )
                    // Example: odometr 120450 shows "120450", while null or -1 shows "-1".
                    val odometerText: String
                    if (log.odometr != null) {
                        val odometr = log.odometr
                        if (odometr == null || odometr != -1) {
                            odometerText = log.odometr.toString()
                        } else {
                            odometerText = "-1"
                        }
                    } else {
                        odometerText = "-1"
                    }
                    android.support.v4.media.session.a_2.l("Odometer", odometerText, false, null, composer, 6, 12)
                    // Example: engineHours 1532.5 shows "1532.5", while null or -1.0 shows "-1".
                    android.support.v4.media.session.a_2.l(
                        "Engine Hour",
                        if (log.engineHours != null && log.engineHours != -1.0) log.engineHours.toString() else "-1",
                        false, null, composer, 6, 12
                    )
                    // The note label comes from a string resource, and a null note shows as "".
                    val noteLabel = P0.c_2.R(2131886601, composer)
                    val note = log.note
                    android.support.v4.media.session.a_2.l(noteLabel, note ?: "", false, null, composer, 0, 12)
                    composer.p(true)
                }
            }
            // Calls receiver with the b field of payload, the composer and 0.
            7 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val content = (payload as c0.c1_2).b
                    @Suppress("UNCHECKED_CAST")
                    (receiver as (Any?, Any?, Any?) -> Any?).invoke(content, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Calls receiver with payload cast to app.belrovan.Z0, the composer and flag 6.
            8 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    (receiver as s0.b_2).invoke(payload as app.belrovan.Z0, composer, 6)
                } else {
                    composer.U()
                }
            }
            // Passes the value c0.a1.a.a derives from receiver, together with the payload
            // function, to k0.b_2.a with flag 8.
            9 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    @Suppress("UNCHECKED_CAST")
                    k0.b_2.a(c0.a1.a.a(receiver as G2.F), payload as (Any?, Any?) -> Any?, composer, 8)
                } else {
                    composer.U()
                }
            }
            // Wraps popup content in a node whose modifier carries semantics, a position callback
            // tied to receiver, and a 1f or 0f value picked from popupState.C.
            10 -> {
                val composer = composerObject as Composer
                val changed = (changedObject as Number).toInt()
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = Modifier
                    // Three cached values are read and written in the same order on every pass:
                    // properties, then positionCallback, then cachedPolicy.
                    var properties = composer.O()
                    val empty = Composer.Empty
                    if (properties == empty) {
                        // These properties depend on no input, so they are built once and never
                        // rebuilt.
                        properties = Z5.a_2(24)
                        composer.l0(properties)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val semanticsModifier = f1.m.a(modifier, false, properties as (Any?) -> Any?)
                    val popupState = receiver as f0.i_2
                    val stateChanged = composer.h(popupState)
                    var positionCallback = composer.O()
                    // The callback is rebuilt when h(popupState) returns true, so a new popup
                    // state gets a new callback.
                    if (stateChanged || positionCallback == empty) {
                        positionCallback = f0.c_2(popupState, 1)
                        composer.l0(positionCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val contentModifier = e2.a_2.m(
                        androidx.compose.ui.layout.a_2.e(semanticsModifier, positionCallback as (Any?) -> Any?),
                        if (popupState.C.value as Boolean) 1f else 0f
                    )
                    @Suppress("UNCHECKED_CAST")
                    val content = (payload as MutableState<*>).value as (Any?, Any?) -> Any?
                    var cachedPolicy = composer.O()
                    // The measure policy is stored once as f0.f_2.a and read back as V0.P_2 on
                    // later passes.
                    if (cachedPolicy == empty) {
                        cachedPolicy = f0.f_2.a
                        composer.l0(cachedPolicy)
                    }
                    val measurePolicy = cachedPolicy as V0.P_2
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, contentModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(measurePolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    // Content runs inside the node, between the setters and p(true).
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            // Indexes 11 to 18 return whatever their helper returns, and every helper returns
            // Unit.
            11 -> return provideTextStyle(composerObject, changedObject)
            12 -> return boxContent(composerObject, changedObject)
            13 -> return listContent(composerObject, changedObject)
            14 -> return timeInputRow(composerObject, changedObject)
            15 -> return measuredBox(composerObject, changedObject)
            16 -> return semanticsBox(composerObject, changedObject)
            17 -> return scopedContent(composerObject, changedObject)
            18 -> return hostedContent(composerObject, changedObject)
            else -> {
                // Draws the shipping-document chooser: a title, then one row per LastDocument with
                // a radio button and a column holding a document line and a trailer line. payload
                // holds the selected index.
                val composer = composerObject as Composer
                if (((changedObject as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    val colorsLocal = LocalAppColors
                    // The background is applied first, so the 16f padding falls inside the painted
                    // area.
                    val containerModifier = androidx.compose.foundation.layout.a_2.l(
                        androidx.compose.foundation.a_2.a(
                            modifier, (composer.j(colorsLocal) as AppColors).background, E0.K_2.a
                        ),
                        16f
                    )
                    val topArrangement = I.j_2.c
                    val startAlignment = x0.c_2.y
                    val columnPolicy = I.w_2.a(topArrangement, startAlignment, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, containerModifier)
                    val nodeFactory = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val titleColor = (composer.j(colorsLocal) as AppColors).text
                    val titleSize = dpToSp(scaledDp(22, composer), composer)
                    val titleWeight = m1.y_2.q
                    // The title fills the width with 20f bottom padding.
                    app.belrovan.I1_2.b(
                        "Select shipping document",
                        androidx.compose.foundation.layout.a_2.p(
                            androidx.compose.foundation.layout.c_2.f(modifier, 1f), 0f, 0f, 0f, 20f, 7
                        ),
                        titleColor, titleSize, null, titleWeight, null, 0L, null, t1.k_2(5), 0L, 0, false, 0, 0,
                        null, null, composer, 196662, 0, 130512
                    )
                    // This group wraps the document loop and is closed by the p(false) after it.
                    composer.a0(-140300116)
                    @Suppress("UNCHECKED_CAST")
                    val documents = receiver as List<LastDocument>
                    for (document in documents) {
                        val centerVertically = x0.c_2.w
                        // payload must be a MutableState holding an Int, the selected document's
                        // index.
                        val selectedIndex = payload as MutableState<Int>
                        // Row modifier, innermost first: the j9.d_2.p wrapper with 8 scaled dp, a
                        // click handler without ripple that runs DocumentSelectionAction with 0,
                        // semantics from b0.g0_2, then 12f end padding.
                        val rowModifier = androidx.compose.foundation.layout.a_2.p(
                            f1.m.a(
                                noRippleClickable(
                                    j9.d_2.p(modifier, P.e_2.b(scaledDp(8, composer))),
                                    DocumentSelectionAction(documents, document, selectedIndex, 0)
                                ),
                                false,
                                b0.g0_2(24, document, documents)
                            ),
                            0f, 0f, 12f, 0f, 11
                        )
                        val startArrangement = I.j_2.a
                        val rowPolicy = I.q0_2.a(startArrangement, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowMaterialized = x0.a_2.d(composer, rowModifier)
                        val rowNodeFactory = X0.j_2.b
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        // These setters and rowNodeFactory are reused by the three nested nodes
                        // below.
                        val setMeasurePolicy = X0.j_2.f
                        k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
                        val setLocalMap = X0.j_2.e
                        k0.b_2.x(rowLocalMap, composer, setLocalMap)
                        val setRowKeyHash = X0.j_2.g
                        if (composer.S || composer.O() != rowKeyHash) {
                            r3.b_2.m(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        val setModifier = X0.j_2.d
                        k0.b_2.x(rowMaterialized, composer, setModifier)
                        // Example: with documents [A, B] and selectedIndex 1, only B's radio is
                        // on. indexOf returns the first match, so a duplicate of A maps to 0.
                        val isSelected = documents.indexOf(document) == (selectedIndex.value as Number).toInt()
                        val radioColors = appRadioButtonColors(composer)
                        // The radio button runs the same DocumentSelectionAction as the row, but
                        // with 1 as the last argument.
                        app.coroutines.C1_2.a(
                            isSelected, DocumentSelectionAction(documents, document, selectedIndex, 1), null, false,
                            radioColors, null, composer, 0
                        )
                        // The details column is built from a VerticalAlignElement instead of
                        // Modifier and is nested inside the row node.
                        val alignElement = VerticalAlignElement()
                        val detailsPolicy = I.w_2.a(I.j_2.c, startAlignment, composer, 0)
                        val detailsKeyHash = composer.T.hashCode()
                        val detailsLocalMap = composer.l()
                        val detailsMaterialized = x0.a_2.d(composer, alignElement)
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        k0.b_2.x(detailsPolicy, composer, setMeasurePolicy)
                        k0.b_2.x(detailsLocalMap, composer, setLocalMap)
                        if (composer.S || composer.O() != detailsKeyHash) {
                            r3.b_2.m(detailsKeyHash, composer, detailsKeyHash, setRowKeyHash)
                        }
                        k0.b_2.x(detailsMaterialized, composer, setModifier)
                        // The document line is a row node nested in the details column and is
                        // closed by the p(true) after its two texts.
                        val topAlignment = x0.c_2.v
                        val documentLinePolicy = I.q0_2.a(startArrangement, topAlignment, composer, 0)
                        val documentLineKeyHash = composer.T.hashCode()
                        val documentLineLocalMap = composer.l()
                        val documentLineMaterialized = x0.a_2.d(composer, modifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        k0.b_2.x(documentLinePolicy, composer, setMeasurePolicy)
                        k0.b_2.x(documentLineLocalMap, composer, setLocalMap)
                        if (composer.S || composer.O() != documentLineKeyHash) {
                            r3.b_2.m(documentLineKeyHash, composer, documentLineKeyHash, setRowKeyHash)
                        }
                        k0.b_2.x(documentLineMaterialized, composer, setModifier)
                        val lineColorsLocal = LocalAppColors
                        val documentLabelColor = (composer.j(lineColorsLocal) as AppColors).text
                        val documentLabelStyle = app.codec.O_2.a(
                            bodyTextStyle(composer), 0L, 0L, null, null,
                            g1.b_2.b(g7.c_2.b(2131296258, null, 14)), null, 0L, null, 0, 0L, null, null,
                            16777183
                        )
                        val startPadding = 8f
                        app.belrovan.I1_2.b(
                            "Document: ",
                            androidx.compose.foundation.layout.a_2.p(modifier, startPadding, 0f, 0f, 0f, 14),
                            documentLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            documentLabelStyle, composer, 54, 3072, 57336
                        )
                        var shippingDocument = document.shippingDocumentSafe
                        // A null shippingDocumentSafe shows as "", so only the suffix appears.
                        if (shippingDocument == null) {
                            shippingDocument = ""
                        }
                        // The first document belongs to the current driver.
                        val documentName =
                            shippingDocument + (if (document == documents[0]) " (me)" else " (Co-Driver)")
                        val documentNameColor = (composer.j(lineColorsLocal) as AppColors).text
                        val documentNameStyle = bodyTextStyle(composer)
                        app.belrovan.I1_2.b(
                            documentName,
                            androidx.compose.foundation.layout.a_2.p(modifier, startPadding, 0f, 0f, 0f, 14),
                            documentNameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            documentNameStyle, composer, 48, 3072, 57336
                        )
                        composer.p(true)
                        // The trailer line is a second row node inside the details column.
                        val trailerLinePolicy = I.q0_2.a(startArrangement, topAlignment, composer, 0)
                        val trailerLineKeyHash = composer.T.hashCode()
                        val trailerLineLocalMap = composer.l()
                        val trailerLineMaterialized = x0.a_2.d(composer, modifier)
                        composer.e0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.o0()
                        }
                        k0.b_2.x(trailerLinePolicy, composer, setMeasurePolicy)
                        k0.b_2.x(trailerLineLocalMap, composer, setLocalMap)
                        if (composer.S || composer.O() != trailerLineKeyHash) {
                            r3.b_2.m(trailerLineKeyHash, composer, trailerLineKeyHash, setRowKeyHash)
                        }
                        k0.b_2.x(trailerLineMaterialized, composer, setModifier)
                        val trailerLabelColor = (composer.j(lineColorsLocal) as AppColors).text
                        val trailerLabelStyle = app.codec.O_2.a(
                            bodyTextStyle(composer), 0L, 0L, null, null,
                            g1.b_2.b(g7.c_2.b(2131296258, null, 14)), null, 0L, null, 0, 0L, null, null,
                            16777183
                        )
                        // The "Trailer: " label is always drawn; the value after it is drawn only
                        // when the trailer is non-null and non-empty.
                        app.belrovan.I1_2.b(
                            "Trailer: ",
                            androidx.compose.foundation.layout.a_2.p(modifier, startPadding, 0f, 0f, 0f, 14),
                            trailerLabelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            trailerLabelStyle, composer, 54, 3072, 57336
                        )
                        // The group is opened whether or not a trailer exists, so both cases keep
                        // the same structure.
                        composer.a0(1932389216)
                        val trailer = document.trailer
                        if (trailer != null && trailer.length > 0) {
                            val trailerStyle = bodyTextStyle(composer)
                            var trailerText = document.trailer
                            if (trailerText == null) {
                                trailerText = ""
                            }
                            val trailerColor = (composer.j(lineColorsLocal) as AppColors).text
                            app.belrovan.I1_2.b(
                                trailerText,
                                androidx.compose.foundation.layout.a_2.p(modifier, startPadding, 0f, 0f, 0f, 14),
                                trailerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                                trailerStyle, composer, 48, 3072, 57336
                            )
                        }
                        // Closing order: p(false) ends the trailer group, then the three p(true)
                        // calls close the trailer line, the details column and the row.
                        composer.p(false)
                        composer.p(true)
                        composer.p(true)
                        composer.p(true)
                    }
                    // p(false) closes the document loop group and p(true) closes the outer column.
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        // Every inline branch falls through to here and also returns Unit.
        return Unit
    }
}
