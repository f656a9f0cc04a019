// OkHttp's TlsVersion under its minified name.
package a9

typealias L_2 = okhttp3.TlsVersion
