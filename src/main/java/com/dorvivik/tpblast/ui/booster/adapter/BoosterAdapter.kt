/*
 * Binds each StoreInfo to an item_booster row in a BaseQuickAdapter list. convert picks the row's
 * layout by item.id. Id 0 shows the daily row, whose counts come from the item and whose enabled
 * state comes from item.disable. Ids 1 to 3 show the level row: the price comes from the item, and
 * the effect and level come from the matching AppPreferences getters. For any other id, only
 * btnClick is hidden, and the rest of the recycled row keeps whatever it showed before.
 */
package com.dorvivik.tpblast.ui.booster.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.MoneyFormatter
import unnamed.NumberFormatter

/**
 * The list passed in becomes the adapter's data, and each entry's id chooses how its row is
 * filled.
 */
class BoosterAdapter(data: MutableList<StoreInfo>) : BaseQuickAdapter<StoreInfo, BaseViewHolder>(R.layout.item_booster, data) {
    override fun convert(holder: BaseViewHolder, item: StoreInfo) {
        // btnClick is hidden for every row before the branch runs, so no id shows it.
        holder.setVisible(R.id.btnClick, false)
        // Entry 0 shows the daily counter row, entries 1-3 show the booster level row
        when (item.id) {
            0 -> {
                // Each branch sets both containers explicitly because holders are recycled: a
                // holder last used for a level row would otherwise still show flLevelInfo.
                holder.setVisible(R.id.rlDaySkin, true)
                holder.setVisible(R.id.flLevelInfo, false)

                // When item.disable is true, these three views are disabled. When it is false,
                // they are enabled again.
                holder.setEnabled(R.id.llDya, !item.disable)
                holder.setEnabled(R.id.linmustread, !item.disable)
                holder.setEnabled(R.id.tvNum2, !item.disable)

                holder.setImageResource(R.id.iv, R.drawable.shop_icon_skin)
                holder.setText(R.id.tvName, context.getString(R.string.pets_1))
                holder.setText(R.id.tvU1, context.getString(R.string.ranking_point))
                holder.setText(R.id.tvU2, context.getString(R.string.skin_per_day))
                val format = context.getString(R.string.auto_text)
                // The first placeholder of auto_text receives logCount and the second receives
                // maxCount.
                val formatStr = String.format(format, item.logCount, item.maxCount)
                holder.setText(R.id.tvNum2, formatStr)
            }
            1 -> {
                holder.setVisible(R.id.flLevelInfo, true)
                holder.setVisible(R.id.rlDaySkin, false)

                // llDya is re-enabled here because a recycled holder may have been disabled by a
                // day row whose item.disable was true.
                holder.setEnabled(R.id.llDya, true)

                holder.setImageResource(R.id.iv, R.drawable.shop_booser_1)
                holder.setText(R.id.tvName, context.getString(R.string.booster_1))
                // The stored effect is passed through MoneyFormatter.format before
                // NumberFormatter.format turns it into text.
                holder.setText(R.id.tvU1, NumberFormatter.format(MoneyFormatter.format(AppPreferences.getProp1Effect())))
                // The price is shown through toString, without any number formatting.
                holder.setText(R.id.tvNum1, item.price.toString())

                val format = context.getString(R.string.level_tv)
                // The stored booster-1 level fills the level_tv placeholder.
                val formatStr = String.format(format, AppPreferences.getProp1Level())
                holder.setText(R.id.tvU2, formatStr)
            }
            2 -> {
                holder.setVisible(R.id.flLevelInfo, true)
                holder.setVisible(R.id.rlDaySkin, false)

                holder.setEnabled(R.id.llDya, true)

                holder.setImageResource(R.id.iv, R.drawable.shop_booser_2)
                holder.setText(R.id.tvName, context.getString(R.string.booster_2))
                // Booster 2 uses the same effect formatting as booster 1, reading its own stored
                // value.
                holder.setText(R.id.tvU1, NumberFormatter.format(MoneyFormatter.format(AppPreferences.getProp2Effect())))
                holder.setText(R.id.tvNum1, item.price.toString())

                val format = context.getString(R.string.level_tv)
                val formatStr = String.format(format, AppPreferences.getProp2Level())
                holder.setText(R.id.tvU2, formatStr)
            }
            3 -> {
                holder.setVisible(R.id.flLevelInfo, true)
                holder.setVisible(R.id.rlDaySkin, false)

                holder.setEnabled(R.id.llDya, true)

                holder.setImageResource(R.id.iv, R.drawable.shop_booser_3)
                holder.setText(R.id.tvName, context.getString(R.string.booster_3))
                // Booster 3 follows the same pattern, with its own effect and level getters.
                holder.setText(R.id.tvU1, NumberFormatter.format(MoneyFormatter.format(AppPreferences.getProp3Effect())))
                holder.setText(R.id.tvNum1, item.price.toString())

                val format = context.getString(R.string.level_tv)
                val formatStr = String.format(format, AppPreferences.getProp3Level())
                holder.setText(R.id.tvU2, formatStr)
            }
        }
    }
}
