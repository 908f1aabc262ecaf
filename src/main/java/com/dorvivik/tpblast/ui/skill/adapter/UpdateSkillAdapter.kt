/*
 * Binds each PropInfo in an upgrade list to the item_prop_update_skill layout. On every bind,
 * convert hides the lock and coin icons. It then shows either the max_level text or the formatted
 * upgrade cost, along with the level. Once maxLevel is true it disables the cost text, the button
 * and the attribute view. Finally, propId picks the cover image, the name and the description.
 */
package com.dorvivik.tpblast.ui.skill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.prop.PropInfo
import unnamed.NumberFormatter

class UpdateSkillAdapter(data: MutableList<PropInfo>) : BaseQuickAdapter<PropInfo, BaseViewHolder>(R.layout.item_prop_update_skill, data){
    override fun convert(holder: BaseViewHolder, item: PropInfo) {
        // Both icons are hidden on every bind, so a reused holder never keeps them visible from an
        // earlier row.
        holder.setVisible(R.id.img_locked, false)
        holder.setVisible(R.id.img_icon_coins, false)
        holder.setText(
            R.id.txt_update,
            if (item.maxLevel) {
                context.getString(R.string.max_level)
            } else {
                NumberFormatter.format(item.upgradeMoneyStr)
            }
        )
        // level_tv is a format string whose placeholder receives item.level.
        holder.setText(R.id.txt_skill_level, String.format(context.getString(R.string.level_tv), item.level))
        // These three views are disabled together, and only when maxLevel is true, so a maxed row
        // offers no upgrade action.
        holder.setEnabled(R.id.txt_update, !item.maxLevel)
        holder.setEnabled(R.id.btn_update, !item.maxLevel)
        holder.setEnabled(R.id.skill_attr, !item.maxLevel)
        // A propId outside 0 to 3 matches no branch and leaves the cover, name and description as
        // they were from the holder's last bind.
        when (item.propId) {
            0 -> {
                // prop 0 is shown as speed or capacity depending on its type
                if (item.type == 2) {
                    // Only type 2 selects speed; every other type value falls through to capacity.
                    holder.setImageResource(R.id.img_cover, R.drawable.ic_speed)
                    holder.setText(R.id.txt_name, context.getString(R.string.prop_update_speed))
                    holder.setText(R.id.txt_desc, context.getString(R.string.prop_update_speed_desc))
                } else {
                    holder.setImageResource(R.id.img_cover, R.drawable.ic_capacity)
                    holder.setText(R.id.txt_name, context.getString(R.string.prop_update_capacity))
                    holder.setText(R.id.txt_desc, context.getString(R.string.prop_update_capacity_desc))
                }
            }
            1 -> {
                holder.setImageResource(R.id.img_cover, R.drawable.ic_exp)
                holder.setText(R.id.txt_name, context.getString(R.string.prop_update_exp))
                holder.setText(R.id.txt_desc, context.getString(R.string.prop_update_exp_desc))
            }
            2 -> {
                holder.setImageResource(R.id.img_cover, R.drawable.ic_coins)
                holder.setText(R.id.txt_name, context.getString(R.string.prop_update_coins))
                holder.setText(R.id.txt_desc, context.getString(R.string.prop_update_exp_desc))
            }
            3 -> {
                holder.setImageResource(R.id.img_cover, R.drawable.ic_pick_up)
                holder.setText(R.id.txt_name, context.getString(R.string.prop_update_pickup))
                holder.setText(R.id.txt_desc, context.getString(R.string.prop_update_exp_desc))
            }
        }
    }
}
