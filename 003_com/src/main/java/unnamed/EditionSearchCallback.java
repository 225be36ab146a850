/*
 * Fills the search activity's results list from loaded editions. It stores the list on the
 * activity, shows one display name per edition and maps a tap back to its edition.
 */
package unnamed;

import android.widget.ArrayAdapter;
import com.google.apps.dots.android.modules.settings.contentedition.ContentEditionSearchActivity;
import java.util.ArrayList;
import java.util.List;

/** Gives the search activity the editions it searches: listed by name, a tap on one picks it. */
public class EditionSearchCallback {
  private final ContentEditionSearchActivity activity;

  public EditionSearchCallback(ContentEditionSearchActivity activity) {
    this.activity = activity;
  }

  public void onEditions(List<Edition> editions) {
    activity.editions = editions;
    List<String> names = new ArrayList<>();
    for (Edition edition : editions) {
      names.add(ContentEditionService.getDisplayName(edition, false));
    }
    activity.resultsList.setAdapter(
        new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
    // Position indexes editions directly, which holds because names were added one per edition in
    // the same order.
    activity.resultsList.setOnItemClickListener(
        (parent, view, position, id) -> activity.pickContentEdition(editions.get(position)));
  }
}
