/*
 * A shared, stateless Supplier that returns the protobuf parser for the client COVID data message,
 * taken from its default instance.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.common.base.Supplier;

public final /* synthetic */ class CovidSearchStore$$ExternalSyntheticLambda0 implements Supplier {
    public static final /* synthetic */ CovidSearchStore$$ExternalSyntheticLambda0 INSTANCE = new CovidSearchStore$$ExternalSyntheticLambda0();

    private /* synthetic */ CovidSearchStore$$ExternalSyntheticLambda0() {
    }

    public final Object get() {
        return CovidClient$ClientCovidData.DEFAULT_INSTANCE.getParserForType();
    }
}
