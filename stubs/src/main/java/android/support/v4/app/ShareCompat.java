// Stand-in for the support library's ShareCompat: its IntentBuilder (androidx's, under the
// support name, importable by its canonical name).
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;

public final class ShareCompat {
  private ShareCompat() {}

  /** Builds an ACTION_SEND intent. */
  public static class IntentBuilder extends androidx.core.app.ShareCompat$IntentBuilder {
    public IntentBuilder(Context context) {
      super(context);
    }

    public static IntentBuilder from(Activity launchingActivity) {
      return new IntentBuilder(launchingActivity);
    }

    @Override
    public IntentBuilder setType(String mimeType) {
      super.setType(mimeType);
      return this;
    }

    @Override
    public IntentBuilder setText(CharSequence text) {
      super.setText(text);
      return this;
    }

    @Override
    public IntentBuilder setSubject(String subject) {
      super.setSubject(subject);
      return this;
    }

    @Override
    public IntentBuilder setChooserTitle(CharSequence title) {
      super.setChooserTitle(title);
      return this;
    }

    @Override
    public IntentBuilder setHtmlText(String htmlText) {
      super.setHtmlText(htmlText);
      return this;
    }

    @Override
    public IntentBuilder setStream(android.net.Uri streamUri) {
      super.setStream(streamUri);
      return this;
    }
  }
}
