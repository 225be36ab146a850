package unnamed;

import com.google.apps.dots.android.modules.model.Edition;

/** Creates an edition's view (account-scoped, looked up through Services). */
public interface EditionViewFactory {
  EditionView create(Edition edition);
}
