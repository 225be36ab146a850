package unnamed;

import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;

/** A screen that shows an edition: the edition it shows now, or null while it shows none. */
public interface EditionSource {
  CollectionEdition getCurrentEdition();
}
