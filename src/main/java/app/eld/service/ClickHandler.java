/*
 * Routes clicks from several screens through one View.OnClickListener, with kind choosing how
 * target is cast and what is done with it. Kind 0 cancels a ScanDialog, kind 1 clears an input and
 * then calls q, kind 2 calls u, kind 3 toggles password masking on a text field, and any other
 * value goes to the date picker branch.
 */
package app.eld.service;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ble.scan.ScanDialog;
import com.dralator.app.R;

public final class ClickHandler implements View.OnClickListener {


    /**
     * Must agree with the type of target; a mismatch fails with ClassCastException on the first
     * click.
     */
    public final int kind;

    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Only the cancel action responds; clicks from any other view carrying this
                // listener are ignored.
                if (view.getId() == R.id.action_cancel) {
                    ((ScanDialog) this.target).cancel();
                }
                break;
            case 1:
                a5.d_2 clearTarget = (a5.d_2) this.target;
                EditText editText = clearTarget.i;
                // When the field is missing nothing happens, not even the q call.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTarget.q();
                }
                break;
            case 2:
                a5.j_2 clickTarget = (a5.j_2) this.target;
                clickTarget.u();
                break;
            case 3:
                a5.v_2 toggleTarget = (a5.v_2) this.target;
                TextView textView = toggleTarget.f;
                if (textView != null) {
                    // Changing the transformation method resets the cursor, so the end position is
                    // saved first and restored below; -1 means no selection and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = toggleTarget.f;
                    // A masked field becomes plain text, and any other state, including no method
                    // at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        toggleTarget.f.setTransformationMethod(null);
                    } else {
                        toggleTarget.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        toggleTarget.f.setSelection(selectionEnd);
                    }
                    toggleTarget.q();
                }
                break;
            default:
                ((com.google.android.material.datepicker.l) this.target).h();
                throw null;
        }
    }
}
