/*
 * Applied to the account's directory list. For each directory, it queries the email filter URI
 * with the trimmed query as the path and the directory's id as the directory parameter. Each
 * cursor is converted by DirectoryContactUtil$$ExternalSyntheticLambda2.INSTANCE, and all results
 * are appended into one list in directory order. Each cursor is closed right after its conversion,
 * before the next directory is queried.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import com.google.android.libraries.social.populous.suggestions.QueryState;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * Searches each of the account's directories for emails matching the query; the autocompletions
 * of all directories, in directory order. An empty query searches nothing.
 */
public final class DirectoryResultProvider$$ExternalSyntheticLambda0 implements Function {
  public final DirectoryResultProvider f$0;
  public final QueryState f$1;

  public DirectoryResultProvider$$ExternalSyntheticLambda0(DirectoryResultProvider provider, QueryState state) {
    this.f$0 = provider;
    this.f$1 = state;
  }

  @Override
  public final Object apply(Object directories) {
    ImmutableList.Builder autocompletions = ImmutableList.builder();
    if (f$1.trimmedQuery.isEmpty()) {
      return autocompletions.build();
    }
    for (Object object : (List) directories) {
      DirectoryContactUtil$DirectoryInfo info = (DirectoryContactUtil$DirectoryInfo) object;
      Uri uri = ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI.buildUpon()
          .appendPath(f$1.trimmedQuery)
          .appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY, String.valueOf(info.id))
          .build();
      // The query runs on whatever thread applies this function. A null cursor is passed to the
      // converter as is.
      Cursor cursor = f$0.context.getContentResolver()
          .query(uri, DirectoryContactUtil$DirectoryEmailQuery.PROJECTION, null, null, null);
      try {
        // null is passed where a closer would go, so the cursor is not registered with any closer.
        // The finally block closes it instead, even if the conversion throws.
        autocompletions.addAll((Iterable) DirectoryContactUtil$$ExternalSyntheticLambda2.INSTANCE.apply(null, cursor));
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return autocompletions.build();
  }
}
