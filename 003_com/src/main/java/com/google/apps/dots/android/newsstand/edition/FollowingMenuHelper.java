/*
 * Carries out follow and unfollow actions for an edition on behalf of a fragment. The constructor
 * picks one subscription list from the current account's data-source cache, depending on an
 * experiment flag, and registers an observer on it. attachVe creates visual elements under the
 * fragment's root element. followVe and unfollowVe are the elements a tap is logged against.
 * onOptionsItemSelected waits for the edition summary, logs the tap, then passes account and
 * summary to FollowingUtil to follow or unfollow.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.accounts.Account;
import android.view.View;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.ClientVisualElement$Builder;
import com.google.android.libraries.logging.ve.Interaction;
import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.handlers.nvl.NvlOptions;
import com.google.android.libraries.logging.ve.synthetic.SyntheticTrees;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions$Builder;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.common.util.concurrent.Futures;

/**
 * Helper for the follow and unfollow menu actions of an edition.
 */
public final class FollowingMenuHelper {
    public final InteractionLogger interactionLogger;
    private final Preferences prefs;
    private final ViewVisualElements viewVisualElements;
    public final NSFragment fragment;
    public final DataList subscriptionList;
    /**
     * Created with this helper and registered on subscriptionList in the constructor.
     */
    public final DataObserver followingObserver;
    /**
     * Null until assigned; while either element is null, taps of that kind are not logged.
     */
    public ClientVisualElement unfollowVe = null;
    public ClientVisualElement followVe = null;

    public FollowingMenuHelper(NSFragment fragment, ViewVisualElements viewVisualElements, InteractionLogger interactionLogger, Preferences prefs) {
        this.fragment = fragment;
        this.viewVisualElements = viewVisualElements;
        this.interactionLogger = interactionLogger;
        this.prefs = prefs;
        // Fixed at construction with the account current then; the final field is never reassigned
        // for a later account.
        this.subscriptionList = ExperimentalFeatureUtils.removeLibrarySnapshotList() ? NSInject.get(prefs.global().getCurrentAccount(), DataSourcesCacheImpl.class).libraryV4List() : NSInject.get(prefs.global().getCurrentAccount(), DataSourcesCacheImpl.class).librarySnapshotList();
        this.followingObserver = new FollowingMenuHelper$1(this);
        this.subscriptionList.registerDataObserver(this.followingObserver);
    }

    public final ClientVisualElement attachVe(Edition edition, int veId) {
        ClientVisualElement rootVe = this.fragment.rootVe;
        // Returns null with no root element or no edition, so callers must allow for a null
        // result.
        if (rootVe == null || edition == null) {
            return null;
        }
        // The dedupe metadata is keyed on edition.hashCode(), so editions with equal hashes share
        // one key.
        return SyntheticTrees.attachChild$ar$ds(rootVe, (ClientVisualElement$Builder) this.viewVisualElements.visualElements.create(veId).addMetadata(NvlOptions.dedupe(edition.hashCode())));
    }

    public final void onOptionsItemSelected(final Account currentAccount, final boolean isNewlyFollowed, Edition edition) {
        // The same user token scopes both the summary future and the callback.
        AsyncToken userToken = NSAsyncScope.userToken();
        Futures.addCallback(edition.editionSummaryFuture(userToken), new UncheckedCallback() {
            @Override
            public final void onSuccess(Object obj) {
                final FollowingMenuHelper followingMenuHelper = FollowingMenuHelper.this;
                View view = followingMenuHelper.fragment.rootView;
                final Account account = currentAccount;
                final EditionSummary editionSummary = (EditionSummary) obj;
                final boolean z = isNewlyFollowed;
                final NSActivity nSActivity = followingMenuHelper.fragment.getNSActivity();
                // Logs only when the element matching the action is set and the fragment still has
                // a root view.
                if (((z && followingMenuHelper.followVe != null) || (!z && followingMenuHelper.unfollowVe != null)) && view != null) {
                    followingMenuHelper.interactionLogger.logInteraction(Interaction.tap(), z ? followingMenuHelper.followVe : followingMenuHelper.unfollowVe);
                }
                // Following shows a snackbar without a read-now button.
                if (z) {
                    FollowingUtil followingUtil = NSInject.get(FollowingUtil.class);
                    FollowingOptions$Builder builder = FollowingOptions.builder();
                    builder.setAccount$ar$ds$d4f51d7c_0(account);
                    ((AutoValue_FollowingOptions$Builder) builder).editionSummary = editionSummary;
                    builder.setShowFollowingSnackbar$ar$ds(true);
                    builder.setAddReadNowButtonOnSnackbar$ar$ds(false);
                    builder.setLibrarySnapshot$ar$ds(NSInject.get(FollowingUtil.class).getLibrarySnapshot());
                    followingUtil.follow(builder.build(), nSActivity);
                    return;
                }
                // Unfollowing shows a snackbar with an undo button.
                FollowingUtil followingUtil2 = NSInject.get(FollowingUtil.class);
                FollowingOptions$Builder builder2 = FollowingOptions.builder();
                builder2.setAccount$ar$ds$d4f51d7c_0(account);
                ((AutoValue_FollowingOptions$Builder) builder2).editionSummary = editionSummary;
                builder2.setShowFollowingSnackbar$ar$ds(true);
                builder2.setAddUndoButtonOnSnackbar$ar$ds(true);
                builder2.setLibrarySnapshot$ar$ds(NSInject.get(FollowingUtil.class).getLibrarySnapshot());
                followingUtil2.unfollow(builder2.build(), nSActivity);
            }
        }, userToken);
    }
}
