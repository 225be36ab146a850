/*
 * Drives MarkupProcessor the way a document traversal would. Each element call opens a style, lets
 * the nested code append its text to the shared builder, then closes the style, so spans land over
 * the text appended in between. Both tests nest a child element in a parent. They then count and
 * locate the spans left on the text, checking that the child adds spans only for what it changes.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;

import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.proto.DotsPostRenderingStyle$SpanStyle;

import host.ProgramTestRunner;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The article renderer's markup: nested element styles become spans over the text they wrap. */
@RunWith(ProgramTestRunner.class)
@Config(application = android.app.Application.class)
public class MarkupProcessorTest {
  /**
   * Each test points the processor's spannableStringBuilder field at this builder before opening
   * any element.
   */
  private final MarkupProcessor processor = new MarkupProcessor(
      RuntimeEnvironment.getApplication(), new TypefaceResolver(), new ArrayList<>());
  private final SpannableStringBuilder text = new SpannableStringBuilder();

  private static DotsPostRenderingStyle$SpanStyle style() {
    return DotsPostRenderingStyle$SpanStyle.DEFAULT_INSTANCE.createBuilder().build();
  }

  /**
   * The end call takes no argument, so nested calls of this helper must close in the reverse of
   * the order they opened.
   */
  private void element(DotsPostRenderingStyle$SpanStyle style, Runnable inside) {
    processor.onStartStyleInTraversal(new SpanStyleWrapper(style));
    inside.run();
    processor.onEndStyleInTraversal();
  }

  @Test
  public void childInheritsTheParentsStyleAndAddsOnlyWhatDiffers() {
    processor.spannableStringBuilder = text;
    DotsPostRenderingStyle$SpanStyle parent = style();
    // Style fields are set straight on the built message, together with bits in bitField0_; the
    // parent sets only the underline.
    parent.bitField0_ |= 256;
    parent.underline_ = true;
    DotsPostRenderingStyle$SpanStyle child = style();
    child.bitField0_ |= 256 | 8;
    child.underline_ = true;
    child.textColor_ = "#FF0000";

    element(parent, () -> {
      text.append("Hello ");
      element(child, () -> text.append("world"));
    });

    // Expected: one underline over all 11 characters, "Hello " at 0–6 plus "world" at 6–11,
    // because the child repeats the parent's underline; the red colour covers only the child's
    // 6–11.
    UnderlineSpan[] underlines = text.getSpans(0, text.length(), UnderlineSpan.class);
    assertEquals(1, underlines.length);
    assertEquals(0, text.getSpanStart(underlines[0]));
    assertEquals(11, text.getSpanEnd(underlines[0]));
    InvertibleColorSpan[] colors = text.getSpans(0, text.length(), InvertibleColorSpan.class);
    assertEquals(1, colors.length);
    assertEquals(6, text.getSpanStart(colors[0]));
    assertEquals(11, text.getSpanEnd(colors[0]));
  }

  @Test
  public void childFontSplitsTheParentsFontAndMergesIntoIt() {
    processor.spannableStringBuilder = text;
    DotsPostRenderingStyle$SpanStyle parent = style();
    parent.bitField0_ |= 2 | 64;
    parent.fontFamilyId_ = "serif";
    parent.fontWeight_ = 400;
    DotsPostRenderingStyle$SpanStyle child = style();
    child.bitField0_ |= 64;
    child.fontWeight_ = 700;

    element(parent, () -> {
      text.append("a");
      element(child, () -> text.append("b"));
      text.append("c");
    });

    // The bolder child splits the parent's font span. "a" at 0–1 and "c" at 2–3 keep weight 400,
    // and "b" at 1–2 gets 700. Every piece keeps the inherited serif family, giving three
    // one-character spans.
    FontSpan[] fonts = text.getSpans(0, text.length(), FontSpan.class);
    assertEquals(3, fonts.length);
    for (FontSpan font : fonts) {
      int start = text.getSpanStart(font);
      assertEquals(start + 1, text.getSpanEnd(font));
      assertEquals("serif", font.fontStyle.fontFamilyId);
      assertEquals(start == 1 ? 700 : 400, font.fontStyle.fontWeight.intValue());
    }
  }
}
