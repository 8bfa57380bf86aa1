/*
 * Replacement for the Luban image compressor (io.github.lucksiege:compress has this package but
 * another listener, so it cannot stand in). It compresses for real on a worker thread: decodes the
 * image, scales it so its long side is at most 1280 px, and re-encodes it as JPEG into the app's
 * cache folder. Files of 100 KB or less are handed back as they are.
 */
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs one compression job: launch posts onStart to the main thread, compresses on a single shared
 * worker thread, and posts onSuccess or onError back. Each load replaces the one held path, unlike
 * Luban, which collects every loaded path and reports each file.
 */
public class Luban {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;
    private static final long KEEP_BELOW_BYTES = 100 * 1024;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Context mContext;
    private String mPath;
    private OnCompressListener mListener;

    private Luban(Context context) {
        mContext = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(String path) {
        mPath = path;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        mListener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        String path = mPath;
        OnCompressListener listener = mListener;
        // A null listener throws here, before any work starts, whereas Luban checks for a missing
        // listener.
        main.post(listener::onStart);
        WORKER.execute(() -> {
            try {
                File result = compress(new File(path));
                main.post(() -> listener.onSuccess(result));
            } catch (IOException | RuntimeException e) {
                main.post(() -> listener.onError(e));
            }
        });
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no image file at " + source);
        }
        if (source.length() <= KEEP_BELOW_BYTES) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + source);
        }
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longSide / (decode.inSampleSize * 2) >= MAX_SIDE) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), decode);
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        float scale = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File dir = new File(mContext.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
