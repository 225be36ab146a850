package com.google.android.gms.auth.aang;

import com.google.common.html.types.SafeHtmlProto;

/**
 * Builds an {@link AppRestrictionInfo} through its title, rich body text and button labels
 * constructor. The title and the rich body text are required; a label not set stays null.
 */
public final class AutoBuilder_AppRestrictionInfo_Builder {
  private String title;
  private byte[] richBodyTextHtmlProtoBytes;
  private String dismissButtonLabel;

  public AutoBuilder_AppRestrictionInfo_Builder() {}

  public AutoBuilder_AppRestrictionInfo_Builder setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  /** Keeps the rich body text as the bytes of its proto, as the info holds it. */
  public AutoBuilder_AppRestrictionInfo_Builder setRichBodyText(SafeHtmlProto richBodyText) {
    this.richBodyTextHtmlProtoBytes = richBodyText.toByteArray();
    return this;
  }

  public AutoBuilder_AppRestrictionInfo_Builder setDismissButtonLabel(String dismissButtonLabel) {
    this.dismissButtonLabel = dismissButtonLabel;
    return this;
  }

  public AppRestrictionInfo build() {
    if (title == null || richBodyTextHtmlProtoBytes == null) {
      StringBuilder missing = new StringBuilder();
      if (title == null) {
        missing.append(" title");
      }
      if (richBodyTextHtmlProtoBytes == null) {
        missing.append(" richBodyText");
      }
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AppRestrictionInfo(title, richBodyTextHtmlProtoBytes, null, dismissButtonLabel);
  }
}
