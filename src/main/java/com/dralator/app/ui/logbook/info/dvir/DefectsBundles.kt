package com.dralator.app.ui.logbook.info.dvir

import android.os.Bundle
import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData

/** Defect lists travel in a fragment's arguments as serializable lists (DefectsData is Serializable). */
fun Bundle.putParcelableArrayList(key: String, value: ArrayList<DefectsData>) = putSerializable(key, value)

@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : DefectsData> Bundle.getParcelableArrayList(key: String): ArrayList<T>? = getSerializable(key) as ArrayList<T>?
