/*
 * Collects optional request values in one object that extends BaseParams. Every constructor
 * argument has a default, so callers pass only the named arguments a call needs. The other values
 * stay null, except uid, uuid and id, which default to 0, and treasureType, which defaults to -1.
 */
package com.dorvivik.tpblast.http.param

import androidx.annotation.Keep
import com.gl.baselibrary.utils.encryp.AndroidAdsParam
import com.dorvivik.tpblast.base.bean.user.FacebookUserBean
import unnamed.BaseParams

@Keep
class Params(
    val device: AndroidAdsParam? = null,
    val inviteCode: String? = null,
    val pageNum: Int? = null,
    val animationId: String? = null,
    val propId: Int? = null,
    val type: Int? = null,
    val count: String? = null,
    val giftBoxId: String? = null,
    val totalMoney: String? = null,
    val uid: Int = 0,
    val uuid: Int = 0,
    val id: Int = 0,
    val cardId: String? = null,
    val receiveAccounts: String? = null,
    val treasureType: Int = -1,
    val loginInfo: FacebookUserBean? = null,
    val itemId: String? = null,
    val payee: String? = null,
    val accountId: String? = null,
    val qrCode: String? = null,
    val payload: String? = null,
    val productId: String? = null,
    val positionId: String? = null,
    val wallpaperType: Int? = null,
    val wallpaperId: String? = null,
    val wallpaperIds: String? = null,
    val categoryId: Int? = null,
    val extraData: String? = null,
    val version: Int? = null,
    val partsId: String? = null,
    val callbackData: String? = null
): BaseParams()
