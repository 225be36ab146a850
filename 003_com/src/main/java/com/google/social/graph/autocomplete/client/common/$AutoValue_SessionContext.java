package com.google.social.graph.autocomplete.client.common;

import com.google.common.collect.ImmutableList;

/** The parcelable layer's base over the value class; it adds no members. */
abstract class $AutoValue_SessionContext extends $$AutoValue_SessionContext {
  $AutoValue_SessionContext(
      ImmutableList<ContactMethodField> selectedFields,
      ImmutableList<ContactMethodField> sharedWithFields,
      ImmutableList<ContactMethodField> ownerFields) {
    super(selectedFields, sharedWithFields, ownerFields);
  }
}
