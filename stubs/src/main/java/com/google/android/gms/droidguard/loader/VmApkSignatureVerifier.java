// Stand-in for the DroidGuard loader's VM APK signature verifier. No signing key of a downloaded
// program is known here, so no file verifies.
package com.google.android.gms.droidguard.loader;

import java.io.File;
import java.security.GeneralSecurityException;

public class VmApkSignatureVerifier {
  public boolean verify(File file) throws GeneralSecurityException {
    return false;
  }
}
