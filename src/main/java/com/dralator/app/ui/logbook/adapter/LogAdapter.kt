/*
 * Binds a list of Log entries into log_item rows, setting per row a status icon or label, time,
 * address, note, striping and header visibility. The list is replaced as a whole by submitList,
 * and initDate sets currentDate. When a row is tapped, the row's log, the whole list and
 * currentDate go to the hosting activity, which must implement ILogListener. Each ViewHolder finds
 * that activity by unwrapping its view's context.
 */
package com.dralator.app.ui.logbook.adapter

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dralator.app.R
import com.dralator.app.commons.display
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.gone
import com.dralator.app.commons.isTablet
import com.dralator.app.commons.toStatusIcon
import com.dralator.app.commons.toStatusLabel
import com.dralator.app.commons.visible
import com.dralator.app.network.model.Log
import com.dralator.app.ui.logbook.listener.ILogListener

import org.joda.time.DateTime

class LogAdapter : RecyclerView.Adapter<LogAdapter.ViewHolder>() {
    var list: List<Log>? = null
    /**
     * Defaults to the current moment as a string until initDate replaces it, and is read only when
     * forwarded on row taps.
     */
    var currentDate: String = DateTime.now().toString()
    fun initDate(date: String) {
        currentDate = date
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * If no activity is found, or the activity does not implement ILogListener, the cast
         * throws when the holder is created.
         */
        private val listener: ILogListener = scanForActivity(itemView.context) as ILogListener
        private val tvStatus: TextView = itemView.findViewById(R.id.tvStatus)
        private val ivStatus: ImageView = itemView.findViewById(R.id.ivStatus)
        private val tvLogTime: TextView = itemView.findViewById(R.id.tvLogTime)
        private val tvLogAddress: TextView = itemView.findViewById(R.id.tvLogAddress)
        private val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
        private val ivNote: ImageView = itemView.findViewById(R.id.ivNote)
        private val tvLogNote: TextView = itemView.findViewById(R.id.tvLogNote)
        private val noteText: TextView = itemView.findViewById(R.id.noteText)
        private val statusText: TextView = itemView.findViewById(R.id.statusText)
        private val startTime: TextView = itemView.findViewById(R.id.startTime)
        private val locationText: TextView = itemView.findViewById(R.id.locationText)
        private val editText: TextView = itemView.findViewById(R.id.editText)
        private val bgChange: View = itemView.findViewById(R.id.bgChange)
        /**
         * Captured once per holder so odd rows can restore the layout's own background after this
         * recycled holder was painted for an even row; if the layout has no background it stays
         * null.
         */
        private val defaultBackground = itemView.background?.constantState

        fun onBind(log: Log, position: Int) {
            // Event type 1 shows an icon from getStatus, and every other type shows a text label;
            // each branch hides the other view because holders are recycled.
            when (log.eventType) {
                1 -> {
                    tvStatus.gone()
                    ivStatus.visible()
                    ivStatus.setImageResource(log.getStatus().toStatusIcon())
                }
                else -> {
                    ivStatus.gone()
                    tvStatus.visible()
                    tvStatus.text = log.toStatusLabel()
                }
            }

            tvLogTime.text = log.startDate.display(itemView.context).toString()
            tvLogAddress.text = log.address
            tvLogAddress.isSelected = true

            // list is non-null here only while it is still set, since rows exist only when
            // getItemCount saw a list.
            itemView.setOnClickListener {
                listener.onLogEditClicked(log, list!!, currentDate)
            }


            // Even positions get rvbgcolor and odd ones a fresh copy of the original background,
            // so rows 0, 2 and 4 are tinted.
            if (position % 2 == 0) itemView.setBackgroundColor(
                itemView.resources.getColor(R.color.rvbgcolor)
            ) else itemView.background = defaultBackground?.newDrawable(itemView.resources)

            // The edit icon shows only for event types 1 and 3; INVISIBLE keeps its layout space,
            // unlike GONE.
            if (log.eventType != 1 && log.eventType != 3) {
                ivEdit.visibility = View.INVISIBLE
            } else {
                ivEdit.visibility = View.VISIBLE
            }


            // This is reset on every bind because the branches below hide it only on a phone in
            // portrait, and the header step hides it on rows after 0.
            noteText.visibility = View.VISIBLE
            // A note shows only when it is non-empty and the event type is 1 or 3, and then only
            // on a tablet or in landscape. For example, type 3 with a note on a phone in portrait
            // hides the note views, while the same row in landscape shows them.
            if (!log.note.isNullOrEmpty()) {
                if (log.eventType == 1 || log.eventType == 3) {
                    val currentOrientation: Int =
                        itemView.context.getResources().getConfiguration().orientation
                    if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (itemView.context.isTablet()) {
                            ivNote.visibility = View.VISIBLE
                            tvLogNote.visibility = View.VISIBLE
                            noteText.visibility = View.VISIBLE
                            tvLogNote.text = log.note
                        } else {
                            ivNote.visibility = View.GONE
                            tvLogNote.visibility = View.GONE
                            noteText.visibility = View.GONE
                        }
                    } else {
                        ivNote.visibility = View.VISIBLE
                        tvLogNote.visibility = View.VISIBLE
                        noteText.visibility = View.VISIBLE
                        tvLogNote.text = log.note
                    }
                } else {
                    ivNote.visibility = View.GONE
                    tvLogNote.visibility = View.GONE
                }
            } else {
                ivNote.visibility = View.GONE
                tvLogNote.visibility = View.GONE
            }
            // Only row 0 shows the column headers and bgChange; for row 0, noteText keeps whatever
            // visibility the note logic above left.
            if (position != 0) {
                statusText.visibility = View.GONE
                startTime.visibility = View.GONE
                locationText.visibility = View.GONE
                noteText.visibility = View.GONE
                editText.visibility = View.GONE
                bgChange.visibility = View.GONE
            } else {
                statusText.visibility = View.VISIBLE
                startTime.visibility = View.VISIBLE
                locationText.visibility = View.VISIBLE
                editText.visibility = View.VISIBLE
                bgChange.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.log_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(list!![position], position)
    }

    // Walks the context wrapper chain until the hosting activity is found
    private fun scanForActivity(cont: Context?): Activity? {
        if (cont == null) return null
        if (cont is Activity) return cont
        if (cont is ContextWrapper) return scanForActivity(cont.baseContext)
        return null
    }

    override fun getItemCount(): Int = list?.size ?: 0
    /**
     * Swaps in the new list by reference and redraws every row, with no item-level diffing.
     */
    fun submitList(logs: List<Log>) {
        list = logs
        notifyDataSetChanged()
    }

}
