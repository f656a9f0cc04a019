// androidx.collection's MutableObjectList.ObjectListMutableList (a list's List view, a class the library keeps private) under
// its minified name, as the constructor is called: asMutableList(), which makes that view and keeps it on the list.
package j3

import androidx.collection.MutableObjectList

fun <E> a_2(list: MutableObjectList<E>): MutableList<E> = list.asMutableList()
