/*
 * Mutable carrier certification request data; no field has a default, so callers must supply every
 * value, and only authId accepts null.
 */
package com.elsabex.driver.entity.api.request

data class CarrierCertificationRequest(

        var authId: String?,
        var authCode:Int,
        var businessLicense:String,
        var firmName:String,
        var creditCode:String,
        var address:String,
        var linkman:String,
        var phone:String,
        var portraitImg:String,
        var nationalEmblemImg:String,
        var legalPerson:String,
        var legalIdcard:String

){

}
