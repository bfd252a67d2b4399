/*
 * A RecyclerView ListAdapter of ExpertProfit records. DiffUtil computes updates, matching rows by
 * paymentTime and comparing contents with equals. A record whose customerName is the empty string
 * gets the EMPTY view type, which shows only a no-income-this-month message. Every other record
 * shows its name, its time and its profit amount. Both view types inflate the same item layout.
 */
package com.solvirio.and.module.expert.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solvirio.and.R
import com.solvirio.and.bean.ExpertProfit

class IncomeAdapter :
    ListAdapter<ExpertProfit, IncomeAdapter.HV>(object : DiffUtil.ItemCallback<ExpertProfit>() {
        override fun areItemsTheSame(
            oldItem: ExpertProfit,
            newItem: ExpertProfit
        ): Boolean {
            // Two records with the same paymentTime count as one item, so one of them is treated
            // as a change of the other rather than as a new row.
            return oldItem.paymentTime == newItem.paymentTime
        }

        override fun areContentsTheSame(
            oldItem: ExpertProfit,
            newItem: ExpertProfit
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    private val DATA = 10
    private val EMPTY = 11
    override fun getItemViewType(position: Int): Int {
        // Only an exact empty string selects EMPTY. A null name compares unequal to the empty
        // string and becomes DATA.
        return if ("" == getItem(position).customerName) {
            EMPTY
        } else {
            DATA
        }
    }

    class HV(view: View) : RecyclerView.ViewHolder(view) {
        val tvIncomeName: TextView = view.findViewById(R.id.tvIncomeName)
        val tvIncomeTime: TextView = view.findViewById(R.id.tvIncomeTime)
        val tvIncomeMoney: TextView = view.findViewById(R.id.tvIncomeMoney)
    }

    override fun onBindViewHolder(holder: HV, position: Int) {
        // The early return writes only the money field for the placeholder row.
        if (holder.itemViewType == EMPTY) {
            holder.tvIncomeMoney.text = "当月暂无收益记录"
            return
        }
        val item = getItem(position)
        holder.tvIncomeName.text = item.customerName
        // For example, an actualProfit of 12.5 displays as "￥12.5".
        holder.tvIncomeMoney.text = "￥${item.actualProfit}"
        holder.tvIncomeTime.text = item.createTime
    }

    // viewType is ignored here, so DATA and EMPTY rows share income_details_item and differ only
    // in the binding.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HV {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.income_details_item, parent, false)
        return HV(view)
    }
}
