/*
 * Declares the call that fills a MessageFragment's injected dependencies.
 */
package com.dralator.app.ui.messages;

public interface MessageFragment_GeneratedInjector {
  void injectMessageFragment(MessageFragment messageFragment);
}
