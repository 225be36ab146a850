/*
 * Field rule that keeps a field only when it has metadata with an encoded profile id. It returns
 * null when either one is missing.
 */
package com.google.android.libraries.social.populous.core;

final class SessionContextRules$3 implements SessionContextFieldRule {
    SessionContextRules$3() {
    }

    public final <T extends FieldWithKey & MetadataField> T apply(T field, SessionContext sessionContext) {
        MetadataField metadataField = (MetadataField) field;
        if (metadataField.getMetadata() == null || metadataField.getMetadata().getEncodedProfileId() == null) {
            return null;
        }
        return field;
    }
}
