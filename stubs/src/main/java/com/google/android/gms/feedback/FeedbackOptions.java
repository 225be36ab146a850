// Stand-in for FeedbackOptions: the members this program calls.
package com.google.android.gms.feedback;

import android.graphics.Bitmap;

public class FeedbackOptions {
  public String accountInUse;
  public String categoryTag;
  public Bitmap screenshot;
  public BaseFeedbackProductSpecificData asyncFeedbackPsd;
  public boolean psdHasNoPii;
}
