/*
 * Immutable tag model whose state bits are packed into one flags() integer. Each final boolean
 * accessor tests one FLAG_ bit, and withFlags derives a changed copy through the generated
 * builder.
 */
package com.google.android.libraries.play.widget.fireball.model;

import com.google.android.libraries.play.widget.fireball.data.FireballTag;

/** Model object for the Android TagBrowse features. */
public abstract class TagBrowseTag implements FireballTag {

  /**
   * Each flag is a separate bit, so several can be set together; for example, flags 0x3 means
   * selected and at group start, and 0x12 means at group start and knob.
   */
  static final int FLAG_SELECTED = 0x1;
  static final int FLAG_GROUP_START = 0x2;
  static final int FLAG_GROUP_END = 0x4;
  static final int FLAG_KNOB_TAG = 0x10;
  static final int FLAG_OBSCURED = 0x20;

  @Override
  public abstract String id();

  public abstract String name();

  public abstract String contentDescription();

  public abstract int drawableRes();

  public abstract int drawableColorRes();

  public abstract String groupId();

  public abstract int depth();

  public abstract int flags();

  @Override
  public final boolean isSelected() {
    return (flags() & FLAG_SELECTED) != 0;
  }

  public final boolean atGroupStart() {
    return (flags() & FLAG_GROUP_START) != 0;
  }

  public final boolean atGroupEnd() {
    return (flags() & FLAG_GROUP_END) != 0;
  }

  public final boolean isKnob() {
    return (flags() & FLAG_KNOB_TAG) != 0;
  }

  public final boolean isObscured() {
    return (flags() & FLAG_OBSCURED) != 0;
  }

  public abstract TagBrowseTag$Builder toBuilder();

  public static TagBrowseTag$Builder builder() {
    return new AutoValue_TagBrowseTag$Builder();
  }

  public final TagBrowseTag withFlags(int newFlags) {
    // Equal flags return this same instance, so no builder or new object is created.
    if (flags() == newFlags) {
      return this;
    }
    TagBrowseTag$Builder builder = toBuilder();
    // Only the flags change; every other property is carried over from toBuilder().
    builder.flags$ar$ds(newFlags);
    return builder.build();
  }
}
