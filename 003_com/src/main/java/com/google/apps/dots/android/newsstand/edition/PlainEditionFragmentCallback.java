/*
 * Runs once the callback succeeds and does follow-up work on the plain edition fragment it holds.
 * First it may show a data saver snackbar and store the time it was shown in the account
 * preferences. It then scrolls once to a pending initial card and clears that card id, so later
 * calls do not scroll again. It starts view-pool lookahead when the recycler is attached, and
 * dismisses the splash screen only when the adapter has no pending updates.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.edition.mixins.CollectionPrecacheMixin;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DataSaverMode;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.settings.SettingsOperation;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.android.newsstand.readnow.HomeFragment$CardListFragment;

import j$.time.Instant;

import java.util.concurrent.TimeUnit;

final class PlainEditionFragmentCallback extends UncheckedCallback {
    final PlainEditionFragment plainEditionFragment;

    public PlainEditionFragmentCallback(PlainEditionFragment plainEditionFragment) {
        this.plainEditionFragment = plainEditionFragment;
    }

    @Override
    public final void onSuccess(Object event) {
        PlainEditionFragment plainEditionFragment = this.plainEditionFragment;
        // The activity is needed for the snackbar's string resource and for the settings action it
        // offers.
        NSActivity nsActivity = plainEditionFragment.getNSActivity();
        // Shows the data saver snackbar at most once a day while automatic mode keeps it enabled.
        if (NSInject.get(Preferences.class).forCurrentAccount().getDataSaverMode()
                == Preferences$DataSaverMode.AUTOMATIC
                && Instant.now().minusMillis(
                ((AccountPreferencesImpl) NSInject.get(Preferences.class).forCurrentAccount()).getLong("dataSaverModeToastTime", 0L))
                .toEpochMilli()
                > TimeUnit.DAYS.toMillis(1L)
                && NSInject.get(ImpairmentMitigationHelper.class)
                        .isDataSaverModeEnabled()) {
            // With no stored show time the default of 0 is used, so the elapsed value equals the
            // current epoch millis and is far above 86,400,000; the first qualifying call
            // therefore always shows the snackbar.
            SnackbarUtil snackbarUtil =
                    NSInject.get(SnackbarUtil.class);
            // The snackbar carries a SettingsOperation, which gives the user an action that opens
            // settings from this activity.
            snackbarUtil.showSnackbar(
                    nsActivity,
                    nsActivity.getResources().getString(R.string.data_saver_mode_enabled),
                    new SettingsOperation(nsActivity));
            AccountPreferences accountPreferences =
                    NSInject.get(Preferences.class)
                            .forCurrentAccount();
            // Storing the current time here is what the daily check above measures against on the
            // next call.
            long epochMilli =
                    Instant.now().toEpochMilli();
            ((AccountPreferencesImpl) accountPreferences).setLong$ar$ds("dataSaverModeToastTime", epochMilli);
        }
        // Clearing the id after the scroll makes this a one-time jump; a null id means there is
        // nothing to scroll to.
        if (plainEditionFragment.initialCardId != null) {
            plainEditionFragment.recyclerView.scrollToCard(HomeFragment$CardListFragment.DK_INITIAL_CARD_ID.key,
                    plainEditionFragment.initialCardId, false,
                    10);
            plainEditionFragment.initialCardId = null;
        }
        CollectionPrecacheMixin collectionPrecacheMixin = plainEditionFragment.recyclerSetup;
        View view = plainEditionFragment.recyclerView;
        // Lookahead needs both a prepopulator and a recycler that is attached to a window;
        // otherwise the step is skipped.
        if (collectionPrecacheMixin.viewPoolPrepopulator != null && ViewCompat.isAttachedToWindow(view)) {
            collectionPrecacheMixin.viewPoolPrepopulator.startLookahead();
        }
        // While adapter updates are still pending, this call leaves the splash screen as it is.
        if (!plainEditionFragment.recyclerView.hasPendingAdapterUpdates()) {
            plainEditionFragment.splashScreenUtil.dismissSplashScreen();
        }
    }
}
