/*
 * Binds one cannon row in a horizontal list. Each row's equipped state comes from comparing the
 * item id with the stored AppPreferences.bulletType, and the id also picks the gun image, the name
 * and the name color.
 */
package com.dorvivik.tpblast.ui.cannon.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.store.CannonInfo
import unnamed.AppPreferences.INSTANCE as AppPreferences

class CannonAdapter(data: MutableList<CannonInfo>) :
    BaseQuickAdapter<CannonInfo, BaseViewHolder>(R.layout.item_cannon, data) {
    /**
     * Runs for each row as it binds, and AppPreferences is read each time, so a
     * notifyDataSetChanged picks up a new bulletType.
     */
    override fun convert(holder: BaseViewHolder, item: CannonInfo) {
        // The cannon can be selected unless it is the one currently in use
        val canUse = item.id != AppPreferences.bulletType
        holder.setText(R.id.tv_num, " ${item.num}")   //数量文字
        // The iv_equipped view is shown only when the item is not unlocked.
        holder.setVisible(R.id.iv_equipped, !item.unlock)
        holder.setImageResource(R.id.iv_bg, if (item.unlock) R.drawable.bg_p0 else R.drawable.bg_p1)  // 背景
        // The enabled state and the status text are set only for unlocked items.
        if (item.unlock) {
            // Example: with bulletType 3, an unlocked item with id 3 gets canUse false, so its
            // background is disabled and its status reads equipped. An unlocked item with id 2
            // stays enabled and reads unequipped.
            holder.setEnabled(R.id.iv_bg, canUse)
            holder.setText(
                R.id.tv_status,
                if (canUse) context.getString(R.string.unequipped) else context.getString(R.string.equipped)
            )
        }
        // Ids outside 1 to 5 match no branch, so the gun image, the name text and the name color
        // are not set for them.
        when (item.id) {
            1 -> {
                holder.setImageResource(R.id.iv_gun, R.drawable.ic_gun_1)
                holder.setText(R.id.tv_name, context.getString(R.string.cannon_1))
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.white))
            }
            2 -> {
                holder.setImageResource(R.id.iv_gun, R.drawable.ic_gun_2)
                holder.setText(R.id.tv_name, context.getString(R.string.cannon_2))
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_4C3))
            }
            3 -> {
                holder.setImageResource(R.id.iv_gun, R.drawable.ic_gun_3)
                holder.setText(R.id.tv_name, context.getString(R.string.cannon_3))
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_A122BD))
            }
            4 -> {
                holder.setImageResource(R.id.iv_gun, R.drawable.ic_gun_4)
                holder.setText(R.id.tv_name, context.getString(R.string.cannon_4))
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_A19219))
            }
            5 -> {
                holder.setImageResource(R.id.iv_gun, R.drawable.ic_gun_5)
                holder.setText(R.id.tv_name, context.getString(R.string.cannon_5))
                holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.color_F6D229))
            }
        }
    }
}
