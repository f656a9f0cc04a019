package app.belrovan.ui

/** A DVIR ticked in the list for bulk deletion. */
class SelectedDvir {
    var id: Int? = null
    var isChoice: Boolean = false
}
