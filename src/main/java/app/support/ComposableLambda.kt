package app.support

import app.model.ItemState
import app.ui.common.DrivingScreen
import app.ui.item.ItemViews
import app.ui.layout.Containers
import app.ui.popup.DrivingScreenModel
import app.ui.screen.ScreenHost
import androidx.compose.runtime.Composer

/** Merged restart lambdas that re-run a composable; [kind] selects which one. */
class ComposableLambda(
	val target: Any?,
	val flag: Boolean,
	val changedBits: Int,
	val kind: Int,
) : (Any?, Any?) -> Any? {

	/**
	 * Fixes kind 2, which expects target to be an s0.b_2.
	 */
	constructor(flag: Boolean, content: s0.b_2, changedBits: Int) : this(content, flag, changedBits, 2)

	override fun invoke(receiver: Any?, value: Any?): Any? {
		val composer = receiver as Composer
		// Any value other than an Int throws ClassCastException here.
		value as Int
		when (kind) {
			0 -> {
				// Every kind sets bit 0 of changedBits before k0.b_2.A, then re-runs its
				// composable with the same target and flag.
				val updatedFlags = k0.b_2.A(changedBits or 1)
				Q.b0_2.h(target as b0.c0_2, flag, composer, updatedFlags)
			}

			1 -> {
				val host = target as ScreenHost
				host.Render(k0.b_2.A(changedBits or 1), composer, flag)
			}

			2 -> {
				val content = target as s0.b_2
				val updatedFlags = k0.b_2.A(changedBits or 1)
				Containers.Container(flag, content, composer, updatedFlags)
			}

			3 -> {
				val updatedFlags = k0.b_2.A(changedBits or 1)
				ItemViews.ItemView(target as ItemState, flag, composer, updatedFlags)
			}

			else -> {
				val screenModel = target as DrivingScreenModel
				val updatedFlags = k0.b_2.A(changedBits or 1)
				DrivingScreen.Content(screenModel, flag, composer, updatedFlags)
			}
		}
		return Unit
	}
}
