/*
 * Supplies the three invite pages to a ViewPager2. Position 0 gets the link invite fragment, 1
 * gets the code invite fragment, and any other position gets the code input fragment.
 */
package com.dorvivik.tpblast.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvivik.tpblast.ui.invite.fragment.InviteInputCodeFragment
import com.dorvivik.tpblast.ui.invite.fragment.InviteModeCodeFragment
import com.dorvivik.tpblast.ui.invite.fragment.InviteModeLinkFragment

class InvitePagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // getItemCount returns 3, so the else branch only receives position 2 from the pager.
        return when(position) {
            0 -> InviteModeLinkFragment.create()
            1 -> InviteModeCodeFragment.create()
            else -> InviteInputCodeFragment.create()
        }
    }
}
