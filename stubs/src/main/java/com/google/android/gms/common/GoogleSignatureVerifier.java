// Stand-in for Play services' signature verifier. This machine knows no Google signing
// certificates, so no package is found Google-signed.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleSignatureVerifier {
  private static GoogleSignatureVerifier instance;
  public final Context context;

  GoogleSignatureVerifier(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static synchronized GoogleSignatureVerifier getInstance(Context context) {
    if (instance == null) {
      instance = new GoogleSignatureVerifier(context);
    }
    return instance;
  }

  public GoogleCertificatesResult queryGoogleSigned(String packageName) {
    return new GoogleCertificatesResult(false);
  }
}
