/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which Retrofit generates the
 * client that makes each call. Every method is a suspend function that takes a header map through
 * @HeaderMap and returns an ApiResult wrapping the typed response bean. Requests that send data
 * pack it into one form field named params. The QR upload sends multipart parts instead, and the
 * rest send no body at all. Shown callers such as requestAutoSlideInfo get the service from
 * ApiClientHolder, build headers with RequestHeaders.build() and read apiResult().data.
 */
package unnamed

import com.dorvivik.tpblast.base.bean.box.AcquireBox
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import com.dorvivik.tpblast.base.bean.box.OpenBoxReward
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBuy
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogBean
import com.dorvivik.tpblast.base.bean.exchange.UploadFileBean
import com.dorvivik.tpblast.base.bean.invite.InputCode
import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus
import com.dorvivik.tpblast.base.bean.invite.InviteListInfo
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import com.dorvivik.tpblast.base.bean.prop.PropBean
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean
import com.dorvivik.tpblast.base.bean.prop.UpgradePropLevel
import com.dorvivik.tpblast.base.bean.store.CannonBean
import com.dorvivik.tpblast.base.bean.store.CannonLock
import com.dorvivik.tpblast.base.bean.store.PurchaseBean
import com.dorvivik.tpblast.base.bean.store.StoreAdReward
import com.dorvivik.tpblast.base.bean.store.StoreBean
import com.dorvivik.tpblast.base.bean.store.StoreInfo
import com.dorvivik.tpblast.base.bean.store.WelfareBean
import com.dorvivik.tpblast.base.bean.updatebox.UpdateBoxBean
import com.dorvivik.tpblast.base.bean.user.IndexSignReward
import com.dorvivik.tpblast.base.bean.user.InviteRewardBean
import com.dorvivik.tpblast.base.bean.user.MoneyBen
import com.dorvivik.tpblast.base.bean.user.UserBean
import com.dorvivik.tpblast.base.result.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segments the base URL carries. Because these are suspend methods with a plain
 * return type, Retrofit throws HttpException on a non-2xx response and throws I/O or conversion
 * errors instead of returning them. Callers therefore see such failures as exceptions, never as an
 * ApiResult.
 */
interface ApiService {

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("/ice/auth/android/device")
    suspend fun authAndroidDevice(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<UserBean>

    /**
     * Bodyless POST whose only caller-supplied input is the header map; the reply is read as
     * UserBoxBean.
     */
    @POST("/tinyTreasureReward/queryTreasure")
    suspend fun queryTreasure(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<UserBoxBean>

    /**
     * Shares StoreInfo with autoMeltHandler; requestAutoSlideInfo calls this with
     * RequestHeaders's map.
     */
    @POST("/tinyUserLog/getDayAutoCount")
    suspend fun getDayAutoCount(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<StoreInfo>

    @POST("/tinyUserLog/autoMeltHandler")
    suspend fun autoMeltHandler(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<StoreInfo>

    @POST("/tinyPbUser/getIndexSignReward")
    suspend fun getIndexSignReward(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<IndexSignReward>

    @FormUrlEncoded
    @POST("/tinyTreasureReward/getOpenLog")
    suspend fun getOpenLog(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<OpenBoxRecordBean>

    /**
     * Uses the same single params field as getOpenLog, but the reply is OpenBoxReward rather than
     * the record bean.
     */
    @FormUrlEncoded
    @POST("/tinyTreasureReward/openTreasure")
    suspend fun openTreasure(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<OpenBoxReward>

    /**
     * 领取宝箱 addTreasure
     */
    @FormUrlEncoded
    @POST("/tinyPbUser/addTreasure")
    suspend fun addTreasure(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<AcquireBox>

    /**
     * The payload type is Unit, so a caller learns only what the ApiResult wrapper itself reports,
     * not any new box state.
     */
    @POST("/tinyPbUser/upgradeTreasure")
    suspend fun upgradeTreasure(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<Unit>

    /**
     * Any condition data has to come from this call, since upgradeTreasure answers only Unit.
     */
    @POST("/tinyPbUser/upgradeTreasureConditionQuery")
    suspend fun upgradeTreasureConditionQuery(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<UpdateBoxBean>

    /**
     * Form POST whose params string is the sole input; the reply is read as MoneyBen.
     */
    @FormUrlEncoded
    @POST("/tinyPbUser/updateProgress")
    suspend fun updateProgress(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<MoneyBen>

    /**
     * Both lucky-draw calls send only headers, and the list and the reward come back as different
     * beans.
     */
    @POST("/tinyBigTurntable/list")
    suspend fun queryLuckyDrawList(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<LuckyDrawBean>

    /**
     * No params are sent, so nothing in the request body tells the server which reward to give.
     */
    @POST("/tinyBigTurntable/sendReward")
    suspend fun sendLuckyDrawReward(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<LuckyDrawReward>

    @POST("/tinyInviteRelation/queryInviteData")
    suspend fun queryInviteData(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<InviteRewardBean>

    /**
     * Replies with StoreBean, whereas queryUserProp further down replies with PropBean for the
     * same prop area.
     */
    @POST("/tinyProp/queryPropList")
    suspend fun queryPropList(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<StoreBean>

    /**
     * 查询道具等级
     */
    @POST("/tinyProp/queryUserPropInfo")
    suspend fun queryUserPropInfo(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<PropLevelBean>

    /**
     * The params string is the only input for the upgrade; the reply is UpgradePropLevel.
     */
    @FormUrlEncoded
    @POST("/tinyProp/upgradeProp")
    suspend fun upgradeProp(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<UpgradePropLevel>

    /**
     * requestCannonList calls this with RequestHeaders's map as headers.
     */
    @POST("/tinyCannonAppearance/queryList")
    suspend fun queryCannonList(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<CannonBean>

    /**
     * 购买道具
     */
    @FormUrlEncoded
    @POST("/tinyProp/buyProp")
    suspend fun buyProp(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<PurchaseBean>

    /**
     * 使用道具
     */
    @FormUrlEncoded
    @POST("/tinyProp/useProp")
    suspend fun useProp(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<Unit>

    /**
     * 查询道具列表
     */
    @POST("/tinyProp/queryUserProp")
    suspend fun queryUserProp(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<PropBean>

    /**
     * The three log endpoints differ only by path and all decode into ExchangeRecordBean, so one
     * model handles whichever of them is called.
     */
    @POST("/appGiftCard/log")
    suspend fun giftCardLog(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<ExchangeRecordBean>

    @POST("/appGiftCard/log/success")
    suspend fun logGiftCardSuccess(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<ExchangeRecordBean>

    @POST("/appGiftCard/log/fail")
    suspend fun logGiftCardFail(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<ExchangeRecordBean>

    /**
     * Bodyless POST whose card list is read as ExchangeCardBean.
     */
    @POST("/appGiftCard/list")
    suspend fun giftCardList(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<ExchangeCardBean>

    @Multipart
    @POST("/appGiftCard/uploadQrCode")
    suspend fun uploadGiftCardQrCode(
        @Part file: List<MultipartBody.Part>,
        @HeaderMap headers: MutableMap<String, String>
    ): ApiResult<UploadFileBean>

    /**
     * Form POST with a single params field; the reply is read as ExchangeBean.
     */
    @FormUrlEncoded
    @POST("/appGiftCard/exchange")
    suspend fun exchange(
        @Field("params") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): ApiResult<ExchangeBean>

    /**
     * Gold store: what gold buys
     */
    @POST("/tinyGoldStore/list")
    suspend fun goldStoreList(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<GoldStoreBean>

    /**
     * Gold store: buys item id, answers the new balances
     */
    @FormUrlEncoded
    @POST("/tinyGoldStore/buy")
    suspend fun goldStoreBuy(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<GoldStoreBuy>

    /**
     * Gold store: the records, page pageNum
     */
    @FormUrlEncoded
    @POST("/tinyGoldStore/log")
    suspend fun goldStoreLog(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<GoldStoreLogBean>

    /**
     * Google, Facebook and device login all return UserBean, so a caller can handle the result the
     * same way whichever route was used.
     */
    @FormUrlEncoded
    @POST("/tinyPbUser/googleLogin")
    suspend fun googleLogin(
        @Field("params") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): ApiResult<UserBean>

    /**
     * Same request shape as googleLogin: one params string plus the header map.
     */
    @FormUrlEncoded
    @POST("/tinyPbUser/facebookLogin")
    suspend fun facebookLogin(
        @Field("params") param: String,
        @HeaderMap headers: MutableMap<String, String>
    ): ApiResult<UserBean>
    /**
     * 查询福利中心
     */
    @POST("/tinyStore/wellnessCenters")
    suspend fun queryWellnessCenters(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<WelfareBean>

    /**
     * 领取福利中心奖励
     */
    @FormUrlEncoded
    @POST("/tinyStore/storeReward")
    suspend fun storeReward(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<StoreAdReward>

    /**
     * The params string is the only input and the reply is CannonLock; the list of cannons comes
     * from queryCannonList.
     */
    @FormUrlEncoded
    @POST("/tinyCannonAppearance/unlock")
    suspend fun unlockCannon(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<CannonLock>

    /**
     * Form POST whose params string carries what is to be validated; the reply is InputCode.
     */
    @FormUrlEncoded
    @POST("/tinyInviteRelation/invite/validation")
    suspend fun validateInviteCode(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<InputCode>

    /**
     * This is the only GET in the interface, and it sends no body, since GET allows neither form
     * fields nor multipart parts.
     */
    @GET("/tinyInviteRelation/can/inputCode")
    suspend fun canInputCode(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<InviteCodeStatus>

    /**
     * Like useProp and upgradeTreasure, the payload type is Unit, so only the wrapper's own status
     * is returned.
     */
    @FormUrlEncoded
    @POST("/tinyInviteRelation/call")
    suspend fun inviteCall(
        @Field("params") param: String,
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<Unit>

    /**
     * Bodyless POST that reads the invite history as InviteListInfo.
     */
    @POST("/tinyInviteRelation/inviteLog")
    suspend fun inviteLog(
        @HeaderMap headerMap: MutableMap<String, String>
    ): ApiResult<InviteListInfo>
}
