/*
 * Hook a dependency-injection component implements to fill InstructionsFragment's injected
 * members.
 */
package com.dralator.app.ui.documents;

public interface InstructionsFragment_GeneratedInjector {
  void injectInstructionsFragment(InstructionsFragment instructionsFragment);
}
