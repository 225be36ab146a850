/*
 * Builds the internal debug settings screen from its XML, then links each debug switch to a
 * callback and a flag through DebugBindings.bind. It keeps every non-null Binding that bind
 * returns. Each flag argument is passed only when DebugUtils.isEnabled() is true, and is null
 * otherwise. The bindings last as long as the view: onDestroyView unbinds each one and clears the
 * list, so a recreated view starts with an empty set. The Android Go and low-RAM switches are
 * linked: a SwitchSyncRunnable built on the low-RAM switch is handed to the Go callback and is
 * also run once after both switches are bound.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;

import androidx.preference.SwitchPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.Binding;
import unnamed.DebugBindings;
import unnamed.DebugInfoCallback;
import unnamed.DebugInfoCardListener;
import unnamed.DebugInfoSwitchListener;
import unnamed.DebugNotifier;
import unnamed.DebugTimestampListener;
import unnamed.DebugUtils;
import unnamed.DiskCacheCallback;
import unnamed.FlagStore;
import unnamed.GoDeviceCallback;
import unnamed.LargeImageCallback;
import unnamed.LowRamCallback;
import unnamed.OnboardingCallback;
import unnamed.OnboardingDelayCallback;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import unnamed.SwitchSyncRunnable;
import unnamed.WidgetDebugCallback;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.update.UpdateUtil;
import javax.inject.Inject;

public final class InternalDebugSettingsFragment extends Hilt_InternalDebugSettingsFragment {
  // Injected by Hilt_InternalDebugSettingsFragment.
  @Inject public Preferences prefs;
  @Inject public SettingsKeys keys;
  @Inject public UpdateUtil updateUtil;

  public static final int DEFAULT_VALUE = 0;
  /**
   * Bindings created in onCreatePreferences, held so that onDestroyView can unbind them. Null
   * results from DebugBindings.bind are never added.
   */
  private final List<Binding> dependencies = new ArrayList<Binding>();

  public FlagStore debugFlags;
  public DebugNotifier debugNotifier;
  public PreferenceKeys preferenceKeys;

  @Override
  protected int getTitleResId() {
    return R.string.debug_settings_title;
  }

  @Override
  public void onDestroyView() {
    // Unbinds each collected binding before the view goes away. Clearing afterwards keeps a later
    // destroy from unbinding the same stale entries a second time.
    for (Binding binding : dependencies) {
      binding.unbind(null);
    }
    dependencies.clear();
    super.onDestroyView();
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    addPreferencesFromResource(R.xml.preferences_internal_debug);

    // debug info card
    findPreference(preferenceKeys.debugInfoCard)
        .setOnPreferenceClickListener(new DebugInfoCardListener());

    // The cast assumes the XML declares this key as a SwitchPreference; any other preference type
    // throws ClassCastException here.
    SwitchPreference debugInfoSwitch = (SwitchPreference) findPreference(preferenceKeys.debugInfoSwitch);
    debugInfoSwitch.k(Logd.DEFAULT);
    debugInfoSwitch.setOnPreferenceChangeListener(new DebugInfoSwitchListener());

    // show debug card
    Binding binding = DebugBindings.bind(debugFlags, (SwitchPreference) findPreference(preferenceKeys.showDebugInfoCard),
        "showDebugInfoCard", new DebugInfoCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().debugInfoCardFlag() : null);

    // bind may return null, so only real bindings are kept for onDestroyView to release.
    if (binding != null) {
      dependencies.add(binding);
    }

    // enable disk cache debugging
    SwitchPreference diskCachePref = (SwitchPreference) findPreference(preferenceKeys.diskCacheDebugMode);
    binding = DebugBindings.bind(debugFlags, diskCachePref,
        "diskCacheDebugMode", new DiskCacheCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().diskCacheFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }
    // The disk cache name is read from server settings only here, when the screen is built, so the
    // summary shows the name as of creation.
    String diskCacheName = debugFlags.getServerSettings().getDiskCacheName();
    String summary = String.format(Locale.US, "You are using disk cache %s", diskCacheName);
    diskCachePref.setSummary(summary);

    // always show static onboarding
    binding = DebugBindings.bind(debugFlags, (SwitchPreference) findPreference(preferenceKeys.alwaysShowStaticOnboarding),
        "alwaysShowStaticOnboarding", new OnboardingCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().alwaysShowOnboardingFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }

    // static onboarding delay
    binding = DebugBindings.bind(debugFlags, (SwitchPreference) findPreference(preferenceKeys.staticOnboardingDelay),
        "staticOnboardingDelay", new OnboardingDelayCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().staticOnboardingDelayFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }

    // handle forcing android go devices
    SwitchPreference goDeviceSwitch = (SwitchPreference) findPreference(preferenceKeys.forceAndroidGoDevice);
    // Looked up before the Go switch is bound, because both the SwitchSyncRunnable and the later
    // low-RAM binding need this same instance.
    SwitchPreference lowRamSwitch = (SwitchPreference) findPreference(preferenceKeys.forceLowRamDevice);
    // One runnable serves two paths: it is passed into GoDeviceCallback and it is also run
    // directly further down.
    Runnable updateRunnable = new SwitchSyncRunnable(this, lowRamSwitch);
    binding = DebugBindings.bind(debugFlags, goDeviceSwitch,
        "forceAndroidGoDevice", new GoDeviceCallback(this, updateRunnable),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().androidGoFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }

    // handle forcing low-ram devices
    binding = DebugBindings.bind(debugFlags, lowRamSwitch,
        "forceLowRamDevice", new LowRamCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().lowRamFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }
    // Runs only after the low-RAM switch has its own binding, so the sync acts on a switch that is
    // already bound.
    updateRunnable.run();

    // enable widget debug timestamps
    binding = DebugBindings.bind(debugFlags, (SwitchPreference) findPreference(preferenceKeys.enableWidgetDebugTimestamp),
        "enableWidgetDebugTimestamp", new WidgetDebugCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().widgetTimestampFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }

    // force no large web article images
    binding = DebugBindings.bind(debugFlags, (SwitchPreference) findPreference(preferenceKeys.forceNoLargeWebArticleImages),
        "forceNoLargeWebArticleImages", new LargeImageCallback(this),
        DebugUtils.isEnabled() ? debugFlags.getDebugFlags().noLargeImagesFlag() : null);

    if (binding != null) {
      dependencies.add(binding);
    }

    // debug timestamping
    findPreference(preferenceKeys.debugTimestamp)
        .setOnPreferenceClickListener(new DebugTimestampListener(this));
  }
}
