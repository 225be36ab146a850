/*
 * Pairs a section summary with the DataList for that section, and gives the pair value equality
 * over both fields, so holders with equal parts compare and hash alike.
 */
package com.google.apps.dots.android.newsstand.datasource.deepdive;

import com.google.android.libraries.bind.data.DataList;
import com.google.common.base.Objects;

import java.util.Arrays;
import com.google.apps.dots.proto.DotsShared$SectionSummary;

public final class DeepDiveProviderFilter$DeepDiveTopicSectionData {
    public DotsShared$SectionSummary sectionSummary;
    public DataList sectionList;

    @Override
    public final int hashCode() {
        // Either field may be null, because Arrays.hashCode and Objects.equal both accept null;
        // two holders with both fields null are equal and share a hash.
        return Arrays.hashCode(new Object[]{this.sectionSummary, this.sectionList});
    }

    @Override
    public final boolean equals(Object object) {
        return (object instanceof DeepDiveProviderFilter$DeepDiveTopicSectionData &&
                Objects.equal(this.sectionSummary, ((DeepDiveProviderFilter$DeepDiveTopicSectionData) object).sectionSummary)) &&
                Objects.equal(this.sectionList, ((DeepDiveProviderFilter$DeepDiveTopicSectionData) object).sectionList);
    }
}
