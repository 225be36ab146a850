package unnamed;

import com.google.apps.dots.android.modules.widgets.webview.LinkWidget;

/** Loads the widget's current url, with its referer header. */
public final class LoadRunnable implements Runnable {
  private final LinkWidget widget;

  public LoadRunnable(LinkWidget widget) {
    this.widget = widget;
  }

  @Override
  public void run() {
    String url = widget.url;
    if (url != null) {
      widget.loadUrl(url, LinkWidget.refererHeaders(widget.getContext(), url));
    }
  }
}
