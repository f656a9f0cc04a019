package app.ui.adversereason;

import N8.m0_2;

import com.caltafen.domain.usecase.SendDriverFeedbackUseCase;
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase;

import app.state.runtime.h0_2;

public final class FeedbackScreenModel implements l3.a_2 {
    public final SendDriverFeedbackUseCase sendFeedbackUseCase;
    public final h0_2 questions;
    public final h0_2 form;
    public final h0_2 loading;
    public final h0_2 submitting;
    public final h0_2 errorMessage;

    /**
     * The initial state has no questions, no form, loading true and no error. The question fetch
     * starts during construction in the model's own scope.
     */
    public FeedbackScreenModel(SendDriverFeedbackUseCase sendFeedbackUseCase, GetAppQuestionsUseCase getAppQuestionsUseCase) {
        this.sendFeedbackUseCase = sendFeedbackUseCase;
        this.questions = k0.b_2.t(g7.z_2.m);
        this.form = k0.b_2.t(null);
        this.loading = k0.b_2.t(Boolean.TRUE);
        this.submitting = k0.b_2.t(Boolean.FALSE);
        this.errorMessage = k0.b_2.t("");
        N8.h_2 apiResult = getAppQuestionsUseCase.getCallQuestions();
        FetchQuestionsHandler collector = new FetchQuestionsHandler(this, null);
        N8.z_2 fetchQuestionsHandler = new N8.z_2(apiResult, collector, 4);
        m0_2.r(fetchQuestionsHandler, f8.f_2.n(this));
    }

    // Nothing to release.
    @Override
    public final void a() {
    }
}
