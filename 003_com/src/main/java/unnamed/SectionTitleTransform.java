package unnamed;

import com.google.android.libraries.bind.data.BaseListAndAllItemsFilter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import java.util.ArrayList;
import java.util.List;

/**
 * A section list filter that gives the section of the given id the given title (the header edition
 * fragment applies it when its section edition carries a title). The other rows pass unchanged.
 */
public final class SectionTitleTransform extends BaseListAndAllItemsFilter {
  public final String sectionId;
  public final String sectionTitle;

  public SectionTitleTransform(String sectionId, String sectionTitle) {
    super(Queues.cpu());
    this.sectionId = sectionId;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public List<Data> transform(List<Data> list, RefreshTask refreshTask) {
    List<Data> result = new ArrayList<>(list.size());
    for (Data data : list) {
      if (sectionId != null && sectionId.equals(data.get(SectionDataKeys.DK_SECTION_ID))) {
        Data titled = data.copy();
        titled.put(SectionDataKeys.DK_SECTION_NAME, sectionTitle);
        result.add(titled);
      } else {
        result.add(data);
      }
    }
    return result;
  }
}
