package com.google.apps.dots.android.modules.widgets.followbutton;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.ContextDependentProperty;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.model.Edition;

public final class FollowButtonUtil {
    public static final Data$Key DK_FOLLOW_BUTTON_BACKGROUND;
    public static final Data$Key DK_FOLLOW_BUTTON_CLICKHANDLER;
    public static final Data$Key DK_FOLLOW_BUTTON_COLOR_FILTER;
    public static final Data$Key DK_FOLLOW_BUTTON_DESCRIPTION;
    public static final Data$Key DK_FOLLOW_BUTTON_ICON;
    public static final Data$Key DK_FOLLOW_BUTTON_TEXT;
    public static final Data$Key DK_FOLLOW_BUTTON_VE;
    /** Set on a tile whose edition the user followed from it (the interest picker card's tiles). */
    public static final Data$Key DK_EDITION_SUBSCRIBED;

    static {
        // Each data key wraps a separate view id resource from R.id.
        DK_FOLLOW_BUTTON_CLICKHANDLER = new Data$Key(R.id.FollowButton_clickHandler);
        DK_FOLLOW_BUTTON_BACKGROUND = new Data$Key(R.id.FollowButton_background);
        DK_FOLLOW_BUTTON_ICON = new Data$Key(R.id.FollowButton_icon);
        DK_FOLLOW_BUTTON_COLOR_FILTER = new Data$Key(R.id.FollowButton_iconColorFilter);
        DK_FOLLOW_BUTTON_DESCRIPTION = new Data$Key(R.id.FollowButton_description);
        DK_FOLLOW_BUTTON_TEXT = new Data$Key(R.id.FollowButton_text);
        DK_FOLLOW_BUTTON_VE = new Data$Key(R.id.FollowButton_ve);
        DK_EDITION_SUBSCRIBED = new Data$Key(R.id.FollowButton_editionSubscribed);
    }

    /**
     * The button is shown only for app ids of at most 2048 characters. For example, a
     * 2049-character id hides it.
     */
    public static final boolean shouldShowFollowButton(Edition edition) {
        int length = edition.getAppId().length();
        return length <= 2048;
    }

    /**
     * Whether a suggestion card can be followed: the data holds the edition its client link names
     * (SuggestListItemDataKeys.DK_EDITION, as InterestPickerUtil fills it; null for a link that
     * names no edition) and the follow button is shown for that edition.
     */
    public static final boolean isFollowableSuggestion(com.google.android.libraries.bind.data.Data data) {
        Edition edition = (Edition) data.get(com.google.apps.dots.android.modules.search.SuggestListItemDataKeys.DK_EDITION);
        return edition != null && shouldShowFollowButton(edition);
    }

    /**
     * The icon color filter of a followed (subscribed) button: the filled-content filter, as
     * CardSubscriptionUtilImpl puts for the subscribed state.
     */
    public static final ContextDependentProperty getFollowButtonColorFilter() {
        return new FollowButtonFilledContentColorFilter();
    }
}
