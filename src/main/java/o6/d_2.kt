// The log's day (DateModel) under its minified name.
@file:JvmName("d_2Kt")
package o6

typealias d_2 = app.dashboard.DateModel
