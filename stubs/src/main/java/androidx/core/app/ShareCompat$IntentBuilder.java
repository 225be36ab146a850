// Stand-in for androidx's ShareCompat.IntentBuilder under the flattened name the program uses:
// builds an ACTION_SEND intent (and its chooser).
package androidx.core.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;

public class ShareCompat$IntentBuilder {
  private final Context context;
  private final Intent intent = new Intent(Intent.ACTION_SEND);
  private CharSequence chooserTitle;
  private ArrayList<Uri> streams;

  public ShareCompat$IntentBuilder(Context context) {
    this.context = context;
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
    if (context instanceof Activity) {
      intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
      intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY",
          ((Activity) context).getComponentName());
    }
  }

  public Context getContext() {
    return context;
  }

  public Intent getIntent() {
    // A lone stream only adds EXTRA_STREAM here, whereas androidx's getIntent also switches a
    // send-multiple intent back to ACTION_SEND and removes EXTRA_STREAM when no stream remains.
    if (streams != null && streams.size() > 1) {
      intent.setAction(Intent.ACTION_SEND_MULTIPLE);
      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
    } else if (streams != null && streams.size() == 1) {
      intent.putExtra(Intent.EXTRA_STREAM, streams.get(0));
    }
    return intent;
  }

  public Intent createChooserIntent() {
    return Intent.createChooser(getIntent(), chooserTitle);
  }

  public void startChooser() {
    context.startActivity(createChooserIntent());
  }

  public ShareCompat$IntentBuilder setChooserTitle(CharSequence title) {
    chooserTitle = title;
    return this;
  }

  public ShareCompat$IntentBuilder setType(String mimeType) {
    intent.setType(mimeType);
    return this;
  }

  public ShareCompat$IntentBuilder setText(CharSequence text) {
    intent.putExtra(Intent.EXTRA_TEXT, text);
    return this;
  }

  public ShareCompat$IntentBuilder setHtmlText(String htmlText) {
    intent.putExtra(Intent.EXTRA_HTML_TEXT, htmlText);
    if (!intent.hasExtra(Intent.EXTRA_TEXT)) {
      setText(android.text.Html.fromHtml(htmlText, android.text.Html.FROM_HTML_MODE_LEGACY));
    }
    return this;
  }

  public ShareCompat$IntentBuilder setSubject(String subject) {
    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
    return this;
  }

  public ShareCompat$IntentBuilder setStream(Uri streamUri) {
    streams = new ArrayList<>();
    streams.add(streamUri);
    return this;
  }

  public ShareCompat$IntentBuilder addStream(Uri streamUri) {
    if (streams == null) {
      streams = new ArrayList<>();
    }
    streams.add(streamUri);
    return this;
  }

  public ShareCompat$IntentBuilder setEmailTo(String[] addresses) {
    intent.putExtra(Intent.EXTRA_EMAIL, addresses);
    return this;
  }

  // The shrinker's forms whose results the callers drop.

  public final void setText$ar$ds(CharSequence text) {
    setText(text);
  }

  public final void setSubject$ar$ds(String subject) {
    setSubject(subject);
  }

  /** setType with the shrinker's folded argument: plain text. */
  public final void setType$ar$ds$cf0d5147_0() {
    setType("text/plain");
  }

  /**
   * setHtmlText with the shrinker's folded argument, which the program does not hold; nothing is
   * set.
   */
  public final void setHtmlText$ar$ds() {}
}
