/*
 * Computes the app's signing-certificate fingerprint as an uppercase hexadecimal SHA-1 of the
 * first package signature. It returns null rather than throwing whenever a step yields nothing or
 * fails.
 */
package com.google.android.libraries.notifications.platform.internal.rpc.impl;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.common.io.BaseEncoding;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.security.MessageDigest;

public final class GnpRpcModule_ProvideSigningCertificateFingerprintFactory implements Factory {
    private final Provider contextProvider;

    public GnpRpcModule_ProvideSigningCertificateFingerprintFactory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public final String get() {
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.contextProvider).get();
        try {
            // 64 requests the package signatures
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            if (packageInfo == null) {
                return null;
            }
            Signature[] signatureArr = packageInfo.signatures;
            // Only signatures[0] is hashed below; any further signers are ignored.
            if (signatureArr == null || signatureArr.length <= 0) {
                return null;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            if (messageDigest == null) {
                return null;
            }
            byte[] digest = messageDigest.digest(packageInfo.signatures[0].toByteArray());
            if (digest == null) {
                return null;
            }
            // The 20 SHA-1 bytes become 40 uppercase hex characters through Guava's BASE16
            // encoding.
            return BaseEncoding.BASE16.encode(digest);
        } catch (Exception unused) {
            return null;
        }
    }
}
