/*
 * Draws a set of fixed vector icons as Jetpack Compose composables. Each one loads a drawable
 * resource and hands it, with a content description and tint, to the material Icon helper, or to
 * Image in FullCoverageIcon. Every method follows the same path: it opens a restart group, folds
 * the caller's changed bits and the composer's own comparisons into dirty, and skips the body when
 * nothing changed. Otherwise it resolves defaults and draws, then closes the group. Any scope
 * returned at the end gets an IconsKt$$ExternalSyntheticLambda holding the arguments, so the
 * composer can rerun that icon alone.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.icons;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.IconKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;

/**
 * Holds only static composables with no shared state; each method depends only on its arguments
 * and the Composer.
 */
public final class IconsKt {
    public static final void ChevronIcon_iJQMabo(Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        // Bit 0 of defaults means the caller omitted modifier and bit 1 means it omitted tint.
        // These then become Modifier.Companion and the local content colour.
        int modifierDefault = defaults & 1;
        Composer restartComposer = composer.startRestartGroup(-1455705243);
        int dirty;
        // Each argument owns a group of bits in changed: modifier's state sits under mask 6 and
        // tint's under 0x30. An omitted modifier is marked 6 and never counts as changed;
        // otherwise the composer compares it, giving 4 for changed and 2 for the same.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A defaulted tint is marked 16 (unchanged) without any comparison, since its real value
        // is read further down.
        if ((changed & 0x30) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.changed(tint) ? 32 : 16;
        }
        Modifier resolvedModifier;
        // Skip when no parameter changed since the last composition.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            // Reached, for example, when changed = 0 and both arguments match the last run: dirty
            // = 2 | 16 = 18, and 18 & 0x13 = 18 with bit 0 clear. A new tint gives 2 | 32 = 34,
            // and 34 & 0x13 = 2, so the body runs instead.
            restartComposer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            int tintDefault = defaults & 2;
            // A replay with bit 0 set in changed jumps over the defaults group and keeps the
            // values saved in its lambda, unless the composer reports the defaults invalid.
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if (tintDefault != 0) {
                    // Tint's change bits are cleared because its value came from the default
                    // rather than from the caller.
                    dirty &= ~0x70;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (tintDefault != 0) {
                    dirty &= ~0x70;
                    // A defaulted chevron takes whatever LocalContentColor the surrounding
                    // composition provides.
                    tint = ((Color) restartComposer.consume(ContentColorKt.LocalContentColor)).value;
                }
            }
            resolvedModifier = modifier;
            restartComposer.endDefaults();
            // Each startReplaceGroup must be matched by the endGroup just after the painter load;
            // moving one without the other unbalances the composer's groups.
            restartComposer.startReplaceGroup(876975337);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_chevron_right_vd_theme_24,
                    restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // Shifting by 6 moves modifier's flags from 0xe to Icon's modifier slot 0x380, and
            // tint's from 0x70 to Icon's tint slot 0x1c00; 0x30 marks the null description as
            // static. For example, dirty = 34 gives 2176, which yields 128 under 0x380 and 2048
            // under 0x1c00.
            int shifted = dirty << 6;
            IconKt.Icon_ww6aTOc(painter, null, resolvedModifier, tint, restartComposer,
                    shifted & 0x380 | 0x30 | shifted & 0x1c00, 0);
        }
        // The scope may be null, and then no replay block is stored. The block receives the
        // original changed and defaults, not dirty, so the replay repeats the same checks.
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda1(resolvedModifier, tint, changed, defaults);
        }
    }

    /**
     * Draws the close glyph with the localised close string as its description and the caller's
     * tint; it has no defaults mask, so no argument is filled in here.
     */
    public static final void CloseIcon_iJQMabo$ar$ds(Modifier modifier, long tint, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(872576136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(tint) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(708340405);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_close_vd_theme_24,
                    restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // Masking with 0x1f80 carries both the modifier and tint flags into Icon's slots at
            // once, and leaves the description slot 0 so that Icon compares the string itself.
            IconKt.Icon_ww6aTOc(painter, StringResources_androidKt.stringResource$ar$ds(R.string.close, restartComposer),
                    modifier, tint, restartComposer, dirty << 6 & 0x1f80, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda3(modifier, tint, changed);
        }
    }

    public static final void ExpandIcon$ar$ds(boolean expanded, Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1691924073);
        // Only expanded is compared, giving 4 when it changed and 2 when not.
        int dirty = (changed & 6) == 0 ? (restartComposer.changed(expanded) ? 4 : 2) | changed : changed;
        // OR-ing in 0x30 counts the modifier slot as unchanged. With changed = 0 and expanded
        // unchanged, (2 | 0x30) & 0x13 = 18, so the body is skipped.
        if (((dirty | 0x30) & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Arrow points down when collapsed and rotates up when expanded.
            float targetRotation = expanded ? 180.0F : 0.0F;
            Modifier.Companion companion = Modifier.Companion;
            // The State is read below, so each new animation frame recomposes this group and the
            // angle moves through intermediate values rather than jumping.
            State rotation = AnimateAsStateKt.animateFloatAsState$ar$ds(targetRotation, null, restartComposer, 0, 30);
            restartComposer.startReplaceGroup(450971855);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(
                    R.drawable.gs_keyboard_arrow_down_vd_theme_24, restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // The rotation is built on Modifier.Companion, and modifier is then set to that same
            // value for the replay block.
            Modifier rotatedModifier = RotateKt.rotate(companion, ((Number) rotation.getValue()).floatValue());
            // Passing 0L with default mask 8 marks Icon's fourth argument, tint, as omitted, so
            // Icon fills it in itself.
            IconKt.Icon_ww6aTOc(painter,
                    StringResources_androidKt.stringResource$ar$ds(expanded ? R.string.expand_less : R.string.expand_more,
                    restartComposer), rotatedModifier, 0L, restartComposer, 0, 8);
            modifier = companion;
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda8(expanded, modifier, changed);
        }
    }

    /**
     * Draws the full-coverage image with Image rather than Icon, so no tint is applied; bit 0 of
     * defaults omits modifier and bit 1 omits title.
     */
    public static final void FullCoverageIcon(Modifier modifier, String title, Composer composer, int changed,
            int defaults) {
        int modifierDefault = defaults & 1;
        Composer restartComposer = composer.startRestartGroup(-59091375);
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        // An omitted title is marked 0x30 and treated as unchanged without being compared.
        if (titleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            Modifier resolvedModifier = modifier;
            if (titleDefault != 0) {
                // A null title, whether passed in or defaulted, leaves the image with a null
                // content description.
                title = null;
            }
            restartComposer.startReplaceGroup(-2004915439);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.ic_full_coverage_24,
                    restartComposer);
            ComposerImpl composerImpl = (ComposerImpl) restartComposer;
            composerImpl.endGroup();
            restartComposer.startReplaceGroup(-952230031);
            // The title is formatted into go_to_story_360_with_title. This lookup runs only when
            // title is non-null, which is why it sits in its own replace group.
            String contentDescription = title != null
                    ? StringResources_androidKt.stringResource$ar$ds$392c82c8_0(R.string.go_to_story_360_with_title,
                    new Object[]{title}, restartComposer) : null;
            composerImpl.endGroup();
            // Only modifier's flags are forwarded, moved from 0xe to Image's third slot at 0x380.
            ImageKt.Image$ar$ds(painter, contentDescription, resolvedModifier, null, null, 0.0F, restartComposer,
                    dirty << 6 & 0x380, 120);
            modifier = resolvedModifier;
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda9(modifier, title, changed, defaults);
        }
    }

    /**
     * Draws the very-satisfied face with the caller's description and tint; the three compared
     * arguments keep their flags under masks 6, 0x30 and 0x180.
     */
    public static final void HappyFaceIcon_FNF3uiM$ar$ds(Modifier modifier, String contentDescription, long tint,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(356007954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(tint) ? 256 : 128;
        }
        // 0x93 tests bit 0 plus the low bit of each slot. All unchanged gives 2 | 16 | 128 = 146,
        // which skips; a new tint gives 2 | 16 | 256 = 274, and 274 & 0x93 = 18, which redraws.
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(1960963883);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(
                    R.drawable.gs_sentiment_very_satisfied_vd_theme_24, restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // Description flags stay at 0x70, already Icon's second slot, while modifier moves
            // from 0xe by 6 to 0x380 and tint from 0x380 by 3 to 0x1c00.
            IconKt.Icon_ww6aTOc(painter, contentDescription, modifier, tint, restartComposer,
                    dirty & 0x70 | dirty << 6 & 0x380 | dirty << 3 & 0x1c00, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda6(modifier, contentDescription, tint, changed);
        }
    }

    /**
     * Draws the help-outline glyph with the caller's description, always tinted with
     * onSurfaceVariant from the NewsTheme colours.
     */
    public static final void LearnMoreIcon(Modifier modifier, String contentDescription, Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(1068880343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(660809435);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(
                    R.drawable.quantum_gm_ic_help_outline_vd_theme_24, restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // Tint's slot in the flags stays 0 because the colour is read from the theme here
            // rather than passed in.
            IconKt.Icon_ww6aTOc(painter, contentDescription, modifier,
                    NewsTheme.getColors$ar$ds$fe314534_0(restartComposer).colorScheme.onSurfaceVariant, restartComposer,
                    dirty & 0x70 | dirty << 6 & 0x380, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda4(modifier, contentDescription, changed);
        }
    }

    /**
     * Draws the tune glyph described by manage_locations_title and tinted onSurfaceVariant; with
     * modifier as the only argument, (dirty & 3) == 2 means bit 0 is clear and modifier is
     * unchanged.
     */
    public static final void ManageIcon(Modifier modifier, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1635385352);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(1368776081);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_tune_vd_theme_24,
                    restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            IconKt.Icon_ww6aTOc(painter,
                    StringResources_androidKt.stringResource$ar$ds(R.string.manage_locations_title, restartComposer),
                    modifier, NewsTheme.getColors$ar$ds$fe314534_0(restartComposer).colorScheme.onSurfaceVariant,
                    restartComposer, dirty << 6 & 0x380, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda7(modifier, changed);
        }
    }

    /**
     * Draws the vertical more glyph, described with description formatted into
     * more_options_for_description and tinted with the NewsTheme moreOptions colour.
     */
    public static final void MoreOptionsIcon$ar$ds(Modifier modifier, String description, Composer composer,
            int changed) {
        Composer restartComposer = composer.startRestartGroup(-6622425);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(description) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startReplaceGroup(578282121);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_more_vert_vd_theme_24,
                    restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // Only modifier's flags are forwarded, because Icon receives the formatted string
            // rather than description itself.
            IconKt.Icon_ww6aTOc(painter,
                    StringResources_androidKt.stringResource$ar$ds$392c82c8_0(R.string.more_options_for_description,
                    new Object[]{description}, restartComposer), modifier,
                    NewsTheme.getColors$ar$ds$fe314534_0(restartComposer).moreOptions,
                    restartComposer, dirty << 6 & 0x380, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda0(modifier, description, changed);
        }
    }

    /**
     * Draws the dissatisfied face; its flag masks and shifts work exactly as in
     * HappyFaceIcon_FNF3uiM$ar$ds.
     */
    public static final void SadFaceIcon_FNF3uiM$ar$ds(Modifier modifier, String contentDescription, long tint,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1393018888);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(tint) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(388666879);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(
                    R.drawable.gs_sentiment_dissatisfied_vd_theme_24, restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            IconKt.Icon_ww6aTOc(painter, contentDescription, modifier, tint, restartComposer,
                    dirty & 0x70 | dirty << 6 & 0x380 | dirty << 3 & 0x1c00, 0);
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda5(modifier, contentDescription, tint, changed);
        }
    }

    /**
     * Draws the search glyph described by search_button_description and tinted with onSurface from
     * the MaterialTheme colour scheme.
     */
    public static final void SearchIcon$ar$ds(Modifier modifier, Composer composer, int changed) {
        // OR-ing in 6 marks modifier as static, so only bit 0 decides skipping: changed = 0 gives
        // dirty = 6, and 6 & 3 = 2, so the body is skipped whenever the composer allows.
        int dirty = changed | 6;
        Composer restartComposer = composer.startRestartGroup(-1379654619);
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            restartComposer.startReplaceGroup(-1542078263);
            Painter painter = PainterResources_androidKt.painterResource$ar$ds(R.drawable.gs_search_vd_theme_24,
                    restartComposer);
            ((ComposerImpl) restartComposer).endGroup();
            // The icon is placed on Modifier.Companion, and modifier is then set to that value for
            // the replay block.
            IconKt.Icon_ww6aTOc(painter,
                    StringResources_androidKt.stringResource$ar$ds(R.string.search_button_description, restartComposer),
                    companion, MaterialTheme.getColorScheme$ar$ds(restartComposer).onSurface, restartComposer,
                    dirty << 6 & 0x380, 0);
            modifier = companion;
        }
        RecomposeScopeImpl scope = restartComposer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = new IconsKt$$ExternalSyntheticLambda2(modifier, changed);
        }
    }
}
