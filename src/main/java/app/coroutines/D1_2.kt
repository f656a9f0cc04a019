// material3's RippleConfiguration under its minified name: its default (what the ripple configuration local starts with).
package app.coroutines

import androidx.compose.material3.RippleConfiguration

object D1_2 {
    @JvmStatic operator fun invoke(): RippleConfiguration = RippleConfiguration()
}
