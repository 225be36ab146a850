/*
 * Turns the account's stored promotions map into a mutable list of its values, ordered by the
 * TriggeringEventProcessor$$ExternalSyntheticLambda6 comparator. A null map yields an empty list
 * instead of failing. processEventAsync applies it to the result of the store's getAll().
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.common.base.Function;
import com.google.common.flogger.android.AndroidFluentLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda10 implements Function {
    public final Object apply(Object obj) {
        ArrayList arrayList;
        Map map = (Map) obj;
        AndroidFluentLogger androidFluentLogger = TriggeringEventProcessor.logger;
        if (map == null) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList(map.values());
            Collections.sort(arrayList, new TriggeringEventProcessor$$ExternalSyntheticLambda6());
        }
        return arrayList;
    }
}
