/*
 * Dagger factory that builds the first-party People options. It sets the client application ID
 * taken from GmsheadModule's static provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.gmshead;

import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmsheadInternalModule_ProvidePeopleOptions1pFactory implements Factory<People$PeopleOptions1p> {

    @Override
    public final People$PeopleOptions1p get() {
        // Gets the ID from the static method, which returns 140.
        int clientAppId = GmsheadModule_ProvideClientAppIdFactory.get$ar$ds$f3eea8f6_0();
        People$PeopleOptions1p$Builder builder = People$PeopleOptions1p.builder();
        builder.clientApplicationId = clientAppId;
        // A null build result throws a NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(builder.build(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
