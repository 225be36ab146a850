package com.google.apps.dots.android.modules.edition;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.section.SectionDataKeys;
import com.google.apps.dots.android.modules.section.SectionEditionUtil;
import com.google.common.base.Function;

/**
 * Once the edition's section list has refreshed: the edition of its first section, or null when
 * the list has no section.
 */
public final /* synthetic */ class NormalEditionUtil$$ExternalSyntheticLambda0 implements Function {
  public final /* synthetic */ DataList f$0;
  public final /* synthetic */ NormalEdition f$1;

  public /* synthetic */ NormalEditionUtil$$ExternalSyntheticLambda0(DataList sectionList,
      NormalEdition edition) {
    this.f$0 = sectionList;
    this.f$1 = edition;
  }

  @Override
  public final Object apply(Object refreshed) {
    if (f$0.isEmpty()) {
      return null;
    }
    String sectionId = f$0.getData(0).getAsString(SectionDataKeys.DK_SECTION_ID);
    return sectionId == null ? null : SectionEditionUtil.sectionEdition(f$1, sectionId);
  }
}
