/*
 * Keeps the fixed list of issue categories a user can pick when reporting bad content. Each entry
 * pairs a report issue type with the string resource that labels it.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.proto.BadContentReporting$BadContentReport$IssueType;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class BadContentConstants {
    public static final List<BadContentIssue> ISSUES;
    static {
        // The six entries keep this order: misleading, hateful, violent, sexual, spam, then other.
        // Each one pairs the matching issue type with its own label string.
        ISSUES = CollectionsKt.listOf(new BadContentIssue[]{new BadContentIssue(BadContentReporting$BadContentReport$IssueType.MISLEADING, R.string.bad_content_report_misleading), new BadContentIssue(BadContentReporting$BadContentReport$IssueType.HATEFUL, R.string.bad_content_report_hateful), new BadContentIssue(BadContentReporting$BadContentReport$IssueType.VIOLENT, R.string.bad_content_report_violent), new BadContentIssue(BadContentReporting$BadContentReport$IssueType.SEXUAL, R.string.bad_content_report_sexual), new BadContentIssue(BadContentReporting$BadContentReport$IssueType.SPAM, R.string.bad_content_report_spam), new BadContentIssue(BadContentReporting$BadContentReport$IssueType.OTHER, R.string.bad_content_report_other)});
    }
}
