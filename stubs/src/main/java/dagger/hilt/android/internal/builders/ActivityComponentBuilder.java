// Stand-in for Hilt's ActivityComponentBuilder: builds an activity component. The generated
// component builder the program's generated code hands out implements it; the activity it serves is
// given before build().
package dagger.hilt.android.internal.builders;

import android.app.Activity;

public interface ActivityComponentBuilder {
  ActivityComponentBuilder activity(Activity activity);

  Object build();
}
