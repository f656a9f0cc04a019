/*
 * Hook a dependency-injection component implements to fill FeedbackFragment's injected members.
 */
package com.dralator.app.ui.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
