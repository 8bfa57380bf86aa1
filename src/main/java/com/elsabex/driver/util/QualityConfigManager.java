/*
 * Holds one set of face-quality thresholds in a process-wide singleton. A caller first runs
 * readQualityFile with a grade index, then reads the result through getConfig. Each read clears
 * the previous config before parsing, so after a failed read getConfig returns null even if an
 * earlier read succeeded. Parsing loads the whole raw resource as UTF-8, picks one array element
 * by index and copies its named fields, narrowing doubles to float.
 */
package com.elsabex.driver.util;

import android.content.Context;
import android.content.res.Resources;

import com.elsabex.driver.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 人脸质量检测配置。res/raw/quality_config.json holds one threshold set per quality grade (index 0
 * is the normal grade); readQualityFile loads one of them for BaiduFaceAPI to copy into the face
 * SDK's config.
 */
public class QualityConfigManager {

    /**
     * Created by the first getInstance call. Because that method synchronizes on the class,
     * concurrent first calls still produce a single instance.
     */
    private static QualityConfigManager sInstance;

    /**
     * Replaced on every readQualityFile call and null until a read succeeds.
     */
    private QualityConfig mConfig;

    public static synchronized QualityConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new QualityConfigManager();
        }
        return sInstance;
    }

    /**
     * Loads the thresholds of the given grade. An unreadable file or a grade the file lacks leaves
     * the config null.
     */
    public void readQualityFile(Context context, int qualityGrade) {
        mConfig = null;
        try (InputStream in = context.getResources().openRawResource(R.raw.quality_config)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, and the loop stops on any value that is not
            // positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            JSONArray grades = new JSONArray(bytes.toString("UTF-8"));
            // An out-of-range grade returns early. Try-with-resources still closes the stream, and
            // mConfig stays null.
            if (qualityGrade < 0 || qualityGrade >= grades.length()) {
                return;
            }
            JSONObject grade = grades.getJSONObject(qualityGrade);
            QualityConfig config = new QualityConfig();
            config.blur = (float) grade.getDouble("blur");
            config.minIllum = (float) grade.getDouble("minIllum");
            config.maxIllum = (float) grade.getDouble("maxIllum");
            config.leftEyeOcclusion = (float) grade.getDouble("leftEyeOcclusion");
            config.rightEyeOcclusion = (float) grade.getDouble("rightEyeOcclusion");
            config.noseOcclusion = (float) grade.getDouble("noseOcclusion");
            config.mouseOcclusion = (float) grade.getDouble("mouseOcclusion");
            config.leftContourOcclusion = (float) grade.getDouble("leftContourOcclusion");
            config.rightContourOcclusion = (float) grade.getDouble("rightContourOcclusion");
            config.chinOcclusion = (float) grade.getDouble("chinOcclusion");
            // The angle limits come from getInt, which truncates a fractional JSON value such as
            // 20.5 to 20.
            config.pitch = grade.getInt("pitch");
            config.yaw = grade.getInt("yaw");
            config.roll = grade.getInt("roll");
            mConfig = config;
        } catch (IOException | JSONException | Resources.NotFoundException e) {
            mConfig = null;
        }
    }

    public QualityConfig getConfig() {
        return mConfig;
    }

    /**
     * 质量阈值：模糊度、光照范围、各部位遮挡和头部姿态角度。
     */
    public static class QualityConfig {
        public float blur;
        public float minIllum;
        public float maxIllum;
        public float leftEyeOcclusion;
        public float rightEyeOcclusion;
        public float noseOcclusion;
        public float mouseOcclusion;
        public float leftContourOcclusion;
        public float rightContourOcclusion;
        public float chinOcclusion;
        public int pitch;
        public int yaw;
        public int roll;
    }
}
