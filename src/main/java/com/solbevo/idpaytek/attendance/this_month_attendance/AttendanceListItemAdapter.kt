/*
 * Binds each attendance record to a card row in a RecyclerView, fills its text fields, colours a
 * status badge by status code, and reports card clicks to the supplied callback with the record's
 * date, in time and out time. onCreateViewHolder inflates the row and captures the parent's
 * context. onBindViewHolder then uses that context to load the drawables and colours. The list is
 * held as passed in, and its size alone drives getItemCount.
 */
package com.solbevo.idpaytek.attendance.this_month_attendance

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solbevo.idpaytek.R

class AttendanceListItemAdapter(
    private var attendanceList: List<AttendanceList>,
    private var attendanceItemClickable: AttendanceItemClickable
) : RecyclerView.Adapter<AttendanceListItemAdapter.ToApproveListHolder>() {

    /**
     * Set from the parent in onCreateViewHolder; being lateinit, reading it before any holder has
     * been created throws.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ToApproveListHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.attendance_list_item, parent, false)
        context = parent.context
        return ToApproveListHolder(view)
    }

    override fun onBindViewHolder(holder: ToApproveListHolder, position: Int) {
        val attendance = attendanceList[position]
        holder.inTimeTV.text = "In Time: ${attendance.inTime}"
        holder.outTimeTV.text = "Out Time: ${attendance.outTime}"
        holder.dateTV.text = attendance.date.toString()
        holder.hrsTV.text = "Total Hours: ${attendance.totalHours}"
        holder.statusTV.text = attendance.status.toString()
        holder.shiftTV.text = "Shift: ${attendance.shift}"

        val purpleBG = ContextCompat.getDrawable(context, R.drawable.purple_corner_gradient_bg)
        val redBG = ContextCompat.getDrawable(context, R.drawable.red_corner_gradient_bg)
        val greenBG = ContextCompat.getDrawable(context, R.drawable.green_corner_gradient_bg)
        val orangeBG = ContextCompat.getDrawable(context, R.drawable.orange_corner_gradient_bg)
        val blueBG = ContextCompat.getDrawable(context, R.drawable.blue_corner_gradient_bg)

        // Text colour is reset to white on every bind, so a recycled row never keeps an earlier
        // styling.
        holder.statusTV.setTextColor(ContextCompat.getColor(context, R.color.white))

        // The status code picks the badge: "SP" is purple, "P" green, "A" red and "A/P" orange,
        // while any other value falls through to blue.
        when (attendance.status) {
            "SP" -> holder.statusTV.background = purpleBG
            "P" -> {
                holder.statusTV.background = greenBG
            }
            "A" -> {
                holder.statusTV.background = redBG
            }
            "A/P" -> {
                holder.statusTV.background = orangeBG
            }
            else -> {
                holder.statusTV.background = blueBG

            }
        }

        // The listener captures this bind's record, so a recycled holder reports the record it was
        // most recently bound to.
        holder.itemCV.setOnClickListener {
            attendanceItemClickable.onClickAttendanceItem(attendance.date, attendance.inTime,attendance.outTime)
        }

    }

    override fun getItemCount(): Int {
        return attendanceList.size
    }

    /**
     * Each view is looked up once per inflated row and then reused across binds.
     */
    class ToApproveListHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemCV: MaterialCardView = itemView.findViewById(R.id.attend_item_cv)
        var inTimeTV: AppCompatTextView = itemView.findViewById(R.id.in_time_tv)
        var outTimeTV: AppCompatTextView = itemView.findViewById(R.id.out_time_tv)
        var dateTV: AppCompatTextView = itemView.findViewById(R.id.date_tv)
        var statusTV: AppCompatTextView = itemView.findViewById(R.id.statuts_tv)
        var shiftTV: AppCompatTextView = itemView.findViewById(R.id.shift_tv)
        var hrsTV: AppCompatTextView = itemView.findViewById(R.id.total_hrs_tv)
    }
}
