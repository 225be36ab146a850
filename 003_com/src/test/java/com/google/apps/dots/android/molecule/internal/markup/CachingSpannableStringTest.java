/*
 * Checks that CachingSpannableString's getSpans answers follow setSpan and removeSpan. It also
 * checks that a caller can change the array it gets back without changing later answers. One test
 * adds and removes a single span and queries the whole text between steps.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.StyleSpan;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Styled text that remembers span lookups answers again once its spans change. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class CachingSpannableStringTest {

  @Test
  public void lookupsFollowSpansThatAreSetAndRemoved() {
    CachingSpannableString text = new CachingSpannableString("Hello world");
    assertEquals(0, text.getSpans(0, text.length(), StyleSpan.class).length);

    StyleSpan bold = new StyleSpan(1);
    text.setSpan(bold, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    StyleSpan[] spans = text.getSpans(0, text.length(), StyleSpan.class);
    assertArrayEquals(new StyleSpan[] {bold}, spans);
    // Clearing an element of the returned array must leave the next lookup still returning bold.
    spans[0] = null;
    assertArrayEquals(new StyleSpan[] {bold}, text.getSpans(0, text.length(), StyleSpan.class));

    text.removeSpan(bold);
    assertEquals(0, text.getSpans(0, text.length(), StyleSpan.class).length);
  }
}
