package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** An activity that performs card actions. */
public class ActionHost extends FragmentActivity {
  /** The ActionHost the view is shown in, or null. */
  public static ActionHost find(View view) {
    Context context = view.getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof ActionHost) {
        return (ActionHost) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
