/*
 * Event listener that keeps the mixin's contextual question filter in step with topic selections.
 * Selecting a topic sets the question, records the entity and repopulates the list for the
 * entity's app. Deselecting drops the entity from the selection. Every event is consumed.
 */
package com.google.apps.dots.android.modules.edition.mixins;

import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionFilter;
import com.google.apps.dots.android.modules.contextualquestion.ContextualQuestionTopicSelectTreeEvent;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;

public final class ContextualQuestionMixin$$ExternalSyntheticLambda1 implements EventListener {
    public final ContextualQuestionMixin f$0;

    public ContextualQuestionMixin$$ExternalSyntheticLambda1(ContextualQuestionMixin contextualQuestionMixin) {
        this.f$0 = contextualQuestionMixin;
    }

    @Override
    public final EventResult onEvent(Event event) {
        // Any other event type reaching this listener fails the cast with ClassCastException.
        ContextualQuestionTopicSelectTreeEvent contextualQuestionTopicSelectTreeEvent = (ContextualQuestionTopicSelectTreeEvent) event;
        if (contextualQuestionTopicSelectTreeEvent.isSelected) {
            this.f$0.contextualQuestionsFilter.setQuestion(contextualQuestionTopicSelectTreeEvent.question);
            ContextualQuestionFilter contextualQuestionFilter = this.f$0.contextualQuestionsFilter;
            DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity = contextualQuestionTopicSelectTreeEvent.suggestedEntity;
            // An entity already in addedEntities is flagged true in place instead of joining
            // selectedEntities; this lookup relies on the entity's equals and hashCode.
            if (contextualQuestionFilter.addedEntities.containsKey(suggestedEntity)) {
                contextualQuestionFilter.addedEntities.put(suggestedEntity, true);
            } else {
                contextualQuestionFilter.selectedEntities.add(suggestedEntity);
            }
            ContextualQuestionFilter contextualQuestionFilter2 = this.f$0.contextualQuestionsFilter;
            DotsShared$ApplicationSummary dotsShared$ApplicationSummary = contextualQuestionTopicSelectTreeEvent.suggestedEntity.appSummary_;
            // A missing app summary falls back to the default instance, so populateList receives
            // that instance's appId_ rather than hitting a null dereference.
            if (dotsShared$ApplicationSummary == null) {
                dotsShared$ApplicationSummary = DotsShared$ApplicationSummary.DEFAULT_INSTANCE;
            }
            contextualQuestionFilter2.populateList(dotsShared$ApplicationSummary.appId_);
        } else {
            ContextualQuestionFilter contextualQuestionFilter3 = this.f$0.contextualQuestionsFilter;
            DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity2 = contextualQuestionTopicSelectTreeEvent.suggestedEntity;
            // Deselecting does not call populateList. The entity leaves selectedEntities and, if
            // present in addedEntities, stays there as a key with the value false.
            contextualQuestionFilter3.selectedEntities.remove(suggestedEntity2);
            if (contextualQuestionFilter3.addedEntities.containsKey(suggestedEntity2)) {
                contextualQuestionFilter3.addedEntities.put(suggestedEntity2, false);
            }
        }
        return EventResult.CONSUME;
    }
}
