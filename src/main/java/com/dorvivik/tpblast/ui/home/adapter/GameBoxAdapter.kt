/*
 * Binds each UserBoxInfo to an item_box row. It hides the tip icon for first boxes, and boxType 1
 * or 2 sets the name, the box image and whether the rotated name shows.
 */
package com.dorvivik.tpblast.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.box.UserBoxInfo

class GameBoxAdapter(data: MutableList<UserBoxInfo>) :
    BaseQuickAdapter<UserBoxInfo, BaseViewHolder>(R.layout.item_box, data) {
    override fun convert(holder: BaseViewHolder, item: UserBoxInfo) {
        // setGone with true hides im_tips, so the tip shows only when boxFirst is false.
        holder.setGone(R.id.im_tips,item.boxFirst)
        // A boxType other than 1 or 2 leaves the name, image and rotated label unchanged.
        when(item.boxType){
            1 ->{
                holder.setText(R.id.tv_name,context.getString(R.string.home_silver))
                holder.setImageResource(R.id.im_box,R.mipmap.ic_box_gold)
                // The rotated label is hidden for type 1 and shown for type 2.
                holder.setGone(R.id.tv_name_rotate,true)
            }
            2 ->{
                holder.setText(R.id.tv_name,context.getString(R.string.home_gen))
                holder.setImageResource(R.id.im_box,R.mipmap.ic_box_diamond)
                holder.setGone(R.id.tv_name_rotate,false)

            }
        }
    }
}
