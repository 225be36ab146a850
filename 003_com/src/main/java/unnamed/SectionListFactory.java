package unnamed;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.datasource.SectionList;

/**
 * Makes the section list of an edition (the header edition fragment asks the context's injector for
 * one); instances come from injection.
 */
public interface SectionListFactory {
  SectionList create(Edition edition);
}
