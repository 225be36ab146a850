/*
 * Wraps material3 TextField. It compares value, onValueChange, modifier, label and the colors for
 * changes and skips when none changed; otherwise it fills text style, visual transformation,
 * keyboard options and actions, shape and enabled with defaults before forwarding. Change flags
 * arrive in three ints and are repacked into the three words the material3 call takes, and a
 * restart block replays the call with the resolved values.
 */
package com.google.android.libraries.material.compose;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation$Companion;
import androidx.compose.ui.text.input.VisualTransformation$Companion$$ExternalSyntheticLambda0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldKt {
  public static final void TextField(final String value, final Function1 onValueChange, final Modifier modifier, boolean enabled, TextStyle textStyle, final Function2 label, VisualTransformation$Companion$$ExternalSyntheticLambda0 visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, Shape shape, final TextFieldColors textFieldColors, Composer $composer, final int changed, final int changed1, final int changed2) {
    // value and onValueChange throw NullPointerException when null; the other references are not
    // checked here.
    value.getClass();
    onValueChange.getClass();
    Composer composer = $composer.startRestartGroup(1051672608);
    int $dirty = changed;
    if ((changed & 6) == 0) {
      $dirty |= true != composer.changed(value) ? 2 : 4;
    }
    if ((changed & 48) == 0) {
      $dirty |= true != composer.changedInstance(onValueChange) ? 16 : 32;
    }
    if ((changed & 384) == 0) {
      $dirty |= true != composer.changed(modifier) ? 128 : 256;
    }
    // The slots between modifier and label get constant bits, chosen only by whether one bit of
    // changed is set; they are never compared.
    int $dirty2 = ((196608 & changed) == 0 ? $dirty | 93184 : $dirty | 27648) | 1572864;
    if ((changed & 12582912) == 0) {
      $dirty2 |= true != composer.changedInstance(label) ? 4194304 : 8388608;
    }
    int $dirty3 = changed1 | 224694;
    if ((changed1 & 1572864) == 0) {
      // The second word is mostly constant bits; these two slots compare the fixed values 10 and 3
      // rather than arguments.
      $dirty3 |= true != composer.changed(10) ? 524288 : 1048576;
    }
    if ((changed1 & 12582912) == 0) {
      $dirty3 |= true != composer.changed(3) ? 4194304 : 8388608;
    }
    int $dirty4 = 100663296 | $dirty3;
    if ((changed1 & 805306368) == 0) {
      $dirty4 = $dirty3 | 369098752;
    }
    int $dirty5 = changed2;
    if ((changed2 & 6) == 0) {
      // The third word carries only textFieldColors, which composer.changed compares by equality.
      $dirty5 |= true != composer.changed(textFieldColors) ? 2 : 4;
    }
    int $changed = 905969664 | $dirty2;
    final TextStyle resolvedTextStyle;
    final VisualTransformation$Companion$$ExternalSyntheticLambda0 resolvedVisualTransformation;
    final KeyboardOptions resolvedKeyboardOptions;
    final KeyboardActions resolvedKeyboardActions;
    final Shape resolvedShape;
    // Skipping needs all three words to show no change and the composer to allow it.
    if (($changed & 306783379) == 306783378 && (306783379 & $dirty4) == 306783378 && ($dirty5 & 3) == 2
        && composer.getSkipping()) {
      composer.skipToGroupEnd();
      resolvedTextStyle = textStyle;
      resolvedVisualTransformation = visualTransformation;
      resolvedKeyboardOptions = keyboardOptions;
      resolvedKeyboardActions = keyboardActions;
      resolvedShape = shape;
    } else {
      // The second word is split for the material3 call: lowFlags drops its top bits and is
      // shifted left by 6 into the second argument word, while the low bits of highFlags join the
      // colors slot, shifted by 6, in the third.
      int highFlags = $dirty4 >> 24;
      int lowFlags = -1879048193 & $dirty4;
      composer.startDefaults();
      // Bit 0 of changed set with defaults still valid means these values were resolved before, so
      // the passed ones are kept.
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        resolvedTextStyle = textStyle;
        resolvedVisualTransformation = visualTransformation;
        resolvedKeyboardOptions = keyboardOptions;
        resolvedKeyboardActions = keyboardActions;
        resolvedShape = shape;
      } else {
        resolvedTextStyle = (TextStyle) composer.consume(androidx.compose.material3.TextKt.LocalTextStyle);
        resolvedVisualTransformation = VisualTransformation$Companion.None$ar$class_merging;
        resolvedKeyboardOptions = KeyboardOptions.Default;
        resolvedKeyboardActions = KeyboardActions.Default;
        composer.startReplaceGroup(46991273);
        // Key 6 is case 5 in ShapesKt.getShape, giving top(shapes.extraSmall): extra-small top
        // corners and square bottom corners.
        resolvedShape = ShapesKt.getShape(6, composer);
        ((ComposerImpl) composer).endGroup();
        // enabled is forced to true in the defaults branch, whatever the caller passed.
        enabled = true;
      }
      composer.endDefaults();
      androidx.compose.material3.TextFieldKt.TextField$ar$class_merging$ar$ds$a6d43e68_0$ar$class_merging(value, onValueChange, modifier, enabled, resolvedTextStyle, label, resolvedVisualTransformation, resolvedKeyboardOptions, resolvedKeyboardActions, resolvedShape, textFieldColors, composer, $changed & 2147024894, (lowFlags << 6) & 2147483520, (highFlags & 14) | (($dirty5 << 6) & 896));
    }
    final boolean resolvedEnabled = enabled;
    RecomposeScopeImpl endRestartGroup = composer.endRestartGroup$ar$class_merging();
    if (endRestartGroup != null) {
      endRestartGroup.block = new Function2() {
        @Override
        public final Object invoke(Object composer2, Object invalid) {
          ((Integer) invalid).intValue();
          // Only the first word gets bit 0, the bit the defaults check reads, so the restart keeps
          // these resolved values; changed1 and changed2 are refreshed as they are.
          int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
          TextFieldKt.TextField(value, onValueChange, modifier, resolvedEnabled, resolvedTextStyle, label, resolvedVisualTransformation, resolvedKeyboardOptions, resolvedKeyboardActions, resolvedShape, textFieldColors, (Composer) composer2, updateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
          return Unit.INSTANCE;
        }
      };
    }
  }
}
