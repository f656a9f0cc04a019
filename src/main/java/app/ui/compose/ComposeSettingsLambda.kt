/*
 * Stores the target and the arguments of up to seventeen composable calls so the composer can run
 * that call again. Three untyped slots hold the arguments, and switchIndex picks the branch in
 * invoke that casts them back. Dedicated constructors fix the index for a few targets. The
 * constructor that takes switchIndex lets the caller pick any index, so the caller must supply
 * values whose runtime types match that branch's casts. The changed argument of invoke is not
 * read.
 */
package app.ui.compose

import android.content.Context
import androidx.lifecycle.B_2
import animation.AnimatedScope
import app.state.runtime.Composer
import app.state.runtime.CompositionHelper
import app.state.runtime.StateValue
import buttons.ButtonComposables
import calendar.DayScreen
import com.caltafen.domain.repository.IPreference
import components.ComponentComposables
import composition.ContentLambda
import controls.ControlColors
import controls.ControlState
import daylog.DayViewModel
import effects.LifecycleEffects
import graphics.Graphic
import graphics.ShapeStyle
import holders.StateHolder
import layout.Padding
import logs.LogComposables
import models.AppError
import models.Profile
import org.joda.time.DateTime
import overlays.OverlayComposables
import overlays.OverlayDefaults
import placement.PlacementPolicy
import screens.MainScreen
import screens.MainViewModel
import settings.SettingsComposables
import surfaces.StateProvider
import surfaces.SurfaceComposables
import ui.AlignmentSpec
import ui.ComposeModifier
import viewmodels.StatusViewModel
import widgets.UiUtils
import windows.WindowOptions

// Restart lambda shared by several composables; switchIndex selects which one is invoked again.
class ComposeSettingsLambda private constructor(
    val switchIndex: Int,
    val param1: Any?,
    val param2: Any?,
    val param3: Any?,
    val changedBits: Int
) : (Composer, Int) -> Unit {
    /**
     * Selects index 15, where param1 is the content lambda that is rendered and param2 and param3
     * are passed to it.
     */
    constructor(
        changedBits: Int,
        param2: Any?,
        param3: Any?,
        param1: ContentLambda,
    ) : this(15, param1, param2, param3, changedBits)

    /**
     * Selects ErrorMessage (index 8).
     */
    constructor(
        param2: AppError,
        param1: String,
        param3: ComposeModifier,
        changedBits: Int,
    ) : this(8, param1, param2, param3, changedBits)
    /**
     * Generic form for indices without a dedicated constructor. Any value outside 0 to 15, such as
     * 16 or -1, falls to the else branch. A slot of the wrong type throws ClassCastException only
     * when invoke runs.
     */
    constructor(
        param2: Any?,
        param3: Any?,
        param1: Any?,
        changedBits: Int,
        switchIndex: Int,
    ) : this(switchIndex, param1, param2, param3, changedBits)

    /**
     * Selects Surface (index 2).
     */
    constructor(
        param3: ComposeModifier,
        param2: ShapeStyle,
        param1: ContentLambda,
        changedBits: Int,
    ) : this(2, param1, param2, param3, changedBits)

    /**
     * Selects LogSection (index 6).
     */
    constructor(
        param3: ComposeModifier,
        param2: StateValue,
        param1: ContentLambda,
        changedBits: Int,
    ) : this(6, param1, param2, param3, changedBits) {
        // Touches the shared default overlay content so its holder is initialised.
        OverlayDefaults.content
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Computed once for the branches that share it. For example, changedBits 4 gives
        // updateChangedFlags(5).
        val updatedChanged = CompositionHelper.updateChangedFlags(changedBits or 0b1)

        // Every branch passes param2, param3 and param1 in that order, except 15, where param1 is
        // the receiver.
        when (switchIndex) {
            0 -> ChatComposables.EntryContainer(
                param2 as AppEntryPoint,
                param3 as ComposeModifier,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )

            // param3 is passed without a cast, so Slot accepts any value there.
            1 -> (param2 as AnimatedScope).Slot(
                param3,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )

            2 -> SurfaceComposables.Surface(
                param3 as ComposeModifier,
                param2 as ShapeStyle,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )

            3 -> (param2 as StateProvider).Provide(
                param3 as Array<Any?>,
                param1 as (Any?) -> Unit,
                composer,
                updatedChanged
            )

            4 -> OverlayComposables.Overlay(
                param2 as PlacementPolicy,
                param3 as WindowOptions,
                param1 as () -> Unit,
                composer,
                updatedChanged
            )

            // Cases 5, 7, 11 and 13 recompute the same expression as updatedChanged, so they pass
            // the same value.
            5 -> (param2 as MainScreen).Content(
                param3 as Padding,
                param1 as MainViewModel,
                composer,
                CompositionHelper.updateChangedFlags(changedBits or 0b1)
            )

            // The overlay content is read again on every invocation, not only at construction.
            6 -> {
                OverlayDefaults.content
                LogComposables.LogSection(
                    param3 as ComposeModifier,
                    param2 as StateValue,
                    param1 as ContentLambda,
                    composer,
                    updatedChanged
                )
            }

            7 -> LogComposables.ChangedLogs(
                param2 as List<*>,
                param3 as IPreference,
                param1 as (Any?) -> Unit,
                composer,
                CompositionHelper.updateChangedFlags(changedBits or 0b1)
            )

            8 -> UiUtils.ErrorMessage(
                param2 as AppError,
                param1 as String,
                param3 as ComposeModifier,
                composer,
                updatedChanged
            )

            9 -> LogComposables.LogIcon(
                param2 as Graphic,
                param3 as AlignmentSpec,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )

            10 -> ComponentComposables.StatefulContainer(
                param2 as ControlState,
                param3 as ComposeModifier,
                param1 as (Any?, Any?, Any?) -> Unit,
                composer,
                updatedChanged
            )

            11 -> SettingsComposables.SettingsContent(
                param2 as Context,
                param3 as Profile,
                param1 as StatusViewModel,
                composer,
                CompositionHelper.updateChangedFlags(changedBits or 0b1)
            )

            12 -> ButtonComposables.ActionButton(
                param2 as () -> Unit,
                param3 as ControlColors,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )

            13 -> (param2 as DayScreen).Content(
                param3 as DayViewModel,
                param1 as DateTime,
                composer,
                CompositionHelper.updateChangedFlags(changedBits or 0b1)
            )

            // param2 must be the lifecycle type B_2 expected by OnLifecycleEvent.
            14 -> LifecycleEffects.OnLifecycleEvent(
                param2 as B_2,
                param3 as (Any?) -> Unit,
                param1 as () -> Unit,
                composer,
                updatedChanged
            )

            // Here updateChangedFlags receives changedBits as stored, and the lowest bit is set on
            // its result, so changedBits 4 gives updateChangedFlags(4) or 1, not
            // updateChangedFlags(5).
            15 -> (param1 as ContentLambda).render(
                param2,
                param3,
                composer,
                CompositionHelper.updateChangedFlags(changedBits) or 0b1
            )

            else -> (param2 as StateHolder).SaveableContent(
                param3,
                param1 as ContentLambda,
                composer,
                updatedChanged
            )
        }
    }
}
