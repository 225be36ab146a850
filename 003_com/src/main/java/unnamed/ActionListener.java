package unnamed;

import android.view.View;

/**
 * A click on a header's title module. The title carries no link or action of its own here, so the
 * click does nothing beyond keeping the title it was made for.
 */
public class ActionListener implements View.OnClickListener {
  public final TitleProto title;

  public ActionListener(TitleProto title) {
    this.title = title;
  }

  @Override
  public void onClick(View view) {
  }
}
