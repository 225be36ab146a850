package com.google.internal.people.v2;

import com.google.protobuf.Internal$EnumLite;

/**
 * The People API request extensions a client config asks for. The numbers are those of the same
 * names in populous's PeopleRequestsExtension; DYNAMITE_ORGANIZATION_INFO, which no file numbers,
 * takes the lowest free one.
 */
public enum ExtensionSet$Extension implements Internal$EnumLite {
    DYNAMITE_ORGANIZATION_INFO(1),
    TLS_FILL_FIELD(15),
    DYNAMITE_ADDITIONAL_DATA(17),
    REMOVE_NON_DOMAIN_EMAILS(24);

    public final int value;

    ExtensionSet$Extension(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }
}
