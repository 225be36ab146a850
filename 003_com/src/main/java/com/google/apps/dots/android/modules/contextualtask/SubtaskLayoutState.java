/*
 * Describes a subtask's saved input state: ids, text, cursor position, focus and keyboard flags,
 * item lists and a type. create starts a builder with both ids required, and the abstract getters
 * expose the built values.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

public abstract class SubtaskLayoutState
    implements Parcelable
{

    /**
     * Checks taskId first, so if both ids are null the error names taskId. The builder also starts
     * with its noneOfTheAboveSelected$ar$edu field set to 1.
     */
    public static SubtaskLayoutState$Builder create(String taskId, String subtaskId)
    {
        $AutoValue_SubtaskLayoutState$Builder builder = new $AutoValue_SubtaskLayoutState$Builder();
        if (taskId == null)
        {
            throw new NullPointerException("Null taskId");
        } else
        {
            builder.taskId = taskId;
            if (subtaskId == null)
            {
                throw new NullPointerException("Null subtaskId");
            }
            builder.subtaskId = subtaskId;
            builder.noneOfTheAboveSelected$ar$edu = 1;
            return builder;
        }
    }

    public abstract int getSelection();

    public abstract ImmutableList getPrimaryItems();

    public abstract ImmutableList getSecondaryItems();

    public abstract String getTaskId();

    public abstract String getSubtaskId();

    public abstract String getText();

    public abstract boolean shouldShowKeyboard();

    public abstract boolean shouldRequestFocus();

    public abstract int getType();
}
