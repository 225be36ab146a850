package com.google.apps.dots.android.modules.contextualtask;

import android.os.Parcelable;

import unnamed.ReadOnlyList;
import unnamed.SubtaskStateBuilder;
import unnamed.SubtaskStateValueBuilder;

public abstract class SubtaskLayoutState
    implements Parcelable
{

    /**
     * Both ids are required and a null throws NullPointerException. The type defaults to 1, and
     * the other fields keep the builder's defaults until set.
     */
    public static SubtaskStateBuilder create(String taskId, String subtaskId)
    {
        SubtaskStateValueBuilder builder = new SubtaskStateValueBuilder();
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
            builder.type = 1;
            return builder;
        }
    }

    public abstract int getSelection();

    public abstract ReadOnlyList getPrimaryItems();

    public abstract ReadOnlyList getSecondaryItems();

    public abstract String getTaskId();

    public abstract String getSubtaskId();

    public abstract String getText();

    public abstract boolean shouldShowKeyboard();

    public abstract boolean shouldRequestFocus();

    public abstract int getType();
}
