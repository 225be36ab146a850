/*
 * Enum verifier for RequestMaskContainer that accepts a number only when forNumber maps it to a
 * constant. So 0 through 6 pass, while 7 or -1 fail, because forNumber never returns UNRECOGNIZED.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

public final class RequestMaskContainer$RequestMaskContainerVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new RequestMaskContainer$RequestMaskContainerVerifier();

    private RequestMaskContainer$RequestMaskContainerVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return RequestMaskContainer.forNumber(number) != null;
    }
}
