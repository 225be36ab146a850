package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** The view of an edition's collection that an edition creates for an account (none by default). */
public interface CollectionView {
  /** The controller of the view's collection. */
  CollectionViewController getController();

  /** The view's current position in its collection. */
  int getPosition();

  /**
   * The view's rows as the list the plain edition fragment shows (it runs its edition processors
   * over it, then applies the collection's display config).
   */
  DataList toTransform();
}
