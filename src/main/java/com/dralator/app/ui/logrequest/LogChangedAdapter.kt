/*
 * Shows log request entries in a RecyclerView, with one row per entry holding a formatted date and
 * a changer label. submitList replaces the backing list, and getItemCount and onBindViewHolder
 * both read it. Each row's button passes its entry to the hosting context, which is cast to
 * ILogChangedListener.
 */
package com.dralator.app.ui.logrequest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.R
import com.dralator.app.commons.toIso8601
import com.dralator.app.extensions.displayTime
import com.dralator.app.network.model.LogRequestData

class LogChangedAdapter  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list1:ArrayList<LogRequestData> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.log_request_layout, parent, false)
        )
    }

    /**
     * Only swaps the list reference; no notify call is made here.
     */
    fun submitList(l: ArrayList<LogRequestData>) {
        this.list1 = l
    }

    /** The same for a list that may not be an ArrayList (it is kept when it is one). */
    fun submitList(l: MutableList<LogRequestData>) = submitList(l as? ArrayList ?: ArrayList(l))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds this ViewHolder, so the check only guards against other
        // holder types.
        if (holder !is ViewHolder) return
        holder.onBind(list1[position])
    }

    override fun getItemCount(): Int {
        return list1.size
    }

    /** The hosting context must implement [ILogChangedListener]. */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast runs when each row is created, so a context that does not implement
         * ILogChangedListener throws ClassCastException then.
         */
        val listener = itemView.context as ILogChangedListener
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val tvChanger: TextView = itemView.findViewById(R.id.tvChanger)
        /**
         * Captured at creation so that a recycled row previously tinted orange can be reset to the
         * layout's own colors.
         */
        private val defaultChangerColors = tvChanger.textColors
        private val btnChangedLogs: LinearLayout = itemView.findViewById(R.id.btnChangedLogs)

        fun onBind(requestData: LogRequestData) {
            // Entries whose type is "eldLogs" show the fixed unidentified-logs label in orange.
            // Every other entry shows its changer in the default colors.
            if (requestData.type != "eldLogs"){
                tvDate.text = requestData.date.toIso8601(itemView.context).displayTime()
                tvChanger.setTextColor(defaultChangerColors)
                tvChanger.text =requestData.changer
            }else{
                tvDate.text = requestData.date.toIso8601(itemView.context).displayTime()
                tvChanger.setTextColor(ContextCompat.getColor(itemView.context, R.color.orange_400))
                tvChanger.text = itemView.context.getString(R.string.unidentified_logs)

            }
            // The listener is set again on every bind, so a recycled row reports its current entry
            // and not an earlier one.
            btnChangedLogs.setOnClickListener {
                listener.onItemClicked(requestData)
            }
        }
    }
}
