package app.support

import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Core-count check, cached after its first run; null until shouldUseExecutor needs it.
 */
@JvmField
var hasEnoughCores: Boolean? = null

/** Composition local that supplies the executor used for background text work. */
@JvmField
val dispatcher = app.state.runtime.Y0_2<Executor?> { null }

/**
 * Hands the work for [text] to the executor from [dispatcher], reusing the remembered
 * task unless one of its inputs changed.
 */
fun runOnExecutor(
	text: i1.g_2,
	style: app.codec.O_2,
	fontFamilyResolver: m1.m,
	constraints: List<*>,
	composer: Composer,
	changed: Int,
) {
	val executor = composer.j(dispatcher) as Executor?

	if (executor != null && shouldUseExecutor(text.n.length)) {
		composer.a0(-518708178)
		val direction = composer.j(Y0.q0_2.n) as LayoutDirection
		val density = composer.j(Y0.q0_2.h) as Density
		try {
			val invalid = ((((changed and 0x70) xor 0x30) > 32 && composer.f(style)) || (changed and 0x30) == 32) or
				composer.d(direction.ordinal) or
				composer.h(constraints) or
				((((changed and 0xe) xor 6) > 4 && composer.f(text)) || (changed and 6) == 4) or
				composer.f(density) or
				composer.h(fontFamilyResolver)
			var task = composer.O()
			// A new task is built when any input changed or the remembered slot is still empty;
			// otherwise the remembered task runs again.
			if (invalid || task === Composer.Empty) {
				task = Q.s_2(style, direction, constraints, text, density, fontFamilyResolver)
				composer.l0(task)
			}
			// If the executor rejects the task, it is dropped and composition continues.
			executor.execute(task as Runnable)
		} catch (_: RejectedExecutionException) {
		}
		composer.p(false)
	} else {
		composer.a0(-517807721)
		composer.p(false)
	}
}

/**
 * Only texts of 8 to 999 characters qualify, and only on 4 or more cores; the core count is read
 * once.
 */
fun shouldUseExecutor(text: Int): Boolean =
	text in 8..999 && (hasEnoughCores ?: (Runtime.getRuntime().availableProcessors() >= 4).also {
		hasEnoughCores = it
	})
