/*
 * Builds a Menagerie-backed owners provider from People graph, notifications and images clients
 * that share one set of first-party options, plus a GoogleAuthImpl. Everything uses the
 * application context and the builder's background executor. The provider is wrapped in a
 * StreamzLoggerOwnerProvider tagged 2 that reports to the streamz instance given at construction,
 * and each get() returns a new provider.
 */
package com.google.android.libraries.onegoogle.owners;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.people.People;
import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;
import com.google.android.libraries.onegoogle.logger.streamz.OneGoogleStreamz;
import com.google.android.libraries.onegoogle.owners.menagerie.MenagerieGoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.StreamzLoggerOwnerProvider;
import com.google.common.base.Supplier;

import java.util.Objects;

/** Factory for GMSCore implementation of a {@link GoogleOwnersProvider}, backed by Menagerie. */
final class MenagerieOwnersProviderSupplier implements Supplier<GoogleOwnersProvider> {

  /**
   * Client application id placed in the People options shared by all three clients.
   */
  private static final int MENAGERIE_APP_ID = 641;

  private final GoogleOwnersProviderBuilder builder;
  private final OneGoogleStreamz streamz;

  MenagerieOwnersProviderSupplier(GoogleOwnersProviderBuilder builder, OneGoogleStreamz streamz) {
    this.builder = builder;
    this.streamz = streamz;
  }

  @Override
  public GoogleOwnersProvider get() {
    Context appContext = builder.context.getApplicationContext();
    // Fails fast with NullPointerException if the application context or background executor is
    // missing, before any client is created.
    Objects.requireNonNull(appContext);
    Objects.requireNonNull(builder.backgroundExecutor);
    People$PeopleOptions1p$Builder optionsBuilder = new People$PeopleOptions1p$Builder();
    optionsBuilder.clientApplicationId = MENAGERIE_APP_ID;
    Preconditions.checkArgument(true, "Must provide valid client application ID!");
    // One options object is built and passed to the graph, notifications and images clients alike.
    People$PeopleOptions1p options = new People$PeopleOptions1p(optionsBuilder);
    return new StreamzLoggerOwnerProvider(
        new MenagerieGoogleOwnersProvider(
            appContext,
            People.getGraphClient(appContext, options),
            People.getNotificationsClient(appContext, options),
            People.getImagesClient(appContext, options),
            new GoogleAuthImpl(appContext, builder.backgroundExecutor),
            builder.backgroundExecutor,
            builder.googleApiAvailability),
        2,
        streamz,
        appContext.getPackageName());
  }
}
