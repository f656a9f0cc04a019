/*
 * Zero-argument action chosen by mode. Modes 0 to 3 raise the ympcError flag when disabled, else
 * raise the location error flag when fine location permission must be checked but is not granted,
 * else report YARD_MODE (modes 0 and 3) or PERSONAL_CONVEYANCE (modes 1 and 2) through onSelected
 * and return Unit. Any other mode returns an X1_2 built from the stored values.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.caltafen.core.enums.LogParameterEnum
import androidx.compose.material3.SheetValue

/**
 * Fields are typed Any because the two public constructors put different kinds of values into the
 * same slots, and invoke casts them back by mode.
 */
class LocationPermissionAction private constructor(
  private val mode: Int,
  private val enabled: Boolean,
  private val ympcError: Any,
  private val checkPermission: Boolean,
  private val context: Any,
  private val locationError: Any,
  private val onSelected: Any
): Function0<Any> {
  constructor(
    enabled: Boolean,
    ympcError: MutableState<Boolean>,
    checkPermission: Boolean,
    context: Context,
    locationError: MutableState<Boolean>,
    onSelected: (LogParameterEnum) -> Unit,
    mode: Int
  ) : this(mode, enabled, ympcError, checkPermission, context, locationError, onSelected)

  // Mode 4 only builds a state object from the given values
  constructor(
    startFlag: Boolean,
    firstProvider: () -> Any?,
    secondProvider: () -> Any?,
    initialValue: SheetValue,
    confirmChange: (SheetValue) -> Boolean,
    endFlag: Boolean
  ) : this(4, startFlag, firstProvider, endFlag, initialValue, secondProvider, confirmChange)

  override operator fun invoke(): Any {
    if (mode == 0 || mode == 3) {
      val ys = ympcError as androidx.compose.runtime.MutableState<Boolean>
      val ctx = context as android.content.Context
      val ls = locationError as androidx.compose.runtime.MutableState<Boolean>
      val ds = onSelected as (com.caltafen.core.enums.LogParameterEnum) -> Unit
      // A disabled feature is checked before permission, and permission is only queried when
      // checkPermission is true. For example, enabled=true and checkPermission=false call
      // onSelected directly.
      if (!enabled) ys.value = true
      else if (checkPermission && ctx.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) ls.value = true
      else ds(com.caltafen.core.enums.LogParameterEnum.YARD_MODE)
    } else if (mode == 1 || mode == 2) {
      val ys = ympcError as androidx.compose.runtime.MutableState<Boolean>
      val ctx = context as android.content.Context
      val ls = locationError as androidx.compose.runtime.MutableState<Boolean>
      val ds = onSelected as (com.caltafen.core.enums.LogParameterEnum) -> Unit
      if (!enabled) ys.value = true
      else if (checkPermission && ctx.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) ls.value = true
      else ds(com.caltafen.core.enums.LogParameterEnum.PERSONAL_CONVEYANCE)
    } else {
      // Here the slots hold the mode 4 constructor's values: ympcError and locationError are the
      // two providers, context is the initial SheetValue, and onSelected is the confirm callback.
      return app.coroutines.X1_2(enabled, ympcError as () -> Any?, locationError as () -> Any?, context as SheetValue, onSelected as (SheetValue) -> Boolean, checkPermission)
    }
    return Unit
  }
}
