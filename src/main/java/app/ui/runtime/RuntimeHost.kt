package app.ui.runtime

/** Something that makes a runtime on demand. */
interface RuntimeHost {
    fun createRuntime(): Any?
}
