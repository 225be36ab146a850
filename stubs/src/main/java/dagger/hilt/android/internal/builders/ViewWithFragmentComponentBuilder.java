// Stand-in for Hilt's ViewWithFragmentComponentBuilder: builds a view component under a fragment.
// The generated component builder the program's generated code hands out implements it; the view it
// serves is given before build().
package dagger.hilt.android.internal.builders;

import android.view.View;

public interface ViewWithFragmentComponentBuilder {
  ViewWithFragmentComponentBuilder view(View view);

  Object build();
}
