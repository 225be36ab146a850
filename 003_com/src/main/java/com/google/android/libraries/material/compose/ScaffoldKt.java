/*
 * Wraps the material3 Scaffold and resolves the defaults of omitted arguments before forwarding to
 * Scaffold_TvnljyQ$ar$ds. The changedDefaults mask has bit i set when argument i was omitted, for
 * the nine arguments from modifier through contentWindowInsets. Omitted slot lambdas get shared
 * singletons from ScaffoldComposableSingletons, the FAB position gets 2, the colors come from the
 * MaterialTheme color scheme, and the insets are the union of system bars and display cutout.
 * After the defaults are computed, their dirty slots are cleared. The restart block replays with
 * the resolved values, changed | 1 and the same changedDefaults.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.layout.AndroidWindowInsets;
import androidx.compose.foundation.layout.UnionInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldKt {
  public static final void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 fab, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int changedDefaults) {
    // content is required, because getClass throws NullPointerException when it is null.
    content.getClass();
    int modifierDefault = changedDefaults & 1;
    Composer startRestartGroup = composer.startRestartGroup(303642276);
    // Bit flags recording which arguments changed since the last composition.
    int dirty;
    if (modifierDefault != 0) {
      // An omitted argument's slot gets both bits (6 here, 48 for topBar) without comparison,
      // which includes the unchanged bit the skip check looks for.
      dirty = changed | 6;
    } else if ((changed & 6) == 0) {
      dirty = (true != startRestartGroup.changed(modifier) ? 2 : 4) | changed;
    } else {
      dirty = changed;
    }
    int topBarDefault = changedDefaults & 2;
    if (topBarDefault != 0) {
      dirty |= 48;
    } else if ((changed & 48) == 0) {
      dirty |= true != startRestartGroup.changedInstance(topBar) ? 16 : 32;
    }
    int bottomBarDefault = changedDefaults & 4;
    if (bottomBarDefault != 0) {
      dirty |= 384;
    } else if ((changed & 384) == 0) {
      dirty |= true != startRestartGroup.changedInstance(bottomBar) ? 128 : 256;
    }
    int snackbarHostDefault = changedDefaults & 8;
    if (snackbarHostDefault != 0) {
      dirty |= 3072;
    } else if ((changed & 3072) == 0) {
      dirty |= true != startRestartGroup.changedInstance(snackbarHost) ? 1024 : 2048;
    }
    int fabDefault = changedDefaults & 16;
    if (fabDefault != 0) {
      dirty |= 24576;
    } else if ((changed & 24576) == 0) {
      dirty |= true != startRestartGroup.changedInstance(fab) ? 8192 : 16384;
    }
    if ((changed & 196608) == 0) {
      // The test runs the other way from the slots above: an omitted or equal value yields 65536
      // (unchanged), and only a compared change yields 131072. Example: an omitted
      // floatingActionButtonPosition gives 65536 without calling changed.
      dirty |= (changedDefaults & 32) == 0 && startRestartGroup.changed(floatingActionButtonPosition) ? 131072 : 65536;
    }
    if ((changed & 1572864) == 0) {
      dirty |= ((changedDefaults & 64) == 0 && startRestartGroup.changed(containerColor)) ? 1048576 : 524288;
    }
    if ((changed & 12582912) == 0) {
      dirty |= ((changedDefaults & 128) == 0 && startRestartGroup.changed(contentColor)) ? 8388608 : 4194304;
    }
    if ((changed & 100663296) == 0) {
      dirty |= ((changedDefaults & 256) == 0 && startRestartGroup.changed(contentWindowInsets)) ? 67108864 : 33554432;
    }
    if ((changed & 805306368) == 0) {
      dirty |= true != startRestartGroup.changedInstance(content) ? 268435456 : 536870912;
    }
    // Skipping needs all ten slots to read unchanged, bit 0 clear and the composer to allow skips.
    if ((306783379 & dirty) == 306783378 && startRestartGroup.getSkipping()) {
      startRestartGroup.skipToGroupEnd();
    } else {
      int windowInsetsDefault = changedDefaults & 256;
      int contentColorDefault = changedDefaults & 128;
      int containerColorDefault = changedDefaults & 64;
      int fabPositionDefault = changedDefaults & 32;
      startRestartGroup.startDefaults();
      // With bit 0 set and the defaults still valid, the passed values are the ones resolved on an
      // earlier pass, so only the dirty slots of computed defaults are cleared, matching the
      // first-pass branch.
      if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
        startRestartGroup.skipToGroupEnd();
        if (fabPositionDefault != 0) {
          // ~0x70000 clears bits 16 to 18, the floatingActionButtonPosition slot; the masks below
          // clear containerColor (bits 19 to 21), contentColor (22 to 24) and contentWindowInsets
          // (25 to 27).
          dirty &= ~0x70000;
        }
        if (containerColorDefault != 0) {
          dirty &= ~0x380000;
        }
        if (contentColorDefault != 0) {
          dirty &= 0xfe3fffff;
        }
        if (windowInsetsDefault != 0) {
          dirty &= 0xf1ffffff;
        }
      } else {
        if (modifierDefault != 0) {
          modifier = Modifier.Companion;
        }
        if (topBarDefault != 0) {
          topBar = ScaffoldComposableSingletons.scaffoldLambda1;
        }
        if (bottomBarDefault != 0) {
          bottomBar = ScaffoldComposableSingletons.scaffoldLambda2;
        }
        if (snackbarHostDefault != 0) {
          snackbarHost = ScaffoldComposableSingletons.scaffoldLambda3;
        }
        if (fabDefault != 0) {
          fab = ScaffoldComposableSingletons.scaffoldLambda4;
        }
        if (fabPositionDefault != 0) {
          dirty &= ~0x70000;
          floatingActionButtonPosition = 2;
        }
        if (containerColorDefault != 0) {
          containerColor = MaterialTheme.getColorScheme$ar$ds(startRestartGroup).background;
          dirty &= ~0x380000;
        }
        // contentColor is derived from containerColor after that value's default is applied, so
        // this block must stay below the containerColor block.
        if (contentColorDefault != 0) {
          contentColor = ColorSchemeKt.contentColorFor(containerColor, startRestartGroup);
          dirty &= 0xfe3fffff;
        }
        if (windowInsetsDefault != 0) {
          // The insets are built in a replace group, closed by endGroup, so the groups stay
          // balanced.
          startRestartGroup.startReplaceGroup(-1449575040);
          WindowInsets systemBars = WindowInsets_androidKt.getSystemBars$ar$ds(startRestartGroup);
          WeakHashMap viewMap = WindowInsetsHolder.viewMap;
          AndroidWindowInsets displayCutout = WindowInsetsHolder.Companion.current$ar$ds(startRestartGroup).displayCutout;
          UnionInsets windowInsets = new UnionInsets(systemBars, displayCutout);
          ((ComposerImpl) startRestartGroup).endGroup();
          contentWindowInsets = windowInsets;
          dirty &= 0xf1ffffff;
        }
      }
      startRestartGroup.endDefaults();
      // & 0x7ffffffe drops bit 0 and bit 31 before forwarding.
      androidx.compose.material3.ScaffoldKt.Scaffold_TvnljyQ$ar$ds(modifier, topBar, bottomBar, snackbarHost, fab, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, startRestartGroup, dirty & 0x7ffffffe);
    }
    RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      // The resolved values are captured so that the restart replays them instead of the omitted
      // arguments.
      final Modifier restartModifier = modifier;
      final Function2 restartTopBar = topBar;
      final Function2 restartBottomBar = bottomBar;
      final Function2 restartSnackbarHost = snackbarHost;
      final Function2 restartFab = fab;
      final int restartFabPosition = floatingActionButtonPosition;
      final long restartContainerColor = containerColor;
      final long restartContentColor = contentColor;
      final WindowInsets restartContentWindowInsets = contentWindowInsets;
      endRestartGroup.block = (restartComposer, restartChanged) -> {
        // With bit 0 set, the replay takes the first defaults branch and keeps these captured
        // values, while changedDefaults still marks which slots to clear.
        Scaffold(restartModifier, restartTopBar, restartBottomBar, restartSnackbarHost, restartFab, restartFabPosition, restartContainerColor, restartContentColor, restartContentWindowInsets, content, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedDefaults);
        return Unit.INSTANCE;
      };
    }
  }
}
