/*
 * Empty-state provider whose message is a public field that callers assign; null means the default
 * empty layout.
 */
package com.google.apps.dots.android.newsstand.data;

import com.google.android.libraries.bind.data.Data;

public final class NSEmptyViewProvider extends NSBaseEmptyViewProvider {
  public Data emptyMessageData;

  @Override
  public final Data getEmptyMessageData() {
    return emptyMessageData;
  }
}
