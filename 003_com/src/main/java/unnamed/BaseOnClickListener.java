package unnamed;

import android.view.View;

/** A card's click listener. */
public abstract class BaseOnClickListener implements View.OnClickListener {
}
