/*
 * Empty final class with no fields, methods or state.
 */
package com.dralator.app;

public final class App_ComponentTreeDeps {
}
