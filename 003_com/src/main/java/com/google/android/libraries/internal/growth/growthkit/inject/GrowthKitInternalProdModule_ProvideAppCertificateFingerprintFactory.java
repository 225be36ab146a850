/*
 * Supplies the hex-encoded SHA-1 digest of a package's first signing certificate as an injectable
 * String. Each get() takes the Context and the package name from the two providers. It asks
 * PackageManager for that package's signatures, hashes the first one and encodes the hash with
 * Guava's BASE16. Any failure is logged and yields null, so callers must accept a null
 * fingerprint.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.common.flogger.android.AndroidAbstractLogger$Api;
import com.google.common.io.BaseEncoding;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;

import java.security.MessageDigest;

import javax.inject.Provider;

public final class GrowthKitInternalProdModule_ProvideAppCertificateFingerprintFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private final Provider<String> applicationPackageNameProvider;

  public GrowthKitInternalProdModule_ProvideAppCertificateFingerprintFactory(
      Provider<Context> contextProvider,
      Provider<String> applicationPackageNameProvider) {
    this.contextProvider = contextProvider;
    this.applicationPackageNameProvider = applicationPackageNameProvider;
  }

  /** Returns the hex-encoded SHA-1 of the app's first signing certificate, or null on failure. */
  @Override
  public String get() {
    // The context provider must be the Hilt application-context factory, because of this cast. The
    // cast sits outside the try, so a ClassCastException here is not caught.
    Context context = ((ApplicationContextModule_ProvideContextFactory) contextProvider).get();
    String applicationPackageName = applicationPackageNameProvider.get();
    String fingerprint = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo =
          packageManager.getPackageInfo(applicationPackageName, PackageManager.GET_SIGNATURES);
      // When the package reports no signatures, the fingerprint stays null and nothing is logged.
      if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length > 0) {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        if (digest != null) {
          // Only signatures[0] is hashed. SHA-1 gives 20 bytes, so the result is 40 hex
          // characters.
          byte[] hash = digest.digest(packageInfo.signatures[0].toByteArray());
          if (hash != null) {
            fingerprint = BaseEncoding.BASE16.encode(hash);
          }
        }
      }
    } catch (Exception e) {
      // Catching Exception covers NameNotFoundException for a missing package and
      // NoSuchAlgorithmException. Both end in a null return.
      GrowthKitInternalProdModule.logger.atSevere()
          .withCause(e).log("Error getting certificate fingerprint.");
    }
    return fingerprint;
  }
}
