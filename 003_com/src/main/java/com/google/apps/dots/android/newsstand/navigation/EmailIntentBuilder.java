package com.google.apps.dots.android.newsstand.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

/**
 * Builder to create new email {@link android.content.Intent}s.
 */
public final class EmailIntentBuilder extends AbstractNavigationIntentBuilder {

  private final String to;

  /**
   * Optionally specify the subject for prepopulation of the message subject.
   */
  public String subject;

  /**
   * Optionally specify a body for prepopulation.
   */
  public String body;

  public EmailIntentBuilder(Context context, String to) {
    super(context);
    this.to = to;
  }

  /** Sets the subject (the feedback dialogs' fluent form of the field). */
  public EmailIntentBuilder setSubject(String subject) {
    this.subject = subject;
    return this;
  }

  /** Sets the body (the feedback dialogs' fluent form of the field). */
  public EmailIntentBuilder setBody(String body) {
    this.body = body;
    return this;
  }

  @Override
  public final Intent build() {
    // ACTION_SENDTO with a mailto URI lets only apps that handle mailto resolve it; fromParts
    // encodes the address itself.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
    // A null subject or body adds no extra at all, rather than an empty one.
    if (subject != null) {
      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    }
    if (body != null) {
      intent.putExtra(Intent.EXTRA_TEXT, body);
    }
    return intent;
  }
}
