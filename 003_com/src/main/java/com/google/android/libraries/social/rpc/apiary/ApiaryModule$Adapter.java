/*
 * Binds ApiaryAuthDataFactory for the stitch Binder. Each bind call first makes sure one shared
 * ApiaryModule exists, then looks up a GcoreAuthenticationProvider with Binder.get, and finally
 * registers a new ApiaryAuthDataFactoryImpl under the ApiaryAuthDataFactory key.
 */
package com.google.android.libraries.social.rpc.apiary;

import android.content.Context;

import com.google.android.libraries.gcoreclient.auth.GcoreAuthenticationProvider;
import com.google.android.libraries.stitch.binder.Binder;

public final class ApiaryModule$Adapter {
  private static ApiaryModule module;

  public final static String APIARYAUTHDATAFACTORY = ApiaryAuthDataFactory.class.getName();

  public static void bindApiaryAuthDataFactory(Context context, Binder binder) {
    GcoreAuthenticationProvider gcoreAuthenticationProvider;

    // The class-level lock makes the null check and the creation one atomic step, so concurrent
    // bind calls create the module only once.
    synchronized (ApiaryModule$Adapter.class) {
      if (module == null) {
        module = new ApiaryModule();
      }
    }

    gcoreAuthenticationProvider = Binder.get(context, GcoreAuthenticationProvider.class);
    // Every call registers a fresh implementation instance, so each binder gets its own cache map.
    binder.bindKeyValue(ApiaryAuthDataFactory.class, new ApiaryAuthDataFactoryImpl());
  }
}
