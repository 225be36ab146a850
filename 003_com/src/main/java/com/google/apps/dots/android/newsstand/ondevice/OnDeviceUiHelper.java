package com.google.apps.dots.android.newsstand.ondevice;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "downloaded only" mode in a screen: its menu item, the offline banner of the screen's view
 * (shown while the mode is on) and listeners to the mode's changes.
 */
public class OnDeviceUiHelper {
  /** The preference the mode is kept under. */
  static final String PREF_KEY = "downloadedOnlyV2";

  private final View banner;
  private final List<Disposable> listeners = new ArrayList<>();

  private OnDeviceUiHelper(View root) {
    banner = root.findViewById(R.id.offline_banner);
    updateBanner();
    listeners.add(NSDepend.prefs().registerListener(key -> updateBanner(), PREF_KEY));
  }

  public static boolean isOnDeviceOnly() {
    return NSDepend.prefs().getOnDeviceOnly();
  }

  /** A helper for the fragment whose view is root; dispose it with the view. */
  public static OnDeviceUiHelper createAndSetUpInFragment(View root) {
    return new OnDeviceUiHelper(root);
  }

  private void updateBanner() {
    if (banner != null) {
      banner.setVisibility(isOnDeviceOnly() ? View.VISIBLE : View.GONE);
    }
  }

  /** Runs the listener through the token each time the mode changes. */
  public void addModeChangeListener(final AsyncToken token, final Runnable listener) {
    listeners.add(NSDepend.prefs().registerListener(key -> token.post(listener), PREF_KEY));
  }

  public void dispose() {
    for (Disposable listener : listeners) {
      listener.dispose();
    }
    listeners.clear();
  }

  public static void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.on_device_only_menu, menu);
  }

  public static void onPrepareOptionsMenu(Menu menu) {
    MenuItem item = menu.findItem(R.id.menu_on_device_only);
    if (item != null) {
      item.setChecked(isOnDeviceOnly());
    }
  }

  /** Toggles the mode when the item is the mode's; returns whether it was. */
  public static boolean onOptionsItemSelected(MenuItem item, Activity activity) {
    if (item.getItemId() != R.id.menu_on_device_only) {
      return false;
    }
    NSDepend.prefs().setOnDeviceOnly(!isOnDeviceOnly());
    activity.invalidateOptionsMenu();
    return true;
  }
}
