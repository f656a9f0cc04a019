package app.eld.service;

import app.compose.util.ComposeUiHelpers;
import kotlinx.coroutines.channels.Channel;

public abstract class ConfigDefaults {
    /**
     * Created once at class load and shared by every reader of defaultCache.
     */
    public static final Channel<Object> defaultCache = ComposeUiHelpers.createChannel(100000, 6, null);
}
