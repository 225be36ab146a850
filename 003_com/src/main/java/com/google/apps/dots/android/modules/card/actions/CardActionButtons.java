package com.google.apps.dots.android.modules.card.actions;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data$Key;

/**
 * Data keys that bind a card's primary and secondary buttons. Only the primary button has a
 * content description key.
 */
public final class CardActionButtons {
    public static final Data$Key DK_PRIMARY_BUTTON_TEXT = new Data$Key(R.id.CardActionButtons_primaryButtonText);
    public static final Data$Key DK_PRIMARY_BUTTON_ICON = new Data$Key(R.id.CardActionButtons_primaryButtonIcon);
    public static final Data$Key DK_PRIMARY_BUTTON_CLICK_LISTENER = new Data$Key(R.id.CardActionButtons_primaryButtonClickListener);
    public static final Data$Key DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION = new Data$Key(R.id.CardActionButtons_primaryButtonContentDescription);
    public static final Data$Key DK_SECONDARY_BUTTON_TEXT = new Data$Key(R.id.CardActionButtons_secondaryButtonText);
    public static final Data$Key DK_SECONDARY_BUTTON_ICON = new Data$Key(R.id.CardActionButtons_secondaryButtonIcon);
    public static final Data$Key DK_SECONDARY_BUTTON_CLICK_LISTENER = new Data$Key(R.id.CardActionButtons_secondaryButtonClickListener);
}
