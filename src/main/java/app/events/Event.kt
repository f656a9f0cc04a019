// The value type ValueDecoder's kind 27 checks (nothing in the build builds kind 27): a lifecycle event.
package app.events

typealias Event = androidx.lifecycle.Lifecycle.Event
