// Stand-in for androidx's other CustomTabsClient session callback (the program names it
// CustomTabsClient$3): the same as CustomTabsClient$2.
package androidx.browser.customtabs;

public class CustomTabsClient$3 extends CustomTabsClient$2 {
  public CustomTabsClient$3(CustomTabsCallback callback) {
    super(callback);
  }
}
