package unnamed

import com.dorvivik.tpblast.base.bean.user.InviteRewardBean
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.base.bean.user.UserInfo

/**
 * Keeps the user's session fields in AppPreferences and reads them back as text or flags.
 */
object UserSessionStore {

    fun getUserIdText(): String = AppPreferences.userJewel.toString()

    fun getGoldText(): String = AppPreferences.userGold.toString()

    fun getIceToken(): String = AppPreferences.userIcon

    fun getNameText(): String = AppPreferences.userId.toString().trim()

    fun getIconText(): String = AppPreferences.userName

    fun getInviteCodeText(): String = AppPreferences.userToken

    fun isStatusZero(): Boolean = AppPreferences.userStatus == 0

    fun saveDiamondAndGold(jewel: Int, gold: Int) {
        AppPreferences.userJewel = jewel
        AppPreferences.userGold = gold
    }

    /**
     * A null info writes nothing and leaves every stored field as it was.
     */
    fun saveUserInfo(info: UserInfo?) {
        if (info != null) {
            // A null ice token keeps the stored userToken; all the other fields are always
            // overwritten.
            info.getIceToken()?.let { AppPreferences.userToken = it }
            AppPreferences.userId = info.getUid()
            AppPreferences.userGold = info.getGoldNum()
            AppPreferences.userJewel = info.getDiamondNum()
            AppPreferences.userStatus = info.getStatus()
            AppPreferences.userIcon = info.getIcon()
            AppPreferences.userName = info.getName()
            AppPreferences.userInviteCode = info.getInviteCode()
            // Money and progressCurrent change only when the stored progressCurrent plus the new
            // nowPercent reaches bulletLevel × 500. For example, bulletLevel 2 needs a sum of at
            // least 1000.
            if (NumberFormatter.isGreaterOrEqual(
                    NumberFormatter.add(AppPreferences.progressCurrent, info.getNowPercent()),
                    NumberFormatter.multiply(AppPreferences.bulletLevel, 500))) {
                AppPreferences.userMoney = MoneyFormatter.format(info.getMoney())
                AppPreferences.progressCurrent = info.getNowPercent()
            }
            // The server progress is always stored, even when progressCurrent is left unchanged
            // above.
            AppPreferences.progressServiceCurrent = info.getNowPercent()
            AppPreferences.progressMax = info.getTotalCount()
            AppPreferences.progressBoxType = info.getTreasureLevel()
        }
    }

    fun saveInviteReward(bean: InviteRewardBean?) {
        if (bean != null) {
            AppPreferences.userInviteFriendNum = bean.getFriendNum()
            AppPreferences.userInviteInputReward = bean.getInputReward()
            AppPreferences.userInviteReward = bean.getInviteReward()
            AppPreferences.userInviteCommissionSum = bean.getCommissionSum()
            AppPreferences.userInvitePercent = bean.getPercent()
            // The stored maximum includes the invite reward. For example, max 300 plus reward 50
            // stores 350.
            AppPreferences.userInviteMaxCommission = bean.getMaxCommission() + bean.getInviteReward()
        }
    }

    fun saveUserBean(bean: UserBean) {
        saveUserInfo(bean.getUser())
        AppPreferences.userContinue = bean.isContinue()
        AppPreferences.userSignStatus = bean.getSignStatus()
        AppPreferences.userSignStatusTime = bean.getTime()
        AppPreferences.userIsReviewMode = bean.getReviewMode()
    }
}
