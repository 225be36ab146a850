package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.reading.EditionIntentBuilderFactory;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * The analytics of a tap on a header row; or, made for an edition card, the tap on the card: it
 * keeps the edition, the share text and the card's layout, and opens the edition.
 */
public class ClickHandler implements SafeOnClickListener$OnClickSafelyListener {
  public final AnalyticsData analyticsData;
  public final EditionSummary edition;
  public final String shareText;
  public final int layout;

  public ClickHandler(AnalyticsData analyticsData) {
    this.analyticsData = analyticsData;
    this.edition = null;
    this.shareText = null;
    this.layout = 0;
  }

  /**
   * A handler holding only an int (CardArticleItemMediaView's media click passes 0), kept as the
   * layout: it has no edition and no analytics, so a tap does nothing.
   */
  public ClickHandler(int layout) {
    this.analyticsData = null;
    this.edition = null;
    this.shareText = null;
    this.layout = layout;
  }

  public ClickHandler(EditionSummary edition, String shareText, int layout) {
    this.analyticsData = null;
    this.edition = edition;
    this.shareText = shareText;
    this.layout = layout;
  }

  /** The click listener of a button (what the tap does is shown by no file: nothing). */
  public android.view.View.OnClickListener listenerFor(GroupState button) {
    return view -> {};
  }

  /** Opens the edition card's edition (a header row's handler has none: nothing). */
  @Override
  public void onClickSafely(View view, Activity activity) {
    if (edition != null) {
      NSInject.get(EditionIntentBuilderFactory.class).newInstance(activity)
          .setEdition(edition.edition).start();
    }
  }
}
