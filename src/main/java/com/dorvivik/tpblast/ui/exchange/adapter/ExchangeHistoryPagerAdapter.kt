/*
 * Supplies the three record pages of a ViewPager2. Positions 0 and 1 map to record types 1 and 2.
 * Position 2, and any later position, maps to type 3.
 */
package com.dorvivik.tpblast.ui.exchange.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvivik.tpblast.ui.exchange.fragment.ExRecordFragment

class ExchangeHistoryPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return when(position){
            0-> ExRecordFragment.newInstance(1)
            1-> ExRecordFragment.newInstance(2)
            else-> ExRecordFragment.newInstance(3)
        }

    }

}
