/*
 * Lets a component inject an EldService through one method.
 */
package com.dralator.app.eld;

public interface EldService_GeneratedInjector {
  void injectEldService(EldService eldService);
}
