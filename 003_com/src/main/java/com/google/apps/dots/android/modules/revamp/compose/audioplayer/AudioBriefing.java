/*
 * Holds an audio briefing's display strings, story list, expiry time and semantic metadata as an
 * immutable value that can travel through an Android Parcel. Callers build it with the
 * constructor, check isPlayable before offering playback, and rely on equals and hashCode, which
 * both cover every field. writeToParcel writes the fields in a fixed order, and the CREATOR must
 * read them back in that same order.
 */
package com.google.apps.dots.android.modules.revamp.compose.audioplayer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.AudioBriefingCreator;

import com.google.apps.dots.android.modules.util.ParcelUtil;
import com.google.protos.logs.proto.g_news.SemanticMetadata;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Parcelable audio briefing made of a list of stories. */
public final class AudioBriefing implements Parcelable {

    public final String id;
    public final String title;
    public final String notificationPlayerTitle;
    /**
     * Raw list type; writeToParcel casts its elements to AudioStory, so every element must be an
     * AudioStory or writing fails with a ClassCastException.
     */
    public final List stories;

    /**
     * Milliseconds since the Unix epoch; this class only compares, hashes and writes the value.
     */
    public final long expirationEpochMillis;

    /**
     * Protocol buffer message; it is parcelled through ParcelUtil rather than as a string.
     */
    public final SemanticMetadata semanticMetadata;

    public final String expirationTextTitle;
    public final String expirationTextSubtitle;
    public final String shortTitle;
    public final String abbreviatedDateWithYear;
    public final String playButtonText;
    public final String actionButtonText;
    public final String actionButtonTooltipText;
    public final String summary;
    public final String customizationConfirmationText;
    public final String customizationFailedText;

    /**
     * Android looks up this static field to rebuild instances, so its reading order must match the
     * writing order in writeToParcel.
     */
    public static final Parcelable.Creator<AudioBriefing> CREATOR = new AudioBriefingCreator();

    /**
     * Stores the arguments as given, with no checks. Every reference argument must be non-null for
     * hashCode to work, because hashCode calls hashCode on each field directly.
     */
    public AudioBriefing(String id, String title, String notificationPlayerTitle, List stories, long expirationEpochMillis, SemanticMetadata semanticMetadata, String expirationTextTitle, String expirationTextSubtitle, String shortTitle, String abbreviatedDateWithYear, String playButtonText, String actionButtonText, String actionButtonTooltipText, String summary, String customizationConfirmationText, String customizationFailedText) {
        this.id = id;
        this.title = title;
        this.notificationPlayerTitle = notificationPlayerTitle;
        this.stories = stories;
        this.expirationEpochMillis = expirationEpochMillis;
        this.semanticMetadata = semanticMetadata;
        this.expirationTextTitle = expirationTextTitle;
        this.expirationTextSubtitle = expirationTextSubtitle;
        this.shortTitle = shortTitle;
        this.abbreviatedDateWithYear = abbreviatedDateWithYear;
        this.playButtonText = playButtonText;
        this.actionButtonText = actionButtonText;
        this.actionButtonTooltipText = actionButtonTooltipText;
        this.summary = summary;
        this.customizationConfirmationText = customizationConfirmationText;
        this.customizationFailedText = customizationFailedText;
    }

    /** True when the briefing has both titles and at least one story. */
    public final boolean isPlayable() {
        // isBlank treats empty and whitespace-only strings as blank, so a title of "  " or an
        // empty story list makes the briefing unplayable.
        return !StringsKt.isBlank(this.title) && !StringsKt.isBlank(this.notificationPlayerTitle) && !this.stories.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioBriefing)) {
            return false;
        }
        AudioBriefing other = (AudioBriefing) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal. The long is
        // compared with == because it is a primitive.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.notificationPlayerTitle, other.notificationPlayerTitle) && Intrinsics.areEqual(this.stories, other.stories) && this.expirationEpochMillis == other.expirationEpochMillis && Intrinsics.areEqual(this.semanticMetadata, other.semanticMetadata) && Intrinsics.areEqual(this.expirationTextTitle, other.expirationTextTitle) && Intrinsics.areEqual(this.expirationTextSubtitle, other.expirationTextSubtitle) && Intrinsics.areEqual(this.shortTitle, other.shortTitle) && Intrinsics.areEqual(this.abbreviatedDateWithYear, other.abbreviatedDateWithYear) && Intrinsics.areEqual(this.playButtonText, other.playButtonText) && Intrinsics.areEqual(this.actionButtonText, other.actionButtonText) && Intrinsics.areEqual(this.actionButtonTooltipText, other.actionButtonTooltipText) && Intrinsics.areEqual(this.summary, other.summary) && Intrinsics.areEqual(this.customizationConfirmationText, other.customizationConfirmationText) && Intrinsics.areEqual(this.customizationFailedText, other.customizationFailedText);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order, multiplying the running total by 31
        // before each field is added.
        int result = ((this.id.hashCode() * 31) + this.title.hashCode()) * 31;
        int result2 = this.notificationPlayerTitle.hashCode();
        int result3 = ((result + result2) * 31) + this.stories.hashCode();
        int result4 = result3 * 31;
        long j = this.expirationEpochMillis;
        // Folds the 64-bit long into an int by XOR-ing its high and low halves. For example,
        // 4294967297 (high half 1, low half 1) XORs to 4294967296, and the int cast keeps the low
        // 32 bits, giving 0.
        int result5 = result4 + ((int) (j ^ (j >>> 32)));
        int result6 = ((((((((result5 * 31) + this.semanticMetadata.hashCode()) * 31) + this.expirationTextTitle.hashCode()) * 31) + this.expirationTextSubtitle.hashCode()) * 31) + this.shortTitle.hashCode());
        int result7 = ((((((((((result6 * 31) + this.abbreviatedDateWithYear.hashCode()) * 31) + this.playButtonText.hashCode()) * 31) + this.actionButtonText.hashCode()) * 31) + this.actionButtonTooltipText.hashCode()) * 31) + this.summary.hashCode()) * 31;
        int result8 = this.customizationConfirmationText.hashCode();
        int result9 = (result7 + result8) * 31;
        int result10 = this.customizationFailedText.hashCode();
        // The last field is added without a trailing multiply by 31.
        return result9 + result10;
    }

    @Override
    public final String toString() {
        return "AudioBriefing(id=" + this.id + ", title=" + this.title + ", notificationPlayerTitle=" + this.notificationPlayerTitle + ", stories=" + this.stories + ", expirationEpochMillis=" + this.expirationEpochMillis + ", semanticMetadata=" + this.semanticMetadata + ", expirationTextTitle=" + this.expirationTextTitle + ", expirationTextSubtitle=" + this.expirationTextSubtitle + ", shortTitle=" + this.shortTitle + ", abbreviatedDateWithYear=" + this.abbreviatedDateWithYear + ", playButtonText=" + this.playButtonText + ", actionButtonText=" + this.actionButtonText + ", actionButtonTooltipText=" + this.actionButtonTooltipText + ", summary=" + this.summary + ", customizationConfirmationText=" + this.customizationConfirmationText + ", customizationFailedText=" + this.customizationFailedText + ")";
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.notificationPlayerTitle);
        // Story count followed by each story written in place.
        dest.writeInt(this.stories.size());
        for (AudioStory story : (List<AudioStory>) this.stories) {
            // Each story writes its own fields inline, with no class name, so the reader must
            // already know every entry is an AudioStory.
            story.writeToParcel(dest, flags);
        }
        dest.writeLong(this.expirationEpochMillis);
        // Writing the proto here places it between the expiry long and the trailing strings, and
        // the reader must expect it at that position.
        ParcelUtil.writeProtoToParcel(this.semanticMetadata, dest);
        // The remaining ten strings follow in declaration order, ending with
        // customizationFailedText.
        dest.writeString(this.expirationTextTitle);
        dest.writeString(this.expirationTextSubtitle);
        dest.writeString(this.shortTitle);
        dest.writeString(this.abbreviatedDateWithYear);
        dest.writeString(this.playButtonText);
        dest.writeString(this.actionButtonText);
        dest.writeString(this.actionButtonTooltipText);
        dest.writeString(this.summary);
        dest.writeString(this.customizationConfirmationText);
        dest.writeString(this.customizationFailedText);
    }
}
