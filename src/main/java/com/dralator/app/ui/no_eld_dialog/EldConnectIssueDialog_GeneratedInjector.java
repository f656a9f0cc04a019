/*
 * Declares the method through which Dagger fills the injected members of an EldConnectIssueDialog.
 */
package com.dralator.app.ui.no_eld_dialog;

public interface EldConnectIssueDialog_GeneratedInjector {
  void injectEldConnectIssueDialog(EldConnectIssueDialog eldConnectIssueDialog);
}
