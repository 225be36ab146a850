/*
 * Builds a FallbackSignals proto from the AFMA version, a fixed adshield version, the app's
 * package name, uptime and event time in seconds, and the app's version code. It serializes the
 * proto and passes the bytes to EncryptionUtils.generateSignalVaultPb, which encrypts them in
 * 255-byte chunks and stores their hash. The vault's proto name and encryption method are then
 * set, and the vault is returned as Base64 text. Security or encoding failures yield the string
 * "7" instead.
 */
package com.google.android.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.ads.afma.proto2api.AfmaSignals$FallbackSignals;
import com.google.ads.afma.proto2api.AfmaSignals$FallbackSignals$Builder;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault;
import com.google.ads.afma.proto2api.AfmaSignals$SignalVault$Builder;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

/**
 * Collects fallback signals, populates signal protocol buffer, encrypts the same. Utility methods
 * from {@link EncryptionUtils} used for the same
 */
public final class FallbackSignalsCollector {

  public static final String getQuerySignals(
      Context context, String afmaVersion, long clientStartTimeMillis) {
    try {
      AfmaSignals$FallbackSignals$Builder builder =
          (AfmaSignals$FallbackSignals$Builder) AfmaSignals$FallbackSignals.DEFAULT_INSTANCE.createBuilder();
      // Each write first calls copyOnWrite and then re-reads builder.instance, so the write lands
      // on the builder's current, mutable message.
      builder.copyOnWrite();
      AfmaSignals$FallbackSignals signals = (AfmaSignals$FallbackSignals) builder.instance;
      // Null is rejected.
      afmaVersion.getClass();
      // Each bitField0_ bit marks one optional field as present: 2 here, then 1, 8, 0x20, 4 and
      // 0x10 for the later fields.
      signals.bitField0_ |= 2;
      signals.afmaVersion_ = afmaVersion;

      builder.copyOnWrite();
      signals = (AfmaSignals$FallbackSignals) builder.instance;
      signals.bitField0_ |= 1;
      signals.adshieldVersion_ = "0.460000000";

      String packageName = context.getPackageName();
      builder.copyOnWrite();
      signals = (AfmaSignals$FallbackSignals) builder.instance;
      // Null is rejected.
      packageName.getClass();
      signals.bitField0_ |= 8;
      signals.appIdSignal_ = packageName;

      // Integer division truncates the uptime to whole seconds; a 2500 ms difference gives 2.
      long uptimeSeconds = (System.currentTimeMillis() - clientStartTimeMillis) / 1000L;
      builder.copyOnWrite();
      signals = (AfmaSignals$FallbackSignals) builder.instance;
      signals.bitField0_ |= 0x20;
      signals.uptSignal_ = uptimeSeconds;

      long eventTimeSeconds = System.currentTimeMillis() / 1000L;
      builder.copyOnWrite();
      signals = (AfmaSignals$FallbackSignals) builder.instance;
      signals.bitField0_ |= 4;
      signals.evtTime_ = eventTimeSeconds;

      try {
        long versionCode =
            context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        builder.copyOnWrite();
        signals = (AfmaSignals$FallbackSignals) builder.instance;
        signals.bitField0_ |= 0x10;
        signals.vcdSignal_ = versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        builder.copyOnWrite();
        signals = (AfmaSignals$FallbackSignals) builder.instance;
        signals.bitField0_ |= 0x10;
        signals.vcdSignal_ = -1L;
      }

      // With a null key, each chunk gets only the Encryptor rounds and no RC4. The MD5 hash can
      // throw NoSuchAlgorithmException if initialization fails or takes over two seconds.
      AfmaSignals$SignalVault$Builder signalVaultBuilder =
          EncryptionUtils.generateSignalVaultPb(
              ((AfmaSignals$FallbackSignals) builder.build()).toByteArray(), null);
      // Sets the proto name and the encryption method of the vault.
      signalVaultBuilder.copyOnWrite();
      AfmaSignals$SignalVault vault = (AfmaSignals$SignalVault) signalVaultBuilder.instance;
      vault.protoName_ = 4;
      vault.bitField0_ |= 2;
      signalVaultBuilder.copyOnWrite();
      vault = (AfmaSignals$SignalVault) signalVaultBuilder.instance;
      vault.encryptionMethod_ = 1;
      vault.bitField0_ |= 4;
      return Base64.encodeToString(
          ((AfmaSignals$SignalVault) signalVaultBuilder.build()).toByteArray(),
          Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    } catch (GeneralSecurityException | UnsupportedEncodingException e) {
      // This is also returned when any chunk or hash fails.
      return Integer.toString(7);
    }
  }
}
