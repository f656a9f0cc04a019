/*
 * Shows each RemarkData as a CheckBox built in code; each tap copies the box's new state into that
 * remark and hands the whole list to the IRemarkListener.
 */
package com.dralator.app.ui.logbook.insert.adapter

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.network.model.RemarkData
import com.dralator.app.ui.logbook.IRemarkListener

/** The remarks to pick from, one check box each; a tap toggles it and hands the list on. */
class RemarksAdapter(val list: List<RemarkData>, val listener: IRemarkListener) :
    RecyclerView.Adapter<RemarksAdapter.RemarkViewHolder>() {

    class RemarkViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RemarkViewHolder(CheckBox(parent.context))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RemarkViewHolder, position: Int) {
        val remark = list[position]
        holder.checkBox.text = remark.remark
        holder.checkBox.isChecked = remark.checked == true
        // This is a click listener, not a change listener, so setting isChecked on bind (a null
        // checked shows unchecked) fires nothing, and by the time it runs the box has already
        // toggled.
        holder.checkBox.setOnClickListener {
            remark.checked = holder.checkBox.isChecked
            listener.onRemarkItemClicked(list)
        }
    }
}
