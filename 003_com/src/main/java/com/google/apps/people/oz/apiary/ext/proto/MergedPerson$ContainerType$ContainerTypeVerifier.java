/*
 * Enum verifier for the container type, shared as one instance. isInRange accepts a number only
 * when MergedPerson$ContainerType.forNumber returns a constant for it.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class MergedPerson$ContainerType$ContainerTypeVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new MergedPerson$ContainerType$ContainerTypeVerifier();

    private MergedPerson$ContainerType$ContainerTypeVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return MergedPerson$ContainerType.forNumber(number) != null;
    }
}
