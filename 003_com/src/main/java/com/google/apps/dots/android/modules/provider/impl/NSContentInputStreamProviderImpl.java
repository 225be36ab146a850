/*
 * Resolves content URIs against a Contract and holds the context, stores, database constants,
 * async token and packaged-assets flag the provider works with. The attachment store and async
 * token are public so the separate fallback function class can read them.
 */
package com.google.apps.dots.android.modules.provider.impl;

import android.content.Context;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProvider;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.util.logd.Logd;

public final class NSContentInputStreamProviderImpl implements NSContentInputStreamProvider {
  public final AsyncToken asyncToken;
  public final Context appContext;
  public final NSStore nsStore;
  public final DatabaseConstants databaseConstants;
  public final AttachmentStore attachmentStore;
  private final Contract contentUriContract;
  public static final Logd LOGD = Logd.get(NSContentInputStreamProviderImpl.class);
  public final boolean usePackagedAssets;

  /**
   * Returns the contract's match code for the URI. A negative code means no pattern matched, so
   * the URI is rejected with IllegalArgumentException instead. The nested String.valueOf turns a
   * null uri into the text null in the message.
   */
  public final int getMatch(Uri uri) {
    int match = contentUriContract.match(uri);
    if (match < 0) {
      throw new IllegalArgumentException("Unsupported uri: ".concat(String.valueOf(String.valueOf(uri))));
    }
    return match;
  }

  public NSContentInputStreamProviderImpl(Context appContext, boolean usePackagedAssets, Contract contract,
      AttachmentStore attachmentStore, NSStore nsStore, DatabaseConstants databaseConstants,
      AsyncToken asyncToken) {
    this.appContext = appContext;
    this.usePackagedAssets = usePackagedAssets;
    this.contentUriContract = contract;
    this.attachmentStore = attachmentStore;
    this.nsStore = nsStore;
    this.databaseConstants = databaseConstants;
    this.asyncToken = asyncToken;
  }
}
