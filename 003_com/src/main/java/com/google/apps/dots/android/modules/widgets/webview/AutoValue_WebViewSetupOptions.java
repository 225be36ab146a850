/*
 * Holds one immutable set of web view setup options made by the builder, which guarantees that
 * postUrl is non-null. Equality and hashing cover the same seven fields, with null-tolerant checks
 * for the three optional ones. The term listener is not stored: its accessor does nothing,
 * toString always prints it as null, and equality and hashing ignore it.
 */
package com.google.apps.dots.android.modules.widgets.webview;

final class AutoValue_WebViewSetupOptions extends WebViewSetupOptions {

  public final boolean isAmpContent;

  public final boolean isStampContent;

  public final boolean shouldTranslate;

  public final String postUrl;

  public final String optSourceLanguage;

  public final String optTargetLanguage;

  public final WebViewTranslatorListener optTranslateListener$ar$class_merging$ec2d4a7e_0;

  public AutoValue_WebViewSetupOptions(
      boolean isAmpContent,
      boolean isStampContent,
      boolean shouldTranslate,
      String postUrl,
      String optSourceLanguage,
      String optTargetLanguage,
      WebViewTranslatorListener optTranslateListener) {
    this.isAmpContent = isAmpContent;
    this.isStampContent = isStampContent;
    this.shouldTranslate = shouldTranslate;
    this.postUrl = postUrl;
    this.optSourceLanguage = optSourceLanguage;
    this.optTargetLanguage = optTargetLanguage;
    this.optTranslateListener$ar$class_merging$ec2d4a7e_0 = optTranslateListener;
  }

  @Override
  public final boolean isAmpContent() {
    return isAmpContent;
  }

  @Override
  public final boolean isStampContent() {
    return isStampContent;
  }

  @Override
  public final boolean shouldTranslate() {
    return shouldTranslate;
  }

  @Override
  public final String postUrl() {
    return postUrl;
  }

  @Override
  public final String optSourceLanguage() {
    return optSourceLanguage;
  }

  @Override
  public final String optTargetLanguage() {
    return optTargetLanguage;
  }

  @Override
  public final WebViewTranslatorListener optTranslateListener$ar$class_merging() {
    return optTranslateListener$ar$class_merging$ec2d4a7e_0;
  }

  /**
   * This does nothing and returns nothing, so no term listener value takes part in equality or
   * hashing.
   */
  @Override
  public final void optTermListener$ar$ds() {}

  @Override
  public final String toString() {
    return "WebViewSetupOptions{"
        + "isAmpContent=" + isAmpContent
        + ", isStampContent=" + isStampContent
        + ", shouldTranslate=" + shouldTranslate
        + ", postUrl=" + postUrl
        + ", optSourceLanguage=" + optSourceLanguage
        + ", optTargetLanguage=" + optTargetLanguage
        + ", optTranslateListener=" + optTranslateListener$ar$class_merging$ec2d4a7e_0
        + ", optTermListener=" + null
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WebViewSetupOptions implementation can compare equal, because the other object is read
    // only through its accessors.
    if (o instanceof WebViewSetupOptions) {
      WebViewSetupOptions that = (WebViewSetupOptions) o;
      // postUrl is compared without a null check because the builder never produces a null
      // postUrl. The optional strings and the listener count as equal when both are null.
      if ((this.isAmpContent == that.isAmpContent())
          && (this.isStampContent == that.isStampContent())
          && (this.shouldTranslate == that.shouldTranslate())
          && (this.postUrl.equals(that.postUrl()))
          && (this.optSourceLanguage == null ? that.optSourceLanguage() == null : this.optSourceLanguage.equals(that.optSourceLanguage()))
          && (this.optTargetLanguage == null ? that.optTargetLanguage() == null : this.optTargetLanguage.equals(that.optTargetLanguage()))
          && (this.optTranslateListener$ar$class_merging$ec2d4a7e_0 == null ? that.optTranslateListener$ar$class_merging() == null : this.optTranslateListener$ar$class_merging$ec2d4a7e_0.equals(that.optTranslateListener$ar$class_merging()))) {
        // This call on the other object runs only after all fields have matched; it has no effect
        // on the result.
        that.optTermListener$ar$ds();
        return true;
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash multiplies by 1000003 before each field and XORs in that field's hash, then
    // multiplies once more at the end. Booleans contribute 1231 for true and 1237 for false, and
    // null optional fields contribute 0. For example, with isAmpContent true the first steps give
    // 1 * 1000003 = 1000003, and 1000003 ^ 1231 = 1001100.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isAmpContent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isStampContent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shouldTranslate ? 1231 : 1237;
    h$ *= 1000003;
    // No null check is needed here, for the same non-null postUrl reason as in equals.
    h$ ^= postUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (optSourceLanguage == null) ? 0 : optSourceLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= (optTargetLanguage == null) ? 0 : optTargetLanguage.hashCode();
    h$ *= 1000003;
    h$ ^= (optTranslateListener$ar$class_merging$ec2d4a7e_0 == null) ? 0 : optTranslateListener$ar$class_merging$ec2d4a7e_0.hashCode();
    h$ *= 1000003;
    return h$;
  }
}
