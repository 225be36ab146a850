package unnamed;

import android.view.View;

/** The article container's controller of its article views. */
public final class ArticleViewController {
  public final ArticlePageHost host;
  public final Object pageContext;
  public final DrawerHolder drawerHolder;
  public final PostCallbacks callbacks;

  public ArticleViewController(ArticlePageHost host, Object pageContext, DrawerHolder drawerHolder,
      PostCallbacks callbacks) {
    this.host = host;
    this.pageContext = pageContext;
    this.drawerHolder = drawerHolder;
    this.callbacks = callbacks;
  }

  /** Puts a view back as laid out: opaque, not moved. */
  public static void resetView(View view) {
    view.setAlpha(1f);
    view.setTranslationX(0f);
    view.setTranslationY(0f);
  }
}
