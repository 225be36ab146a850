// Stand-in for the Play library's header list layout (a list under a collapsing header); only the
// static height helper its callers use.
package com.google.android.play.headerlist;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayHeaderListLayout extends FrameLayout {
  public PlayHeaderListLayout(Context context) {
    super(context);
  }

  /**
   * The least height the header takes: the toolbar plus the margin under the header. The header
   * mode (callers pass 0 and 2) changes nothing here: no file tells what it adds.
   */
  public static int getMinimumHeaderHeight(
      Context context, int headerMode, int headerBottomMargin, int toolbarHeight) {
    return toolbarHeight + headerBottomMargin;
  }
}
