// Decompiled library members (Coil's image loader and request listener, a set union over the
// compiler's lookups) that the decompiler merged into DvirCardUtils: nothing in the program calls
// them, and they name the libraries' minified internals. Out of the build.
package app.jaltetro

import android.content.Context
import d3.m

abstract class DvirCardLibraryParts {

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: m)

    companion object {

        @JvmStatic
        fun createImageLoader(context: Context): s3.j_2 {
            val builder = n4.j_2()
            // Stores the application context rather than the caller's, so the loader does not hold
            // on to a shorter-lived context.
            builder.a = context.applicationContext
            builder.b = E3.c_2.a
            builder.c = E3.f_2()
            // Both lazies defer building their parts until first use, so creating the loader does
            // no such work up front.
            val lazyFirst = lazy(s3.c_2(builder, 0))
            val lazySecond = lazy(s3.c_2(builder, 1))
            val lazyDefault = lazy(s3.d_2.m)
            // Every component list starts empty, so the loader adds no custom components here.
            val components = s3.a_2(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
            // These casts read back the values assigned just above, and they fail only if those
            // assignments change type.
            val options = builder.c as E3.f_2
            val appContext = builder.a as Context
            val defaults = builder.b as B3.b_2
            return s3.j_2(appContext, defaults, lazyFirst, lazySecond, lazyDefault, components, options)
        }

        /** Unites the values of all [items]; returns null as soon as one of them has none. */
        @JvmStatic
        fun collectValues(items: Iterable<q8.n_2>): HashSet<Any?>? {
            val set = HashSet<Any?>()
            for (item in items) {
                // A single item without values makes the whole result null, so callers can tell
                // "none known" apart from an empty union. An empty items list returns an empty
                // set, not null. Duplicate values collapse in the set.
                val values = item.c() as Iterable<Any?>? ?: return null
                set.addAll(values)
            }
            return set
        }
    }
}
