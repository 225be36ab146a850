/*
 * Holds the app-wide collaborators (context, contract, attachment store, main store, database
 * constants) and makes a new NSContentInputStreamProviderImpl over them for each async token. The
 * packaged-assets choice is read from the resource config on each newInstance call, not at
 * construction, so each provider gets the setting current when it is made.
 */
package com.google.apps.dots.android.modules.provider.impl;

import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.DatabaseConstants;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProvider;
import com.google.apps.dots.android.modules.provider.NSContentInputStreamProviderFactory;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.util.resourceconfig.ResourceConfigUtil;

/** Makes stream providers over the app's stores; packaged assets as the resource config says. */
public final class NSContentInputStreamProviderFactoryImpl
    implements NSContentInputStreamProviderFactory {
  /**
   * Set once in the constructor; the same references are passed to every provider this factory
   * makes.
   */
  private final Context appContext;
  private final ResourceConfigUtil resourceConfigUtil;
  private final Contract contentUriContract;
  private final AttachmentStore attachmentStore;
  private final NSStore nsStore;
  private final DatabaseConstants databaseConstants;

  public NSContentInputStreamProviderFactoryImpl(Context appContext,
      ResourceConfigUtil resourceConfigUtil, Contract contentUriContract,
      AttachmentStore attachmentStore, NSStore nsStore, DatabaseConstants databaseConstants) {
    this.appContext = appContext;
    this.resourceConfigUtil = resourceConfigUtil;
    this.contentUriContract = contentUriContract;
    this.attachmentStore = attachmentStore;
    this.nsStore = nsStore;
    this.databaseConstants = databaseConstants;
  }

  @Override
  public final NSContentInputStreamProvider newInstance(AsyncToken asyncToken) {
    // A new provider on each call, so each token's requests get a provider of their own; the
    // factory keeps no per-token state.
    return new NSContentInputStreamProviderImpl(appContext,
        resourceConfigUtil.usePackagedAssets(), contentUriContract, attachmentStore, nsStore,
        databaseConstants, asyncToken);
  }
}
