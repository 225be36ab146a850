package unnamed;

import com.google.android.libraries.bind.data.Data;

/** A view told when its bound values change. */
public interface SuggestBindable {
  void onDataChanged(Data bindingValues);
}
