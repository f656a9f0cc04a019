/*
 * Draws a dismissable feedback banner by driving the Composer directly. A restart group wraps a
 * visibility check: the banner is hidden for a user whose vehicle has no VIN while the ELD state
 * is on, and it is shown only when the feedback preference is true. When shown, it emits an outer
 * row node whose children are, in order, the message text, a clickable button row holding "Give
 * Feedback", and a close icon. Each row node is started, then created or reused, then given its
 * measure policy, locals, key hash and modifier before its children. Clicks go to HomeClickAction
 * with code 0 for the button and 1 for the close icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose2
import app.state.runtime.*

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.common.RestartLambda
import app.dashboard.HomeViewModel
import app.theme.ThemeLocals
import app.ui.ext.ComposeExt
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.User

/**
 * The changed argument is not tested in the body; it is only passed on to RestartLambda when the
 * restart scope is registered.
 */
fun FeedbackBanner(
    screenModel: HomeViewModel,
    userFlow: State<User?>,
    composer: Composer,
    changed: Int
) {
    // The banner branch sits entirely inside this group, so the endRestartGroup at the end closes
    // it on both paths; a return placed before that call would leave the group open.
    composer.startRestartGroup(1858348382)
    // No banner while a user is present whose vehicle has no VIN and the ELD state is set
    var hidden = false
    // A null user leaves hidden false, so the preference alone decides. A VIN that is null, empty
    // or only spaces hides the banner only while eldState is true; a VIN such as "1234" never
    // hides it.
    if (userFlow.value != null) {
        val vin = userFlow.value?.vehicle?.vin
        hidden = vin.isNullOrBlank() && screenModel.eldManager.eldState.value
    }
    if (!hidden && UserPref.feedbackBanner.value) {
        val rowArrangement = I.j_2.j(1f, x0.c_2.y)
        val centerVertically = x0.c_2.w
        // The two layout calls take 1.0f and 52f before the background is added, and the
        // background color comes from the theme through composer.consume, so a theme change
        // reaches the banner through composition.
        val bannerModifier = androidx.compose.foundation.layout.c_2.h(
            androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f),
            52f
        ).background(composer.consume(ThemeLocals.LocalColors).bannerBackground, RectangleShape)
        // These spacings are reused: the outer padding is 16, 8, 6, 8, smallSpace is also the
        // button's vertical padding, and mediumSpace is passed to P.e_2.b for the button
        // background.
        val mediumSpace = 8f
        val smallSpace = 6f
        val rowPadded = androidx.compose.foundation.layout.a_2.o(bannerModifier, 16f, mediumSpace, smallSpace, mediumSpace)
        val rowPolicy = I.q0_2.a(rowArrangement, centerVertically, composer, 54)
        val keyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val rowModifier = x0.a_2.d(composer, rowPadded)
        val nodeFactory = X0.j_2.b
        // The first composition of this slot creates the node from the factory, and later ones
        // reuse it. The matching endNode for this row is the last one in the branch, so the text,
        // the button row and the close icon all become its children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // These four setters are kept and reused in the same order for the button row below.
        val setMeasurePolicy = X0.j_2.f
        k0.b_2.x(rowPolicy, composer, setMeasurePolicy)
        val setLocals = X0.j_2.e
        k0.b_2.x(localMap, composer, setLocals)
        val setKeyHash = X0.j_2.g
        // The key hash is written only for a new node or when it differs from the remembered
        // value, so an unchanged hash costs no update.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            r3.b_2.m(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = X0.j_2.d
        k0.b_2.x(rowModifier, composer, setModifier)

        val bannerFontSize = ComposeExt.scaledSp(17, composer)
        val bannerLineHeight = ComposeExt.scaledSp(24, composer)
        val bannerFont = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
        val bannerWeight = m1.y_2(600)
        val bannerColor = Color(4294967295L)
        val bannerTextStyle = app.codec.O_2(
            bannerColor, bannerFontSize, bannerWeight, null, bannerFont, null, 0L, 0, bannerLineHeight, 16646104
        )
        if (!(1.0f > 0.0)) {
            J.a_2.a("invalid weight; must be greater than zero")
        }
        // The weight element has weight 1 with fill on, so in a weight-aware parent the message
        // takes the width left after the button and the icon.
        h0.w2_2.b(
            "Tell us how we can improve - your feedback matters!",
            LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true), 0L, 0L, null, null, null, 0L,
            null, null, 0L, 2, false, 1, 0, null, bannerTextStyle, composer, 6, 24960, 110588
        )

        val buttonArrangement = I.j_2.j(10f, x0.c_2.z)
        // The semantics object is created only when the slot still holds Composer.Empty, then
        // stored and reused on every later recomposition at this position.
        composer.startReplaceGroup(-1815510394)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsBlock == Composer.Empty) {
            semanticsBlock = SemanticsConfig(5)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semantics = semanticsBlock as Function1<*, *>
        composer.endReplaceGroup()
        // Code 0 in HomeClickAction launches the feedback fetch coroutine and sends the
        // give-feedback analytics event.
        val buttonModifier = ComposeExt.withClick(
            androidx.compose.foundation.layout.c_2.h(f1.m.a(Modifier, false, semantics), 36f)
                .background(Color(4294967295L), P.e_2.b(mediumSpace)),
            HomeClickAction(screenModel, 0)
        )
        val buttonHorizontalPadding = 24f
        val buttonPadded = androidx.compose.foundation.layout.a_2.o(
            buttonModifier, buttonHorizontalPadding, smallSpace, buttonHorizontalPadding, smallSpace
        )
        val buttonPolicy = I.q0_2.a(buttonArrangement, centerVertically, composer, 54)
        val buttonKeyHash = composer.compositeKeyHashCode.hashCode()
        val buttonLocalMap = composer.currentCompositionLocalMap
        val buttonRowModifier = x0.a_2.d(composer, buttonPadded)
        // This node is opened before the outer row's endNode, so it nests inside the outer row and
        // reuses the same factory and setters.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        k0.b_2.x(buttonPolicy, composer, setMeasurePolicy)
        k0.b_2.x(buttonLocalMap, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
            r3.b_2.m(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
        }
        k0.b_2.x(buttonRowModifier, composer, setModifier)

        val buttonFontSize = ComposeExt.scaledSp(17, composer)
        val buttonLineHeight = ComposeExt.scaledSp(24, composer)
        val buttonFont = g1.b_2.b(g7.c_2.b(2131296258, null, 14))
        val buttonWeight = m1.y_2(600)
        val buttonColor = Color(4279902777L)
        h0.w2_2.b(
            "Give Feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            app.codec.O_2(buttonColor, buttonFontSize, buttonWeight, null, buttonFont, null, 0L, 3, buttonLineHeight, 16613336),
            composer, 6, 0, 131070
        )
        // Closing the button row here makes the close icon below the outer row's third child.
        composer.endNode()
        // Code 1 in HomeClickAction stores the banner as closed in UserPref and sends the close
        // event.
        app.coroutines.E1_2.d(HomeClickAction(screenModel, 1), null, false, null, null, null, BannerIcons.close, composer, 1572864, 62)
        composer.endNode()
    }
    // A scope is returned only when recomposition may be needed, and then RestartLambda is
    // registered with the same screenModel, changed and userFlow, plus 15.
    composer.endRestartGroup()?.updateScope(RestartLambda(screenModel, changed, 15, userFlow))
}
