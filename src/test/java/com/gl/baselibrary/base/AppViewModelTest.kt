package com.gl.baselibrary.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.LayoutEmptyViewBinding
import com.gl.baselibrary.base.activity.BaseActivity
import com.gl.baselibrary.base.fragment.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ActivityBindingDelegate
import unnamed.FragmentBindingDelegate

/**
 * ShareViewModel events only work if every screen gets the one app-scope instance; the screens
 * here take their views through the binding delegates.
 */
@RunWith(RobolectricTestRunner::class)
class AppViewModelTest {

    class TabFragment : BaseFragment() {
        lateinit var share: ShareViewModel
        var sorted = -1
        val binding by FragmentBindingDelegate(LayoutEmptyViewBinding::class.java, this)
        override fun createView(): View = binding.root
        override fun initData(savedInstanceState: Bundle?) {}
        override fun initOnAttach() {
            share = getAppViewModel(ShareViewModel::class.java)
        }
        override fun initListeners() {
            share.sortEvent.observe(this) { sorted = it }
        }
    }

    class TabScreen : BaseActivity() {
        val tab = TabFragment()
        override fun initData(savedInstanceState: Bundle?) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        }
    }

    class OtherScreen : BaseActivity() {
        lateinit var share: ShareViewModel
        val binding by ActivityBindingDelegate(LayoutEmptyViewBinding::class.java, this)
        override fun preInit() {
            share = getAppViewModel(ShareViewModel::class.java)
        }
        override fun initData(savedInstanceState: Bundle?) {
            binding.label.text = "other"
        }
    }

    @Test
    fun anEventPostedInOneScreenReachesAFragmentOfAnother() {
        val tabs = Robolectric.buildActivity(TabScreen::class.java).setup().get()
        val other = Robolectric.buildActivity(OtherScreen::class.java).setup().get()
        assertSame(tabs.tab.share, other.share)
        assertSame(tabs.tab.binding.root, tabs.tab.view)
        assertSame(other.binding.root, other.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        other.share.sortEvent.postValue(9)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(9, tabs.tab.sorted)
    }
}
