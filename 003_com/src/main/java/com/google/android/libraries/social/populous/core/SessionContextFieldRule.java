/*
 * Rule that maps a keyed metadata field, given a session context, to a field of the same type.
 */
package com.google.android.libraries.social.populous.core;

public interface SessionContextFieldRule {
  <T extends FieldWithKey & MetadataField> T apply(T dataField, SessionContext sessionContext);
}
