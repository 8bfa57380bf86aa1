/*
 * Mutable value holder for loading and unloading city and district IDs, plus vehicle length and
 * model, all as strings.
 */
package com.elsabex.driver.entity

data class SubscriptionRuleEntity(
    var loadingCityId: String,
    var loadingDistrictId: String,
    var unloadCityId: String,
    var unloadDistrictId: String,
    var vehicleLength: String,
    var vehicleModel: String
)
