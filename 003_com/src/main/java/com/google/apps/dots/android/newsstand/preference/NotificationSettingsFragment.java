/*
 * Shows notification settings. After inflating its XML, it loads a LabStore and passes the
 * activity, the notification preference group and the loaded labs to notificationPrefs.attach,
 * then applies the result. onViewCreated stores the root view and binds it once for impression
 * tracking through impressionTracker and veFactory.
 */
package com.google.apps.dots.android.newsstand.preference;

import com.google.android.apps.magazines.R;
import android.os.Bundle;
import android.view.View;

import androidx.preference.PreferenceGroup;

import j$.util.Optional;

import unnamed.AccountManagerProvider;
import unnamed.LabStore;
import unnamed.NotificationHost;
import unnamed.NotificationPrefs;
import com.google.apps.dots.android.modules.preferences.PreferenceKeys;
import javax.inject.Inject;

public final class NotificationSettingsFragment extends Hilt_NotificationSettingsFragment {
  // Injected by Hilt_NotificationSettingsFragment.
  @Inject public SettingsKeys keys;
  @Inject public NotificationSettingsHelperFactory notificationSettingsHelperFactory;

  @Override
  protected int getTitleResId() {
    return R.string.notification_settings_title;
  }

  /**
   * Created with the fragment and loaded in onCreatePreferences, before its labs are passed to
   * attach.
   */
  private final LabStore labStore = AccountManagerProvider.createLabStore();

  private View rootView;

  public NotificationPrefs notificationPrefs;
  public PreferenceKeys preferenceKeys;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    rootView = view;
    // This guard stops a later onViewCreated from binding again while a bound element already
    // exists.
    if (boundVisualElement == null) {
      // getViewOptional returns the rootView just stored, so viewToTrack is null only if the view
      // passed in is null.
      View viewToTrack = getViewOptional().orElse(null);
      if (viewToTrack != null) {
        boundVisualElement = impressionTracker.bind(viewToTrack, veFactory.create(309942));
      }
    }
  }

  @Override
  protected Optional<View> getViewOptional() {
    // Empty until onViewCreated has stored the view.
    return Optional.ofNullable(rootView);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    super.onCreatePreferences(savedInstanceState, rootKey);
    // Called before the getLabs call below that feeds attach.
    labStore.load();
    addPreferencesFromResource(R.xml.preferences_notifications);

    PreferenceGroup notificationGroup = (PreferenceGroup) findPreference(preferenceKeys.notificationGroup);
    // The cast requires the host activity to implement NotificationHost.
    notificationPrefs.attach((NotificationHost) getActivity(), notificationGroup, null, labStore.getLabs()).apply();
  }
}
