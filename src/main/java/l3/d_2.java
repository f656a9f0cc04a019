// Voyager's ScreenModelStore under its minified name l3.d_2: the store (its map of screen models, which Kotlin outside Voyager may not name) and the setter of its last screen-model key.
package l3;

import java.util.Map;

import cafe.adriel.voyager.core.lifecycle.ScreenDisposable;
import cafe.adriel.voyager.core.model.ScreenModel;
import cafe.adriel.voyager.core.model.ScreenModelStore;
import cafe.adriel.voyager.core.screen.Screen;

public final class d_2 {
    private d_2() {
    }

    /** ScreenModelStore itself. */
    public static final Store a = new Store();

    /** ScreenModelStore.lastScreenModelKey. */
    public static final LastKey c = new LastKey();

    /** ScreenModelStore: m is its map of screen models by key. */
    public static final class Store implements ScreenDisposable {
        public final Map<String, ScreenModel> m = ScreenModelStore.INSTANCE.getScreenModels();

        public void put(String key, ScreenModel screenModel) {
            m.put(key, screenModel);
        }

        @Override
        public void onDispose(Screen screen) {
            ScreenModelStore.INSTANCE.onDispose(screen);
        }
    }

    /** ScreenModelStore.lastScreenModelKey: k sets its value. */
    public static final class LastKey {
        public void k(String key) {
            ScreenModelStore.INSTANCE.getLastScreenModelKey().setValue(key);
        }
    }
}
