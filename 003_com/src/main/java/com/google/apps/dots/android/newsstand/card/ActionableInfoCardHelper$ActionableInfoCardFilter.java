/*
 * Decides, row by row in a bound data list, whether an actionable info card may be shown. Only
 * rows whose layout is in the hide-when-offline set are examined. Those rows are dropped while the
 * device is offline, or once the preference for either of their dismissed-pref keys marks the card
 * as dismissed. Invalidation comes from two sources registered and released together: preference
 * changes through the PreferenceTrackingFilter base, and connectivity changes through
 * invalidateRunnable. Either source causes the list to be refiltered.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.modules.contextualtask.CardContextualTask;
import com.google.apps.dots.android.modules.datasource.filter.PreferenceTrackingFilter;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/** Filter which hides warm welcome, contextual task and interest picker cards while offline
    or once they have been dismissed. */
public final class ActionableInfoCardHelper$ActionableInfoCardFilter extends PreferenceTrackingFilter {
    /**
     * Held in a field so the exact instance that was added as a connectivity listener is the one
     * removed; a fresh method reference at removal time need not equal the one added.
     */
    private final Runnable invalidateRunnable;
    /**
     * Layout IDs compared with DK_VIEW_RES_ID; rows with any other layout pass unfiltered.
     */
    private final Set<Integer> viewResIdsToHideWhenOffline = ImmutableSet.of(
            R.layout.card_warm_welcome,
            R.layout.card_rate_the_app,
            R.layout.card_warm_welcome_pill,
            R.layout.card_warm_welcome_banner,
            R.layout.card_warm_welcome_animated_promo,
            R.layout.contextual_task_with_smiley,
            R.layout.card_contextual_task_container,
            R.layout.card_lucid_interest_picker
    );

    public ActionableInfoCardHelper$ActionableInfoCardFilter() {
        super(Queues.BIND_IMMEDIATE, 0, "actionInfoDismissedCardIds");
        this.invalidateRunnable = this::invalidate;
    }

    /**
     * Returns true to keep the row and false to drop it. For example, a card_warm_welcome row
     * while offline returns false before any preference is read; the same row online with no
     * dismissed-pref key returns true.
     */
    @Override
    public final boolean load$ar$ds(Data data) {
        Object viewResIdAsObject = data.get(BindAdapter.DK_VIEW_RES_ID);
        // A row without a view resource ID is also kept.
        if (viewResIdAsObject == null || !viewResIdsToHideWhenOffline.contains(viewResIdAsObject)) {
            return true;
        }
        NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
        if (!connectivityManager.isConnected) {
            return false;
        }

        // Check for preference ID in warm welcome key.
        if (data.containsKey(CardWarmWelcome.DK_DISMISSED_PREF_KEY)) {
            // A key that is present but maps to null passes null as the pref ID to
            // getActionInfoCardHasBeenDismissed.
            String dismissedPrefId = data.getAsString(CardWarmWelcome.DK_DISMISSED_PREF_KEY, null);
            Preferences preferences = NSInject.get(Preferences.class);
            boolean alreadyDismissed = preferences.forCurrentAccount().getActionInfoCardHasBeenDismissed(dismissedPrefId);
            if (alreadyDismissed) {
                return false;
            }
        }
        // Check for preference ID in contextual task key.
        if (data.containsKey(CardContextualTask.DK_DISMISSED_PREF_KEY)) {
            // Checked independently of the warm welcome key, so a row carrying both is dropped if
            // either ID is marked dismissed.
            String dismissedPrefId =
                    data.getAsString(CardContextualTask.DK_DISMISSED_PREF_KEY, null);
            Preferences preferences = NSInject.get(Preferences.class);
            boolean alreadyDismissed = preferences.forCurrentAccount().getActionInfoCardHasBeenDismissed(dismissedPrefId);
            if (alreadyDismissed) {
                return false;
            }
        }
        // Not dismissed. Continue load.
        return true;
    }

    @Override
    public final void onDataListRegisteredForInvalidation() {
        // Pairs with the unregister method below, which releases both listeners in the same order.
        super.registerPreferencesListeners();
        NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
        connectivityManager.addConnectivityListener(invalidateRunnable);
    }

    @Override
    public final void onDataListUnregisteredForInvalidation() {
        super.unregisterPreferencesListeners();
        NSConnectivityManager connectivityManager = NSInject.get(NSConnectivityManager.class);
        connectivityManager.removeConnectivityListener(invalidateRunnable);
    }
}
