/*
 * Builds a BadContentReporting$BadContentReport through the protobuf-lite builder. Each mutator
 * calls copyOnWrite first, so a message already built is never changed, and then edits the
 * builder's instance directly. addAllIssues appends each issue's numeric value to the int list,
 * and setUrl stores the string and sets its presence bit.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadContentReporting$BadContentReport$Builder extends GeneratedMessageLite$Builder<BadContentReporting$BadContentReport, BadContentReporting$BadContentReport$Builder> implements MessageLiteOrBuilder {
    public BadContentReporting$BadContentReport$Builder() {
        super(BadContentReporting$BadContentReport.DEFAULT_INSTANCE);
    }

    public final void addAllIssues$ar$ds(Iterable iterable) {
        copyOnWrite();
        BadContentReporting$BadContentReport messagetype = this.instance;
        // The list starts as the shared empty list, which must not be modified, so it is swapped
        // for a mutable copy before appending.
        if (!messagetype.issues_.isModifiable()) {
            messagetype.issues_ = GeneratedMessageLite.mutableCopy(messagetype.issues_);
        }
        // An element that is null or not an IssueType throws partway through, leaving earlier
        // values appended.
        for (BadContentReporting$BadContentReport$IssueType issue : (Iterable<BadContentReporting$BadContentReport$IssueType>) iterable) {
            messagetype.issues_.addInt(issue.value);
        }
    }

    public final BadContentReporting$BadContentReport$Builder addAllIssues(Iterable iterable) {
        addAllIssues$ar$ds(iterable);
        return this;
    }

    /** The reported url; its presence bit is 0x2, as the message's field info gives it. */
    public final BadContentReporting$BadContentReport$Builder setUrl(String url) {
        // Throws NullPointerException on null before copyOnWrite, so null never reaches the
        // message.
        url.getClass();
        copyOnWrite();
        BadContentReporting$BadContentReport messagetype = this.instance;
        messagetype.bitField0_ |= 2;
        messagetype.url_ = url;
        return this;
    }
}
