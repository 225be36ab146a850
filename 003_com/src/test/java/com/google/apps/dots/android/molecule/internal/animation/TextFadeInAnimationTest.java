/*
 * Lays out a TextView whose whole text carries a PaddedLineBackgroundSpan with alpha 200. It
 * checks that TextFadeInAnimation.createAnimator makes the span's line colour fully transparent
 * right away, keeping the RGB. It then checks that running the animator to its end restores the
 * span's own alpha of 200 with the same RGB.
 */
package com.google.apps.dots.android.molecule.internal.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.Animator;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.dots.android.molecule.internal.markup.PaddedLineBackgroundSpan;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A text with a line background fades in: the background starts hidden and ends at its colour. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class TextFadeInAnimationTest {

  @Test
  public void lineBackgroundStartsHiddenAndEndsAtItsColour() {
    TextView view = new TextView(RuntimeEnvironment.getApplication());
    PaddedLineBackgroundSpan background =
        new PaddedLineBackgroundSpan(Color.argb(200, 10, 20, 30), 4, Gravity.LEFT);
    Spannable text = new SpannableString("Breaking news");
    text.setSpan(background, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    view.setText(text, TextView.BufferType.SPANNABLE);
    // Measuring at a fixed 1000-pixel width with unbounded height, then laying out, gives the view
    // its text lines before the animator is built.
    view.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
    view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, 1000, view.getMeasuredHeight());

    Animator animator = new TextFadeInAnimation(0, 1000).createAnimator(view);
    assertNotNull(animator);
    assertEquals(Color.argb(0, 10, 20, 30), background.getColorForLine(0));

    // Calling start and then end jumps the animator to its final values without waiting for
    // frames.
    animator.start();
    animator.end();
    assertEquals(Color.argb(200, 10, 20, 30), background.getColorForLine(0));
  }
}
