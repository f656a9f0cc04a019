/*
 * Shows a list of days as cards, each with a US-English short weekday and "month day" text, and
 * reports a tapped day to the IDateListener. The item at position 0 is always drawn highlighted
 * and the others plain, whichever day was tapped. A tap calls the listener first and then redraws
 * every item, so any change made to data during the callback appears on screen.
 */
package com.dralator.app.ui.logbook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dralator.app.R
import com.dralator.app.ui.logbook.listener.IDateListener

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class LogTimeAdapter(var data: ArrayList<DateTime>, val listener: IDateListener) :
    RecyclerView.Adapter<LogTimeAdapter.ViewHolder>() {
    /** The date strip's days as any mutable list (kept when it is an ArrayList). */
    constructor(data: MutableList<DateTime>, listener: IDateListener) : this(data as? ArrayList ?: ArrayList(data), listener)

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvWeekDate: TextView = itemView.findViewById(R.id.tvWeekDate)
        private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
        private val card: CardView = itemView.findViewById(R.id.card)

        fun onBind(time: DateTime) {
            // The formatter is built on every bind; "EE" prints the short weekday, so a Tuesday
            // gives "Tue".
            val formatter: DateTimeFormatter = DateTimeFormat.forPattern("EE").withLocale(Locale.US)
            val month = time.toString("MMM", Locale.US)
            val day = time.dayOfMonth
            val dayOfWeek: String = formatter.print(time)


            tvWeekDate.text = dayOfWeek
            // The day is not zero-padded, so 5 March shows "Mar 5".
            tvDate.text = "$month $day"

            // Index 0 gets message_main_color with white text, and every other index gets
            // card_color with text_color. Both branches set all three colours so a recycled view
            // never keeps the other style.
            if (position == 0) {
                card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.message_main_color
                    )
                )
                tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                tvWeekDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            } else {
                card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.card_color
                    )
                )
                tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
                tvWeekDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
            }

            itemView.setOnClickListener {
                listener.onDateItemClicked(time)
                // Redrawing all items after the callback is what shows any reordering or
                // replacement of data made by the listener.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.rv_main_date_layout, parent, false)
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(data[position])
    }

}
