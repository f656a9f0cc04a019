/*
 * Zero-argument function that hands back the stored Log. kind is kept, but each branch returns the
 * same object.
 */
package app.ui.compose2;

import com.caltafen.domain.model.Log;

public final class LogProvider implements s7.a_2 {
    public final Log log;

    public final int kind;

    public LogProvider(Log log, int intValue) {
        this.kind = intValue;
        this.log = log;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return log;
            default:
                return log;
        }
    }
}
