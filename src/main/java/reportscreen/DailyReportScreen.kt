// The first commit's daily report screen (one unsigned day's report with its Sign), which the tree does not hold:
// declared with the one member ActionDispatcher's case 10 reads, the day shown. Nothing constructs it.
package reportscreen

abstract class DailyReportScreen {
    abstract val date: Any?
}
