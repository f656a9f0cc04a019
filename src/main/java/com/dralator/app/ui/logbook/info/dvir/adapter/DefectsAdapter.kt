/*
 * Binds each DefectsData in the shared list to a check box and writes the box's state back into
 * that same object, so the caller reads the choices straight from the list it passed in.
 */
package com.dralator.app.ui.logbook.info.dvir.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.databinding.DefectItemLayoutBinding

/** One side's defects as check boxes; checking one marks the defect. */
class DefectsAdapter(val list: ArrayList<DefectsData>) : RecyclerView.Adapter<DefectsAdapter.DefectViewHolder>() {

    class DefectViewHolder(val binding: DefectItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DefectViewHolder(DefectItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: DefectViewHolder, position: Int) {
        val defect = list[position]
        // Detach the old listener first, because setting isChecked on a recycled holder would
        // otherwise write this row's state into the defect it showed before; a null checked shows
        // as unchecked.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.text = defect.name
        holder.binding.checkBox.isChecked = defect.checked == true
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> defect.checked = checked }
    }
}
