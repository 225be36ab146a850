/*
 * Wraps composable content so that it animates in and out as a Blockable's visibility changes,
 * based on the denylist state and topic blockability read from composition locals. Both functions
 * work out visibility the same way and keep it in a composer cache slot across recompositions.
 * They then pass that Boolean to AnimatedVisibility. The horizontal variant only fades, while the
 * vertical one also slides and expands or shrinks the content. Each one registers a lambda that
 * reruns it with the same arguments when its restart scope is invalidated.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.animations;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import com.google.apps.dots.android.modules.revamp.carddata.Blockable;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.shared.LocalProvidablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BlockingAnimationsKt {
    /**
     * Shows content while the blockable is visible and fades it out when it becomes blocked. The
     * fade-in starts at alpha 0.3 rather than 0, so reappearing content never starts fully
     * transparent.
     */
    public static final void WithHorizontalBlockingAnimation(final Blockable blockable,
                                                             final Function2 content,
                                                             Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-1354538157);
        // Work out the changed flags of both parameters to decide whether this call can be skipped.
        int dirty = ($changed & 6) == 0
                ? ($composer2.changedInstance(blockable) ? 4 : 2) | $changed
                : $changed;
        int dirty2 = ($changed & 48) == 0
                ? dirty | ($composer2.changedInstance(content) ? 32 : 16)
                : dirty;
        // Mask 0x13 covers the force bit 0 and bits 1 and 4, so the call is skippable only when
        // both inputs read as unchanged. For example, with $changed 0 and neither input changed,
        // dirty is 2 and dirty2 is 18, which is skippable. If blockable changed, dirty2 is 4|16 =
        // 20, and 20 & 0x13 is 16, so the body runs.
        boolean skippable = (dirty2 & 0x13) == 18;
        if (!(skippable && $composer2.getSkipping())) {
            // Reading these locals here means that a newly provided denylist state or blockability
            // value recomposes this function.
            Blockable.DenylistState denylistState = (Blockable.DenylistState) $composer2.consume(LocalProvidablesKt.LocalDenylistState);
            boolean blockability = (Boolean) $composer2.consume(LocalProvidablesKt.LocalTopicBlockability);
            // Works like remember: visibility is stored in the next cache slot. It is recomputed
            // only when the slot is still Empty on first composition, or when blockable or
            // denylistState differs from the last call; otherwise the stored Boolean is reused.
            $composer2.startReplaceGroup(-1633490746);
            boolean blockableChanged = $composer2.changed(blockable);
            boolean invalid = blockableChanged | $composer2.changed(denylistState);
            ComposerImpl composerImpl = (ComposerImpl) $composer2;
            Object cachedVisible = composerImpl.nextSlotForCache();
            if (invalid || cachedVisible == Composer$Companion.Empty) {
                cachedVisible = blockable.isVisible(denylistState, blockability);
                composerImpl.updateCachedValue(cachedVisible);
            }
            boolean isVisible = (Boolean) cachedVisible;
            // Closes the replace group opened above; each start must pair with an end or the
            // composer's slots fall out of step.
            composerImpl.endGroup();
            float blockingInitialAlpha = NewsTheme.getDimensions$ar$ds($composer2).blockingInitialAlpha;
            // When isVisible turns false, AnimatedVisibility runs the exit fade and then removes
            // the content from composition.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null, EnterExitTransitionKt.fadeIn$default$ar$ds(null, 0.3F, 1), EnterExitTransitionKt.fadeOut$default$ar$ds(null, 3), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-241818069, new Function3<AnimatedVisibilityScopeImpl, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(AnimatedVisibilityScopeImpl scope, Composer composer, Integer changed) {
                    content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 199680, 18);
        } else {
            // Nothing changed, so the slots written last time stay in place and the earlier UI is
            // kept.
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup$ar$class_merging();
        // A scope is returned only when this group needs one for later recomposition; the lambda
        // lets Compose rerun just this function with the same arguments.
        if (endRestartGroup != null) {
            endRestartGroup.block = new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer force) {
                    // Bit 0 of the flags is set, so the skippable check fails and the body reruns.
                    BlockingAnimationsKt.WithHorizontalBlockingAnimation(blockable, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Same visibility logic as the horizontal variant. On entry the content also slides down and
     * expands from its top edge. On exit it slides out, shrinks and fades.
     */
    public static final void WithVerticalBlockingAnimation(final Blockable blockable,
                                                           final Function2 content,
                                                           Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-796550591);
        // Work out the changed flags of both parameters to decide whether this call can be skipped.
        int dirty = ($changed & 6) == 0
                ? ($composer2.changedInstance(blockable) ? 4 : 2) | $changed
                : $changed;
        int dirty2 = ($changed & 48) == 0
                ? dirty | ($composer2.changedInstance(content) ? 32 : 16)
                : dirty;
        boolean skippable = (dirty2 & 0x13) == 18;
        if (!(skippable && $composer2.getSkipping())) {
            Blockable.DenylistState denylistState = (Blockable.DenylistState) $composer2.consume(LocalProvidablesKt.LocalDenylistState);
            boolean blockability = (Boolean) $composer2.consume(LocalProvidablesKt.LocalTopicBlockability);
            $composer2.startReplaceGroup(-1633490746);
            boolean blockableChanged = $composer2.changed(blockable);
            boolean invalid = blockableChanged | $composer2.changed(denylistState);
            ComposerImpl composerImpl = (ComposerImpl) $composer2;
            Object cachedVisible = composerImpl.nextSlotForCache();
            if (invalid || cachedVisible == Composer$Companion.Empty) {
                cachedVisible = blockable.isVisible(denylistState, blockability);
                composerImpl.updateCachedValue(cachedVisible);
            }
            boolean isVisible = (Boolean) cachedVisible;
            composerImpl.endGroup();
            final Density density = (Density) $composer2.consume(CompositionLocalsKt.LocalDensity);
            float blockingOffset = NewsTheme.getDimensions$ar$ds($composer2).blockingOffset;
            // Negative, so the entering content starts above its resting position.
            final float offsetDp = -40.0f;
            // The lambda is cached, keyed on density and offset. It ignores its argument and
            // converts the fixed offset to pixels. For example, at density 2.0, -40 dp gives -80
            // px, so the content starts 80 px higher.
            $composer2.startReplaceGroup(-1633490746);
            boolean densityChanged = $composer2.changed(density);
            invalid = densityChanged | $composer2.changed(offsetDp);
            Object cachedOffset = composerImpl.nextSlotForCache();
            if (invalid || cachedOffset == Composer$Companion.Empty) {
                Function1<Integer, Integer> offsetLambda = it -> density.roundToPx_0680j_4(offsetDp);
                cachedOffset = offsetLambda;
                composerImpl.updateCachedValue(cachedOffset);
            }
            Function1 initialOffsetY = (Function1) cachedOffset;
            composerImpl.endGroup();
            // Combines the slide with an expansion anchored at the top, so the space opens
            // downward while the content moves in.
            EnterTransition enterTransition = EnterExitTransitionKt.slideInVertically$default$ar$ds(initialOffsetY).plus(EnterExitTransitionKt.expandVertically$default$ar$class_merging$ar$ds(Alignment$Companion.Top$ar$class_merging, 13));
            float blockingInitialAlpha = NewsTheme.getDimensions$ar$ds($composer2).blockingInitialAlpha;
            // The enter transition adds a fade from alpha 0.3. The exit chains the vertical slide,
            // the shrink and the fade so that they run together.
            AnimatedVisibilityKt.AnimatedVisibility(isVisible, null, enterTransition.plus(EnterExitTransitionKt.fadeIn$default$ar$ds(null, 0.3F, 1)), EnterExitTransitionKt.slideOutVertically$default$ar$ds(null, 3).plus(EnterExitTransitionKt.shrinkVertically$default$ar$class_merging$ar$ds()).plus(EnterExitTransitionKt.fadeOut$default$ar$ds(null, 3)), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(299578137, new Function3<AnimatedVisibilityScopeImpl, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(AnimatedVisibilityScopeImpl scope, Composer composer, Integer changed) {
                    content.invoke(composer, 0);
                    return Unit.INSTANCE;
                }
            }, $composer2), $composer2, 199680, 18);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = $composer2.endRestartGroup$ar$class_merging();
        if (endRestartGroup != null) {
            endRestartGroup.block = new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer, Integer force) {
                    BlockingAnimationsKt.WithVerticalBlockingAnimation(blockable, content, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
