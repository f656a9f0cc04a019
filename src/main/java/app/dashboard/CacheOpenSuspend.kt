/*
 * Suspends while opening the drawer of the given ScaffoldState; call it from a coroutine.
 */
package app.dashboard

import androidx.compose.material.ScaffoldState

class CacheOpenSuspend(private val scaffoldState: ScaffoldState){
    suspend operator fun invoke(){
        scaffoldState.drawerState.open()
    }
}
