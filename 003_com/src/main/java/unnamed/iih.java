package unnamed;

import android.view.View;

/**
 * A shrunk layout listener type (the shrinker's name, kept as called): SnappingSeekBarPreference
 * attaches one to its bound view with iks.p. It hears the view's layout changes.
 */
public interface iih extends View.OnLayoutChangeListener {}
