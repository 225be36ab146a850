/*
 * Ready-made field rules held as static constants, each deciding per field whether to keep it by
 * returning it or to drop it by returning null.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

/** Utility for standard implementations of SessionContextFieldRule. */
public class SessionContextRules {

  public static final SessionContextFieldRule NO_FIELD_OP =
      new SessionContextFieldRule() {
        @Override
        public final <T extends FieldWithKey & MetadataField> T apply(
            T field, SessionContext sessionContext) {
          return field;
        }
      };

  /**
   * Blank final, assigned exactly once in the static block below.
   */
  public static final SessionContextFieldRule KEEP_PROFILE_FIELDS_ONLY;

  static {
    // Rule dropping fields that are already selected; it is created but not kept.
    new SessionContextFieldRule() {

      @Override
      public final <T extends FieldWithKey & MetadataField> T apply(
          final T field, SessionContext sessionContext) {
        // Matches on key equality, so the field is dropped when any selected field shares its key
        // and kept when none do or none are selected.
        Optional<ContactMethodField> selectedFieldFilter =
            Iterables.tryFind(
                sessionContext.getSelectedFields(),
                new Predicate<ContactMethodField>() {
                  @Override
                  public boolean apply(ContactMethodField contactMethodField) {
                    return contactMethodField.getKey().equals(field.getKey());
                  }
                });
        return selectedFieldFilter.isPresent() ? null : field;
      }
    };

    KEEP_PROFILE_FIELDS_ONLY =
        new SessionContextFieldRule() {

          @Override
          public final <T extends FieldWithKey & MetadataField> T apply(
              final T field, SessionContext sessionContext) {
            // getEncodedProfileId is null unless the metadata's own container is a verified
            // profile or one of its edges is in the profile category, so fields without such a
            // link are dropped.
            if (field.getMetadata() == null || field.getMetadata().getEncodedProfileId() == null) {
              return null;
            }
            return field;
          }
        };
  }
}
