// The screen a compiled body draws for (DutyStatusScreen, DailyLogScreen), kept untyped in its field and cast at use.
package screenactions

typealias ScreenActions = Any
