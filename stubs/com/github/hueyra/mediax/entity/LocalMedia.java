/*
 * Replacement for the media picker's picked-file record (the picker is not served here): where the
 * image is (realPath, its file uri in path, cutPath when it was cropped) and what it is.
 */
package com.github.hueyra.mediax.entity;

import android.net.Uri;

import java.io.File;
import java.io.Serializable;

public class LocalMedia implements Serializable {
    private long id;
    private String path;
    private String realPath;
    private String cutPath;
    private String mimeType;
    private String fileName;
    private long size;

    public LocalMedia(File file, String mimeType) {
        this.id = file.lastModified() ^ file.getAbsolutePath().hashCode();
        this.path = Uri.fromFile(file).toString();
        this.realPath = file.getAbsolutePath();
        this.mimeType = mimeType;
        this.fileName = file.getName();
        this.size = file.length();
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    /** The cropped copy, or null when the image was not cropped. */
    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileName() {
        return fileName;
    }

    public long getSize() {
        return size;
    }
}
