package com.google.apps.dots.android.modules.revamp.carddata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Which divider a feed card draws above and below itself, given the cards before and after it
 * (the styles the card creators give: 1, 2, 3, defaults 3).
 */
public class DividerStylesTest {

  @Test
  public void topAndBottomDividersFollowTheNeighbouringCards() {
    DividerStyles one = new DividerStyles(1);
    DividerStyles two = new DividerStyles(2);
    DividerStyles three = new DividerStyles(3);
    // A disclaimer card (tops and bottoms defaulted) that the next card treats as absent.
    DividerStyles ignored = new DividerStyles(0, 0, true, 3);

    // Top: the first card, or one after an ignored card, gets 3; 1 after 1 and 2 after anything
    // but 3 become 3.
    assertEquals(3, two.getTopDividerStyle$ar$edu(null));
    assertEquals(3, two.getTopDividerStyle$ar$edu(ignored));
    assertEquals(3, one.getTopDividerStyle$ar$edu(one));
    assertEquals(1, one.getTopDividerStyle$ar$edu(two));
    assertEquals(3, two.getTopDividerStyle$ar$edu(two));
    assertEquals(2, two.getTopDividerStyle$ar$edu(three));
    assertEquals(2, two.getTopDividerStyle$ar$edu(new DividerStyles(3, 3, true, 4)));

    // Bottom: the last card of a section gets 3; 2 becomes 3 only above a card whose top is 1.
    assertEquals(3, one.getBottomDividerStyle$ar$edu(null, true));
    assertEquals(1, one.getBottomDividerStyle$ar$edu(null, false));
    assertEquals(3, two.getBottomDividerStyle$ar$edu(one, false));
    assertEquals(2, two.getBottomDividerStyle$ar$edu(three, true));
    assertEquals(1, one.getBottomDividerStyle$ar$edu(one, false));

    // Defaults: 3 on both sides, the ignore flag only when its mask bit is clear.
    assertEquals(new DividerStyles(3), new DividerStyles());
    assertEquals(ignored, new DividerStyles(3, 3, true, 0));
    assertThrows(NullPointerException.class, () -> new DividerStyles(0));
  }

  @Test
  public void equalStylesAreOneSetEntry() {
    assertEquals(1, new HashSet<>(Arrays.asList(new DividerStyles(2), new DividerStyles(2))).size());
  }
}
