// appcompat's AppCompatResources under its minified name.
package J1

typealias b_2 = androidx.appcompat.content.res.AppCompatResources
