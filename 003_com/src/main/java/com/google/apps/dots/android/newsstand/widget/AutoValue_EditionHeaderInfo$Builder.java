/*
 * Collects edition header values one setter at a time and turns them into an immutable
 * AutoValue_EditionHeaderInfo when build() is called, with each setter returning this so calls can
 * be chained. Only the two booleans are required: their setters record themselves in a bit mask,
 * and build() throws until both bits are present, while the summary and the three strings may stay
 * null. The copying constructor reads every value from an existing EditionHeaderInfo and marks
 * both booleans as supplied, so the builder it returns can be rebuilt at once.
 */
package com.google.apps.dots.android.newsstand.widget;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsShared$Item$Value$Image;

final class AutoValue_EditionHeaderInfo$Builder extends EditionHeaderInfo$Builder {
  /**
   * Bit mask of required properties supplied so far: bit 1 for shouldCollapse, bit 2 for
   * isStory360, so 3 means both are set.
   */
  private byte set$0;
  private boolean shouldCollapse;
  private boolean isStory360;
  private EditionSummary editionSummary;
  private String collapsedTitle;
  private String expandedTitle;
  private String description;

  public AutoValue_EditionHeaderInfo$Builder() {}

  @Override
  public EditionHeaderInfo build() {
    // Example: if only setShouldCollapse ran, set$0 is 1, so only " isStory360" is appended and
    // the exception reads "Missing required properties: isStory360"; setter order does not matter,
    // and calling a setter twice leaves the same bit set.
    if (set$0 != 3) {
      StringBuilder missing = new StringBuilder();
      if ((set$0 & 1) == 0) {
        missing.append(" shouldCollapse");
      }
      if ((set$0 & 2) == 0) {
        missing.append(" isStory360");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The summary and strings are passed on without any null check, so unset ones become null in
    // the value.
    return new AutoValue_EditionHeaderInfo(
        this.shouldCollapse,
        this.isStory360,
        this.editionSummary,
        this.collapsedTitle,
        this.expandedTitle,
        this.description);
  }

  /**
   * The header's background image (a magazine's banner): no file reads it back, so it is not
   * kept.
   */
  @Override
  public EditionHeaderInfo$Builder setBackgroundImage(DotsShared$Item$Value$Image backgroundImage) {
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setCollapsedTitle(String collapsedTitle) {
    this.collapsedTitle = collapsedTitle;
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setDescription(String description) {
    this.description = description;
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setEditionSummary(EditionSummary editionSummary) {
    this.editionSummary = editionSummary;
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setExpandedTitle(String expandedTitle) {
    this.expandedTitle = expandedTitle;
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setIsStory360(boolean isStory360) {
    this.isStory360 = isStory360;
    // OR-ing keeps bit 1 if setShouldCollapse ran earlier, and repeated calls leave set$0
    // unchanged.
    set$0 |= (byte) 2;
    return this;
  }

  @Override
  public EditionHeaderInfo$Builder setShouldCollapse(boolean shouldCollapse) {
    this.shouldCollapse = shouldCollapse;
    set$0 |= (byte) 1;
    return this;
  }

  public AutoValue_EditionHeaderInfo$Builder(EditionHeaderInfo source) {
    this.shouldCollapse = source.shouldCollapse();
    this.isStory360 = source.isStory360();
    this.editionSummary = source.editionSummary();
    this.collapsedTitle = source.collapsedTitle();
    this.expandedTitle = source.expandedTitle();
    this.description = source.description();
    // Values copied from source count as supplied, so build() succeeds here without any setter
    // being called.
    set$0 = (byte) 3;
  }

}
