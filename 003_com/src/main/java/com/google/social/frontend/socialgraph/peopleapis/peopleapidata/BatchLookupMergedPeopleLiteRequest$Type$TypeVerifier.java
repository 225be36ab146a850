/*
 * Checks whether an int is a known Type number by asking Type.forNumber; the single shared
 * instance reaches the type_ field's message schema through Type.internalGetVerifier.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

final class BatchLookupMergedPeopleLiteRequest$Type$TypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new BatchLookupMergedPeopleLiteRequest$Type$TypeVerifier();

    private BatchLookupMergedPeopleLiteRequest$Type$TypeVerifier() {
    }

    @Override
    public final boolean isInRange(int i) {
        // forNumber returns null outside 0 to 3, so 2 gives true while 4 or -1 gives false.
        return BatchLookupMergedPeopleLiteRequest.Type.forNumber(i) != null;
    }
}
