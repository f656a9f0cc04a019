/*
 * Defers one of two login composables behind a Function2 of Composer and Int. The LoginState
 * constructor sets kind 0 and the LoginActivity constructor sets kind 1, and invoke picks the call
 * by that kind. Both paths pass changedFlags with bit 0 set through k0.b_2.A.
 */
package app.ui.compose2

import com.dralator.app.ui.login.LoginActivity
import loginscreen.LoginScreens
import state.LoginState
import androidx.compose.runtime.Composer

class LoginScreenLambda : Function2<Composer, Int, Unit> {
    val kind: Int
    /**
     * Holds a LoginState for kind 0 or a LoginActivity for kind 1, and content likewise holds a
     * Function0 or a String.
     */
    val target: Any?
    val argument: String?
    val content: Any?
    val isEnabled: Boolean
    val isVisible: Boolean
    val changedFlags: Int

    constructor(
        target: LoginActivity?,
        argument: String?,
        content: String?,
        isEnabled: Boolean,
        isVisible: Boolean,
        changedFlags: Int,
    ) {
        kind = 1
        this.target = target
        this.argument = argument
        this.content = content
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.changedFlags = changedFlags
    }

    constructor(
        target: LoginState?,
        content: Function0<*>?,
        isEnabled: Boolean,
        isVisible: Boolean,
        argument: String?,
        changedFlags: Int,
    ) {
        kind = 0
        this.target = target
        this.content = content
        this.isEnabled = isEnabled
        this.isVisible = isVisible
        this.argument = argument
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val state = target as LoginState?
                val cf = k0.b_2.A(changedFlags or 1)
                LoginScreens.loginScreen(state, content as Function0<*>?, isEnabled, isVisible, argument, composer, cf)
            }
            else -> {
                // This cast is non-null, so a kind 1 lambda built with a null activity throws when
                // invoked; any kind other than 0 lands here.
                val host = target as LoginActivity
                val cf = k0.b_2.A(changedFlags or 1)
                host.loginContent(argument, content as String?, isEnabled, isVisible, composer, cf)
            }
        }
    }
}
