// The scaffold's slots as it subcomposes them (top bar, main content, snackbar, FAB, bottom bar): stands in for material3's internal ScaffoldLayoutContent.
package app.coroutines

enum class N1_2 { TopBar, MainContent, Snackbar, Fab, BottomBar }
