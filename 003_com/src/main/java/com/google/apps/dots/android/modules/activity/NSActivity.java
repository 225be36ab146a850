package com.google.apps.dots.android.modules.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import androidx.core.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.view.BindViewPool;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.play.core.splitcompat.SplitCompat;
import com.google.apps.dots.android.modules.accountswitcher.AccountManagerActivity;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.util.i18n.I18nUtil;

import java.util.List;

/**
 * Common activity from which other Newsstand activities inherit.
 */
public abstract class NSActivity extends AppCompatActivity implements AccountManagerActivity {
  // The last NSActivity through onResume that isn't in onPause yet; null if there is none.
  public static NSActivity currentActivity;

  /**
   * Get the NSActivity for the given view. Returns null if the view's activity isn't an NSActivity.
   */
  public static NSActivity getNSActivityFromView(View view) {
    Activity activity = WidgetUtil.getActivityFromView(view);
    return activity instanceof NSActivity ? (NSActivity) activity : null;
  }

  /**
   * The first fragment of the given class in the list or, depth first, among their child
   * fragments; null when there is none.
   */
  public static Fragment findFragmentByClass(List<Fragment> fragments, Class<?> fragmentClass) {
    for (Fragment fragment : fragments) {
      if (fragmentClass.isInstance(fragment)) {
        return fragment;
      }
      Fragment child = fragment.isAdded()
          ? findFragmentByClass(fragment.getChildFragmentManager().getFragments(), fragmentClass)
          : null;
      if (child != null) {
        return child;
      }
    }
    return null;
  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    // Locale and split resources are applied before super.attachBaseContext so the activity's base
    // context already carries them. The method is final, so subclasses cannot skip this step.
    if (NSInject.get(ExperimentalFeatureUtils.class).isC3poEnabled()) {
      // Apply the locale configuration to the context and install split resources into it.
      newBase = I18nUtil.updateLocaleConfig(newBase);
      SplitCompat.internalInstall(newBase, false);
    }

    super.attachBaseContext(newBase);
  }

  @Override
  protected void onPause() {
    // Cleared only if this is still the current activity, so a pause never wipes out another
    // NSActivity that has since resumed.
    if (currentActivity == this) {
      currentActivity = null;
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Set after super.onResume so the field points at an activity that has finished resuming.
    currentActivity = this;
  }

  /**
   * The orientations a page supports: exactly one of them is forced (sensor variant, with a toast
   * when the device is not in it yet); both or neither leave the orientation unspecified.
   */
  public void configureOrientationPreference(boolean hasLandscape, boolean hasPortrait) {
    if (hasLandscape && !hasPortrait) {
      if (AndroidUtil.getOrientation$ar$edu(this) != Configuration.ORIENTATION_LANDSCAPE) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    } else if (!hasLandscape && hasPortrait) {
      if (AndroidUtil.getOrientation$ar$edu(this) != Configuration.ORIENTATION_PORTRAIT) {
        Toast.makeText(this, R.string.needed_to_rotate_orientation, Toast.LENGTH_LONG).show();
      }
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  /** Stops an orientation listener that watches this activity (UnlockOrientationListener removes itself once the device has turned). */
  public void removeOrientationListener(OrientationEventListener listener) {
    listener.disable();
  }

  public abstract BindViewPool viewPool();

  public abstract void addActivityResultHandler(int requestCode, ActivityResultHandler handler);

  /**
   * Hands the next permission result of the request code to the handler. An activity that keeps no
   * permission handlers answers at once with no grants (the handler's denied path).
   */
  public void addRequestPermissionsResultHandler(
      int requestCode, ActivityCompat.OnRequestPermissionsResultCallback handler) {
    handler.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
  }

  public abstract void removeActivityResultHandler(int requestCode, ActivityResultHandler handler);

  public abstract void setSnackbarAnchorView(int id);

  public abstract int getSnackbarAnchorView();

  public abstract void showCustomView(View view, WebChromeClient.CustomViewCallback callback);

  public abstract void hideCustomView();

  public abstract ClientVisualElement getRootVe();

  public abstract View getContentView();

  public abstract void addWindowOverlayView(View view, RelativeLayout.LayoutParams params);

  public abstract void removeWindowOverlayView(View view);

  /**
   * Adds an overlay over the whole window that, unlike the window overlays above, takes touches
   * (a callout's): it stands in the window's decor view, above the content.
   */
  public void addClickableWindowOverlayView(View view, RelativeLayout.LayoutParams params) {
    ((ViewGroup) getWindow().getDecorView()).addView(view, params);
  }

  public void removeClickableWindowOverlayView(View view) {
    ((ViewGroup) getWindow().getDecorView()).removeView(view);
  }

  /** The clickable overlay with this id, or null when none is shown. */
  public View getClickableWindowOverlayById(int id) {
    return getWindow().getDecorView().findViewById(id);
  }

  public abstract boolean isActivityStarted();

  public abstract Bundle getHelpFeedbackInfo();

  /**
   * Returns the action bar display option flags for this activity.
   *
   * @return integer representing action bar's display flags
   */
  protected abstract int getActionBarDisplayOptions();

  public abstract AsyncScope stopAsyncScope();

  /** The helper that sets up this activity's action bar (the older activities' form). */
  public ActionBarHelper getActionBarHelper() {
    return new ActionBarHelper(this);
  }

  /** Resets the root impression of the attached activity's RootVe. */
  public abstract void resetRootImpression();

  /** Tells the activity that a hosted pager's tabs changed; activities that show those tabs override it. */
  public void notifyTabsChanged() {
  }

  /** Updates the window's background dim; activities that dim their background override it. */
  public void updateBackgroundDimAmount$ar$ds() {
  }

  public void setActionBarTitle(int titleResId) {
    setTitle(titleResId);
  }

  /** Whether the activity is on its way out (finishing), so its exit transition is running. */
  public boolean isTransitioningToExit() {
    return isFinishing();
  }
}
