// Stand-in for Hilt's FragmentComponentBuilder: builds a fragment component. The generated
// component builder the program's generated code hands out implements it; the fragment it serves is
// given before build().
package dagger.hilt.android.internal.builders;

import android.support.v4.app.Fragment;

public interface FragmentComponentBuilder {
  FragmentComponentBuilder fragment(Fragment fragment);

  Object build();
}
