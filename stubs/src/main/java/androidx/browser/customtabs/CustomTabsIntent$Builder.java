// Stand-in for androidx's CustomTabsIntent.Builder under its flattened name (the program also
// uses its fields and the shrunk static forms of its steps).
package androidx.browser.customtabs;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

public class CustomTabsIntent$Builder {
  static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
  static final String EXTRA_TITLE_VISIBILITY_STATE = "android.support.customtabs.extra.TITLE_VISIBILITY";
  static final String EXTRA_MENU_ITEMS = "android.support.customtabs.extra.MENU_ITEMS";
  static final String EXTRA_SHARE_STATE = "androidx.browser.customtabs.extra.SHARE_STATE";
  static final String EXTRA_EXIT_ANIMATION_BUNDLE = "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE";

  /** The intent being built; used directly by the program. */
  public final Intent mIntent = new Intent(Intent.ACTION_VIEW);
  /** The default colors; used directly by the program. */
  public final CustomTabColorSchemeParams$Builder mDefaultColorSchemeBuilder =
      new CustomTabColorSchemeParams$Builder();
  /** Set directly by the program. */
  public ArrayList<Bundle> mMenuItems;
  /** Set directly by the program. */
  public ActivityOptions mActivityOptions;
  /** Set directly by the program. */
  public int mShareState = CustomTabsIntent.SHARE_STATE_DEFAULT;
  /** Set directly by the program; when set, it is the default colors' bundle. */
  public Bundle mDefaultColorSchemeBundle;

  public CustomTabsIntent$Builder() {
    setSessionParameters$ar$ds$d8f45548_0(null, mIntent);
  }

  public CustomTabsIntent$Builder(CustomTabsSession session) {
    if (session != null) {
      mIntent.setPackage(session.getComponentName().getPackageName());
    }
    setSessionParameters$ar$ds$d8f45548_0(session == null ? null : session.mCallback.asBinder(), mIntent);
  }

  /** Puts the session binder (or none) in the intent, as Custom Tabs browsers expect. */
  public static void setSessionParameters$ar$ds$d8f45548_0(IBinder sessionBinder, Intent intent) {
    Bundle bundle = new Bundle();
    bundle.putBinder(EXTRA_SESSION, sessionBinder);
    intent.putExtras(bundle);
  }

  /** The shrunk static form of setShowTitle(true). */
  public static void setShowTitle$ar$ds$823aaf17_0(Intent intent) {
    intent.putExtra(EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE);
  }

  /** The shrunk form of setShowTitle(true) (its result dropped). */
  public void setShowTitle$ar$ds() {
    setShowTitle$ar$ds$823aaf17_0(mIntent);
  }

  public CustomTabsIntent$Builder setShowTitle(boolean showTitle) {
    mIntent.putExtra(
        EXTRA_TITLE_VISIBILITY_STATE, showTitle ? CustomTabsIntent.SHOW_PAGE_TITLE : CustomTabsIntent.NO_TITLE);
    return this;
  }

  public CustomTabsIntent$Builder setToolbarColor(int color) {
    mDefaultColorSchemeBuilder.setToolbarColor(color);
    return this;
  }

  public CustomTabsIntent$Builder setShareState(int shareState) {
    mShareState = shareState;
    return this;
  }

  public CustomTabsIntent$Builder setStartAnimations(Context context, int enterResId, int exitResId) {
    mActivityOptions = ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    return this;
  }

  public CustomTabsIntent$Builder setExitAnimations(Context context, int enterResId, int exitResId) {
    mIntent.putExtra(
        EXTRA_EXIT_ANIMATION_BUNDLE,
        ActivityOptions.makeCustomAnimation(context, enterResId, exitResId).toBundle());
    return this;
  }

  /**
   * The shrunk form of setShareIdentityEnabled(true): the launch options let the browser learn
   * which app opened the tab (Android 14 and later).
   */
  public void setShareIdentityEnabled$ar$ds() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      if (mActivityOptions == null) {
        mActivityOptions = ActivityOptions.makeBasic();
      }
      mActivityOptions.setShareIdentityEnabled(true);
    }
  }

  public CustomTabsIntent build() {
    return build$ar$objectUnboxing(
        mIntent,
        mDefaultColorSchemeBuilder,
        mMenuItems,
        mActivityOptions == null ? null : mActivityOptions.toBundle(),
        mDefaultColorSchemeBundle,
        mShareState);
  }

  /**
   * The shrunk static form of build: the intent gets its menu items, the default colors (the
   * bundle when given, else the builder's), the share state and the color scheme params.
   */
  public static CustomTabsIntent build$ar$objectUnboxing(
      Intent intent,
      CustomTabColorSchemeParams$Builder colorBuilder,
      ArrayList<Bundle> menuItems,
      Bundle startAnimationBundle,
      Bundle defaultColorSchemeBundle,
      int shareState) {
    if (!intent.hasExtra(EXTRA_SESSION)) {
      setSessionParameters$ar$ds$d8f45548_0(null, intent);
    }
    if (menuItems != null) {
      intent.putParcelableArrayListExtra(EXTRA_MENU_ITEMS, menuItems);
    }
    intent.putExtras(
        defaultColorSchemeBundle != null ? defaultColorSchemeBundle : colorBuilder.build().toBundle());
    intent.putExtra(EXTRA_SHARE_STATE, shareState);
    return new CustomTabsIntent(intent, startAnimationBundle);
  }
}
