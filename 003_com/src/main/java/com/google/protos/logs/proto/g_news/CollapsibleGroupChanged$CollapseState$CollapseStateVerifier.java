package com.google.protos.logs.proto.g_news;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * The program holds none of CollapseState's values, so every number is taken as one.
 */
public final class CollapsibleGroupChanged$CollapseState$CollapseStateVerifier implements Internal$EnumVerifier {
    public static final Internal$EnumVerifier INSTANCE = new CollapsibleGroupChanged$CollapseState$CollapseStateVerifier();

    private CollapsibleGroupChanged$CollapseState$CollapseStateVerifier() {
    }

    @Override
    public final boolean isInRange(int number) {
        return true;
    }
}
