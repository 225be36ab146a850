/*
 * Holds the bind library keys under which a source list card item's values are put into and read
 * from Data. Each key wraps its own view id resource named CardSourceListItem_..., so no two keys
 * share an id. Two keys are set in their declarations and the rest in the static block. Class
 * initialization runs both in source order, so every key is non-null once the class is loaded.
 */
package com.google.apps.dots.android.modules.card.sourcelist;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

public final class CardSourceListItemDataKeys {
    /**
     * Fields without an initializer are blank finals, and the compiler requires the static block
     * to assign each one exactly once.
     */
    public static final Data$Key DK_CARD_ACTIONS;
    public static final Data$Key DK_CARD_BACKGROUND_COLOR_RES_ID;
    public static final Data$Key DK_CARD_TRANSITION_NAME;
    public static final Data$Key DK_SOURCE_CLICKHANDLER;
    public static final Data$Key DK_SOURCE_DESCRIPTION;
    public static final Data$Key DK_SOURCE_LABEL;
    public static final Data$Key DK_SOURCE_NAME;
    public static final Data$Key DK_SUBSCRIBE_CLICKHANDLER;
    public static final Data$Key DK_SUBSCRIBE_DESCRIPTION;
    public static final Data$Key DK_SUBSCRIBE_ICON;
    public static final Data$Key DK_SUBSCRIBE_ICON_COLOR_FILTER;
    public static final Data$Key DK_TOP_PADDING_RES_ID =
        new Data$Key<>(R.id.CardSourceListItem_topPaddingResId);
    public static final Data$Key DK_SOURCE_FAMILY_NAME =
        new Data$Key<>(R.id.CardSourceListItem_sourceFamilyName);

    static {
        DK_CARD_BACKGROUND_COLOR_RES_ID = new Data$Key<>(R.id.CardSourceListItem_cardBackground);
        DK_SOURCE_NAME = new Data$Key<>(R.id.CardSourceListItem_sourceName);
        DK_SOURCE_LABEL = new Data$Key<>(R.id.CardSourceListItem_sourceLabel);
        DK_SOURCE_DESCRIPTION = new Data$Key<>(R.id.CardSourceListItem_sourceDescription);
        DK_SUBSCRIBE_CLICKHANDLER = new Data$Key<>(R.id.CardSourceListItem_subscribeClickHandler);
        // This key's resource is named sourceClickListener rather than after the field, so search
        // for that name when tracing it.
        DK_SOURCE_CLICKHANDLER = new Data$Key<>(R.id.CardSourceListItem_sourceClickListener);
        DK_SUBSCRIBE_ICON = new Data$Key<>(R.id.CardSourceListItem_subscribeIcon);
        DK_SUBSCRIBE_ICON_COLOR_FILTER = new Data$Key<>(R.id.CardSourceListItem_subscribeIconColorFilter);
        DK_SUBSCRIBE_DESCRIPTION = new Data$Key<>(R.id.CardSourceListItem_subscribeDescription);
        DK_CARD_TRANSITION_NAME = new Data$Key<>(R.id.CardSourceListItem_cardTransitionName);
        DK_CARD_ACTIONS = new Data$Key<>(R.id.CardSourceListItem_actions);
    }
}
