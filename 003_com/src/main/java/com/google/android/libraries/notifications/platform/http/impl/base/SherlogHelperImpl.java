/*
 * When the Sherlog identity signature flag is non-empty, adds two debug headers to an outgoing
 * request: a device id in hex and a URL-safe Base64 DebugOverrides message that carries the
 * signature. The id is a long read from Gservices through the context's content resolver. If it
 * reads as 0, nothing is added, so a request changes only when both the flag and that value are
 * set.
 */
package com.google.android.libraries.notifications.platform.http.impl.base;

import android.content.ContentResolver;
import android.content.Context;
import android.util.Base64;

import com.google.android.gsf.Gservices;
import com.google.android.libraries.notifications.platform.http.GnpHttpHeaderKey;
import com.google.android.libraries.notifications.platform.http.GnpHttpRequest$Builder;
import com.google.android.libraries.notifications.platform.http.SherlogHelper;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.wireless.android.finsky.dfe.proto2api.DebugOverrides;
import com.google.wireless.android.finsky.dfe.proto2api.DebugOverrides$Builder;

import googledata.experiments.mobile.gnp_android.features.Sherlog;

import kotlin.text.CharsKt;

public final class SherlogHelperImpl implements SherlogHelper {
  private final Context context;

  @Override
  public final void addSherlogHeadersIfEnabled(GnpHttpRequest$Builder builder) {
    if (Sherlog.androidIdentitySignature().length() > 0) {
      ContentResolver contentResolver = context.getContentResolver();
      contentResolver.getClass();
      // The default of 0 also marks an absent value, which the next line checks.
      long androidId = Gservices.getLong$ar$ds(contentResolver, 0L);
      if (androidId != 0) {
        {
          CharsKt.checkRadix(16);
          // Produces lowercase hex with no padding: 255 becomes "ff", and a negative value keeps
          // its sign, so -1 becomes "-1".
          String id = Long.toString(androidId, 16);
          id.getClass();
          builder.putHeader$ar$ds(GnpHttpHeaderKey.SHERLOG_DEVICE_ID, id);
          {
            DebugOverrides$Builder debugOverrides = (DebugOverrides$Builder) DebugOverrides.DEFAULT_INSTANCE.createBuilder();
            debugOverrides.getClass();
            ByteString copyFromUtf8 = ByteString.copyFromUtf8(Sherlog.androidIdentitySignature());
            // The builder may still share the immutable default instance, so it is copied before
            // the fields below are written.
            if (!debugOverrides.instance.isMutable()) {
              debugOverrides.copyOnWriteInternal();
            }
            DebugOverrides overrides = (DebugOverrides) debugOverrides.instance;
            // Sets the presence bit for the token field, so the token counts as set when the
            // message is built and serialized.
            overrides.bitField0_ |= 8;
            overrides.debugSettingsToken_ = copyFromUtf8;
            GeneratedMessageLite build = debugOverrides.build();
            build.getClass();
            // Flag value 10 combines URL_SAFE and NO_WRAP, so the text uses - and _ and has no
            // line breaks, which fits a single header value.
            String encodeToString = Base64.encodeToString(((DebugOverrides) build).toByteArray(),
                10);
            encodeToString.getClass();
            builder.putHeader$ar$ds(GnpHttpHeaderKey.SHERLOG_DEBUG_OVERRIDES, encodeToString);
          }
        }
      }
    }
  }

  public SherlogHelperImpl(Context context) {
    this.context = context;
  }
}
