/*
 * Abstract AutoValue base for SessionContext, holding three required lists of ContactMethodField:
 * the selected, shared-with and owner fields. The nested Builder's autoBuild reports unset lists
 * with IllegalStateException. The constructor rejects any null list with NullPointerException, so
 * each stored list is non-null. Getters hand back the stored lists, and equals, hashCode and
 * toString cover all three in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.collect.ImmutableList;

/** Immutable value holding a session's selected, shared-with and owner fields. */
abstract class $$AutoValue_SessionContext extends SessionContext {
  private final ImmutableList<ContactMethodField> selectedFields;
  private final ImmutableList<ContactMethodField> sharedWithFields;
  private final ImmutableList<ContactMethodField> ownerFields;

  $$AutoValue_SessionContext(
      ImmutableList<ContactMethodField> selectedFields,
      ImmutableList<ContactMethodField> sharedWithFields,
      ImmutableList<ContactMethodField> ownerFields) {
    // Checks run in field order, so when several lists are null the exception names
    // selectedFields, the first of them.
    if (selectedFields == null) {
      throw new NullPointerException("Null selectedFields");
    }
    this.selectedFields = selectedFields;
    if (sharedWithFields == null) {
      throw new NullPointerException("Null sharedWithFields");
    }
    this.sharedWithFields = sharedWithFields;
    if (ownerFields == null) {
      throw new NullPointerException("Null ownerFields");
    }
    this.ownerFields = ownerFields;
  }

  @Override
  public ImmutableList<ContactMethodField> getSelectedFields() {
    return selectedFields;
  }

  @Override
  public ImmutableList<ContactMethodField> getSharedWithFields() {
    return sharedWithFields;
  }

  @Override
  public ImmutableList<ContactMethodField> getOwnerFields() {
    return ownerFields;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof SessionContext) {
      SessionContext other = (SessionContext) obj;
      // Lists compare element by element in order, so the same fields listed in another order make
      // two contexts unequal.
      return selectedFields.equals(other.getSelectedFields())
          && sharedWithFields.equals(other.getSharedWithFields())
          && ownerFields.equals(other.getOwnerFields());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1000003, each list in field order multiplies the running hash by 1000003 with
    // int wraparound, then XORs in that list's hash.
    int h = 1000003;
    h = (h * 1000003) ^ selectedFields.hashCode();
    h = (h * 1000003) ^ sharedWithFields.hashCode();
    h = (h * 1000003) ^ ownerFields.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SessionContext{selectedFields=" + selectedFields
        + ", sharedWithFields=" + sharedWithFields
        + ", ownerFields=" + ownerFields + "}";
  }

  /** Builds the parcelable AutoValue_SessionContext from the builder's field lists. */
  static final class Builder extends SessionContext.Builder {
    private ImmutableList<ContactMethodField> selectedFields;
    private ImmutableList<ContactMethodField> sharedWithFields;
    private ImmutableList<ContactMethodField> ownerFields;

    Builder() {}

    /**
     * The setters are package-private, so only code in this package can fill the builder. An empty
     * list counts as set, while null leaves a list unset.
     */
    @Override
    SessionContext.Builder setSelectedFields(ImmutableList<ContactMethodField> selectedFields) {
      this.selectedFields = selectedFields;
      return this;
    }

    @Override
    SessionContext.Builder setSharedWithFields(
        ImmutableList<ContactMethodField> sharedWithFields) {
      this.sharedWithFields = sharedWithFields;
      return this;
    }

    @Override
    SessionContext.Builder setOwnerFields(ImmutableList<ContactMethodField> ownerFields) {
      this.ownerFields = ownerFields;
      return this;
    }

    @Override
    SessionContext autoBuild() {
      // With no list set, autoBuild throws IllegalStateException("Missing required properties:
      // selectedFields sharedWithFields ownerFields").
      String missing = selectedFields == null ? " selectedFields" : "";
      if (sharedWithFields == null) {
        missing = missing.concat(" sharedWithFields");
      }
      if (ownerFields == null) {
        missing = missing.concat(" ownerFields");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // The three lists are passed as stored, in field order, and are already known to be non-null
      // here.
      return new AutoValue_SessionContext(selectedFields, sharedWithFields, ownerFields);
    }
  }
}
