/*
 * Backend stand-in, sign-up and certification, OCR and the OSS STS credentials: the endpoints of
 * this area (see Backend.kt). Seed: backend/sign.json (the OSS replacement's buckets and credential
 * lifetime, the bank list, the identity the face-verification service confirms for a phone, and
 * OCR results by image).
 *
 * Submissions (ID card, licences, company, vehicle papers) are stored on the member's profile (the
 * login area's driverInfo and vehicleInfo) with review status 0 (待审核): the platform's review
 * can't be had, so only the seed holds approved (1) or rejected (2) papers. The outside services
 * that can't be had answer from registered data: OCR reads the image the URL names from the OSS
 * replacement and answers with the words registered for its content (SHA-256); the
 * face-verification page confirms the identity registered for the member's phone; the e-sign page
 * signs when it is opened, as the member would there.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/** Each backend's OSS replacement and OCR registry. */
private class SignServices(val oss: OssStore, val ocr: ConcurrentHashMap<String, JsonObject>)

private val services = WeakHashMap<Backend, SignServices>()

/** The OSS replacement served on this backend's port. */
val Backend.oss: OssStore get() = synchronized(services) { services.getValue(this).oss }

/** Registers what OCR reads from [image]: its [kind] (idcard, driving_license, driving_permit, transport_permit, business_license) and words. */
fun Backend.registerOcr(image: ByteArray, kind: String, words: Map<String, String>) {
    synchronized(services) { services.getValue(this).ocr }[sha256(image)] =
        JsonObject().apply { addProperty("kind", kind); add("words", gson.toJsonTree(words)) }
}

private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

/** The member's state in this area: sessions with the outside services and bank accounts being opened. */
private class SignState {
    var faceToken: String? = null
    var faceResult: JsonObject? = null
    var faceChecked = false
    var verifiedIdentity: JsonObject? = null
    var personalAccount: JsonObject? = null
    var companyAccount: JsonObject? = null
    var companyAmount: String? = null
}

fun installSign(backend: Backend) {
    val seed = backend.seed("sign")
    val ossSeed = seed.getAsJsonObject("oss")
    val oss = OssStore(ossSeed.getAsJsonArray("buckets").map { it.asString })
    oss.install(backend)
    val ownBucket = ossSeed.getAsJsonArray("buckets")[0].asString
    val ocr = ConcurrentHashMap<String, JsonObject>()
    seed.getAsJsonObject("ocr").entrySet().forEach { (hash, result) -> ocr[hash] = result.asJsonObject }
    synchronized(services) { services[backend] = SignServices(oss, ocr) }
    val banks = seed.getAsJsonArray("banks").map { it.asJsonObject }
    val faceIdentities = seed.getAsJsonObject("faceIdentities")
    val faceSessions = HashMap<String, User>()
    val signSessions = HashMap<String, User>()
    var nextAuthId = 20101
    var nextVehicleId = 30101

    // The profile the login area keeps for the member (made at login)
    fun member(user: User): JsonObject = user.state<JsonObject>("login") { error("no profile for ${user.phone}") }
    fun state(call: Call) = call.me.state("sign") { SignState() }
    fun driverOf(user: User): JsonObject? = member(user).get("driverInfo")?.takeIf { it.isJsonObject }?.asJsonObject
    fun JsonObject.str(key: String): String = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun JsonObject.int(key: String): Int = get(key)?.takeIf { it.isJsonPrimitive }?.asInt ?: 0
    fun body(call: Call): JsonObject = JsonParser.parseString(call.body.ifEmpty { "{}" }).asJsonObject

    // The member's driver record; a first submission (authId "null" from the app) opens one
    fun driver(call: Call, authId: String?, authCode: Int): JsonObject? {
        driverOf(call.me)?.let { return if (authId.isNullOrEmpty() || authId == "null" || authId == it.str("authId")) it else null }
        return JsonObject().apply {
            addProperty("authId", (nextAuthId++).toString())
            addProperty("authCode", authCode)
            addProperty("username", call.me.phone)
            addProperty("phone", call.me.phone)
            member(call.me).add("driverInfo", this)
        }
    }

    // Stores the request's papers on the record and puts them up for review
    fun submit(record: JsonObject, request: JsonObject, status: String, opinion: String) {
        request.entrySet().filter { it.key != "authId" && it.key != "authCode" && it.key != "vehicleId" }
            .forEach { (k, v) -> record.add(k, v) }
        record.addProperty(status, 0)
        record.addProperty(opinion, "")
    }

    // Certification of the member's papers: 审核状态 0 待审核, 1 通过, 2 驳回
    fun certification(path: String, status: String, opinion: String) = backend.route(path) { call ->
        val request = body(call)
        val record = driver(call, request.str("authId"), request.get("authCode")?.asInt ?: 3) ?: return@route fail("认证信息不符")
        submit(record, request, status, opinion)
        ok()
    }
    // The ID card of a member whose face verification confirmed this name and number needs no review
    backend.route("/mobile/driver/member/driverIdcardCertification") { call ->
        val request = body(call)
        val record = driver(call, request.str("authId"), request.get("authCode")?.asInt ?: 3) ?: return@route fail("认证信息不符")
        val identity = state(call).verifiedIdentity
        val matches = identity != null && listOf("identityCardName", "idCardNumber").all { identity.str(it) == request.str(it) }
        if (identity != null && !matches) return@route fail("身份证信息与人脸认证信息不一致")
        submit(record, request, "identityVerifyStatus", "identityAuditOpinion")
        if (matches) record.addProperty("identityVerifyStatus", 1)
        ok()
    }
    certification("/mobile/driver/member/drivercardCertification", "drivingLicenceVerifyStatus", "drivingLicenceAuditOpinion")
    certification("/mobile/driver/member/qualificationCertification", "credentialsVerifyStatus", "credentialsAuditOpinion")
    certification("/mobile/driver/member/carrierCertification", "firmCheckStatus", "firmCheckOpinion")

    fun vehicles(user: User): JsonArray = member(user).getAsJsonArray("vehicleInfo")
        ?: JsonArray().also { member(user).add("vehicleInfo", it) }
    fun vehicle(user: User, id: String?): JsonObject? = vehicles(user).map { it.asJsonObject }.firstOrNull { it.str("vehicleId") == id }

    // Vehicle papers: a vehicle licence or road transport permit without a vehicle id adds a vehicle (its id is the answer)
    fun vehicleCertification(path: String, status: String, opinion: String, adds: Boolean) = backend.route(path) { call ->
        val request = body(call)
        val id = request.str("vehicleId")
        val record = vehicle(call.me, id) ?: if (adds && (id.isEmpty() || id == "null" || id == "0")) {
            JsonObject().apply { addProperty("vehicleId", nextVehicleId++); vehicles(call.me).add(this) }
        } else return@route fail("车辆不存在")
        submit(record, request, status, opinion)
        if (adds) ok(record.str("vehicleId")) else ok()
    }
    vehicleCertification("/mobile/driver/member/vehicleCertification", "vehicleVerifyStatus", "vehicleAuditOpinion", true)
    vehicleCertification("/mobile/driver/member/transportPermitCertification", "roadTransportVerifyStatus", "roadTransportAuditOpinion", true)
    vehicleCertification("/mobile/driver/member/uploadTrailerTransportCertificate", "trailerRoadTransportVerifyStatus", "trailerRoadTransportAuditOpinion", false)

    // One path takes both the trailer's vehicle licence and the people-and-vehicle photos
    backend.route("/mobile/driver/member/peopleAndVehicleImgUpload") { call ->
        val request = body(call)
        val record = vehicle(call.me, request.str("vehicleId")) ?: return@route fail("车辆不存在")
        if (request.has("trailerNumber")) submit(record, request, "trailerCertificateStatus", "trailerCertificateOpinion")
        else submit(record, request, "peopleStatus", "peopleOpinion")
        ok()
    }

    backend.route("/mobile/driver/member/vehicleInfo") { call ->
        vehicle(call.me, call.param("vehiclId"))?.let { ok(it) } ?: fail("车辆不存在")
    }

    backend.route("/mobile/driver/member/deleteVehicle") { call ->
        val record = vehicle(call.me, call.param("vehiclId")) ?: return@route fail("车辆不存在")
        vehicles(call.me).remove(record)
        ok()
    }

    // Driver → owner-driver once identity, driving licence and qualification are approved
    backend.route("/mobile/driver/member/updateAuthCode") { call ->
        val record = driverOf(call.me)
        if (record == null || record.int("authCode") != 3) return@route fail("当前身份无需升级")
        if (listOf("identityVerifyStatus", "drivingLicenceVerifyStatus", "credentialsVerifyStatus").any { record.int(it) != 1 }) {
            return@route fail("请先完成身份证、驾驶证和从业资格证认证")
        }
        record.addProperty("authCode", 5)
        ok()
    }

    // Upload through the backend (the app's switch to OSS off): the multipart's file goes into the same store
    backend.route("/externalsystem/upload") { call ->
        val text = String(call.bytes, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n")
        val start = text.indexOf("\r\n\r\n") + 4
        val end = text.indexOf("\r\n$boundary", start)
        val name = Regex("filename=\"([^\"]+)\"").find(text.substring(0, start))?.groupValues?.get(1)
        if (boundary.isEmpty() || start < 4 || end < 0 || name == null) return@route fail("请选择要上传的文件")
        val path = oss.put(ownBucket, "upload/$name", call.bytes.copyOfRange(start, end), "application/octet-stream")
        ok(mapOf("url" to backend.url + path, "name" to name))
    }

    // STS: temporary credentials for the OSS replacement, asked for by the OSS SDK itself (no app token)
    backend.route("/externalsystem/ossUpload/assumeRole", open = true) {
        mapOf("StatusCode" to 200) + oss.issue(ossSeed.get("credentialSeconds").asLong)
    }

    // OCR of an uploaded image: the words registered for that image, if it is the kind this endpoint reads
    fun ocrRoute(path: String, kind: String, name: String) = backend.route(path) { call ->
        val image = oss.get(call.param("imgUrl") ?: "") ?: return@route fail("图片下载失败")
        val result = ocr[sha256(image)]
        if (result == null || result.str("kind") != kind) return@route fail("未识别到${name}信息，请上传清晰的${name}照片")
        val words = JsonObject()
        result.getAsJsonObject("words").entrySet().forEach { (k, v) -> words.add(k, JsonObject().apply { add("words", v) }) }
        ok(mapOf("words_result" to words))
    }
    ocrRoute("/externalsystem/ocr/idcardRecognition", "idcard", "身份证")
    ocrRoute("/externalsystem/ocr/drivingLicenseRecognition", "driving_license", "驾驶证")
    ocrRoute("/externalsystem/ocr/drivingPermitRecognition", "driving_permit", "行驶证")
    ocrRoute("/externalsystem/ocr/transportPermitRecognition", "transport_permit", "道路运输证")
    ocrRoute("/externalsystem/ocr/businessLicenseRecognition", "business_license", "营业执照")

    // Face verification: the service's page confirms the identity registered for the member's phone
    backend.route("/externalsystem/faceIdentification/getUrl") { call ->
        val token = UUID.randomUUID().toString().replace("-", "")
        state(call).apply { faceToken = token; faceResult = null; faceChecked = false }
        faceSessions[token] = call.me
        ok("${backend.url}/externalsystem/faceIdentification/h5?bizToken=$token")
    }

    backend.route("/externalsystem/faceIdentification/h5", open = true) { call ->
        val user = faceSessions[call.param("bizToken")] ?: return@route fail("认证链接已失效")
        user.state("sign") { SignState() }.apply {
            faceChecked = true
            faceResult = faceIdentities.getAsJsonObject(user.phone)
        }
        ok(mapOf("passed" to (faceIdentities.get(user.phone) != null)))
    }

    backend.route("/externalsystem/faceIdentification/getAuthResult") { call ->
        val session = state(call)
        if (session.faceToken == null || !session.faceChecked) return@route fail("人脸认证未完成")
        val identity = session.faceResult ?: return@route fail("人脸认证未通过")
        val record = driver(call, call.param("authId"), call.param("authCode")?.toIntOrNull() ?: 3) ?: return@route fail("认证信息不符")
        faceSessions.remove(session.faceToken)
        session.faceToken = null
        session.verifiedIdentity = identity
        record.addProperty("identityVerifyStatus", 1)
        ok()
    }

    // The face images liveness took, kept for later face matching
    backend.route("/externalsystem/faceIdentification/updateImages") { call ->
        val record = driverOf(call.me)?.takeIf { it.str("authId") == call.param("authId") } ?: return@route fail("认证信息不符")
        val image = runCatching { Base64.getMimeDecoder().decode(call.param("faceRecognitionImg") ?: "") }.getOrNull()
        if (image == null || image.isEmpty()) return@route fail("人脸图片无效")
        val path = oss.put(ownBucket, "face/${record.str("authId")}.jpg", image, "image/jpeg")
        record.addProperty("faceRecognitionImg", backend.url + path)
        ok()
    }

    // E-sign: a personal or company contract, signed on the e-sign service's page
    fun signUrl(path: String, ready: (JsonObject) -> Boolean, notReady: String) = backend.route(path) { call ->
        val record = driverOf(call.me)?.takeIf(ready) ?: return@route fail(notReady)
        if (record.get("signStatus")?.asBoolean == true) return@route fail("您已签约")
        val token = UUID.randomUUID().toString().replace("-", "")
        signSessions[token] = call.me
        ok("${backend.url}/mobile/qiyuesuo/h5?token=$token")
    }
    signUrl("/mobile/qiyuesuo/personalSignUrl", { it.int("identityVerifyStatus") == 1 }, "请先完成身份认证")
    signUrl("/mobile/qiyuesuo/enterpriseSignUrl", { it.int("firmCheckStatus") == 1 }, "请先完成企业认证")

    backend.route("/mobile/qiyuesuo/h5", open = true) { call ->
        val user = signSessions.remove(call.param("token")) ?: return@route fail("签署链接已失效")
        driverOf(user)?.addProperty("signStatus", true)
        ok()
    }

    // Personal seal from the handwritten signature image
    backend.route("/mobile/qiyuesuo/mobileCreatePersonalSealFile") { call ->
        val record = driverOf(call.me)?.takeIf { it.str("authId") == call.param("authId") } ?: return@route fail("认证信息不符")
        if (oss.get(call.param("pathName") ?: "") == null) return@route fail("签名文件不存在")
        record.addProperty("lockSealId", UUID.randomUUID().toString().replace("-", ""))
        record.addProperty("lockSealName", call.param("fileName"))
        ok()
    }

    backend.route("/mobile/app/wallet/getBankList") { call ->
        val key = call.param("key") ?: ""
        ok(banks.filter { it.str("bankFullName").contains(key) || it.str("bankForShort").contains(key) })
    }

    // The card a bank account is opened with: a known bank, a card number and the phone the bank has
    fun cardError(request: JsonObject): String? = when {
        !request.str("bankCardNumber").matches(Regex("\\d{12,19}")) -> "请输入正确的银行卡号"
        banks.none { it.str("eiconbankbranchid") == request.str("eiconBankBranchId") } -> "请选择开户银行"
        !request.str("reservedPhone").matches(Regex("1\\d{10}")) -> "请输入正确的手机号"
        else -> null
    }

    // Driver: the bank sends a code to the card's phone, bindCardByCode confirms it
    backend.route("/mobile/app/wallet/openAccountAndSendCode") { call ->
        val record = driverOf(call.me)
        if (record == null || record.int("identityVerifyStatus") != 1) return@route fail("请先完成身份认证")
        if (record.get("bankStatus")?.asBoolean == true) return@route fail("您已完成银行签约")
        val request = body(call)
        cardError(request)?.let { return@route fail(it) }
        state(call).personalAccount = request
        backend.sendSms(request.str("reservedPhone"))
        ok()
    }

    // Carrier: the bank transfers a small random amount to the card and texts an auth code
    backend.route("/mobile/app/wallet/openAccountSmallAuthentication") { call ->
        val record = driverOf(call.me)
        if (record == null || record.int("firmCheckStatus") != 1) return@route fail("请先完成企业认证")
        if (record.get("bankStatus")?.asBoolean == true) return@route fail("您已完成银行签约")
        val request = body(call)
        cardError(request)?.let { return@route fail(it) }
        val amount = "0.%02d".format(Random.nextInt(1, 51))
        state(call).apply {
            companyAccount = request.deepCopy().apply {
                addProperty("id", UUID.randomUUID().toString().replace("-", ""))
                addProperty("authStatus", 0)
            }
            companyAmount = amount
        }
        println("backend: transferred $amount to card ${request.str("bankCardNumber")}")
        backend.sendSms(request.str("reservedPhone"))
        ok()
    }

    // The company card still waiting for its small-amount authentication (data null when none)
    backend.route("/mobile/app/wallet/getBankCard") { call -> ok(state(call).companyAccount) }

    // Confirms the account opening: with the texted code, and for a company also the amount received
    backend.route("/mobile/app/wallet/bindCardByCode") { call ->
        val request = body(call)
        val session = state(call)
        val company = request.has("authAmt")
        val pending = (if (company) session.companyAccount else session.personalAccount)
            ?.takeIf { it.str("bankCardNumber") == request.str("bankCardNumber") } ?: return@route fail("请先发起开户")
        if (company && request.str("authAmt").toBigDecimalOrNull()?.compareTo(session.companyAmount!!.toBigDecimal()) != 0) {
            return@route fail("鉴权金额错误")
        }
        if (!backend.checkSms(pending.str("reservedPhone"), request.str("authCode"))) return@route fail("验证码错误或已失效")
        if (company) session.companyAccount = null else session.personalAccount = null
        pending.addProperty("authStatus", 1)
        (member(call.me).getAsJsonArray("bankCards") ?: JsonArray().also { member(call.me).add("bankCards", it) }).add(pending)
        driverOf(call.me)?.addProperty("bankStatus", true)
        ok()
    }
}
