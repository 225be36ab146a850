package com.google.android.libraries.social.analytics.visualelement;

import com.google.android.libraries.stitch.util.Objects;

import java.io.Serializable;

/** A logged element of the screen: its tag; subclasses add what identifies one instance. */
public class VisualElement implements Serializable {
  private static final long serialVersionUID = 1L;

  public VisualElementTag tag;

  public VisualElement() {}

  public VisualElement(VisualElementTag tag) {
    this.tag = tag;
  }

  /** Equal elements are of the same class and tag; subclasses cast after this check. */
  @Override
  public boolean equals(Object object) {
    return object != null
        && object.getClass() == getClass()
        && Objects.equals(tag, ((VisualElement) object).tag);
  }

  @Override
  public int hashCode() {
    return tag == null ? 0 : tag.hashCode();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + tag + ")";
  }

  /** The element's id: its tag's. */
  public Integer getVisualElementId() {
    return tag.id;
  }
}
