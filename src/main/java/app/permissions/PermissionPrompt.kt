/*
 * Handles a tap on one permission row. The kind number fixed at construction picks which runtime
 * permission request, system settings screen or dialog to open through the host activity. Every
 * branch then sends a matching analytics event through the view model. PermissionsScreen builds
 * one instance per row with kinds 0 to 8. The listener is cast to MainActivity for kinds 0, 1, 2,
 * 5 and 7 and in the last branch, to Activity for kind 4 and to Context for kinds 3 and 6.
 */
package app.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import app.callbacks.DismissClickListener
import app.callbacks.MainDialogClickListener
import app.host.LocationSettings
import com.dralator.app.commons.IPermissionListener as PermissionListener
import com.caltafen.core.utils.AnalyticsEvents
import com.dralator.app.MainActivity

/**
 * Any kind other than 0 to 7, not only 8, reaches the Bluetooth turn-on branch.
 */
class PermissionPrompt(

  @JvmField val permissionListener: PermissionListener,
  @JvmField val viewModel: PermissionsViewModel,
  @JvmField val kind: Int     // 0 Location / 1 Bg / 2 BT / 3 Battery / 4 Notif / 5 Mic / 6 Sound / 7 GPS / 8 BT on

) : (Boolean) -> Unit {

  /**
   * MissingPermission and BatteryLife lint checks are silenced for this method, which starts the
   * Bluetooth enable intent and the ignore-battery-optimisations request.
   */
  @SuppressLint("MissingPermission", "BatteryLife")
  override fun invoke(p1: Boolean) {
    p1 as Boolean

    when (kind) {

      /* 0. Request location */
      0 -> {
        (permissionListener as MainActivity).requestPermissions(
          arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
          ),
          1
        )

        // Analytics is sent right after the request starts, before the user answers, so it records
        // the tap and not the grant; the same holds in every branch.
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.locationButton)
      }

      /* 1. Request background location */
      1 -> {
        val ctxMain = permissionListener as MainActivity
        // Background location is a separate permission only from Android Q (API 29); below that,
        // or once it is granted, no dialog is shown but the tap is still logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
          ctxMain.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
          != PackageManager.PERMISSION_GRANTED
        ) {
          val st: Dialog? = ctxMain.backgroundLocationDialog
          // Repeated taps do not stack dialogs: a new one is built only when none is stored or the
          // stored one is no longer showing.
          if (st == null || !st.isShowing) {
            // create dialog
            val builder = AlertDialog.Builder(ctxMain, 2131952319)
            val params = builder
            params.setTitle(ctxMain.getString(2131886676))
            params.setMessage(ctxMain.getString(2131886377))
            params.setPositiveButton(ctxMain.getString(2131886353), MainDialogClickListener(ctxMain, 1))
            params.setNegativeButton(ctxMain.getString(2131886292), DismissClickListener(2))
            val dialog = builder.create()
            // The dialog is stored before show() so that the next tap finds it in
            // backgroundLocationDialog.
            ctxMain.backgroundLocationDialog = dialog
            dialog.show()

          }
        }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.locationAlwaysButton)
      }

      /* 2. Enable Bluetooth */
      2 -> {
        val ctxMain = permissionListener as MainActivity
        // Uses the activity's own Bluetooth permission request, which kind 8 also calls when the
        // connect permission is missing.
        ctxMain.requestBluetoothPermission()
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.bluetoothButton)

      }

      /* 3. Battery optimisation */
      3 -> {
        val ctx = permissionListener as Context
        val intent = Intent()
        val packageName = ctx.packageName
        val power = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        // The settings request opens only while the app is not yet exempt; once it is exempt, the
        // tap only sends analytics.
        if (!power.isIgnoringBatteryOptimizations(packageName)) {
          intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
          // The package: URI names this app as the one the exemption is requested for.
          intent.data = Uri.parse("package:$packageName")
          ctx.startActivity(intent)
          print("requesting battery optimisation")
        }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.batteryButton)

      }

      /* 4. Notification permission (API 33+) */
      4 -> {
        val act = permissionListener as Activity
        // Before API 33 (TIRAMISU) no request is made at all; POST_NOTIFICATIONS exists as a
        // runtime permission only from that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          // Each branch uses its own request code: 1 for location, 5 here and 4 for the
          // microphone.
          act.requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.MANAGE_OWN_CALLS),
            5
          )
        }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.notificationButton)
      }

      /* 5. Microphone */
      5 -> {
        val act = permissionListener as MainActivity
        act.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 4)
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.microphoneButton)
      }

      /* 6. DND / Sound policy access */
      6 -> {
        val act = permissionListener as Context
        // The cast is to a nullable type, so if the service is missing the settings screen is
        // skipped instead of the cast throwing.
        val nm = act.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (nm != null && !nm.isNotificationPolicyAccessGranted) {
          // Policy access can only be granted by the user in system settings, so the screen is
          // opened rather than requested.
          val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
          act.startActivity(intent)
        }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.soundButton)
      }

      /* 7. GPS enable screen */
      7 -> {
        LocationSettings.requestGps(10, permissionListener as MainActivity)
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.gpsButton)

      }

      /* 8. Bluetooth adapter turn on */
      else -> {
        val act = permissionListener as MainActivity
        // The permission checked depends on the API level: BLUETOOTH_CONNECT from S (API 31) and
        // plain BLUETOOTH before it.
        if (act.checkSelfPermission(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
              Manifest.permission.BLUETOOTH_CONNECT
            else
              Manifest.permission.BLUETOOTH
          ) == PackageManager.PERMISSION_GRANTED
        ) {
          // The activity's bluetoothAdapter must be set; the !! throws NullPointerException when
          // it is null.
          val adapter = act.bluetoothAdapter!!
          // If the adapter is already on, nothing opens and only analytics is sent.
          if (!adapter.isEnabled) {
            act.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1, null)
          }
        } else {
          // Without the permission the user is asked for it first, and turning the adapter on
          // needs a later tap.
          act.requestBluetoothPermission()
        }
        viewModel.analytics.send(AnalyticsEvents.PermissionPage.bluetoothTurnOnButton)
      }
    }

    return Unit
  }
}
