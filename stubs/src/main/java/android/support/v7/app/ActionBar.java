// Stand-in for the support library's ActionBar: androidx's AppCompat ActionBar stand-in under the
// older name.
package android.support.v7.app;

public class ActionBar extends androidx.appcompat.app.ActionBar {
  ActionBar(android.app.ActionBar platform) {
    super(platform);
  }

  /**
   * A shrunk name: the image pager calls it with no arguments once, before it hides the bar. No
   * file shows what it set, so it changes nothing.
   */
  public void w() {
  }
}
