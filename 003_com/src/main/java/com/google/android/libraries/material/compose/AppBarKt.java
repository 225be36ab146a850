/*
 * Wraps three material3 top app bar composables and keeps a saveable app bar state. Each wrapper
 * opens a restart group and builds change flags, giving each argument a code for same or
 * different. It then either skips the group or sets the defaults and calls the matching
 * androidx.compose.material3 function. It then stores a lambda in the restart scope that calls the
 * wrapper again with the resolved values and bit 0 of the flags set. rememberTopAppBarState keeps
 * a TopAppBarState across recompositions and saved-state restoration.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarKt {
  public static final int NoOp = 0;

  static {
    new CubicBezierEasing(0.8f, 0.0f, 0.8f, 0.15f);
  }

  /**
   * Bit 0 of changed marks a run started from the restart scope. Above it, each argument owns a
   * three-bit slot starting at bit 1, 4, 7 and so on. The low two bits of a slot hold 2 when the
   * value equals the previous one and 4 when it differs. Slots the caller leaves at zero are
   * filled below by asking the composer.
   */
  public static final void CenterAlignedTopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed) {
    int i3;
    int i4;
    int i5;
    int i6;
    WindowInsets windowInsets2;
    Modifier modifier2;
    float expandedHeight2;
    Composer composer2 = composer.startRestartGroup(32813111);
    if ((changed & 6) == 0) {
        // changedInstance compares by identity, so a new lambda instance for the title counts as
        // changed.
        if (true != composer2.changedInstance(title)) {
            i6 = 2;
        } else {
            i6 = 4;
        }
        i3 = changed | i6;
    } else {
        i3 = changed;
    }
    // The modifier is always treated as unchanged.
    i3 |= 48;
    if ((changed & 384) == 0) {
        if (true != composer2.changedInstance(navigationIcon)) {
            i5 = 128;
        } else {
            i5 = 256;
        }
        i3 |= i5;
    }
    if ((changed & 3072) == 0) {
        if (true != composer2.changedInstance(actions)) {
            i4 = 1024;
        } else {
            i4 = 2048;
        }
        i3 |= i4;
    }
    // The expanded height slot always gets both bits, and the insets slot is marked unchanged
    // without any comparison when the caller left it blank.
    i3 |= 24576;
    if ((changed & 196608) == 0) {
        i3 |= 65536;
    }
    if ((changed & 1572864) == 0) {
        // Colors and scroll behavior are compared with changed, which uses equals rather than
        // identity.
        if (true != composer2.changed(colors)) {
            i3 |= 524288;
        } else {
            i3 |= 1048576;
        }
    }
    if ((12582912 & changed) == 0) {
        if (true != composer2.changed(scrollBehavior)) {
            i3 |= 4194304;
        } else {
            i3 |= 8388608;
        }
    }
    // The mask 4793491 selects bit 0 plus the low bit of each of the eight slots, and 4793490
    // means no slot reports a change and this is not a restart. Example: if only the title is a
    // new instance, its slot holds 4, bit 1 is clear, and the masked value is 4793488, so the bar
    // is composed again.
    if (((4793491 & i3) == 4793490 && composer2.getSkipping())) {
        composer2.skipToGroupEnd();
        modifier2 = modifier;
        expandedHeight2 = expandedHeight;
        windowInsets2 = windowInsets;
    } else {
        composer2.startDefaults();
        // Defaults are taken on a normal call and whenever the composer reports them invalid. On
        // those calls the modifier, the 64 height and the insets come from here, not from the
        // arguments. On a restart with valid defaults, the values captured by the restart lambda
        // are kept.
        if (((changed & 1) == 0) || composer2.getDefaultsInvalid()) {
            Modifier.Companion companion = Modifier.Companion;
            windowInsets2 = TopAppBarDefaults.getWindowInsets$ar$ds(composer2);
            expandedHeight2 = 64.0f;
            modifier2 = companion;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            expandedHeight2 = expandedHeight;
            windowInsets2 = windowInsets;
        }
        composer2.endDefaults();
        // 33095678 clears bit 0 and the insets slot (bits 16–18) and keeps the other slots before
        // the flags reach the material3 function.
        androidx.compose.material3.AppBarKt.CenterAlignedTopAppBar_GHTll3U$ar$ds(title, modifier2, navigationIcon, actions, expandedHeight2, windowInsets2, colors, scrollBehavior, composer2, i3 & 33095678);
    }
    RecomposeScopeImpl scope = composer2.endRestartGroup$ar$class_merging();
    if (scope != null) {
        // Re-runs this composable when its scope is recomposed.
        scope.block = (Function2) (nextComposer, ignored) -> {
            // The lambda captures the resolved values, not the raw arguments, and changed | 1 sets
            // bit 0 so the re-run takes the restart branch of the defaults block.
            CenterAlignedTopAppBar(title, modifier2, navigationIcon, actions, expandedHeight2, windowInsets2, colors, scrollBehavior, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }
  }

  /**
   * Same flag layout, skip test and default handling as CenterAlignedTopAppBar, under its own
   * group key.
   */
  public static final void TopAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed) {
    int i3;
    int i4;
    int i5;
    int i6;
    WindowInsets windowInsets2;
    Modifier modifier2;
    float expandedHeight2;
    Composer composer2 = composer.startRestartGroup(1410331364);
    if ((changed & 6) == 0) {
        if (true != composer2.changedInstance(title)) {
            i6 = 2;
        } else {
            i6 = 4;
        }
        i3 = changed | i6;
    } else {
        i3 = changed;
    }
    // The modifier is always treated as unchanged.
    i3 |= 48;
    if ((changed & 384) == 0) {
        if (true != composer2.changedInstance(navigationIcon)) {
            i5 = 128;
        } else {
            i5 = 256;
        }
        i3 |= i5;
    }
    if ((changed & 3072) == 0) {
        if (true != composer2.changedInstance(actions)) {
            i4 = 1024;
        } else {
            i4 = 2048;
        }
        i3 |= i4;
    }
    i3 |= 24576;
    if ((changed & 196608) == 0) {
        i3 |= 65536;
    }
    if ((changed & 1572864) == 0) {
        if (true != composer2.changed(colors)) {
            i3 |= 524288;
        } else {
            i3 |= 1048576;
        }
    }
    if ((12582912 & changed) == 0) {
        if (true != composer2.changed(scrollBehavior)) {
            i3 |= 4194304;
        } else {
            i3 |= 8388608;
        }
    }
    if (((4793491 & i3) == 4793490 && composer2.getSkipping())) {
        composer2.skipToGroupEnd();
        modifier2 = modifier;
        expandedHeight2 = expandedHeight;
        windowInsets2 = windowInsets;
    } else {
        composer2.startDefaults();
        if (((changed & 1) == 0) || composer2.getDefaultsInvalid()) {
            Modifier.Companion companion = Modifier.Companion;
            windowInsets2 = TopAppBarDefaults.getWindowInsets$ar$ds(composer2);
            expandedHeight2 = 64.0f;
            modifier2 = companion;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            expandedHeight2 = expandedHeight;
            windowInsets2 = windowInsets;
        }
        composer2.endDefaults();
        androidx.compose.material3.AppBarKt.TopAppBar_GHTll3U$ar$ds(title, modifier2, navigationIcon, actions, expandedHeight2, windowInsets2, colors, scrollBehavior, composer2, i3 & 33095678);
    }
    RecomposeScopeImpl scope = composer2.endRestartGroup$ar$class_merging();
    if (scope != null) {
        // Re-runs this composable when its scope is recomposed.
        scope.block = (Function2) (nextComposer, ignored) -> {
            TopAppBar(title, modifier2, navigationIcon, actions, expandedHeight2, windowInsets2, colors, scrollBehavior, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }
  }

  /**
   * With ten arguments the flags span two ints. changed holds bit 0 and ten slots, and changed1
   * holds the scroll behavior in bits 1–3. Three slots are forced to both bits, and the slot
   * tested with 100663296 is marked unchanged without comparison.
   */
  public static final void TwoRowsTopAppBar(Function3 title, Modifier modifier, Function2 navigationIcon, Function3 actions, BiasAlignment.Horizontal horizontal, float collapsedHeight, float expandedHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, Composer composer, int changed, int changed1) {
    int i3;
    int i4;
    int i5;
    int i7;
    int i8;
    Modifier modifier2;
    BiasAlignment.Horizontal horizontal2;
    float collapsedHeight2;
    float expandedHeight2;
    WindowInsets windowInsets2;
    Composer composer2 = composer.startRestartGroup(-1193971724);
    if ((changed & 6) == 0) {
        if (true != composer2.changedInstance(title)) {
            i7 = 2;
        } else {
            i7 = 4;
        }
        i3 = changed | i7;
    } else {
        i3 = changed;
    }
    // The modifier and the alignment are always treated as unchanged.
    i3 |= 432;
    if ((changed & 3072) == 0) {
        if (true != composer2.changedInstance(navigationIcon)) {
            i5 = 1024;
        } else {
            i5 = 2048;
        }
        i3 |= i5;
    }
    if ((changed & 24576) == 0) {
        if (true != composer2.changedInstance(actions)) {
            i4 = 8192;
        } else {
            i4 = 16384;
        }
        i3 |= i4;
    }
    i3 |= 14352384;
    if ((changed & 100663296) == 0) {
        i3 |= 33554432;
    }
    if ((changed & 805306368) == 0) {
        if (true != composer2.changed(colors)) {
            i3 |= 268435456;
        } else {
            i3 |= 536870912;
        }
    }
    if ((changed1 & 6) == 0) {
        if (true != composer2.changed(scrollBehavior)) {
            i8 = changed1 | 2;
        } else {
            i8 = changed1 | 4;
        }
    } else {
        i8 = changed1;
    }
    // 306783379 is bit 0 plus the low bit of all ten slots. changed1 must also mask to 2, meaning
    // its bit 0 is clear and the scroll behavior is unchanged.
    if (((306783379 & i3) == 306783378 && (3 & i8) == 2 && composer2.getSkipping())) {
        composer2.skipToGroupEnd();
        modifier2 = modifier;
        horizontal2 = horizontal;
        collapsedHeight2 = collapsedHeight;
        expandedHeight2 = expandedHeight;
        windowInsets2 = windowInsets;
    } else {
        composer2.startDefaults();
        // The alignment defaults to Start and both heights default to NaN, not the fixed 64 of the
        // single-row bars.
        if (((changed & 1) == 0) || composer2.getDefaultsInvalid()) {
            Modifier.Companion companion = Modifier.Companion;
            horizontal2 = Alignment.Companion.Start$ar$class_merging;
            windowInsets2 = TopAppBarDefaults.getWindowInsets$ar$ds(composer2);
            modifier2 = companion;
            collapsedHeight2 = Float.NaN;
            expandedHeight2 = Float.NaN;
        } else {
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            horizontal2 = horizontal;
            collapsedHeight2 = collapsedHeight;
            expandedHeight2 = expandedHeight;
            windowInsets2 = windowInsets;
        }
        composer2.endDefaults();
        // 1912602622 clears bit 0 and bits 25–27 of changed, and 14 keeps only bits 1–3 of
        // changed1.
        androidx.compose.material3.AppBarKt.TwoRowsTopAppBar_eXZ4JBQ$ar$ds$ar$class_merging(title, modifier2, navigationIcon, actions, horizontal2, collapsedHeight2, expandedHeight2, windowInsets2, colors, scrollBehavior, composer2, i3 & 1912602622, i8 & 14);
    }
    RecomposeScopeImpl scope = composer2.endRestartGroup$ar$class_merging();
    if (scope != null) {
        // Re-runs this composable when its scope is recomposed.
        scope.block = (Function2) (nextComposer, ignored) -> {
            TwoRowsTopAppBar(title, modifier2, navigationIcon, actions, horizontal2, collapsedHeight2, expandedHeight2, windowInsets2, colors, scrollBehavior, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
            return Unit.INSTANCE;
        };
    }
  }

  /**
   * The key array is empty, so no key change resets the state, and TopAppBarState.Saver restores
   * it from saved state.
   */
  public static final TopAppBarState rememberTopAppBarState(Composer composer) {
    composer.startReplaceGroup(-1873098030);
    Object[] inputs = new Object[0];
    SaverKt$Saver$1 saver = TopAppBarState.Saver$ar$class_merging;
    composer.startReplaceGroup(-1746271574);
    // The three constructor values are compared so the remembered factory would be rebuilt if they
    // changed. Being constants, they never do, so the first factory is reused.
    boolean changed = composer.changed(-3.4028235E38f);
    boolean changed2 = composer.changed(0.0f);
    boolean changed3 = composer.changed(0.0f);
    Object rememberedValue = composer.rememberedValue();
    if ((changed || changed2 || changed3) || rememberedValue == Composer.Companion.Empty) {
        // -3.4028235E38f is -Float.MAX_VALUE; the new state starts from it and two zeros.
        rememberedValue = (Function0) () -> new TopAppBarState(-3.4028235E38f, 0.0f, 0.0f);
        composer.updateRememberedValue(rememberedValue);
    }
    composer.endReplaceGroup();
    // rememberSaveable runs the factory only when it has neither a remembered nor a restored
    // value.
    Object state = RememberSaveableKt.rememberSaveable$ar$class_merging(inputs, saver, (Function0) rememberedValue, composer, 0);
    composer.endReplaceGroup();
    return (TopAppBarState) state;
  }
}
