/*
 * Runs one content provider query on the given executor inside a ClosingFuture. If the query
 * returns a cursor, it is registered to be closed once the future's pipeline finishes. A null
 * cursor is passed on as the value and nothing is registered, so chained steps must handle null.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import com.google.common.util.concurrent.ClosingFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;

/** A content provider query run on an executor; its cursor is closed when the future's chain ends. */
public final class ClosingContentProviderQueryFuture {
  private ClosingContentProviderQueryFuture() {}

  public static ClosingFuture create$ar$ds$21e222a6_0(ContentResolver resolver, Executor executor,
      Uri uri, String[] projection) {
    return ClosingFuture.submitAsync(closer -> {
      // With the selection, its arguments and the sort order all null, the query reads every row
      // of the URI in the provider's own order.
      Cursor cursor = resolver.query(uri, projection, null, null, null);
      if (cursor != null) {
        // The direct executor runs the close on whichever thread ends the pipeline, with no extra
        // executor hop.
        closer.eventuallyClose(cursor, DirectExecutor.INSTANCE);
      }
      return ClosingFuture.from(Futures.immediateFuture(cursor));
    }, executor);
  }
}
