/*
 * Builds Compose modifiers and a spacing arrangement for horizontally scrolling carousels of
 * cards, reading sizes, colors and shapes from NewsTheme at composition time. Card styles are put
 * together by nesting small helpers for border, background, shadow, width and accessibility
 * semantics, and the finished chain is appended to the caller's modifier. Card width is a share of
 * the screen width, except for a lone (singleton) card, which can get the theme's singleton width.
 * Scrolling pairs a horizontal scroll with a nested scroll connection that keeps leftover scroll
 * from reaching enclosing scrollables. Each function opens replace groups on the composer and
 * closes every group it opens before it returns.
 */
package com.google.apps.dots.android.modules.revamp.compose.theme.modifiers;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Velocity;

import com.google.apps.dots.android.modules.revamp.compose.theme.CarouselDimensions;
import com.google.apps.dots.android.modules.revamp.compose.theme.DefaultUiSettings;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.theme.UISettingsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CarouselModifiersKt {
    /**
     * Gives an arrangement that puts the theme's carousel spacing between adjacent items; a new
     * arrangement is built on every call.
     */
    public static final Arrangement.HorizontalOrVertical carousel$ar$ds$510ef37b_0(Composer composer) {
        composer.startReplaceGroup(1279550049);
        Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy_0680j_4$ar$ds(NewsTheme.getDimensions$ar$ds(composer).carousel.spacing);
        composer.endReplaceGroup();
        return arrangement;
    }

    public static final Modifier carouselCard$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-789390366);
        // Read inside out: a border of width 1.0 in the theme outline color, then the card
        // background, then the screen-based width, then traversal-group semantics, all appended
        // after whatever the caller passed in.
        Modifier then = modifier.then(carouselCardSemantics$ar$ds(dynamicCarouselCardWidth$ar$ds(carouselCardBackground$ar$ds(carouselCardBorder(0L, composer, 1), composer), composer), composer));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier carouselCardBackground$ar$ds(Modifier modifier, Composer composer) {
        composer.startReplaceGroup(-1722981136);
        // The background is filled with the theme's carousel card color and drawn in the carousel
        // shape, the same shape the border and shadow helpers use.
        Modifier then = modifier.then(BackgroundKt.background_bw27NRU(Modifier.Companion, NewsTheme.getColors$ar$ds$fe314534_0(composer).carouselCard, NewsTheme.getShapes$ar$ds$f0cba4ed_0(composer).carousel));
        composer.endReplaceGroup();
        return then;
    }

    /** A non-zero {@code defaults} uses the theme's carousel card outline color instead of {@code color}. */
    private static final Modifier carouselCardBorder(long color, Composer composer, int defaults) {
        composer.startReplaceGroup(-909446159);
        // carouselCard passes 1 here to get the theme outline color, while
        // ongoingStoriesCarouselCard passes 0 so its divider color is used.
        long outlineColor = defaults != 0 ? NewsTheme.getColors$ar$ds$fe314534_0(composer).carouselCardOutline : color;
        float borderWidth = NewsTheme.getDimensions$ar$ds(composer).borderWidth;
        // The border starts from an empty modifier, so callers use its result as the base of their
        // chain instead of appending it to a receiver.
        Modifier border = BorderKt.border_xT4_qwU$ar$ds(1.0f, outlineColor, NewsTheme.getShapes$ar$ds$f0cba4ed_0(composer).carousel);
        composer.endReplaceGroup();
        return border;
    }

    public static final Modifier carouselCardDropShadow$ar$ds$1d554282_0(Composer composer) {
        composer.startReplaceGroup(837422897);
        Modifier.Companion companion = Modifier.Companion;
        CarouselDimensions carouselDimensions = NewsTheme.getDimensions$ar$ds(composer).carousel;
        // Returns a standalone shadow with elevation 1.5 in the carousel shape; it starts from an
        // empty modifier, so the caller has to chain it onto its own modifier.
        Modifier shadow = ShadowKt.shadow_s4CzXII$default$ar$ds(companion, 1.5f, NewsTheme.getShapes$ar$ds$f0cba4ed_0(composer).carousel, false, 28);
        composer.endReplaceGroup();
        return shadow;
    }

    public static final Modifier carouselCardSemantics$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(1038661149);
        Modifier.Companion companion = Modifier.Companion;
        composer.startReplaceGroup(1849434622);
        // The lambda is created once for this call site and kept in the composition, so later
        // recompositions reuse the same instance instead of making a new one.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.Empty) {
            // Marks the card as a traversal group for accessibility.
            rememberedValue = new Function1() {
                public final Object invoke(Object obj) {
                    SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                    semanticsPropertyReceiver.getClass();
                    SemanticsPropertiesKt.setTraversalGroup$ar$ds(semanticsPropertyReceiver);
                    return Unit.INSTANCE;
                }
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 function1 = (Function1) rememberedValue;
        composer.endReplaceGroup();
        Modifier then = modifier.then(SemanticsModifierKt.semantics$default$ar$ds(companion, function1));
        composer.endReplaceGroup();
        return then;
    }

    private static final Modifier carouselCardWidth(Modifier modifier, boolean isSingleton, Composer composer) {
        composer.startReplaceGroup(-959119036);
        composer.startReplaceGroup(1704577890);
        // Every branch ends exactly the groups it started (four on each singleton path, two on the
        // other path plus the callee's own), so the composer's group stack stays balanced.
        if (isSingleton) {
            composer.startReplaceGroup(-688965283);
            composer.startReplaceGroup(-670670811);
            Modifier then;
            // On large screens a singleton card is fixed at the theme's singleton width.
            if (((DefaultUiSettings) composer.consume(UISettingsKt.LocalUISettings)).isLargeScreen$ar$ds$85ad9206_0(composer)) {
                then = modifier.then(SizeKt.width_3ABfNKs(Modifier.Companion, NewsTheme.getDimensions$ar$ds(composer).carousel.cardWidthSingleton));
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                // widthIn caps the maximum at cardWidthSingleton with no minimum, and fillMaxWidth
                // then stretches the card up to that cap, so on a screen narrower than the cap the
                // card spans the full width.
                then = modifier.then(SizeKt.fillMaxWidth$default$ar$ds(SizeKt.widthIn_VpY3zN4$default$ar$ds(Modifier.Companion, 0.0f, NewsTheme.getDimensions$ar$ds(composer).carousel.cardWidthSingleton, 1)));
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return then;
        }
        composer.endReplaceGroup();
        // Cards that are not singletons get the share-of-screen width from
        // dynamicCarouselCardWidth.
        Modifier dynamicCarouselCardWidth = dynamicCarouselCardWidth$ar$ds(modifier, composer);
        composer.endReplaceGroup();
        return dynamicCarouselCardWidth;
    }

    public static final Modifier disableParentScroll$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1447475393);
        // Consumes all scroll left over after the child, so none reaches the parent.
        Modifier nestedScroll = NestedScrollModifierKt.nestedScroll$default$ar$ds(Modifier.Companion, new NestedScrollConnection() {
            @Override
            public final Object onPostFling_RZ2iAVY(long consumed, long available, Continuation continuation) {
                // Returning all of the available velocity marks it as consumed here.
                return new Velocity(available);
            }

            @Override
            public final long onPostScroll_DzOQY0M(long consumed, long available, int source) {
                return available;
            }

            @Override
            public final Object onPreFling_QWom1Mo(long available, Continuation continuation) {
                return new Velocity(0L);
            }

            @Override
            public final long onPreScroll_OzD1aCk(long available, int source) {
                // Consuming nothing before the child scrolls leaves every delta to the child
                // first; only what it leaves over is then taken in onPostScroll.
                return 0L;
            }
        });
        composer.endReplaceGroup();
        return nestedScroll;
    }

    public static final Modifier dynamicCarouselCardWidth$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1795183639);
        float screenWidth = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).screenWidthDp;
        float cardWidthPercentage = NewsTheme.getDimensions$ar$ds(composer).carousel.cardWidthPercentage;
        CarouselDimensions carouselDimensions = NewsTheme.getDimensions$ar$ds(composer).carousel;
        // A share of the screen width, capped at 377.
        float width = Math.min(screenWidth * cardWidthPercentage, 377.0f);
        Modifier then = modifier.then(SizeKt.width_3ABfNKs(Modifier.Companion, width));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier garamondCarouselCard$ar$ds(Modifier modifier, boolean isSingleton, Composer composer, int defaults) {
        modifier.getClass();
        composer.startReplaceGroup(1200690231);
        Modifier.Companion companion = Modifier.Companion;
        CarouselDimensions carouselDimensions = NewsTheme.getDimensions$ar$ds(composer).carousel;
        // Read inside out: a shadow of elevation 1.5 in the carousel shape, then the width, then
        // the Garamond card background, then semantics, with no border. Bit 0 of defaults cancels
        // isSingleton: isSingleton true with defaults 1 still gets the dynamic width.
        Modifier then = modifier.then(carouselCardSemantics$ar$ds(BackgroundKt.background_bw27NRU(carouselCardWidth(ShadowKt.shadow_s4CzXII$default$ar$ds(companion, 1.5f, NewsTheme.getShapes$ar$ds$f0cba4ed_0(composer).carousel, false, 28), isSingleton && (defaults & 1) == 0, composer), NewsTheme.getColors$ar$ds$fe314534_0(composer).garamond.carouselCard, NewsTheme.getShapes$ar$ds$f0cba4ed_0(composer).carousel), composer));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier horizontalCarouselScroll$ar$ds(Modifier modifier, Composer composer) {
        modifier.getClass();
        composer.startReplaceGroup(-1316895261);
        // disableParentScroll sits before horizontalScroll in the chain, so it acts as the
        // scroll's nested-scroll parent and absorbs whatever the carousel cannot use at its ends;
        // the scroll state is remembered so the position survives recomposition.
        Modifier then = modifier.then(ScrollKt.horizontalScroll$default$ar$ds(disableParentScroll$ar$ds(Modifier.Companion, composer), ScrollKt.rememberScrollState$ar$ds(composer)));
        composer.endReplaceGroup();
        return then;
    }

    public static final Modifier ongoingStoriesCarouselCard$ar$ds(Modifier modifier, boolean isSingleton, Composer composer, int defaults) {
        modifier.getClass();
        composer.startReplaceGroup(1655744160);
        // Same order as carouselCard, but the border uses the theme's divider variant color and
        // the width goes through carouselCardWidth, so a singleton card can take the singleton
        // width unless bit 0 of defaults is set.
        Modifier then = modifier.then(carouselCardSemantics$ar$ds(carouselCardWidth(carouselCardBackground$ar$ds(carouselCardBorder(NewsTheme.getColors$ar$ds$fe314534_0(composer).dividerVariant, composer, 0), composer), isSingleton && (defaults & 1) == 0, composer), composer));
        composer.endReplaceGroup();
        return then;
    }
}
