/*
 * Draws article text with Compose: an author line and hero, medium and small headlines, styled
 * from the garamond entries of NewsTheme's typography and colors. Each function opens a restart
 * group and builds a change mask from the caller's flags and the composer's own comparisons. It
 * then either skips to the group end or emits text through TextKt.Text or
 * CustomFontTextKt.CustomFontText, repacking its flags for that callee. Finally it closes the
 * group and, if a scope comes back, stores a lambda that replays the same call.
 */
package com.google.apps.dots.android.modules.revamp.compose.garamond.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;

import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.attachment.TypefaceCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.proto.DotsShared$Author;

import kotlin.Unit;

public final class GaramondHeadlinesKt {
    /**
     * Shows the author's name in secondary text color; a null author or an empty name emits no
     * text, though the group is still opened and closed.
     */
    public static final void GaramondAuthor(DotsShared$Author author, Composer composer, int changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-883550707);
        // Bits 1–2 hold this parameter's status; when the caller left them zero the composer
        // compares the author itself, recording 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            $dirty = changed | (true != startRestartGroup.changed(author) ? 2 : 4);
        } else {
            $dirty = changed;
        }
        // Skip only when the author is known to be unchanged.
        if ((($dirty & 3) ^ 2) != 0 || !startRestartGroup.getSkipping()) {
            if (author != null) {
                boolean hasName = false;
                if (author.name_.length() > 0) {
                    hasName = true;
                }
                if (hasName) {
                    String name = author.name_;
                    name.getClass();
                    TextStyle garamondAuthor = NewsTheme.getTypography$ar$ds$317b23a_0(startRestartGroup).garamondAuthor;
                    long secondaryText = NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).garamond.secondaryText;
                    TextKt.Text__4IGK_g$ar$ds$80ca3413_0(name, null, secondaryText, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, garamondAuthor, startRestartGroup, 0, 3120, 55290);
                }
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means nothing needs restarting, so no replay lambda is stored.
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, force) -> {
                // Setting bit 0 before updateChangedFlags makes the replay treat its arguments as
                // forced rather than trusting the old flags.
                GaramondAuthor(author, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Renders a non-empty headline with the hero style and primary garamond color through the
     * custom-font text path; an empty string emits nothing.
     */
    public static final void GaramondHeroHeadline(String headline, TypefaceCallbacksImpl typefaceCallbacks, String textTag, Composer composer, int changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1567631664);
        if ((changed & 6) == 0) {
            $dirty = changed | (true != startRestartGroup.changed(headline) ? 2 : 4);
        } else {
            $dirty = changed;
        }
        // Each later parameter takes the next three-bit slot: typefaceCallbacks uses 16/32 and
        // textTag 128/256, both compared only when the caller gave no status.
        if ((changed & 48) == 0) {
            $dirty |= true != startRestartGroup.changedInstance(typefaceCallbacks) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            $dirty |= true != startRestartGroup.changed(textTag) ? 128 : 256;
        }
        // Example: if all three arguments are unchanged, $dirty holds 2|16|128 = 146, so ($dirty &
        // 147) ^ 146 is 0 and the body may be skipped; a set force bit 0 or any changed bit
        // prevents it.
        if ((($dirty & 147) ^ 146) != 0 || !startRestartGroup.getSkipping()) {
            boolean hasHeadline = false;
            if (headline.length() > 0) {
                hasHeadline = true;
            }
            if (hasHeadline) {
                // The shifts move textTag's 128/256 to 2/4, headline's 2/4 to 16/32 and
                // typefaceCallbacks's 16/32 to 524288/1048576; 221184 is a constant ORed in for
                // the fixed arguments.
                CustomFontTextKt.CustomFontText(textTag, headline, NewsTheme.getTypography$ar$ds$317b23a_0(startRestartGroup).garamondHeroHeadline, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).garamond.primaryText, 3, typefaceCallbacks, null, null, startRestartGroup, (($dirty >> 6) & 14) | 221184 | (($dirty << 3) & 112) | (($dirty << 15) & 3670016), 384);
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, force) -> {
                GaramondHeroHeadline(headline, typefaceCallbacks, textTag, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Unlike the hero variant this has no empty-string check and takes its color and text
     * decoration from the caller, using headlineLarge style.
     */
    public static final void GaramondMediumHeadline(String headline, TypefaceCallbacksImpl typefaceCallbacks, String textTag, TextDecoration textDecoration, long color, Composer composer, int changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-146575145);
        if ((changed & 6) == 0) {
            $dirty = changed | (true != startRestartGroup.changed(headline) ? 2 : 4);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= true != startRestartGroup.changedInstance(typefaceCallbacks) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            $dirty |= true != startRestartGroup.changed(textTag) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            $dirty |= true != startRestartGroup.changed(textDecoration) ? 1024 : 2048;
        }
        // A long color compares by value, recording 8192 when unchanged or 16384 when changed.
        if ((changed & 24576) == 0) {
            $dirty |= true != startRestartGroup.changed(color) ? 8192 : 16384;
        }
        // Five parameters, so the unchanged pattern is 2|16|128|1024|8192 = 9362 and the mask adds
        // bit 0 to make 9363.
        if ((($dirty & 9363) ^ 9362) != 0 || !startRestartGroup.getSkipping()) {
            TextStyle headlineLarge = NewsTheme.getTypography$ar$ds$317b23a_0(startRestartGroup).headlineLarge;
            int shiftedDirty = $dirty << 15;
            // Besides the shifts used in the hero call, color's 8192/16384 moves right by 3 to
            // 1024/2048 and textDecoration's 1024/2048 moves left by 15 into the 234881024 mask.
            CustomFontTextKt.CustomFontText(textTag, headline, headlineLarge, color, 2, typefaceCallbacks, null, textDecoration, startRestartGroup, (($dirty >> 6) & 14) | 221184 | (($dirty << 3) & 112) | (($dirty >> 3) & 7168) | (3670016 & shiftedDirty) | (shiftedDirty & 234881024), 128);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, force) -> {
                GaramondMediumHeadline(headline, typefaceCallbacks, textTag, textDecoration, color, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Overload using the plain material Text with a caller-supplied modifier instead of custom
     * typefaces; it has no empty-string check.
     */
    public static final void GaramondSmallHeadline(String headline, Modifier modifier, Composer composer, int changed) {
        int $dirty;
        // Fails with a NullPointerException on a null modifier before any group is started, so no
        // group is left open.
        modifier.getClass();
        Composer startRestartGroup = composer.startRestartGroup(-800692240);
        if ((changed & 6) == 0) {
            $dirty = changed | (true != startRestartGroup.changed(headline) ? 2 : 4);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        if ((($dirty & 19) ^ 18) != 0 || !startRestartGroup.getSkipping()) {
            TextStyle headlineSmall = NewsTheme.getTypography$ar$ds$317b23a_0(startRestartGroup).headlineSmall;
            // headline and modifier are also Text's first two arguments, so their flags pass
            // through unchanged as $dirty & 126, covering bits 1 to 6.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(headline, modifier, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).garamond.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 3, 1, null, headlineSmall, startRestartGroup, $dirty & 126, 27648, 40952);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, force) -> {
                GaramondSmallHeadline(headline, modifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Custom-font overload of the small headline: headlineSmall style, primary garamond color, and
     * no empty-string check, unlike the hero headline.
     */
    public static final void GaramondSmallHeadline(String headline, TypefaceCallbacksImpl typefaceCallbacks, String textTag, Composer composer, int changed) {
        int $dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1044665119);
        if ((changed & 6) == 0) {
            $dirty = changed | (true != startRestartGroup.changed(headline) ? 2 : 4);
        } else {
            $dirty = changed;
        }
        if ((changed & 48) == 0) {
            $dirty |= true != startRestartGroup.changedInstance(typefaceCallbacks) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            $dirty |= true != startRestartGroup.changed(textTag) ? 128 : 256;
        }
        if ((($dirty & 147) ^ 146) != 0 || !startRestartGroup.getSkipping()) {
            // Flag packing matches GaramondHeroHeadline, since the argument positions and the 384
            // trailing value are the same.
            CustomFontTextKt.CustomFontText(textTag, headline, NewsTheme.getTypography$ar$ds$317b23a_0(startRestartGroup).headlineSmall, NewsTheme.getColors$ar$ds$fe314534_0(startRestartGroup).garamond.primaryText, 3, typefaceCallbacks, null, null, startRestartGroup, (($dirty >> 6) & 14) | 221184 | (($dirty << 3) & 112) | (($dirty << 15) & 3670016), 384);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = (restartComposer, force) -> {
                // Replays this three-argument overload, not the modifier one, because the lambda
                // captures these parameters.
                GaramondSmallHeadline(headline, typefaceCallbacks, textTag, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }
}
