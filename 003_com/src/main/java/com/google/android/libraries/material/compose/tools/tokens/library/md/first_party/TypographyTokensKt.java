/*
 * Builds the base text style that both typography token classes copy from, adding a platform style
 * and a centered line-height style to the library default.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

public final class TypographyTokensKt {
    private static final LineHeightStyle DefaultLineHeightStyle = new LineHeightStyle(LineHeightStyle.Alignment.Center, 0, 1);
    public static final TextStyle DefaultTextStyle;

    static {
        TextStyle textStyle = TextStyle.Default;
        PlatformTextStyle platformTextStyle = new PlatformTextStyle();
        LineHeightStyle DefaultLineHeightStyle = TypographyTokensKt.DefaultLineHeightStyle;
        // TextStyle.Default itself stays unchanged; copy returns a new style, which every scale
        // entry then copies again.
        DefaultTextStyle = TextStyle.copy_p1EtxEg$default$ar$ds(textStyle, 0L, 0L, null, null, 0L, 0L, platformTextStyle, DefaultLineHeightStyle, 15204351);
    }
}
