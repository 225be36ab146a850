/*
 * Collects a tag's properties and builds the value form from them. The four int setters record in
 * the bit mask set which ones were given: drawableRes 1, drawableColorRes 2, depth 4 and flags 8.
 * The four strings are read straight from their fields. autoBuild checks both the mask and the
 * strings.
 */
package com.google.android.libraries.play.widget.fireball.model;

/** Builds an {@link AutoValue_TagBrowseTag}; every property must be set before it is built. */
final class AutoValue_TagBrowseTag$Builder extends TagBrowseTag$Builder {
  String id;
  String name;
  String contentDescription;
  String groupId;
  private int drawableRes;
  private int drawableColorRes;
  private int depth;
  private int flags;
  private int set;

  AutoValue_TagBrowseTag$Builder() {}

  AutoValue_TagBrowseTag$Builder(TagBrowseTag source) {
    this.id = source.id();
    this.name = source.name();
    this.contentDescription = source.contentDescription();
    this.groupId = source.groupId();
    this.drawableRes = source.drawableRes();
    this.drawableColorRes = source.drawableColorRes();
    this.depth = source.depth();
    this.flags = source.flags();
    // 0xf marks all four int properties as given, because the source tag already holds them, so a
    // builder from toBuilder can build at once.
    this.set = 0xf;
  }

  @Override
  public void drawableRes$ar$ds$2bd96bca_0(int drawableRes) {
    this.drawableRes = drawableRes;
    set |= 1;
  }

  @Override
  public void drawableColorRes$ar$ds$cf90c9ef_0(int drawableColorRes) {
    this.drawableColorRes = drawableColorRes;
    set |= 2;
  }

  @Override
  public void depth$ar$ds(int depth) {
    this.depth = depth;
    set |= 4;
  }

  @Override
  public void flags$ar$ds(int flags) {
    this.flags = flags;
    set |= 8;
  }

  @Override
  public TagBrowseTag autoBuild() {
    // For example, a fresh builder with only depth and flags set has set 12, not 15, so it throws.
    if (set != 0xf || id == null || name == null || contentDescription == null || groupId == null) {
      throw new IllegalStateException("Missing required properties of TagBrowseTag");
    }
    return new AutoValue_TagBrowseTag(
        id, name, contentDescription, drawableRes, drawableColorRes, groupId, depth, flags);
  }
}
