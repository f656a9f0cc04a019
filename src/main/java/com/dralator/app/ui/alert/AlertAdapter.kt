/*
 * Shows chat entries as numbered rows of HTML text in a RecyclerView. onCreateViewHolder inflates
 * one AlertListItemBinding per row. onBindViewHolder passes AlertViewHolder rows to onBind, which
 * reads the entry at the holder's current position from the shared chadData list.
 */
package com.dralator.app.ui.alert

import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.App
import com.dralator.app.databinding.AlertListItemBinding
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.hhmm
import com.dralator.app.network.model.ChatData
import org.joda.time.DateTime

class AlertAdapter(val chadData: ArrayList<ChatData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AlertViewHolder(val binding: AlertListItemBinding) : RecyclerView.ViewHolder(binding.root){
        fun onBind(){

            val createdAt = chadData[adapterPosition].createdAt
            // A null createdAt or a null parse result throws NullPointerException at the !! here.
            val date = createdAt?.datetime(App.appContext!!)!!

            // Entries created before midnight today show ddmmyyyy and hhmm in gray, while today's
            // entries show hhmm only. For example, position 0 with text "hi" created today renders
            // as "1 hi" followed by its gray hhmm.
            if (date.isBefore(DateTime.now().withTimeAtStartOfDay())){
                binding.tvDate.text = Html.fromHtml("${adapterPosition + 1} ${chadData[adapterPosition].text}" +
                        "  <span style=\"color:gray;\">${date.ddmmyyyy()} ${date.hhmm()}</span>")
            }
            else {
                binding.tvDate.text = Html.fromHtml("${adapterPosition + 1} ${chadData[adapterPosition].text}" +
                        "  <span style=\"color:gray;\">${date.hhmm()}</span>")
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindItem = AlertListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return AlertViewHolder(bindItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlertViewHolder -> holder.onBind()
        }
    }

    override fun getItemCount(): Int {
        // The count is one less than the list size, so the last entry gets no row. AlertFragment
        // shows that entry's text in its own view instead.
        return chadData.size - 1

    }
}
