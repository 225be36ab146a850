/*
 * Implements follow and unfollow actions for editions and exposes the shared following state.
 * Follow and unfollow both first run a sign-in check through DialogCallbacks and stop if a dialog
 * was opened. Otherwise they wrap the application and family summaries in an EditionSummary.
 * signedInFollow and unfollow each show a snackbar through SnackbarCallbacksImpl where one
 * applies, then hand the change to FollowingUtil for the current account. The Garamond onboarding
 * message is capped by a per-account counter in Preferences.
 */
package com.google.apps.dots.android.modules.revamp.compose.following;

import android.accounts.Account;
import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.model.EditionUtilShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks$Companion;
import com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks;
import com.google.apps.dots.android.modules.revamp.shared.SnackbarState;
import com.google.apps.dots.android.modules.revamp.shared.following.GlobalFollowingStateImpl;
import com.google.apps.dots.android.modules.util.clientlink.ClientLinkUtilBridge;
import com.google.apps.dots.android.newsstand.navigation.HomeIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

import dagger.Lazy;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public final class FollowingCallbacksImpl implements FollowingCallbacks {
    private final EditionUtilShim editionUtil;
    public final FollowingUtil followingUtil;
    public final HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory;
    public final ClientLinkUtilBridge clientLinkUtilBridge;
    public final Context context;
    public final DialogCallbacks dialogCallbacks;
    private final ExperimentalFeatureUtils experimentalFeatureUtils;
    public final Executor executor;
    public final Preferences preferences;
    /**
     * Lazy ConfigUtil, fetched only when the personalized follow snackbar needs the cached client
     * config.
     */
    private final Lazy configUtil;
    private final GlobalFollowingStateImpl globalFollowingState;
    private final SnackbarCallbacksImpl snackbarCallbacks;

    public FollowingCallbacksImpl(FollowingUtil followingUtil, Preferences preferences, EditionUtilShim editionUtil, ClientLinkUtilBridge clientLinkUtilBridge, Executor executor, GlobalFollowingStateImpl globalFollowingState, Context context, DialogCallbacks dialogCallbacks, SnackbarCallbacksImpl snackbarCallbacks, ExperimentalFeatureUtils experimentalFeatureUtils, HomeIntentBuilderBridge$Factory homeIntentBuilderBridgeFactory, Lazy configUtil) {
        // Fails fast on null for most dependencies. Executor, context and dialogCallbacks are not
        // checked here, so a null context would only surface when a snackbar message is built.
        followingUtil.getClass();
        preferences.getClass();
        editionUtil.getClass();
        clientLinkUtilBridge.getClass();
        globalFollowingState.getClass();
        snackbarCallbacks.getClass();
        experimentalFeatureUtils.getClass();
        homeIntentBuilderBridgeFactory.getClass();
        configUtil.getClass();
        this.followingUtil = followingUtil;
        this.preferences = preferences;
        this.editionUtil = editionUtil;
        this.clientLinkUtilBridge = clientLinkUtilBridge;
        this.executor = executor;
        this.globalFollowingState = globalFollowingState;
        this.context = context;
        this.dialogCallbacks = dialogCallbacks;
        this.snackbarCallbacks = snackbarCallbacks;
        this.experimentalFeatureUtils = experimentalFeatureUtils;
        this.homeIntentBuilderBridgeFactory = homeIntentBuilderBridgeFactory;
        this.configUtil = configUtil;
    }

    @Override // com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
    public final void follow(DotsShared$ApplicationSummary applicationSummary, DotsShared$AppFamilySummary appFamilySummary) {
        // Signed-out users are asked to sign in instead of following.
        if (DialogCallbacks$Companion.maybeOpenSignInDialog$ar$edu$ar$ds$ar$edu(this.dialogCallbacks, this.preferences, 3, 1, applicationSummary)) {
            return;
        }
        // The edition is derived from both summaries through EditionUtilShim before the signed-in
        // path runs.
        EditionSummary editionSummary = new EditionSummary(this.editionUtil.fromAppSummaries(applicationSummary, appFamilySummary), applicationSummary, appFamilySummary);
        signedInFollow(editionSummary);
    }

    @Override // com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
    public final StateFlow getGlobalFollowingState() {
        // Returns the flow owned by the shared GlobalFollowingStateImpl, so all callers observe
        // the same following state.
        return this.globalFollowingState.followingState;
    }

    @Override // com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
    public final boolean isPrimaryLocation(String editionId) {
        return this.followingUtil.isPrimaryLocationEdition(editionId);
    }

    /**
     * Public so the asynchronous EditionSummaryCallback can reach it after its own sign-in check;
     * it performs no sign-in check itself.
     */
    public final void signedInFollow(EditionSummary editionSummary) {
        Preferences preferences = this.preferences;
        // Reads the account before any snackbar work, and followNoUi below receives this same
        // value.
        Account currentAccount = preferences.global().getCurrentAccount();
        SnackbarState state;
        // Only newly followed sources show a confirmation snackbar.
        switch (editionSummary.getEditionType$ar$edu() - 1) {
            case 2:
                // The enhanced message appears only while the shown count is below 3. With counts
                // 0, 1 and 2 it shows and increments; at 3 the plain message branch is taken
                // instead.
                if (this.experimentalFeatureUtils.personalizationEnabled() && preferences.forCurrentAccount().getNumOfGaramondOnboardingToastMessageShown() < 3) {
                    DotsShared$ClientConfig cachedConfig = ((ConfigUtil) this.configUtil.get()).getCachedConfig(preferences.global().getCurrentAccount());
                    int messageResId = R.string.experimental_edition_added_source_garamond_disabled;
                    // A missing cached config falls back to the disabled variant.
                    if (cachedConfig != null && cachedConfig.isGaramondEnabled_) {
                        messageResId = R.string.experimental_edition_added_source_garamond_enabled;
                    }
                    // The counter is bumped as soon as this variant is chosen, before the snackbar
                    // is actually shown.
                    preferences.forCurrentAccount().incrementNumOfGaramondOnboardingToastMessageShown();
                    Context context = this.context;
                    String message = Objects.requireNonNull(context.getString(messageResId));
                    String actionLabel = context.getString(R.string.go_to_following_library_prompt);
                    // Differs from the plain branch only in the message text and the third
                    // argument, 2 instead of 1.
                    state = new SnackbarState(message, actionLabel, 2, new Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            // The action opens the home screen on the following tab.
                            HomeIntentBuilder homeIntentBuilder = FollowingCallbacksImpl.this.homeIntentBuilderBridgeFactory.create$ar$class_merging(FollowingCallbacksImpl.this.context);
                            homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
                            homeIntentBuilder.start(true);
                            return Unit.INSTANCE;
                        }
                    }, 32);
                    break;
                } else {
                    Context context2 = this.context;
                    String message2 = Objects.requireNonNull(context2.getString(R.string.edition_added_source));
                    String actionLabel2 = context2.getString(R.string.go_to_following_library_prompt);
                    state = new SnackbarState(message2, actionLabel2, 1, new Function0() {
                        @Override // kotlin.jvm.functions.Function0
                        public final Object invoke() {
                            HomeIntentBuilder homeIntentBuilder = FollowingCallbacksImpl.this.homeIntentBuilderBridgeFactory.create$ar$class_merging(FollowingCallbacksImpl.this.context);
                            homeIntentBuilder.homeTab = HomeTab.FOLLOWING_TAB;
                            homeIntentBuilder.start(true);
                            return Unit.INSTANCE;
                        }
                    }, 32);
                    break;
                }
            // Every other edition type gets no snackbar but is still followed below.
            default:
                state = null;
                break;
        }
        if (state != null) {
            this.snackbarCallbacks.showSnackbar(state);
        }
        // The follow is issued after the snackbar, whether or not one was shown.
        this.followingUtil.followNoUi(currentAccount, editionSummary);
    }

    @Override // com.google.apps.dots.android.modules.revamp.shared.FollowingCallbacks
    public final void unfollow(DotsShared$ApplicationSummary applicationSummary, DotsShared$AppFamilySummary appFamilySummary) {
        int editionLabelResId;
        // Same sign-in gate as follow; when it opens a dialog, nothing is unfollowed and no
        // snackbar appears.
        if (DialogCallbacks$Companion.maybeOpenSignInDialog$ar$edu$ar$ds$ar$edu(this.dialogCallbacks, this.preferences, 3, 1, applicationSummary)) {
            return;
        }
        EditionSummary editionSummary = new EditionSummary(this.editionUtil.fromAppSummaries(applicationSummary, appFamilySummary), applicationSummary, appFamilySummary);
        Preferences preferences = this.preferences;
        Account currentAccount = preferences.global().getCurrentAccount();
        // Also shifted down by one. For example, a type of 4 gives 3 and selects the topic
        // message, a type of 13 gives 12 and also selects the topic message, and any unlisted
        // value gets the source message.
        int editionType = editionSummary.getEditionType$ar$edu() - 1;
        switch (editionType) {
            case 3:
                editionLabelResId = R.string.edition_removed_topic;
                break;
            case 4:
                editionLabelResId = R.string.edition_removed_story_360;
                break;
            case 5:
                editionLabelResId = R.string.edition_removed_saved_search;
                break;
            case 6:
                editionLabelResId = R.string.edition_removed_location;
                break;
            default:
                editionLabelResId = editionType == 12 ? R.string.edition_removed_topic : R.string.edition_removed_source;
                break;
        }
        // The removal snackbar has no action label and no action callback, unlike the follow
        // snackbars.
        this.snackbarCallbacks.showSnackbar(new SnackbarState(Objects.requireNonNull(this.context.getString(editionLabelResId)), null, 1, null, 50));
        // Every non-gated unfollow shows a snackbar before the unfollow is issued.
        this.followingUtil.unfollowNoUi(currentAccount, editionSummary);
    }
}
