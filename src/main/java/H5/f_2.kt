// The log utilities (eld.util.LogUtilsKt) under their minified name: o is Log.getLogStatusLabel.
package H5

import com.caltafen.domain.model.Log
import eld.util.getLogStatusLabel

object f_2 {
    @JvmStatic fun o(log: Log): String = log.getLogStatusLabel()
}
