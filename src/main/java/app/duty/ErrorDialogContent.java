/*
 * Composable body that shows a single button labeled from a string resource. Its color value comes
 * from one of two RememberHelper.remember calls, chosen by expanded. Its action is a
 * ViewModelAction with code 1 on the view model.
 */
package app.duty;

import app.func.ComposeLambda;
import app.lang.Unit;
import app.remember.RememberHelper;
import androidx.compose.runtime.Composer;
import app.ui.border.BorderHelper;
import app.ui.timer.ComposeHelpers;

/**
 * Action button for the log edit dialog whose color depends on the expanded flag.
 */
public final class ErrorDialogContent implements ComposeLambda {

    public final boolean expanded;
    public final DutyViewModel theme;

    public ErrorDialogContent(boolean expanded, DutyViewModel theme) {
        this.expanded = expanded;
        this.theme = theme;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Changed 2 masks to 2, so the body is skipped when the composer is skipping. Changed 3
        // masks to 3, so the body always runs.
        if ((((Number) changedObject).intValue() & 0xb) != 2 || !composer.getSkipping()) {
            String label = ComposeHelpers.stringResource(2131886755, composer);
            long remembered;
            if (this.expanded) {
                remembered = RememberHelper.remember(composer, -455179854, 25, composer, false);
            } else {
                remembered = RememberHelper.remember(composer, -455179214, 21, composer, false);
            }
            ViewModelAction action = new ViewModelAction(this.theme, 1);
            BorderHelper.showButton(label, remembered, null, action, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
