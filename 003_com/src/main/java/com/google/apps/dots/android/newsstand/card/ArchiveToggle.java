/*
 * Supplies the text colors and show-default data key that the ImageTextToggle base class works
 * with, reading the toggle's state from card data under DK_SHOW_DEFAULT; EQUALITY_FIELDS holds
 * just that key's int id, and LAYOUT names the layout resource for this toggle.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

/** Image and text toggle with archive-specific text colors. */
public class ArchiveToggle extends ImageTextToggle {
    public static final Data$Key DK_SHOW_DEFAULT = Data.key(R.id.ArchiveToggle_showDefault);
    public static final Data$Key DK_ON_CLICK_LISTENER = Data.key(R.id.ArchiveToggle_onClickListener);
    public static final int LAYOUT = R.layout.archive_toggle;
    public static final int[] EQUALITY_FIELDS = new int[] {DK_SHOW_DEFAULT.key};

    @Override
    public final int getDefaultTextColor() {
        return getResources().getColor(R.color.action_message_text);
    }

    @Override
    public final int getAlternateTextColor() {
        return ContextCompat.getColor(getContext(), R.color.text_color_primary);
    }

    @Override
    public final Data$Key getShowDefaultDataKey() {
        return DK_SHOW_DEFAULT;
    }

    public ArchiveToggle(Context context) {
        // Every constructor chains down to the three-argument form, so the one-argument form
        // passes null attrs and 0 as defStyleAttr.
        this(context, null /* attrs */);
    }

    public ArchiveToggle(Context context, AttributeSet attrs) {
        this(context, attrs, 0 /* defStyleAttr */);
    }

    public ArchiveToggle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
