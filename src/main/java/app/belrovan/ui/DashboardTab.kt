package app.belrovan.ui

/** The log day's tabs (DashboardScreenContent's tab bar: 0 Main, 1 Logs, 2 DVIR); the selected tab's state starts on Logs (DefaultProviders' case 28). */
enum class DashboardTab { MAIN, LOGS, DVIR }
