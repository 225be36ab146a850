// Carrier of the nested names of the LoaderManager stand-in.
package android.support.v4.app;

public interface LoaderManagerNames {
  /** The nested name of LoaderManager$LoaderCallbacks. */
  interface LoaderCallbacks<D> extends LoaderManager$LoaderCallbacks<D> {}
}
