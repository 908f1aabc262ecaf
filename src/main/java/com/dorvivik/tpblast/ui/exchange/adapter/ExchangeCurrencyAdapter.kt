/*
 * Lists currency options, each row showing a gold amount and its value text. The selected option
 * is marked by the selected state of the row's arrow image. A full bind always resets the arrow,
 * and only partial updates carrying one of the two payload constants set or clear it. Callers mark
 * a row by calling notifyItemChanged with PAYLOAD_SELECTED_ITEM or PAYLOAD_NORMAL_ITEM.
 */
package com.dorvivik.tpblast.ui.exchange.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.CurrencyItem

class ExchangeCurrencyAdapter(data: MutableList<CurrencyItem>)
    : BaseQuickAdapter<CurrencyItem, BaseViewHolder>(R.layout.item_exchange_currency, data) {

    override fun convert(holder: BaseViewHolder, item: CurrencyItem) {
        holder.setText(R.id.tv_gold, item.gold.toString())
        holder.setText(R.id.tv_exchange, item.goldValue)
    }

    /**
     * Every full rebind clears the arrow, so a row keeps its selected look only until its next
     * full bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val iv = holder.itemView.findViewById<ImageView>(R.id.iv_arrow)
        iv.isSelected = false
    }

    /**
     * Payload binds skip the full bind above. When several payloads arrive together, the last
     * matching one decides the arrow's state, and other payloads are ignored.
     */
    override fun convert(holder: BaseViewHolder, item: CurrencyItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        for (p in payloads) {
            if (p == PAYLOAD_SELECTED_ITEM) { //选中选项
                val iv = holder.itemView.findViewById<ImageView>(R.id.iv_arrow)
                iv.isSelected = true
            } else if (p == PAYLOAD_NORMAL_ITEM) { //未选中选项
                val iv = holder.itemView.findViewById<ImageView>(R.id.iv_arrow)
                iv.isSelected = false
            }
        }
    }

    companion object {
        const val PAYLOAD_SELECTED_ITEM = "PAYLOAD_SELECTED_ITEM"
        const val PAYLOAD_NORMAL_ITEM = "PAYLOAD_NORMAL_ITEM"
    }

}
