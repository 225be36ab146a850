/*
 * Maps the wire numbers of a protobuf lite enum to constants: UNKNOWN_CONTAINER is number 0, and
 * UNRECOGNIZED stands in for numbers this enum does not define. getNumber and forNumber convert
 * between constants and numbers, and internalGetVerifier hands the runtime a verifier for range
 * checks.
 */
package com.google.apps.people.oz.apiary.ext.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

public enum MergedPerson$ContainerType implements Internal$EnumLite {
    UNKNOWN_CONTAINER(0),
    UNRECOGNIZED(-1);

    public final int value;

    MergedPerson$ContainerType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED stores -1 but has no real wire number, so asking for its number throws
        // instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /** Unknown numbers give null. */
    public static MergedPerson$ContainerType forNumber(int value) {
        switch (value) {
            case 0:
                return UNKNOWN_CONTAINER;
            default:
                return null;
        }
    }

    public static Internal$EnumVerifier internalGetVerifier() {
        return MergedPerson$ContainerType$ContainerTypeVerifier.INSTANCE;
    }
}
