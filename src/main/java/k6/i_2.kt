// The view model the side sheet's DailyLogCard hands its content under its minified name; nothing in the tree calls the card,
// so which view model it is is not known (to check): any ViewModel.
package k6

typealias i_2 = androidx.lifecycle.ViewModel
