package com.dralator.app.commons

// Default no-op action used by handleErrors
internal object HandleErrorsAction : Function0<Unit> {
    /**
     * The empty body means invoking the default has no effect.
     */
    override fun invoke() {}
}
