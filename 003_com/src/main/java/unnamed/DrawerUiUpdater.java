package unnamed;

import androidx.lifecycle.Observer;

import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerFragment;

/** Refreshes the article drawer's views from its current state. */
public final class DrawerUiUpdater implements Observer<Object> {
  public final ArticleDrawerFragment fragment;

  public DrawerUiUpdater(ArticleDrawerFragment fragment) {
    this.fragment = fragment;
  }

  /** The activity's state changed: the drawer is bound again. */
  @Override
  public void onChanged(Object state) {
    update();
  }

  /** Binds the drawer again from its current state, as a first state change does. */
  public void update() {
    fragment.updateViews(fragment.state(), null);
  }
}
