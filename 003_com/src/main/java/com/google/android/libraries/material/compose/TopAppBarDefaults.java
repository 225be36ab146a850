/*
 * Builds top app bar defaults during composition: a cached enter-always scroll behavior, system
 * bar insets trimmed by a side mask, and a color set. Each method opens a group on the given
 * Composer with a fixed key and closes it before returning, so it must be called from composition.
 * The scroll behavior method reads two remembered slots in a fixed order, first a can-scroll
 * function and then the behavior, so each recomposition finds the same slots. The colors method
 * forwards to the Material 3 defaults and fills the remaining parameters from color scheme
 * lookups.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt;
import androidx.compose.animation.core.DecayAnimationSpecImpl;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.LimitInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.EnterAlwaysScrollBehavior;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;

/** Default [TopAppBar] implementations. */
public final class TopAppBarDefaults {

  /**
   * Returns a remembered enter-always [TopAppBarScrollBehavior] for a top app bar.
   *
   * @param topAppBarState - the state of the top app bar; when bit 0 of {@code changed} is set, a
   *   remembered top app bar state is used instead.
   */
  public static final TopAppBarScrollBehavior enterAlwaysScrollBehavior$ar$class_merging$ar$ds(
      TopAppBarState topAppBarState, Composer composer, int changed) {
    composer.startReplaceGroup(-607633850);

    if ((changed & 1) != 0) {
      topAppBarState = AppBarKt.rememberTopAppBarState(composer);
    }

    // The scroll behavior can always scroll.
    composer.startReplaceGroup(1849434622);
    // This first remembered read fills the can-scroll slot; the later read fills the behavior
    // slot. Swapping their order would hand each cached object to the wrong slot.
    Object rememberedCanScroll = composer.rememberedValue();
    Object empty = Composer$Companion.Empty;
    // Empty marks a slot that has never been filled, so the function is created only on first
    // composition. Reusing that instance keeps changed(canScroll) false on later passes.
    if (rememberedCanScroll == empty) {
      rememberedCanScroll = new AlwaysTrueFunction0();
      composer.updateRememberedValue(rememberedCanScroll);
    }
    Function0 canScroll = (Function0) rememberedCanScroll;
    composer.endReplaceGroup();

    FiniteAnimationSpec snapAnimationSpec =
        MaterialTheme.getMotionScheme$ar$ds(composer).defaultEffectsSpec();
    DecayAnimationSpecImpl flingAnimationSpec =
        SplineBasedFloatDecayAnimationSpec_androidKt.rememberSplineBasedDecay$ar$class_merging$ar$ds(
            composer);
    // The non-short-circuit | makes every changed call run and record its argument each time; with
    // || a true result would skip later calls and leave their stored values out of date.
    boolean invalid =
        composer.changed(topAppBarState)
            | composer.changed(canScroll)
            | composer.changed(snapAnimationSpec)
            | composer.changed(flingAnimationSpec)
            | composer.changed(false);
    Object rememberedBehavior = composer.rememberedValue();
    // A new behavior is built only on first composition or when an input differs; otherwise the
    // same instance, with its scroll state, is returned across recompositions.
    if (invalid || rememberedBehavior == empty) {
      rememberedBehavior =
          new EnterAlwaysScrollBehavior(
              topAppBarState, snapAnimationSpec, flingAnimationSpec, canScroll);
      composer.updateRememberedValue(rememberedBehavior);
    }
    EnterAlwaysScrollBehavior behavior = (EnterAlwaysScrollBehavior) rememberedBehavior;
    composer.endReplaceGroup();
    return behavior;
  }

  public static final WindowInsets getWindowInsets$ar$ds(Composer composer) {
    composer.startReplaceGroup(1869139029);
    // These insets are only wrapped, never copied, so the limited view follows the system bars as
    // they change.
    WindowInsets systemBarInsets = WindowInsets_androidKt.getSystemBars$ar$ds(composer);
    // Keep only the horizontal and top sides of the system bar insets (sides mask 31).
    WindowInsets limitedRemainingInsets =
        new LimitInsets(
            systemBarInsets,
            31);
    ((ComposerImpl) composer).endGroup();
    return limitedRemainingInsets;
  }

  public static final TopAppBarColors topAppBarColors_5tl4gsc$ar$ds$9d0a6a43_0(
      long materialContainerColor, long materialTitleContentColor, Composer composer) {
    composer.startReplaceGroup(-391385678);
    // The caller's container and title colors fill the first two slots; each scheme lookup, with
    // 18 and then 19, fills two adjacent parameters, and the trailing 0 is the changed mask.
    TopAppBarColors topAppBarColors =
        androidx.compose.material3.TopAppBarDefaults.topAppBarColors_5tl4gsc$ar$ds(
            materialContainerColor,
            materialTitleContentColor,
            ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer),
            ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(18, composer),
            ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(19, composer),
            ColorSchemeKt.getValue$ar$ds$5bf7893a_0$ar$edu(19, composer),
            composer,
            0);
    ((ComposerImpl) composer)
        .endGroup();
    return topAppBarColors;
  }
}
