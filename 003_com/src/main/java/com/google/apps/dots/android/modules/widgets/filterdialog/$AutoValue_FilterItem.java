/*
 * Holds a filter row's five optional values and gives them value semantics. The getters return the
 * stored fields, equals and hashCode cover all five with Objects' null handling, and toString
 * lists them. The nested Builder gathers values through setters that return the builder for
 * chaining. Its build() hands them, in constructor order, to the parcelable AutoValue_FilterItem
 * subclass.
 */
package com.google.apps.dots.android.modules.widgets.filterdialog;

import com.google.protobuf.contrib.android.ProtoParsers$ParcelableProto;

import java.util.Objects;

/** The value class AutoValue makes for FilterItem: the five nullable properties. */
public abstract class $AutoValue_FilterItem extends FilterItem {
  private final String optDisplayText;
  private final Integer optCycleIndex;
  private final Integer optSubcategoryIndex;
  private final Integer optCategoryIndex;
  private final ProtoParsers$ParcelableProto contentIdParcelable;

  $AutoValue_FilterItem(String optDisplayText, Integer optCycleIndex, Integer optSubcategoryIndex,
      Integer optCategoryIndex, ProtoParsers$ParcelableProto contentIdParcelable) {
    this.optDisplayText = optDisplayText;
    this.optCycleIndex = optCycleIndex;
    this.optSubcategoryIndex = optSubcategoryIndex;
    this.optCategoryIndex = optCategoryIndex;
    this.contentIdParcelable = contentIdParcelable;
  }

  @Override
  public String optDisplayText() {
    return optDisplayText;
  }

  @Override
  public Integer optCycleIndex() {
    return optCycleIndex;
  }

  @Override
  public Integer optSubcategoryIndex() {
    return optSubcategoryIndex;
  }

  @Override
  public Integer optCategoryIndex() {
    return optCategoryIndex;
  }

  @Override
  public ProtoParsers$ParcelableProto contentIdParcelable() {
    return contentIdParcelable;
  }

  @Override
  public String toString() {
    // Boxed indices print as their number or as null, and contentIdParcelable prints through its
    // own toString.
    return "FilterItem{optDisplayText=" + optDisplayText + ", optCycleIndex=" + optCycleIndex
        + ", optSubcategoryIndex=" + optSubcategoryIndex + ", optCategoryIndex="
        + optCategoryIndex + ", contentIdParcelable=" + contentIdParcelable + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any FilterItem can match, not only this class, because the other side is read through its
    // getters; a different FilterItem implementation holding equal values is therefore equal.
    if (!(o instanceof FilterItem)) {
      return false;
    }
    FilterItem that = (FilterItem) o;
    // Objects.equals counts two nulls as equal, so two items built without calling any setter are
    // equal to each other.
    return Objects.equals(optDisplayText, that.optDisplayText())
        && Objects.equals(optCycleIndex, that.optCycleIndex())
        && Objects.equals(optSubcategoryIndex, that.optSubcategoryIndex())
        && Objects.equals(optCategoryIndex, that.optCategoryIndex())
        && Objects.equals(contentIdParcelable, that.contentIdParcelable());
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same five fields that equals compares, so equal items hash alike; a
    // null field contributes 0.
    return Objects.hash(optDisplayText, optCycleIndex, optSubcategoryIndex, optCategoryIndex,
        contentIdParcelable);
  }

  /** The builder FilterItem.builder() hands out; unset properties stay null. */
  public static final class Builder extends FilterItem.Builder {
    /**
     * These public fields can also be assigned directly, bypassing the setters; build() reads
     * whatever they hold at that moment.
     */
    public String optDisplayText;
    public Integer optCycleIndex;
    public Integer optSubcategoryIndex;
    public Integer optCategoryIndex;
    public ProtoParsers$ParcelableProto contentIdParcelable;

    @Override
    public FilterItem.Builder setOptCycleIndex(Integer optCycleIndex) {
      this.optCycleIndex = optCycleIndex;
      return this;
    }

    @Override
    public FilterItem.Builder setOptSubcategoryIndex(Integer optSubcategoryIndex) {
      this.optSubcategoryIndex = optSubcategoryIndex;
      return this;
    }

    @Override
    public FilterItem.Builder setOptCategoryIndex(Integer optCategoryIndex) {
      this.optCategoryIndex = optCategoryIndex;
      return this;
    }

    @Override
    public FilterItem.Builder setOptDisplayText(String optDisplayText) {
      this.optDisplayText = optDisplayText;
      return this;
    }

    @Override
    public FilterItem.Builder setContentIdParcelable(ProtoParsers$ParcelableProto proto) {
      this.contentIdParcelable = proto;
      return this;
    }

    @Override
    public FilterItem build() {
      // Each call makes a new item from the current field values, so one builder can produce
      // several items. Later setter calls leave items already built unchanged.
      return new AutoValue_FilterItem(optDisplayText, optCycleIndex, optSubcategoryIndex,
          optCategoryIndex, contentIdParcelable);
    }
  }
}
