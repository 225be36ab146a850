package com.google.android.libraries.onegoogle.accountmenu.features;

/** Decides whether education (a highlight of a new element) is shown. */
public interface EducationManager {
  boolean shouldShowEducation(int elementId);

  /** Never shows education. */
  EducationManager NOOP_MANAGER = elementId -> false;
}
