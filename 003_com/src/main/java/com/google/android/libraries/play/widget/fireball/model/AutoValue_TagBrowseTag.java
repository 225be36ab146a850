/*
 * Holds one tag's eight properties unchanged and hands them back through the accessors. equals and
 * hashCode use all eight, so two tags with the same values are equal and hash alike. toBuilder
 * passes the values to a new builder to make a changed copy.
 */
package com.google.android.libraries.play.widget.fireball.model;

/** Value form of {@link TagBrowseTag}. */
final class AutoValue_TagBrowseTag extends TagBrowseTag {
  private final String id;
  private final String name;
  private final String contentDescription;
  private final int drawableRes;
  private final int drawableColorRes;
  private final String groupId;
  private final int depth;
  private final int flags;

  AutoValue_TagBrowseTag(String id, String name, String contentDescription, int drawableRes,
      int drawableColorRes, String groupId, int depth, int flags) {
    this.id = id;
    this.name = name;
    this.contentDescription = contentDescription;
    this.drawableRes = drawableRes;
    this.drawableColorRes = drawableColorRes;
    this.groupId = groupId;
    this.depth = depth;
    this.flags = flags;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String contentDescription() {
    return contentDescription;
  }

  @Override
  public int drawableRes() {
    return drawableRes;
  }

  @Override
  public int drawableColorRes() {
    return drawableColorRes;
  }

  @Override
  public String groupId() {
    return groupId;
  }

  @Override
  public int depth() {
    return depth;
  }

  @Override
  public int flags() {
    return flags;
  }

  @Override
  public TagBrowseTag$Builder toBuilder() {
    return new AutoValue_TagBrowseTag$Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    // Any TagBrowseTag with the same values is equal, not only this class, because the other side
    // is read through its accessors. The string fields are dereferenced, so they must be non-null,
    // which autoBuild makes sure of.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TagBrowseTag)) {
      return false;
    }
    TagBrowseTag that = (TagBrowseTag) o;
    return id.equals(that.id()) && name.equals(that.name())
        && contentDescription.equals(that.contentDescription())
        && drawableRes == that.drawableRes() && drawableColorRes == that.drawableColorRes()
        && groupId.equals(that.groupId()) && depth == that.depth() && flags == that.flags();
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field in declaration order, letting int
    // arithmetic overflow. Swapping two fields' values therefore usually changes the hash.
    int h = id.hashCode();
    h = h * 1000003 ^ name.hashCode();
    h = h * 1000003 ^ contentDescription.hashCode();
    h = h * 1000003 ^ drawableRes;
    h = h * 1000003 ^ drawableColorRes;
    h = h * 1000003 ^ groupId.hashCode();
    h = h * 1000003 ^ depth;
    return h * 1000003 ^ flags;
  }

  @Override
  public String toString() {
    // Leaves out contentDescription and the two drawable ids.
    return "TagBrowseTag{id=" + id + ", name=" + name + ", groupId=" + groupId + ", depth=" + depth
        + ", flags=" + flags + "}";
  }
}
