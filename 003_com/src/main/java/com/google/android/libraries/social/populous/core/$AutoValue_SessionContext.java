/*
 * Adds content-based equality to SessionContext. The constructor only forwards the four field
 * lists and the entry point to the superclass. equals and hashCode then compare those five values
 * plus submitSessionId, which the superclass also holds.
 */
package com.google.android.libraries.social.populous.core;

import com.google.android.libraries.social.sendkit.proto.EntryPoint;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

/** Value equality of {@link SessionContext}. */
public abstract class $AutoValue_SessionContext extends SessionContext {
  $AutoValue_SessionContext(
      ImmutableList<ContactMethodField> selectedFields,
      ImmutableList<ContactMethodField> boostedFields,
      ImmutableList<ContactMethodField> sharedWithFields,
      ImmutableList<ContactMethodField> ownerFields,
      Optional<EntryPoint> entryPoint) {
    super(selectedFields, boostedFields, sharedWithFields, ownerFields, entryPoint);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SessionContext)) {
      return false;
    }
    SessionContext that = (SessionContext) o;
    // Lists compare element by element in order, so the same fields in another order are not
    // equal. submitSessionId goes through Objects.equals, so a null id on both sides counts as
    // equal.
    return selectedFields.equals(that.selectedFields) && boostedFields.equals(that.boostedFields)
        && sharedWithFields.equals(that.sharedWithFields) && ownerFields.equals(that.ownerFields)
        && entryPoint.equals(that.entryPoint) && Objects.equals(submitSessionId, that.submitSessionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(selectedFields, boostedFields, sharedWithFields, ownerFields, entryPoint, submitSessionId);
  }

  @Override
  public String toString() {
    // Only the selected and owner fields appear in the text.
    return "SessionContext{selectedFields=" + selectedFields + ", ownerFields=" + ownerFields + "}";
  }
}
