/*
 * Backend stand-in, wallet and bank: the endpoints of this area (see Backend.kt). Seed data goes in
 * backend/wallet.json, read with backend.seed("wallet").
 */
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

fun installWallet(backend: Backend) {
    // WalletBalanceEntity, for the mine page
    backend.route("/mobile/app/wallet/getAllBalance") { call ->
        val wallet = backend.wallet(call.me)
        ok(mapOf("balance" to wallet.balance, "freezeMoney" to wallet.freezeMoney))
    }
    installWalletAccount(backend)
}

/**
 * The member's wallet: balance, frozen amount, bills (BillEntity fields, newest first) and WeChat
 * payment bills (WxBillEntity fields), seeded by phone from backend/wallet.json; a member not in
 * the seed starts empty. getAllBalance reports [balance] and [freezeMoney].
 */
class Wallet(var balance: BigDecimal, var freezeMoney: BigDecimal, val bills: MutableList<JsonObject>, val wxBills: MutableList<JsonObject>) {
    var bankMessagePushed = false
    /** MessageOrderNo → the amount its SMS code allows to withdraw. */
    val withdrawCodes = HashMap<String, BigDecimal>()
}

fun Backend.wallet(user: User): Wallet = user.state("wallet") {
    val seed = seed("wallet").getAsJsonObject(user.phone) ?: JsonObject()
    Wallet(seed.get("balance")?.asBigDecimal ?: BigDecimal.ZERO, seed.get("freezeMoney")?.asBigDecimal ?: BigDecimal.ZERO,
        seed.getAsJsonArray("bills")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf(),
        seed.getAsJsonArray("wxBills")?.map { it.asJsonObject }?.toMutableList() ?: mutableListOf())
}

/** Books a paid WeChat trade in the payer's WeChat bills: payType 1 a waybill's deposit, 2 a rebooking. */
fun Backend.wxBill(user: User, payType: Int, amount: String, waybillSn: String?, outTradeNo: String) {
    val bills = wallet(user).wxBills
    bills.add(gson.toJsonTree(mapOf("id" to bills.size + 1, "payType" to payType, "tradingType" to 1, "tradingPrice" to amount,
        "waybillSn" to waybillSn, "outTradeNo" to outTradeNo, "paymentSn" to "W" + System.currentTimeMillis(),
        "dealTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()),
        "payName" to (profileOf(user.phone)?.driverInfo()?.get("identityCardName")?.asString ?: user.phone))).asJsonObject)
}

/**
 * Bank cards (the member's bankCards, which the sign-up area's account opening fills), binding a
 * further card by SMS code (person) or small-amount transfer (company), both confirmed by the
 * sign-up area's bindCardByCode; withdrawal by an SMS code to the member's phone; bills. The bank
 * itself can't be had: a withdrawal is booked at once and the transfer's amount is printed.
 */
private fun installWalletAccount(backend: Backend) {
    val banks = backend.seed("sign").getAsJsonArray("banks").map { it.asJsonObject }
    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val expenses = setOf(2, 3, 5)

    fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun body(call: Call): JsonObject = JsonParser.parseString(call.body.ifEmpty { "{}" }).asJsonObject
    fun profile(call: Call): JsonObject = backend.profileOf(call.me.phone)!!
    fun cards(call: Call): List<JsonObject> = profile(call).getAsJsonArray("bankCards")?.map { it.asJsonObject } ?: emptyList()
    fun signState(call: Call) = call.me.state("sign") { SignState() }

    // Binding a further card needs an opened account and a card not bound yet
    fun bindError(call: Call, request: JsonObject): String? = when {
        profile(call).driverInfo()?.get("bankStatus")?.asBoolean != true -> "请先完成银行签约"
        !request.str("bankCardNumber").matches(Regex("\\d{12,19}")) -> "请输入正确的银行卡号"
        banks.none { it.str("eiconbankbranchid") == request.str("eiconBankBranchId") } -> "请选择开户银行"
        !request.str("reservedPhone").matches(Regex("1\\d{10}")) -> "请输入正确的手机号"
        cards(call).any { it.str("bankCardNumber") == request.str("bankCardNumber") } -> "该银行卡已绑定"
        else -> null
    }

    // The bound cards and a company card still waiting for its small-amount authentication
    backend.route("/mobile/app/wallet/getBindBankList") { call ->
        ok(cards(call) + listOfNotNull(signState(call).companyAccount))
    }

    backend.route("/mobile/app/wallet/bindCardSendCode") { call ->
        val request = body(call)
        bindError(call, request)?.let { return@route fail(it) }
        signState(call).personalAccount = request
        backend.sendSms(request.str("reservedPhone"))
        ok()
    }

    backend.route("/mobile/app/wallet/bindCardSSmallAuthentication") { call ->
        val request = body(call)
        bindError(call, request)?.let { return@route fail(it) }
        val amount = "0.%02d".format(Random.nextInt(1, 51))
        signState(call).apply {
            companyAccount = request.deepCopy().apply {
                if (str("id").isEmpty()) addProperty("id", Random.nextLong(1L shl 40, 1L shl 48).toString(16))
                addProperty("authStatus", 0)
            }
            companyAmount = amount
        }
        println("backend: transferred $amount to card ${request.str("bankCardNumber")}")
        backend.sendSms(request.str("reservedPhone"))
        ok()
    }

    // The public-IP lookup the app makes before pushing (an outside service's /ip): the caller's address as seen here
    backend.serve("/ip") { exchange ->
        val bytes = backend.gson.toJson(mapOf("origin" to exchange.remoteAddress.address.hostAddress)).toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    backend.route("/mobile/app/wallet/selectPushBankMessage") { call -> ok(backend.wallet(call.me).bankMessagePushed) }

    backend.route("/mobile/app/wallet/pushBankMessage") { call ->
        if (call.param("ipAddress").isNullOrEmpty()) return@route fail("IP地址不能为空")
        backend.wallet(call.me).bankMessagePushed = true
        ok()
    }

    // The withdrawal's SMS code, sent to the member's phone (WaybillPayCodeResult)
    backend.route("/mobile/app/wallet/getMsgDynamicCode") { call ->
        val wallet = backend.wallet(call.me)
        val amount = call.param("cashWithdrawalAmount")?.replace(",", "")?.toBigDecimalOrNull()
        if (amount == null || amount.signum() <= 0) return@route fail("请输入正确的提现金额")
        if (amount > wallet.balance) return@route fail("提现金额超出可用余额")
        val messageOrderNo = "MO" + System.currentTimeMillis() + Random.nextInt(1000, 9999)
        wallet.withdrawCodes[messageOrderNo] = amount
        backend.sendSms(call.me.phone)
        ok(mapOf("CnsmrSeqNo" to messageOrderNo.drop(2), "MessageOrderNo" to messageOrderNo, "ReceiveMobile" to call.me.phone.takeLast(4),
            "ReservedMsg" to "", "TxnReturnCode" to "000000", "TxnReturnMsg" to "交易成功"))
    }

    backend.route("/mobile/app/wallet/membershipWithdrawCash") { call ->
        val request = body(call)
        val wallet = backend.wallet(call.me)
        val amount = request.str("cashWithdrawalAmount").replace(",", "").toBigDecimalOrNull()
        val card = cards(call).firstOrNull { it.str("bankCardNumber") == request.str("cardNumber") && it.str("authStatus") == "1" }
            ?: return@route fail("请选择已鉴权的银行卡")
        if (amount == null || wallet.withdrawCodes[request.str("messageOrderNo")]?.compareTo(amount) != 0) return@route fail("请先获取验证码")
        if (amount > wallet.balance) return@route fail("可用余额不足")
        if (!backend.checkSms(call.me.phone, request.str("messageCheckCode"))) return@route fail("验证码错误或已失效")
        wallet.withdrawCodes.remove(request.str("messageOrderNo"))
        wallet.balance -= amount
        val id = "B" + System.currentTimeMillis()
        wallet.bills.add(0, backend.gson.toJsonTree(mapOf("recordId" to id, "tradingType" to 2, "tradingPrice" to amount, "serviceCharge" to 0,
            "bankName" to request.str("bankName"), "bankCard" to card.str("bankCardNumber"),
            "dealTime" to timeFormat.format(Date()), "paymentSn" to "P" + id.drop(1), "status" to 1)).asJsonObject)
        ok()
    }

    // BillEntity pages, each with its day (MM-dd) and that day's spending (money, negative)
    backend.route("/mobile/app/wallet/getBillList") { call ->
        val bills = backend.wallet(call.me).bills
        val size = call.param("pageSize")?.toIntOrNull() ?: 20
        val from = ((call.param("pageNum")?.toIntOrNull() ?: 1) - 1) * size
        val day = { bill: JsonObject -> bill.str("dealTime").take(10) }
        ok(bills.drop(from).take(size).map { bill ->
            val spent = bills.filter { day(it) == day(bill) && it.get("tradingType").asInt in expenses }.sumOf { it.get("tradingPrice").asBigDecimal }
            bill.deepCopy().apply { addProperty("timeStr", day(bill).drop(5)); addProperty("money", spent.negate()) }
        })
    }

    backend.route("/mobile/app/wallet/getBillDetail") { call ->
        val bills = backend.wallet(call.me).bills
        val bill = bills.firstOrNull { it.str("recordId") == call.param("recordId") } ?: return@route fail("账单不存在")
        ok(mapOf("tradingRecord" to bill, "formerTradingRecord" to bills.firstOrNull { it.str("recordId") == bill.str("formerRecordId") }))
    }

    backend.route("/mobile/driver/weiXinPay/driverWechatBill") { call -> page(call, backend.wallet(call.me).wxBills) }
}
