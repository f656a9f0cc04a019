// The arrays of an androidx.collection ScatterSet (metadata and elements), public fields that its inline forEach reads and that Kotlin outside androidx.collection may not name.
package app.state.runtime;

import androidx.collection.ScatterSet;

public final class ScatterSetFields {
    private ScatterSetFields() {
    }

    public static long[] metadata(ScatterSet<?> set) {
        return set.metadata;
    }

    public static Object[] elements(ScatterSet<?> set) {
        return set.elements;
    }
}
