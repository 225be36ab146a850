package unnamed;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;

/** Makes the collection loader for a screen's analytics path (bound through NSInject). */
public interface CollectionLoaderFactory {
  CollectionLoader create(A2Path path);
}
