/*
 * Shared field rule instances: NO_FIELD_OP passes fields through unchanged, and
 * KEEP_PROFILE_FIELDS_ONLY returns null for fields without an encoded profile id.
 */
package com.google.android.libraries.social.populous.core;

public class SessionContextRules {
    public static final SessionContextFieldRule NO_FIELD_OP = new SessionContextRules$1();
    public static final SessionContextFieldRule KEEP_PROFILE_FIELDS_ONLY;

    static {
        new SessionContextRules$2();
        KEEP_PROFILE_FIELDS_ONLY = new SessionContextRules$3();
    }
}
