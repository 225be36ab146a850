/*
 * Holds one audio story as an immutable value: where to play it, how long it runs, its text,
 * actions, coverage and briefing links, semantic metadata and a footer. The constructor first
 * fills defaults chosen by a bitmask. It then null-checks every reference field except
 * deepDiveData, so the rest of the class reads fields without null checks. equals, hashCode and
 * toString cover all twelve fields. writeToParcel flattens them into a Parcel in a fixed order,
 * writing only an id for the coverage and briefing objects.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AudioStoryContent;
import unnamed.AudioStoryCreator;
import unnamed.DeepDiveData;
import unnamed.FullCoverageData;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AudioStory implements Parcelable, AudioStoryContent {
    /**
     * Factory Android uses to rebuild instances from a Parcel; whatever it reads must follow the
     * exact order writeToParcel writes.
     */
    public static final Parcelable.Creator<AudioStory> CREATOR = new AudioStoryCreator();
    public final Uri uri;
    public final long lengthMs;
    public final String title;
    public final String subtitle;
    public final String script;
    public final String attachmentId;
    /**
     * Raw list written with Parcel.writeList, so its elements must be types a Parcel can write.
     */
    public final List actions;
    public final String personalizationText;
    public final FullCoverageData fullCoverageData;
    /**
     * The only reference field allowed to stay null; equals, hashCode and writeToParcel each
     * handle the null case.
     */
    public final DeepDiveData deepDiveData;
    public final SemanticMetadata semanticMetadata;
    public final String overflowFooter;

    // Each set bit in defaults replaces the matching argument with its default value.
    public AudioStory(Uri uri, long lengthMs, String title, String subtitle, String script, String attachmentId, List actions, String personalizationText, FullCoverageData fullCoverageData, DeepDiveData deepDiveData, SemanticMetadata semanticMetadata, String overflowFooter, int defaults) {
        // Example: defaults = 192 (64 + 128) turns actions into the empty list and
        // personalizationText into the empty string, and keeps every other argument as passed.
        // Bits 1, 2 and 4 are never tested, so uri, lengthMs and title have no default.
        actions = (defaults & 64) != 0 ? EmptyList.INSTANCE : actions;
        personalizationText = (defaults & 128) != 0 ? "" : personalizationText;
        fullCoverageData = (defaults & 256) != 0 ? new FullCoverageData(null) : fullCoverageData;
        deepDiveData = (defaults & 512) != 0 ? null : deepDiveData;
        if ((defaults & 1024) != 0) {
            // Bit 1024 swaps in the proto's default instance rather than null, so the null check
            // further down still passes.
            semanticMetadata = SemanticMetadata.DEFAULT_INSTANCE;
            semanticMetadata.getClass();
        }
        attachmentId = (defaults & 32) != 0 ? "" : attachmentId;
        script = (defaults & 16) != 0 ? "" : script;
        subtitle = (defaults & 8) != 0 ? "" : subtitle;
        overflowFooter = (defaults & 2048) != 0 ? "" : overflowFooter;
        // Each getClass call throws NullPointerException on a null reference. These checks run
        // after the defaults, so a defaulted argument may be passed as null. deepDiveData and the
        // primitive lengthMs are not checked.
        uri.getClass();
        title.getClass();
        subtitle.getClass();
        script.getClass();
        attachmentId.getClass();
        actions.getClass();
        personalizationText.getClass();
        fullCoverageData.getClass();
        semanticMetadata.getClass();
        overflowFooter.getClass();
        this.uri = uri;
        this.lengthMs = lengthMs;
        this.title = title;
        this.subtitle = subtitle;
        this.script = script;
        this.attachmentId = attachmentId;
        this.actions = actions;
        this.personalizationText = personalizationText;
        this.fullCoverageData = fullCoverageData;
        this.deepDiveData = deepDiveData;
        this.semanticMetadata = semanticMetadata;
        this.overflowFooter = overflowFooter;
    }

    @Override // unnamed.AudioStoryContent
    public final List getActions() {
        return this.actions;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, which is what lets two stories
            // without deepDiveData compare equal.
            return (obj instanceof AudioStory) && Intrinsics.areEqual(this.uri, ((AudioStory) obj).uri) && this.lengthMs == ((AudioStory) obj).lengthMs && Intrinsics.areEqual(this.title, ((AudioStory) obj).title) && Intrinsics.areEqual(this.subtitle, ((AudioStory) obj).subtitle) && Intrinsics.areEqual(this.script, ((AudioStory) obj).script) && Intrinsics.areEqual(this.attachmentId, ((AudioStory) obj).attachmentId) && Intrinsics.areEqual(this.actions, ((AudioStory) obj).actions) && Intrinsics.areEqual(this.personalizationText, ((AudioStory) obj).personalizationText) && Intrinsics.areEqual(this.fullCoverageData, ((AudioStory) obj).fullCoverageData) && Intrinsics.areEqual(this.deepDiveData, ((AudioStory) obj).deepDiveData) && Intrinsics.areEqual(this.semanticMetadata, ((AudioStory) obj).semanticMetadata) && Intrinsics.areEqual(this.overflowFooter, ((AudioStory) obj).overflowFooter);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int deepDiveHash;
        int hashCode = this.uri.hashCode();
        // The length is folded into 32 bits as Long.hashCode does: for lengthMs = 90000 the high
        // half is zero, so the term is 90000.
        long length = this.lengthMs;
        // Fields are mixed in declaration order with the usual multiply-by-31 chain, so the hash
        // agrees with equals.
        int partial = (((((((hashCode * 31 + ((int) (length ^ (length >>> 32)))) * 31 + this.title.hashCode()) * 31 + this.subtitle.hashCode()) * 31 + this.script.hashCode()) * 31 + this.attachmentId.hashCode()) * 31 + this.actions.hashCode()) * 31 + this.personalizationText.hashCode()) * 31 + this.fullCoverageData.hashCode();
        DeepDiveData deepDiveData = this.deepDiveData;
        // A null deepDiveData adds 0, consistent with equals treating two null values as equal.
        if (deepDiveData == null) {
            deepDiveHash = 0;
        } else {
            deepDiveHash = deepDiveData.hashCode();
        }
        return ((partial * 31 + deepDiveHash) * 31 + this.semanticMetadata.hashCode()) * 31 + this.overflowFooter.hashCode();
    }

    @Override // unnamed.AudioStoryContent
    public final String getOverflowFooter() {
        return this.overflowFooter;
    }

    public final String toString() {
        Uri uri = this.uri;
        long lengthMs = this.lengthMs;
        String title = this.title;
        String subtitle = this.subtitle;
        String script = this.script;
        String attachmentId = this.attachmentId;
        List actions = this.actions;
        String personalizationText = this.personalizationText;
        FullCoverageData fullCoverageData = this.fullCoverageData;
        DeepDiveData deepDiveData = this.deepDiveData;
        SemanticMetadata semanticMetadata = this.semanticMetadata;
        String overflowFooter = this.overflowFooter;
        StringBuilder sb = new StringBuilder("AudioStory(uri=");
        sb.append(uri);
        sb.append(", lengthMs=");
        sb.append(lengthMs);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        sb.append(subtitle);
        sb.append(", script=");
        sb.append(script);
        sb.append(", attachmentId=");
        sb.append(attachmentId);
        sb.append(", actions=");
        sb.append(actions);
        sb.append(", personalizationText=");
        sb.append(personalizationText);
        sb.append(", fullCoverageData=");
        sb.append(fullCoverageData);
        sb.append(", deepDiveData=");
        sb.append(deepDiveData);
        sb.append(", semanticMetadata=");
        sb.append(semanticMetadata);
        sb.append(", overflowFooter=");
        sb.append(overflowFooter);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // The write order is the wire format. personalizationText comes before actions, unlike
        // declaration order, and any reader must follow this exact sequence.
        parcel.writeParcelable(this.uri, i);
        parcel.writeLong(this.lengthMs);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.script);
        parcel.writeString(this.attachmentId);
        parcel.writeString(this.personalizationText);
        parcel.writeList(this.actions);
        // Only storyId is stored for fullCoverageData.
        parcel.writeString(this.fullCoverageData.storyId);
        // A flag first, since deepDiveData may be null.
        parcel.writeInt(this.deepDiveData == null ? 0 : 1);
        if (this.deepDiveData != null) {
            parcel.writeString(this.deepDiveData.briefingId);
        }
        // The proto goes through ParcelUtil rather than a plain Parcel write.
        ParcelUtil.writeProtoToParcel(this.semanticMetadata, parcel);
        parcel.writeString(this.overflowFooter);
    }
}
