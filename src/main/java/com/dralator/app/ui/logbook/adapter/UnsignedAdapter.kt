/*
 * Shows a list of UnsignedDates as check boxes, one per entry, and keeps each entry's checked flag
 * in step with its box. Any toggle writes the new state into the entry and passes the whole list
 * to the hosting activity, which must implement IUnsignedListener. The entry whose date is "All"
 * is shown as plain text, and its box is handed to setOnLastItemClickListener when one is set.
 * Every other date is parsed as ISO-8601 and shown as an underlined display time.
 */
package com.dralator.app.ui.logbook.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dralator.app.R
import com.dralator.app.commons.IUnsignedListener
import com.dralator.app.commons.toIso8601
import com.dralator.app.extensions.displayTime
import com.dralator.app.network.model.UnsignedDates

import org.joda.time.DateTime

class UnsignedAdapter(var list: ArrayList<UnsignedDates>) :
    RecyclerView.Adapter<UnsignedAdapter.ViewHolder>() {
    var setOnLastItemClickListener: SetOnLastItemClickListener? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If no activity is found, or it does not implement IUnsignedListener, the cast throws
         * when the holder is created.
         */
        val listener: IUnsignedListener = scanForActivity(itemView.context) as IUnsignedListener
        private val checkDate: CheckBox = itemView.findViewById(R.id.checkDate)
        fun onBind(data: UnsignedDates) {
            Log.d("UnsignedAdapter", "onBind: $list")

            // The underline flag is set in one branch and cleared in the other because holders are
            // recycled between the "All" row and date rows.
            if (data.date != "All") {
                checkDate.paintFlags = checkDate.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                checkDate.text =
                    (DateTime(data.date.toIso8601(itemView.context)).displayTime()
                        .toString() + " ")
            } else {
                checkDate.paintFlags = checkDate.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                checkDate.text = data.date
            }

            // The old listener is removed before isChecked is restored, so restoring the state
            // does not fire a toggle into the entry previously bound to this holder. checked must
            // be non-null.
            checkDate.setOnCheckedChangeListener(null)
            checkDate.isChecked = data.checked!!

            checkDate.setOnCheckedChangeListener { _, isChecked ->
                data.checked = isChecked
                listener.onDateClicked(list)
            }
            // This compares the displayed text, and only the "All" row matches, since date rows
            // end with an added space.
            if (checkDate.text == "All") {
                setOnLastItemClickListener?.lastCheckItemClickListener(checkDate)
            } else {
                if (!checkDate.isChecked) {
                    checkDate.setOnClickListener {

                    }
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.unsigned_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.onBind(list[position])

    // Walks the context wrapper chain until the hosting activity is found
    private fun scanForActivity(cont: Context?): Activity? {
        if (cont == null) return null
        if (cont is Activity) return cont
        if (cont is ContextWrapper) return scanForActivity(cont.baseContext)
        return null
    }

    interface SetOnLastItemClickListener {
        fun lastCheckItemClickListener(allCheckedView: CheckBox)
    }

}

/** Sets the "All" row's listener, in the setter form the unsigned-dates screen calls. */
fun UnsignedAdapter.setSetOnLastItemClickListener(listener: UnsignedAdapter.SetOnLastItemClickListener) {
    setOnLastItemClickListener = listener
}
