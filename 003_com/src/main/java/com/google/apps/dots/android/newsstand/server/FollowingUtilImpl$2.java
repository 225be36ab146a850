/*
 * Runs after a follow succeeds: it picks a confirmation message for the followed edition and, if
 * the follow options ask for one, shows it in a snackbar. When the owning FollowingUtilImpl says
 * the Garamond onboarding message should show, the text is one of two string resources, chosen by
 * the cached client config. It is then rendered from HTML, offered with a following-library
 * action, and counted per account. Otherwise the generic edition-added string is shown, with a
 * read-now action only if the options request one.
 */
package com.google.apps.dots.android.newsstand.server;

import android.accounts.Account;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.home.HomeIntentBuilderBridge$Factory;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.ReadEditionNowOperation;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.navigation.FollowingLibraryOperation;
import com.google.apps.dots.proto.DotsEditionType$EditionType;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

final class FollowingUtilImpl$2 extends UncheckedCallback {
    final NSActivity activity;
    final FollowingOptions followingOptions;
    final FollowingUtilImpl followingUtil;

    public FollowingUtilImpl$2(FollowingUtilImpl followingUtil, NSActivity activity, FollowingOptions followingOptions) {
        this.activity = activity;
        this.followingOptions = followingOptions;
        this.followingUtil = followingUtil;
    }

    @Override
    public final void onSuccess(Object obj) {
        FollowingOptions followingOptions = this.followingOptions;
        FollowingUtilImpl followingUtilImpl = this.followingUtil;
        EditionSummary editionSummary = ((AutoValue_FollowingOptions) followingOptions).editionSummary;
        NSActivity currentActivity = this.activity;
        String message;
        if (followingUtilImpl.shouldShowGaramondFollowingOnboardingToastMessage(editionSummary)) {
            // The enabled variant is used only when a config is cached for the current account and
            // its isGaramondEnabled_ flag is set. A null config falls back to the disabled
            // variant.
            DotsShared$ClientConfig cachedConfig = ((ConfigUtil) followingUtilImpl.configUtil.get()).getCachedConfig(followingUtilImpl.prefs.global().getCurrentAccount());
            message = (cachedConfig == null || !cachedConfig.isGaramondEnabled_) ? currentActivity.getResources().getString(R.string.experimental_edition_added_source_garamond_disabled) : currentActivity.getResources().getString(R.string.experimental_edition_added_source_garamond_enabled);
        } else {
            // A zero result from forNumber is replaced by 1 before the lookup, so
            // getEditionAddedString never receives type 0.
            int editionType = DotsEditionType$EditionType.forNumber$ar$edu$7c30fda2_0(editionSummary.appSummary.editionType_);
            message = EditionUtil.getEditionAddedString$ar$edu(currentActivity, editionType == 0 ? 1 : editionType);
        }
        // With showFollowingSnackbar false the message is built but nothing is shown, and the
        // onboarding counter is not incremented.
        if (((AutoValue_FollowingOptions) this.followingOptions).showFollowingSnackbar) {
            // The Garamond check is evaluated again here instead of reusing the earlier result.
            // The message text and the snackbar form therefore match only while the check gives
            // the same answer on both calls.
            if (this.followingUtil.shouldShowGaramondFollowingOnboardingToastMessage(((AutoValue_FollowingOptions) this.followingOptions).editionSummary)) {
                Account currentAccount = this.followingUtil.prefs.global().getCurrentAccount();
                HomeIntentBuilderBridge$Factory factory = this.followingUtil.homeIntentBuilderBridgeFactory;
                FollowingLibraryOperation followingLibraryOperation = new FollowingLibraryOperation(this.activity, currentAccount, factory);
                Spanned fromHtml = Html.fromHtml(message);
                // The snackbar gets a duration argument of 8000 and a message view of up to five
                // lines, so the longer HTML text is not held to the default line limit.
                this.followingUtil.snackbarUtil.showSnackbar(this.activity, fromHtml, followingLibraryOperation, 8000).getMessageView().setMaxLines(5);
                // This counter is stored for the current account. The library operation above
                // takes its account from global prefs.
                this.followingUtil.prefs.forCurrentAccount().incrementNumOfGaramondOnboardingToastMessageShown();
            } else {
                ReadEditionNowOperation readEditionNowOperation = null;
                // Without addReadNowButtonOnSnackbar, null is passed as the snackbar action.
                if (((AutoValue_FollowingOptions) this.followingOptions).addReadNowButtonOnSnackbar) {
                    Account account = ((AutoValue_FollowingOptions) this.followingOptions).account;
                    Edition edition = ((AutoValue_FollowingOptions) this.followingOptions).edition;
                    // The story-360 flag comes from the edition summary, not from the options.
                    readEditionNowOperation = new ReadEditionNowOperation(this.activity, account, edition, editionSummary.isStory360Edition());
                }
                this.followingUtil.snackbarUtil.showSnackbar(this.activity, message, readEditionNowOperation);
            }
        }
    }
}
