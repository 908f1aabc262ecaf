/*
 * Supplies the two pages of the friends record pager. Each page is an InviteHistoryItemFragment
 * created with its position, so each fragment can tell its page apart.
 */
package com.dorvivik.tpblast.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvivik.tpblast.ui.invite.fragment.InviteHistoryItemFragment

class InviteHistoryPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return InviteHistoryItemFragment.newInstance(position)
    }
}
