/*
 * Supplies the four pages of the main screen's ViewPager2 and creates a new fragment for each
 * position when the pager asks for it.
 */
package com.dorvivik.tpblast.ui.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvivik.tpblast.ui.booster.fragment.BoosterFragment
import com.dorvivik.tpblast.ui.cannon.fragment.CannonFragment
import com.dorvivik.tpblast.ui.skill.activity.UpgradeSkillFragment
import com.dorvivik.tpblast.ui.store.fragment.StoreFragment

class MainPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * This count must match the cases in createFragment. Raising it without adding a case would
     * show StoreFragment at the new position.
     */
    override fun getItemCount(): Int = 4

    /**
     * Positions 0 to 2 map to the cannon, skill upgrade and booster pages. Position 3, and any
     * other value, falls through to the store page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CannonFragment.newInstance()
            1 -> UpgradeSkillFragment.newInstance()
            2 -> BoosterFragment.newInstance()
            else -> StoreFragment.newInstance()
        }
    }
}
