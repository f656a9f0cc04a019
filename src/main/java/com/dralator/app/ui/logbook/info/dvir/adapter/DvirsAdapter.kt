/*
 * Renders DVIR records as rows in a RecyclerView, one inflated dvir_item card per record. setData
 * stores the whole list and triggers a full refresh, getItemCount sizes the list from it, and
 * onBindViewHolder fills each row from the record at that position. The bind step sets the status
 * colour, the offline badge, the odometer text and the defect sections. It also wires the delete
 * and edit buttons to mListener, with delete going through a yes/no confirmation dialog first. The
 * nullable list is the only shared state, and binding dereferences it with !!.
 */
package com.dralator.app.ui.logbook.info.dvir.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dralator.app.R
import com.dralator.app.commons.gone
import com.dralator.app.commons.visible
import com.dralator.app.extensions.displayTime
import com.dralator.app.network.model.DefectsData
import com.dralator.app.network.model.DvirData
import org.joda.time.DateTime

/**
 * Every row's header shows the same vehiclenumber, and mListener receives the record behind any
 * edit or confirmed delete tap.
 */
class DvirsAdapter(
    val mContext: Context,
    val date: String,
    val mListener: DvirSetonClickListener,
    val vehiclenumber: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setData runs, and getItemCount then reports 0 rows.
     */
    var list: List<DvirData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        DvirViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dvir_item, parent, false)
        )

    /**
     * Only DvirViewHolder rows are filled; any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DvirViewHolder) {

            // The delete callback fires only from the dialog's yes button, while no just dismisses
            // the dialog.
            holder.btnDeleteDvir.setOnClickListener {
                MaterialAlertDialogBuilder(mContext, R.style.Theme_MyApp_Dialog_Alert)
                    .setMessage(mContext.getString(R.string.dvir_delete_message))
                    .setPositiveButton(mContext.getString(R.string.popup_yes)) { dialog, which ->
                        mListener.onDeleteClick(list!![position])
                    }
                    .setNegativeButton(mContext.getString(R.string.popup_no)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }

            holder.btnEditDvir.setOnClickListener {
                mListener.onEditClick(list!![position])
            }

            // Because the check is == true, a null isOffline hides the badge the same as false.
            if (list!![position].isOffline == true) {
                holder.offline.visible()
            } else {
                holder.offline.gone()
            }
            holder.tvExpand.text = "Vehicle: $vehiclenumber"
            // Statuses are matched as exact strings. The two finished states hide the edit button
            // and colour the status green, and "Working on it" shows the button in red.
            when (list!![position].status) {
                "No defects found" -> {
                    holder.btnEditDvir.visibility = View.GONE
                    holder.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_green
                        )
                    )
                }
                "Fixed" -> {

                    holder.btnEditDvir.visibility = View.GONE
                    holder.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.text_green
                        )
                    )
                }
                "Working on it" -> {
                    holder.btnEditDvir.visibility = View.VISIBLE
                    holder.tvStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.red_400
                        )
                    )
                }

            }



            // The separator shows only when at least one defect exists, so both a null and an
            // empty list hide it.
            if (list!![position].defects.isNullOrEmpty()) {
                holder.line.visibility = View.GONE
            } else {
                holder.line.visibility = View.VISIBLE
            }

            holder.tvStatus.text = list!![position].status
            holder.tvClock.text = DateTime(list!![position].date).displayTime()
            holder.tvLocation.text = list!![position].address
            // A null or -1 odometer reads "N/A", and any other value is shown as its number, for
            // example 12345 becomes "12345".
            if (list!![position].odometr == null || list!![position].odometr == -1) {
                holder.tvOdometr.text = "N/A"
            } else if (list!![position].odometr != null) {
                holder.tvOdometr.text = list!![position].odometr.toString()
            }

            // A non-null but empty defects list still shows defects_layout, but both filters come
            // out empty, so both sections below are hidden.
            if (list!![position].defects != null) {
                holder.defects_layout.visibility = View.VISIBLE

                // Defects are split by their type string, so an entry whose type is neither
                // "UNIT_DEFECTS" nor "TRAILER_DEFECTS" appears in neither section.
                val unitDefects =
                    list!![position].defects?.filter {
                        it.type == "UNIT_DEFECTS"
                    }
                val trailerDefects =
                    list!![position].defects?.filter {
                        it.type == "TRAILER_DEFECTS"
                    }

                // defects is non-null in this branch, so the filter result is non-null and the !!
                // holds.
                if (unitDefects!!.isNotEmpty()) {
                    // Each name is followed by a newline, so ["Brakes", "Horn"] becomes
                    // "Brakes\nHorn\n".
                    var defectstr = ""
                    for (i: DefectsData in unitDefects) {
                        defectstr += i.name + "\n"
                    }

                    holder.tvUnitDefectsList.text = defectstr
                    holder.tvUnitDefects.visibility = View.VISIBLE
                    holder.tvUnitDefectsList.visibility = View.VISIBLE
                } else {
                    holder.tvUnitDefects.visibility = View.GONE
                    holder.tvUnitDefectsList.visibility = View.GONE
                }

                // Trailer defects use the same join and show/hide rule as the unit section above.
                if (trailerDefects!!.isNotEmpty()) {
                    var defectstr = ""
                    for (i: DefectsData in trailerDefects) {
                        defectstr += i.name + "\n"
                    }

                    holder.tvTrailerDefectsList.text = defectstr
                    holder.tvTrailerDefects.visibility = View.VISIBLE
                    holder.tvTrailerDefectsList.visibility = View.VISIBLE
                } else {
                    holder.tvTrailerDefects.visibility = View.GONE
                    holder.tvTrailerDefectsList.visibility = View.GONE
                }
            } else {
                holder.defects_layout.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    /**
     * Replaces the whole list and redraws every row without any item-level diffing.
     */
    fun setData(data: List<DvirData>) {
        list = data
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once per inflated row so that rebinding a recycled row skips
     * findViewById.
     */
    inner class DvirViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var btnDeleteDvir: ImageButton = itemView.findViewById(R.id.btnDeleteDvir)
        var btnEditDvir: Button = itemView.findViewById(R.id.btnEditDvir)
        var tvExpand: TextView = itemView.findViewById(R.id.tvExpand)
        var offline: TextView = itemView.findViewById(R.id.offline)
        var tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        var tvClock: TextView = itemView.findViewById(R.id.tvClock)
        var tvLocation: TextView = itemView.findViewById(R.id.tvLocation)
        var tvOdometr: TextView = itemView.findViewById(R.id.tvOdometr)
        var line: View = itemView.findViewById(R.id.line)
        var defects_layout: LinearLayout = itemView.findViewById(R.id.defects_layout)
        var tvUnitDefects: TextView = itemView.findViewById(R.id.tvUnitDefects)
        var tvUnitDefectsList: TextView = itemView.findViewById(R.id.tvUnitDefectsList)
        var tvTrailerDefects: TextView = itemView.findViewById(R.id.tvTrailerDefects)
        var tvTrailerDefectsList: TextView = itemView.findViewById(R.id.tvTrailerDefectsList)
        var isDefectsVisible = false
    }
}
