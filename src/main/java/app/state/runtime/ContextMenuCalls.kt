// The minified members that app/ui/UiUtils.kt's collectMenuItems (foundation's text context menu data collection, inlined)
// calls on androidx.collection's ObjectList and on foundation's TextContextMenuBuilderScope, mapped to their API (the
// scope's lists and the list's cached view are private fields, read through reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.state.runtime

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent
import java.lang.reflect.Field

/** ObjectList.content, its backing array. */
val ObjectList<*>.a: Array<Any?> get() = content

/** ObjectList._size, how many elements it holds. */
val ObjectList<*>.b: Int get() = _size

/** ObjectList.isEmpty. */
fun ObjectList<*>.g(): Boolean = isEmpty()

/** MutableObjectList.add. */
fun <E> MutableObjectList<E>.a(element: E): Boolean = add(element)

/** MutableObjectList.removeAt. */
fun <E> MutableObjectList<E>.j(index: Int): E = removeAt(index)

private val objectListView: Field =
    MutableObjectList::class.java.getDeclaredField("list").apply { isAccessible = true }

/** MutableObjectList's list, the List view asMutableList() keeps. */
@Suppress("UNCHECKED_CAST")
var <E> MutableObjectList<E>.c: List<E>?
    get() = objectListView.get(this) as List<E>?
    set(value) = objectListView.set(this, value)

private fun builderField(name: String): Field =
    TextContextMenuBuilderScope::class.java.getDeclaredField(name).apply { isAccessible = true }

/** TextContextMenuBuilderScope's components, the items and separators added to it. */
@Suppress("UNCHECKED_CAST")
val TextContextMenuBuilderScope.a: MutableObjectList<TextContextMenuComponent>
    get() = builderField("components").get(this) as MutableObjectList<TextContextMenuComponent>

/** TextContextMenuBuilderScope's filters. */
@Suppress("UNCHECKED_CAST")
val TextContextMenuBuilderScope.b: MutableObjectList<(TextContextMenuComponent) -> Boolean>
    get() = builderField("filters").get(this) as MutableObjectList<(TextContextMenuComponent) -> Boolean>
