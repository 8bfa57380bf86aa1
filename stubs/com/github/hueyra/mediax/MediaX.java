/*
 * Replacement for the MediaX media picker (not served here). Its album intent opens MediaXActivity
 * over the image files on the device's storage; its camera intent returns the photo a camera would
 * save, which a run supplies with setCameraPhoto (there is no camera here). obtainResult reads the
 * picked images back as LocalMedia.
 */
package com.github.hueyra.mediax;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.github.hueyra.mediax.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;

public class MediaX {
    static File sCameraPhoto;

    private final int mMaxSelect;
    private final boolean mCrop;

    private MediaX(Builder builder) {
        mMaxSelect = builder.mMaxSelect;
        mCrop = builder.mCrop;
    }

    /** Test hook: the photo the camera takes next (null: the user backs out of the camera). */
    public static void setCameraPhoto(File photo) {
        sCameraPhoto = photo;
    }

    public Intent newIntent4Album(Context context) {
        return newIntent(context, MediaXActivity.MODE_ALBUM);
    }

    public Intent newIntent4Camera(Context context) {
        return newIntent(context, MediaXActivity.MODE_CAMERA);
    }

    private Intent newIntent(Context context, String mode) {
        return new Intent(context, MediaXActivity.class)
                .putExtra(MediaXActivity.EXTRA_MODE, mode)
                .putExtra(MediaXActivity.EXTRA_MAX_SELECT, mMaxSelect)
                .putExtra(MediaXActivity.EXTRA_CROP, mCrop);
    }

    public void openWithDefaultAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** The picked images, or null when the picker was left without a choice. */
    @SuppressWarnings("unchecked")
    public static ArrayList<LocalMedia> obtainResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return (ArrayList<LocalMedia>) data.getSerializableExtra(MediaXActivity.EXTRA_RESULT);
    }

    public static class Builder {
        private int mMaxSelect = 9;
        private boolean mCrop;

        /** The album lists images only, so this keeps the default. */
        public Builder onlyImage() {
            return this;
        }

        public Builder maxSelect(int maxSelect) {
            mMaxSelect = Math.max(1, maxSelect);
            return this;
        }

        /** One image, cropped to a centred square (its cutPath). */
        public Builder singleCropIMG() {
            mMaxSelect = 1;
            mCrop = true;
            return this;
        }

        public MediaX build() {
            return new MediaX(this);
        }
    }
}
