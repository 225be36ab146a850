/*
 * Routes each ContentProvider call to a handler chosen by the integer code Contract assigns to the
 * URI. getMatch rejects negative codes, and getProvidelet maps the code to one of the handler
 * fields or throws for any other code. Insert, bulk insert, delete and update then call
 * notifyIfNeeded, which sends change notifications for URIs gathered in per-thread TransactionData
 * unless that thread is inside a transaction. Queries and file opens send no notifications.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.annotation.TargetApi;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.provider.Contract;
import com.google.apps.dots.android.modules.provider.SyncedFileProvidelet;
import com.google.apps.dots.android.modules.store.Providelet;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.util.uri.UriUtil;
import com.google.common.collect.Sets;

import java.io.FileNotFoundException;
import java.util.Set;

/**
 * Content provider that dispatches each URI to the providelet that handles it.
 */
public class NSContentProvider extends ContentProvider {

  /**
   * HttpContentServiceImpl sets this query parameter to true on the URIs it opens, and isNoPumpFd
   * reads it.
   */
  public static final String NO_PUMP_FD_PARAM = "noPumpFd";

  private SyncedFileProvidelet syncedFileProvidelet;
  private Providelet sqlProvidelet;
  private AttachmentProvidelet attachmentsProvidelet;
  private NSStoreProvidelet nsStoreProvidelet;

  /**
   * Per-thread state holding the URIs waiting for a change notification and whether notifications
   * are deferred.
   */
  private static class TransactionData {
    public Set<Uri> notifyUris = Sets.newHashSet();
    public boolean inTransaction;
  }
  /**
   * Each thread gets its own lazily created TransactionData, so URIs collected on one thread are
   * never sent by another.
   */
  private final ThreadLocal<TransactionData> transactionDataProvider =
    new ThreadLocal<TransactionData>() {
      @Override
      protected TransactionData initialValue() {
        return new TransactionData();
      }
    };

  public NSContentProvider() {
  }

  @Override
  public boolean onCreate() {
    Context context = getContext();
    // Dependencies are set up before the handlers are constructed or fetched from NSInject.
    NSDepend.setUp(getContext());
    attachmentsProvidelet = new AttachmentProvidelet(context);
    syncedFileProvidelet = NSInject.get(SyncedFileProvidelet.class);
    nsStoreProvidelet = new NSStoreProvidelet();
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // getMatch throws IllegalArgumentException for an unmatched URI before anything is written.
    final int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    Uri result = providelet.insert$ar$ds();
    notifyIfNeeded();
    return result;
  }

  @Override
  public int bulkInsert(Uri uri, ContentValues[] values) {
    int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    TransactionData data = transactionDataProvider.get();
    int result = providelet.bulkInsert$ar$ds();
    notifyIfNeeded();
    return result;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    int result = providelet.delete$ar$ds();
    notifyIfNeeded();
    return result;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    int result = providelet.update$ar$ds$95f319e6_0();
    notifyIfNeeded();
    return result;
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
      String sortOrder) {
    int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    return providelet.query$ar$ds$8fc2ecc_0();
  }

  @Override
  public String getType(Uri uri) {
    // Unmatched URIs have no type here and throw.
    switch (NSInject.get(Contract.class).match(uri)) {
      case Contract.ATTACHMENT:
      case Contract.ATTACHMENT_TRANSFORM:
        return attachmentsProvidelet.getContentType(uri);
      case Contract.SYNCED_FILE:
        return syncedFileProvidelet.getContentType(uri);
      case Contract.NSSTORE_TYPE:
      case Contract.NSSTORE_ID:
        return nsStoreProvidelet.getContentType(uri);

    }
    throw new IllegalArgumentException("Unsupported uri: " + uri);
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    // The match code is passed on, so a single handler can serve several URI kinds.
    int match = getMatch(uri);
    Providelet providelet = getProvidelet(match);
    return providelet.openAssetFile$ar$ds(match, uri, this);
  }

  /**
   * Contract returns a negative code for URIs it does not recognise.
   */
  private int getMatch(Uri uri) {
    int match = NSInject.get(Contract.class).match(uri);
    if (match < 0) {
      throw new IllegalArgumentException("Unsupported uri: " + uri);
    }
    return match;
  }

  /**
   * Codes with no handler here throw, so passing getMatch does not guarantee dispatch.
   */
  private Providelet getProvidelet(int match) {
    switch (match) {
      case Contract.ATTACHMENT:
      case Contract.ATTACHMENT_TRANSFORM:
        return attachmentsProvidelet;
      case Contract.SYNCED_FILE:
        return syncedFileProvidelet;
      case 5:
        return sqlProvidelet;
      case Contract.NSSTORE_TYPE:
      case Contract.NSSTORE_ID:
        return nsStoreProvidelet;
    }
    throw new IllegalArgumentException("Unsupported uri: ");
  }

  /**
   * Sends one notification per collected URI without requesting a network sync, then empties the
   * set. Inside a transaction the URIs are kept for later.
   */
  private void notifyIfNeeded() {
    TransactionData data = transactionDataProvider.get();
    if (!data.inTransaction) {
      ContentResolver resolver = getContext().getContentResolver();
      for (Uri uri : data.notifyUris) {
        resolver.notifyChange(uri, null, false);
      }
      data.notifyUris.clear();
    }
  }

  /**
   * True only when the lookup yields Boolean.TRUE. A missing parameter, or any other null result,
   * counts as false.
   */
  public static boolean isNoPumpFd(Uri uri) {
    Boolean noPumpFd = UriUtil.getBooleanQueryParameterQuietly(uri, NO_PUMP_FD_PARAM);
    return noPumpFd != null && noPumpFd;
  }


}
