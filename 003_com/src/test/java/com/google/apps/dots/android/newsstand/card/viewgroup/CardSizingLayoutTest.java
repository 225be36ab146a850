/*
 * Checks that a new CardSizingLayout starts with a CardViewBackgroundDrawable and that
 * setBackgroundColor keeps that drawable, putting the colour on its layer with id 1 instead of
 * replacing the background.
 */
package com.google.apps.dots.android.newsstand.card.viewgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.CardViewBackgroundDrawable;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A newsstand card view group gets its card background from the card style, and colours go on its overlay. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CardSizingLayoutTest {

  @Test
  public void cardGetsTheCardBackgroundAndColoursItsOverlay() {
    CardSizingLayout card = new CardSizingLayout(RuntimeEnvironment.getApplication());
    assertTrue(card.getBackground() instanceof CardViewBackgroundDrawable);

    card.setBackgroundColor(Color.RED);

    // The cast would throw if setBackgroundColor had swapped in another drawable, so reaching this
    // line shows the card background survived.
    Drawable overlay = ((CardViewBackgroundDrawable) card.getBackground()).findDrawableByLayerId(1);
    assertEquals(Color.RED, ((ColorDrawable) overlay).getColor());
  }
}
