package unnamed;

import com.google.android.libraries.bind.data.DataList;

/** An item adapter over a list of rows (null until set). */
public class SectionedAdapter extends ItemAdapter {
  public DataList data;

  public SectionedAdapter() {}
}
