/*
 * Static helpers that route calls to newer Android APIs through one place: typed Intent and Bundle
 * extra getters, a three-argument GATT characteristic write, text layout and line-break builders,
 * and back-callback registration. Each method is a single platform call or cast with fixed extra
 * arguments, so callers supply only the values that vary.
 */
package app.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.caltafen.domain.model.ComponentInfo;

import java.io.Serializable;

public abstract class ApiCompat {
    public static int writeCharacteristicCompat(BluetoothGatt gatt,
                                                BluetoothGattCharacteristic characteristic,
                                                byte[] data) {
        // Passes the payload directly instead of storing it on the characteristic first, always
        // with the default write type that expects a response; the result is the platform's int
        // status code rather than a boolean.
        return gatt.writeCharacteristic(
                characteristic, data,
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoringMetrics(
            CharSequence text, TextPaint paint, TextDirectionHeuristic dir) {
        // The fixed true enables fallback line spacing, and null lets the platform allocate a
        // fresh Metrics; a null result means the text cannot use a boring layout.
        return BoringLayout.isBoring(text, paint, dir, true, null);
    }

    public static BoringLayout createBoringLayout(
            CharSequence text, TextPaint paint, int width, Layout.Alignment align,
            BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // A spacing multiplier of 1 and extra spacing of 0 keep the line height exactly as the
        // paint's font metrics give it.
        return new BoringLayout(text, paint, width, align, 1.f, 0.f, metrics, includePad,
                ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener
    asAccessibilityListener(Object listener) {
        // Plain cast: an object of another type fails here with ClassCastException, not later at
        // registration.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asBackInvokedCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable getUpdateModel(Intent intent) {
        // The key "update_model" must match the key used by whoever put the extra, and the
        // class-typed overload asks for a ComponentInfo value.
        return intent.getSerializableExtra("update_model", ComponentInfo.class);
    }

    public static Object getClientMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object getScanResult(Bundle extras) {
        return extras.getParcelable("scanResult", ScanResult.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, k.r_2 callback) {
        // PRIORITY_OVERLAY places this callback above default-priority callbacks, so it gets back
        // events first while it is registered.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
