package com.google.apps.dots.android.dotslib.share;

import android.content.Context;
import android.text.TextUtils;

import com.google.apps.dots.android.dotslib.R;
import com.google.common.base.Strings;

/** The texts a share sends: a subject, a short plain text and an HTML text. */
public class ShareMessage {
  private final String subject;
  private final String shortText;
  private final String html;

  private ShareMessage(String subject, String shortText, String html) {
    this.subject = subject;
    this.shortText = shortText;
    this.html = html;
  }

  /** A link's message: its title as subject, the title and url as text, a linked title as HTML. */
  public static ShareMessage forParams(Context context, ShareParams params) {
    String url = Strings.nullToEmpty(params.url);
    String title = Strings.isNullOrEmpty(params.title) ? url : params.title;
    String subject = context.getString(R.string.share_subject, title);
    String shortText = title.equals(url) ? url : title + " " + url;
    String html = "<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(title)
        + "</a>";
    return new ShareMessage(subject, shortText, html);
  }

  public String getSubject() {
    return subject;
  }

  public String getShort() {
    return shortText;
  }

  public String getHtml() {
    return html;
  }
}
