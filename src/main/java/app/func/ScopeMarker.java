package app.func;

/**
 * Marker interface extending the base function type.
 */
public interface ScopeMarker extends f7.c_2 {
}
