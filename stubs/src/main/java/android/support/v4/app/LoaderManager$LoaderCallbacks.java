// Stand-in for the support library's LoaderManager.LoaderCallbacks under its flattened name
// (LoaderManagerNames.LoaderCallbacks is the nested name): makes a loader and takes its results.
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

public interface LoaderManager$LoaderCallbacks<D> {
  Loader<D> onCreateLoader(int id, Bundle args);

  void onLoadFinished(Loader<D> loader, D data);

  void onLoaderReset(Loader<D> loader);
}
