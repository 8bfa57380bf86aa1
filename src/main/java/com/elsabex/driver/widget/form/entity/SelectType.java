package com.elsabex.driver.widget.form.entity;

/**
 * 选择文件的类型
 * File : 文件
 * ImgPick : 从相册中选择图片
 * ImgTake : 现场拍照
 * VodPick : 从相册中选择视频
 * VodTake : 现场录制视频
 */
public enum SelectType {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    File,
    ImgPick,
    ImgTake,
    VodPick,
    VodTake,
}
