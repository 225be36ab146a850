// Stand-in for Hilt's ServiceComponentBuilder: builds a service component. The generated component
// builder the program's generated code hands out implements it; the service it serves is given
// before build().
package dagger.hilt.android.internal.builders;

import android.app.Service;

public interface ServiceComponentBuilder {
  ServiceComponentBuilder service(Service service);

  Object build();
}
