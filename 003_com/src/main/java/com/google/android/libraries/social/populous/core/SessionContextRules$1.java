/*
 * Field rule that returns the given field unchanged and ignores the session context.
 */
package com.google.android.libraries.social.populous.core;

final class SessionContextRules$1 implements SessionContextFieldRule {
    SessionContextRules$1() {
    }

    public final <T extends FieldWithKey & MetadataField> T apply(T field, SessionContext sessionContext) {
        return field;
    }
}
