// Stand-in for androidx's CustomTabColorSchemeParams.Builder under its flattened name.
package androidx.browser.customtabs;

public final class CustomTabColorSchemeParams$Builder {
  /** Set directly by the program. */
  public Integer mToolbarColor;
  public Integer mSecondaryToolbarColor;
  /** Set directly by the program. */
  public Integer mNavigationBarColor;
  /** Set directly by the program. */
  public Integer mNavigationBarDividerColor;

  public CustomTabColorSchemeParams$Builder() {}

  public CustomTabColorSchemeParams$Builder setToolbarColor(int color) {
    mToolbarColor = color | 0xff000000;
    return this;
  }

  /** The shrunk form of setToolbarColor (its result dropped). */
  public void setToolbarColor$ar$ds(int color) {
    setToolbarColor(color);
  }

  public CustomTabColorSchemeParams$Builder setSecondaryToolbarColor(int color) {
    mSecondaryToolbarColor = color;
    return this;
  }

  public CustomTabColorSchemeParams$Builder setNavigationBarColor(int color) {
    mNavigationBarColor = color | 0xff000000;
    return this;
  }

  public CustomTabColorSchemeParams$Builder setNavigationBarDividerColor(int color) {
    mNavigationBarDividerColor = color;
    return this;
  }

  public CustomTabColorSchemeParams build() {
    return new CustomTabColorSchemeParams(
        mToolbarColor, mSecondaryToolbarColor, mNavigationBarColor, mNavigationBarDividerColor);
  }
}
