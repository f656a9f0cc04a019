/*
 * Composable body that shows one button with the same string label, a zero color value and a
 * ViewModelAction with code 5, unless the composer can skip it.
 */
package app.duty;

import app.func.ComposeLambda;
import app.lang.Unit;
import androidx.compose.runtime.Composer;
import app.ui.border.BorderHelper;
import app.ui.timer.ComposeHelpers;

/**
 * Action button for the log edit dialog with the default color.
 */
public final class RetryDialogContent implements ComposeLambda {

    public final DutyViewModel theme;

    public RetryDialogContent(DutyViewModel theme) {
        this.theme = theme;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The body runs unless changed masked with 0xb equals 2 and the composer reports skipping.
        // In that case it jumps to the end of the group.
        if ((((Number) changedObject).intValue() & 0xb) != 2 || !composer.getSkipping()) {
            String label = ComposeHelpers.stringResource(2131886755, composer);
            ViewModelAction action = new ViewModelAction(this.theme, 5);
            BorderHelper.showButton(label, 0L, null, action, composer, 0, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
