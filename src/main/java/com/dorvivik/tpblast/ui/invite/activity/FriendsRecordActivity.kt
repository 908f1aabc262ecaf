/*
 * Shows the friends record screen as a two-page ViewPager2 fed by InviteHistoryPagerAdapter.
 * Swiping is disabled, so the pages change only through the two radio buttons. initData sets up
 * the pager before it binds the listeners. Each tab click jumps to page 0 or 1 without animation,
 * and the back button finishes the activity.
 */
package com.dorvivik.tpblast.ui.invite.activity

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.databinding.ActivityFriendsRecordBinding
import com.dorvivik.tpblast.ui.invite.adapter.InviteHistoryPagerAdapter
import unnamed.ActivityBindingDelegate

class FriendsRecordActivity : BaseActivity() {
    private val binding by ActivityBindingDelegate(ActivityFriendsRecordBinding::class.java, this)

    /**
     * Runs full screen with the navigation bar hidden. The status and navigation bars use the base
     * colour, and dark mode for the bar content is chosen automatically.
     */
    override fun setupImmersionBar() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.color_BASE)
            .navigationBarColor(R.color.color_BASE)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The pager and its adapter must exist before the click listeners that move it are bound.
        initView()

        bindListeners()
    }

    private fun bindListeners() {
        binding.apply {
            backButton.setOnClickListener {
                onBackClick(it)
            }
            // Tab clicks map to pager positions: the active button goes to page 0 and the inactive
            // button to page 1, both without a scroll animation.
            activeRadioButton.setOnClickListener {
                onFirstTabClick(this, it)
            }
            inactiveRadioButton.setOnClickListener {
                onSecondTabClick(this, it)
            }
        }
    }

    private fun initView() {
        binding.apply {
            radioGroup.check(R.id.firstRadioButton)
            pager.apply {
                // 禁止左右滑动
                isUserInputEnabled = false
                // 设置缓存页数
                offscreenPageLimit = 1
                // 绑定适配器
                adapter = InviteHistoryPagerAdapter(this@FriendsRecordActivity)
                // 注册改变页面监听
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        setCurrentItem(position, false)
                    }
                })
            }
        }
    }

    private fun onSecondTabClick(binding: ActivityFriendsRecordBinding, it: View) {
        binding.pager.setCurrentItem(1, false)
    }

    private fun onFirstTabClick(binding: ActivityFriendsRecordBinding, it: View) {
        binding.pager.setCurrentItem(0, false)
    }

    private fun onBackClick(it: View) {
        finish()
    }
}
