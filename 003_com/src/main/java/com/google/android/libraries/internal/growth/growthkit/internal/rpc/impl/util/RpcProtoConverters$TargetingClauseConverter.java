package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Function;

/**
 * Converts targeting clauses; each term goes through its own converter.
 */
final class RpcProtoConverters$TargetingClauseConverter extends AutoConverter_RpcProtoConverters_TargetingClauseConverter {
    static final Function TERM_TARGETING_TERM_FUNCTION = new RpcProtoConverters$TargetingTermConverter();

    public RpcProtoConverters$TargetingClauseConverter() {
    }
}
