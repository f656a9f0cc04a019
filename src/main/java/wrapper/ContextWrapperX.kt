package wrapper

import android.content.Context
import android.content.ContextWrapper

/**
 * The base context LoginActivity attaches; everything is delegated to the context it wraps.
 */
class ContextWrapperX(base: Context) : ContextWrapper(base)
