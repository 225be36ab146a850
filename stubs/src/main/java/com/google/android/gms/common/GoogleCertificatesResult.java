// Stand-in for Play services' certificate check result (whether a package is allowed).
package com.google.android.gms.common;

public class GoogleCertificatesResult {
  public final boolean allowed;

  public GoogleCertificatesResult(boolean allowed) {
    this.allowed = allowed;
  }
}
