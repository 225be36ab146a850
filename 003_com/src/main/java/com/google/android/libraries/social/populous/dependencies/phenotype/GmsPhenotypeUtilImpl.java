/*
 * Gives the library access to Play services' PhenotypeClient, built only when first asked for,
 * along with the context and the package name the flags are registered under. The client supplier
 * is memoized, so every getClient call after the first returns the same client.
 */
package com.google.android.libraries.social.populous.dependencies.phenotype;

import android.content.Context;
import com.google.android.gms.phenotype.PhenotypeClient;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

/** Phenotype through Play services' Phenotype client, made on first use. */
public class GmsPhenotypeUtilImpl implements PhenotypeUtil {
  /** The package the library's flags are registered under. */
  public static final String SUB_PACKAGE_NAME = "com.google.android.libraries.social.populous";

  public final Context context;
  public final String subPackageName;
  private final Supplier<PhenotypeClient> client;

  public GmsPhenotypeUtilImpl(Context context) {
    // The one-argument form gets its supplier from
    // DaggerPhenotypeModule$$ExternalSyntheticLambda0, given the context.
    this(context, new DaggerPhenotypeModule$$ExternalSyntheticLambda0(context));
  }

  public GmsPhenotypeUtilImpl(Context context, Supplier<PhenotypeClient> client) {
    this.context = context;
    // Always the constant package name; no constructor takes another.
    this.subPackageName = SUB_PACKAGE_NAME;
    // Suppliers.memoize calls the given supplier at most once, on the first get, and is
    // thread-safe.
    this.client = Suppliers.memoize(client);
  }

  public final PhenotypeClient getClient() {
    return client.get();
  }
}
