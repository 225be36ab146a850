/*
 * Describes one thumbnail through an attachment id, a content description and badge icon and
 * background resource ids. The accessibility delegate and content id may come back null.
 */
package com.google.apps.dots.android.modules.widgets.thumbnaillist;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;

import com.google.wireless.android.play.playlog.proto.PlayNewsstand$ContentId;

public abstract class ThumbnailData {
  public abstract String attachmentId();
  public abstract void backgroundResId();
  public abstract String contentDescription();
  public abstract int badgeIconResId();
  public abstract int badgeBackgroundResId();
  @Nullable public abstract AccessibilityDelegateCompat optAccessibilityDelegate();
  @Nullable public abstract PlayNewsstand$ContentId optContentId();
}
