package com.dorvivik.tpblast.ui.exchange.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import unnamed.ImageLoader.INSTANCE as ImageLoader

class ExchangeAdapter(data: MutableList<GiftCard>) :
    BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.item_exchanged_layout, data) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        val url = item.image
        // A null image skips loading, so the recycled view keeps whatever picture it showed
        // before.
        if (url != null) {
            val iv = holder.getView<ImageView>(R.id.iv_exchanged_bg)
            ImageLoader.loadImage(iv.context, url, iv, R.drawable.ic_placeholder)
        }
    }

}
