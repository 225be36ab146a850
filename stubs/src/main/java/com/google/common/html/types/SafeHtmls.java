// Stand-in for the safe-html-types library's SafeHtmls: makes SafeHtml from plain text by escaping it,
// and carries a SafeHtml over into its proto form. The members the program calls: htmlEscape, toProto.
package com.google.common.html.types;

import com.google.protobuf.GeneratedMessageLite$Builder;

public final class SafeHtmls {
  private SafeHtmls() {}

  /** The text with the HTML special characters (& < > " ') escaped, so it shows as literal text. */
  public static SafeHtml htmlEscape(String text) {
    StringBuilder escaped = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': escaped.append("&amp;"); break;
        case '<': escaped.append("&lt;"); break;
        case '>': escaped.append("&gt;"); break;
        case '"': escaped.append("&quot;"); break;
        case '\'': escaped.append("&#39;"); break;
        default: escaped.append(c);
      }
    }
    return new SafeHtml(escaped.toString());
  }

  /** The proto carrying the SafeHtml's value. */
  public static SafeHtmlProto toProto(SafeHtml safeHtml) {
    GeneratedMessageLite$Builder builder = SafeHtmlProto.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    SafeHtmlProto proto = (SafeHtmlProto) builder.instance;
    proto.privateDoNotAccessOrElseSafeHtmlWrappedValue_ = safeHtml.privateDoNotAccessOrElseSafeHtmlWrappedValue;
    proto.bitField0_ |= 1;
    return (SafeHtmlProto) builder.build();
  }
}
