/*
 * Immutable snapshot of the contact fields selected, shared with and owned in a session, plus a
 * submit session id kept outside the value properties. Callers fill the builder's mutable lists,
 * then build copies them into immutable lists before the generated build runs and attaches the id
 * afterwards.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/** Session context. */
@AutoValue
public abstract class SessionContext {

    SessionContext() {}

    public abstract ImmutableList<ContactMethodField> getSelectedFields();

    public abstract ImmutableList<ContactMethodField> getSharedWithFields();

    public abstract ImmutableList<ContactMethodField> getOwnerFields();

    /**
     * Builds with all three lists empty and no submit session id.
     */
    public static SessionContext createDefault() {
        return new $$AutoValue_SessionContext.Builder().build();
    }

    /** Submit session id. */
    public Long submitSessionId = null;

    @AutoValue.Builder
    public abstract static class Builder {

        // @formatter:off

        Builder() {}

        abstract Builder setSelectedFields(ImmutableList<ContactMethodField> selectedFields);

        abstract Builder setSharedWithFields(ImmutableList<ContactMethodField> sharedWithFields);

        abstract Builder setOwnerFields(ImmutableList<ContactMethodField> ownerFields);

        abstract SessionContext autoBuild();

        public final ArrayList<ContactMethodField> selectedFields = new ArrayList<>();
        public final ArrayList<ContactMethodField> sharedWithFields = new ArrayList<>();
        public final ArrayList<ContactMethodField> ownerFields = new ArrayList<>();

        /** Submit session id. */
        public Long submitSessionId = null;

        public final SessionContext build() {
            // Copying snapshots the lists, so later edits to the builder's lists do not reach an
            // already built context.
            setSelectedFields(ImmutableList.copyOf(selectedFields));
            setSharedWithFields(ImmutableList.copyOf(sharedWithFields));
            setOwnerFields(ImmutableList.copyOf(ownerFields));

            SessionContext sessionContext = autoBuild();
            // Set after autoBuild because this id is a plain field, not one of the generated
            // properties.
            sessionContext.submitSessionId = submitSessionId;
            return sessionContext;
        }

        public static void validateSubmitSessionId(Long submitSessionIdArg) {
            // Null passes; otherwise the id must survive a round trip through double, e.g. 2^53 +
            // 1 = 9007199254740993 becomes 9007199254740992 and fails, while any value with
            // magnitude up to 2^53 passes.
            if (submitSessionIdArg != null) {
                Preconditions.checkArgument(
                        (long) (double) submitSessionIdArg.longValue() == (long) submitSessionIdArg,
                        "Long SubmitSessionId should be able to be represented as an IEEE 64-bit floating "
                                + "point without losing precision");
            }
        }

        // @formatter:on
    }
}
