package app.login

import com.dralator.app.ui.login.LoginActivity

// Supplies the activity's view-model factory (0), store (1) or creation extras (otherwise)
internal class ActivityProviderLambda(private val activity: LoginActivity, private val kind: Int) : () -> Any {
    /**
     * Any kind other than 0 or 1, negatives included, yields the creation extras. Every call reads
     * the activity again, so nothing is cached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
