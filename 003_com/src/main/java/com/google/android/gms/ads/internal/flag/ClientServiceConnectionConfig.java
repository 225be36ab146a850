/*
 * Holds one long flag for the minimum service version; visitDefaultValue hands its default to a
 * visitor.
 */
package com.google.android.gms.ads.internal.flag;

/** Flag for configuration used with ClientService connection establishment. */
public final class ClientServiceConnectionConfig {
  public static boolean isCompiled() {
    return true;
  }

  /**
   * The int literal -1 picks the long overload of AdmobFlag.of, so the default is -1L.
   */
  public static final AdmobFlag<Long> minServiceVersion =
      AdmobFlag.of("gads:minimum_service:version", -1);

  private ClientServiceConnectionConfig() {}

  public static final void visitDefaultValue(Visitor visitor) {
    minServiceVersion.visitDefaultValue(visitor);
  }
}
