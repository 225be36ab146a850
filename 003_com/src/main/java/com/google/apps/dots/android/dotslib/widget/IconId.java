package com.google.apps.dots.android.dotslib.widget;

/** An icon: an attachment, or a drawable resource of the program. */
public class IconId {
  public final String attachmentId;
  public final int resourceId;

  public IconId(String attachmentId) {
    this.attachmentId = attachmentId;
    this.resourceId = 0;
  }

  public IconId(int resourceId) {
    this.attachmentId = null;
    this.resourceId = resourceId;
  }

  public boolean isResourceId() {
    return attachmentId == null;
  }

  /** Shows the icon in the view, an attachment at sizePx square. */
  public void apply(CacheableAttachmentView view, int sizePx) {
    if (isResourceId()) {
      view.setImageResource(resourceId);
    } else {
      view.setAttachmentIdPx(attachmentId, sizePx, sizePx, false);
    }
  }
}
