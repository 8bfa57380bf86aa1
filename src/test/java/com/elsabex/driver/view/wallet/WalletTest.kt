/*
 * Robolectric tests that drive the driver app's wallet screens against the test backend and check
 * shown texts, toasts, started screens and the backend's stored state. Helpers log a member in,
 * open the main screen's tab at index 4 and then the wallet. Each screen a click starts is taken
 * with followNext. Results are handed back with returnResult, so a parent sees what its child
 * returned. Later steps wait on earlier ones: a balance or card label must show before the next
 * tap.
 */
package com.elsabex.driver.view.wallet

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.SignState
import backend.wallet
import backend.waybillData
import com.elsabex.driver.AppTest
import com.elsabex.driver.R
import com.elsabex.driver.app.BasicDataProxy
import com.elsabex.driver.view.MainActivity
import com.elsabex.driver.view.sign.SignInfoCarrierActivity
import com.elsabex.driver.view.sign.SignInfoDriverActivity
import com.elsabex.driver.view.waybill.WaybillActivity
import com.elsabex.driver.widget.BottomTabView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class WalletTest : AppTest() {
    /**
     * The member most tests use; they expect its wallet to show 5,000.00 and a signed card ending
     * 1234.
     */
    private val phone = "13700000001"

    /**
     * Depth-first search: a matching view is returned without looking inside it, children come in
     * index order, and no match gives an empty list.
     */
    private fun views(root: View, id: Int): List<View> = when {
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Clicks the first match in view order, so with repeated row ids it hits the first row; with
     * no match first() throws.
     */
    private fun Activity.click(id: Int) = views(window.decorView, id).first().performClick()

    private fun title(screen: Activity) = screen.findViewById<TextView>(com.android.basecore.R.id.stv_tv_title).text.toString()

    /**
     * Sets the text directly rather than sending key events, so only the view's text listeners see
     * the change.
     */
    private fun Activity.type(id: Int, text: String) {
        (views(window.decorView, id).first() as TextView).text = text
    }

    /** Hands [child]'s result to [parent], as Android does when the child finishes. */
    private fun returnResult(parent: Activity, child: Activity) =
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /** The mine tab of [phone]'s main screen, its balance loaded. */
    private fun minePage(phone: String): MainActivity {
        loginAs(phone)
        val main = launch(MainActivity::class.java)
        // Waiting until the proxy holds this member means the main screen has loaded the driver
        // before the tab switch.
        waitFor { BasicDataProxy.currentDriver?.username == phone }
        main.findViewById<BottomTabView>(R.id.btv_tab).onClickTab(4)
        return main
    }

    private fun walletOf(phone: String, balance: String): Activity {
        val main = minePage(phone)
        // The balance showing proves the mine page's data arrived before the wallet entry is
        // tapped.
        waitFor { texts(main).contains(balance) }
        main.click(R.id.ll_wallet)
        return followNext(main)
    }

    /** Picks the bank whose name holds [key] on the bank picker that [from] opens. */
    private fun chooseBank(from: Activity, key: String) {
        from.click(R.id.tv_bank_name)
        val select = followNext(from)
        select.type(R.id.et_input, key)
        // The picker filters by the typed key; the first row only appears once the filtered list
        // has loaded.
        waitFor { views(select.window.decorView, R.id.tv_name).isNotEmpty() }
        select.click(R.id.tv_name)
        // Robolectric does not deliver activity results on its own, so the picked bank reaches
        // [from] only through this call.
        returnResult(from, select)
    }

    /** A wrong SMS code is refused with the server's message; the code sent to [phone] closes the screen. */
    private fun Activity.confirmWithSmsCode() {
        type(R.id.et_sms_code, "000000")
        click(R.id.tv_action)
        // The wrong code must be refused before the real one is tried, so the test covers both
        // branches on one screen.
        waitFor { lastToast() == "验证码错误或已失效" }
        type(R.id.et_sms_code, backend.smsCode(phone)!!)
        click(R.id.tv_action)
        waitFor { isFinishing }
    }

    @Test
    fun walletOpensItsPartsForABankSignedMember() {
        val wallet = walletOf(phone, "5,000.00")
        assertTrue(texts(wallet).contains("￥5,000.00"))
        wallet.click(R.id.tfv_card)
        // The card entry opens the card list and leaves the wallet open.
        assertEquals(BankCardListActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        assertFalse(wallet.isFinishing)
    }

    @Test
    fun walletSendsAMemberWithoutBankSigningToSigning() {
        // Each member lacks a different signing, so each gets its own toast and its own signing
        // screen.
        for ((who, toast, signing) in listOf(
            Triple("13700000002", "您需要升级为车主才能开通钱包", SignInfoDriverActivity::class.java),
            Triple("13800000004", "请先完成银行签约", SignInfoCarrierActivity::class.java))) {
            // Logging out between rounds lets the next loginAs switch the proxy's current driver.
            BasicDataProxy.logoutSuccess()
            val wallet = walletOf(who, "0.00")
            wallet.click(R.id.tfv_bill)
            assertEquals(toast, lastToast())
            assertEquals(signing.name, shadowOf(wallet).nextStartedActivity.component!!.className)
            // After redirecting to signing, the wallet closes itself.
            assertTrue(wallet.isFinishing)
        }
    }

    @Test
    fun balanceDetailShowsTheBalancesAndOpensWithdrawal() {
        val wallet = walletOf(phone, "5,000.00")
        wallet.click(R.id.tfv_money)
        val money = followNext(wallet)
        // The detail loads asynchronously; the frozen amount showing marks the load as done.
        waitFor { texts(money).contains("冻结金额：￥300.00") }
        assertTrue(texts(money).contains("5,000.00"))
        money.click(R.id.tv_action_tx)
        val withdrawal = followNext(money)
        assertTrue(texts(withdrawal).contains("当前钱包可用余额5,000.00元，"))
        // The three screens' titles, in the order they were opened.
        assertEquals(listOf("我的钱包", "钱包余额", "提现"), listOf(wallet, money, withdrawal).map(::title))
    }

    @Test
    fun rechargeShowsTheSignedCardToTransferFromAndCopiesTheAccount() {
        val main = minePage(phone)
        waitFor { texts(main).contains("5,000.00") }
        main.click(R.id.tv_wallet_cz)
        val recharge = followNext(main)
        // The card label puts the bank name and the last four digits on separate lines.
        waitFor { texts(recharge).contains("签约银行卡\n工商银行\n(1234)") }
        recharge.click(R.id.tv_user_card)
        assertEquals(BankCardListActivity::class.java.name, shadowOf(recharge).nextStartedActivity.component!!.className)
        recharge.click(R.id.tv_hyk_card_copy)
        assertEquals("0000 0000 0000 0000", recharge.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun withdrawalWithTheSmsCodeLowersTheBalanceAndAddsABill() {
        val main = minePage(phone)
        waitFor { texts(main).contains("5,000.00") }
        main.click(R.id.tv_wallet_tx)
        val withdrawal = followNext(main)
        // Besides the card label, the backend wallet's bankMessagePushed flag must be set before
        // keys are pressed.
        waitFor { texts(withdrawal).contains("工商银行(1234)") && backend.wallet(backend.user(phone)).bankMessagePushed }
        // Keys 1, 2, 0, 0 enter 1200.
        for (id in listOf(R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_0, R.id.tv_num_0)) withdrawal.click(id)
        withdrawal.click(R.id.tv_action)
        val real = followNext(withdrawal)
        waitFor { lastToast() == "验证码发送成功" }
        assertTrue(texts(real).contains("本次提现金额：￥1200"))
        real.confirmWithSmsCode()
        assertEquals("提现成功", lastToast())
        val wallet = backend.wallet(backend.user(phone))
        // 5000.00 − 1200 = 3800.00; BigDecimal equality also compares scale, so the expected value
        // keeps two decimals.
        assertEquals(BigDecimal("3800.00"), wallet.balance)
        // The newest bill sits at index 0.
        assertEquals("1200", wallet.bills[0]["tradingPrice"].asString)
        returnResult(withdrawal, real)
        assertTrue(withdrawal.isFinishing)
        // Back on the main screen, the balance refreshes with the thousands comma.
        waitFor { texts(main).contains("3,800.00") }
    }

    @Test
    fun withdrawalKeypadAndCodeRules() {
        loginAs(phone)
        val withdrawal = launch(WithdrawalActivity::class.java, Intent().putExtra("balance", "5,000.00"))
        val money = withdrawal.findViewById<TextView>(R.id.tv_money)
        // 整数无前导零，小数至多两位；删到小数点时一并删去
        for (id in listOf(R.id.tv_num_0, R.id.tv_num_5, R.id.tv_num_dot, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3)) withdrawal.click(id)
        // Trace: 0 gives "0", 5 is dropped, the dot gives "0.", then 1 and 2 give "0.12", and 3 is
        // refused as a third decimal.
        assertEquals("0.12", money.text.toString())
        withdrawal.click(R.id.fl_del)
        withdrawal.click(R.id.fl_del)
        // "0.12" → "0.1" → "0."; the dot goes with it, leaving "0".
        assertEquals("0", money.text.toString())
        assertFalse(withdrawal.findViewById<View>(R.id.tv_action).isEnabled)
        withdrawal.click(R.id.tv_select_all)
        // Select-all fills in the passed balance without the grouping comma.
        assertEquals("5000.00", money.text.toString())

        // 超出余额的金额拿不到验证码，也就提不了现
        val real = launch(RealWithdrawalActivity::class.java, Intent().putExtra("bankName", "中国工商银行")
            .putExtra("cardNumber", "6222020200001234").putExtra("cashWithdrawalAmount", "5000.01"))
        // 5000.01 is one cent over the 5000.00 balance, so no code is sent.
        waitFor { lastToast() == "提现金额超出可用余额" }
        real.type(R.id.et_sms_code, "123456")
        real.click(R.id.tv_action)
        // With no code sent, a typed code is still refused.
        assertEquals("请先获取验证码", lastToast())
    }

    @Test
    fun cardListReturnsOnlyAVerifiedCardToWithdrawal() {
        loginAs(phone)
        // Installs a company card with authStatus 0 in the member's sign state before the screen
        // launches, so the list loads it next to 1234.
        backend.user(phone).state("sign") { SignState() }.companyAccount = JsonParser.parseString(
            """{"id":"C9","bankName":"中国农业银行","bankShort":"农业银行","bankCardNumber":"6228480000005678","authStatus":0}""").asJsonObject
        val withdrawal = launch(WithdrawalActivity::class.java, Intent().putExtra("balance", "5,000.00"))
        withdrawal.click(R.id.cl_select_bank_card)
        val list = followNext(withdrawal)
        waitFor { texts(list).containsAll(listOf("1234", "5678", "未鉴权")) }
        val cards = views(list.window.decorView, R.id.cl_bank_card)
        // Row 1 is the unverified 5678 card; row 0 is the verified 1234.
        cards[1].performClick()
        assertEquals("银行卡未鉴权，暂无法使用", lastToast())
        cards[0].performClick()
        assertTrue(list.isFinishing)
        returnResult(withdrawal, list)
        assertTrue(texts(withdrawal).contains("工商银行(1234)"))
    }

    @Test
    fun companyCardBindsBySmallAmountAuth() {
        val wallet = walletOf(phone, "5,000.00")
        wallet.click(R.id.tfv_card)
        val list = followNext(wallet)
        waitFor { texts(list).contains("1234") }
        // Several views carry the add-bank id; the last one is tapped.
        views(list.window.decorView, R.id.ll_add_bank).last().performClick()
        val bind = followNext(list)
        assertTrue(bind is BindNewCardBySmallAuthActivity)
        chooseBank(bind, "农业")
        bind.type(R.id.et_bank_code, "6228480000001111")
        bind.type(R.id.et_phone, phone)
        bind.click(R.id.tv_verify)
        waitFor { bind.isFinishing }
        assertEquals("您已发起转账，请在收到短信通知后填写鉴权信息", lastToast())
        returnResult(list, bind)
        // The new card 1111 is listed but unverified until the small-amount auth.
        waitFor { texts(list).containsAll(listOf("1111", "未鉴权")) }

        // Row 1 is the newly bound card.
        views(list.window.decorView, R.id.cl_bank_card)[1].performClick()
        val auth = followNext(list)
        auth.type(R.id.et_verify_code, backend.smsCode(phone)!!)
        auth.type(R.id.et_verify_money, "0.99")
        auth.click(R.id.tv_action)
        waitFor { lastToast() == "鉴权金额错误" }
        // The right amount is the one the backend stored for this member's transfer.
        auth.type(R.id.et_verify_money, backend.user(phone).state("sign") { SignState() }.companyAmount!!)
        auth.click(R.id.tv_action)
        waitFor { auth.isFinishing }
        assertEquals("绑定成功", lastToast())
        returnResult(list, auth)
        waitFor { texts(list).contains("1111") && !texts(list).contains("未鉴权") }
    }

    @Test
    fun personalCardBindsBySmsCode() {
        loginAs(phone)
        val bind = launch(BindNewCardByUnionActivity::class.java)
        bind.click(R.id.tv_send_sms)
        // Sending a code before a bank is chosen is refused.
        assertEquals("请选择开户银行", lastToast())
        chooseBank(bind, "建设")
        bind.type(R.id.et_bank_code, "6217000000002222")
        bind.type(R.id.et_phone, phone)
        bind.click(R.id.tv_send_sms)
        waitFor { lastToast() == "验证码发送成功" }
        bind.confirmWithSmsCode()
        assertEquals("绑定成功", lastToast())
        // RESULT_OK tells the caller a card was bound.
        assertEquals(Activity.RESULT_OK, shadowOf(bind).resultCode)
    }

    @Test
    fun billsListAndDetailWithItsLinkedRecord() {
        val wallet = walletOf(phone, "5,000.00")
        wallet.click(R.id.tfv_bill)
        val bills = followNext(wallet)
        // Waits for an income amount and for both bill kinds, matched by their text prefix.
        waitFor { texts(bills).let { t -> "+3,200.00" in t && listOf("订单收款-来自", "保证金退款-来自").all { k -> t.any { it.startsWith(k) } } } }
        assertEquals(View.GONE, bills.findViewById<View>(R.id.sl_bottom_action).visibility)
        views(bills.window.decorView, R.id.ll_content)[0].performClick()
        val detail = followNext(bills)
        waitFor { texts(detail).containsAll(listOf("DD6101", "P1004", "已全额退款￥300.00")) }
        // The first row of the refund section opens the linked refund bill.
        detail.findViewById<ViewGroup>(R.id.ll_bank_return).getChildAt(0).performClick()
        val refund = followNext(detail)
        waitFor { texts(refund).let { t -> t.containsAll(listOf("YD5001", "P1003")) && t.any { it.startsWith("保证金退款-来自") } } }
    }

    @Test
    fun wechatBillsListPaymentsAndRefunds() {
        val main = minePage(phone)
        waitFor { texts(main).contains("微信账单") }
        main.click(R.id.fl_wx)
        val bills = followNext(main)
        waitFor { texts(bills).containsAll(listOf("接单-YD5002", "-300.00", "接单退-YD5002", "+300.00")) }
    }

    /**
     * Indexed by digit, so payKeys[c - '0'] maps a character to its key: '7' - '0' = 7 gives
     * tv_num_7.
     */
    private val payKeys = listOf(R.id.tv_num_0, R.id.tv_num_1, R.id.tv_num_2, R.id.tv_num_3, R.id.tv_num_4, R.id.tv_num_5,
        R.id.tv_num_6, R.id.tv_num_7, R.id.tv_num_8, R.id.tv_num_9)

    /** The signed waybill 5001 of [driver], its deposit's pay dialog open and asking for the SMS code; the screen and the stored waybill. */
    private fun depositPayDialog(driver: String): Pair<Activity, JsonObject> {
        minePage(driver)
        // Puts stored waybill 5001 in status "3" under this driver before the screen loads it.
        val waybill = waybillData(backend).waybill("5001")!!.apply {
            addProperty("waybillStatus", "3"); addProperty("driverPhone", driver)
        }
        val screen = launch(WaybillActivity::class.java, Intent().putExtra("waybill_id", 5001).putExtra("waybill_type", 4).putExtra("action", 103))
        // The member's phone ends in 0001, and that tail showing marks the pay dialog as open.
        waitFor { texts(screen).contains("尾号0001") }
        return screen to waybill
    }

    @Test
    fun payDialogPaysASignedWaybillsDepositBySmsCode() {
        val driver = "13800000001"
        val (screen, waybill) = depositPayDialog(driver)
        "000000".forEach { screen.click(payKeys[it - '0']) }
        // showedToast matches any toast shown, not only the last.
        waitFor { ShadowToast.showedToast("验证码错误或已失效") }
        backend.smsCode(driver)!!.forEach { screen.click(payKeys[it - '0']) }
        // Paying moves the waybill from "3" to "4".
        waitFor { waybill["waybillStatus"].asString == "4" }
    }

    @Test
    fun payDialogClosedRightAfterTheLastDigitDoesNotPay() {
        val driver = "13800000001"
        val (screen, waybill) = depositPayDialog(driver)
        backend.smsCode(driver)!!.forEach { screen.click(payKeys[it - '0']) }
        screen.click(R.id.iv_top_close)
        // Idling the main looper, sleeping a real second for background threads, then idling again
        // runs any late callbacks before the status is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        // The waybill stays at "3".
        assertEquals("3", waybill["waybillStatus"].asString)
    }
}
