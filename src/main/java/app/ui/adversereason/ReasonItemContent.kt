/*
 * Draws either a header block or a top bar, chosen by mode, from one class whose private
 * constructor stores four untyped slots. The first public constructor sets mode 0 and fills the
 * slots with tint, icon, subtitle and title. invoke casts them back and emits a column with the
 * icon, the title and, when present, the subtitle. The second constructor sets mode 1 with the
 * expanded state, settings model, context and repository, which become the title, navigation and
 * actions content of h0.k_2.a. In both modes, selected switches to tighter horizontal padding.
 */
package app.ui.adversereason
import app.state.runtime.*

import android.content.Context
import controls.ActionsContent
import dimens.DimensionUtils
import androidx.compose.runtime.MutableState
import repository.AppRepository
import settings.SettingsModel
import settings.TitleContent
import theme.AppColors
import theme.AppThemeLocals
import typography.AppTextStyles
import widgets.NavigationLambdas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * state, contentSlot, label and data have no fixed type. The casts in invoke hold because mode is
 * set by the same public constructor that filled these slots.
 */
class ReasonItemContent private constructor(
    val mode: Int,
    val selected: Boolean,
    val state: Any?,
    val contentSlot: Any?,
    val label: Any?,
    val data: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Maps iconTint to state, icon to contentSlot, subtitle to label and title to data, and sets
     * mode 0.
     */
    constructor(
        iconTint: E0.u_2?,
        icon: J0.b_2?,
        subtitle: String?,
        selected: Boolean,
        title: String?
    ) : this(0, selected, iconTint, icon, subtitle, title)

    /**
     * Maps expandedState to state, settingsModel to contentSlot, context to label and repository
     * to data, and sets mode 1.
     */
    constructor(
        selected: Boolean,
        expandedState: MutableState,
        settingsModel: SettingsModel,
        context: Context,
        repository: AppRepository
    ) : this(1, selected, expandedState, settingsModel, context, repository)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val data = this.data
        val label = this.label
        val contentSlot = this.contentSlot
        val state = this.state
        // Used only in the top bar, where horizontal padding is 12 unless selected, which gives 8.
        val defaultPadding = 12
        val rectangleShape = E0.K_2.a
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    val localColors = AppThemeLocals.localColors
                    val columnModifier = androidx.compose.foundation.a_2.a(
                        modifier, (composer.j(localColors) as AppColors).backgroundColor, rectangleShape
                    )
                    // Column layout node
                    val columnPolicy = I.w_2.a(I.j_2.e, x0.c_2.z, composer, 54)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = x0.a_2.d(composer, columnModifier)
                    val nodeConstructor = X0.j_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.o0()
                    }
                    k0.b_2.x(columnPolicy, composer, X0.j_2.f)
                    k0.b_2.x(localMap, composer, X0.j_2.e)
                    val setKeyHash = X0.j_2.g
                    if (composer.S || composer.O() != compositeKeyHash) {
                        r3.b_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    k0.b_2.x(materialized, composer, X0.j_2.d)
                    val tint = state as E0.u_2?
                    val colorFilter = if (tint == null) null else E0.n_2(tint.a, 5)
                    val sidePadding = 60f
                    val iconModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.a_2.p(modifier, 0.0f, sidePadding, 0.0f, 24f, 5),
                        DimensionUtils.scaledDp(56, composer)
                    )
                    u7.a_2.e(contentSlot as J0.b_2?, "", iconModifier, null, null, 0.0f, colorFilter, composer, 56, 56)
                    val titleStyle = AppTextStyles.titleStyle(composer)
                    val subtitle = label as String?
                    val bottomPadding = if (subtitle == null) sidePadding else 12f
                    // When selected, the title and subtitle use 30 on each side instead of 60.
                    val compact = selected
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(
                        modifier, if (compact) 30f else sidePadding, 0.0f, if (compact) 30f else sidePadding,
                        bottomPadding, 2
                    )
                    app.belrovan.I1_2.b(
                        data as String?, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, titleStyle, composer, 0, 0, 65532
                    )
                    // The optional subtitle sits between composer.a0 and composer.p(false). That
                    // pair runs whether or not the subtitle is drawn, before p(true) ends the
                    // column.
                    composer.a0(-2128156318)
                    if (subtitle != null) {
                        val fontSize = DimensionUtils.toSp(DimensionUtils.scaledDp(14, composer), composer)
                        val weight = m1.y_2.n
                        val lineHeight = DimensionUtils.toSp(DimensionUtils.scaledDp(20, composer), composer)
                        val fontFamily = g1.b_2.b(g7.c_2.b(2131296256, null, 14))
                        val textColor = (composer.j(localColors) as AppColors).textColor
                        // The subtitle style sets the text color, a scaled 14 size, a scaled 20
                        // line height and a fixed font resource.
                        val subtitleStyle = app.codec.O_2(
                            textColor, fontSize, weight, null, fontFamily, null, 0L, 3, lineHeight, 16613336
                        )
                        app.belrovan.I1_2.b(
                            subtitle,
                            androidx.compose.foundation.layout.a_2.p(
                                modifier, if (compact) 30f else sidePadding, 0.0f,
                                if (compact) 30f else sidePadding, 40f, 2
                            ),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle,
                            composer, 0, 0, 65532
                        )
                    }
                    composer.p(false)
                    composer.p(true)
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val windowInsets = I.c_2.e(0, 14)
                    val barModifier = androidx.compose.foundation.a_2.a(
                        Modifier, (composer.j(AppThemeLocals.localColors) as AppColors).toolbarColor, rectangleShape
                    )
                    val compact = selected
                    val paddedModifier = androidx.compose.foundation.layout.a_2.n(
                        barModifier, (if (compact) 8 else defaultPadding).toFloat(), 0.0f, 2
                    )
                    val defaultBarHeight = h0.n3_2.a
                    val barColors = h0.n3_2.a(E0.u_2.g, composer)
                    // The same settingsModel and compact flag go to all three content lambdas. The
                    // title lambda also gets the expanded state, and the actions lambda gets the
                    // Context and AppRepository.
                    val settingsModel = contentSlot as SettingsModel
                    h0.k_2.a(
                        s0.c_2.e(2063464829, TitleContent(compact, state as MutableState, settingsModel), composer),
                        paddedModifier,
                        s0.c_2.e(-10768325, NavigationLambdas(compact, settingsModel, 3), composer),
                        s0.c_2.e(
                            1555654386,
                            ActionsContent(compact, settingsModel, label as Context, data as AppRepository, 2),
                            composer
                        ),
                        0.0f, windowInsets, barColors, composer, 3462
                    )
                }
                return unit
            }
        }
    }
}
