/*
 * Component-framework factory that builds a DefaultHeartBeatInfo from the Context it looks up in
 * the given container.
 */
package com.google.firebase.heartbeatinfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final /* synthetic */ class DefaultHeartBeatInfo$$ExternalSyntheticLambda0 implements ComponentFactory {
    /**
     * One shared instance is enough because the factory holds no state.
     */
    public static final /* synthetic */ DefaultHeartBeatInfo$$ExternalSyntheticLambda0 INSTANCE = new DefaultHeartBeatInfo$$ExternalSyntheticLambda0();

    private /* synthetic */ DefaultHeartBeatInfo$$ExternalSyntheticLambda0() {
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        return new DefaultHeartBeatInfo(componentContainer.get(Context.class));
    }
}
