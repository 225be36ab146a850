/*
 * Builds a FireballKnobTagView by hand, with its button child, and binds it to a fixed knob tag
 * that is marked as selected. The test checks that binding applies the tag's content description
 * and selection, mirrors the button and sets its width, and that unbinding clears the description
 * and removes the mirroring.
 */
package com.google.android.libraries.play.widget.fireball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.ImageView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.play.widget.fireball.model.TagBrowseTag;
import com.google.android.libraries.play.widget.fireball.model.TagBrowseTag$Builder;

import host.ProgramTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The knob tag: a selected knob is described and mirrored; unbinding clears it. */
@RunWith(ProgramTestRunner.class)
@Config(application = Application.class)
public class FireballKnobTagViewTest {
  /** A knob tag (flags: knob, and selected when asked). */
  private static final class KnobTag extends TagBrowseTag {
    /**
     * Chooses whether flags() includes the selected bit.
     */
    private final boolean selected;

    KnobTag(boolean selected) {
      this.selected = selected;
    }

    @Override public String id() { return "knob"; }
    @Override public String name() { return "More"; }
    @Override public String contentDescription() { return "More topics"; }
    @Override public int drawableRes() { return 0; }
    @Override public int drawableColorRes() { return 0; }
    @Override public String groupId() { return "group"; }
    @Override public int depth() { return 0; }
    /**
     * 0x10 marks the tag as a knob and 0x1 marks it as selected, the two flags named in the class
     * comment.
     */
    @Override public int flags() { return 0x10 | (selected ? 0x1 : 0); }
    @Override public TagBrowseTag$Builder toBuilder() { throw new UnsupportedOperationException(); }
  }

  @Test
  public void aSelectedKnobIsMirroredAndDescribed() {
    Application context = RuntimeEnvironment.getApplication();
    FireballKnobTagView knob = new FireballKnobTagView(context);
    ImageView button = new ImageView(context);
    // The child gets the id R.id.button before onFinishInflate runs, standing in for the view
    // having been inflated from layout.
    button.setId(R.id.button);
    knob.addView(button);
    // Called by hand because the view was built in code and never inflated.
    knob.onFinishInflate();

    knob.bindView(new KnobTag(true));

    assertEquals("More topics", knob.getContentDescription());
    assertTrue(knob.isSelected());
    // A scale of -1 flips the button horizontally when the knob is selected.
    assertEquals(-1f, button.getScaleX(), 0f);
    // The button's width is set to the tag drawable height dimension, so the width matches that
    // dimension.
    assertEquals(context.getResources().getDimensionPixelSize(R.dimen.play__fireball__tag_drawable_height),
        button.getLayoutParams().width);

    knob.unbind();
    assertNull(knob.getContentDescription());
    // Unbinding restores the normal scale of 1.
    assertEquals(1f, button.getScaleX(), 0f);
  }
}
