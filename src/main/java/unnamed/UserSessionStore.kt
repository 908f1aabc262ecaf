/*
 * Reads and writes the user's fields through AppPreferences, reading preferences on every access
 * and turning numbers into text for display. Server beans are copied into stored values field by
 * field, and saveUserBean calls saveUserInfo before storing its flags.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.user.InviteRewardBean
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.base.bean.user.UserInfo
import unnamed.AppPreferences.INSTANCE as AppPreferences

object UserSessionStore {

    fun getJewelText(): String = AppPreferences.userJewel.toString()

    fun getGoldText(): String = AppPreferences.userGold.toString()

    val iconUrl: String? get() = AppPreferences.userIcon

    val userIdText: String get() = AppPreferences.userId.toString().trim()

    val nameText: String? get() = AppPreferences.userName

    fun getInviteCodeText(): String = AppPreferences.userInviteCode

    fun isStatusZero(): Boolean = AppPreferences.userStatus == 0

    fun saveDiamondAndGold(jewel: Int, gold: Int) {
        AppPreferences.userJewel = jewel
        AppPreferences.userGold = gold
    }

    /**
     * A null info writes nothing; the stored token changes only when iceToken is non-null, while
     * the other fields are overwritten unconditionally.
     */
    fun saveUserInfo(info: UserInfo?) {
        if (info != null) {
            info.iceToken?.let { AppPreferences.userToken = it }
            AppPreferences.userId = info.uid
            AppPreferences.userGold = info.goldNum
            AppPreferences.userJewel = info.diamondNum
            AppPreferences.userStatus = info.status
            AppPreferences.userIcon = info.icon
            AppPreferences.userName = info.name
            AppPreferences.userInviteCode = info.inviteCode
            // userMoney and progressCurrent change only when NumberFormatter.isGreaterOrEqual
            // passes for progressCurrent plus nowPercent against bulletLevel times 500, while the
            // three progress fields below are written in every case.
            if (NumberFormatter.isGreaterOrEqual(
                    NumberFormatter.add(AppPreferences.progressCurrent, info.nowPercent),
                    NumberFormatter.multiply(AppPreferences.bulletLevel, 500))) {
                AppPreferences.userMoney = MoneyFormatter.format(info.money)
                AppPreferences.progressCurrent = info.nowPercent
            }
            AppPreferences.progressServiceCurrent = info.nowPercent
            AppPreferences.progressMax = info.totalCount
            AppPreferences.progressBoxType = info.treasureLevel
        }
    }

    /**
     * A null bean writes nothing.
     */
    fun saveInviteReward(bean: InviteRewardBean?) {
        if (bean != null) {
            AppPreferences.setUserInviteFriendNum(bean.friendNum)
            AppPreferences.setUserInviteInputReward(bean.inputReward)
            AppPreferences.setUserInviteReward(bean.inviteReward)
            AppPreferences.setUserInviteCommissionSum(bean.commissionSum)
            AppPreferences.setUserInvitePercent(bean.percent)
            // The stored max commission includes the invite reward; for example, 300 + 50 stores
            // 350.
            AppPreferences.setUserInviteMaxCommission(bean.maxCommission + bean.inviteReward)
        }
    }

    /**
     * The flags are stored even when saveUserInfo writes nothing for a null user.
     */
    fun saveUserBean(bean: UserBean) {
        saveUserInfo(bean.user)
        AppPreferences.userContinue = bean.isContinue
        AppPreferences.userSignStatus = bean.signStatus
        AppPreferences.userSignStatusTime = bean.time
        AppPreferences.userIsReviewMode = bean.reviewMode
    }
}
