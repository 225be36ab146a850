/*
 * Invalidating filter that calls invalidate() whenever any tracked preference key changes, and
 * holds a preferences listener only while its data list is registered for invalidation. Listening
 * starts in onNewDataList if the list is already registered, or in the registered callback. The
 * unregistered callback disposes the listener. prefListener is non-null exactly while listening,
 * and checkState throws on a second registration or on disposing when nothing is registered.
 */
package com.google.apps.dots.android.modules.datasource.filter;

import com.google.android.libraries.bind.async.Queue;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataList$DataListListener;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.disposable.Disposable;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Provides a convenient wrapper for listening to specific preferences. Will listen to the
 * preferences when invalidating, and unregister when not.
 */
public class PreferenceTrackingFilter extends InvalidatingFilter
    implements DataList$DataListListener {
  /**
   * Copied into an array when the listener registers, so keys added afterwards are not heard until
   * the next registration.
   */
  private final Set<String> preferenceKeys;
  /**
   * Set and cleared only by the two invalidation callbacks; addPreferenceKey reads it to reject
   * new keys.
   */
  private boolean isRegisteredForInvalidation;
  private Disposable prefListener;

  public PreferenceTrackingFilter(Queue postProcessingQueue, int flags) {
    super(postProcessingQueue, flags);
    preferenceKeys = Sets.newHashSet();
  }

  public PreferenceTrackingFilter(Queue postProcessingQueue, int flags, String... preferenceKeys) {
    super(postProcessingQueue, flags);
    this.preferenceKeys = Sets.newHashSet(preferenceKeys);
  }

  protected void registerPreferencesListeners() {
    Preconditions.checkState(prefListener == null);
    prefListener = NSInject.get(Preferences.class)
        .registerListener(prefs -> {
          invalidate();
        }, preferenceKeys.toArray(new String[preferenceKeys.size()]));
  }

  @Override
  public void onDataListRegisteredForInvalidation() {
    isRegisteredForInvalidation = true;
    registerPreferencesListeners();
  }

  @Override
  public void onDataListUnregisteredForInvalidation() {
    isRegisteredForInvalidation = false;
    Preconditions.checkState(prefListener != null);
    prefListener.dispose();
    prefListener = null;
  }

  protected void unregisterPreferencesListeners() {
    Preconditions.checkState(prefListener != null);
    prefListener.dispose();
    prefListener = null;
  }

  @Override
  public void onNewDataList(DataList dataList) {
    super.onNewDataList(dataList);
    dataList.addListener(this);
    // Covers a list that was already registered for invalidation before it reached this filter.
    if (dataList.registeredForInvalidation) {
      registerPreferencesListeners();
    }
  }

  /**
   * Track an additional preference key. This needs to be called before adding any listeners.
   */
  protected final void addPreferenceKey(String preferenceKey) {
    // Example: a call after onDataListRegisteredForInvalidation throws, because the live listener
    // holds the old key array.
    if (isRegisteredForInvalidation) {
      throw new IllegalStateException("Illegal to add preference keys when filter is in use");
    }
    preferenceKeys.add(preferenceKey);
  }
}
