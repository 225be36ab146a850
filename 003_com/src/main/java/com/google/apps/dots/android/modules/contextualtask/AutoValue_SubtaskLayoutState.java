/*
 * Writes a subtask layout state into a Parcel as a fixed sequence: task id, subtask id, the
 * keyboard and focus flags, optional text, selection, two optional item lists, and the type.
 * Whatever reads the parcel back must consume values in this same order, since a Parcel carries no
 * field names.
 */
package com.google.apps.dots.android.modules.contextualtask;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import unnamed.SubtaskTypes;

public final class AutoValue_SubtaskLayoutState extends $AutoValue_SubtaskLayoutState
{
    /**
     * Parcelable requires a public static CREATOR field, which rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_SubtaskLayoutState> CREATOR = new AutoValue_SubtaskLayoutState$1();
    
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    public final int describeContents() {
        return 0;
    }
    
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(taskId);
        parcel.writeString(subtaskId);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt((showKeyboard ? 1 : 0));
        parcel.writeInt((requestFocus ? 1 : 0));
        // Nullable values are preceded by a marker: 0 when present, 1 when null.
        if (text != null) {
            parcel.writeInt(0);
            parcel.writeString(text);
        }
        else {
            parcel.writeInt(1);
        }
        parcel.writeInt(selection);
        if (primaryItems != null) {
            parcel.writeInt(0);
            parcel.writeList(primaryItems);
        }
        else {
            parcel.writeInt(1);
        }
        if (secondaryItems != null) {
            parcel.writeInt(0);
            parcel.writeList(secondaryItems);
        }
        else {
            parcel.writeInt(1);
        }
        // The type goes out as a name string from SubtaskTypes.toName rather than as its int
        // value.
        parcel.writeString(SubtaskTypes.toName(type));
    }
    
    public AutoValue_SubtaskLayoutState(final String taskId, final String subtaskId, final boolean showKeyboard, final boolean requestFocus, final String text, final int selection, final ImmutableList primaryItems, final ImmutableList secondaryItems, final int type) {
        super(taskId, subtaskId, showKeyboard, requestFocus, text, selection, primaryItems, secondaryItems, type);
    }
}
