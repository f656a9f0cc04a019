// The changed-log screen (changelog.DailyLogScreen) under its minified name: d, its ChangedLogContent as compiled code calls it, is in app/state/runtime/MiscCalls.kt.
package W5

typealias j_2 = changelog.DailyLogScreen
