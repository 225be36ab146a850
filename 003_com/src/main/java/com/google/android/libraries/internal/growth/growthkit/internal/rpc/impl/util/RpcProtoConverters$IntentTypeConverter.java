/*
 * Pairs intent types across the two protocols purely by enum number. The intent target converter
 * holds one shared instance.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.util;

import com.google.common.base.Converter;
import com.google.identity.growth.proto.Promotion$AndroidIntentTarget$IntentType;
import com.google.notifications.platform.sdk.AndroidIntentTarget$IntentType;

/** Maps an intent type to the promotion's intent type of the same number, both ways. */
final class RpcProtoConverters$IntentTypeConverter extends Converter<AndroidIntentTarget$IntentType, Promotion$AndroidIntentTarget$IntentType> {
    public RpcProtoConverters$IntentTypeConverter() {
    }

    @Override
    protected final Promotion$AndroidIntentTarget$IntentType doForward(AndroidIntentTarget$IntentType intentType) {
        // A number with no promotion-side constant makes forNumber return null, which maps to
        // UNKNOWN, so UNKNOWN absorbs every unmatched value.
        Promotion$AndroidIntentTarget$IntentType converted = Promotion$AndroidIntentTarget$IntentType.forNumber(intentType.getNumber());
        return converted == null ? Promotion$AndroidIntentTarget$IntentType.UNKNOWN : converted;
    }

    @Override
    protected final AndroidIntentTarget$IntentType doBackward(Promotion$AndroidIntentTarget$IntentType intentType) {
        // The reverse lookup falls back the same way, so a value that went forward to UNKNOWN need
        // not come back as its original constant.
        AndroidIntentTarget$IntentType converted = AndroidIntentTarget$IntentType.forNumber(intentType.getNumber());
        return converted == null ? AndroidIntentTarget$IntentType.UNKNOWN : converted;
    }
}
