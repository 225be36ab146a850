/*
 * Holds the Data keys under which a card's primary and secondary action button text, icon, click
 * listener and content description are bound, plus helpers that recolor the primary button. Each
 * key wraps a resource id from R.id, so lookups by key match on that id.
 */
package com.google.apps.dots.android.modules.card.actions;

import com.google.android.apps.magazines.R;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.widgets.bound.NSTextView;

public final class CardActionButtons {
    public static final Data$Key DK_PRIMARY_BUTTON_TEXT = new Data$Key(R.id.CardActionButtons_primaryButtonText);
    public static final Data$Key DK_PRIMARY_BUTTON_ICON = new Data$Key(R.id.CardActionButtons_primaryButtonIcon);
    public static final Data$Key DK_PRIMARY_BUTTON_CLICK_LISTENER = new Data$Key(R.id.CardActionButtons_primaryButtonClickListener);
    public static final Data$Key DK_PRIMARY_BUTTON_CONTENT_DESCRIPTION = new Data$Key(R.id.CardActionButtons_primaryButtonContentDescription);
    public static final Data$Key DK_SECONDARY_BUTTON_TEXT = new Data$Key(R.id.CardActionButtons_secondaryButtonText);
    public static final Data$Key DK_SECONDARY_BUTTON_ICON = new Data$Key(R.id.CardActionButtons_secondaryButtonIcon);
    public static final Data$Key DK_SECONDARY_BUTTON_CLICK_LISTENER = new Data$Key(R.id.CardActionButtons_secondaryButtonClickListener);

    /** Paints the primary button's text in the given color. */
    public static void updatePrimaryButtonColor(NSTextView button, int color) {
        // Leaves the icons untinted.
        updatePrimaryButtonColor(button, color, false);
    }

    /** Paints the primary button's text in the given color, and its icons too when asked. */
    public static void updatePrimaryButtonColor(NSTextView button, int color, boolean tintIcons) {
        button.setTextColor(color);
        if (tintIcons) {
            // Covers all four compound drawable slots; empty slots come back null and are skipped.
            for (Drawable icon : button.getCompoundDrawables()) {
                if (icon != null) {
                    // mutate() gives this view its own drawable state, so the filter does not
                    // carry over to other views sharing the same icon. SRC_IN keeps each icon's
                    // shape and alpha and fills it with the color.
                    icon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                }
            }
        }
    }
}
