/*
 * Builds a knowledge item proto with MessageFields.with, passes it through
 * CardKnowledgeItem.fillInData into a bind Data map in the standalone layout, and checks which
 * view ids received values.
 */
package com.google.apps.dots.android.newsstand.card;

import static com.google.protobuf.MessageFields.with;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.proto.DotsShared$KnowledgeFact;
import com.google.apps.dots.proto.DotsSharedGroup$KnowledgeItem;

import host.ProgramTestRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** A knowledge card in its standalone layout, one view per fact. */
@RunWith(ProgramTestRunner.class)
public class CardKnowledgeItemTest {
  @After
  public void unbind() {
    NSInject.providerMap.clear();
    NSInject.accountScopedProviderMap.clear();
  }

  @Test
  public void sixFactsFillTheFiveFactViews() {
    List<DotsShared$KnowledgeFact> facts = new ArrayList<>();
    // Six facts, named Fact 1 to Fact 6 with values 1 to 6, which is one more than the number of
    // fact views.
    for (int i = 1; i <= 6; i++) {
      facts.add(with(DotsShared$KnowledgeFact.DEFAULT_INSTANCE, "name_", "Fact " + i, "value_", "" + i));
    }
    // Fact display type 1 gives each fact its own view.
    DotsSharedGroup$KnowledgeItem item = with(DotsSharedGroup$KnowledgeItem.DEFAULT_INSTANCE,
        "title_", "Tower Bridge", "fact_", facts, "factDisplayType_", 1);
    Data data = new Data();
    CardKnowledgeItem.fillInData(data, "Knowledge", item, CardKnowledgeItem.LAYOUT_STANDALONE);
    // The fifth fact view receives data, so the extra sixth fact does not stop the views from
    // being filled up to the last one.
    assertTrue(data.containsKey(R.id.CardKnowledgeItem_fact5));
  }
}
