// Compose's RowScopeInstance (the scope a row's content is given) under its minified name.
package I;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class u0_2 {
    private u0_2() {
    }

    public static final RowScope a = RowScopeInstance.INSTANCE;
}
