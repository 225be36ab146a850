package com.google.android.libraries.social.analytics.visualelement;

import java.io.Serializable;

/** Names a kind of visual element by the numeric id that is logged for it. */
public final class VisualElementTag implements Serializable {
  private static final long serialVersionUID = 1L;

  public final int id;

  public VisualElementTag(int id) {
    this.id = id;
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof VisualElementTag && ((VisualElementTag) object).id == id;
  }

  @Override
  public int hashCode() {
    return id;
  }

  @Override
  public String toString() {
    return "VisualElementTag(" + id + ")";
  }
}
