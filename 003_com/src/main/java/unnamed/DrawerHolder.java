package unnamed;

import android.view.View;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/** The article container's drawer: its fragment, and the view and article row it is bound to. */
public final class DrawerHolder {
  public final ArticlePageHost host;
  public final Object pageContext;
  public ArticleDrawerFragment drawerFragment;
  public View boundView;
  public Data boundData;

  public DrawerHolder(ArticlePageHost host, Object pageContext) {
    this.host = host;
    this.pageContext = pageContext;
  }

  public void bind(View view, Data articleData) {
    this.boundView = view;
    this.boundData = articleData;
  }
}
