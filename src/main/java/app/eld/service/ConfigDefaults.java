/*
 * Holds one shared static value, built once through createChannel$default when the class loads.
 */
package app.eld.service;

import app.compose.util.ComposeUiHelpers;

public abstract class ConfigDefaults {
    public static final M8.h_2 defaultCache = ComposeUiHelpers.createChannel$default(100000, 6, null);
}
