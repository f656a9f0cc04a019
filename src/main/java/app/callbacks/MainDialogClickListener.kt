/*
 * Reacts to button clicks in MainActivity dialogs, with kind choosing the action: open location
 * settings, request background location, open this app's details settings, launch a coroutine
 * action, or, for any other kind, update the tracker and show the update fragment. Only kinds 1
 * and 2 dismiss the dialog themselves.
 */
package app.callbacks

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.eld.service.UpdateFragment
import com.dralator.app.MainActivity
import app.state.runtime.CoroutineLaunch

class MainDialogClickListener(val activity:MainActivity,val kind:Int):DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind){

            0->{

                activity.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))

            }

            1->{
                // Request code 2 identifies this request when the activity receives the permission
                // result.
                activity.requestPermissions(
                    arrayOf<String>("android.permission.ACCESS_BACKGROUND_LOCATION"),
                    2
                )
                dialog!!.dismiss()
            }
            2->{

                val localIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // The package URI points the details screen at this app's own entry.
                localIntent.data = Uri.fromParts("package", activity.getPackageName(), null)
                activity.startActivity(localIntent)
                // fade in / fade out
                activity.overridePendingTransition(17432576, 17432577)
                dialog!!.dismiss()
            }

            3->{

                CoroutineLaunch.z(
                    CoroutineLaunch.e()
                ,null
                ,null, DialogActionCoroutine(activity, null), 3)
            }
            else->{
                // The tracker manager's update runs before the fragment is shown; a null
                // trackerManagerHolder throws here, before any UI appears.
                activity.trackerManagerHolder!!.getTrackerManager().update(activity)
                val updateFragment = UpdateFragment()

                updateFragment.setArguments(Bundle())
                // The "update_fragment" tag lets the fragment manager find this fragment later.
                updateFragment.show(activity.supportFragmentManager, "update_fragment")
            }
        }
    }
}
