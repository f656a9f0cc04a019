/*
 * Picks the StateRecord to use for a given dependency info, reusing the passed record when it fits
 * and creating a new one otherwise. A mutable record is reused and refreshed when the info is
 * mutable. An immutable record is reused only when the info is not mutable and its value equals
 * the current one, and a provider record is never reused.
 */
package app.state.runtime

abstract class StateRecordProvider(initial: () -> Any?) {
    val recordTable: StateTable = StateTable(initial)

    abstract fun createInfo(value: Any?): AppDependencies

    open fun defaultRecord(): StateRecord = recordTable

    fun acquireRecord(info: AppDependencies, record: StateRecord): StateRecord {
        var result: StateRecord? = null
        when (record) {
            is MutableRecord -> {
                // A mutable record is reused and updated in place
                if (info.mutable) {
                    result = record
                    record.state.value = info.currentValue()
                }
            }
            is ImmutableRecord -> {
                // An immutable record is reused only while it still holds an equal value
                if ((info.reusable || info.storedValue != null) && !info.mutable) {
                    if (info.currentValue() == record.value) {
                        result = record
                    }
                }
            }
            is ProviderRecord -> {
                val producer = record.producer
            }
        }

        // With no reusable record, a MutableRecord wrapping storedValue is built for mutable info,
        // and otherwise an ImmutableRecord of currentValue().
        if (result == null) {
            result = if (info.mutable) {
                MutableRecord(
                    StateValue(
                        info.storedValue,
                        info.policy ?: EmptyComposerKey.defaultPolicy
                    )
                )
            } else {
                ImmutableRecord(info.currentValue())
            }
        }
        return result
    }
}
