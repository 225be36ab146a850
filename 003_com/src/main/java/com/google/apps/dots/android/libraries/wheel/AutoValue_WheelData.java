/*
 * Immutable holder for a wheel's state in two modes: group segments with a selected group index
 * and help text, and knockout segments with a selected match index, help text and a winner. The
 * constructor sets every field once, and the accessors only read them back. equals, hashCode and
 * toString each walk all eight fields in the same order. Any reference field may be null, and
 * equals and hashCode treat two nulls as equal.
 */
package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

public final class AutoValue_WheelData extends WheelData {
  private final boolean groupMode;
  private final List groupSegments;
  private final int selectedGroupIndex;
  private final String helpGroupText;
  private final List knockoutSegments;
  private final int selectedKnockoutMatchIndex;
  private final String helpKnockoutText;
  private final WheelData$TeamInfo winner;

  /**
   * No argument is checked, so null lists, strings and winner are stored as given. The lists are
   * kept by reference, so later changes made by the caller show through the accessors and change
   * equality.
   */
  public AutoValue_WheelData(
      boolean groupMode,
      List groupSegments,
      int selectedGroupIndex,
      String helpGroupText,
      List knockoutSegments,
      int selectedKnockoutMatchIndex,
      String helpKnockoutText,
      WheelData$TeamInfo winner) {
    this.groupMode = groupMode;
    this.groupSegments = groupSegments;
    this.selectedGroupIndex = selectedGroupIndex;
    this.helpGroupText = helpGroupText;
    this.knockoutSegments = knockoutSegments;
    this.selectedKnockoutMatchIndex = selectedKnockoutMatchIndex;
    this.helpKnockoutText = helpKnockoutText;
    this.winner = winner;
  }

  @Override
  public final boolean groupMode() {
    return groupMode;
  }

  @Override
  public final List groupSegments() {
    return groupSegments;
  }

  @Override
  public final int selectedGroupIndex() {
    return selectedGroupIndex;
  }

  @Override
  public final String helpGroupText() {
    return helpGroupText;
  }

  @Override
  public final List knockoutSegments() {
    return knockoutSegments;
  }

  @Override
  public final int selectedKnockoutMatchIndex() {
    return selectedKnockoutMatchIndex;
  }

  @Override
  public final String helpKnockoutText() {
    return helpKnockoutText;
  }

  @Override
  public final WheelData$TeamInfo winner() {
    return winner;
  }

  @Override
  public final String toString() {
    // String concatenation prints a null field as "null", so this method does not throw on missing
    // values.
    return "WheelData{"
         + "groupMode=" + groupMode + ", "
         + "groupSegments=" + groupSegments + ", "
         + "selectedGroupIndex=" + selectedGroupIndex + ", "
         + "helpGroupText=" + helpGroupText + ", "
         + "knockoutSegments=" + knockoutSegments + ", "
         + "selectedKnockoutMatchIndex=" + selectedKnockoutMatchIndex + ", "
         + "helpKnockoutText=" + helpKnockoutText + ", "
         + "winner=" + winner
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WheelData is accepted, not only this class, and the other object's values are read
    // through its accessors. Another WheelData implementation holding equal values therefore
    // compares equal.
    if (o instanceof WheelData) {
      WheelData that = (WheelData) o;
      // Each reference field uses a null-aware comparison: null matches only null, and otherwise
      // the field's own equals decides.
      return (this.groupMode == that.groupMode())
           && ((this.groupSegments == null) ? (that.groupSegments() == null) : this.groupSegments.equals(that.groupSegments()))
           && (this.selectedGroupIndex == that.selectedGroupIndex())
           && ((this.helpGroupText == null) ? (that.helpGroupText() == null) : this.helpGroupText.equals(that.helpGroupText()))
           && ((this.knockoutSegments == null) ? (that.knockoutSegments() == null) : this.knockoutSegments.equals(that.knockoutSegments()))
           && (this.selectedKnockoutMatchIndex == that.selectedKnockoutMatchIndex())
           && ((this.helpKnockoutText == null) ? (that.helpKnockoutText() == null) : this.helpKnockoutText.equals(that.helpKnockoutText()))
           && ((this.winner == null) ? (that.winner() == null) : this.winner.equals(that.winner()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field, so the order of fields
    // changes the result. Int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    // A boolean adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses. For
    // example, with groupMode true the first two steps give (1 * 1000003) ^ 1231.
    h$ ^= this.groupMode ? 1231 : 1237;
    h$ *= 1000003;
    // A null field adds 0, which matches equals treating two nulls as equal.
    h$ ^= (groupSegments == null) ? 0 : this.groupSegments.hashCode();
    h$ *= 1000003;
    h$ ^= this.selectedGroupIndex;
    h$ *= 1000003;
    h$ ^= (helpGroupText == null) ? 0 : this.helpGroupText.hashCode();
    h$ *= 1000003;
    h$ ^= (knockoutSegments == null) ? 0 : this.knockoutSegments.hashCode();
    h$ *= 1000003;
    h$ ^= this.selectedKnockoutMatchIndex;
    h$ *= 1000003;
    h$ ^= (helpKnockoutText == null) ? 0 : this.helpKnockoutText.hashCode();
    h$ *= 1000003;
    h$ ^= (winner == null) ? 0 : this.winner.hashCode();
    return h$;
  }

}
