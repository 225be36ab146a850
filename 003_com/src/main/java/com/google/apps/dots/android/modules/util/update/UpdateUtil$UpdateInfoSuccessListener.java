/*
 * Decides whether a fetched app update should be offered now. If a finished download is still
 * waiting, it shows the install snackbar and stops. Otherwise it looks at the configured triggers.
 * A trigger matches when the app is stale enough and enough time has passed since the last prompt,
 * which is stored per account. On any match it saves the new prompt time, then hands the info to
 * UpdateUtil.triggerUpdateFlowIfNeeded(activity, info).
 */
package com.google.apps.dots.android.modules.util.update;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.proto.InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger;
import com.google.protobuf.Internal$ProtobufList;

import googledata.experiments.mobile.newsstand_android.features.InAppUpdates;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.Set;

/** Starts the update flow when a configured trigger matches the app's staleness and throttling. */
public final class UpdateUtil$UpdateInfoSuccessListener implements OnSuccessListener<AppUpdateInfo> {
  /**
   * The util supplies preferences, the update manager and the snackbar and flow helpers; the
   * activity hosts the snackbar and the update flow.
   */
  private final UpdateUtil util;
  private final NSActivity activity;

  public UpdateUtil$UpdateInfoSuccessListener(UpdateUtil util, NSActivity activity) {
    this.util = util;
    this.activity = activity;
  }

  @Override
  public final void onSuccess(AppUpdateInfo appUpdateInfo) {

    // If the update is downloaded already but not installed, ask the user to install it.
    if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
      util.displayDownloadedSnackbar(activity, util.appUpdateManager);
      return;
    }
    // With an empty trigger list, or no update available, the callback does nothing.
    if (InAppUpdates.inAppUpdatesConfig().triggers_.size() > 0
        && appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

      Integer clientVersionStalenessDays = appUpdateInfo.clientVersionStalenessDays();
      // Without a staleness value no trigger can be judged, so the method ends silently.
      if (clientVersionStalenessDays != null) {
        Internal$ProtobufList triggers = InAppUpdates.inAppUpdatesConfig().triggers_;
        Preferences preferences = util.preferences;
        int stalenessDays = clientVersionStalenessDays;
        // A missing timestamp reads as 0, the epoch start, so on a first prompt the elapsed time
        // is huge and every throttling check passes. Example: stored 1000 and now 8200 seconds
        // gives 7200 s, which is 2 hours.
        Duration sinceLastPrompt =
            Duration.between(
                Instant.ofEpochSecond(
                    ((AccountPreferencesImpl) preferences.forCurrentAccount())
                        .getLong("lastUpdatePromptTimestamp", 0L)),
                Instant.now());
        // Triggers for which the app is stale enough and the last prompt is longer ago than
        // the trigger's throttling period.
        Set<?> matchingTriggers =
            (Set<?>) Collection$_EL.stream(triggers)
                .filter(
                    (item) -> {
                      InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger trigger =
                          (InAppUpdates$InAppUpdateConfig$InAppUpdateTrigger) item;
                      // Both tests are strict. With 7 allowable days the app must be at least 8
                      // days stale. With 24 throttling hours, exactly 24 hours elapsed still
                      // fails.
                      return stalenessDays > trigger.allowableAppStalenessDays_
                          && sinceLastPrompt.compareTo(Duration.ofHours(trigger.throttlingHours_))
                              > 0;
                    })
                .collect(Collectors.toSet());

        // Only whether the set is empty matters; which triggers matched is not used.
        if (!matchingTriggers.isEmpty()) {
          // The timestamp is written before the flow starts, so the throttling window restarts
          // even if the flow then fails or is declined.
          AccountPreferences accountPreferences = preferences.forCurrentAccount();
          ((AccountPreferencesImpl) accountPreferences)
              .setLong$ar$ds("lastUpdatePromptTimestamp", Instant.now().getEpochSecond());

          // Trigger update
          util.triggerUpdateFlowIfNeeded(activity, appUpdateInfo);
          // This is logged once the call returns, not when the user finishes the update flow.
          UpdateUtil.LOGD.dd("Update flow completed");
        }
      }
    }
  }
}
