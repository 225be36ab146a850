/*
 * Turns a link string into a target lookup. An absolute URI is used as it is; for a relative one,
 * its path is appended to the base held at index 1 of the stored list. The resulting URL and the
 * stored bundle go to findTargetInformationFromUrlAndExtras$ar$ds, and that future is returned
 * directly.
 */
package com.google.apps.dots.android.newsstand.share;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public final class ShareUrisUtil$ResolveUrlFunction
    implements AsyncFunction {
  public final ShareUrisUtil util;
  public final ArrayList list;
  public final Bundle bundle;

  public ShareUrisUtil$ResolveUrlFunction(ShareUrisUtil shareUrisUtil, ArrayList arrayList,
      Bundle bundle) {
    this.util = shareUrisUtil;
    this.list = arrayList;
    this.bundle = bundle;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    String url;
    Uri uri = Uri.parse((String) obj);
    if (uri.isAbsolute()) {
      url = uri.toString();
    } else {
      // Relative links are resolved against the base held in the second list entry.
      String base = String.valueOf((String) this.list.get(1));
      // Only the path is kept, so the query and fragment are dropped. For example, base B and
      // input "/a/b?x=1" give B followed by "/a/b". String.valueOf turns a null base or path into
      // "null".
      String path = String.valueOf(uri.getPath());
      url = base.concat(path);
    }
    return this.util.findTargetInformationFromUrlAndExtras$ar$ds(url, this.bundle);
  }
}
