/*
 * Wraps the APK signature verifier so that a GeneralSecurityException becomes a false result; any
 * other result or exception from verify passes through unchanged.
 */
package com.google.android.ads;

import com.google.android.gms.droidguard.loader.VmApkSignatureVerifier;

import java.io.File;
import java.security.GeneralSecurityException;

public final class ProgramSignatureVerifier {
  final VmApkSignatureVerifier verifier;

  public ProgramSignatureVerifier(VmApkSignatureVerifier verifier) {
    this.verifier = verifier;
  }

  public final boolean verify(File file) {
    try {
      return verifier.verify(file);
    } catch (GeneralSecurityException e) {
      return false;
    }
  }
}
