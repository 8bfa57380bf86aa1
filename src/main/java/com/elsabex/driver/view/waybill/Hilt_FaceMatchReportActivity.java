package com.elsabex.driver.view.waybill;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import java.util.HashMap;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated
 * class. Without the Gradle plugin, FaceMatchReportActivity extends it in source.
 *
 * It also stands for the face SDK's liveness screen that FaceMatchReportActivity is written on
 * (that UI module is not in the app): liveness runs while the screen is resumed, so onPause()
 * stops a capture and onResume() starts the next; each run ends in onLivenessCompletion.
 */
public abstract class Hilt_FaceMatchReportActivity extends AppCompatActivity implements GeneratedComponentManagerHolder, FaceSDKManager.LivenessCallback {
  // true once a run has ended with a face
  protected boolean mIsCompletion = false;

  // covers the camera view while no capture runs
  protected View mViewBg;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FaceMatchReportActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FaceMatchReportActivity_GeneratedInjector) this.generatedComponent()).injectFaceMatchReportActivity(UnsafeCasts.<FaceMatchReportActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout root = new FrameLayout(this);
    mViewBg = new View(this);
    mViewBg.setBackgroundColor(Color.BLACK);
    mViewBg.setVisibility(View.GONE);
    root.addView(mViewBg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    setContentView(root);
  }

  @Override
  protected void onResume() {
    super.onResume();
    mIsCompletion = false;
    FaceSDKManager.getInstance().startLiveness(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    FaceSDKManager.getInstance().stopLiveness();
  }

  @Override
  public void onLivenessCompletion(FaceStatusNewEnum status, String message,
      HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String, ImageInfo> base64ImageSrcMap,
      int currentLivenessCount) {
    mIsCompletion = status == FaceStatusNewEnum.OK;
  }
}
