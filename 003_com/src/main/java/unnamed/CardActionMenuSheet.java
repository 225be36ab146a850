package unnamed;

import android.support.v4.app.DialogFragment;

import com.google.apps.dots.android.modules.card.actions.BaseAction;

/** The sheet of a card's actions; a picked action goes to the listener. */
public class CardActionMenuSheet extends DialogFragment {
  public final String TAG = "CardActionMenuSheet";

  /** Told which action was picked. */
  public interface Listener {
    void onActionSelected(BaseAction action);
  }

  public Listener listener;
}
