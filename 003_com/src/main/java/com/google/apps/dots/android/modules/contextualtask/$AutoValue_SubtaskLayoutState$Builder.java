/*
 * Gathers the fields of a subtask layout state and turns them into an AutoValue_SubtaskLayoutState
 * when build() is called. The three primitive setters each record a bit in setFields. taskId,
 * subtaskId and noneOfTheAboveSelected$ar$edu are public fields that callers assign directly.
 * build() checks all of these and then passes every field to the value class's constructor. The
 * two list setters copy their input into an ImmutableList and are optional.
 */
package com.google.apps.dots.android.modules.contextualtask;

import com.google.common.collect.ImmutableList;

import java.util.List;

final class $AutoValue_SubtaskLayoutState$Builder extends SubtaskLayoutState$Builder {
    private boolean isKeyboardVisible;
    /**
     * Zero means not set. Any nonzero code is accepted.
     */
    public int noneOfTheAboveSelected$ar$edu;
    private ImmutableList optionsDisplayOrder;
    private int responseEditTextCursorPosition;
    private boolean responseEditTextFocused;
    private ImmutableList selectedIndices;
    /**
     * Bit 1 marks isKeyboardVisible, bit 2 marks responseEditTextFocused and bit 4 marks the
     * cursor position, so 7 means all three were set.
     */
    private byte setFields;
    public String subtaskId;
    public String taskId;
    public String userOpenEndedResponse;

    public $AutoValue_SubtaskLayoutState$Builder() {
    }

    @Override
    public final SubtaskLayoutState build() {
        // The state is built only when all three bits are set, both ids are non-null and the
        // selection code is nonzero. The open-ended response and both lists may stay null.
        if (this.setFields == 7) {
            String str = this.taskId;
            if (str != null) {
                String str2 = this.subtaskId;
                if (str2 != null) {
                    int i = this.noneOfTheAboveSelected$ar$edu;
                    if (i != 0) {
                        return new AutoValue_SubtaskLayoutState(str, str2, this.isKeyboardVisible, this.responseEditTextFocused, this.userOpenEndedResponse, this.responseEditTextCursorPosition, this.selectedIndices, this.optionsDisplayOrder, i);
                    }
                }
            }
        }
        // This is reached when any check fails, and it names every missing property. For example,
        // setFields 5 with a null taskId gives "Missing required properties: taskId
        // responseEditTextFocused".
        StringBuilder sb = new StringBuilder();
        if (this.taskId == null) {
            sb.append(" taskId");
        }
        if (this.subtaskId == null) {
            sb.append(" subtaskId");
        }
        if ((this.setFields & 1) == 0) {
            sb.append(" isKeyboardVisible");
        }
        if ((this.setFields & 2) == 0) {
            sb.append(" responseEditTextFocused");
        }
        if ((this.setFields & 4) == 0) {
            sb.append(" responseEditTextCursorPosition");
        }
        if (this.noneOfTheAboveSelected$ar$edu == 0) {
            sb.append(" noneOfTheAboveSelected");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    @Override
    public final void setIsKeyboardVisible$ar$ds(boolean z) {
        this.isKeyboardVisible = z;
        this.setFields = (byte) (this.setFields | 1);
    }

    @Override
    public final void setOptionsDisplayOrder$ar$ds(List list) {
        // A null list stays null instead of becoming an empty list.
        this.optionsDisplayOrder = list == null ? null : ImmutableList.copyOf(list);
    }

    @Override
    public final void setResponseEditTextCursorPosition$ar$ds(int i) {
        this.responseEditTextCursorPosition = i;
        this.setFields = (byte) (this.setFields | 4);
    }

    @Override
    public final void setResponseEditTextFocused$ar$ds(boolean z) {
        this.responseEditTextFocused = z;
        this.setFields = (byte) (this.setFields | 2);
    }

    @Override
    public final void setSelectedIndices$ar$ds(List list) {
        this.selectedIndices = list == null ? null : ImmutableList.copyOf(list);
    }
}
