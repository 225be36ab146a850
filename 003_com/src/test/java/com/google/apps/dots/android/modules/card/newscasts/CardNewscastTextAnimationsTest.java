/*
 * Checks that skipping the animation chosen for a headline leaves the view showing that text
 * unchanged. selectAnimationConfig picks a config from the text with a null second argument,
 * getAnimator turns it into an animator, and skipAnimation puts the view in its final state.
 */
package com.google.apps.dots.android.modules.card.newscasts;

import static org.junit.Assert.assertEquals;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.bound.NSAnimatedTextView;

import host.ProgramTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The newscast card's line-by-line text animation. */
@RunWith(ProgramTestRunner.class)
public class CardNewscastTextAnimationsTest {
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void skippingTheAnimationShowsPlainText() {
    NSAnimatedTextView view = new NSAnimatedTextView(RuntimeEnvironment.getApplication());
    view.setText("The bridge reopens");
    CardNewscastTextAnimations.getAnimator(
        CardNewscastTextAnimations.selectAnimationConfig("The bridge reopens", null))
        .skipAnimation(view);
    assertEquals("The bridge reopens", view.text.toString());
  }
}
