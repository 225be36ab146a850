package unnamed;

import android.view.View;

/** A header's card action, as a tap runs it. */
public class ActionItem {
  public final CardProto action;

  public ActionItem(CardProto action) {
    this.action = action;
  }

  /** A tap on the item itself does nothing more: the header row it sits in takes the tap. */
  public void onClick(View view) {
  }
}
