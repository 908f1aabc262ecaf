package com.dorvivik.tpblast.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.ExchangeInfo

/**
 * The gold store's rows: what an item gives (type 1 diamonds, any other a gift card) and its price
 * in gold on the buy button.
 */
class GoldStoreAdapter : BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(R.layout.item_gold_store) {
    override fun convert(holder: BaseViewHolder, item: ExchangeInfo) {
        holder.setText(R.id.gold_store_name, goldStoreItemName(context, item.type, item.num))
        holder.setText(R.id.exchange_tv_num, item.price.toString())
    }
}
