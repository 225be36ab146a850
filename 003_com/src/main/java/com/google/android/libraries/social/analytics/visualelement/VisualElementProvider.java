package com.google.android.libraries.social.analytics.visualelement;

/** A context or component that names the visual element it shows. */
public interface VisualElementProvider {
  VisualElement getVisualElement();
}
