package com.google.apps.dots.android.molecule.internal.data;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;
import android.text.Spanned;

import com.google.apps.dots.android.molecule.internal.markup.InvertibleColorSpan;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/**
 * In night mode an article's text colours flip only when very dark or very light, mid tones stay,
 * and a span once flipped is not flipped back.
 */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentUtilTest {

  @Test
  public void onlyVeryDarkOrVeryLightColoursFlip() {
    assertEquals("#EFDFCF", ContentUtil.invertColor("#102030"));
    assertEquals("#000000", ContentUtil.invertColor("FFFFFF"));
    assertEquals("#EFDFCF", ContentUtil.invertColor("#80102030"));
    assertEquals("#808080", ContentUtil.invertColor("#808080"));
  }

  @Test
  public void spansFlipOnce() {
    SpannableString text = new SpannableString("dark and mid");
    InvertibleColorSpan dark = new InvertibleColorSpan("#102030");
    InvertibleColorSpan mid = new InvertibleColorSpan("#808080");
    text.setSpan(dark, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    text.setSpan(mid, 9, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    ContentUtil.invertColorSpans(text);
    assertEquals("#EFDFCF", dark.hexColorString);
    assertEquals("#808080", mid.hexColorString);

    ContentUtil.invertColorSpans(text);
    assertEquals("#EFDFCF", dark.hexColorString);
  }
}
