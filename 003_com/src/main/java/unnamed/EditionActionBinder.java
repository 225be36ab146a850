package unnamed;

import com.google.android.libraries.bind.data.Data;

/** Binds an edition's actions (built by an EditionActionBuilder) into a row under a title (an injected service). */
public interface EditionActionBinder {
  void bind(Data data, Object editionAction, String title);
}
