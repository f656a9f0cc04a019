/*
 * Composes the feedback top bar, titled with the current form's title from the view model and
 * given a FeedbackTopBarAction tied to the same view model.
 */
package app.feedback;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.components.BorderHelper;

import com.caltafen.domain.model.FeedbackForm;
import kotlin.Unit;

public final class FeedbackFormScreen implements Function2 {

    public final QuestionsViewModel viewModel;

    public FeedbackFormScreen(QuestionsViewModel questionsviewmodel) {
        viewModel = questionsviewmodel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        // Compose's skip check: when the changed flags masked by 0xB equal 2 and the composer
        // allows skipping, the previous output is kept.
        if ((((Number) obj1).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QuestionsViewModel questionsviewmodel = viewModel;
            String s = "";
            final FeedbackForm f = (FeedbackForm) questionsviewmodel.feedbackForm.getValue();
            if (f != null) {
                s = f.getTitle();
            }
            // Covers a form whose title is null, so topBar always receives a string.
            if (s == null) {
                s = "";
            }
            int i = 0;
            BorderHelper.topBar(s, 0L, null, new FeedbackTopBarAction(questionsviewmodel, i), composer, i, 6);
        }
        return Unit.INSTANCE;
    }
}
