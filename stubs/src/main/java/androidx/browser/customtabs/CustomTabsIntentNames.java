// Carrier of the nested names of the CustomTabsIntent stand-in (CustomTabsIntent.Builder, which
// part of the program names in the flattened form CustomTabsIntent$Builder).
package androidx.browser.customtabs;

public interface CustomTabsIntentNames {
  /** The nested name of CustomTabsIntent$Builder. */
  class Builder extends CustomTabsIntent$Builder {
    public Builder() {}

    public Builder(CustomTabsSession session) {
      super(session);
    }
  }
}
