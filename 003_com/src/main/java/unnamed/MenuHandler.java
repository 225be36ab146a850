package unnamed;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;

/**
 * A tap on an edition card's menu: it keeps the edition, the share text, the server id of its
 * source and the card's layout; the tree gives the menu no items here, so it opens nothing.
 */
public class MenuHandler implements SafeOnClickListener$OnClickSafelyListener {
  public final EditionSummary edition;
  public final String shareText;
  public final String sourceServerId;
  public final int layout;

  public MenuHandler(EditionSummary edition, String shareText, String sourceServerId, int layout) {
    this.edition = edition;
    this.shareText = shareText;
    this.sourceServerId = sourceServerId;
    this.layout = layout;
  }

  @Override
  public void onClickSafely(View view, Activity activity) {
  }
}
