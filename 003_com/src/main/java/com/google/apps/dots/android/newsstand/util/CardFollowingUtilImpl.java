/*
 * Fills a card's Data with the follow button's look, description, visual element and click
 * handler, chosen by whether the edition is followed. fillInFollowingData acts only when
 * FollowButtonUtil allows a button for the edition. The handler installed depends on whether the
 * options already carry an edition summary. toggleFollow logs a tap through the view's first
 * ancestor, then passes the options to FollowingUtil. CardFollowingUtilImpl$1 also calls
 * toggleFollow and reads followingUtil and preferences, which is why those fields are public.
 */
package com.google.apps.dots.android.newsstand.util;

import android.content.Context;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.analytics.ve.DotsVisualElements;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.following.AutoValue_FollowingOptions;
import com.google.apps.dots.android.modules.following.CardFollowingUtil;
import com.google.apps.dots.android.modules.following.FollowingOptions;
import com.google.apps.dots.android.modules.following.FollowingUtil;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonUtil;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonContentBlueColorFilter;
import com.google.apps.dots.android.modules.widgets.followbutton.FollowButtonFilledContentColorFilter;

import j$.util.Optional;

public final class CardFollowingUtilImpl implements CardFollowingUtil {
    /**
     * Used only to resolve the button's description strings.
     */
    private final Context context;
    public final FollowingUtil followingUtil;
    public final Preferences preferences;

    public CardFollowingUtilImpl(Context context, Preferences preferences, FollowingUtil followingUtil) {
        this.context = context;
        this.preferences = preferences;
        this.followingUtil = followingUtil;
    }

    @Override // com.google.apps.dots.android.modules.following.CardFollowingUtil
    public final void fillInFollowingData(Data data, FollowingOptions followingOptions) {
        int i;
        Edition edition = ((AutoValue_FollowingOptions) followingOptions).edition;
        // When no button should be shown, the method returns without writing any key.
        if (FollowButtonUtil.shouldShowFollowButton(edition)) {
            // Followed gets the filled icon, filled content filter and filled background. Not
            // followed gets the unfollowed icon, blue content filter and round background.
            if (followingOptions.isFollowing()) {
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON, Integer.valueOf(R.drawable.follow_icon_followed_state));
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER, new FollowButtonFilledContentColorFilter());
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND, Integer.valueOf(R.drawable.followbutton_filled_background));
            } else {
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_ICON, Integer.valueOf(R.drawable.follow_icon_unfollowed_state));
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_COLOR_FILTER, new FollowButtonContentBlueColorFilter());
                data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_BACKGROUND, Integer.valueOf(R.drawable.round_button_bg));
            }
            // The description names what a tap would do: add_to_library when not following,
            // remove_from_library when following.
            data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_DESCRIPTION, this.context.getString(true != followingOptions.isFollowing() ? R.string.add_to_library : R.string.remove_from_library));
            // The visual element id is 93388 when not following and 93389 when following.
            if (true != followingOptions.isFollowing()) {
                i = 93388;
            } else {
                i = 93389;
            }
            // The VE's order value is the String hash of appId plus "true" or "false". For example,
            // appId "x" not followed hashes "xfalse".
            String appIdString = String.valueOf(edition.getAppId());
            String isFollowingString = String.valueOf(Boolean.toString(followingOptions.isFollowing()));
            data.put(FollowButtonUtil.DK_FOLLOW_BUTTON_VE, VisualElementData.simpleVe(i, Optional.of(Integer.valueOf(appIdString.concat(isFollowingString).hashCode())), Optional.empty()));
            Data$Key clickHandlerKey = FollowButtonUtil.DK_FOLLOW_BUTTON_CLICKHANDLER;
            // Both branches wrap their lambda in SafeOnClickListener$1 under the same key. Only
            // hasEditionSummary decides which lambda is used, and both branches return
            // immediately.
            if (followingOptions.hasEditionSummary()) {
                data.put(clickHandlerKey, new SafeOnClickListener$1(new CardFollowingUtilImpl$$ExternalSyntheticLambda0(this, followingOptions)));
                return;
            } else {
                data.put(clickHandlerKey, new SafeOnClickListener$1(new CardFollowingUtilImpl$$ExternalSyntheticLambda1(this, followingOptions)));
                return;
            }
        }
    }

    /**
     * The tap is logged before FollowingUtil toggles, so logging runs even if the toggle later
     * fails.
     */
    public final void toggleFollow(FollowingOptions followingOptions, NSActivity activity, View view) {
        DotsVisualElements.logTapOnFirstAncestor(view);
        this.followingUtil.toggleFollow(followingOptions, activity);
    }
}
