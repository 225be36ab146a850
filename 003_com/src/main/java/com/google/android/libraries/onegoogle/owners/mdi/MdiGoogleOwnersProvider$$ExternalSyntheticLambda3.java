package com.google.android.libraries.onegoogle.owners.mdi;

import com.google.android.libraries.mdi.sync.profile.ProfileCache;
import com.google.common.base.Function;

/** The cached owners read: each profile cache's stored profile, or a sync when it has none. */
public final class MdiGoogleOwnersProvider$$ExternalSyntheticLambda3 implements Function {
    @Override
    public final Object apply(Object profileCache) {
        return ((ProfileCache) profileCache).getCachedPeopleMeOrSync();
    }
}
