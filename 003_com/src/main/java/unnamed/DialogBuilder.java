package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog$Builder;

/** The alert dialog builder the dialog-hosting activities build their prompts with. */
public class DialogBuilder extends AlertDialog$Builder {
  public DialogBuilder(Context context) {
    super(context);
  }
}
