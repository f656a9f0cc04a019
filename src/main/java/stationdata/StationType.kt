package stationdata

import com.dralator.app.R

/** The kind of a roadside station, with its icon. */
enum class StationType(val iconRes: Int) {
    WeighStation(R.drawable.ic_weigh_station),
    Inspection(R.drawable.ic_inspection_site),
}
