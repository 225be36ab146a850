/*
 * Defines three protobuf-lite enum constants, each holding a fixed wire number that getNumber
 * returns; toString reports the class name, the identity hash in hex, that number and the constant
 * name.
 */
package com.google.apps.framework.data;

import com.google.protobuf.Internal;

public enum FrontendMethodType implements Internal.EnumLite {
    UNKNOWN_FRONTEND_METHOD_TYPE(0),
    FETCH(1),
    MUTATE(2);
    
    private final int value;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        return this.value;
    }

    @Override // java.lang.Object
    public final String toString() {
        String name = getClass().getName();
        int identityHashCode = System.identityHashCode(this);
        int number = this.value;
        String constantName = name();
        // For FETCH this yields "<com.google.apps.framework.data.FrontendMethodType@" plus a hex
        // hash, then " number=1 name=FETCH>".
        return "<" + name + "@" + Integer.toHexString(identityHashCode) + " number=" + number + " name=" + constantName + ">";
    }

    FrontendMethodType(int value) {
        this.value = value;
    }
}
