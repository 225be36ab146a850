/*
 * Filters a card list so that the card matching the current question is replaced by a copy marking
 * selected and added topics, followed by a loading row and the articles of each topic list seen so
 * far. populateList sets the topic and invalidates, onPreFilter registers an observer on that
 * topic's article list, and transform rewrites the list on the main thread. Any observed article
 * list that invalidates re-runs the filter through the shared observer. setQuestion resets the
 * selections but does not invalidate by itself.
 */
package com.google.apps.dots.android.modules.contextualquestion;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.DataObserver;
import com.google.android.libraries.bind.data.InvalidatingFilter;
import com.google.android.libraries.bind.data.RefreshTask;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.visitor.BaseCardListVisitor;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContextualQuestionFilter extends InvalidatingFilter {
    private String question;
    private String topicId;
    /**
     * Shared by every registered article list, so an update to any of them re-runs this filter.
     */
    public final DataObserver invalidatingObserver = new DataObserver() {
        public final void onListInvalidated(int listId) {
            invalidate();
        }
    };
    private final ContextualQuestionBridge contextualQuestionBridge = NSInject.get(ContextualQuestionBridge.class);
    /**
     * Entities forced to true in the question card's suggested-topics map; cleared whenever the
     * question changes.
     */
    public final Set selectedEntities = new HashSet();
    /**
     * Insertion-ordered, and placed as is on the question card under DK_ADDED_TOPICS; cleared with
     * the selections when the question changes.
     */
    public final Map addedEntities = new LinkedHashMap();

    public ContextualQuestionFilter() {
        super(Queues.BIND_IMMEDIATE, 0);
    }

    /**
     * Every article list registered so far, in registration order; lists stay here after the topic
     * changes, so transform inserts articles from all of them and treats the last one as the
     * current topic's list.
     */
    public ArrayList articleLists = new ArrayList();

    public final void onPreFilter(RefreshTask refreshTask) {
        if (this.topicId != null) {
            DataList articleList = this.contextualQuestionBridge.getTopicArticlesFuture$ar$ds(this.topicId);
            // Observe each topic's article list only once.
            if (!this.articleLists.contains(articleList)) {
                articleList.registerDataObserver(this.invalidatingObserver);
                this.articleLists.add(articleList);
            }
        }
    }

    /**
     * Invalidates only on a real change, so repeating the same topic id does not re-filter.
     */
    public final void populateList(String topicId) {
        if (!Objects.equal(this.topicId, topicId)) {
            this.topicId = topicId;
            invalidate();
        }
    }

    public final void setQuestion(String question) {
        if (!Objects.equal(this.question, question)) {
            this.question = question;
            this.selectedEntities.clear();
            this.addedEntities.clear();
        }
    }

    /**
     * Returns the input list unchanged when no question is set or no card's DK_QUESTION equals it;
     * otherwise edits the list in place around that card's index.
     */
    public final List transform(List list, RefreshTask refreshTask) {
        AsyncUtil.checkMainThread();
        int index = -1;
        if (this.question != null) {
            int i = 0;
            while (true) {
                if (i >= list.size()) {
                    break;
                } else if (Objects.equal(this.question, ((Data) list.get(i)).get(CardContextualQuestion.DK_QUESTION))) {
                    index = i;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (index != -1) {
            Data data = (Data) list.get(index);
            Data data2 = new Data(data);
            Map map = (Map) data.get(CardContextualQuestion.DK_SUGGESTED_TOPICS);
            // With no suggested-topics map the card is left as it is, but articles are still
            // inserted below it.
            if (map != null) {
                // Replace the question card with a copy that marks the selected and added topics.
                Map newHashMap = new HashMap(map);
                for (DotsShared$ContextualQuestion$SuggestedEntity entity : (Set<DotsShared$ContextualQuestion$SuggestedEntity>) this.selectedEntities) {
                    newHashMap.put(entity, true);
                }
                data2.put(CardContextualQuestion.DK_SUGGESTED_TOPICS, newHashMap);
                Map map2 = this.addedEntities;
                data2.put(CardContextualQuestion.DK_ADDED_TOPICS, map2);
                list.remove(data);
                list.add(index, data2);
            }
            if (this.topicId != null) {
                DataList dataList = (DataList) Iterables.getLast$ar$ds(this.articleLists);
                List snapshot = dataList != null ? dataList.getSnapshot().cloneList() : null;
                // Insertion point just below the question card; it moves down one step only when
                // the loading row is added.
                int i2 = index + 1;
                // Show a loading row below the question until the latest article list has loaded.
                if (snapshot != null && snapshot.isEmpty() && !dataList.hasRefreshedOnce()) {
                    Data data3 = new Data();
                    // Views compare this row by its primary-key field, which holds a fixed string,
                    // so repeated passes produce an equal loading row.
                    data3.put(BindAdapter.DK_VIEW_EQUALITY_FIELDS, new int[]{this.invalidationDataList.primaryKey});
                    data3.putInternal(this.invalidationDataList.primaryKey, "contextual_question_loading");
                    data3.put(BindAdapter.DK_VIEW_RES_ID, R.layout.contextual_question_article_loading);
                    list.add(i2, data3);
                    i2++;
                }
                // Each list is walked from last to first and every item goes in at the same index,
                // so a list A, B, C ends up in order A, B, C; a later list's block lands above an
                // earlier one's.
                for (DataList articleList : (ArrayList<DataList>) this.articleLists) {
                    for (int count = articleList.getCount() - 1; count >= 0; count--) {
                        Data data4 = articleList.getData(count);
                        // Skip articles whose primary key is already in the list.
                        Predicate<Object> sameItem = item -> item != null
                                && Objects.equal(((Data) item).get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY),
                                        data4.get(BaseCardListVisitor.DEFAULT_PRIMARY_KEY));
                        if (!Iterables.any(list, sameItem)) {
                            list.add(i2, data4);
                        }
                    }
                }
            }
        }
        return list;
    }
}
