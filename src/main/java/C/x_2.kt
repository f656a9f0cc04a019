// The edge effect's distance (what the overscroll's EdgeEffectCompat reads) under its minified holder: 0 before API 31.
package C

import android.os.Build
import android.widget.EdgeEffect

object x_2 {
    @JvmStatic fun b(edgeEffect: EdgeEffect): Float = if (Build.VERSION.SDK_INT >= 31) edgeEffect.distance else 0f
}
