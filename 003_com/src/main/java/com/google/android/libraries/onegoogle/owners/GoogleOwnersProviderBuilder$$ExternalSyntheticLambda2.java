/*
 * Supplier that builds the Menagerie owners provider from People API clients and wraps it in a
 * StreamzLoggerOwnerProvider. It serves the Menagerie variant directly and is also the MDI
 * supplier's fallback and non-MDI path. Each get call creates new clients and a new provider.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api$ClientKey;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.people.GraphClient;
import com.google.android.gms.people.ImagesClient;
import com.google.android.gms.people.NotificationsClient;
import com.google.android.gms.people.People;
import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;
import com.google.android.libraries.onegoogle.owners.menagerie.MenagerieGoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.StreamzLoggerOwnerProvider;
import com.google.common.base.Supplier;

import java.util.concurrent.ExecutorService;

public final class GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2 implements Supplier {
    public final GoogleOwnersProviderBuilder builder;
    public final OneGoogleStreamz streamz;

    public GoogleOwnersProviderBuilder$$ExternalSyntheticLambda2(GoogleOwnersProviderBuilder builder,
            OneGoogleStreamz streamz) {
        this.builder = builder;
        this.streamz = streamz;
    }

    @Override
    public final Object get() {
        GoogleOwnersProviderBuilder ownersBuilder = this.builder;
        Context applicationContext = ownersBuilder.context.getApplicationContext();
        ExecutorService backgroundExecutor = ownersBuilder.backgroundExecutor;
        // getClass throws NullPointerException at once if the application context or background
        // executor is null, before any client is built.
        applicationContext.getClass();
        backgroundExecutor.getClass();
        People$PeopleOptions1p$Builder optionsBuilder = new People$PeopleOptions1p$Builder();
        optionsBuilder.clientApplicationId = 641;
        Preconditions.checkArgument(true, "Must provide valid client application ID!");
        // One options object is shared by the graph, notifications and images clients.
        People$PeopleOptions1p options1p = new People$PeopleOptions1p(optionsBuilder);
        GraphClient graphClient = new GraphClient(applicationContext, options1p);
        Api$ClientKey clientKey = People.CLIENT_KEY_1P;
        NotificationsClient notificationsClient = new NotificationsClient(applicationContext, options1p);
        ImagesClient imagesClient = new ImagesClient(applicationContext, options1p);
        // Account calls run on the same background executor given to the Menagerie provider.
        GoogleAuthImpl googleAuth = new GoogleAuthImpl(applicationContext, backgroundExecutor);
        GoogleApiAvailability availability = GoogleApiAvailability.INSTANCE;
        MenagerieGoogleOwnersProvider menagerieProvider = new MenagerieGoogleOwnersProvider(applicationContext,
                graphClient, notificationsClient, imagesClient, googleAuth, backgroundExecutor, availability);
        String packageName = applicationContext.getPackageName();
        OneGoogleStreamz oneGoogleStreamz = this.streamz;
        // Wrapped for streamz logging with the value 2, the streamz passed in at construction, and
        // the app's package name.
        return new StreamzLoggerOwnerProvider(menagerieProvider, 2, oneGoogleStreamz, packageName);
    }
}
