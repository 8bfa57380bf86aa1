package com.elsabex.driver.widget.region

/**
 * 选择器类型
 */
enum class PickerType {
    //性别选择器
    Gender,

    //日期选择器
    Date,

    //区域选择器
    Region,
    /**
     * Region variants restricted to province, city or district level.
     */
    Region_Province,
    Region_City,
    Region_District,

    //搜索选择器
    Search,

    //单行选择器
    Single,

    //多行选择器
    Multiple,

    //级联选择器
    Cascade
}
