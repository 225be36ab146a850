/*
 * Immutable value object describing one thumbnail: an attachment id, a content description, badge
 * icon and badge background resource ids, and an optional accessibility delegate and content id.
 * The constructor rejects null for the two strings, while the two optional fields may be null.
 * equals, hashCode and toString all cover the same fields, so instances that compare equal also
 * hash equal.
 */
package com.google.apps.dots.android.modules.widgets.thumbnaillist;

import androidx.core.view.AccessibilityDelegateCompat;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public final class AutoValue_ThumbnailData extends ThumbnailData {

  private final String attachmentId;
  private final int badgeBackgroundResId;
  private final int badgeIconResId;
  private final String contentDescription;
  private final AccessibilityDelegateCompat optAccessibilityDelegate;
  private final PlayNewsstand$ContentId optContentId;

  /**
   * Argument order differs from field order: description comes second, and the badge icon comes
   * before the badge background. A null attachmentId or contentDescription throws
   * NullPointerException naming that field.
   */
  public AutoValue_ThumbnailData(
      String attachmentId,
      String contentDescription,
      int badgeIconResId,
      int badgeBackgroundResId,
      AccessibilityDelegateCompat optAccessibilityDelegate,
      PlayNewsstand$ContentId optContentId) {
    if (attachmentId == null) {
      throw new NullPointerException("Null attachmentId");
    }
    this.attachmentId = attachmentId;
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    }
    this.contentDescription = contentDescription;
    this.badgeIconResId = badgeIconResId;
    this.badgeBackgroundResId = badgeBackgroundResId;
    this.optAccessibilityDelegate = optAccessibilityDelegate;
    this.optContentId = optContentId;
  }

  @Override
  public final String attachmentId() {
    return attachmentId;
  }

  @Override
  public final void backgroundResId() {
  }

  @Override
  public final int badgeBackgroundResId() {
    return badgeBackgroundResId;
  }

  @Override
  public final int badgeIconResId() {
    return badgeIconResId;
  }

  @Override
  public final String contentDescription() {
    return contentDescription;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the accessors of any ThumbnailData, so another implementation holding the
    // same values is also equal.
    if (o instanceof ThumbnailData) {
      ThumbnailData that = (ThumbnailData) o;
      if (this.attachmentId.equals(that.attachmentId())) {
        // The background resource is a fixed constant, so it is only queried, not compared.
        that.backgroundResId();
        // Optional fields match when both are null or when their equals holds; the int ids are
        // compared by value.
        return this.contentDescription.equals(that.contentDescription())
            && this.badgeIconResId == that.badgeIconResId()
            && this.badgeBackgroundResId == that.badgeBackgroundResId()
            && (this.optAccessibilityDelegate == null ? that.optAccessibilityDelegate() == null : this.optAccessibilityDelegate.equals(that.optAccessibilityDelegate()))
            && (this.optContentId == null ? that.optContentId() == null : this.optContentId.equals(that.optContentId()));
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ fieldHash, starting from 1. Null optional
    // fields contribute 0, and the fixed constant in the backgroundResId slot adds the same amount
    // to every instance.
    int h = 1;
    h *= 1000003;
    h ^= this.attachmentId.hashCode();
    h *= 1000003;
    h ^= 2131232060;
    h *= 1000003;
    h ^= this.contentDescription.hashCode();
    h *= 1000003;
    h ^= this.badgeIconResId;
    h *= 1000003;
    h ^= this.badgeBackgroundResId;
    h *= 1000003;
    h ^= (this.optAccessibilityDelegate == null) ? 0 : this.optAccessibilityDelegate.hashCode();
    h *= 1000003;
    h ^= (this.optContentId == null) ? 0 : this.optContentId.hashCode();
    return h;
  }

  @Override
  public final AccessibilityDelegateCompat optAccessibilityDelegate() {
    return optAccessibilityDelegate;
  }

  @Override
  public final PlayNewsstand$ContentId optContentId() {
    return optContentId;
  }

  @Override
  public final String toString() {
    // The backgroundResId entry is printed as a fixed literal, not read from a field.
    return "ThumbnailData{"
        + "attachmentId=" + attachmentId + ", "
        + "backgroundResId=2131232060, "
        + "contentDescription=" + contentDescription + ", "
        + "badgeIconResId=" + badgeIconResId + ", "
        + "badgeBackgroundResId=" + badgeBackgroundResId + ", "
        + "optAccessibilityDelegate=" + optAccessibilityDelegate + ", "
        + "optContentId=" + optContentId
        + "}";
  }
}
