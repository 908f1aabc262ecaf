package com.dorvivik.tpblast.ui.exchange.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogInfo

/**
 * The gold store's records: what was bought, when, and the gold it cost.
 */
class GoldStoreRecordAdapter : BaseQuickAdapter<GoldStoreLogInfo, BaseViewHolder>(R.layout.item_gold_store_record) {
    override fun convert(holder: BaseViewHolder, item: GoldStoreLogInfo) {
        holder.setText(R.id.gold_record_name, goldStoreItemName(context, item.type, item.num))
        holder.setText(R.id.gold_record_time, item.createdTime)
        holder.setText(R.id.gold_record_price, "-${item.price}")
    }
}

/**
 * Type 1 items give diamonds, the others a gift card.
 */
fun goldStoreItemName(context: Context, type: Int, num: Int): String =
    if (type == 1) context.getString(R.string.gold_store_diamonds, num) else context.getString(R.string.gold_store_gift_card, num)
