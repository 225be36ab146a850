package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/** The article drawer's IconButton click (what the click does is shown nowhere: nothing). */
public final class IconButtonClickHandler implements SafeOnClickListener$OnClickSafelyListener {
  public final ArticleDrawerFragment fragment;

  public IconButtonClickHandler(ArticleDrawerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
  }
}
