package com.elsabex.driver.widget.form.entity;

import android.net.Uri;

/**
 * 图片表单中的一项：本地选择的文件（有 uri）、回显的远程文件（ossObjKey），或末尾的添加占位项
 */
public class FormFileEntity {
    public String id;
    public String displayName;
    public String mimeType;
    public String size;
    public String realPath;
    public Uri uri;
    public String ossObjKey;
    public String formViewId;
    public boolean isPlaceholderAdd;

    /**
     * 本地选择的文件才需要上传
     */
    public boolean isLocalFile() {
        return uri != null;
    }
}
