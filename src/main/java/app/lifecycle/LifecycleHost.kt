// androidx.lifecycle's LifecycleOwner under the name compiled code in the tree gives it.
package app.lifecycle

typealias LifecycleHost = androidx.lifecycle.LifecycleOwner
