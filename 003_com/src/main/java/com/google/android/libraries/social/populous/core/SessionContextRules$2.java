/*
 * Field rule that returns null when the session context's selected fields already hold one with
 * the same key, and otherwise returns the field unchanged.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.collect.Iterables;

final class SessionContextRules$2 implements SessionContextFieldRule {
    SessionContextRules$2() {
    }

    public final <T extends FieldWithKey & MetadataField> T apply(T field, SessionContext sessionContext) {
        if (Iterables.tryFind(sessionContext.getSelectedFields(), new SessionContextRules$2$1(field)).isPresent()) {
            return null;
        }
        return field;
    }
}
