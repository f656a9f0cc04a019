/*
 * Composes the top bar for the DVIR screen, taking its title from whether the screen already holds
 * DVIR data and giving it a navigation action bound to the view model.
 */
package app.lanleria;

import androidx.compose.runtime.Composer;

import components.ScreenTopBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.caltevik.DefectsViewModel;

public final class DvirDialogContent implements Function2<Object, Object, Object> {
    public final CreateDvirScreen dvir;

    public final DefectsViewModel viewModel;

    public DvirDialogContent(CreateDvirScreen dvirScreen, DefectsViewModel defectsViewModel) {
        this.dvir = dvirScreen;
        this.viewModel = defectsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Composition is skipped only when the flags masked with 11 equal 2 and the composer
        // reports skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An existing DVIR means the screen edits it instead of creating one
            String str = (this.dvir.getDvirData() != null ? "Edit" : "Create") + " DVIR";
            DefectsViewModel defectsViewModel = this.viewModel;
            // A new DvirNavigationAction with variant 0 is built on each pass that is not skipped.
            ScreenTopBarKt.ScreenTopBar(str, new DvirNavigationAction(defectsViewModel, 0), null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
