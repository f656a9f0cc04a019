// The minified class k.r_2: a platform back callback (OnBackInvokedCallback, API 33) as appcompat registers one ahead of the default ones.
package k

import android.window.OnBackInvokedCallback

fun interface r_2 : OnBackInvokedCallback
