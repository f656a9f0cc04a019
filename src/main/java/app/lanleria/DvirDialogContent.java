package app.lanleria;

import app.ui.border.BorderHelper;

import app.caltevik.DefectsViewModel;

/**
 * Title bar body for the DVIR screen. It shows "Edit DVIR" or "Create DVIR" and hands the action
 * to DvirNavigationAction variant 0 with the view model.
 */
public final class DvirDialogContent implements s7.n_2 {
    public final CreateDvirScreen dvir;

    public final DefectsViewModel viewModel;

    public DvirDialogContent(CreateDvirScreen dvirScreen, DefectsViewModel defectsViewModel) {
        this.dvir = dvirScreen;
        this.viewModel = defectsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k0.s_2 composer = (k0.s_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.D()) {
            composer.U();
        } else {
            // An existing DVIR means the screen edits it instead of creating one
            String str = (this.dvir.getDvirData() != null ? "Edit" : "Create") + " DVIR";
            DefectsViewModel defectsViewModel = this.viewModel;
            BorderHelper.titledSection(str, 0L, null, new DvirNavigationAction(defectsViewModel, 0), composer, 0, 6);
        }
        return f7.r_2.a;
    }
}
