/*
 * Final class with no fields and only a no-argument constructor.
 */
package app.ui.compose2;

public final class EmptyMarker {
  public EmptyMarker() {}
}
