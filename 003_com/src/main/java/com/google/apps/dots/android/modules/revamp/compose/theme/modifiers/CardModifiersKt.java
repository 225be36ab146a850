/*
 * Builds padding modifiers and padding values for news cards and card clusters. Cards default to
 * 20 horizontally and 16 vertically, cluster children get 20 at the sides, and an inner card gets
 * 12 all round. Each function reads the theme's card dimensions through the composer, but the
 * padding amounts themselves are literal values. Padding is built on Modifier.Companion and
 * appended with then, so it comes after whatever the caller's chain already holds, and functions
 * that take a mask swap in card defaults bit by bit.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import com.google.apps.dots.android.modules.revamp.compose.theme.CardDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

public final class CardModifiersKt {
    public static final Modifier cardClusterChildPadding$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1006669425);
        // Reuses getCardClusterChildPadding so the modifier and PaddingValues forms give the same
        // insets: 20 at each side and 0 above and below.
        Modifier then = modifier.then(PaddingKt.padding(Modifier.Companion, getCardClusterChildPadding$ar$ds(composer)));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier cardClusterPadding$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1560997207);
        Modifier.Companion companion = Modifier.Companion;
        CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
        // Adds 16 above and below and nothing at the sides; the trailing 1 marks the horizontal
        // argument as defaulted.
        Modifier then = modifier.then(PaddingKt.padding_VpY3zN4$default$ar$ds(companion, 0.0f, 16.0f, 1));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier cardPadding_WMci_g0$ar$ds(Modifier modifier, float vertical, Composer composer, int defaultMask) {
        modifier.getClass();
        composer.startReplaceGroup(-137738011);
        // Each set bit of the mask replaces the matching argument with the card default.
        float horizontal;
        // Bit 0 is the only source of horizontal padding; with it clear the value is 0, because no
        // horizontal value is passed in. Example: mask 3 gives 20 horizontal and 16 vertical,
        // while mask 2 gives 0 and 16.
        if ((defaultMask & 1) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            horizontal = 20.0f;
        } else {
            horizontal = 0.0f;
        }
        if ((defaultMask & 2) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            vertical = 16.0f;
        }
        Modifier then = modifier.then(PaddingKt.padding_VpY3zN4(Modifier.Companion, horizontal, vertical));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier cardPadding_dBely2E$ar$ds(Modifier modifier, float top, float end, float bottom, Composer composer, int defaultMask) {
        modifier.getClass();
        composer.startReplaceGroup(-1274247963);
        // Each set bit of the mask replaces the matching argument with the card default.
        float start;
        // Bits 1, 2, 4 and 8 map to start, top, end and bottom. Example: mask 10 sets top and
        // bottom to 16, leaves end as passed, and makes start 0 because bit 0 is clear.
        if ((defaultMask & 1) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            start = 20.0f;
        } else {
            start = 0.0f;
        }
        if ((defaultMask & 2) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            top = 16.0f;
        }
        if ((defaultMask & 4) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            end = 20.0f;
        }
        if ((defaultMask & 8) != 0) {
            CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
            bottom = 16.0f;
        }
        // Start and end follow layout direction, so in a right-to-left layout the default start
        // padding of 20 lands on the right edge.
        Modifier then = modifier.then(PaddingKt.padding_qDBjuR0(Modifier.Companion, start, top, end, bottom));
        composer.endReplaceGroup();
        return then;
    }

    public static final PaddingValues getCardClusterChildPadding$ar$ds(Composer composer) {
        composer.startReplaceGroup(1773946796);
        CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
        // Sets 20 on each side; mask 2 leaves the vertical argument at its default, so top and
        // bottom are 0.
        PaddingValues paddingValues = PaddingKt.PaddingValues_YgX7TsA$default$ar$ds(20.0f, 0.0f, 2);
        composer.endReplaceGroup();
        return paddingValues;
    }

    public static final Modifier innerCard$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-725085162);
        Modifier.Companion companion = Modifier.Companion;
        CardDimensions cardDimensions = NewsTheme.getDimensions$ar$ds(composer).card;
        // Pads all four sides of the inner card by 12.
        Modifier padding = modifier.then(PaddingKt.padding_3ABfNKs(companion, 12.0f));
        ((ComposerImpl) composer).endGroup();
        return padding;
    }
}
