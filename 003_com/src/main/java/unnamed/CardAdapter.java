package unnamed;

import com.google.android.libraries.bind.data.RecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The card list of the manage-library screen: holds the sections its builder made. It is the bind
 * library's recycler adapter, so the screen's recycler view takes it.
 */
public class CardAdapter extends RecyclerViewAdapter {
  private List<Object> sections = new ArrayList<>();
  /** How many times the sections were announced as changed. */
  private int changeCount;

  public void setSections(List<Object> sections) {
    this.sections = sections == null ? new ArrayList<>() : sections;
  }

  public List<Object> getSections() {
    return sections;
  }

  public void notifyChanged() {
    changeCount++;
  }
}
