/*
 * Fills one row per exchange record with its card name, date, signed price and remark. The
 * record's status decides whether the row shows a coloured status label or the remark note. The
 * current type is set by ExRecordFragment before each new list, but convert does not read it.
 */
package com.dorvivik.tpblast.ui.exchange.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordInfo

class ExchangeHistoryAdapter(data: MutableList<ExchangeRecordInfo>) :
    BaseQuickAdapter<ExchangeRecordInfo, BaseViewHolder>(R.layout.item_exchange_red_envelope, data) {
    private var currentType=-1
    override fun convert(holder: BaseViewHolder, item: ExchangeRecordInfo) {
        //礼品名称
        holder.setText(R.id.tv_name, item.cardName)
        //兑换日期
        holder.setText(R.id.tv_date, item.time)
        // The price always gets a plus sign, so a price of 50 shows as "+50".
        holder.setText(R.id.tv_price, "+" + item.price)
        holder.setText(R.id.tv_note, item.remark.toString())
        // Status 0 and 1 show a status label in their own colour and hide the note. Status 2 shows
        // the note and hides the label. Any other status changes neither view's visibility or
        // colour.
        when(item.status){
            0->{
                holder.setGone(R.id.tv_note, true)
                holder.setGone(R.id.tv_status, false)
                holder.setText(R.id.tv_status, context.getString(R.string.wait_for_deal))
                holder.setTextColor(
                    R.id.tv_status, ContextCompat.getColor(
                        context,
                        R.color.custom_color_FFFEFF
                    )
                )
            }
            1->{
                holder.setGone(R.id.tv_note, true)
                holder.setGone(R.id.tv_status, false)
                holder.setText(R.id.tv_status, context.getString(R.string.yfh))
                holder.setTextColor(
                    R.id.tv_status, ContextCompat.getColor(
                        context,
                        R.color.custom_color_CDFA00
                    )
                )
            }
            2->{
                // setVisible is used to undo a GONE left on the note by a recycled status 0 or 1
                // row.
                holder.setVisible(R.id.tv_note, true)
                holder.setGone(R.id.tv_status, true)
            }
        }
    }

    fun setCurrentType(type:Int){
        this.currentType = type
    }
}
