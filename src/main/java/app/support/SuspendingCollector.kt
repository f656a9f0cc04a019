package app.support

import kotlinx.coroutines.CoroutineScope

/** Suspending block that runs [target]'s scoped work and completes with [Unit]. */
fun SuspendingCollector(target: Z.k_2): suspend (CoroutineScope) -> Unit = {
	K8.B_2.m(Z.j_2(target, null))
}
