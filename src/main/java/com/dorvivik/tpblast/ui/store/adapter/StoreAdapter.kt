/*
 * Binds StoreAdInfo rows to item_store_list. Every row's button shows currentNum and totalAdNum,
 * and the background, button and button layout are disabled when disable is true. The type field
 * picks the cover image, the reward text and the reward label. Types 12 and 13 fill the reward
 * text with rewardNum, while type 14 always uses "1".
 */
package com.dorvivik.tpblast.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.store.StoreAdInfo

class StoreAdapter(data: MutableList<StoreAdInfo>) : BaseQuickAdapter<StoreAdInfo, BaseViewHolder>(R.layout.item_store_list, data){
    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun convert(holder: BaseViewHolder, item: StoreAdInfo) {
        // chest_cover is hidden on every bind, whatever the type.
        holder.setVisible(R.id.chest_cover, false)
        holder.setEnabled(R.id.item_bg, !item.disable)
        holder.setEnabled(R.id.btn, !item.disable)
        holder.setEnabled(R.id.btn_layout, !item.disable)
        // store_action_btn receives currentNum, then totalAdNum; for example, 2 and 5 fill its two
        // placeholders in that order.
        holder.setText(R.id.btn, String.format(context.getString(R.string.store_action_btn), item.currentNum, item.totalAdNum))
        // A type other than 12, 13 or 14 matches no branch and leaves the cover, the reward text
        // and the label unset by this bind.
        when (item.type) {
            12 -> {
                holder.setImageResource(R.id.store_cover, R.drawable.ic_store_ad_speeds)
                holder.setText(R.id.get_num, String.format(context.getString(R.string.invite_add_percent), "${item.rewardNum}"))
                holder.setText(R.id.btn_reward, R.string.speeds_text)
            }
            13 -> {
                holder.setImageResource(R.id.store_cover, R.drawable.ic_store_ad_coins)
                holder.setText(R.id.get_num, String.format(context.getString(R.string.invite_add_percent), "${item.rewardNum}"))
                holder.setText(R.id.btn_reward, R.string.money_text)
            }
            14 -> {
                holder.setImageResource(R.id.store_cover, R.drawable.ic_store_ad_chest)
                // For the chest, the reward text is fixed at "1" and does not use rewardNum.
                holder.setText(R.id.get_num, String.format(context.getString(R.string.invite_add_percent), "1"))
                holder.setText(R.id.btn_reward, R.string.chest_text)
            }
        }
    }
}
