/*
 * Coroutine body that copies the view model's current firmware info into two Compose states, one
 * for the MCU component and one for the BLE component. create builds a fresh copy bound to a new
 * continuation, and invoke runs that copy's invokeSuspend at once. The body never suspends: it
 * reads firmwareInfo, writes mcuInfo, then writes bleInfo and returns Unit.
 */
package app.callback;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.caltafen.domain.model.ComponentInfo;
import com.caltafen.domain.model.FirmwareInfo;
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ComponentLoader extends l7.i_2 implements Function2<Object, Object, Object> {
    public final MutableState bleInfo;
    public final ProtruxUpdateActivity activity;
    public final MutableState mcuInfo;

    public ComponentLoader(ProtruxUpdateActivity activity, MutableState mcuInfo, MutableState bleInfo, Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the coroutine scope and the
        // continuation.
        super(2, continuation);
        this.activity = activity;
        this.mcuInfo = mcuInfo;
        this.bleInfo = bleInfo;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ComponentLoader(this.activity, mcuInfo, bleInfo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ComponentLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = k7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.a0(result);
        List mcuList;
        List bleList;

        FirmwareInfo mcuFirmware = (FirmwareInfo)this.activity.getViewModel().firmwareInfo.getValue();
        ComponentInfo mcuComponent;
        // MCU and BLE are resolved separately. If firmware info is present but its MCU list is
        // null, control falls through to the lower block, which sets mcuInfo to null but still
        // fills bleInfo from a BLE list that is present.
        if (mcuFirmware != null) {
            mcuList = mcuFirmware.getMCU_LIST();
            if (mcuList != null) {
                mcuComponent = (ComponentInfo)g7.q_2.Z(mcuList);
                mcuInfo.setValue(mcuComponent);
                // firmwareInfo is read again here instead of reusing mcuFirmware, so a value that
                // changed in between is the one the BLE state sees.
                FirmwareInfo bleFirmware = (FirmwareInfo)this.activity.getViewModel().firmwareInfo.getValue();
                ComponentInfo bleComponent;
                if (bleFirmware != null && (bleList = bleFirmware.getBLE_LIST()) != null) {
                    bleComponent = (ComponentInfo)g7.q_2.Z(bleList);
                } else {
                    bleComponent = null;
                }

                bleInfo.setValue(bleComponent);
                return Unit.INSTANCE;
            }
        }

        mcuComponent = null;
        mcuInfo.setValue(mcuComponent);
        FirmwareInfo bleFirmware = (FirmwareInfo)this.activity.getViewModel().firmwareInfo.getValue();
        ComponentInfo bleComponent;
        if (bleFirmware != null && (bleList = bleFirmware.getBLE_LIST()) != null) {
            bleComponent = (ComponentInfo)g7.q_2.Z(bleList);
        } else {
            bleComponent = null;
        }

        bleInfo.setValue(bleComponent);
        return Unit.INSTANCE;
    }
}
