/*
 * Creates a new LogChangedAdapter each time it is invoked as a function.
 */
package com.dralator.app.ui.logbook

import com.dralator.app.ui.logrequest.LogChangedAdapter

internal object LogChangedAdapterProvider : () -> LogChangedAdapter{
    override fun invoke() = LogChangedAdapter()
}
