/*
 * Drives the main screen. preInit takes the two view models, then initData wires play, props, the
 * header and the entries and registers every observer before the first request, requestUserInfo,
 * goes out; when no consent is stored, that request waits until the user agrees. Server answers
 * arrive on mainViewModel's LiveData and are mirrored into AppPreferences, where the play views
 * and later requests read them back: money, gold, jewels, progress, prop counts and effects. The
 * user answer starts a chain: the tabs, the header, the play area, then the prop, store, referrer
 * and ad requests. shareViewModel carries events both ways between this screen and its tabs and
 * dialogs.
 */
package com.dorvivik.tpblast.ui.main.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.prop.PropInfo
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean
import com.dorvivik.tpblast.base.viewmodel.ShareViewModel
import com.dorvivik.tpblast.databinding.ActivityMainBinding
import com.dorvivik.tpblast.databinding.AdAdmobSmallNativeBinding
import com.dorvivik.tpblast.ui.dialog.HintDialog
import com.dorvivik.tpblast.ui.dialog.NetworkErrorDialog
import com.dorvivik.tpblast.ui.dialog.OpenBoxDialog
import com.dorvivik.tpblast.ui.dialog.SettingDialog
import com.dorvivik.tpblast.ui.dialog.UMPermissionDialog
import com.dorvivik.tpblast.ui.dialog.UpdateDialog
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeActivity
import com.dorvivik.tpblast.ui.home.dialog.BoxUpdateDialog
import com.dorvivik.tpblast.ui.home.dialog.CongratulationBoxDialog
import com.dorvivik.tpblast.ui.home.fragment.BoxHistoryFragment
import com.dorvivik.tpblast.ui.home.fragment.GameBoxFragment
import com.dorvivik.tpblast.ui.home.fragment.LuckyDrawDialogFragment
import com.dorvivik.tpblast.ui.invite.fragment.InviteActivity
import com.dorvivik.tpblast.ui.login.activity.LoginActivity
import com.dorvivik.tpblast.ui.main.adapter.MainPagerAdapter
import com.dorvivik.tpblast.ui.main.viewmodel.MainViewModel
import com.dorvivik.tpblast.widget.BulletView
import com.gl.baselibrary.base.activity.BaseActivity
import com.umeng.commonsdk.UMConfigure
import unnamed.ActivityBindingDelegate
import unnamed.ShareEvents
import unnamed.AdmobNativeAdManager
import unnamed.AppPreferences.INSTANCE as AppPreferences
import unnamed.ErrorState
import unnamed.Feedback
import unnamed.LuckyDrawTracker
import unnamed.MoneyFormatter
import unnamed.MoneyNotifier
import unnamed.NumberFormatter
import unnamed.PropCache
import unnamed.PropEvents
import unnamed.SharedPrefsHelper
import unnamed.SingleChannel
import unnamed.ToastUtils
import unnamed.UserSessionStore
import unnamed.click
import unnamed.splitIds

/**
 * The hub: signs the device in, shows the balances, runs play (taps, progress, props, the auto
 * booster) and hosts the four tabs.
 */
class MainActivity : BaseActivity() {

    private val binding by ActivityBindingDelegate(ActivityMainBinding::class.java, this)
    private lateinit var mainViewModel: MainViewModel
    private lateinit var shareViewModel: ShareViewModel

    /**
     * mainViewModel comes from this activity and shareViewModel from getAppViewModel. Both must
     * exist before initData registers observers on them.
     */
    override fun preInit() {
        mainViewModel = getActivityViewModel(MainViewModel::class.java)
        shareViewModel = getAppViewModel(ShareViewModel::class.java)
    }

    /**
     * Setup and observers come first and the user request comes last, so every view and listener
     * is ready when the first answer arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // No booster runs before one is started on this screen.
        AppPreferences.autoStatus = false
        // The open screens check for a virtual environment once the app has started.
        SingleChannel.get().issueShowVirtualErrorListeners().postValue(Unit)
        setupPlay()
        setupProps()
        binding.headView.setSettingListener { SettingDialog.newInstance().show(supportFragmentManager, "SettingDialog") }
        setupEntries()
        observeServer()
        observeShareEvents()
        // A stored consent skips the dialog. Without it, no server call is made until the user
        // agrees.
        if (SharedPrefsHelper.getBoolean(SP_PRIVACY_AGREED, false)) {
            mainViewModel.requestUserInfo()
        } else {
            showConsent()
        }
    }

    private fun showConsent() {
        val dialog = UMPermissionDialog.newInstance()
        dialog.setOnAgreeClickListener {
            // The grant is reported and stored before the request, so the next launch takes the
            // direct path in initData.
            UMConfigure.submitPolicyGrantResult(applicationContext, true)
            SharedPrefsHelper.putBoolean(SP_PRIVACY_AGREED, true)
            dialog.dismiss()
            mainViewModel.requestUserInfo()
        }
        dialog.show(supportFragmentManager, "UMPermissionDialog")
    }

    private fun setupPlay() = with(binding) {
        // The listener gets the bullet level as a string. A real shot plays feedback, fires a
        // bullet, shows the level on actionBtn1 and adds that same level to the bar.
        actionBtn2.setClickListener { level ->
            // "0" is a tap while clicks are stopped.
            if (level != "0") {
                Feedback.player().play()
                shoot()
                actionBtn1.showBulletLevel()
                gameProgress.addProgress(level)
            }
        }
        // Progress uploads send the stored money string along with the bar's progress and done
        // flag.
        gameProgress.setRequestUpdate { progress, done -> mainViewModel.submitProgress(progress, AppPreferences.userMoney, done) }
        // A claim sends the stored progress with done forced to true, whatever the bar reported.
        gameProgress.setRequestAcquire {
            mainViewModel.submitProgress(AppPreferences.progressCurrent, AppPreferences.userMoney, true)
        }
        // When the bar stops counting clicks, actionBtn2 is disabled and hint type 1 is shown.
        gameProgress.setCountClickDisable {
            actionBtn2.disable()
            HintDialog.newInstance(1).show(supportFragmentManager, "HintDialog")
        }
        gameProgress.setUpdateLottie { progressAnimation.progress = it }
    }

    /** The tab bar's buttons 1 to 4 show pages 0 to 3; MyTabLayout starts on its second button. */
    private fun setupTabs() = with(binding) {
        paperListViewpager.adapter = MainPagerAdapter(this@MainActivity)
        // All four tabs stay alive, so each hears the events the others post.
        paperListViewpager.offscreenPageLimit = 3
        // Buttons are numbered from 1 and pages from 0, so button 4 gives page 3.
        paperCategoryTabLayout.setClickListener { paperListViewpager.setCurrentItem(it - 1, false) }
        paperListViewpager.setCurrentItem(1, false)
    }

    /** A bullet of the equipped cannon flies up the play area. */
    private fun shoot() {
        val layer = binding.bulletLayout
        val bullet = BulletView(this)
        layer.addView(bullet, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        // The bullet travels the layer's height upward in 400 ms, for example 600 px for a 600 px
        // layer. It then removes itself, so finished bullets do not pile up in the layer.
        bullet.animate().translationY(-layer.height.toFloat()).setDuration(400).withEndAction { layer.removeView(bullet) }
    }

    private fun setupProps() = with(binding.propView) {
        // The prop id from the view goes to useProp. The requestPropLiveData observer applies a
        // used prop's effect.
        setUsePropListener { mainViewModel.useProp(it) }
        // A prop that reaches zero sends the player to the booster tab button.
        setZeroPropListener { binding.paperCategoryTabLayout.setCheckBtn(BOOSTER_TAB) }
        // The storeInfoLiveData observer starts the booster from the purchase answer.
        setAutoAdListener { mainViewModel.requestStoreBuy() }
    }

    private fun observeServer() = with(mainViewModel) {
        // Each user answer reruns the whole chain below. The adapter check builds the tabs at most
        // once.
        userLiveData.observe(this@MainActivity) { user ->
            UserSessionStore.saveUserBean(user)
            // The tabs' first loads go out once the user is signed in.
            if (binding.paperListViewpager.adapter == null && ShareEvents.canRefresh()) setupTabs()
            showUser()
            startPlay()
            // The update dialog takes the force flag and the update URL from the same answer.
            if (user.hasUpdate) {
                UpdateDialog.newInstance(user.force, user.updateUrl).show(supportFragmentManager, "UpdateDialog")
            }
            requestPropList()
            requestStoreInfo()
            // The inviter's code from the install referrer is reported once, with the user's token.
            if (!AppPreferences.installReferrerValidation) {
                // A stored code is sent only when it is non-empty, and only while no validation is
                // recorded.
                AppPreferences.installReferrerCode?.takeIf { it.isNotEmpty() }?.let { requestCallback(it) }
            }
            // Each user answer sets the ad listener again and asks for another ad.
            showNativeAd()
        }
        liveData.observe(this@MainActivity) { error -> error?.let { showError(it) } }
        moneyLiveData.observe(this@MainActivity) { money ->
            AppPreferences.userMoney = MoneyFormatter.format(money.totalMoney)
            // The screen shows the formatted value just stored, not the raw total.
            binding.moneyText.text = AppPreferences.userMoney
            // An answer flagged isAcquire asks for the box.
            if (money.isAcquire) requestAcquireBox()
        }
        acquireBoxLiveData.observe(this@MainActivity) { box ->
            // A box was granted for the full bar, so the bar starts over.
            if (box.treasureType != 0) {
                // Both the local and the server-side progress go back to "0" before showProgress,
                // so the bar redraws empty. A treasureType of 0 leaves the bar as it was.
                AppPreferences.progressCurrent = "0"
                AppPreferences.progressServiceCurrent = "0"
                showProgress()
                binding.actionBtn2.reset()
                CongratulationBoxDialog.newInstance().show(supportFragmentManager, "CongratulationBoxDialog")
            }
        }
        openBoxLiveData.observe(this@MainActivity) { reward ->
            AppPreferences.userGold = AppPreferences.userGold + reward.addGold
            // Like gold above, jewels are added to the stored value: 40 plus an addDiamondNum of
            // 10 gives 50. No user request follows.
            AppPreferences.userJewel = AppPreferences.userJewel + reward.addDiamondNum
            binding.headView.updateTexts()
            // Only a reward that includes a prop refreshes the prop list.
            if (reward.propId != 0) requestPropList()
            // Once the dialog is closed, the box list shows the boxes that are left.
            val dialog = OpenBoxDialog.newInstance(reward)
            // Closing runs requestUserBox, and userBoxLiveData answers reach the box list through
            // shareViewModel.
            dialog.setListener { requestUserBox() }
            dialog.show(supportFragmentManager, "OpenBoxDialog")
        }
        luckyDrawLiveData.observe(this@MainActivity) { bean ->
            // A dialog of its own for each answer, on this screen.
            LuckyDrawDialogFragment.getInstance().apply { setBean(bean) }.show(supportFragmentManager, "LuckyDrawDialog")
        }
        updateBoxLiveData.observe(this@MainActivity) { showBoxUpdate(it) }
        // message is preferred over msg, and a toast with empty text is shown when both are null.
        boxUpgradeLiveData.observe(this@MainActivity) { result ->
            // Refusals come back in the envelope with the server's reason.
            ToastUtils.show(if (result.code == 1) getString(R.string.box_upgraded) else result.message ?: result.msg ?: "")
        }
        signRewardLiveData.observe(this@MainActivity) { reward ->
            AppPreferences.userGold = reward.gold
            // Unlike the box reward, the sign reward replaces gold with the server's total. The
            // sign flag is cleared and its time stored before the countdown view is set again.
            AppPreferences.userSignStatus = false
            AppPreferences.userSignStatusTime = reward.time
            binding.headView.updateTexts()
            binding.upgradeGiftView.setCountDownTimeStatus(this@MainActivity)
            ToastUtils.show(getString(R.string.sign_reward, reward.rewardNum))
        }
        // A null tinyPropLogs leaves the stored counts and the prop view unchanged.
        propLiveData.observe(this@MainActivity) { bean ->
            bean.tinyPropLogs?.let { props ->
                props.forEach { saveProp(it) }
                binding.propView.setPropData(props)
            }
        }
        requestPropLiveData.observe(this@MainActivity) { used ->
            val effect = when (used.propId) {
                // Any id other than 1 or 2 takes prop 3's effect.
                1 -> AppPreferences.prop1Effect
                2 -> AppPreferences.prop2Effect
                else -> AppPreferences.prop3Effect
            }
            binding.propView.onPropUsed(used.propId)
            // actionBtn1 gets the effect as an integer, while the bar gets the original string.
            binding.actionBtn1.setUsePropValue(NumberFormatter.parseDecimal(effect).toInt())
            binding.gameProgress.addProgress(effect)
            // The prop list is requested again, so the counts follow the server after each use.
            requestPropList()
        }
        shopInfoLiveData.observe(this@MainActivity) { info ->
            binding.propView.updateStoreInfo(info)
            binding.paperCategoryTabLayout.setBoosterDotVisible(!info.disable)
        }
        storeInfoLiveData.observe(this@MainActivity) { startAutoBooster(it) }
        autoBoosterErrorLiveData.observe(this@MainActivity) { shareViewModel.autoBoosterFailedEvent.postValue(Unit) }
        userBoxLiveData.observe(this@MainActivity) { shareViewModel.userBoxEvent.postValue(it) }
    }

    private fun observeShareEvents() = with(shareViewModel) {
        // A purchase asked for on another screen takes the same path as the prop view's auto-ad
        // button.
        buyAutoBoosterEvent.observe(this@MainActivity) { mainViewModel.requestStoreBuy() }
        balanceEvent.observe(this@MainActivity) { binding.headView.updateTexts() }
        // Here the bullet type is only stored.
        bulletTypeEvent.observe(this@MainActivity) { AppPreferences.bulletType = it }
        bulletLevelEvent.observe(this@MainActivity) {
            // As in startPlay, both buttons get the same level.
            binding.actionBtn2.setBulletLevel(it)
            binding.actionBtn1.setBulletLevel(it)
        }
        propChangedEvent.observe(this@MainActivity) {
            binding.propView.showPropLevel(it)
            mainViewModel.requestPropList()
        }
        // A box of the list was tapped: the first box the list holds is opened.
        openBoxEvent.observe(this@MainActivity) {
            // boxIds is split into ids, and with none stored nothing is opened.
            AppPreferences.boxIds.splitIds().firstOrNull()?.let { mainViewModel.openTreasure(it) }
        }
        LuckyDrawTracker.drawsLeft.observe(this@MainActivity) { binding.luckyDraw.imageRight.isVisible = it }
        MoneyNotifier.money.observe(this@MainActivity) { binding.moneyText.text = it }
    }

    /**
     * Reads only AppPreferences, not the user answer, so it shows whatever is stored at the time
     * of the call.
     */
    private fun showUser() = with(binding) {
        headView.updateTexts()
        userIcon.userIdText.text = AppPreferences.userId.toString()
        moneyText.text = AppPreferences.userMoney
    }

    private fun startPlay() = with(binding) {
        actionBtn2.setBulletLevel(AppPreferences.bulletLevel)
        actionBtn1.setBulletLevel(AppPreferences.bulletLevel)
        actionBtn2.reset()
        actionBtn2.setRestrict(true)
        showProgress()
        gameProgress.updateIcon()
        upgradeGiftView.setCountDownTimeStatus(this@MainActivity)
    }

    private fun showProgress() {
        val current = AppPreferences.progressCurrent
        // A missing maximum counts as "0". The ratio comes from NumberFormatter.progressRatio on
        // the parsed pair.
        val max = AppPreferences.progressMax ?: "0"
        val ratio = NumberFormatter.progressRatio(NumberFormatter.parseDecimal(current), NumberFormatter.parseDecimal(max))
        binding.gameProgress.showProgress(ratio, current, max)
    }

    private fun saveProp(prop: PropInfo) {
        // Ids other than 1 to 3 are not stored.
        when (prop.propId) {
            1 -> {
                AppPreferences.prop1 = prop.num
                PropCache.savePropIdOne(prop)
            }
            2 -> {
                AppPreferences.prop2 = prop.num
                PropCache.savePropIdTwo(prop)
            }
            3 -> {
                AppPreferences.prop3 = prop.num
                PropCache.savePropIdThree(prop)
            }
        }
    }

    /** The server took the booster's price; once its hint is closed it shoots once a second. */
    private fun startAutoBooster(info: StoreInfo) {
        // The price is taken off locally: 500 jewels minus a price of 200 leaves 300.
        AppPreferences.userJewel = AppPreferences.userJewel - info.price
        binding.headView.updateTexts()
        binding.propView.updateStoreInfo(info)
        shareViewModel.storeInfoEvent.postValue(info)
        val hint = HintDialog.newInstance(0)
        // Each tick dispatches a click on actionBtn2, so automatic shots go through the same level
        // check, bullet and progress as a tap.
        hint.setListener { PropEvents.getInstance().start(this, info.effect) { binding.actionBtn2.dispatchClick() } }
        hint.show(supportFragmentManager, "HintDialog")
    }

    private fun showError(error: ErrorState) {
        // The prop loading state is cleared on every error, even when an error dialog is already
        // showing.
        binding.propView.setLoading(false)
        // The tag check keeps at most one error dialog on screen.
        if (supportFragmentManager.findFragmentByTag(ERROR_TAG) != null) return
        val dialog = NetworkErrorDialog.newInstance(error.code, error.message)
        // The left button asks for the user again, the same request that initData ends with.
        dialog.setOnLeftClickListener { mainViewModel.requestUserInfo() }
        dialog.show(supportFragmentManager, ERROR_TAG)
    }

    /** The small native ad under the play area, filled with the first ad loaded. */
    private fun showNativeAd() {
        AdmobNativeAdManager.instance.setListener { ads ->
            ads?.firstOrNull()?.let {
                // A null or empty list changes nothing. Otherwise the frame is emptied first, so
                // it holds one ad.
                binding.adSmallNative.root.removeAllViews()
                val ad = AdAdmobSmallNativeBinding.inflate(layoutInflater, binding.adSmallNative.root, true)
                AdmobNativeAdManager.instance.renderAd(ad.root, it)
            }
        }
        AdmobNativeAdManager.instance.requestAds(1, NATIVE_AD_UNIT)
    }

    /**
     * Entries to the other screens: userIcon → LoginActivity, exchangeButton → ExchangeActivity,
     * inviteButton → InviteActivity, boxListButton → my boxes, boxHistoryButton → box
     * records, luckyDraw → lucky draw; upgradeGiftView sends 11 (box upgrade) or 22 (sign-in reward).
     */
    private fun setupEntries() = with(binding) {
        userIcon.root.click { startActivity(Intent(this@MainActivity, LoginActivity::class.java)) }
        exchangeButton.click { startActivity(Intent(this@MainActivity, ExchangeActivity::class.java)) }
        inviteButton.click { startActivity(Intent(this@MainActivity, InviteActivity::class.java)) }
        boxListButton.click { GameBoxFragment.newInstance().show(supportFragmentManager, "GameBoxFragment") }
        boxHistoryButton.click { BoxHistoryFragment.newInstance().show(supportFragmentManager, "BoxHistoryFragment") }
        luckyDraw.root.click { mainViewModel.requestLuckyDraw() }
        // Codes other than 11 and 22 do nothing.
        upgradeGiftView.setClickListener { code ->
            when (code) {
                11 -> mainViewModel.requestUpdateBox()
                22 -> mainViewModel.requestSignReward()
            }
        }
    }

    /** The box-upgrade tasks; their buttons lead to binding an account and to the lucky draw. */
    private fun showBoxUpdate(bean: UpdateBoxBean) {
        val dialog = BoxUpdateDialog.newInstance(bean)
        // The dialog's buttons only call back here; this screen starts the requests and the
        // navigation.
        dialog.setOnConfirmListener { mainViewModel.requestBoxUpgrade() }
        dialog.setOnUserBindListener { startActivity(Intent(this, LoginActivity::class.java)) }
        dialog.setOnLuckyDrawListener { mainViewModel.requestLuckyDraw() }
        dialog.show(supportFragmentManager, "BoxUpdateDialog")
    }

    /**
     * BOOSTER_TAB is a tab button number, not a page index: through setupTabs, button 3 maps to
     * page 2. ERROR_TAG is the tag showError checks to keep to a single error dialog.
     */
    companion object {
        private const val SP_PRIVACY_AGREED = "SP_PRIVACY_AGREED"
        private const val ERROR_TAG = "NetworkErrorDialog"
        private const val BOOSTER_TAB = 3
        private const val NATIVE_AD_UNIT = "YOUR_ADMOB_NATIVE_UNIT_ID"
    }
}
