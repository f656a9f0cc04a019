/*
 * Holds the Compose state for the feedback dialog: the question list, the loaded form, the loading
 * and submitting flags and an error message. The constructor starts collecting the questions flow
 * in the screen model's scope. FetchQuestionsHandler writes each emitted DataState back into these
 * fields. FeedbackSubmitAction reads the answered questions, and SendResultHandler records how the
 * send went.
 */
package app.ui.adversereason;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import cafe.adriel.voyager.core.model.ScreenModel;
import cafe.adriel.voyager.core.model.ScreenModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import com.caltafen.domain.usecase.SendDriverFeedbackUseCase;
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase;


public final class FeedbackScreenModel implements ScreenModel {
    public final SendDriverFeedbackUseCase sendFeedbackUseCase;
    /**
     * Starts as an empty list, so a submit before any Success arrives sends nothing.
     */
    public final MutableState questions;
    public final MutableState form;
    public final MutableState loading;
    public final MutableState submitting;
    public final MutableState errorMessage;

    public FeedbackScreenModel(SendDriverFeedbackUseCase sendFeedbackUseCase, GetAppQuestionsUseCase getAppQuestionsUseCase) {
        this.sendFeedbackUseCase = sendFeedbackUseCase;
        // With the structural equality policy, setting a value equal to the current one does not
        // count as a change.
        this.questions = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.form = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Starts true because the questions request begins in this same constructor.
        this.loading = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.submitting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Stays empty until a failed send stores its message.
        this.errorMessage = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        Flow apiResult = getAppQuestionsUseCase.getCallQuestions();
        FetchQuestionsHandler collector = new FetchQuestionsHandler(this, null);
        // onEach runs the handler for each emission, and launchIn starts collection in the screen
        // model scope without waiting, so the constructor returns at once.
        FlowKt.launchIn(FlowKt.onEach(apiResult, collector), ScreenModelKt.getScreenModelScope(this));
    }

    /** The loaded feedback form; the home screen shows the feedback dialog while there is one. */
    public final MutableState getFeedback() {
        return form;
    }

    /** Closes the feedback dialog. */
    public final void dismiss() {
        app.callbacks.PowerOnState.show.setValue(Boolean.FALSE);
    }

    // Nothing to release.
    @Override
    public final void onDispose() {
    }
}
