// The lazy layout's measure policy under its minified name.
package M

typealias z_2 = androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
