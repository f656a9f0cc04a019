/*
 * One class serves two roles, chosen by variant: it either calls into DailyLogViews or acts as a
 * measure policy that lays out scaffold slots. The second constructor fills the fields with log
 * data and an explicit variant. The first constructor always sets variant 2 and reuses the same
 * Any? fields for the insets, the slot lambdas, the FAB position and a padding holder, so each
 * field's meaning depends on which constructor ran. In the measuring branch the top bar, snackbar,
 * FAB and bottom bar are measured first. Their sizes fix the content padding written into the
 * holder, and only after that is the main content measured and placed.
 */
package app.ui.compose2
import app.state.runtime.*

import android.content.Context
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import dailylog.DailyLogViews
import org.joda.time.DateTime
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shared lambda: variants 0 and 1 redraw the daily log views, variant 2 measures the scaffold slots.
 */
class DailyLogScaffoldLambda : Function2<Any?, Any?, Any?> {
    /**
     * This selects the branch in invoke: 0 and 1 call the two DailyLogViews, and any other value,
     * including the 2 set by the slot constructor, runs the measuring code.
     */
    val variant: Int
    /**
     * These fields are typed Any? because the slot constructor stores other objects in them. In
     * that case response holds the insets, timersResponse the top bar, dateTime the snackbar,
     * context the FAB, dateHelper the bottom bar, preference the padding holder and modifier the
     * main content.
     */
    val response: Any?
    val timersResponse: Any?
    val dateTime: Any?
    val context: Any?
    val changed: Int
    /**
     * changed holds the change mask for the view variants but the FAB position for the slot
     * variant.
     */
    val dateHelper: Any?
    val preference: Any?
    val modifier: Any?

    constructor(
        insets: I.B0_2,
        topBar: Function2<Composer, Int, Unit>,
        snackbar: Function2<Composer, Int, Unit>,
        fab: Function2<Composer, Int, Unit>,
        fabPosition: Int,
        bottomBar: Function2<Composer, Int, Unit>,
        paddingState: app.coroutines.L1_2,
        content: Function2<Composer, Int, Unit>
    ) {
        variant = 2
        response = insets
        timersResponse = topBar
        dateTime = snackbar
        context = fab
        changed = fabPosition
        dateHelper = bottomBar
        preference = paddingState
        modifier = content
    }

    /**
     * This constructor is used for the view variants. The caller passes 0 or 1 as variant, and any
     * other value makes invoke treat these fields as scaffold slots.
     */
    constructor(
        response: DailyOnlyLogResponse?,
        timersResponse: DailyTimersResponse?,
        dateTime: DateTime?,
        context: Context?,
        dateHelper: DateHelper?,
        preference: IPreference?,
        modifier: Modifier?,
        changed: Int,
        variant: Int
    ) {
        this.variant = variant
        this.response = response
        this.timersResponse = timersResponse
        this.dateTime = dateTime
        this.context = context
        this.dateHelper = dateHelper
        this.preference = preference
        this.modifier = modifier
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // The view branches take receiver as the Composer and ignore argument. The measuring
        // branch takes receiver as the measure scope and argument as the Constraints.
        when (variant) {
            0 -> {
                // dateTime, dateHelper and preference are cast to non-null types here, so the view
                // variants need them even though the constructor accepts null.
                DailyLogViews.DailyOnlyLogView(
                    response as DailyOnlyLogResponse?, timersResponse as DailyTimersResponse?, dateTime as DateTime,
                    context as Context?, dateHelper as DateHelper, preference as IPreference, modifier as Modifier?,
                    receiver as Composer, k0.b_2.A(changed or 1)
                )
                return Unit
            }
            1 -> {
                DailyLogViews.DailyOnlyLogCompactView(
                    response as DailyOnlyLogResponse?, timersResponse as DailyTimersResponse?, dateTime as DateTime,
                    context as Context?, dateHelper as DateHelper, preference as IPreference, modifier as Modifier?,
                    receiver as Composer, k0.b_2.A(changed or 1)
                )
                return Unit
            }
            else -> {
                val scope = receiver as V0.q0_2
                val constraints = argument as Constraints
                // Width and height come from the incoming constraints. looseConstraints is derived
                // from them by Constraints.a with zero arguments, and the top bar, bottom bar and
                // main content are measured with it directly.
                val layoutWidth = Constraints.h(constraints.a)
                val layoutHeight = Constraints.g(constraints.a)
                val looseConstraints = Constraints.a(constraints.a, 0, 0, 0, 0, 10)
                val layoutDirection = scope.layoutDirection
                val insets = response as I.B0_2
                // The left and right insets depend on layoutDirection, but the bottom inset does
                // not.
                val leftInset = insets.a(scope, layoutDirection)
                val rightInset = insets.c(scope, scope.layoutDirection)
                val bottomInset = insets.b(scope)
                // Each slot is found by passing its key and lambda to scope.A0, taking the element
                // that g7.q_2.X returns and measuring it with B.
                val topBarPlaceable = (g7.q_2.X(
                    scope.A0(app.coroutines.N1_2.TopBar, timersResponse as Function2<Composer, Int, Unit>)
                ) as V0.O_2).B(looseConstraints)
                val snackbarMeasurable = g7.q_2.X(
                    scope.A0(app.coroutines.N1_2.Snackbar, dateTime as Function2<Composer, Int, Unit>)
                ) as V0.O_2
                // The snackbar and FAB are measured against looseConstraints adjusted by u1.b_2.i
                // using these negative offsets. For example, left 10, right 20 and bottom 30 give
                // -30 horizontally and -30 vertically.
                val horizontalOffset = -leftInset - rightInset
                val verticalOffset = -bottomInset
                val snackbarPlaceable = snackbarMeasurable.B(u1.b_2.i(horizontalOffset, verticalOffset, looseConstraints))
                val fabPlaceable = (g7.q_2.X(
                    scope.A0(app.coroutines.N1_2.Fab, context as Function2<Composer, Int, Unit>)
                ) as V0.O_2).B(u1.b_2.i(horizontalOffset, verticalOffset, looseConstraints))
                val fabWidth = fabPlaceable.m_2
                val fabSpacing = app.coroutines.M1_2.a
                val fabPosition = changed
                val fabPlacement: G2.F?
                if (fabWidth == 0 && fabPlaceable.n == 0) {
                    fabPlacement = null
                } else {
                    val fabHeight = fabPlaceable.n
                    val fabLeft: Int
                    // Position 0 puts the FAB at the left in Ltr and at the right otherwise.
                    // Positions 2 and 3 do the mirror image: right in Ltr, left otherwise. Any
                    // other value centres it between the insets.
                    if (fabPosition == 0) {
                        if (scope.layoutDirection == LayoutDirection.Ltr) {
                            fabLeft = scope.l0(fabSpacing) + leftInset
                        } else {
                            fabLeft = layoutWidth - scope.l0(fabSpacing) - fabWidth - rightInset
                        }
                    } else if (fabPosition != 2 && fabPosition != 3) {
                        // Example: layoutWidth 400, fabWidth 56, leftInset 10 and rightInset 20
                        // give (400 - 56 + 10 - 20) / 2 = 167.
                        fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2
                    } else if (scope.layoutDirection != LayoutDirection.Ltr) {
                        fabLeft = scope.l0(fabSpacing) + leftInset
                    } else {
                        fabLeft = layoutWidth - scope.l0(fabSpacing) - fabWidth - rightInset
                    }
                    fabPlacement = G2.F(fabLeft, fabHeight, 6)
                }
                val bottomBarPlaceable = (g7.q_2.X(
                    scope.A0(app.coroutines.N1_2.BottomBar, dateHelper as Function2<Composer, Int, Unit>)
                ) as V0.O_2).B(looseConstraints)
                val bottomBarEmpty = bottomBarPlaceable.m_2 == 0 && bottomBarPlaceable.n == 0
                val fabOffsetFromBottom: Int? = if (fabPlacement != null) {
                    val fabHeight = fabPlacement.c
                    // With a visible bottom bar and a position other than 3, the offset stacks the
                    // bar height, the FAB height and scope.l0(fabSpacing). Otherwise the offset is
                    // counted from the bottom inset; for example, spacing 16, height 56 and inset
                    // 24 give 96.
                    if (!bottomBarEmpty && fabPosition != 3) {
                        bottomBarPlaceable.n + fabHeight + scope.l0(fabSpacing)
                    } else {
                        scope.l0(fabSpacing) + fabHeight + insets.b(scope)
                    }
                } else {
                    null
                }
                val snackbarHeight = snackbarPlaceable.n
                // A snackbar with zero height gets offset 0. Otherwise the offset is its height
                // plus the first value available among the FAB offset, the bottom bar height and
                // the bottom inset; for example, a 48 snackbar over an 80 bar with no FAB gives
                // 128.
                val snackbarOffsetFromBottom = if (snackbarHeight != 0) {
                    val bottomBarHeight: Int? = if (!bottomBarEmpty) bottomBarPlaceable.n else null
                    snackbarHeight + (fabOffsetFromBottom ?: (bottomBarHeight ?: insets.b(scope)))
                } else {
                    0
                }
                val insetsPadding = I.a0_2(insets, scope)
                // The top padding falls back to insetsPadding.d() when the top bar is empty and
                // otherwise uses the bar height through scope.P. The bottom padding follows the
                // same rule for the bottom bar, using insetsPadding.a().
                val topPadding = if (topBarPlaceable.m_2 == 0 && topBarPlaceable.n == 0) {
                    insetsPadding.d()
                } else {
                    scope.P(topBarPlaceable.n)
                }
                val bottomPadding = if (bottomBarEmpty) insetsPadding.a() else scope.P(bottomBarPlaceable.n)
                val startPadding = androidx.compose.foundation.layout.a_2.f(insetsPadding, scope.layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.e(insetsPadding, scope.layoutDirection)
                val contentPadding = I.m0_2(startPadding, topPadding, endPadding, bottomPadding)
                (preference as app.coroutines.L1_2).a.value = contentPadding
                val bodyPlaceable = (g7.q_2.X(
                    scope.A0(app.coroutines.N1_2.MainContent, modifier as Function2<Composer, Int, Unit>)
                ) as V0.O_2).B(looseConstraints)
                // All placeables and offsets go into app.coroutines.I1_2, which scope.v receives
                // along with the full width and height taken from the constraints.
                val placement = app.coroutines.I1_2(
                    bodyPlaceable, topBarPlaceable, snackbarPlaceable, layoutWidth, insets, scope, layoutHeight,
                    snackbarOffsetFromBottom, bottomBarPlaceable, fabPlacement, fabPlaceable, fabOffsetFromBottom
                )
                return scope.v(layoutWidth, layoutHeight, g7.A_2.m, placement)
            }
        }
    }
}
