/*
 * An immutable holder for a subtask's layout state. The constructor captures nine values into
 * final fields once, and each SubtaskLayoutState getter returns its field unchanged. The class is
 * abstract, so instances come only through a subclass.
 */
package com.google.apps.dots.android.modules.contextualtask;

import com.google.common.collect.ImmutableList;

/**
 * Value base of AutoValue_SubtaskLayoutState: holds what its constructor is given and returns it
 * from SubtaskLayoutState's getters. The ids are required (as the builder requires them); text and
 * the two lists may be null.
 */
abstract class $AutoValue_SubtaskLayoutState extends SubtaskLayoutState {
  final String taskId;
  final String subtaskId;
  final boolean showKeyboard;
  final boolean requestFocus;
  final String text;
  final int selection;
  final ImmutableList primaryItems;
  final ImmutableList secondaryItems;
  final int type;

  /**
   * Checks run in argument order, so when both ids are null the NullPointerException reports "Null
   * taskId".
   */
  $AutoValue_SubtaskLayoutState(String taskId, String subtaskId, boolean showKeyboard,
      boolean requestFocus, String text, int selection, ImmutableList primaryItems,
      ImmutableList secondaryItems, int type) {
    if (taskId == null) {
      throw new NullPointerException("Null taskId");
    }
    this.taskId = taskId;
    if (subtaskId == null) {
      throw new NullPointerException("Null subtaskId");
    }
    this.subtaskId = subtaskId;
    this.showKeyboard = showKeyboard;
    this.requestFocus = requestFocus;
    // Text, selection, both lists and type are stored without checks. Getters can therefore return
    // null text or lists, and any selection value, even a negative one.
    this.text = text;
    this.selection = selection;
    this.primaryItems = primaryItems;
    this.secondaryItems = secondaryItems;
    this.type = type;
  }

  @Override
  public String getTaskId() {
    return taskId;
  }

  @Override
  public String getSubtaskId() {
    return subtaskId;
  }

  @Override
  public boolean shouldShowKeyboard() {
    return showKeyboard;
  }

  @Override
  public boolean shouldRequestFocus() {
    return requestFocus;
  }

  @Override
  public String getText() {
    return text;
  }

  @Override
  public int getSelection() {
    return selection;
  }

  @Override
  public ImmutableList getPrimaryItems() {
    // Returns the same list reference the constructor was given, not a copy. Because it is a Guava
    // ImmutableList, callers cannot change its contents through it.
    return primaryItems;
  }

  @Override
  public ImmutableList getSecondaryItems() {
    return secondaryItems;
  }

  @Override
  public int getType() {
    return type;
  }
}
