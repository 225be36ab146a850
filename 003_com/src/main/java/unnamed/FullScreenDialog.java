package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog that fills the screen, with no title or action bar. */
public final class FullScreenDialog extends Dialog {
  public FullScreenDialog(Context context) {
    super(context, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
  }
}
