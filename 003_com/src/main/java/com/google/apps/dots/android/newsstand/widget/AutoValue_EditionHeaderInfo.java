/*
 * Immutable holder for the edition header's two flags, EditionSummary and three strings, any of
 * the non-boolean fields possibly null. Instances are built by the builder's build(), and
 * toBuilder() goes the other way so a changed copy can be made. equals and hashCode compare all
 * six fields, treating two nulls as equal, and toString lists them in declaration order.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.model.EditionSummary;

final class AutoValue_EditionHeaderInfo extends EditionHeaderInfo {

  private final boolean shouldCollapse;
  private final boolean isStory360;
  private final EditionSummary editionSummary;
  private final String collapsedTitle;
  private final String expandedTitle;
  private final String description;

  /**
   * Package-private: values are meant to come through the builder, which checks that both booleans
   * were supplied before calling this.
   */
  AutoValue_EditionHeaderInfo(
      boolean shouldCollapse,
      boolean isStory360,
      EditionSummary editionSummary,
      String collapsedTitle,
      String expandedTitle,
      String description) {
    this.shouldCollapse = shouldCollapse;
    this.isStory360 = isStory360;
    this.editionSummary = editionSummary;
    this.collapsedTitle = collapsedTitle;
    this.expandedTitle = expandedTitle;
    this.description = description;
  }

  @Override
  public String collapsedTitle() {
    return collapsedTitle;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public EditionSummary editionSummary() {
    return editionSummary;
  }

  @Override
  public String toString() {
    return "EditionHeaderInfo{"
        + "shouldCollapse=" + shouldCollapse + ", "
        + "isStory360=" + isStory360 + ", "
        + "editionSummary=" + editionSummary + ", "
        + "collapsedTitle=" + collapsedTitle + ", "
        + "expandedTitle=" + expandedTitle + ", "
        + "description=" + description
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields of the other object are read through its accessors, so any EditionHeaderInfo with the
    // same six values counts as equal, not only this class.
    if (o instanceof EditionHeaderInfo) {
      EditionHeaderInfo that = (EditionHeaderInfo) o;
      return (this.shouldCollapse == that.shouldCollapse())
           && (this.isStory360 == that.isStory360())
           && ((this.editionSummary == null) ? (that.editionSummary() == null) : this.editionSummary.equals(that.editionSummary()))
           && ((this.collapsedTitle == null) ? (that.collapsedTitle() == null) : this.collapsedTitle.equals(that.collapsedTitle()))
           && ((this.expandedTitle == null) ? (that.expandedTitle() == null) : this.expandedTitle.equals(that.expandedTitle()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field; booleans use 1231 and 1237 as
    // Boolean.hashCode does, and null fields add 0, so values that are equal give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= shouldCollapse ? 1231 : 1237;
    h *= 1000003;
    h ^= isStory360 ? 1231 : 1237;
    h *= 1000003;
    h ^= (editionSummary == null) ? 0 : this.editionSummary.hashCode();
    h *= 1000003;
    h ^= (collapsedTitle == null) ? 0 : this.collapsedTitle.hashCode();
    h *= 1000003;
    h ^= (expandedTitle == null) ? 0 : this.expandedTitle.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : this.description.hashCode();
    return h;
  }

  @Override
  public String expandedTitle() {
    return expandedTitle;
  }

  @Override
  public boolean shouldCollapse() {
    return shouldCollapse;
  }

  @Override
  public boolean isStory360() {
    return isStory360;
  }

  @Override
  public EditionHeaderInfo$Builder toBuilder() {
    // The new builder starts with all six values and both required bits set, so an immediate
    // build() returns an equal value.
    return new AutoValue_EditionHeaderInfo$Builder(this);
  }

}
