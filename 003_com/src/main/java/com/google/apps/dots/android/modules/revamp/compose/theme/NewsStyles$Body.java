/*
 * Defines the body text styles, mostly as direct references to the baseline typography's
 * bodyMedium and bodyLarge, plus one derived snippet style; the aliases share their source's
 * TextStyle instance.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

public final class NewsStyles$Body {
    /**
     * Added to Prelude's font size to get Snippet's line height; for example, a 16 sp font gives
     * 18 sp lines.
     */
    private static final long SnippetExtraSpacing = TextUnitKt.getSp(2);
    public static final TextStyle Medium = NewsTypographyKt.BaselineNewsTypography.bodyMedium;
    private static final TextStyle Large = NewsTypographyKt.BaselineNewsTypography.bodyLarge;
    public static final TextStyle Snippet;
    public static final TextStyle GotItCard = Medium;
    public static final TextStyle Dialog = Medium;
    /**
     * Prelude must be assigned before the static block below reads its font size, because Java
     * runs static initializers in textual order; moving the block above this line would read null.
     */
    public static final TextStyle Prelude = Large;
    public static final TextStyle TweetLarge = Large;
    public static final TextStyle TweetSmall = GotItCard;

    static {
        // Line height is the prelude font size plus the extra snippet spacing, in sp.
        Snippet = TextStyle.copy_p1EtxEg$default$ar$ds(Prelude, 0L, 0L, null, null, 0L,
                TextUnitKt.pack(4294967296L,
                TextUnit.getValue_impl(Prelude.getFontSize_XSAIIZE()) + TextUnit.getValue_impl(SnippetExtraSpacing)),
                null, null, 16646143);
    }
}
