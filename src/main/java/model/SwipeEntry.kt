package model

/** A row that can be swiped away: its title. */
class SwipeEntry(val title: String)
