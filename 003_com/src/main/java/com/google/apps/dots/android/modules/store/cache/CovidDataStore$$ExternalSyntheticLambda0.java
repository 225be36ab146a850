/*
 * A shared, stateless Supplier that returns the protobuf parser for the client COVID data message,
 * taken from its default instance.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.proto.CovidClient$ClientCovidData;
import com.google.common.base.Supplier;

public final /* synthetic */ class CovidDataStore$$ExternalSyntheticLambda0 implements Supplier {
    public static final /* synthetic */ CovidDataStore$$ExternalSyntheticLambda0 INSTANCE = new CovidDataStore$$ExternalSyntheticLambda0();

    private /* synthetic */ CovidDataStore$$ExternalSyntheticLambda0() {
    }

    public final Object get() {
        return CovidClient$ClientCovidData.DEFAULT_INSTANCE.getParserForType();
    }
}
