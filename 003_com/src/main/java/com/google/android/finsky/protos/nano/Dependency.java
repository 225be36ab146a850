package com.google.android.finsky.protos.nano;

import com.google.protobuf.nano.InternalNano;

/**
 * One install dependency (repeated field 3 of the install details). No file in the tree numbers its fields,
 * so every field read is kept as unknown field data.
 */
public final class Dependency extends UnknownFieldsMessageNano<Dependency> {
    private static volatile Dependency[] _emptyArray;

    public static Dependency[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Dependency[0];
                }
            }
        }
        return _emptyArray;
    }
}
