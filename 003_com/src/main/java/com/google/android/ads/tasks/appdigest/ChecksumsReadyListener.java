package com.google.android.ads.tasks.appdigest;

import android.content.pm.ApkChecksum;
import android.content.pm.PackageManager.OnChecksumsReadyListener;

import com.google.android.ads.Utils;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

/** The listener that is called with the result of the APK checksum request. */
public final class ChecksumsReadyListener implements OnChecksumsReadyListener {

  private final SettableFuture<String> future;

  public ChecksumsReadyListener(SettableFuture<String> future) {
    this.future = future;
  }

  @Override
  public void onChecksumsReady(List<ApkChecksum> list) {
    if (list == null) {
      future.set(null);
      return;
    }
    try {
      for (int i = 0; i < list.size(); i++) {
        ApkChecksum apkChecksum = list.get(i);
        // Only the first checksum of type 8 is used, and any later ones are ignored.
        if (apkChecksum.getType() == 8) {
          byte[] bytes = apkChecksum.getValue();
          // Each byte becomes two hex characters, high nibble first. For example, 0xA5 maps to
          // lookup entries 10 then 5.
          char[] buf = new char[bytes.length * 2];
          for (int j = 0; j < bytes.length; j++) {
            int offset = j + j;
            int v = bytes[j] & 0xFF;
            buf[offset] = Utils.HEX_ARRAY_LOOKUP[v >>> 4];
            buf[offset + 1] = Utils.HEX_ARRAY_LOOKUP[v & 0x0F];
          }
          future.set(new String(buf));
          return;
        }
      }
      // The future is always completed, with null when there is no match, the list is null, or
      // anything throws.
      future.set(null);
    } catch (Throwable unused) {
      future.set(null);
    }
  }
}
