/*
 * On dispose, passes the stored scope and a null second argument to K8.B_2.i, whatever the value
 * of kind.
 */
package app.ui.compose2;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeDisposable implements app.state.runtime.G_2 {
  public final CoroutineScope scope;
  public final int kind;

    public ScopeDisposable(CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
    }

    @Override
  public void dispose() {
    switch (kind) {
      case 0: case 1: case 2: case 3: case 4: case 5:
        K8.B_2.i(scope, null);
        break;
      default:
        K8.B_2.i(scope, null);
    }
  }
}
