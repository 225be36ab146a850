package unnamed;

import android.view.View;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsConstants$ElementType;

/** Makes the click listener of a suggestion that opens an edition (an injected service). */
public interface ClickListenerFactory {
  View.OnClickListener create(
      ScreenState state, Edition edition, DotsConstants$ElementType elementType, boolean subscribe);
}
