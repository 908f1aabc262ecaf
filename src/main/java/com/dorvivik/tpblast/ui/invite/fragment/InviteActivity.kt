/*
 * Shows the invite screen: a header, three invite pages in a ViewPager2 that only the radio
 * buttons switch, and reward texts styled with colour, size and an inline gold icon. preInit fills
 * the lateinit mShareViewModel, so it must run before postInit and before any click handler, since
 * all of them read it. In postInit, balanceEvent refreshes only the header, while
 * inviteRewardEvent rebuilds every text through bindTexts and the two build methods. initData sets
 * up the pager before attaching the handlers that drive it.
 */
package com.dorvivik.tpblast.ui.invite.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.ActivityInviteBinding
import com.dorvivik.tpblast.ui.invite.activity.FriendsRecordActivity
import com.dorvivik.tpblast.ui.invite.adapter.InvitePagerAdapter
import com.dorvivik.tpblast.ui.main.activity.MainActivity
import unnamed.ActivityBindingDelegate
import unnamed.ShareEvents
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.CenteredImageSpan
import unnamed.DensityUtils
import unnamed.LanguageUtils
import unnamed.click

class InviteActivity : BaseActivity() {

    private val binding: ActivityInviteBinding by ActivityBindingDelegate(ActivityInviteBinding::class.java, this)
    private lateinit var mShareViewModel: ShareViewModel

    override fun setupImmersionBar() {
        // Draws full screen with the navigation bar hidden and paints the status bar with the bg
        // colour.
        ImmersionBar.with(this).fullScreen(true).fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).autoDarkModeEnable(false)
            .statusBarColor(R.color.bg).init()
    }

    override fun preInit() {
        mShareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    override fun postInit() {
        mShareViewModel.balanceEvent.observe(this) {
            binding.headView.updateTexts()
        }
        mShareViewModel.inviteRewardEvent.observe(this) {
            bindTexts()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupViewPager()
        bindClickListeners()
    }

    /**
     * Texts are filled only when inviteRewardEvent fires; initData does not call this. Commission text
     * longer than 5 characters (language type 1) or 6 (others) is shrunk to 13dp, so "12345.6"
     * gets the small size in both cases while "12345" keeps the layout size.
     */
    private fun bindTexts() = with(binding) {
        headView.updateTexts()

        // Both values are read at event time, and the size thresholds below count every character
        // of the stored text, separators and decimal points included.
        val friendCount = AppPreferences.userInviteFriendNum
        val totalCommission = AppPreferences.userInviteCommissionSum

        val friendCountText = SpannableString(friendCount)
        val commissionText = SpannableString(totalCommission)

        if (LanguageUtils.getLanguageType() == 1) {
            if (commissionText.length > 5) commissionText.setSpan(
                AbsoluteSizeSpan(DensityUtils.dpToPx(13f)),
                0,
                commissionText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            if (commissionText.length > 6) commissionText.setSpan(
                AbsoluteSizeSpan(DensityUtils.dpToPx(13f)),
                0,
                commissionText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        invitedFriendsName.text = friendCountText
        invitationNoticeName.text = commissionText
        inviteUserAge.text = buildAddPercentText()
        inviteUserMsg.text = buildMaxCommissionText()
    }

    private fun bindClickListeners() = with(binding) {
        // finish() only schedules this activity to close, so the startActivity call after it still
        // runs; CLEAR_TOP drops any activities above an existing MainActivity in the task.
        invitationNoticeIcon.setOnClickListener {
            finish()
            val intent = Intent(this@InviteActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }

        invitedFriendsAvatar.click { startActivity(Intent(this@InviteActivity, FriendsRecordActivity::class.java)) }

        // Button-to-page order is rbInviteLink→0, rbInviteMember→1, rbInviteUser→2; the indices
        // must match InvitePagerAdapter's page order.
        rbInviteLink.setOnClickListener {
            // postValue delivers on a later main-thread pass, so keyboard observers run after
            // setCurrentItem below has already switched the page.
            mShareViewModel.hideKeyboardEvent.postValue(Unit)
            ShareEvents.logEvent(9)
            pager.setCurrentItem(0, false)
        }
        rbInviteMember.setOnClickListener {
            mShareViewModel.hideKeyboardEvent.postValue(Unit)
            ShareEvents.logEvent(9)
            pager.setCurrentItem(1, false)
        }
        rbInviteUser.setOnClickListener {
            mShareViewModel.hideKeyboardEvent.postValue(Unit)
            ShareEvents.logEvent(9)
            pager.setCurrentItem(2, false)
        }
        // A background tap hides the keyboard and logs the same event code as the tabs, but leaves
        // the page unchanged.
        container.setOnClickListener {
            ShareEvents.logEvent(9)
            mShareViewModel.hideKeyboardEvent.postValue(Unit)
        }
    }

    /**
     * Kept in a field so setupViewPager can unregister and re-register the same instance.
     */
    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.pager.setCurrentItem(position, false)
        }
    }

    private fun setupViewPager() = with(binding) {
        // With swiping off, only the radio-button handlers change pages; a limit of 3 keeps pages
        // 0 to 2 created together, so switching tabs does not rebuild them.
        pager.isUserInputEnabled = false
        pager.offscreenPageLimit = 3
        pager.adapter = InvitePagerAdapter(this@InviteActivity)

        // Removing first stops a repeated setup from registering the callback twice; removing one
        // that is not registered has no effect.
        pager.unregisterOnPageChangeCallback(pageCallback)
        pager.registerOnPageChangeCallback(pageCallback)

        // check() does not fire the buttons' click listeners, so this marks a button without
        // moving the pager from its initial page.
        radioGroup.check(R.id.radio_button2)
    }

    fun buildAddPercentText(): SpannableString {
        val prefix =
            String.format(getString(R.string.invite_add_percent), AppPreferences.userInvitePercent)
        val suffix = getString(R.string.referral_activity_desc)

        val reward = AppPreferences.userInviteReward
        val rewardLength = reward.length
        val reward1 = "${reward}1"
        val reward2 = "$reward1+"
        // With reward "50" and percent "10": reward1 is "501", reward2 "501+", reward3 "501+10",
        // and the spannable text is "501" followed by the formatted prefix and suffix.
        val reward3 = "$reward2${AppPreferences.userInvitePercent}"

        val text = prefix + suffix
        val spannable = SpannableString("$reward1$text")
        // 创建自定义 ImageSpan
        val drawable = ContextCompat.getDrawable(this, R.drawable.icon_invite_gold)
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)

        val icon = drawable?.let { CenteredImageSpan(it) }
        val goldColor =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.gold))
        // A second span object is needed because setting the same object again on a Spannable
        // moves its range instead of adding one.
        val goldColor2 =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.gold))

        // Gold covers the reward itself, "50" at [0,2) in the example.
        spannable.setSpan(
            goldColor,
            0,
            rewardLength,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The icon replaces the single placeholder "1" appended in reward1, index 2 in the
        // example.
        spannable.setSpan(icon, rewardLength, rewardLength + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // This range starts one character into the formatted prefix and spans the percent's
        // length, so it lands on the percent only if invite_add_percent renders one character
        // before the value, e.g. [4,6) for "+10".
        spannable.setSpan(
            goldColor2,
            reward2.length,
            reward3.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    fun buildMaxCommissionText(): SpannableString {
        val prefix = getString(R.string.invite_max_commission)
        val prefixLength = prefix.length

        val text = prefix + AppPreferences.userInviteMaxCommission

        val spannable = SpannableString(text)

        val goldColor =
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.gold))

        // Only the appended max-commission value turns gold: a 5-character prefix with value "300"
        // gives [5,8); an empty value gives a zero-length span.
        spannable.setSpan(
            goldColor,
            prefixLength,
            text.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

}
