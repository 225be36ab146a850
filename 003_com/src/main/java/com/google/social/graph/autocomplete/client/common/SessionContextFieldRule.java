package com.google.social.graph.autocomplete.client.common;

/**
 * A rule applied to a field for a session context. The rule returns the field to keep or null.
 */
public interface SessionContextFieldRule {

  <T extends FieldWithKey & MetadataField> T apply(T field, SessionContext sessionContext);
}
