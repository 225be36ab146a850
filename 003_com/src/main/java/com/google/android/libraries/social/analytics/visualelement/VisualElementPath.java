package com.google.android.libraries.social.analytics.visualelement;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The elements an event happened on, from the element itself (index 0) up to its outermost
 * ancestor.
 */
public final class VisualElementPath implements Serializable {
  private static final long serialVersionUID = 1L;

  public final List<VisualElement> visualElements = new ArrayList<>();

  public final void add$ar$ds$8255038_0(VisualElement visualElement) {
    visualElements.add(visualElement);
  }

  /** Adds the element attached to the view; a view without one adds nothing. */
  public final void addVisualElement(View view) {
    VisualElement visualElement = VisualElementUtil.get(view);
    if (visualElement != null) {
      visualElements.add(visualElement);
    }
  }

  /** Adds the element of the first context, through its wrapped bases, that provides one. */
  public final void add$ar$ds$93dfbe02_0(Context context) {
    while (context != null) {
      if (context instanceof VisualElementProvider) {
        VisualElement visualElement = ((VisualElementProvider) context).getVisualElement();
        if (visualElement != null) {
          visualElements.add(visualElement);
        }
        return;
      }
      if (!(context instanceof ContextWrapper)) {
        return;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof VisualElementPath
        && visualElements.equals(((VisualElementPath) object).visualElements);
  }

  @Override
  public int hashCode() {
    return visualElements.hashCode();
  }

  @Override
  public String toString() {
    return visualElements.toString();
  }

  public final List<VisualElement> getVisualElements() {
    return visualElements;
  }
}
