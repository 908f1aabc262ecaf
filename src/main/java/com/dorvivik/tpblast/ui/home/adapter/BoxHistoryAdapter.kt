/*
 * Binds each open-box record to a row of item_box_history. The type picks the icon and label, a
 * zero goldNum hides the silver section, and propId 1 to 3 picks the prop icon. Amounts are shown
 * with a plus sign.
 */
package com.dorvivik.tpblast.ui.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordInfo

class BoxHistoryAdapter(data: MutableList<OpenBoxRecordInfo>) :
    BaseQuickAdapter<OpenBoxRecordInfo, BaseViewHolder>(R.layout.item_box_history, data) {
    override fun convert(holder: BaseViewHolder, item: OpenBoxRecordInfo) {
        // Type 1 pairs the gold icon with the home_silver label; every other type gets the diamond
        // icon and home_gen.
        if (item.type == 1){
            holder.setImageDrawable(R.id.im_name,ContextCompat.getDrawable(App.instance,R.mipmap.ic_gold));
            holder.setText(R.id.tv_record_name,context.getString(R.string.home_silver));
        }else{
            holder.setImageDrawable(R.id.im_name,ContextCompat.getDrawable(App.instance,R.mipmap.ic_diamond));
            holder.setText(R.id.tv_record_name,context.getString(R.string.home_gen));
        }
        // Both branches set visibility, so a recycled row does not keep the state from an earlier
        // item; for example, goldNum 5 shows " +5".
        if (item.goldNum == 0){
            holder.setGone(R.id.layout_silver,true)
        }else{
            holder.setVisible(R.id.layout_silver,true)
            holder.setText(R.id.tv_silver," +" + item.goldNum)
        }

        holder.setText(R.id.tv_gen," +" + item.diamondNum)
        // A propId other than 1, 2 or 3 leaves im_prop unchanged.
        when(item.propId){
            1 -> holder.setImageResource(R.id.im_prop, R.mipmap.ic_flash)
            2 -> holder.setImageResource(R.id.im_prop, R.mipmap.ic_blaze)
            3 -> holder.setImageResource(R.id.im_prop, R.mipmap.ic_huge)
        }
        holder.setText(R.id.tv_value, "+" + item.propNum)
        // A null createTime shows as empty text.
        holder.setText(R.id.tv_time,item.createTime ?:"")
    }
}
