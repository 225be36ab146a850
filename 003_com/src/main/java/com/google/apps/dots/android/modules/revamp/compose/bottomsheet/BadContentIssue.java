/*
 * Immutable value pairing a report issue type with a string resource id. Equality, hashing and
 * text form all use both fields.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet;

import com.google.apps.dots.proto.BadContentReporting$BadContentReport$IssueType;

final class BadContentIssue {
    public final BadContentReporting$BadContentReport$IssueType issueType;
    public final int stringId;

    public BadContentIssue(BadContentReporting$BadContentReport$IssueType issueType, int stringId) {
        // Calling getClass() throws a NullPointerException at once when issueType is null. So
        // every instance holds a non-null type, which hashCode depends on.
        issueType.getClass();
        this.issueType = issueType;
        this.stringId = stringId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BadContentIssue)) return false;
        BadContentIssue badContentIssue = (BadContentIssue) other;
        if (this.issueType != badContentIssue.issueType) return false;
        return this.stringId == badContentIssue.stringId;
    }

    @Override
    public final int hashCode() {
        // Example: an issueType hash of 2 with a stringId of 5 gives 2 * 31 + 5 = 67.
        return (this.issueType.hashCode() * 31) + this.stringId;
    }

    @Override
    public final String toString() {
        return "BadContentIssue(issueType=" + this.issueType + ", stringId=" + this.stringId + ")";
    }
}
