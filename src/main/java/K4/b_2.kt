// A holder of android.graphics.Outline's path call (API 30) under its minified name.
package K4

import android.graphics.Outline
import android.graphics.Path
import androidx.annotation.RequiresApi

object b_2 {
    @RequiresApi(30)
    @JvmStatic fun a(outline: Outline, path: Path) = outline.setPath(path)
}
