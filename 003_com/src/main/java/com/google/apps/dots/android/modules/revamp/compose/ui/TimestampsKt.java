/*
 * Renders relative "time ago" timestamps for card labels in Compose, optionally beside a
 * decorative interpunct separator. LastUpdatedTimestamp and the Long/boolean Timestamp both
 * delegate to the long Timestamp. That overload turns epoch milliseconds into a relative string
 * using the time source of the TimestampTextMakerImpl read from LocalTimestampTextMaker. It then
 * hands the string to TimestampText, which draws it either plain or inside the last-updated
 * template. Each function follows the Compose restart-group protocol. A changed int packs a 3-bit
 * state per parameter, and its bit 0 marks a restart whose defaults are already resolved. Omitted
 * style and color fall back to the NewsTheme cardLabel typography and color.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.TextKt;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.shared.LocalProvidablesKt;
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl;
import com.google.apps.dots.android.modules.util.StringUtil;
import com.google.common.time.TimeSource;

import j$.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampsKt {
    /**
     * Draws the interpunct string resource as padded Text that screen readers skip. In
     * defaultFlags, bit 1 means the style was omitted and bit 2 means the color was omitted; each
     * omitted value comes from the theme's cardLabel entry. In changed, style occupies bits 1-3,
     * color occupies bits 4-6, and bit 0 marks a restart.
     */
    public static final void Interpunct(TextStyle style, long color, Composer composer, int changed, int defaultFlags) {
        TextStyle typography;
        Composer $composer = composer.startRestartGroup(-114482577);
        int $dirty;
        // The composer compares the style only when the caller left its slot uncertain (0): 4
        // records a change and 2 records sameness. For example, changed 0 with a new style gives
        // $dirty 4.
        if ((changed & 6) == 0) {
            int styleBits;
            if ((defaultFlags & 1) == 0) {
                typography = style;
                if ($composer.changed(style)) {
                    styleBits = 4;
                } else {
                    styleBits = 2;
                }
            } else {
                typography = style;
                styleBits = 2;
            }
            $dirty = changed | styleBits;
        } else {
            typography = style;
            $dirty = changed;
        }
        // Color uses the next slot the same way: 32 means changed and 16 means same, and an
        // omitted color always counts as same.
        if ((changed & 48) == 0) {
            int colorBits;
            if ((defaultFlags & 2) == 0 && $composer.changed(color)) {
                colorBits = 32;
            } else {
                colorBits = 16;
            }
            $dirty |= colorBits;
        }
        // Masking with 19 keeps bit 0 plus the low "same" bit of both slots. XOR with 18 is zero
        // only when both slots are same and no restart is pending. For example, $dirty 18 gives 18
        // ^ 18 = 0, so the body is skipped if the composer allows.
        if ((($dirty & 19) ^ 18) != 0 || !$composer.getSkipping()) {
            int styleDefault = defaultFlags & 1;
            int colorDefault = defaultFlags & 2;
            $composer.startDefaults();
            // On a first run or with invalid defaults, omitted arguments are read from the theme.
            // Their slots are then cleared to uncertain, because the caller's bits no longer
            // describe them. On a restart, the values captured last time are kept and the defaults
            // group is skipped.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (styleDefault != 0) {
                    $dirty &= -15;
                    typography = NewsTheme.getTypography$ar$ds$317b23a_0($composer).cardLabel;
                }
                if (colorDefault != 0) {
                    color = NewsTheme.getColors$ar$ds$fe314534_0($composer).cardLabel;
                    $dirty &= -113;
                }
            } else {
                $composer.skipToGroupEnd();
                if (styleDefault != 0) {
                    $dirty &= ~14;
                }
                if (colorDefault != 0) {
                    $dirty &= ~112;
                }
            }
            $composer.endDefaults();
            String interpunct = StringResources_androidKt.stringResource$ar$ds(R.string.interpunct, $composer);
            Modifier companion = Modifier.Companion;
            float iconPadding = NewsTheme.getDimensions$ar$ds($composer).iconPadding;
            // Pads by 4 on the first dimension argument. The trailing 2 is the defaults mask that
            // leaves the second argument at its default.
            Modifier padded = PaddingKt.padding_VpY3zN4$default$ar$ds(companion, 4.0f, 0.0f, 2);
            // This group holds one cache slot, so the same lambda instance is reused on every
            // recomposition. The semantics modifier therefore stays equal to its previous value.
            $composer.startReplaceGroup(1849434622);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            Object cachedSemantics = composerImpl.nextSlotForCache();
            if (cachedSemantics == Composer$Companion.Empty) {
                // The separator is decorative, so screen readers skip it.
                Function1<SemanticsPropertyReceiver, Unit> hideSemantics = receiver -> {
                    SemanticsPropertiesKt.hideFromAccessibility(receiver);
                    return Unit.INSTANCE;
                };
                cachedSemantics = hideSemantics;
                composerImpl.updateCachedValue(cachedSemantics);
            }
            Function1 semanticsBlock = (Function1) cachedSemantics;
            composerImpl.endGroup();
            // Color's bits 4-6 shift by 3 into bits 7-9, which is Text's third-argument slot.
            // Style's bits 1-3 shift by 18 into bits 19-21 of the second flags int, where Text's
            // style slot lies.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(interpunct, SemanticsModifierKt.semantics$default$ar$ds(padded, semanticsBlock),
                    color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography, $composer,
                    ($dirty << 3) & 0x380, ($dirty << 18) & 0x380000, 65528);
        } else {
            $composer.skipToGroupEnd();
        }
        // A scope is returned only when the body read observable state. Its block reruns the
        // function with bit 0 set, so the resolved style and color captured here are reused
        // instead of being looked up again.
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            TextStyle style2 = typography;
            long color3 = color;
            scope.block = (nextComposer, ignored) -> {
                Interpunct(style2, color3, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Shows the relative time inside the last-updated template, followed by an interpunct when
     * shouldShowInterpunct is true. lastUpdatedMillis is unboxed, so it must be non-null; a zero
     * or negative value draws nothing.
     */
    public static final void LastUpdatedTimestamp(Long lastUpdatedMillis, boolean shouldShowInterpunct, Composer composer, int changed) {
        int $dirty;
        Composer $composer = composer.startRestartGroup(-1704732019);
        int $dirty2 = changed;
        if ((changed & 6) == 0) {
            if ($composer.changed(lastUpdatedMillis)) {
                $dirty2 = 4;
            } else {
                $dirty2 = 2;
            }
            $dirty2 |= changed;
        }
        if ((changed & 48) == 0) {
            if ($composer.changed(shouldShowInterpunct)) {
                $dirty = 32;
            } else {
                $dirty = 16;
            }
            $dirty2 |= $dirty;
        }
        if ((($dirty2 & 19) ^ 18) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else if (lastUpdatedMillis.longValue() > 0) {
            // The int resource id boxes into the Integer parameter, so this calls the long
            // Timestamp with the template id. Defaults 12 (bits 4 and 8) take style and color from
            // the theme, and $dirty2 & 14 forwards only the timestamp's slot.
            Timestamp(lastUpdatedMillis, R.string.last_update_story_360, null, 0L, $composer, $dirty2 & 14, 12);
            if (shouldShowInterpunct) {
                // Defaults 3 mark both arguments as omitted, so the separator gets the theme style
                // and color. Passing changed 0 leaves it to compare them itself.
                Interpunct(null, 0L, $composer, 0, 3);
            }
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> {
                LastUpdatedTimestamp(lastUpdatedMillis, shouldShowInterpunct, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws text as given, or, when updateTextId is non-null, the last-updated template formatted
     * with text as its single argument.
     */
    public static final void TimestampText(String text, Modifier modifier, Integer updateTextId, TextStyle style, long color, Composer composer, int changed) {
        String displayText = text;
        Composer $composer = composer.startRestartGroup(-1042698819);
        // The modifier slot is fixed at 48 (static) because, outside a restart, the modifier is
        // always replaced by Modifier.Companion below. Callers may therefore pass null.
        int $dirty = ((changed & 6) == 0 ? ($composer.changed(text) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 384) == 0) {
            $dirty |= $composer.changed(updateTextId) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            $dirty |= $composer.changed(style) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            $dirty |= $composer.changed(color) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        // 9363 selects bit 0 and the low bit of each of the five slots. The body is skipped only
        // when all five slots report same or static and no restart is pending.
        if ((($dirty & 9363) ^ 9362) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // Shifting by 6 moves style to bits 4-6 and color to bits 7-9. shiftedDirty & 896 then
            // yields color's slot for Text's third argument.
            int shiftedDirty = $dirty >> 6;
            $composer.startDefaults();
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                resolvedModifier = Modifier.Companion;
            } else {
                $composer.skipToGroupEnd();
                resolvedModifier = modifier;
            }
            $composer.endDefaults();
            // The group keeps slot positions stable whether or not the template string resource is
            // read.
            $composer.startReplaceGroup(-1306176917);
            if (updateTextId != null) {
                updateTextId.intValue();
                // Wraps the relative time in the "last updated" template.
                displayText = StringResources_androidKt.stringResource$ar$ds$392c82c8_0(R.string.last_update_story_360,
                        new Object[]{text}, $composer);
            }
            ((ComposerImpl) $composer).endGroup();
            // The modifier slot passes through unchanged as bits 4-6. Style's bits 10-12 shift by
            // 9 into bits 19-21 of Text's second flags int.
            TextKt.Text__4IGK_g$ar$ds$80ca3413_0(displayText, resolvedModifier, color, 0L, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, style, $composer, ($dirty & 112) | (shiftedDirty & 896),
                    (($dirty << 9) & 0x380000) | 0xc30, 55288);
        }
        // On restart, the captured resolvedModifier is passed back with bit 0 set, so the defaults
        // step keeps it.
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            scope.block = (nextComposer, ignored) -> {
                TimestampText(text, resolvedModifier, updateTextId, style, color, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws an optional leading interpunct followed by the relative time, but only for a non-null
     * positive timestamp; otherwise nothing is drawn, separator included. defaultFlags bits 1, 2,
     * 4 and 8 mark the timestamp, interpunct flag, style and color as omitted.
     */
    public static final void Timestamp(Long timestampMillis, boolean shouldShowInterpunct, TextStyle style, long color, Composer composer, int changed, int defaultFlags) {
        TextStyle textStyle = style;
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(-868537081);
        // An omitted parameter gets 6 (static) in its slot, so the composer never compares it.
        if ((defaultFlags & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed((Object) timestampMillis) ? 4 : 2;
        }
        int interpunctDefault = defaultFlags & 2;
        boolean interpunctGiven = interpunctDefault == 0;
        if (interpunctDefault != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.changed(shouldShowInterpunct) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int styleBits = 128;
            if ((defaultFlags & 4) == 0 && $composer.changed((Object) style)) {
                styleBits = 256;
            }
            $dirty |= styleBits;
        }
        if ((changed & 3072) == 0) {
            int colorBits = 1024;
            if ((defaultFlags & 8) == 0 && $composer.changed(color)) {
                colorBits = 2048;
            }
            $dirty |= colorBits;
        }
        // 1171 keeps bit 0 plus bits 1, 4, 7 and 10, the same-bits of all four slots. Both the
        // skip test and its outcome match Interpunct's.
        if ((($dirty & 1171) ^ 1170) != 0 || !$composer.getSkipping()) {
            int colorDefault = defaultFlags & 8;
            int styleDefault = defaultFlags & 4;
            $composer.startDefaults();
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                // An omitted interpunct flag becomes false here. On a restart this branch is
                // skipped and the captured value stands.
                shouldShowInterpunct &= interpunctGiven;
                if (styleDefault != 0) {
                    $dirty &= -897;
                    textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).cardLabel;
                }
                if (colorDefault != 0) {
                    color = NewsTheme.getColors$ar$ds$fe314534_0($composer).cardLabel;
                    $dirty &= -7169;
                }
            } else {
                $composer.skipToGroupEnd();
                if (styleDefault != 0) {
                    $dirty &= -897;
                }
                if (colorDefault != 0) {
                    $dirty &= -7169;
                }
            }
            $composer.endDefaults();
            // The null check comes before unboxing, and it is the only guard before the long
            // overload is called.
            if (timestampMillis != null && timestampMillis.longValue() > 0) {
                $composer.startReplaceGroup(-1440471612);
                if (shouldShowInterpunct) {
                    // ($dirty >> 6) & 126 moves style's bits 7-9 and color's bits 10-12 down into
                    // Interpunct's slots at bits 1-3 and 4-6.
                    Interpunct(textStyle, color, $composer, ($dirty >> 6) & 126, 0);
                }
                ((ComposerImpl) $composer).endGroup();
                // With null in the Integer position, this resolves to the long overload, and
                // defaults 2 marks updateTextId as omitted. The mask 8078 keeps the timestamp,
                // style and color slots. It drops the interpunct slot, which in the callee belongs
                // to updateTextId.
                Timestamp(timestampMillis, null, textStyle, color, $composer, $dirty & 8078, 2);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // The block captures the resolved flag, style and color, so a restart reuses them.
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        if (scope != null) {
            boolean showInterpunct = shouldShowInterpunct;
            TextStyle style2 = textStyle;
            long color3 = color;
            scope.block = (nextComposer, ignored) -> {
                Timestamp(timestampMillis, showInterpunct, style2, color3, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Formats timestampMillis as a relative past-time string and draws it through TimestampText.
     * When updateTextId is omitted (defaultFlags bit 2), it becomes null and the plain relative
     * text is shown.
     */
    public static final void Timestamp(long timestampMillis, Integer updateTextId, TextStyle style, long color, Composer composer, int changed, int defaultFlags) {
        TextStyle textStyle = style;
        Integer textId = updateTextId;
        int $dirty = changed;
        Composer $composer = composer.startRestartGroup(1398227936);
        if ((defaultFlags & 1) != 0) {
            $dirty |= 6;
        } else if ((changed & 6) == 0) {
            $dirty |= $composer.changed(timestampMillis) ? 4 : 2;
        }
        int updateTextIdDefault = defaultFlags & 2;
        if (updateTextIdDefault != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= $composer.changed(updateTextId) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int styleBits = 128;
            if ((defaultFlags & 4) == 0 && $composer.changed(style)) {
                styleBits = 256;
            }
            $dirty |= styleBits;
        }
        if ((changed & 3072) == 0) {
            int colorBits = 1024;
            if ((defaultFlags & 8) == 0 && $composer.changed(color)) {
                colorBits = 2048;
            }
            $dirty |= colorBits;
        }
        if ((($dirty & 1171) ^ 1170) != 0 || !$composer.getSkipping()) {
            int colorDefault = defaultFlags & 8;
            int styleDefault = defaultFlags & 4;
            $composer.startDefaults();
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                if (updateTextIdDefault != 0) {
                    textId = null;
                }
                if (styleDefault != 0) {
                    $dirty &= -897;
                    textStyle = NewsTheme.getTypography$ar$ds$317b23a_0($composer).cardLabel;
                }
                if (colorDefault != 0) {
                    color = NewsTheme.getColors$ar$ds$fe314534_0($composer).cardLabel;
                    $dirty &= -7169;
                }
            } else {
                $composer.skipToGroupEnd();
                if (styleDefault != 0) {
                    $dirty &= -897;
                }
                if (colorDefault != 0) {
                    $dirty &= -7169;
                }
            }
            $composer.endDefaults();
            // LocalTimestampTextMaker must supply a TimestampTextMakerImpl; the cast throws
            // otherwise.
            TimestampTextMakerImpl timestampTextMaker = (TimestampTextMakerImpl) $composer.consume(LocalProvidablesKt.LocalTimestampTextMaker);
            $composer.startReplaceGroup(5004770);
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // A value of 4 in the timestamp slot means changed. A restart with an unchanged
            // timestamp reuses the cached string, so the text does not advance with the clock
            // until the timestamp changes or the slot is new.
            Object cachedText = composerImpl.nextSlotForCache();
            // Recompute the relative time only when the timestamp changed.
            if (($dirty & 14) == 4 || cachedText == Composer$Companion.Empty) {
                TimeSource timeSource = timestampTextMaker.timeSource;
                cachedText = StringUtil.relativePastTimeString(Instant.ofEpochMilli(timestampMillis), timeSource);
                composerImpl.updateCachedValue(cachedText);
            }
            String relativeTime = (String) cachedText;
            composerImpl.endGroup();
            // ($dirty << 3) & 65408 moves the updateTextId, style and color slots up one slot into
            // TimestampText's bits 7-15. The text slot stays 0, so TimestampText compares the
            // string itself. For example, style-different 256 becomes 2048.
            TimestampText(relativeTime, null, textId, textStyle, color, $composer, ($dirty << 3) & 65408);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = $composer.endRestartGroup$ar$class_merging();
        // The block captures textId after defaulting, so a restart keeps a null that came from an
        // omitted argument.
        if (scope != null) {
            Integer textId2 = textId;
            TextStyle style2 = textStyle;
            long color3 = color;
            scope.block = (nextComposer, ignored) -> {
                Timestamp(timestampMillis, textId2, style2, color3, (Composer) nextComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                return Unit.INSTANCE;
            };
        }
    }
}
