/*
 * Drives the bank-signing screens end to end under Robolectric against the in-test backend,
 * checking both what the screens show (toasts, button state, labels) and what the backend profile
 * stores afterwards. Each test starts from a hub or the carrier bank screen and opens the next
 * activity with a click. It fills fields by id through the local type helper and hands each
 * finished screen back to its caller, so the hub's rows can be checked. The bank picker is a
 * separate activity whose result intent carries the chosen bank's names and code back to the sign
 * screen.
 */
package com.elsabex.driver.view.sign

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.SignState
import com.elsabex.driver.R
import com.elsabex.driver.view.wallet.SelectBankActivity
import com.elsabex.driver.widget.DataSignView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Opening the bank account that the wallet pays into: an owner-driver's by SMS code, a carrier's by a small transfer. */
class SignBankTest : SignAppTest() {

    /**
     * Sets a field's text directly, with no key events; findViewById gives a platform type, so an
     * id missing from the current layout fails at this assignment.
     */
    private fun Activity.type(id: Int, text: String) { findViewById<TextView>(id).text = text }

    /**
     * Reads the phone's bankCards array as JSON objects; callers use single() on it, so exactly
     * one card must exist after signing.
     */
    private fun bankCards(phone: String) = profile(phone)["bankCards"].asJsonArray.map { it.asJsonObject }

    @Test
    fun driverAccountBySmsCode() {
        val hub = driverHub("13800000002", 5)
        verifyFace(hub)
        val row = hub.findViewById<DataSignView>(R.id.dsv_bank_sign)
        row.performClick()
        val screen = next(hub) as BankSignDriverActivity
        screen.type(R.id.et_bank_code, "6217000010001234567")
        screen.type(R.id.et_phone, "13800000002")
        // Card number and phone alone leave the send button disabled; the bank is chosen before
        // the code is requested.
        assertFalse(screen.findViewById<View>(R.id.tv_send_sms).isEnabled)
        chooseBank(screen, "建设", "建设银行")
        screen.findViewById<View>(R.id.tv_send_sms).performClick()
        waitFor { lastToast() == "验证码发送成功" }
        val send = screen.findViewById<TextView>(R.id.tv_send_sms)
        // Right after a successful send the button is disabled; 60 s of main-looper time runs the
        // countdown out and restores the original label.
        assertFalse(send.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(send.isEnabled && send.text.toString() == "获取验证码")
        // A wrong code is refused with the backend's error toast and the screen stays open, so the
        // real code can be tried next.
        screen.type(R.id.et_sms_code, "000000")
        screen.findViewById<View>(R.id.tv_action).performClick()
        waitFor { lastToast() == "验证码错误或已失效" }
        // The code the backend holds for this phone; the !! fails at once if no code was issued.
        screen.type(R.id.et_sms_code, backend.smsCode("13800000002")!!)
        screen.findViewById<View>(R.id.tv_action).performClick()
        waitFor { screen.isFinishing }
        assertEquals("银行签约成功", lastToast())
        returnTo(hub, screen)
        waitFor { row.getActionStr() == "已完成" }
        // The stored card carries the branch id of the bank picked in the chooser, so the choice
        // reaches the submitted record.
        assertEquals("105100000017", bankCards("13800000002").single()["eiconBankBranchId"].asString)
    }

    /** The transfer is started, the screen left and opened again on the waiting card, then confirmed with the amount and code. */
    @Test
    fun carrierAccountBySmallTransfer() {
        loginAs("13800000004")
        val hub = launch(SignInfoCarrierActivity::class.java)
        val row = hub.findViewById<DataSignView>(R.id.dsv_bank_sign)
        // Waits until the carrier's company data has loaded into the hub before the row is used.
        waitFor { texts(hub).contains("示例运输有限公司") }
        row.performClick()
        var screen = next(hub)
        screen.type(R.id.et_bank_code, "6222020200009876")
        chooseBank(screen, "工商", "工商银行")
        screen.type(R.id.et_phone, "13800000004")
        // tv_verify starts the small transfer; the screen is then left without confirming, leaving
        // the card pending.
        screen.findViewById<View>(R.id.tv_verify).performClick()
        waitFor { lastToast() == "您已发起转账，请在收到短信通知后填写鉴权信息" }
        returnTo(hub, screen)

        // Reopened, the screen shows the pending card by its last four digits and the verify
        // button relabelled, instead of an empty form.
        row.performClick()
        screen = next(hub)
        val info = screen.findViewById<TextView>(R.id.tv_verify_info)
        waitFor { info.text.contains("尾号9876") }
        assertEquals("重新填写", screen.findViewById<TextView>(R.id.tv_verify).text.toString())
        // The transferred amount comes from the backend's sign state, so a wrong amount can be
        // sent first: 0.02 when it is 0.01, otherwise 0.01, which never matches.
        val amount = backend.user("13800000004").state("sign") { SignState() }.companyAmount!!
        screen.type(R.id.et_verify_code, backend.smsCode("13800000004")!!)
        screen.type(R.id.et_verify_money, if (amount == "0.01") "0.02" else "0.01")
        screen.findViewById<View>(R.id.tv_action).performClick()
        waitFor { lastToast() == "鉴权金额错误" }
        screen.type(R.id.et_verify_money, amount)
        screen.findViewById<View>(R.id.tv_action).performClick()
        waitFor { screen.isFinishing }
        assertEquals("银行签约成功", lastToast())
        returnTo(hub, screen)
        waitFor { row.getActionStr() == "已完成" }
        // After the right amount the single card is stored with authStatus 1.
        assertEquals(1, bankCards("13800000004").single()["authStatus"].asInt)
    }

    @Test
    fun selectBank() {
        loginAs("13800000004")
        val screen = launch(BankSignCarrierActivity::class.java)
        screen.findViewById<View>(R.id.tv_bank_name).performClick()
        val list = next(screen) as SelectBankActivity
        // A query with no match shows the hint with the query quoted.
        list.type(R.id.et_input, "花旗")
        val hint = list.findViewById<TextView>(R.id.tv_hint)
        waitFor { hint.text.toString() == "未找到与「花旗」相关的银行" }
        // 农业银行 and the others appear for 中国 although their short names lack it, consistent with
        // the full names (中国农业银行) carried in the result; 招商银行 is filtered out and the hint hidden.
        list.type(R.id.et_input, "中国")
        waitFor { texts(list).containsAll(listOf("工商银行", "农业银行", "中国银行", "建设银行")) }
        assertFalse(texts(list).contains("招商银行") || hint.visibility == View.VISIBLE)
        // Tapping a row finishes the picker at once with a result of full name, short name and
        // bank code.
        tap(list, "农业银行")
        assertTrue(list.isFinishing)
        val result = shadowOf(list).resultIntent
        assertEquals(listOf("中国农业银行", "农业银行", "103100000026"),
            listOf("full_name", "short_name", "bank_code").map { result.getStringExtra(it) })
        // Delivering that result back sets the sign screen's bank label to the short name.
        returnTo(screen, list)
        assertEquals("农业银行", screen.findViewById<TextView>(R.id.tv_bank_name).text.toString())
    }
}
