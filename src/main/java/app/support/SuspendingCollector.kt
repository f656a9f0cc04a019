package app.support

/** Suspending block that runs [target]'s scoped work and completes with [Unit]. */
fun SuspendingCollector(target: Z.k_2): suspend (K8.z_2) -> Unit = {
	K8.B_2.m(Z.j_2(target, null))
}
