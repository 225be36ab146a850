// Stand-in for Hilt's ViewComponentBuilder: builds a view component. The generated component
// builder the program's generated code hands out implements it; the view it serves is given before
// build().
package dagger.hilt.android.internal.builders;

import android.view.View;

public interface ViewComponentBuilder {
  ViewComponentBuilder view(View view);

  Object build();
}
