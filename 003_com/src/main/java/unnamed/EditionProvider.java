package unnamed;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.model.Edition;

/** Gives the card list of an edition (an account-scoped injected service). */
public interface EditionProvider {
  DataList getDataTransform(Edition edition);
}
