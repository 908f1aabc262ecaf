/*
 * Binds each gift card to a row that shows only its image. A card with an image URL loads it
 * through ImageLoader, with a placeholder. A card without one falls back to the placeholder.
 */
package com.dorvivik.tpblast.ui.exchange.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import unnamed.ImageLoader.INSTANCE as ImageLoader

class ExchangeAdapter(data: MutableList<GiftCard>) :
    BaseQuickAdapter<GiftCard, BaseViewHolder>(R.layout.item_exchanged_layout, data) {
    override fun convert(holder: BaseViewHolder, item: GiftCard) {
        val url = item.image
        val iv = holder.getView<ImageView>(R.id.iv_exchanged_bg)
        // A null image shows the placeholder, so a recycled view drops the picture it showed before.
        if (url != null) {
            ImageLoader.loadImage(iv.context, url, iv, R.drawable.ic_placeholder)
        } else {
            // Clearing the Glide request first stops a load still running for this view's earlier
            // item from replacing the placeholder when it finishes.
            Glide.with(iv).clear(iv)
            iv.setImageResource(R.drawable.ic_placeholder)
        }
    }

}
