// Stand-in for the game's server (not part of this project), test scope: see the GameServer class below.
package com.dorvivik.tpblast.server

import com.dorvivik.tpblast.base.bean.box.AcquireBox
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordBean
import com.dorvivik.tpblast.base.bean.box.OpenBoxRecordInfo
import com.dorvivik.tpblast.base.bean.box.OpenBoxReward
import com.dorvivik.tpblast.base.bean.box.UserBoxBean
import com.dorvivik.tpblast.base.bean.exchange.Currency
import com.dorvivik.tpblast.base.bean.exchange.CurrencyItem
import com.dorvivik.tpblast.base.bean.exchange.ExchangeBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeCardBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeInfo
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordBean
import com.dorvivik.tpblast.base.bean.exchange.ExchangeRecordInfo
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreBuy
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogBean
import com.dorvivik.tpblast.base.bean.exchange.GoldStoreLogInfo
import com.dorvivik.tpblast.base.bean.exchange.UploadFileBean
import com.dorvivik.tpblast.base.bean.invite.ActiveLog
import com.dorvivik.tpblast.base.bean.invite.InputCode
import com.dorvivik.tpblast.base.bean.invite.InviteCodeStatus
import com.dorvivik.tpblast.base.bean.invite.InviteListInfo
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawBean
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawInfo
import com.dorvivik.tpblast.base.bean.luckydraw.LuckyDrawReward
import com.dorvivik.tpblast.base.bean.prop.PropBean
import com.dorvivik.tpblast.base.bean.prop.PropInfo
import com.dorvivik.tpblast.base.bean.prop.PropLevelBean
import com.dorvivik.tpblast.base.bean.prop.UpgradePropLevel
import com.dorvivik.tpblast.base.bean.store.CannonBean
import com.dorvivik.tpblast.base.bean.store.CannonInfo
import com.dorvivik.tpblast.base.bean.store.CannonLock
import com.dorvivik.tpblast.base.bean.store.InfoBean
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
import com.dorvivik.tpblast.base.bean.user.UserInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.Font
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO
import kotlin.random.Random

/**
 * A stand-in for the game's server, which is not part of this project: one small HTTP server on
 * loopback that answers every route of ApiService at its path, keeping each user's state in
 * memory, so that each answer follows from the requests before it.
 *
 * Requests carry the user's token in the `glToken` header and their values in the form field
 * `params` (JSON of Params). Answers are ApiResult envelopes: code 1 with data, 0 with the reason
 * a request was refused, 401 for an unknown token.
 */
class GameServer private constructor(private val http: HttpServer) {

    /** A state the server refuses a request in; answered with code 0 and this message. */
    private class Refusal(message: String) : Exception(message)

    class Box(val id: Int, val type: Int)

    class Record(val cardName: String?, val price: String?, val time: String) {
        /** 0 pending, 1 paid out, 2 failed; a test may settle a record by setting these. */
        var status = 0
        var remark: String? = null
    }

    /** One player. Tests may read and set any of it. */
    class User(val uid: Int, val deviceId: String, val token: String, val inviteCode: String) {
        var status = 0
        var name: String? = "Player$uid"
        var icon: String? = null
        val socialIds = mutableSetOf<String>()
        var gold = 1000
        var diamond = 100
        var money: BigDecimal = BigDecimal.ZERO
        var progress: BigDecimal = BigDecimal.ZERO
        var progressTarget = BigDecimal(10000)
        var treasureLevel = 1
        var boxPending = false
        val boxes = mutableListOf<Box>()
        val openLog = mutableListOf<OpenBoxRecordInfo>()
        val props = IntArray(4)
        val skillLevels = mutableMapOf("0-2" to 1, "0-3" to 1, "1" to 1, "2" to 1, "3" to 1)
        val cannons = mutableSetOf(1)
        var nextSignAt = 0L
        var spins = 0
        var invitedBy: User? = null
        var invitedAt: String? = null
        var enteredCode: String? = null
        val invitees = mutableListOf<User>()
        var commission = 0
        val exchanges = mutableListOf<Record>()
        val goldStoreLog = mutableListOf<GoldStoreLogInfo>()

        /** Counters that start again each day. */
        var day: LocalDate = LocalDate.now()
        var autoUsed = 0
        var draws = 0
        val bought = IntArray(4)
        val adsWatched = mutableMapOf(12 to 0, 13 to 0, 14 to 0)
    }

    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val failures = mutableMapOf<String, Pair<Int, String>>()
    private val files = mutableMapOf<String, ByteArray>()
    private var nextBoxId = 1

    val baseUrl = "http://${http.address.address.hostAddress}:${http.address.port}"

    /** When set, sign-in answers that an update is out at this address. */
    @Volatile var updateUrl: String? = null
    @Volatile var forceUpdate = false

    /** When set, sign-in answers that the user runs in review mode. */
    @Volatile var reviewMode = false

    fun stop() = http.stop(0)

    @Synchronized fun user(uid: Int): User? = users.find { it.uid == uid }

    /** The next request to [path] is answered with [code] and [message] instead. */
    @Synchronized fun failNext(path: String, code: Int, message: String) {
        failures[path] = code to message
    }

    private val routes: Map<String, (User, JsonObject) -> Any> = mapOf(
        "/tinyTreasureReward/queryTreasure" to { u, _ ->
            UserBoxBean(u.openLog.isEmpty(), u.treasureLevel, u.boxes.joinToString(",") { it.id.toString() })
        },
        "/tinyUserLog/getDayAutoCount" to { u, _ -> autoInfo(u) },
        "/tinyUserLog/autoMeltHandler" to { u, _ ->
            if (u.autoUsed >= AUTO_MAX) throw Refusal("No auto slides left today")
            spendDiamonds(u, AUTO_PRICE)
            u.autoUsed++
            autoInfo(u)
        },
        "/tinyPbUser/getIndexSignReward" to { u, _ ->
            val now = System.currentTimeMillis()
            if (now < u.nextSignAt) throw Refusal("The sign-in reward is not ready yet")
            u.gold += SIGN_GOLD
            u.nextSignAt = now + SIGN_INTERVAL_MS
            IndexSignReward(u.gold, SIGN_GOLD, SIGN_INTERVAL_MS / 1000)
        },
        "/tinyTreasureReward/getOpenLog" to { u, p ->
            val page = p.int("pageNum") ?: 1
            val logs = u.openLog.reversed().drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
            OpenBoxRecordBean(page * PAGE_SIZE >= u.openLog.size, logs.toMutableList(), page + 1)
        },
        "/tinyTreasureReward/openTreasure" to { u, p ->
            val id = p.str("giftBoxId")?.toIntOrNull() ?: p.int("id")?.takeIf { it != 0 }
            val box = (if (id == null) u.boxes.firstOrNull() else u.boxes.find { it.id == id })
                ?: throw Refusal("No such box")
            u.boxes.remove(box)
            val gold = if (box.type == 1) 50 + Random.nextInt(51) else 100 + Random.nextInt(101)
            val diamond = if (box.type == 1) 0 else 5 + Random.nextInt(6)
            val propId = Random.nextInt(4)
            val propNum = if (propId == 0) 0 else 1
            u.gold += gold
            u.diamond += diamond
            u.props[propId] += propNum
            u.openLog += OpenBoxRecordInfo(diamond, gold, propId, propNum, box.type, now())
            OpenBoxReward(diamond, gold, propNum, propId, box.type)
        },
        "/tinyPbUser/addTreasure" to { u, _ ->
            var type = 0
            if (u.boxPending) {
                u.boxes += Box(nextBoxId++, u.treasureLevel)
                u.boxPending = false
                u.progress = BigDecimal.ZERO
                type = u.treasureLevel
            }
            AcquireBox(u.openLog.isEmpty(), type, u.boxes.size)
        },
        "/tinyPbUser/upgradeTreasure" to { u, _ ->
            if (u.status == 0 || u.openLog.isEmpty() || u.spins < SPINS_FOR_UPGRADE) {
                throw Refusal("The box cannot be upgraded yet")
            }
            u.treasureLevel = 2
            Unit
        },
        "/tinyPbUser/upgradeTreasureConditionQuery" to { u, _ ->
            UpdateBoxBean(u.spins, SPINS_FOR_UPGRADE, u.status != 0, u.openLog.size, 1)
        },
        "/tinyPbUser/updateProgress" to { u, p ->
            val count = (p.str("count")?.toBigDecimalOrNull() ?: throw Refusal("No progress given"))
                .min(u.progressTarget)
            if (count > u.progress) u.money += (count - u.progress) * MONEY_PER_POINT
            u.progress = count
            if (count >= u.progressTarget) u.boxPending = true
            MoneyBen(u.money.stripTrailingZeros().toPlainString(), u.boxPending)
        },
        "/tinyBigTurntable/list" to { u, _ -> LuckyDrawBean(DRAWS_PER_DAY, DRAW_ITEMS.toMutableList(), u.draws) },
        "/tinyBigTurntable/sendReward" to { u, _ ->
            if (u.draws >= DRAWS_PER_DAY) throw Refusal("No spins left today")
            val item = DRAW_ITEMS.random()
            when (item.type) {
                1, 2, 3 -> u.props[item.itemId!!] += item.num!!
                5, 7 -> u.gold += item.num!!
                else -> u.diamond += item.num!!
            }
            u.draws++
            u.spins++
            LuckyDrawReward(item.itemId!!, u.diamond, u.gold)
        },
        "/tinyInviteRelation/queryInviteData" to { u, _ ->
            InviteRewardBean(INPUT_REWARD, INVITE_REWARD, u.invitees.size, u.commission, COMMISSION_PERCENT, MAX_COMMISSION)
        },
        "/tinyProp/queryPropList" to { u, _ -> StoreBean((1..3).map { storeInfo(u, it) }) },
        "/tinyProp/queryUserPropInfo" to { u, _ -> PropLevelBean(u.skillLevels.keys.map { skill(u, it) }) },
        "/tinyProp/upgradeProp" to { u, p ->
            val propId = p.int("propId") ?: throw Refusal("No prop given")
            val key = if (propId == 0) "0-${p.int("type")}" else "$propId"
            val level = u.skillLevels[key] ?: throw Refusal("No such skill")
            if (level >= MAX_LEVEL) throw Refusal("This skill is at its highest level")
            val cost = upgradeCost(level)
            if (u.money < cost) throw Refusal("Not enough money")
            u.money -= cost
            u.skillLevels[key] = level + 1
            UpgradePropLevel(u.money.stripTrailingZeros().toPlainString(), skill(u, key))
        },
        "/tinyCannonAppearance/queryList" to { u, _ ->
            CannonBean(CANNON_PRICES.map { (id, price) -> CannonInfo(id, price, "Cannon $id", id in u.cannons) })
        },
        "/tinyProp/buyProp" to { u, p ->
            val propId = p.int("propId")?.takeIf { it in 1..3 } ?: throw Refusal("No such prop")
            if (u.bought[propId] >= PROP_MAX_PER_DAY) throw Refusal("No more of this prop today")
            spendDiamonds(u, PROP_PRICE)
            u.props[propId]++
            u.bought[propId]++
            PurchaseBean(u.diamond, propInfo(u, propId))
        },
        "/tinyProp/useProp" to { u, p ->
            val propId = p.int("propId")?.takeIf { it in 1..3 } ?: throw Refusal("No such prop")
            if (u.props[propId] <= 0) throw Refusal("You have none of this prop")
            u.props[propId]--
            Unit
        },
        "/tinyProp/queryUserProp" to { u, _ -> PropBean((1..3).map { propInfo(u, it) }) },
        "/appGiftCard/log" to { u, _ -> records(u) { true } },
        "/appGiftCard/log/success" to { u, _ -> records(u) { it.status == 1 } },
        "/appGiftCard/log/fail" to { u, _ -> records(u) { it.status == 2 } },
        "/appGiftCard/list" to { _, _ -> ExchangeCardBean(GIFT_CARDS.map { it.copy(image = "$baseUrl/files/card-${it.cardId}.png") }) },
        "/appGiftCard/exchange" to { u, p ->
            val itemId = p.str("itemId")
            val card = GIFT_CARDS.find { c -> c.currencies.any { cur -> cur.items!!.any { it.itemId == itemId } } }
                ?: throw Refusal("No such gift card")
            val item = card.currencies.flatMap { it.items!! }.first { it.itemId == itemId }
            if (card.cardId == 1 && (p.str("qrCode").isNullOrEmpty() || p.str("accountId").isNullOrEmpty())) {
                throw Refusal("A payment QR code and account are needed")
            }
            if (card.cardId in PAYEE_CARDS && p.str("payee").isNullOrEmpty()) throw Refusal("A payee name is needed")
            if (p.str("accountId").isNullOrEmpty()) throw Refusal("An account is needed")
            if (u.gold < item.gold) throw Refusal("Not enough gold")
            u.gold -= item.gold
            u.exchanges += Record(card.name, item.goldValue, now())
            ExchangeBean(u.gold)
        },
        "/tinyGoldStore/list" to { _, _ -> GoldStoreBean(GOLD_STORE) },
        "/tinyGoldStore/buy" to { u, p ->
            val item = GOLD_STORE.find { it.id == p.int("id") } ?: throw Refusal("No such item")
            if (item.type != 1) throw Refusal("This item is exchanged with the gift cards")
            if (u.gold < item.price) throw Refusal("Not enough gold")
            u.gold -= item.price
            u.diamond += item.num
            u.goldStoreLog += GoldStoreLogInfo(now(), null, u.goldStoreLog.size + 1, item.num, "G${u.uid}-${u.goldStoreLog.size + 1}", item.price, 1, item.type, u.uid)
            GoldStoreBuy(u.diamond, u.gold)
        },
        "/tinyGoldStore/log" to { u, p ->
            val page = p.int("pageNum") ?: 1
            val logs = u.goldStoreLog.reversed().drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
            GoldStoreLogBean(page * PAGE_SIZE >= u.goldStoreLog.size, logs, page + 1)
        },
        "/tinyPbUser/googleLogin" to { u, p -> socialLogin(u, p, "google") },
        "/tinyPbUser/facebookLogin" to { u, p -> socialLogin(u, p, "facebook") },
        "/tinyStore/wellnessCenters" to { u, _ ->
            WelfareBean(
                InfoBean(u.adsWatched[13]!!, AD_DIAMONDS, ADS_PER_DAY, 13),
                InfoBean(u.adsWatched[12]!!, AD_GOLD, ADS_PER_DAY, 12),
                InfoBean(u.adsWatched[14]!!, 1, ADS_PER_DAY, 14),
                u.adsWatched[13]!! >= ADS_PER_DAY, u.adsWatched[12]!! >= ADS_PER_DAY, u.adsWatched[14]!! >= ADS_PER_DAY
            )
        },
        "/tinyStore/storeReward" to { u, p ->
            val type = p.int("type")?.takeIf { it in u.adsWatched } ?: throw Refusal("No such reward")
            if (u.adsWatched[type]!! >= ADS_PER_DAY) throw Refusal("No more rewards of this kind today")
            u.adsWatched[type] = u.adsWatched[type]!! + 1
            var propId = -1
            when (type) {
                12 -> u.gold += AD_GOLD
                13 -> u.diamond += AD_DIAMONDS
                else -> { propId = 1 + Random.nextInt(3); u.props[propId]++ }
            }
            StoreAdReward(u.diamond, propId, u.gold)
        },
        "/tinyCannonAppearance/unlock" to { u, p ->
            val id = p.int("id")?.takeIf { it != 0 } ?: p.str("animationId")?.toIntOrNull()
            val price = id?.let { CANNON_PRICES[it] } ?: throw Refusal("No such cannon")
            if (id in u.cannons) throw Refusal("This cannon is already unlocked")
            spendDiamonds(u, price)
            u.cannons += id
            CannonLock(id, u.diamond)
        },
        "/tinyInviteRelation/invite/validation" to { u, p ->
            bindInviter(u, p.str("inviteCode"))
            u.gold += INPUT_REWARD
            InputCode(u.gold)
        },
        "/tinyInviteRelation/can/inputCode" to { u, _ -> InviteCodeStatus(u.invitedBy != null, u.enteredCode) },
        "/tinyInviteRelation/call" to { u, p ->
            val data = runCatching { JsonParser.parseString(p.str("callbackData")).asJsonObject }.getOrNull()
                ?: throw Refusal("Unreadable callback data")
            val code = data.str("inviteCode")
            if (code != null && u.invitedBy == null && code != u.inviteCode) runCatching { bindInviter(u, code) }
            Unit
        },
        "/tinyInviteRelation/inviteLog" to { u, _ ->
            val (active, notActive) = u.invitees.partition { it.openLog.isNotEmpty() }
            InviteListInfo(
                active.map { ActiveLog(it.invitedAt, INVITE_REWARD, it.uid) }.toMutableList(),
                notActive.map { ActiveLog(it.invitedAt, 0, it.uid) }.toMutableList()
            )
        },
    )

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (exchange.requestMethod == "GET" && path.startsWith("/files/")) {
            val name = path.removePrefix("/files/")
            val bytes = synchronized(this) { files[name] } ?: GIFT_CARDS.find { name == "card-${it.cardId}.png" }?.let(::cardImage)
            if (bytes == null) exchange.sendResponseHeaders(404, -1)
            else {
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            exchange.close()
            return
        }
        val page = PAGES[path]
        if (exchange.requestMethod == "GET" && page != null) {
            val bytes = "<html><body><h1>${page.first}</h1><p>${page.second}</p></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            exchange.close()
            return
        }
        val body = exchange.requestBody.readBytes()
        val answer = synchronized(this) { answer(exchange, path, body) }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(if (answer == null) 404 else 200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    private fun answer(exchange: HttpExchange, path: String, body: ByteArray): Map<String, Any?>? {
        val get = path == "/tinyInviteRelation/can/inputCode"
        if (exchange.requestMethod != (if (get) "GET" else "POST")) return null
        val route = routes[path]
        if (route == null && path != "/ice/auth/android/device" && path != "/appGiftCard/uploadQrCode") return null
        failures.remove(path)?.let { (code, message) -> return envelope(code, message, null) }
        val params = formParams(exchange, body)
        if (path == "/ice/auth/android/device") return envelope(1, "ok", signIn(params))
        val user = users.find { it.token == exchange.requestHeaders.getFirst("glToken") }
            ?: return envelope(401, "Please sign in again", null)
        rollDay(user)
        return try {
            val data = if (route != null) route(user, params) else upload(exchange, body)
            envelope(1, "ok", if (data == Unit) emptyMap<String, Any>() else data)
        } catch (refusal: Refusal) {
            envelope(0, refusal.message, null)
        }
    }

    private fun envelope(code: Int, message: String?, data: Any?) =
        mapOf("code" to code, "message" to message, "msg" to message, "data" to data)

    /** Finds the user of the device in params, or makes one; answers with their token. */
    private fun signIn(params: JsonObject): UserBean {
        val deviceId = params.getAsJsonObject("device")?.str("androidId") ?: "unknown"
        val user = users.find { it.deviceId == deviceId } ?: User(
            users.size + 100001, deviceId, "token-${users.size + 1}-${Random.nextLong(1L shl 40)}",
            "C${(users.size + 1).toString().padStart(5, '0')}"
        ).also { users += it }
        rollDay(user)
        return userBean(user)
    }

    private fun userBean(u: User): UserBean {
        val wait = (u.nextSignAt - System.currentTimeMillis()).coerceAtLeast(0) / 1000
        val info = UserInfo(
            u.diamond, u.gold, u.status, u.inviteCode, u.icon, u.name, u.token, u.uid,
            u.progress.toPlainString(), u.progressTarget.toPlainString(), u.treasureLevel,
            u.money.stripTrailingZeros().toPlainString()
        )
        return UserBean(updateUrl != null, updateUrl, forceUpdate, wait == 0L, wait, false, info, reviewMode = reviewMode)
    }

    /** Binds the account to the token's user; an account bound before switches to its user. */
    private fun socialLogin(u: User, p: JsonObject, kind: String): UserBean {
        val info = p.getAsJsonObject("loginInfo") ?: throw Refusal("No account given")
        val key = "$kind:${info.str("tpId") ?: throw Refusal("No account given")}"
        val owner = users.find { key in it.socialIds } ?: u
        owner.socialIds += key
        owner.status = 1
        info.str("tpName")?.let { owner.name = it }
        info.str("icon")?.let { owner.icon = it }
        return userBean(owner)
    }

    private fun bindInviter(u: User, code: String?) {
        val inviter = users.find { it.inviteCode == code } ?: throw Refusal("This invite code does not exist")
        if (inviter === u) throw Refusal("You cannot enter your own invite code")
        if (u.invitedBy != null) throw Refusal("You have already entered an invite code")
        u.invitedBy = inviter
        u.invitedAt = now()
        u.enteredCode = code
        inviter.invitees += u
        inviter.gold += INVITE_REWARD
        inviter.commission += INVITE_REWARD
    }

    /** Keeps the first file part of a multipart upload and answers with where it is served. */
    private fun upload(exchange: HttpExchange, body: ByteArray): UploadFileBean {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) throw Refusal("No file given")
        val text = String(body, Charsets.ISO_8859_1)
        val part = text.split("--$boundary").firstOrNull { "filename=" in it } ?: throw Refusal("No file given")
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val name = "${files.size + 1}-" + part.substringAfter("filename=\"").substringBefore("\"")
        files[name] = content.toByteArray(Charsets.ISO_8859_1)
        val url = "$baseUrl/files/$name"
        return UploadFileBean(url, url)
    }

    /** A small plain picture of [card]: its name in white on a colour of its own. */
    private fun cardImage(card: GiftCard): ByteArray {
        val image = BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor(GIFT_CARDS.indexOf(card) / GIFT_CARDS.size.toFloat(), 0.7f, 0.55f)
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.WHITE
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 30)
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON)
        g.drawString(card.name, (image.width - g.fontMetrics.stringWidth(card.name)) / 2, (image.height + g.fontMetrics.ascent) / 2)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun formParams(exchange: HttpExchange, body: ByteArray): JsonObject {
        val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
        if (!type.startsWith("application/x-www-form-urlencoded")) return JsonObject()
        val value = String(body).split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "params" }?.getOrNull(1) ?: return JsonObject()
        return JsonParser.parseString(URLDecoder.decode(value, "UTF-8")).asJsonObject
    }

    private fun rollDay(u: User) {
        if (u.day == LocalDate.now()) return
        u.day = LocalDate.now()
        u.autoUsed = 0
        u.draws = 0
        u.bought.fill(0)
        u.adsWatched.keys.forEach { u.adsWatched[it] = 0 }
    }

    private fun spendDiamonds(u: User, price: Int) {
        if (u.diamond < price) throw Refusal("Not enough diamonds")
        u.diamond -= price
    }

    private fun autoInfo(u: User) = StoreInfo(0, AUTO_PRICE, AUTO_EFFECT, u.autoUsed >= AUTO_MAX, u.autoUsed, AUTO_MAX)

    private fun storeInfo(u: User, propId: Int) =
        StoreInfo(propId, PROP_PRICE, propId, u.bought[propId] >= PROP_MAX_PER_DAY, u.bought[propId], PROP_MAX_PER_DAY)

    private fun propInfo(u: User, propId: Int) = skill(u, "$propId").copy(type = -1)

    /** A skill row: "0-2" speed, "0-3" capacity (its effect is the slides level), "1".."3" the props. */
    private fun skill(u: User, key: String): PropInfo {
        val level = u.skillLevels[key]!!
        val propId = key.substringBefore("-").toInt()
        val type = if (propId == 0) key.substringAfter("-").toInt() else 1
        val effect = if (propId == 0) level else 800 * level
        return PropInfo(
            type, propId, level.toString(), effect.toString(), upgradeCost(level).toPlainString(),
            level >= MAX_LEVEL, if (propId == 0) 0 else u.props[propId]
        )
    }

    private fun upgradeCost(level: Int) = BigDecimal("0.5") * BigDecimal(level)

    private fun records(u: User, filter: (Record) -> Boolean) = ExchangeRecordBean(
        true,
        u.exchanges.filter(filter).reversed().map { ExchangeRecordInfo(it.cardName, it.remark, it.time, it.price, it.status) },
        2
    )

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

    private fun JsonObject.int(name: String): Int? = get(name)?.takeIf { !it.isJsonNull }?.asInt

    companion object {
        private const val PAGE_SIZE = 10
        private const val AUTO_MAX = 3
        private const val AUTO_PRICE = 10
        private const val AUTO_EFFECT = 30
        private const val SIGN_GOLD = 100
        private const val SIGN_INTERVAL_MS = 4 * 60 * 60 * 1000L
        private const val SPINS_FOR_UPGRADE = 6
        private const val DRAWS_PER_DAY = 10
        private const val INPUT_REWARD = 500
        private const val INVITE_REWARD = 300
        private const val COMMISSION_PERCENT = 10
        private const val MAX_COMMISSION = 10000
        private const val PROP_PRICE = 20
        private const val PROP_MAX_PER_DAY = 5
        private const val MAX_LEVEL = 10
        private const val ADS_PER_DAY = 5
        private const val AD_GOLD = 200
        private const val AD_DIAMONDS = 5
        private val MONEY_PER_POINT = BigDecimal("0.0001")
        /** The app's web pages (UrlProvider, AppUrls): title and text. */
        private val PAGES = mapOf(
            "/help.html" to ("Help" to "Tap to shoot, fill the bar to earn boxes, and invite friends with your code."),
            "/privacy.html" to ("Privacy policy" to "The game keeps your device id, balances and invite relations to run your account."),
        )
        private val CANNON_PRICES = mapOf(1 to 0, 2 to 50, 3 to 100, 4 to 200, 5 to 400)
        private val DRAW_ITEMS = listOf(
            LuckyDrawInfo(null, 1, 1, 1), LuckyDrawInfo(null, 1, 2, 2), LuckyDrawInfo(null, 1, 3, 3),
            LuckyDrawInfo(null, 200, 5, 4), LuckyDrawInfo(null, 10, 6, 5), LuckyDrawInfo(null, 1000, 7, 6)
        )
        private val GIFT_CARDS = listOf(
            GiftCard(cardId = 1, name = "WeChat Pay", currency = "CNY", status = 1, remarks = WECHAT_REMARKS, currencies = listOf(
                Currency("CNY", 1, "人民币", listOf(CurrencyItem(10000, "1", "w1"), CurrencyItem(50000, "5", "w5")))
            )),
            GiftCard(cardId = 3, name = "PayPal", currency = "USD", status = 1, remarks = PAYOUT_REMARKS, currencies = listOf(
                Currency("USD", 2, "美元", listOf(CurrencyItem(20000, "1", "p1"), CurrencyItem(100000, "5", "p5"))),
                Currency("EUR", 3, "欧元", listOf(CurrencyItem(22000, "1", "e1")))
            )),
            GiftCard(cardId = 9, name = "Bank transfer", currency = "USD", status = 1, remarks = PAYOUT_REMARKS, currencies = listOf(
                Currency("USD", 2, "美元", listOf(CurrencyItem(50000, "2", "b2")))
            )),
            GiftCard(cardId = 5, name = "Play Store card", currency = "USD", status = 1, remarks = CARD_REMARKS, currencies = listOf(
                Currency("USD", 2, "美元", listOf(CurrencyItem(25000, "1", "g1")))
            )),
        )
        private val PAYEE_CARDS = setOf(3, 9)
        private const val WECHAT_REMARKS = "Payouts go to the WeChat account of the QR code you upload, within 3 working days."
        private const val PAYOUT_REMARKS = "Payouts go to the account and payee you enter, within 3 working days."
        private const val CARD_REMARKS = "The card code is sent to the account you enter, within 3 working days."

        /** The gold store: type 1 gives num diamonds; the others are gift cards, exchanged there. */
        private val GOLD_STORE = listOf(ExchangeInfo(1, 10, 1000, 1), ExchangeInfo(2, 60, 5000, 1), ExchangeInfo(3, 1, 20000, 2))

        /** Starts a server on a free loopback port. */
        fun start(): GameServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = GameServer(http)
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }
    }
}
