/*
 * Holds one edit made to a card group as an immutable value: a type code, the id of the edited
 * item and, for moves, the target position. Equality and hashing cover all three fields, so equal
 * operations compare equal and can serve as keys. The nested handler receives these operations
 * either to apply them or to refuse them.
 */
package com.google.android.libraries.bind.experimental.card;

import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.util.Util;

import java.util.Locale;

/**
 * A description of an edit that has been performed.
 */
public final class GroupEditOperation {

  public final int type;
  public final Object editId;
  public final Integer position;  // Final position for move operations.

  /** Applies the edits made to a group's cards to their source, or answers one it disallowed. */
  public interface CommitHandler {
    void commitEditOperation(DataList groupList, GroupEditOperation operation);

    void onOperationDisallowed(DataList groupList, GroupEditOperation operation);
  }

  public GroupEditOperation(int type, Object editId, Integer position) {
    this.type = type;
    this.editId = editId;
    this.position = position;
  }

  /**
   * Fields are copied by reference, so editId is shared with the source operation.
   */
  public GroupEditOperation(GroupEditOperation that) {
    this.type = that.type;
    this.editId = that.editId;
    this.position = that.position;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupEditOperation)) {
      return false;
    }

    GroupEditOperation other = (GroupEditOperation) o;
    return type == other.type &&
        Util.objectsEqual(editId, other.editId) &&
        Util.objectsEqual(position, other.position);
  }

  @Override
  public int hashCode() {
    return Util.hashCode(type, editId, position);
  }

  @Override
  public String toString() {
    // Type 0 prints as unchanged and 1 as remove; every other code, including unknown ones, prints
    // as a move with its position.
    switch (type) {
      case 0:
        return String.format(Locale.US, "OPERATION_TYPE_UNCHANGED - id: %s", editId);
      case 1:
        return String.format(Locale.US, "OPERATION_TYPE_REMOVE - id: %s", editId);
      default:
        return String.format(Locale.US, "OPERATION_TYPE_MOVE - id: %s, position: %d", editId,
            position);
    }
  }
};
