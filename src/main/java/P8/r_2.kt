// kotlinx.coroutines' scope coroutine (ScopeCoroutine, internal; its public base AbstractCoroutine needs an opt-in to an internal API) under its minified name: the Continuation it is.
package P8

typealias r_2 = kotlin.coroutines.Continuation<Any?>
