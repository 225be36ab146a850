/*
 * Builds the switch, slider and button rows of the notification and email settings groups for one
 * account and keeps them in sync. setUpNotificationPreferences disables the notification group and
 * starts a fetch. NotificationPreferencesTransform turns the result into rows through
 * addFrequencyPreference, addCategoryPreferences and addClearAllNotifications. Those methods store
 * the rows in fields and the category map, which updatePreferenceViewValues then reads to set
 * checked, enabled and slider values, so rows must exist before values are pushed. The account
 * comes from the destroy token, which also scopes the fetch.
 */
package com.google.apps.dots.android.newsstand.preference;

import android.accounts.Account;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.logging.Logd;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.notifications.NotificationPreferencesUtil;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier$UriEventObserver;
import com.google.apps.dots.android.modules.widgets.seekbar.SnappingSeekBarPreference;
import com.google.apps.dots.android.modules.widgets.seekbar.SnappingSeekBarPreference$TickModel;
import com.google.apps.dots.android.modules.widgets.seekbar.SnappingSeekBarPreferenceTickComparator;
import com.google.apps.dots.proto.DotsShared$ClientExperimentFlags;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;

import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
final class NotificationSettingsHelper {

  private static final Logd LOGD = Logd.get(NotificationSettingsHelper.class);

  final PushMessageActionDirectorShim pushMessageActionDirector;
  final DatabaseConstants$NSStoreUris nsStoreUris;
  final ServerUris serverUris;
  private final ExperimentsUtil experimentsUtil;
  final UriEventNotifier eventNotifier;
  final NSActivity activity;
  final Account account;
  final AsyncToken destroyToken;
  final PreferenceGroup notificationPrefGroup;
  final PreferenceGroup emailPrefGroup;

  /**
   * Maps each category name to its switch; addCategoryPreferences fills it and
   * updatePreferenceViewValues reads it. A repeated category name replaces the earlier entry, so
   * only the last row for that name gets value updates.
   */
  private final Map<String, Preference> categoryPreferences = new HashMap<>();
  /**
   * Set by the transform only in the layout without system preferences; while it is null,
   * updatePreferenceViewValues skips it.
   */
  SwitchPreference globalPreference;
  /**
   * Stays null when the fetched preferences lack a frequency value, or when the system-settings
   * layout skips the slider.
   */
  private SnappingSeekBarPreference frequencyPreference;
  final UriEventNotifier$UriEventObserver dataObserver = new NotificationSettingsDataObserver(this);

  /**
   * Null-able {@code notificationPrefGroup} and {@code emailPrefGroup} indicate skipping categories
   * of preferences appropriate for the parent PreferenceGroup.
   */
  public NotificationSettingsHelper(
      PushMessageActionDirectorShim pushMessageActionDirector,
      DatabaseConstants$NSStoreUris nsStoreUris,
      ServerUris serverUris,
      UriEventNotifier eventNotifier,
      ExperimentsUtil experimentsUtil,
      NSActivity activity,
      PreferenceGroup notificationPrefGroup,
      PreferenceGroup emailPrefGroup,
      AsyncToken destroyToken) {
    this.pushMessageActionDirector = pushMessageActionDirector;
    this.nsStoreUris = nsStoreUris;
    this.serverUris = serverUris;
    this.experimentsUtil = experimentsUtil;
    this.eventNotifier = eventNotifier;
    this.activity = activity;
    this.notificationPrefGroup = notificationPrefGroup;
    this.emailPrefGroup = emailPrefGroup;
    this.destroyToken = destroyToken;
    // The account is taken from the token, so the fetch and the upsell checks use the account that
    // token belongs to.
    this.account = destroyToken.account;
  }

  private static boolean isEmailSetting(String category) {
    // Matching is a case-insensitive substring test in the ROOT locale. For example,
    // "Daily_EMAIL_digest" counts as email, so it goes to the email group and stays editable while
    // notifications are globally off.
    return category.toLowerCase(Locale.ROOT).contains("email");
  }

  private boolean useCategoryAsUpsell(DotsShared$NotificationPreferences$CategoryPreference pref) {
    // A category is shown as a disabled upsell row only when both hold: the account passes
    // isZwiebackAccount and the category sets signInUpsell_.
    return SignedOutUtil.isZwiebackAccount(account) && pref.signInUpsell_;
  }

  void setUpNotificationPreferences() {
    if (notificationPrefGroup != null) {
      // The group stays disabled until the transform finishes building rows and re-enables it.
      notificationPrefGroup.setEnabled(false);
    }
    // The fetch uses the FRESH version constraint, and the transform runs under destroyToken.
    Async.transform(
        pushMessageActionDirector.getNotificationPreferences(
            account, NSAsyncScope.userWriteToken(), StoreRequest$VersionConstraint.FRESH),
        new NotificationPreferencesTransform(this),
        destroyToken);
  }

  /**
   * Example with globalEnable_ false: the global switch is unchecked, the slider shows 0 and is
   * disabled, and a "breaking" category switch is disabled and unchecked. An "email_digest" switch
   * stays enabled and shows its stored state.
   */
  public void updatePreferenceViewValues(DotsShared$NotificationPreferences prefs) {
    if (globalPreference != null) {
      // The global switch is re-enabled on every update, whatever its checked value.
      globalPreference.setEnabled(true);
      globalPreference.setChecked(prefs.globalEnable_);
    }
    // Bit 0 marks a present frequency preference.
    if (frequencyPreference != null && (prefs.bitField0_ & 1) != 0) {
      if (prefs.globalEnable_) {
        frequencyPreference.setValue(prefs.frequencyPreference_);
        frequencyPreference.setEnabled(true);
      } else {
        // Hide the stored value from the user while the item is disabled.
        frequencyPreference.setValue(0);
        frequencyPreference.setEnabled(false);
      }
    }
    for (DotsShared$NotificationPreferences$CategoryPreference categoryPref : prefs.categoryPreferences_) {
      SwitchPreference switchPref = (SwitchPreference) categoryPreferences.get(categoryPref.category_);
      if (switchPref == null) {
        continue;
      }
      // Upsell rows keep the disabled state set when they were built, and their checked value is
      // never set here.
      if (useCategoryAsUpsell(categoryPref)) {
        continue;
      }
      if (!prefs.globalEnable_ && !isEmailSetting(categoryPref.category_)) {
        // Hide the stored value from the user while the item is disabled.
        switchPref.setEnabled(false);
        switchPref.setChecked(false);
        continue;
      }
      switchPref.setEnabled(true);
      // Unrecognised state numbers fall back to UNKNOWN, and
      // NotificationPreferencesUtil.isStateEnabled maps the state to checked or unchecked.
      DotsShared$NotificationPreferences$CategoryPreference$State state = DotsShared$NotificationPreferences$CategoryPreference$State.forNumber(categoryPref.state_);
      if (state == null) {
        state = DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN;
      }
      switchPref.setChecked(NotificationPreferencesUtil.isStateEnabled(state));
    }
  }

  /**
   * Creates one switch per usable category and routes it by name: email categories go to
   * emailPrefGroup and the rest to notificationPrefGroup. When the target group is null the switch
   * is still built and mapped but never shown.
   */
  public void addCategoryPreferences(DotsShared$NotificationPreferences prefs) {
    DotsShared$ClientExperimentFlags clientExperimentFlags = experimentsUtil.getClientExperimentFlags(account);
    for (DotsShared$NotificationPreferences$CategoryPreference categoryPref : prefs.categoryPreferences_) {
      String category = categoryPref.category_;
      String title = categoryPref.title_;
      String subtitle = categoryPref.subtitle_;
      // Bit 0x10 marks a present state.
      if ((categoryPref.bitField0_ & 0x10) != 0) {
        final DotsShared$NotificationPreferences$CategoryPreference$State state = DotsShared$NotificationPreferences$CategoryPreference$State.forNumber(categoryPref.state_);
        final DotsShared$NotificationPreferences$CategoryPreference$State enumValue = (state == null) ? DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN : state;
        // DEFAULT_ENABLED and DEFAULT_DISABLED categories are kept only when their flag name is
        // exactly the daily digest opt-in flag and that flag is on for the account. Any other flag
        // name drops them, while other states, including UNKNOWN, pass.
        if (enumValue == DotsShared$NotificationPreferences$CategoryPreference$State.DEFAULT_ENABLED
            || enumValue == DotsShared$NotificationPreferences$CategoryPreference$State.DEFAULT_DISABLED) {
          // Only show this notification to the user when its experiment flag is enabled.
          String experimentFlagField = categoryPref.clientExperimentFlagName_;
          if (!"Email__enable_daily_digest_opt_in".equals(experimentFlagField)
              || !clientExperimentFlags.emailEnableDailyDigestOptIn_) {
            continue;
          }
        }
      }
      // A null or empty category or title drops the entry, so it never enters the map.
      if (Platform.stringIsNullOrEmpty(category) || Platform.stringIsNullOrEmpty(title)) {
        continue;
      }

      SwitchPreference categoryPreference = new SwitchPreference(activity);
      categoryPreference.setTitle(title);
      categoryPreference.setIconSpaceReserved$ar$ds();

      if (useCategoryAsUpsell(categoryPref)) {
        // mShouldDisableView is set, with notifyChanged, only when it was false, so the disabled
        // upsell row is drawn greyed out.
        if (!categoryPreference.mShouldDisableView) {
          categoryPreference.mShouldDisableView = true;
          categoryPreference.notifyChanged();
        }
        categoryPreference.setEnabled(false);
        if (!Platform.stringIsNullOrEmpty(subtitle)) {
          SpannableStringBuilder summary = new SpannableStringBuilder(subtitle);
          summary.append('\n');

          String annotation =
              activity.getResources().getString(R.string.notification_preference_sign_in_upsell_annotation);
          summary.append(annotation);
          // The spans cover only the appended annotation. With an 11-character subtitle and a
          // 20-character annotation, the summary is 32 long and the spans run from 12 to 32,
          // leaving the subtitle and newline unstyled.
          int annotationStart = summary.length() - annotation.length();
          int annotationEnd = summary.length();
          summary.setSpan(
              new StyleSpan(Typeface.ITALIC), annotationStart, annotationEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          summary.setSpan(
              new RelativeSizeSpan(1.15f), annotationStart, annotationEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
          categoryPreference.setSummary(summary);
        }
      } else {
        if (!Platform.stringIsNullOrEmpty(subtitle)) {
          categoryPreference.setSummary(subtitle);
        }
        // Only non-upsell switches get a change listener, keyed by the category name.
        categoryPreference.mOnChangeListener = new CategoryChangeListener(this, category);
      }
      if (isEmailSetting(category)) {
        if (emailPrefGroup != null) {
          emailPrefGroup.addPreference$ar$ds(categoryPreference);
        }
      } else if (notificationPrefGroup != null) {
        notificationPrefGroup.addPreference$ar$ds(categoryPreference);
      }
      categoryPreferences.put(category, categoryPreference);
    }
  }

  /**
   * Requires a non-null notificationPrefGroup, because the slider is added to it unconditionally;
   * the transform calls this only inside its non-null branch. Without the frequency bit it only
   * logs, and frequencyPreference stays null.
   */
  public void addFrequencyPreference(DotsShared$NotificationPreferences prefs) {
    // Bit 0 marks a present frequency preference.
    if ((prefs.bitField0_ & 1) != 0) {
      frequencyPreference = new SnappingSeekBarPreference(activity);
      frequencyPreference.setTitle(R.string.notification_frequency);

      // Set the min and max values, making sure we don't set min larger than max.
      int min = 0;
      // Keeps min from exceeding the slider's current max, and calls notifyChanged only when min
      // actually changes.
      if (min > frequencyPreference.max) {
        min = frequencyPreference.max;
      }
      if (min != frequencyPreference.min) {
        frequencyPreference.min = min;
        frequencyPreference.notifyChanged();
      }
      // The range runs from 0 to 100, with labelled ticks at 0, 60 and 100 lining up with both
      // ends.
      frequencyPreference.setMax(100);
      frequencyPreference.ticks =
          new ArrayList<>(
              ImmutableList.of(
                  new SnappingSeekBarPreference$TickModel(activity.getString(R.string.notification_frequency_min), 0),
                  new SnappingSeekBarPreference$TickModel(activity.getString(R.string.notification_frequency_common), 60, 5),
                  new SnappingSeekBarPreference$TickModel(activity.getString(R.string.notification_frequency_max), 100)));
      // The ticks are sorted with the tick comparator and marked for rebuild before rebuildTicks
      // is called.
      Collections.sort(frequencyPreference.ticks, new SnappingSeekBarPreferenceTickComparator());
      frequencyPreference.needsTickRebuild = true;
      frequencyPreference.rebuildTicks();
      frequencyPreference.setIconSpaceReserved$ar$ds();
      frequencyPreference.mOnChangeListener = new FrequencyChangeListener(this);
      notificationPrefGroup.addPreference$ar$ds(frequencyPreference);
    } else {
      LOGD.w("Missing frequency preference: %s", prefs);
    }
  }

  /**
   * Like addFrequencyPreference, this requires notificationPrefGroup to be non-null. Each call
   * adds another clear-all row.
   */
  public void addClearAllNotifications() {
    Preference clearAll = new Preference(activity);
    clearAll.setTitle(R.string.notification_clear_all);
    clearAll.setIconSpaceReserved$ar$ds();
    clearAll.mOnClickListener = new ClearAllNotificationsListener(this);
    notificationPrefGroup.addPreference$ar$ds(clearAll);
  }
}
