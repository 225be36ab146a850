package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.model.Edition;

/**
 * The click on a tooltip's action, with whether it subscribes, the edition id and the edition it
 * was set up with. What the click does is shown by no file: nothing is done here.
 */
public class TooltipActionListener implements View.OnClickListener {
  public final boolean subscribe;
  public final String editionId;
  public final Edition edition;

  public TooltipActionListener(boolean subscribe, String editionId, Edition edition) {
    this.subscribe = subscribe;
    this.editionId = editionId;
    this.edition = edition;
  }

  @Override
  public void onClick(View view) {
  }
}
