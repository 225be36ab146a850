// Stand-in for Play services' BaseFeedbackProductSpecificData: the product data a feedback report
// gathers when it is sent (string pairs, file attachments). Subclasses supply the data.
package com.google.android.gms.feedback;

import android.util.Pair;

import java.util.List;

public abstract class BaseFeedbackProductSpecificData {
  public List<FileTeleporter> getAsyncFeedbackPsbd() {
    return null;
  }

  public abstract List<Pair<String, String>> getAsyncFeedbackPsd();
}
