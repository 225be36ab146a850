package com.google.android.libraries.social.socialanalytics.visualelements;

import com.google.android.libraries.social.analytics.visualelement.VisualElement;
import com.google.android.libraries.social.analytics.visualelement.VisualElementTag;
import com.google.android.libraries.stitch.util.Objects;

/**
 * A visual element of the share and people pickers: its tag, its position in a list when it is a
 * row, and the class of the app an app row opens.
 */
public final class SendKitVisualElement extends VisualElement {
  private static final long serialVersionUID = 1L;

  public Integer visualElementIndex;
  public String visualElementIntentClassName;

  public SendKitVisualElement(VisualElementTag tag) {
    super(tag);
  }

  public final void setIndex$ar$ds(int index) {
    visualElementIndex = index;
  }

  @Override
  public boolean equals(Object object) {
    if (!super.equals(object)) {
      return false;
    }
    SendKitVisualElement that = (SendKitVisualElement) object;
    return Objects.equals(visualElementIndex, that.visualElementIndex)
        && Objects.equals(visualElementIntentClassName, that.visualElementIntentClassName);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(visualElementIndex, super.hashCode());
  }
}
