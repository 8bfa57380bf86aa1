/*
 * Replacement for the media picker's image preview entry point (the picker is not served here).
 */
package com.github.hueyra.mediax;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class SimplePictureSelector {
    /** Opens a full-screen preview of the images (urls, file paths or uris) at the given one. */
    public static void prevImage(Context context, List<String> images, int position) {
        Intent intent = new Intent(context, MediaXActivity.class)
                .putExtra(MediaXActivity.EXTRA_MODE, MediaXActivity.MODE_PREVIEW)
                .putStringArrayListExtra(MediaXActivity.EXTRA_IMAGES, new ArrayList<>(images))
                .putExtra(MediaXActivity.EXTRA_POSITION, position);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
