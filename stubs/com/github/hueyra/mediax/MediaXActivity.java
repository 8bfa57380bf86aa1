/*
 * Replacement for the MediaX picker screens (not served here), its views built in code. Album: the
 * image files in the device storage's DCIM, Pictures and Download folders, newest first; a tap
 * picks one (with one allowed) or marks it, and 确定 returns the marked ones. Camera: returns the
 * photo a run supplied with MediaX.setCameraPhoto, saved as a camera would, or cancels without
 * one. Crop mode adds a centred square copy as cutPath. Preview: shows the given images one at a
 * time, tap right/left for next/previous.
 */
package com.github.hueyra.mediax;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.github.hueyra.mediax.entity.LocalMedia;
import com.github.hueyra.mediax.thread.PictureThreadUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MediaXActivity extends Activity {
    static final String EXTRA_MODE = "mediax_mode";
    static final String EXTRA_MAX_SELECT = "mediax_max_select";
    static final String EXTRA_CROP = "mediax_crop";
    static final String EXTRA_IMAGES = "mediax_images";
    static final String EXTRA_POSITION = "mediax_position";
    static final String EXTRA_RESULT = "mediax_result";
    static final String MODE_ALBUM = "album";
    static final String MODE_CAMERA = "camera";
    static final String MODE_PREVIEW = "preview";

    private final List<LocalMedia> mAlbum = new ArrayList<>();
    private final List<LocalMedia> mMarked = new ArrayList<>();
    private int mMaxSelect;
    private boolean mCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxSelect = getIntent().getIntExtra(EXTRA_MAX_SELECT, 1);
        mCrop = getIntent().getBooleanExtra(EXTRA_CROP, false);
        String mode = getIntent().getStringExtra(EXTRA_MODE);
        if (MODE_CAMERA.equals(mode)) {
            takePhoto();
        } else if (MODE_PREVIEW.equals(mode)) {
            showPreview();
        } else {
            showAlbum();
        }
    }

    // ---------------------------------------------------------------- camera

    private void takePhoto() {
        File photo = MediaX.sCameraPhoto;
        if (photo == null || !photo.isFile()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File saved = new File(dir, name);
        try {
            dir.mkdirs();
            copy(new FileInputStream(photo), saved);
            finishWith(new LocalMedia(saved, "image/jpeg"));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    // ---------------------------------------------------------------- album

    private void showAlbum() {
        String[] folders = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOWNLOADS};
        for (String folder : folders) {
            scan(Environment.getExternalStoragePublicDirectory(folder), mAlbum);
        }
        Collections.sort(mAlbum, (a, b) ->
                Long.compare(new File(b.getRealPath()).lastModified(), new File(a.getRealPath()).lastModified()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(dp(12), dp(4), dp(12), dp(4));
        TextView title = new TextView(this);
        title.setText("相册");
        title.setTextSize(18);
        title.setTextColor(0xFF333333);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button confirm = new Button(this);
        confirm.setEnabled(false);
        confirm.setText("确定(0/" + mMaxSelect + ")");
        confirm.setOnClickListener(v -> finishWith(mMarked.toArray(new LocalMedia[0])));
        if (mMaxSelect > 1) {
            bar.addView(confirm);
        }
        root.addView(bar);

        if (mAlbum.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            setContentView(root);
            return;
        }
        ListView list = new ListView(this);
        AlbumAdapter adapter = new AlbumAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            LocalMedia media = mAlbum.get(position);
            if (mMaxSelect == 1) {
                finishWith(media);
                return;
            }
            if (mMarked.contains(media)) {
                mMarked.remove(media);
            } else if (mMarked.size() < mMaxSelect) {
                mMarked.add(media);
            }
            confirm.setEnabled(!mMarked.isEmpty());
            confirm.setText("确定(" + mMarked.size() + "/" + mMaxSelect + ")");
            adapter.notifyDataSetChanged();
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private static void scan(File dir, List<LocalMedia> out) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                scan(file, out);
            } else {
                String mimeType = imageMimeType(file.getName());
                if (mimeType != null) {
                    out.add(new LocalMedia(file, mimeType));
                }
            }
        }
    }

    private static String imageMimeType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        switch (ext) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "webp":
            case "gif":
            case "bmp":
                return "image/" + ext;
            default:
                return null;
        }
    }

    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mAlbum.size();
        }

        @Override
        public Object getItem(int position) {
            return mAlbum.get(position);
        }

        @Override
        public long getItemId(int position) {
            return mAlbum.get(position).getId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(MediaXActivity.this);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(dp(12), dp(6), dp(12), dp(6));
                ImageView thumb = new ImageView(MediaXActivity.this);
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(thumb, new LinearLayout.LayoutParams(dp(64), dp(64)));
                TextView name = new TextView(MediaXActivity.this);
                name.setPadding(dp(12), 0, 0, 0);
                name.setTextColor(0xFF333333);
                row.addView(name);
            }
            LocalMedia media = mAlbum.get(position);
            ((ImageView) row.getChildAt(0)).setImageBitmap(decode(media.getRealPath(), dp(64)));
            ((TextView) row.getChildAt(1)).setText(media.getFileName());
            row.setBackgroundColor(mMarked.contains(media) ? 0xFFD6E8FF : Color.TRANSPARENT);
            return row;
        }
    }

    // ---------------------------------------------------------------- result

    private void finishWith(LocalMedia... picked) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (LocalMedia media : picked) {
            if (mCrop) {
                media.setCutPath(cropSquare(media.getRealPath()));
            }
            result.add(media);
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, result));
        finish();
    }

    /** A centred square copy in the cache folder, or null when the image cannot be decoded. */
    private String cropSquare(String path) {
        Bitmap bitmap = decode(path, 1080);
        if (bitmap == null) {
            return null;
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
        File out = new File(new File(getCacheDir(), "mediax_crop"), "CROP_" + System.currentTimeMillis() + ".jpg");
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- preview

    private void showPreview() {
        ArrayList<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView counter = new TextView(this);
        counter.setTextColor(Color.WHITE);
        counter.setPadding(0, 0, 0, dp(24));
        root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        int[] current = {Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), images.size() - 1))};
        Runnable show = () -> {
            counter.setText((current[0] + 1) + "/" + images.size());
            load(images.get(current[0]), image);
        };
        image.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                int step = event.getX() > v.getWidth() / 2f ? 1 : -1;
                current[0] = Math.max(0, Math.min(current[0] + step, images.size() - 1));
                show.run();
                v.performClick();
            }
            return true;
        });
        show.run();
        setContentView(root);
    }

    /** Web images load on a worker thread; files, app resources and content uris load directly. */
    private void load(String source, ImageView into) {
        into.setTag(source);
        into.setImageDrawable(null);
        if (source.startsWith("http://") || source.startsWith("https://")) {
            new Thread(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(source).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException ignored) {
                    // A picture that cannot be fetched stays blank.
                }
                Bitmap loaded = bitmap;
                PictureThreadUtils.runOnUiThread(() -> {
                    if (source.equals(into.getTag())) {
                        into.setImageBitmap(loaded);
                    }
                });
            }).start();
        } else if (source.startsWith("android.resource://")) {
            // android.resource://package/id, as the app builds them for its example images.
            String last = Uri.parse(source).getLastPathSegment();
            if (last != null && last.matches("\\d+") && !last.equals("0")) {
                into.setImageResource(Integer.parseInt(last));
            }
        } else if (source.startsWith("content://")) {
            into.setImageURI(Uri.parse(source));
        } else {
            into.setImageBitmap(decode(source.startsWith("file://") ? Uri.parse(source).getPath() : source, 2048));
        }
    }

    // ---------------------------------------------------------------- helpers

    private static Bitmap decode(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private static void copy(InputStream in, File to) throws IOException {
        try (InputStream source = in; OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
