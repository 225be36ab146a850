/*
 * Declares the ContentProvider operations a handler serves for its subset of URIs. Each method
 * receives the code the URI matched, so one handler can tell its URI kinds apart without matching
 * again. Write methods also take a set to which the implementation adds URIs needing change
 * notification, and bulkInsert additionally gets an afterTransaction flag.
 */
package com.google.apps.dots.android.newsstand.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.Set;

/**
 * Provide ContentProvider behavior for a subset of URIs.
 */
public interface Providelet {
  Cursor query(int match, Uri uri, String[] projection, String selection,
               String[] selectionArgs, String sortOrder);

  AssetFileDescriptor openAssetFile(int match, Uri uri, String mode, ContentProvider provider)
      throws FileNotFoundException;

  Uri insert(int match, Uri uri, ContentValues values, Set<Uri> notifyUris);

  int bulkInsert(int match, Uri uri, ContentValues[] values, Set<Uri> notifyUris,
                 boolean afterTransaction);

  int delete(int match, Uri uri, String selection, String[] selectionArgs, Set<Uri> notifyUris);

  int update(int match, Uri uri, ContentValues values, String selection, String[] selectionArgs,
             Set<Uri> notifyUris);
}
