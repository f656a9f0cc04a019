// foundation's text drag observer (TextDragObserver, internal to it) under its minified name: a is onStart with the
// start point packed, b onDrag with the delta packed; onStop and onCancel keep their names.
package Q

interface s0_2 {
    fun a(startPoint: Long)
    fun b(delta: Long)
    fun onStop()
    fun onCancel()
}
