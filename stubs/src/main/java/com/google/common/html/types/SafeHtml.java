// Stand-in for the safe-html-types library's SafeHtml: an immutable wrapper of an HTML string already
// known to be safe. The program only wraps and unwraps the value.
package com.google.common.html.types;

public final class SafeHtml {
  public final String privateDoNotAccessOrElseSafeHtmlWrappedValue;

  public SafeHtml(String html) {
    if (html == null) {
      throw new NullPointerException();
    }
    this.privateDoNotAccessOrElseSafeHtmlWrappedValue = html;
  }

  public String getPrivateDoNotAccessOrElseSafeHtmlWrappedValue() {
    return privateDoNotAccessOrElseSafeHtmlWrappedValue;
  }
}
