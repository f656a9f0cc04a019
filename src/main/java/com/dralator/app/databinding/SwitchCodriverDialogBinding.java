/*
 * Binds the switch_codriver_dialog layout, whose root is a CardView, to seven typed fields: two
 * radio buttons, a radio group, a text view, a linear layout and two buttons. Callers either
 * inflate it or pass an already inflated view to bind. bind resolves each child in a fixed order,
 * then either returns a binding with every field set or throws and names the first id it could not
 * find.
 */
package com.dralator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralator.app.R;

public final class SwitchCodriverDialogBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot with the CardView type so callers need no cast.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RadioButton codriverShippingDocs;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout linearLayout5;

    @NonNull
    public final RadioButton myShippingDocs;

    @NonNull
    public final Button no;

    @NonNull
    public final Button okay;

    @NonNull
    public final RadioGroup selectShipping;

    /**
     * Only bind calls this, after confirming that each view exists, which is why every parameter
     * can be marked non-null.
     */
    private SwitchCodriverDialogBinding(@NonNull CardView rootView,
            @NonNull RadioButton codriverShippingDocs, @NonNull TextView content,
            @NonNull LinearLayout linearLayout5, @NonNull RadioButton myShippingDocs,
            @NonNull Button no, @NonNull Button okay, @NonNull RadioGroup selectShipping) {
        this.rootView = rootView;
        this.codriverShippingDocs = codriverShippingDocs;
        this.content = content;
        this.linearLayout5 = linearLayout5;
        this.myShippingDocs = myShippingDocs;
        this.no = no;
        this.okay = okay;
        this.selectShipping = selectShipping;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchCodriverDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the CardView's layout attributes from the XML are dropped, and the
        // caller sizes it when adding it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchCodriverDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the return value the CardView itself; with true the
        // inflater would return the parent, which bind would then treat as the root.
        View root = inflater.inflate(R.layout.switch_codriver_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchCodriverDialogBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        // Checks follow the field order, so the reported id depends on it: if content and okay are
        // both absent, content is named because it is checked second and okay sixth.
        missingId: {
            id = R.id.codriverShippingDocs;
            // Only descendants of rootView are searched; the CardView's own id never matches here.
            RadioButton codriverShippingDocs = ViewBindings.findChildViewById(rootView, id);
            if (codriverShippingDocs == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.linearLayout5;
            LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout5 == null) {
                break missingId;
            }

            id = R.id.myShippingDocs;
            RadioButton myShippingDocs = ViewBindings.findChildViewById(rootView, id);
            if (myShippingDocs == null) {
                break missingId;
            }

            id = R.id.no;
            Button no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.okay;
            Button okay = ViewBindings.findChildViewById(rootView, id);
            if (okay == null) {
                break missingId;
            }

            id = R.id.selectShipping;
            RadioGroup selectShipping = ViewBindings.findChildViewById(rootView, id);
            if (selectShipping == null) {
                break missingId;
            }

            // The CardView cast comes after the lookups, so a root of another type throws
            // ClassCastException only when all seven children are present.
            return new SwitchCodriverDialogBinding((CardView) rootView, codriverShippingDocs,
                    content, linearLayout5, myShippingDocs, no, okay, selectShipping);
        }
        // Reached only by a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
