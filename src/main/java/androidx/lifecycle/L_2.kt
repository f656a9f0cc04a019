// AndroidX's MutableLiveData under its minified name.
package androidx.lifecycle

typealias L_2<T> = MutableLiveData<T>
