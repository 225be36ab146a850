package com.google.apps.dots.android.newsstand.icon;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.widgets.attachment.CacheableAttachmentView;

/**
 * An {@link IconSource} of an attachment or a drawable resource of the program, shown on a
 * CacheableAttachmentView.
 */
public class IconId extends com.google.apps.dots.android.dotslib.widget.IconId
    implements IconSource<CacheableAttachmentView> {

  /** The program's own icon, for content that has none. */
  public static final IconId NEWSSTAND_ICON = new IconId(R.mipmap.ic_launcher_newsstand);

  public IconId(String attachmentId) {
    super(attachmentId);
  }

  public IconId(int resourceId) {
    super(resourceId);
  }

  public boolean isAttachmentId() {
    return attachmentId != null;
  }

  /** Shows the icon in the view. */
  public void apply(CacheableAttachmentView view) {
    if (isResourceId()) {
      view.setImageResource(resourceId);
    } else {
      view.setAttachmentId(attachmentId);
    }
  }
}
