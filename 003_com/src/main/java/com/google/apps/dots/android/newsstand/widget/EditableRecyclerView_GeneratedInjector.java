package com.google.apps.dots.android.newsstand.widget;

/**
 * Injection entry point that fills EditableRecyclerView's fields.
 */
public interface EditableRecyclerView_GeneratedInjector {
  void injectEditableRecyclerView(EditableRecyclerView editableRecyclerView);
}
