package com.google.android.libraries.onegoogle.owners.mdi.checkpoint;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.people.People;
import com.google.android.gms.people.People$PeopleOptions1p;
import com.google.android.gms.people.People$PeopleOptions1p$Builder;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.android.libraries.onegoogle.owners.GoogleOwnersProvider;
import com.google.android.libraries.onegoogle.owners.menagerie.MenagerieGoogleOwnersProvider;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

/**
 * Builds the owners provider of the restricted (checkpoint) accounts: the Menagerie owners
 * provider, as the owners provider builder makes it, over the restricted accounts' auth instead
 * of the device's.
 */
public final class CheckpointProviderBuilder {

  /** Client application ID set on the People options, as for the device's owners provider. */
  private static final int MENAGERIE_APP_ID = 641;

  public final Context context;
  public final GoogleAuth googleAuth;

  public CheckpointProviderBuilder(Context context, GoogleAuth googleAuth) {
    this.context = context;
    this.googleAuth = googleAuth;
  }

  /** A new owners provider of the restricted accounts, loading on the given executor. */
  public GoogleOwnersProvider build(ExecutorService backgroundExecutor) {
    Context appContext = context.getApplicationContext();
    Objects.requireNonNull(appContext);
    Objects.requireNonNull(backgroundExecutor);
    People$PeopleOptions1p$Builder optionsBuilder = new People$PeopleOptions1p$Builder();
    optionsBuilder.clientApplicationId = MENAGERIE_APP_ID;
    Preconditions.checkArgument(true, "Must provide valid client application ID!");
    People$PeopleOptions1p options = new People$PeopleOptions1p(optionsBuilder);
    return new MenagerieGoogleOwnersProvider(
        appContext,
        People.getGraphClient(appContext, options),
        People.getNotificationsClient(appContext, options),
        People.getImagesClient(appContext, options),
        googleAuth,
        backgroundExecutor,
        GoogleApiAvailability.INSTANCE);
  }
}
