// The minified holder P1.b_2: Bundle.getParcelable with the class Activity's result registry reads (ActivityResult), from API 33.
package P1

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.annotation.RequiresApi

object b_2 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun a(bundle: Bundle, key: String): ActivityResult? = bundle.getParcelable(key, ActivityResult::class.java)
}
