/*
 * Renders a story's full coverage button in two styles, a compact icon button and a full-width
 * outlined button. Callers use the MiscCallbacks overloads, which wrap the button in a visual
 * element with a fixed id and remember a click action that calls onFullCoverageClicked(storyId).
 * They pass that action through onClickWithLogging and then call the matching Function0 overload,
 * which draws the button. All four functions follow the Compose restart-group protocol: they work
 * out dirty bits for their parameters, skip when every parameter is unchanged, and register a
 * block that re-runs the call with the same arguments.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.InteractiveComponentSizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.compose.IconButtonKt;
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData;
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme;
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.IconsKt;
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ButtonsKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.ClickHandlersKt;
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElementsKt;
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FullCoverageButtonsKt {
    /**
     * Entry point for the compact variant: it wraps the icon button in a visual element, builds a
     * click action bound to storyId, and hands drawing to the Function0 overload below.
     */
    public static final void FullCoverageIconButton(final MiscCallbacks miscCallbacks, final String description, final Modifier modifier, final String storyId, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-106688519);
        int dirty;
        // Each parameter owns three change bits, starting at bit 1. When the caller left them at 0
        // (uncertain), the composer is asked, giving 2 for same or 4 for different, shifted to
        // that parameter's slot (16/32, 128/256, 1024/2048).
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(miscCallbacks) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(description) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            dirty |= true != startRestartGroup.changed(storyId) ? 1024 : 2048;
        }
        // Skip recomposition when none of the parameters changed.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The content lambda is remembered under a fixed key so its identity stays stable
            // across recompositions, and the trailing 2 marks the second argument as defaulted, so
            // the null passed there is not used.
            VisualElementsKt.VisualElement(VisualElementData.simpleVe(91637), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-762536737, new Function3() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
                    Modifier veModifier = (Modifier) modifierArg;
                    Composer innerComposer = (Composer) composerArg;
                    int intValue = ((Number) flagsArg).intValue();
                    // getClass() throws on a null modifier, so a missing visual-element modifier
                    // fails before anything is drawn.
                    veModifier.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= true != innerComposer.changed(veModifier) ? 2 : 4;
                    }
                    // Runs the body unless the supplied modifier is known unchanged and the
                    // composer allows skipping.
                    if ((intValue & 19) != 18 || !innerComposer.getSkipping()) {
                        // The visual-element modifier comes first, so the caller's modifier is
                        // chained inside it.
                        Modifier then = veModifier.then(modifier);
                        innerComposer.startReplaceGroup(-1633490746);
                        // The bitwise | keeps both changed() calls, so both values are compared
                        // and recorded on every pass. A short-circuit || would skip the storyId
                        // check whenever the callbacks changed, leaving the recorded slots out of
                        // step between compositions.
                        boolean changedInstance = innerComposer.changedInstance(miscCallbacks);
                        boolean callbackChanged = changedInstance | innerComposer.changed(storyId);
                        Object rememberedValue = innerComposer.rememberedValue();
                        // Empty marks the first composition. Otherwise a new click lambda is built
                        // only when miscCallbacks or storyId changed, so the button keeps the same
                        // onClick instance while both stay equal.
                        if (callbackChanged || rememberedValue == Composer$Companion.Empty) {
                            rememberedValue = new Function0() {
                                @Override
                                public final Object invoke() {
                                    miscCallbacks.onFullCoverageClicked(storyId);
                                    return Unit.INSTANCE;
                                }
                            };
                            innerComposer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        innerComposer.endReplaceGroup();
                        // The remembered action is wrapped by onClickWithLogging before use, and
                        // the 0 flags leave every change check to the callee.
                        FullCoverageButtonsKt.FullCoverageIconButton(ClickHandlersKt.onClickWithLogging(onClick, innerComposer, 0), then, description, innerComposer, 0);
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 384, 2);
        }
        // endRestartGroup returns null when nothing can restart this call. Otherwise the block
        // re-runs it with the captured arguments and the original flags with bit 0 set, passed
        // through updateChangedFlags.
        RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (recomposeScope != null) {
            recomposeScope.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    ((Integer) flagsArg).intValue();
                    FullCoverageButtonsKt.FullCoverageIconButton(miscCallbacks, description, modifier, storyId, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Draws the icon button for a given click action. It tracks three parameters (onClick,
     * modifier, description), so the skip test uses 147 and 146: bit 0 plus the low bits 2, 16 and
     * 128 of the three slots.
     */
    public static final void FullCoverageIconButton(final Function0 function0, final Modifier modifier, final String description, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(1246243270);
        if ((changed & 6) == 0) {
            if (startRestartGroup.changedInstance(function0)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changed(description) ? 128 : 256;
        }
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The modifier is widened to the minimum interactive size for touch targets, and
            // (dirty & 14) forwards just the onClick slot's bits so IconButton can skip when the
            // action is unchanged.
            IconButtonKt.IconButton$ar$class_merging$ar$ds$33ce5846_0(function0, InteractiveComponentSizeKt.minimumInteractiveComponentSize(modifier), false, null, null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-1072697880, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // Masking with 3 checks the lambda's own flags; a value of 2 means nothing
                    // changed, so the icon is skipped when the composer allows it.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        float footerButtonIconSize = NewsTheme.getDimensions$ar$ds(innerComposer).footerButtonIconSize;
                        // The icon is drawn at a fixed 20 dp and is given description.
                        IconsKt.FullCoverageIcon(SizeKt.size_3ABfNKs(companion, 20.0F), description, innerComposer, 0, 0);
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, (dirty & 14) | 1572864, 60);
        }
        RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (recomposeScope != null) {
            recomposeScope.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    ((Integer) flagsArg).intValue();
                    FullCoverageButtonsKt.FullCoverageIconButton(function0, modifier, description, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Same flow as the MiscCallbacks icon overload, with the same visual element id and the same
     * 1171/1170 skip test, but it ends in the full-width outlined button.
     */
    public static final void FullCoverageLargeButton(final MiscCallbacks miscCallbacks, final String description, final Modifier modifier, final String storyId, Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(-69778591);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (true != startRestartGroup.changedInstance(miscCallbacks) ? 2 : 4) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(description) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 128 : 256;
        }
        if ((changed & 3072) == 0) {
            dirty |= true != startRestartGroup.changed(storyId) ? 1024 : 2048;
        }
        // Skip recomposition when none of the parameters changed.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            VisualElementsKt.VisualElement(VisualElementData.simpleVe(91637), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(1073763131, new Function3() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object flagsArg) {
                    Modifier veModifier = (Modifier) modifierArg;
                    Composer innerComposer = (Composer) composerArg;
                    int intValue = ((Number) flagsArg).intValue();
                    veModifier.getClass();
                    if ((intValue & 6) == 0) {
                        intValue |= true != innerComposer.changed(veModifier) ? 2 : 4;
                    }
                    if ((intValue & 19) != 18 || !innerComposer.getSkipping()) {
                        innerComposer.startReplaceGroup(-1633490746);
                        boolean changedInstance = innerComposer.changedInstance(miscCallbacks);
                        boolean callbackChanged = changedInstance | innerComposer.changed(storyId);
                        Object rememberedValue = innerComposer.rememberedValue();
                        if (callbackChanged || rememberedValue == Composer$Companion.Empty) {
                            rememberedValue = new Function0() {
                                @Override
                                public final Object invoke() {
                                    miscCallbacks.onFullCoverageClicked(storyId);
                                    return Unit.INSTANCE;
                                }
                            };
                            innerComposer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        innerComposer.endReplaceGroup();
                        // The visual-element modifier is chained directly in the call, with the
                        // caller's modifier inside it, as in the icon variant.
                        FullCoverageButtonsKt.FullCoverageLargeButton(ClickHandlersKt.onClickWithLogging(onClick, innerComposer, 0), veModifier.then(modifier), description, innerComposer, 0);
                    } else {
                        innerComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            }, startRestartGroup), startRestartGroup, 384, 2);
        }
        RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (recomposeScope != null) {
            recomposeScope.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    ((Integer) flagsArg).intValue();
                    FullCoverageButtonsKt.FullCoverageLargeButton(miscCallbacks, description, modifier, storyId, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }

    /**
     * Draws the outlined button for a click action, using the same three-slot dirty bits and
     * 147/146 skip test as the icon overload.
     */
    public static final void FullCoverageLargeButton(final Function0 function0, final Modifier modifier, final String description, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(-1290598562);
        if ((changed & 6) == 0) {
            if (startRestartGroup.changedInstance(function0)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= true != startRestartGroup.changed(modifier) ? 16 : 32;
        }
        if ((changed & 384) == 0) {
            dirty |= true != startRestartGroup.changed(description) ? 128 : 256;
        }
        if ((dirty & 147) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The button fills the available width. Its content lambda gets a string resource
            // formatted with description as its single argument, resolved during this composition
            // so a new description yields a new string. (dirty & 14) again forwards only the
            // onClick bits.
            ButtonsKt.OutlinedButton(function0, SizeKt.fillMaxWidth$default$ar$ds(modifier), null, ComposableLambdaKt.rememberComposableLambda$ar$ds$ar$class_merging(-733509302, new FullCoverageButtonsKt$FullCoverageLargeButton$4(StringResources_androidKt.stringResource$ar$ds$392c82c8_0(R.string.go_to_story_360_with_title, new Object[]{description}, startRestartGroup)), startRestartGroup), startRestartGroup, (dirty & 14) | 3072, 4);
        }
        // Registers the same restart block pattern as the other overloads, capturing this
        // overload's three arguments.
        RecomposeScopeImpl recomposeScope = startRestartGroup.endRestartGroup$ar$class_merging();
        if (recomposeScope != null) {
            recomposeScope.block = new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object flagsArg) {
                    ((Integer) flagsArg).intValue();
                    FullCoverageButtonsKt.FullCoverageLargeButton(function0, modifier, description, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
