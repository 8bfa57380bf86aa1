/*
 * Picks a bank card logo and background by substring matching against an ordered keyword table. A
 * null name, or a name that matches no keyword, falls back to a generic logo on the blue card. All
 * entries use one of three backgrounds.
 */
package com.elsabex.driver.util

import com.elsabex.driver.R

/**
 * 按银行名称（全称或简称）取银行卡的标志与卡面背景
 */
object BankUtil {

    /**
     * Both values are Android resource ids: a mipmap logo and a drawable background.
     */
    class BankRes(val logoRes: Int, val backgroundRes: Int)

    private val RED = R.drawable.bg_bank_card_red
    private val GREEN = R.drawable.bg_bank_card_green
    private val BLUE = R.drawable.bg_bank_card_blue

    // 名称关键字 -> 标志、背景；先匹配的优先，"中国银行" 放在其他 "中国xx银行" 之后
    private val BANKS = listOf(
        "工商" to BankRes(R.mipmap.ic_bank_logo_gsyk, RED),
        "农业" to BankRes(R.mipmap.ic_bank_logo_abc, GREEN),
        "建设" to BankRes(R.mipmap.ic_bank_logo_jsyk, BLUE),
        "交通" to BankRes(R.mipmap.ic_bank_logo_jtyk, BLUE),
        "邮" to BankRes(R.mipmap.ic_bank_logo_ycyk, GREEN),
        "招商" to BankRes(R.mipmap.ic_bank_logo_zsyk, RED),
        "中信" to BankRes(R.mipmap.ic_bank_logo_zxyk, RED),
        "光大" to BankRes(R.mipmap.ic_bank_logo_gdyk, BLUE),
        "民生" to BankRes(R.mipmap.ic_bank_logo_msyk, GREEN),
        "广发" to BankRes(R.mipmap.ic_bank_logo_gfyk, RED),
        "华夏" to BankRes(R.mipmap.ic_bank_logo_hxyk, RED),
        "平安" to BankRes(R.mipmap.ic_bank_logo_payk, RED),
        "浦发" to BankRes(R.mipmap.ic_bank_logo_pfyk, BLUE),
        "浦东发展" to BankRes(R.mipmap.ic_bank_logo_pfyk, BLUE),
        "兴业" to BankRes(R.mipmap.ic_bank_logo_xyyk, BLUE),
        "浙商" to BankRes(R.mipmap.ic_bank_logo_zhesyk, RED),
        "华润" to BankRes(R.mipmap.ic_bank_logo_hryk, RED),
        "农村商业" to BankRes(R.mipmap.ic_bank_logo_ncyk, GREEN),
        "农商" to BankRes(R.mipmap.ic_bank_logo_ncyk, GREEN),
        "北京银行" to BankRes(R.mipmap.ic_bank_logo_bjyk, RED),
        "上海银行" to BankRes(R.mipmap.ic_bank_logo_shyk, BLUE),
        "天津银行" to BankRes(R.mipmap.ic_bank_logo_tjyk, BLUE),
        "江苏银行" to BankRes(R.mipmap.ic_bank_logo_jiangsuyk, BLUE),
        "南京银行" to BankRes(R.mipmap.ic_bank_logo_njyk, RED),
        "宁波银行" to BankRes(R.mipmap.ic_bank_logo_nbyk, RED),
        "青岛银行" to BankRes(R.mipmap.ic_bank_logo_qdyk, RED),
        "成都银行" to BankRes(R.mipmap.ic_bank_logo_cdyk, RED),
        "苏州银行" to BankRes(R.mipmap.ic_bank_logo_szyk, GREEN),
        "郑州银行" to BankRes(R.mipmap.ic_bank_logo_zzyk, RED),
        "中国银行" to BankRes(R.mipmap.ic_bank_logo_boc, RED)
    )

    /**
     * Walks BANKS in order and returns the first entry whose keyword occurs anywhere in name; a
     * null name fails every test. For example, 中国农业银行 hits 农业 and gets the green card. 上海浦东发展银行
     * contains neither 浦发 nor 上海银行, but it matches 浦东发展, which carries the same logo.
     */
    fun getBankRes(name: String?): BankRes =
        BANKS.firstOrNull { name != null && name.contains(it.first) }?.second
            ?: BankRes(R.mipmap.ic_bank_logo_null, BLUE)
}
