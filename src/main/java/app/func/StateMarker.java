package app.func;

/**
 * Marker interface extending the base function type.
 */
public interface StateMarker extends f7.c_2 {
}
