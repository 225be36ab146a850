package com.google.onegoogle.mobile.multiplatform.data;

import com.google.onegoogle.mobile.multiplatform.api.StringText;
import com.google.onegoogle.mobile.multiplatform.api.TextContent;

public abstract class TintAwareImageInterface implements Image {
  /** Returns the text to use as a content description, or null if there is none. */
  public abstract TextContent getContentDescription();

  /**
   * Final so every image derives its label the same way; a null description gives a null label.
   */
  @Override
  public final PlatformString getA11yLabel() {
    TextContent textContent = getContentDescription();
    PlatformString a11yLabel = null;
    // Non-StringText content throws ClassCastException rather than yielding null.
    if (textContent != null) {
      // The content description is expected to be a StringText.
      StringText stringText = (StringText) textContent;
      String text = stringText.string;
      a11yLabel = new PlatformString(text);
    }
    return a11yLabel;
  }
}
