/*
 * Backend stand-in, login and start: SMS codes, login by SMS code or WeChat, the member's profile
 * (user, driver, vehicles) and the app's configuration (dictionary data, latest version). Seed:
 * backend/login.json (members by phone, dictionary data by type, versions by terminal). A phone
 * not in the seed becomes a new member on its first login, with no driver or vehicle yet.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.UUID
import java.util.WeakHashMap

// WeChat's sign-in service can't be had: the auth codes it issued, by backend (code → openid)
private val wechatCodes = WeakHashMap<Backend, HashMap<String, String>>()

/** The one-time auth code WeChat hands the app when the WeChat account [openId] agrees to sign in. */
fun Backend.wechatAuthCode(openId: String): String = synchronized(this) {
    UUID.randomUUID().toString().replace("-", "").also { wechatCodes.getOrPut(this) { HashMap() }[it] = openId }
}

fun installLogin(backend: Backend) {
    val seed = backend.seed("login")
    val members = seed.getAsJsonObject("members")
    var nextUserId = 20001

    // The member's profile: LoginResultUser, DriverEntity and VehicleEntity fields
    fun member(user: User): JsonObject = user.state("login") {
        members.getAsJsonObject(user.phone)?.deepCopy() ?: JsonObject().apply {
            add("userInfo", backend.gson.toJsonTree(mapOf(
                "userId" to (nextUserId++).toString(), "username" to user.phone, "nickName" to "用户" + user.phone.takeLast(4),
                "phone" to user.phone, "avatar" to "", "hasSetPass" to 0, "userType" to "2", "suggestCode" to ""
            )))
            add("vehicleInfo", JsonArray())
        }
    }

    // LoginResult with a new session's token
    fun loginResult(user: User) =
        ok(mapOf("access_token" to backend.login(user), "rong_token" to null, "user" to member(user).get("userInfo")))

    backend.route("/mobile/common/getSmsCode", open = true) { call ->
        val phone = call.param("phone") ?: ""
        if (!phone.matches(Regex("1\\d{10}"))) return@route fail("请输入正确的手机号")
        backend.sendSms(phone)
        ok()
    }

    // Both forms (with platform/version/registration id, or with ip) log in the same way
    backend.route("/mobile/loginManager/login", open = true) { call ->
        val phone = call.param("phone") ?: ""
        if (!backend.checkSms(phone, call.param("smsCode"))) return@route fail("验证码错误或已失效")
        loginResult(backend.user(phone))
    }

    // The app sends WeChat's auth code as access_token: the WeChat account it was issued for
    // (wechatAuthCode, once) logs in as the seeded member bound to it
    backend.route("/mobile/app/member/loginByWechat", open = true) { call ->
        val openId = wechatCodes[backend]?.remove(call.param("access_token"))
            ?: return@route fail("微信授权已失效，请重新授权")
        val phone = members.entrySet().firstOrNull { it.value.asJsonObject.get("wechatOpenId")?.asString == openId }?.key
            ?: return@route fail("该微信未绑定手机号，请使用手机号登录")
        loginResult(backend.user(phone))
    }

    // 注销货主账号: a shipper's account (userType 1) on this phone gives way to a driver account
    backend.route("/mobile/common/updateAuthCode") { call ->
        val userInfo = member(call.me).getAsJsonObject("userInfo")
        if (call.param("userName") != call.me.phone) return@route fail("手机号与当前账号不符")
        if (userInfo.get("userType").asString != "1") return@route fail("该手机号没有货主账号")
        userInfo.addProperty("userType", "2")
        ok()
    }

    backend.route("/mobile/common/updateRegistrationId") { call ->
        member(call.me).addProperty("registrationId", call.param("registrationId") ?: "")
        ok()
    }

    backend.route("/mobile/loginManager/updateUserInfo") { call ->
        val userInfo = member(call.me).getAsJsonObject("userInfo")
        if (call.param("userId") != userInfo.get("userId").asString) return@route fail("用户信息不符")
        userInfo.addProperty("avatar", call.param("avatar") ?: "")
        ok()
    }

    // MemberInfoResult, for the mine page and for the member's details alike
    val memberInfo = { call: Call ->
        val m = member(call.me)
        ok(mapOf("userInfo" to m.get("userInfo"), "driverInfo" to m.get("driverInfo"),
            "vehicleInfo" to m.get("vehicleInfo"), "cancelReserveSwitch" to m.get("cancelReserveSwitch")))
    }
    backend.route("/mobile/driver/member/memberIndexV2", handler = memberInfo)
    backend.route("/mobile/driver/member/memberInfoV2", handler = memberInfo)

    backend.route("/system/dict/data/list") { call ->
        ok(seed.getAsJsonObject("dict").get(call.param("dictType")) ?: JsonArray())
    }

    backend.route("/mobile/driver/member/getNewVersion") { call ->
        val version = seed.getAsJsonArray("versions").firstOrNull { it.asJsonObject.get("terminal").asString == call.param("terminal") }
        if (version == null) fail("暂无版本信息") else ok(version)
    }
}
