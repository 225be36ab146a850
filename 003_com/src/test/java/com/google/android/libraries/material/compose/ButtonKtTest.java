package com.google.android.libraries.material.compose;

import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

/** A text button given its own content padding. */
public class ButtonKtTest {

  @Test
  public void aTextButtonTracksThePaddingItIsGiven() {
    PaddingValues padding = new PaddingValuesImpl();
    List<Object> compared = new ArrayList<>();
    ComposerImpl composer =
        new ComposerImpl() {
          @Override
          public boolean changed(Object value) {
            compared.add(value);
            return super.changed(value);
          }
        };

    // Every argument is given, so no default bit is set.
    ButtonKt.TextButton(
        () -> Unit.INSTANCE,
        Modifier.Companion,
        true,
        new Shape() {},
        new ButtonColors(),
        padding,
        (scope, contentComposer, contentChanged) -> Unit.INSTANCE,
        composer,
        0,
        0);

    // The composer is asked whether the given padding changed, so a new padding is not skipped.
    assertTrue(compared.contains(padding));
  }
}
