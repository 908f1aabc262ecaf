package com.dorvivik.tpblast.ui.exchange

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorvivik.tpblast.R
import com.dorvivik.tpblast.base.bean.exchange.GiftCard
import com.dorvivik.tpblast.net.await
import com.dorvivik.tpblast.net.close
import com.dorvivik.tpblast.net.signIn
import com.dorvivik.tpblast.net.startServer
import com.dorvivik.tpblast.server.GameServer
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeBaseActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeDefaultActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeHistoryActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeListActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeRecordActivity
import com.dorvivik.tpblast.ui.exchange.activity.ExchangeWeChatActivity
import com.dorvivik.tpblast.ui.exchange.dialog.VerifyDialog
import com.dorvivik.tpblast.ui.until
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppPreferences.INSTANCE as AppPreferences
import java.io.File
import java.time.Duration

/** The exchange jobs, run from their screens against the stand-in server, and their refusals. */
@RunWith(RobolectricTestRunner::class)
class ExchangeJobsTest {

    private lateinit var server: GameServer
    /**
     * Looked up on every read, so it reflects the server's current user for the signed-in id; the
     * non-null assertion fails if that id has no user.
     */
    private val user get() = server.user(AppPreferences.userId)!!

    @Before
    fun setUp() {
        server = startServer()
        signIn()
    }

    @After
    fun tearDown() = server.close()

    @Test
    fun giftCardsShowInAGridAndATapOpensTheCardsForm() {
        val screen = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
        // The grid fills after its request answers; the expected ids 1, 3, 9, 5 are not in id
        // order, so this also fixes the display order.
        until { screen.adapter.data.isNotEmpty() }
        assertEquals(listOf(1, 3, 9, 5), screen.adapter.data.map { it.cardId })

        // Card 1 opens ExchangeWeChatActivity; card 3 opens ExchangeDefaultActivity with the card
        // passed as the PARAM_CARD parcelable.
        assertEquals(ExchangeWeChatActivity::class.java.name, cardForm(1).component!!.className)
        val form = cardForm(3)
        assertEquals(ExchangeDefaultActivity::class.java.name, form.component!!.className)
        assertEquals("PayPal", form.getParcelableExtra<GiftCard>("PARAM_CARD")!!.name)
    }

    @Test
    fun aPayoutInAnotherCurrencyLowersTheGoldAndOpensTheHistory() {
        // 30000 gold covers this payout; the server then holds 8000, so this exchange cost 22000.
        withGold(30000)
        val form = launchForm<ExchangeDefaultActivity>(3)
        form.text(R.id.tvK).performClick()
        // Clicks the currency popup's second entry by position 1 and id 1, which switches the
        // label to EUR.
        form.mListPopup!!.contentView.let { (it as ListView).performItemClick(it, 1, 1) }
        assertEquals("EUR", form.text(R.id.tvK).text.toString())
        pick(form, R.id.tvI, 0)
        form.findViewById<EditText>(R.id.paymentAccount1).setText("ann@example.com")
        form.findViewById<EditText>(R.id.paymentAccount2).setText("Ann Lee")
        form.findViewById<View>(R.id.bottom_btn_group_layout).performClick()

        // await holds until the exchange answer is posted; idle then lets the resulting UI work
        // run before the checks.
        await(form.mViewModel.exchangeLiveData)
        idle()
        assertEquals(8000, user.gold)
        assertEquals(user.gold, AppPreferences.userGold)
        // single() also proves exactly one exchange record was created.
        assertEquals("PayPal", user.exchanges.single().cardName)
        assertEquals(ExchangeHistoryActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWeChatExchangeUploadsThePickedQrCodeFirst() {
        // 12000 gold; this exchange leaves 2000, so it costs 10000.
        withGold(12000)
        val form = launchForm<ExchangeWeChatActivity>(1)
        form.findViewById<EditText>(R.id.tv_e).setText("wx-ann")
        form.findViewById<View>(R.id.iv_header).performClick()
        // The picker library's static result listener is called directly with one image, standing
        // where the gallery's answer would arrive.
        PictureSelectionConfig.listener.onResult(listOf(qrImage()))

        await(form.mViewModel.uploadUrlLiveData)
        idle()
        // The first upload has answered: a toast confirms it and the picture view holds a bitmap.
        assertEquals("QR code uploaded", ShadowToast.getTextOfLatestToast())
        until { form.findViewById<ImageView>(R.id.iv_header).drawable is BitmapDrawable }
        pick(form, R.id.tv_d, 0)
        // A second picture is picked: until its upload answers, the first one's URL is not sent.
        form.findViewById<View>(R.id.iv_header).performClick()
        PictureSelectionConfig.listener.onResult(listOf(qrImage()))
        form.findViewById<View>(R.id.copy_hint_text_layout).performClick()
        assertEquals("Please upload your WeChat payment QR code", ShadowToast.getTextOfLatestToast())
        // Waiting for a third toast, the one after the refusal, gives the second upload time to
        // answer before the form is submitted again.
        until { ShadowToast.shownToastCount() == 3 }
        form.findViewById<View>(R.id.copy_hint_text_layout).performClick()

        assertEquals(1, await(form.mViewModel.exchangeLiveData).code)
        idle()
        assertEquals(2000, user.gold)
        assertEquals(user.gold, AppPreferences.userGold)
        assertEquals("WeChat Pay", user.exchanges.single().cardName)
        assertTrue(form.mViewModel.uploadUrlLiveData.value!!.startsWith(server.baseUrl + "/files/"))
        assertEquals(ExchangeHistoryActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun theHistoryTabsEachKeepTheirOwnRecords() {
        // Three records: one with no status set, one with status 1 and one with status 2 and a
        // remark; the all tab lists them in the reverse of the order added, the remark shown in
        // place of the status.
        user.exchanges += GameServer.Record("PayPal", "1", "2024-05-01 10:00:00")
        user.exchanges += GameServer.Record("WeChat Pay", "5", "2024-05-02 10:00:00").apply { status = 1 }
        user.exchanges += GameServer.Record("Bank transfer", "2", "2024-05-03 10:00:00").apply { status = 2; remark = "No such account" }
        val screen = Robolectric.buildActivity(ExchangeHistoryActivity::class.java).setup().get()

        // Pages are fragments tagged f0, f1, f2 by the pager; assertRows finds each by that tag.
        assertEquals(R.id.tvAll, screen.binding.tabGroup.checkedRadioButtonId)
        assertRows(screen, 0, "Bank transfer|No such account", "WeChat Pay|Issued", "PayPal|Pending")
        screen.findViewById<View>(R.id.waitAudit).performClick()
        assertRows(screen, 1, "WeChat Pay|Issued")
        screen.findViewById<View>(R.id.tvFailed).performClick()
        assertRows(screen, 2, "Bank transfer|No such account")
        // Page 1 is checked again after page 2 loaded, so one tab's load must not overwrite
        // another tab's rows.
        assertRows(screen, 1, "WeChat Pay|Issued")
    }

    @Test
    fun theGoldStoreSellsDiamondsForGoldAndKeepsTheRecord() {
        // 6000 gold; the first item turns 1000 gold into 10 diamonds, so gold ends at 5000 and
        // diamonds go from 100 to 110.
        withGold(6000)
        val store = Robolectric.buildActivity(ExchangeListActivity::class.java).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.recyclerView)
        until { list.childCount == 3 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.exchange_tv).performClick()
        idle()
        // The confirmation is a dialog fragment found by its tag; it shows +10, and tapping its
        // titleText view confirms.
        val verify = store.supportFragmentManager.findFragmentByTag("VerifyDialog") as VerifyDialog
        assertEquals("+10", verify.requireView().findViewById<TextView>(R.id.confirmText).text.toString())
        verify.requireView().findViewById<View>(R.id.titleText).performClick()

        until { AppPreferences.userGold == 5000 }
        assertEquals(5000, user.gold)
        assertEquals(110, user.diamond)
        assertEquals(user.diamond, AppPreferences.userJewel)
        // The store then starts the record screen; built from that same intent, it shows the
        // single record, +10 diamonds for -1000.
        val opened = shadowOf(store).nextStartedActivity
        val records = Robolectric.buildActivity(ExchangeRecordActivity::class.java, opened).setup().get()
        val rows = records.findViewById<RecyclerView>(R.id.recyclerView)
        until { rows.getChildAt(0)?.findViewById<View>(R.id.gold_record_name) != null }
        assertEquals(1, rows.childCount)
        assertEquals("+10 diamonds", rows.getChildAt(0).text(R.id.gold_record_name))
        assertEquals("-1000", rows.getChildAt(0).text(R.id.gold_record_price))
    }

    @Test
    fun aPayoutTheGoldDoesNotCoverIsRefusedWithTheServersReasonAndChangesNothing() {
        // No withGold here: the user keeps 1000 gold, which does not cover the payout, so the
        // server refuses with its own text; the button stays enabled and no screen is started.
        val form = launchForm<ExchangeDefaultActivity>(3)
        pick(form, R.id.tvI, 0)
        form.findViewById<EditText>(R.id.paymentAccount1).setText("ann@example.com")
        form.findViewById<EditText>(R.id.paymentAccount2).setText("Ann Lee")
        form.findViewById<View>(R.id.bottom_btn_group_layout).performClick()

        until { ShadowToast.getTextOfLatestToast() == "Not enough gold" }
        assertEquals(1000, user.gold)
        assertEquals(1000, AppPreferences.userGold)
        assertTrue(user.exchanges.isEmpty())
        assertTrue(form.findViewById<View>(R.id.bottom_btn_group_layout).isEnabled)
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun anEmptyAccountIsRefusedBeforeAnythingIsSent() {
        withGold(30000)
        val form = launchForm<ExchangeDefaultActivity>(3)
        pick(form, R.id.tvI, 0)
        // paymentAccount1 stays empty; one idle is enough for the refusal toast, and nothing
        // reaches the server record.
        form.findViewById<EditText>(R.id.paymentAccount2).setText("Ann Lee")
        form.findViewById<View>(R.id.bottom_btn_group_layout).performClick()
        idle()

        assertEquals("Please enter your account", ShadowToast.getTextOfLatestToast())
        assertTrue(user.exchanges.isEmpty())
        assertEquals(30000, user.gold)
    }

    @Test
    fun aFailedUploadLeavesTheWeChatExchangeWaitingForAQrCode() {
        withGold(12000)
        // The upload fails once with code 0 and the server's message, which the app shows as a
        // toast; without a stored picture the later submit is refused.
        server.failNext("/appGiftCard/uploadQrCode", 0, "The picture could not be stored")
        val form = launchForm<ExchangeWeChatActivity>(1)
        form.findViewById<EditText>(R.id.tv_e).setText("wx-ann")
        form.findViewById<View>(R.id.iv_header).performClick()
        PictureSelectionConfig.listener.onResult(listOf(qrImage()))

        until { ShadowToast.getTextOfLatestToast() == "The picture could not be stored" }
        pick(form, R.id.tv_d, 0)
        form.findViewById<View>(R.id.copy_hint_text_layout).performClick()
        idle()
        assertEquals("Please upload your WeChat payment QR code", ShadowToast.getTextOfLatestToast())
        assertTrue(user.exchanges.isEmpty())
        assertEquals(12000, user.gold)
    }

    @Test
    fun aCardWithoutCurrenciesStillOpensItsForm() {
        // The card is built here rather than served: with no currencies the form still starts, the
        // currency label is empty and the tvI list has no rows.
        val card = GiftCard(cardId = 3, currencies = emptyList(), name = "PayPal")
        val intent = Intent(RuntimeEnvironment.getApplication(), ExchangeDefaultActivity::class.java).putExtra("PARAM_CARD", card)
        val form = Robolectric.buildActivity(ExchangeDefaultActivity::class.java, intent).setup().get()

        assertEquals("", form.text(R.id.tvK).text.toString())
        assertEquals(0, form.findViewById<RecyclerView>(R.id.tvI).adapter!!.itemCount)
    }

    /** Sets the server's gold and signs in again, as the app learns balances at sign-in. */
    private fun withGold(gold: Int) {
        user.gold = gold
        // Signing in again after the change lets the device pick up the new gold.
        signIn()
    }

    /** The intent the gift-card grid starts for [cardId]. */
    private fun cardForm(cardId: Int): Intent {
        val screen = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
        until { screen.adapter.data.isNotEmpty() }
        // The card's adapter position is looked up by id, since the grid's order is not id order.
        val position = screen.adapter.data.indexOfFirst { it.cardId == cardId }
        // Robolectric records the activity the tap starts instead of launching it, and
        // nextStartedActivity returns that intent.
        screen.binding.mExChangeRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(screen).nextStartedActivity
    }

    /** Opens the card's form and accepts its remarks. */
    private inline fun <reified T : ExchangeBaseActivity> launchForm(cardId: Int): T {
        // The form is built from the grid's own intent, so it gets the card extra exactly as the
        // grid sets it.
        val form = Robolectric.buildActivity(T::class.java, cardForm(cardId)).setup().get()
        // Each form first shows a remarks dialog; its confirm view is tapped before the form takes
        // input.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.remarks_confirm).performClick()
        return form
    }

    private fun pick(form: Activity, list: Int, position: Int) {
        // Runs the main looper first so the list has laid out its rows; otherwise the view holder
        // can still be missing and the assertion fails.
        idle()
        form.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A one-pixel PNG, as the gallery hands it over. */
    private fun qrImage(): LocalMedia {
        // Each call writes a new temporary file, deleted when the JVM exits.
        val file = File.createTempFile("qrcode", ".png").apply {
            deleteOnExit()
            writeBytes(Base64.decode(PNG, Base64.DEFAULT))
        }
        // All three path fields point at the same file, so whichever one the app reads finds the
        // image.
        return LocalMedia().apply {
            path = file.path
            realPath = file.path
            androidQToPath = file.path
            mimeType = "image/png"
        }
    }

    /** Waits until a history tab shows [expected], each row as "name|status or remark". */
    private fun assertRows(screen: FragmentActivity, page: Int, vararg expected: String) {
        // Polls for up to 10 seconds; each round idles the main looper and rebuilds the shown
        // rows, and the final assert reports the last rows seen on timeout.
        var shown = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (shown != expected.toList() && System.currentTimeMillis() < deadline) {
            idle()
            // continue retries while the page's fragment or view is not there yet; the loop
            // condition still checks the deadline.
            val list = screen.supportFragmentManager.findFragmentByTag("f$page")?.view
                ?.findViewById<RecyclerView>(R.id.exchange_recycler_view) ?: continue
            // Rows without tv_name are skipped; a visible tv_note stands in place of tv_status.
            shown = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.tv_name) != null }.map { row ->
                val status = if (row.findViewById<View>(R.id.tv_note).visibility == View.VISIBLE) R.id.tv_note else R.id.tv_status
                row.text(R.id.tv_name) + "|" + row.text(status)
            }
        }
        assertEquals(expected.toList(), shown)
    }

    /**
     * Returns the TextView itself, so tests can click it or read its text.
     */
    private fun Activity.text(id: Int): TextView = findViewById(id)

    /**
     * Returns the text of a row's TextView as a String.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * One 50 ms slice of simulated main-looper time, without the real sleep until adds.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    private companion object {
        // Base64 text that qrImage decodes into each temporary image file.
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4dkkTAASzAfKQNQGAAAAAAElFTkSuQmCC"
    }
}
