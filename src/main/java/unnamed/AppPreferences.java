/*
 * Maps named values to fixed SharedPrefsHelper keys behind one shared instance, and keeps no state
 * of its own. Each setter writes its key and the matching getter reads the same key back. Getters
 * supply a fallback for when nothing has been stored yet, and some of those fallbacks are built
 * through MoneyFormatter. The key literals are the contract with data already on the device, so a
 * setter and getter stay in step only while their strings match exactly.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppPreferences {
   /**
    * The only instance created here, and every caller reaches the accessors through it; the class
    * has no other fields, so there is nothing else to initialise.
    */
   public static final AppPreferences INSTANCE = new AppPreferences();

   /**
    * Returns 0 until setPlaneColor has stored a value under the same key.
    */
   public final int getPlaneColor() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_PLANE_COLOR", 0);
   }

   /**
    * Unlike the setters that call checkNotNullParameter, this one hands its value to putString
    * without any check.
    */
   public final void setProgressMax(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_PROGRESS_MAX", value);
   }

   /**
    * Falls back to "0", while getProgressMax and getProgressServiceCurrent have no fallback of
    * their own.
    */
   public final String getProgressCurrent() {
      return SharedPrefsHelper.INSTANCE.getString("SP_PROGRESS_CURRENT", "0");
   }

   public final void setProp1Effect(String num) {
      // Kotlin's parameter check rejects a null num with an exception before anything is written.
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_1_EFFECT", num);
   }

   public final String getProgressMax() {
      // Passes no fallback of its own, so SharedPrefsHelper's declared default applies.
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_PROGRESS_MAX");
   }

   public final void setProp1Level(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_1_LEVEL", num);
   }

   public final String getProp1Effect() {
      // The fallback is recomputed by MoneyFormatter.formatAmount on every call, even when a value
      // is stored, because Java evaluates the argument before getString runs.
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_1_EFFECT", MoneyFormatter.formatAmount("800"));
   }

   public final void setProp1(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_PROP_1", value);
   }

   public final String getProp1Level() {
      // Level keys fall back to "1", while the plain prop counters such as getProp1 fall back to
      // 0.
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_1_LEVEL", "1");
   }

   public final void setProp2Effect(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_2_EFFECT", num);
   }

   public final int getProp1() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_PROP_1", 0);
   }

   public final void setProp2Level(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_2_LEVEL", num);
   }

   public final String getProp2Effect() {
      // Same fallback rule as getProp1Effect, applied to its own key.
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_2_EFFECT", MoneyFormatter.formatAmount("800"));
   }

   public final void setProp2(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_PROP_2", value);
   }

   public final String getProp2Level() {
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_2_LEVEL", "1");
   }

   public final void setProp3Effect(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_3_EFFECT", num);
   }

   public final int getProp2() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_PROP_2", 0);
   }

   public final void setProp3Level(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_PROP_3_LEVEL", num);
   }

   public final String getProp3Effect() {
      // Same fallback rule as getProp1Effect, applied to its own key.
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_3_EFFECT", MoneyFormatter.formatAmount("800"));
   }

   public final void setProp3(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_PROP_3", value);
   }

   public final String getProp3Level() {
      return SharedPrefsHelper.INSTANCE.getString("SP_PROP_3_LEVEL", "1");
   }

   public final void setUserReenterApp(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_USER_REENTER_APP", value);
   }

   public final int getProp3() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_PROP_3", 0);
   }

   public final void setRingBarIsShow(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_RING_BAR_IS_SHOW", value);
   }

   public final boolean getUserReenterApp() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_USER_REENTER_APP", false);
   }

   public final void setProgressServiceCurrent(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_PROGRESS_SERVICE_CURRENT", value);
   }

   public final boolean getRingBarIsShow() {
      // Falls back to true, unlike most boolean keys here, which fall back to false.
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_RING_BAR_IS_SHOW", true);
   }

   public final void setUserSignStatus(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_USER_SIGN_STATUS", value);
   }

   public final String getProgressServiceCurrent() {
      // Reads a separate key from getProgressCurrent, so the two progress values never share
      // storage.
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_PROGRESS_SERVICE_CURRENT");
   }

   public final void setUserSignStatusTime(long value) {
      SharedPrefsHelper.INSTANCE.putLong("SP_USER_SIGN_STATUS_TIME", value);
   }

   public final boolean getUserSignStatus() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_USER_SIGN_STATUS", false);
   }

   public final void setSoundEffect(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_SOUND_EFFECT", value);
   }

   public final long getUserSignStatusTime() {
      // Returns 0L when no sign time has been stored.
      return SharedPrefsHelper.INSTANCE.getLong("SP_USER_SIGN_STATUS_TIME", 0L);
   }

   public final void setSlidesLevel(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_SLIDES_LEVEL", num);
   }

   public final boolean getSoundEffect() {
      // Falls back to true, the same as getBackgroundMusic.
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_SOUND_EFFECT", true);
   }

   public final void setUserIcon(String value) {
      // A null icon is stored as "", so after setUserIcon(null), getUserIcon returns "" rather
      // than the helper's missing-key result.
      String icon = value;
      if (value == null) {
         icon = "";
      }

      SharedPrefsHelper.INSTANCE.putString("SP_USER_ICON", icon);
   }

   public final String getSlidesLevel() {
      // The fallback is formatted from "5000" on each call, whether or not a value is stored.
      return SharedPrefsHelper.INSTANCE.getString("SP_SLIDES_LEVEL", MoneyFormatter.formatAmount("5000"));
   }

   public final void setUserId(Integer value) {
      int id;
      // A null id becomes 0, the same value getUserId falls back to, so a cleared id and a
      // never-set id read back the same.
      if (value != null) {
         id = value;
      } else {
         id = 0;
      }

      SharedPrefsHelper.INSTANCE.putInt("SP_USER_ID", id);
   }

   public final String getUserIcon() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_USER_ICON");
   }

   public final void setUserName(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_USER_NAME", value);
   }

   public final int getUserId() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_USER_ID", 0);
   }

   public final void setUserStatus(Integer value) {
      // The Integer goes straight to putInt without the null-to-0 substitution that setUserId
      // performs.
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_STATUS", value);
   }

   public final String getUserName() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_USER_NAME");
   }

   public final void setUserToken(String value) {
      // As in setUserIcon, a null token is written as "" rather than passed through.
      String token = value;
      if (value == null) {
         token = "";
      }

      SharedPrefsHelper.INSTANCE.putString("SP_USER_TOKEN", token);
   }

   public final int getUserStatus() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_USER_STATUS", 0);
   }

   public final String getUserToken() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_USER_TOKEN");
   }

   public final void setAppOpenNum(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_APP_OPEN_NUM", value);
   }

   public final void setAppPause(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_APP_PAUSE", value);
   }

   public final int getAppOpenNum() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_APP_OPEN_NUM", 0);
   }

   public final void setAutoSlideProgress(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_AUTO_SLIDE_PROGRESS", value);
   }

   public final boolean getAppPause() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_APP_PAUSE", false);
   }

   public final void setAutoStatus(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_AUTO_STATUS", value);
   }

   public final int getAutoSlideProgress() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_AUTO_SLIDE_PROGRESS", 0);
   }

   public final void setBackgroundMusic(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_BACKGROUND_MUSIC", value);
   }

   public final boolean getAutoStatus() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_AUTO_STATUS", false);
   }

   public final void setBoxFirst(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_BOX_FIRST", value);
   }

   public final boolean getBackgroundMusic() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_BACKGROUND_MUSIC", true);
   }

   public final void setBoxIds(String type) {
      Intrinsics.checkNotNullParameter(type, "type");
      SharedPrefsHelper.INSTANCE.putString("SP_BOX_IDS", type);
   }

   public final boolean getBoxFirst() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_BOX_FIRST", false);
   }

   public final void setProgressBoxType(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_PROGRESS_BOX_TYPE", value);
   }

   public final String getBoxIds() {
      return SharedPrefsHelper.INSTANCE.getString("SP_BOX_IDS", MoneyFormatter.formatAmount(""));
   }

   public final void setBulletLevel(String num) {
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_BULLET_LEVEL", num);
   }

   public final int getProgressBoxType() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_PROGRESS_BOX_TYPE", 0);
   }

   public final void setBulletType(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_BULLET_TYPE", value);
   }

   public final String getBulletLevel() {
      return SharedPrefsHelper.INSTANCE.getString("SP_BULLET_LEVEL", "1");
   }

   public final void setUserJewel(Integer value) {
      // Same direct Integer pass-through as setUserStatus.
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_JEWEL", value);
   }

   public final int getBulletType() {
      // Falls back to 1, unlike the other int getters in this class, which fall back to 0.
      return SharedPrefsHelper.INSTANCE.getInt("SP_BULLET_TYPE", 1);
   }

   public final void setUserGold(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_GOLD", value);
   }

   public final int getUserJewel() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_USER_JEWEL", 0);
   }

   public final void setInstallReferrerCode(Map<String, ? extends Object> value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The map is serialized to JSON text before storage; getInstallReferrerCode returns that
      // text, so callers must parse it themselves.
      String json = JsonSerializer.INSTANCE.toJson(value);
      SharedPrefsHelper.INSTANCE.putString("SP_INSTALL_REFERRER_CODE", json);
   }

   public final int getUserGold() {
      return SharedPrefsHelper.INSTANCE.getInt("SP_USER_GOLD", 0);
   }

   public final void setUserInviteCode(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_USER_INVITE_CODE", value);
   }

   public final String getInstallReferrerCode() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_INSTALL_REFERRER_CODE");
   }

   public final void setUserInviteCommissionSum(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_COMMISSION_SUM", value);
   }

   public final void setUserInviteFriendNum(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_FRIEND_NUM", value);
   }

   public final String getUserInviteCode() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_USER_INVITE_CODE");
   }

   public final void setUserInviteInputCode(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_USER_INVITE_INPUT_CODE", value);
   }

   public final String getUserInviteCommissionSum() {
      // The stored int is returned as text. For example, a stored 15 gives "15", and nothing
      // stored gives "0". The other invite getters that wrap getInt work the same way.
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_COMMISSION_SUM", 0));
   }

   public final void setUserInviteInputReward(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_INPUT_REWARD", value);
   }

   public final String getUserInviteFriendNum() {
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_FRIEND_NUM", 0));
   }

   public final void setUserInviteMaxCommission(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_MAX_COMMISSION", value);
   }

   public final String getUserInviteInputCode() {
      return SharedPrefsHelper.INSTANCE.getStringOrNull("SP_USER_INVITE_INPUT_CODE");
   }

   public final void setUserInvitePercent(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_PERCENT", value);
   }

   public final String getUserInviteInputReward() {
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_INPUT_REWARD", 0));
   }

   public final void setUserInviteReward(Integer value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_USER_INVITE_REWARD", value);
   }

   public final String getUserInviteMaxCommission() {
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_MAX_COMMISSION", 0));
   }

   public final void setUserContinue(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_USER_CONTINUE", value);
   }

   public final String getUserInvitePercent() {
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_PERCENT", 0));
   }

   public final void setInstallReferrerValidation(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_INSTALL_REFERRER_VALIDATION", value);
   }

   public final String getUserInviteReward() {
      return String.valueOf(SharedPrefsHelper.INSTANCE.getInt("SP_USER_INVITE_REWARD", 0));
   }

   public final void setUserIsReviewMode(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_USER_IS_REVIEW_MODE", value);
   }

   public final boolean getUserContinue() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_USER_CONTINUE", false);
   }

   public final void setSettingIsShowHintDialog(boolean value) {
      SharedPrefsHelper.INSTANCE.putBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", value);
   }

   public final boolean getInstallReferrerValidation() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_INSTALL_REFERRER_VALIDATION", false);
   }

   public final void setUserMoney(String num) {
      // Null is rejected by the parameter check before the write.
      Intrinsics.checkNotNullParameter(num, "num");
      SharedPrefsHelper.INSTANCE.putString("SP_USER_MONEY", num);
   }

   public final boolean getUserIsReviewMode() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_USER_IS_REVIEW_MODE", false);
   }

   public final boolean getSettingIsShowHintDialog() {
      return SharedPrefsHelper.INSTANCE.getBoolean("SP_SETTING_IS_SHOW_HINT_DIALOG", false);
   }

   public final void setPlaneColor(int value) {
      SharedPrefsHelper.INSTANCE.putInt("SP_PLANE_COLOR", value);
   }

   public final String getUserMoney() {
      // This fallback is built with formatMoney, not the formatAmount used by the other defaults,
      // and it is recomputed on every call.
      return SharedPrefsHelper.INSTANCE.getString("SP_USER_MONEY", MoneyFormatter.formatMoney("0"));
   }

   public final void setProgressCurrent(String value) {
      SharedPrefsHelper.INSTANCE.putString("SP_PROGRESS_CURRENT", value);
   }
}
