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

    static {
        // Each data key wraps a separate view id resource from R.id.
        DK_FOLLOW_BUTTON_CLICKHANDLER = new Data$Key(R.id.FollowButton_clickHandler);
        DK_FOLLOW_BUTTON_BACKGROUND = new Data$Key(R.id.FollowButton_background);
        DK_FOLLOW_BUTTON_ICON = new Data$Key(R.id.FollowButton_icon);
        DK_FOLLOW_BUTTON_COLOR_FILTER = new Data$Key(R.id.FollowButton_iconColorFilter);
        DK_FOLLOW_BUTTON_DESCRIPTION = new Data$Key(R.id.FollowButton_description);
        DK_FOLLOW_BUTTON_TEXT = new Data$Key(R.id.FollowButton_text);
        DK_FOLLOW_BUTTON_VE = new Data$Key(R.id.FollowButton_ve);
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
     * The icon color filter of a followed (subscribed) button: the filled-content filter, as
     * CardSubscriptionUtilImpl puts for the subscribed state.
     */
    public static final ContextDependentProperty getFollowButtonColorFilter() {
        return new FollowButtonFilledContentColorFilter();
    }
}
