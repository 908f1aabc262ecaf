/*
 * Binds each ActiveLog to a friend record row. It shows or hides the state label by status, then
 * fills in the formatted uid, the creation time and the reward.
 */
package com.dorvivik.tpblast.ui.invite.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.app.App
import com.dorvivik.tpblast.base.bean.invite.ActiveLog

class InviteHistoryAdapter(
    data: MutableList<ActiveLog>
) : BaseQuickAdapter<ActiveLog, BaseViewHolder>(R.layout.rv_item_friend_record, data) {

    override fun convert(holder: BaseViewHolder, item: ActiveLog) {
        when (item.status) {
            // Status 0 removes the label from the layout and 1 shows it. Any other value leaves
            // the visibility the recycled holder already had.
            0 -> holder.setGone(R.id.tvState, true)
            1 -> holder.setVisible(R.id.tvState, true)
        }
        holder.setText(R.id.tvUid, String.format(App.instance.getString(R.string.history_item_friend_id), item.uid))
        holder.setText(R.id.tvTime, item.createTime.toString())
        holder.setText(R.id.tvActGet, "+${item.reward}")
    }
}
