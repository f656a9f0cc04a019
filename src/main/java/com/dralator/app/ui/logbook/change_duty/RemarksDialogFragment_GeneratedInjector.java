/*
 * Declares the single method a component uses to inject a RemarksDialogFragment's fields.
 */
package com.dralator.app.ui.logbook.change_duty;

public interface RemarksDialogFragment_GeneratedInjector {
  void injectRemarksDialogFragment(RemarksDialogFragment remarksDialogFragment);
}
