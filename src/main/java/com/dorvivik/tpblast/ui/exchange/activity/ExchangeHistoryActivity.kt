/*
 * Shows the exchange history as three pages in a ViewPager2 that changes page only on tab taps.
 * The tabs tvAll, waitAudit and tvFailed map to pages 0, 1 and 2, and shareIcon closes the screen.
 * ExchangeHistoryPagerAdapter supplies the pages.
 */
package com.dorvivik.tpblast.ui.exchange.activity

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.ActivityExchangeHistoryBinding
import com.dorvivik.tpblast.ui.exchange.adapter.ExchangeHistoryPagerAdapter
import unnamed.ActivityBindingDelegate

class ExchangeHistoryActivity : BaseActivity() {

    val binding by ActivityBindingDelegate(ActivityExchangeHistoryBinding::class.java, this)

    override fun initData(savedInstanceState: Bundle?) {
        initView()
        setupClickListeners()
    }

    /**
     * Full screen, with the navigation bar hidden and both bar colors set to the app background.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.app_bg)
            .navigationBarColor(R.color.app_bg)
            .init()
    }

    fun setupClickListeners() {

        binding.shareIcon.setOnClickListener {
            finish()
        }

        // 设置Tab点击监听
        binding.tvAll.setOnClickListener {
            // Passing false jumps straight to the page with no scroll animation.
            binding.viewPager.setCurrentItem(0, false)
        }
        binding.waitAudit.setOnClickListener {
            binding.viewPager.setCurrentItem(1, false)
        }
        binding.tvFailed.setOnClickListener {
            binding.viewPager.setCurrentItem(2, false)
        }
    }

    fun initView() {
        // Checks the first tab to match the pager's starting page 0.
        binding.tabGroup.check(R.id.tvAll)
        val viewPager = binding.viewPager
        // Swiping is off, so page changes come only from the tab listeners and the checked tab
        // stays in step with the page.
        viewPager.isUserInputEnabled = false
        // Keeps one neighbouring page alive on each side of the current page.
        viewPager.offscreenPageLimit = 1
        viewPager.adapter = ExchangeHistoryPagerAdapter(this)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewPager.setCurrentItem(position, false)
            }
        })
    }
}
