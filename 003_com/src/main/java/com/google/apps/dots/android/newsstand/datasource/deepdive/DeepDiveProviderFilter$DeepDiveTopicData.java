/*
 * Holds one topic's bind Data together with the per-section data listed under it.
 */
package com.google.apps.dots.android.newsstand.datasource.deepdive;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

public final class DeepDiveProviderFilter$DeepDiveTopicData {
    public Data topicData;
    public List<DeepDiveProviderFilter$DeepDiveTopicSectionData> sections;
}
