// The repository's response callbacks the merged holder ScreenSemanticsHandler (cases 12-17) calls by their compiled owner SysRepositoryImpl:
// callbacks given to its calls that take the response body (or a flag) and do nothing with it (see com/caltafen/data/repository/ResponseCallbacks.kt).
@file:Suppress("UNUSED_PARAMETER")
package app.ui.adversereason

import com.caltafen.data.repository.SysRepositoryImpl
import okhttp3.ResponseBody

fun SysRepositoryImpl.Companion.builderConfig(body: ResponseBody?) = Unit
fun SysRepositoryImpl.Companion.builderDefaults(body: ResponseBody?) = Unit
fun SysRepositoryImpl.Companion.builderOptions(body: ResponseBody?) = Unit
fun SysRepositoryImpl.Companion.builderSettings(body: ResponseBody?) = Unit
fun SysRepositoryImpl.Companion.builderSetup(body: ResponseBody?) = Unit
fun SysRepositoryImpl.Companion.mapFlag(flag: Boolean) = Unit
