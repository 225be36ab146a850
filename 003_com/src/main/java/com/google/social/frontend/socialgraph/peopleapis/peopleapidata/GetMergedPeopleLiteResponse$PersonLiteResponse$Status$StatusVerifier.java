/*
 * Reports whether an int is a valid Status number, by checking that Status.forNumber maps it to a
 * constant.
 */
package com.google.social.frontend.socialgraph.peopleapis.peopleapidata;

import com.google.protobuf.Internal$EnumVerifier;

final class GetMergedPeopleLiteResponse$PersonLiteResponse$Status$StatusVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new GetMergedPeopleLiteResponse$PersonLiteResponse$Status$StatusVerifier();

    private GetMergedPeopleLiteResponse$PersonLiteResponse$Status$StatusVerifier() {
    }

    public final boolean isInRange(int number) {
        // Only 0, 1, 3 and 4 map to constants; 2 or any other number gives null, so this returns
        // false.
        return GetMergedPeopleLiteResponse.PersonLiteResponse.Status.forNumber(number) != null;
    }
}
