package com.google.apps.dots.android.modules.widgets.visitprompts;

import android.support.v4.app.FragmentActivity;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.visitprompts.ids.VisitPromptId;
import com.google.common.collect.ImmutableList;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * The visit prompts in the order they are offered. The ids of the prompts not finished yet are
 * kept in the global preferences (VisitPromptManager moves an unfinished prompt to the end once it
 * has been shown); the queue starts as every prompt in allVisitPrompts' order.
 */
public final class VisitPromptQueue {
    public final Preferences preferences;
    public final ImmutableList allVisitPrompts;

    public VisitPromptQueue(Preferences preferences, ImmutableList allVisitPrompts) {
        this.preferences = preferences;
        this.allVisitPrompts = allVisitPrompts;
    }

    /**
     * The first queued prompt that is eligible (onlyOnboardingFlow is handed to isEligible); queued
     * prompts that are finished meanwhile leave the queue.
     */
    public final Optional getNextEligible(FragmentActivity activity, boolean onlyOnboardingFlow) {
        List queuedIds = preferences.global().getQueuedVisitPromptIds();
        if (queuedIds == null) {
            List ids = new ArrayList();
            for (Object prompt : allVisitPrompts) {
                ids.add(((VisitPrompt) prompt).getId());
            }
            preferences.global().setQueuedVisitPromptIds(ids);
            queuedIds = ids;
        }
        List remaining = new ArrayList(queuedIds);
        VisitPrompt next = null;
        for (Object id : queuedIds) {
            VisitPrompt prompt = promptFor((VisitPromptId) id);
            if (prompt == null || prompt.isFinished(activity)) {
                remaining.remove(id);
            } else if (next == null && prompt.isEligible(onlyOnboardingFlow)) {
                next = prompt;
            }
        }
        if (remaining.size() != queuedIds.size()) {
            preferences.global().setQueuedVisitPromptIds(remaining);
        }
        return Optional.ofNullable(next);
    }

    private VisitPrompt promptFor(VisitPromptId id) {
        for (Object prompt : allVisitPrompts) {
            if (((VisitPrompt) prompt).getId() == id) {
                return (VisitPrompt) prompt;
            }
        }
        return null;
    }
}
