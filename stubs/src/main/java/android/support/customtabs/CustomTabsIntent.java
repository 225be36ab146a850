// Stand-in for the support library's CustomTabsIntent: androidx's stand-in under the older name.
package android.support.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent$Builder;

public final class CustomTabsIntent {
  public final Intent intent;
  public final Bundle startAnimationBundle;

  CustomTabsIntent(androidx.browser.customtabs.CustomTabsIntent built) {
    intent = built.intent;
    startAnimationBundle = built.startAnimationBundle;
  }

  public void launchUrl(Context context, Uri url) {
    intent.setData(url);
    context.startActivity(intent, startAnimationBundle);
  }

  /** Builds a Custom Tabs intent. */
  public static final class Builder {
    /**
     * Only these four setters are offered here; the support library's builder also has others,
     * such as setActionButton and addMenuItem.
     */
    private final CustomTabsIntent$Builder builder;

    public Builder() {
      builder = new CustomTabsIntent$Builder();
    }

    public Builder(CustomTabsSession session) {
      builder = new CustomTabsIntent$Builder(session);
    }

    public Builder setShowTitle(boolean showTitle) {
      builder.setShowTitle(showTitle);
      return this;
    }

    public Builder setToolbarColor(int color) {
      builder.setToolbarColor(color);
      return this;
    }

    public Builder setStartAnimations(Context context, int enterResId, int exitResId) {
      builder.setStartAnimations(context, enterResId, exitResId);
      return this;
    }

    public Builder setExitAnimations(Context context, int enterResId, int exitResId) {
      builder.setExitAnimations(context, enterResId, exitResId);
      return this;
    }

    public CustomTabsIntent build() {
      return new CustomTabsIntent(builder.build());
    }
  }
}
