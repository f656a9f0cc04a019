// androidx.activity's ActivityResult under its minified name.
package h

typealias a_2 = androidx.activity.result.ActivityResult
