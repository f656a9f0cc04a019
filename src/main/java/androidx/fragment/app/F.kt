// androidx's Fragment under its minified name.
package androidx.fragment.app

typealias F = Fragment
