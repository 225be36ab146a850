/*
 * Holds one analytics event as a protocol buffer message and converts it to and from the wire
 * format. Most scalar fields carry a bit in bitField0_ that records whether the field is present:
 * the setters and mergeFrom set that bit, and computeSerializedSize, writeTo, equals and
 * hashCode-free presence checks read it. Repeated fields and nested messages have no bit; a
 * non-empty array or a non-null reference counts as present. computeSerializedSize and writeTo
 * walk the fields in the same order and under the same conditions, so the byte count they give
 * must stay equal to what writeTo emits. Fields not recognized during parsing are kept by the base
 * class and written back after the known ones.
 */
package com.google.apps.dots.proto.nano;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Metric;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$NameValuePair;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$SubscriptionType;
import com.airbnb.lottie.model.content.GradientType;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.wireless.android.play.playlog.proto.client.nano.PlayNewsstand;

import java.io.IOException;

/**
 * Extending ExtendableMessageNano gives the message its unknownFieldData store, which mergeFrom
 * fills through storeUnknownField and writeTo emits through super.writeTo.
 */
public final class DotsShared$AnalyticsEvent extends ExtendableMessageNano<DotsShared$AnalyticsEvent> implements Cloneable
{
  /**
   * Presence bits, one per optional scalar field: 0x1 screen_, 0x2 publisherScreenOverride_, 0x4
   * category_, 0x8 action_, 0x10 label_, 0x20 value_, 0x40 created_, 0x80 appFamilyId_, 0x100
   * appFamilyName_, 0x200 appId_, 0x400 appName_, 0x800 sectionId_, 0x1000 sectionName_, 0x2000
   * postId_, 0x4000 postTitle_, 0x8000 page_, 0x10000 storeType_, 0x20000 isPaid_, 0x40000
   * userSubscriptionType_, 0x80000 isOffline_, 0x100000 testId_, 0x200000 experiments_, 0x400000
   * isNonInteraction_. Writing a public field directly does not set its bit, so the value is not
   * serialized.
   */
  public int bitField0_ = 0;
  /**
   * Has no presence bit; it is sized and written as field 1 on every serialization, including when
   * it is the empty string.
   */
  public String analyticsEventId = "";
  public String screen_ = "";
  public String publisherScreenOverride_ = "";
  public String category_ = "";
  public String action_ = "";
  public String label_ = "";
  public long value_ = 0L;
  public long created_ = 0L;
  public String appFamilyId_ = "";
  public String appFamilyName_ = "";
  public String appId_ = "";
  public String appName_ = "";
  public String sectionId_ = "";
  public String sectionName_ = "";
  public String postId_ = "";
  public String postTitle_ = "";
  public int page_ = 0;
  public int storeType_ = 0;
  private boolean isPaid_ = false;
  /**
   * Boxed so that it can be null; setUserSubscriptionType(null) leaves it null while still setting
   * bit 0x40000, and size and write then skip it.
   */
  public Integer userSubscriptionType_ = Integer.valueOf(DotsShared$AnalyticsEvent$SubscriptionType.UNKNOWN.value);
  public boolean isOffline_ = false;
  private String testId_ = "";
  public String experiments_ = "";
  /**
   * Repeated string field 15; each non-null element is written as its own tagged entry, and null
   * elements are skipped.
   */
  private String[] customPrefixStrings = WireFormatNano.EMPTY_STRING_ARRAY;
  public DotsShared$AnalyticsEvent$NameValuePair[] additionalData = new DotsShared$AnalyticsEvent$NameValuePair[0];
  public DotsShared$AnalyticsEvent$Metric[] additionalMetrics = new DotsShared$AnalyticsEvent$Metric[0];
  /**
   * Nested message field 32; null means absent, and mergeFrom creates it on first use and then
   * merges further occurrences into the same instance.
   */
  public PlayNewsstand.PlayNewsstandLogEvent a2Event = null;
  /**
   * Repeated string field 33; like customPrefixStrings, null elements are skipped when sizing and
   * writing.
   */
  public String[] pixelTrackerUri = WireFormatNano.EMPTY_STRING_ARRAY;
  public boolean isNonInteraction_ = false;
  public DotsShared$LatencyEventSpan latencyEventSpan = null;

  public DotsShared$AnalyticsEvent()
  {
    // A cachedSize of -1 marks the serialized size as not yet computed, so the first size query
    // runs computeSerializedSize.
    this.cachedSize = -1;
  }

  /**
   * Each string setter rejects null with a NullPointerException before touching state, so a failed
   * call leaves both the bit and the old value unchanged; on success it sets the field's bit and
   * returns this for chaining.
   */
  public final DotsShared$AnalyticsEvent setPostId(String postId)
  {
    if (postId == null)
      throw new NullPointerException();
    bitField0_ = (0x2000 | bitField0_);
    postId_ = postId;
    return this;
  }

  public final DotsShared$AnalyticsEvent setPostTitle(String postTitle)
  {
    if (postTitle == null)
      throw new NullPointerException();
    bitField0_ = (0x4000 | bitField0_);
    postTitle_ = postTitle;
    return this;
  }

  /**
   * Numeric setters need no null check; any int, including 0 or a negative value, is stored and
   * marked present.
   */
  public final DotsShared$AnalyticsEvent setPage(int page)
  {
    bitField0_ = (0x8000 | bitField0_);
    page_ = page;
    return this;
  }

  public final DotsShared$AnalyticsEvent setStoreType(int storeType)
  {
    bitField0_ = (0x10000 | bitField0_);
    storeType_ = storeType;
    return this;
  }

  /**
   * Unlike the string setters, null is accepted here: the value becomes null but bit 0x40000 is
   * still set, and computeSerializedSize and writeTo both require a non-null value before emitting
   * field 30.
   */
  public final DotsShared$AnalyticsEvent setUserSubscriptionType(DotsShared$AnalyticsEvent$SubscriptionType type)
  {
    this.userSubscriptionType_ = (type == null ? null : Integer.valueOf(type.value));
    bitField0_ = (0x40000 | bitField0_);
    return this;
  }

  public final DotsShared$AnalyticsEvent setAction(String action)
  {
    if (action == null)
      throw new NullPointerException();
    this.bitField0_ = (0x8 | this.bitField0_);
    this.action_ = action;
    return this;
  }

  public final DotsShared$AnalyticsEvent setAppFamilyId(String appFamilyId)
  {
    if (appFamilyId == null)
      throw new NullPointerException();
    this.bitField0_ = (0x80 | this.bitField0_);
    this.appFamilyId_ = appFamilyId;
    return this;
  }

  public final DotsShared$AnalyticsEvent setAppFamilyName(String appFamilyName)
  {
    if (appFamilyName == null)
      throw new NullPointerException();
    this.bitField0_ = (0x100 | this.bitField0_);
    this.appFamilyName_ = appFamilyName;
    return this;
  }

  public final DotsShared$AnalyticsEvent setAppId(String appId)
  {
    if (appId == null)
      throw new NullPointerException();
    this.bitField0_ = (0x200 | this.bitField0_);
    this.appId_ = appId;
    return this;
  }

  public final DotsShared$AnalyticsEvent setAppName(String appName)
  {
    if (appName == null)
      throw new NullPointerException();
    this.bitField0_ = (0x400 | this.bitField0_);
    this.appName_ = appName;
    return this;
  }

  public final DotsShared$AnalyticsEvent setCategory(String category)
  {
    if (category == null)
      throw new NullPointerException();
    this.bitField0_ = (0x4 | this.bitField0_);
    this.category_ = category;
    return this;
  }

  public final DotsShared$AnalyticsEvent setSectionId(String sectionId)
  {
    if (sectionId == null)
      throw new NullPointerException();
    this.bitField0_ = (0x800 | this.bitField0_);
    this.sectionId_ = sectionId;
    return this;
  }

  public final DotsShared$AnalyticsEvent setSectionName(String sectionName)
  {
    if (sectionName == null)
      throw new NullPointerException();
    this.bitField0_ = (0x1000 | this.bitField0_);
    this.sectionName_ = sectionName;
    return this;
  }

  public final DotsShared$AnalyticsEvent setValue(long value)
  {
    this.bitField0_ = (0x20 | this.bitField0_);
    this.value_ = value;
    return this;
  }

  /**
   * Starts from the field-by-field copy made by super.clone, then replaces the array and
   * nested-message references that would otherwise be shared with the source.
   */
  public final DotsShared$AnalyticsEvent clone()
    throws CloneNotSupportedException
  {
    DotsShared$AnalyticsEvent event;
    try
    {
      event = super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // The class implements Cloneable, so this branch is not expected to run; it converts the
      // checked exception into an error rather than returning a half-built copy.
      throw new AssertionError(e);
    }
    // A copy of the array is enough for strings because String values are immutable; empty or null
    // arrays keep the reference from super.clone.
    if ((this.customPrefixStrings != null) && (this.customPrefixStrings.length > 0))
      event.customPrefixStrings = this.customPrefixStrings.clone();
    // The repeated message arrays are copied, their elements are shared.
    if ((this.additionalData != null) && (this.additionalData.length > 0))
    {
      event.additionalData = new DotsShared$AnalyticsEvent$NameValuePair[this.additionalData.length];
      for (int i = 0; i < this.additionalData.length; i++)
        if (this.additionalData[i] != null)
          event.additionalData[i] = this.additionalData[i];
    }
    if ((this.additionalMetrics != null) && (this.additionalMetrics.length > 0))
    {
      event.additionalMetrics = new DotsShared$AnalyticsEvent$Metric[this.additionalMetrics.length];
      for (int i = 0; i < this.additionalMetrics.length; i++)
        if (this.additionalMetrics[i] != null)
          event.additionalMetrics[i] = this.additionalMetrics[i];
    }
    // The nested messages are cloned through their own clone methods, so changing the copy's
    // a2Event or latencyEventSpan does not reach this event.
    if (this.a2Event != null)
      event.a2Event = this.a2Event.clone();
    if ((this.pixelTrackerUri != null) && (this.pixelTrackerUri.length > 0))
      event.pixelTrackerUri = this.pixelTrackerUri.clone();
    if (this.latencyEventSpan != null)
      event.latencyEventSpan = this.latencyEventSpan.clone();
    return event;
  }

  /**
   * Adds up the encoded byte length of every field writeTo would emit, using the same presence
   * tests in the same order; any field added to writeTo needs a matching term here or the output
   * buffer size will be wrong.
   */
  protected final int computeSerializedSize()
  {
    // Field 1 is counted unconditionally, matching writeTo, which always writes analyticsEventId.
    int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.analyticsEventId);
    if ((0x8 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(2, this.action_);
    if ((0x40 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeUInt64Size(3, this.created_);
    if ((0x200 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(4, this.appId_);
    if ((0x400 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(5, this.appName_);
    if ((0x800 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(6, this.sectionId_);
    if ((0x1000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(7, this.sectionName_);
    if ((0x2000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(8, this.postId_);
    if ((0x4000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(9, this.postTitle_);
    if ((0x8000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeUInt32Size(10, this.page_);
    // Each non-null pair is sized as a length-delimited message under field 11; null entries add
    // nothing, as in writeTo.
    if ((this.additionalData != null) && (this.additionalData.length > 0))
      for (int i = 0; i < this.additionalData.length; i++)
      {
        DotsShared$AnalyticsEvent$NameValuePair pair = this.additionalData[i];
        if (pair != null)
          size += CodedOutputStream.computeMessageSize(11, pair);
      }
    if ((0x80 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(12, this.appFamilyId_);
    if ((0x100 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(13, this.appFamilyName_);
    if ((this.customPrefixStrings != null) && (this.customPrefixStrings.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.customPrefixStrings.length; i++)
      {
        String element = this.customPrefixStrings[i];
        if (element != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      // Each element costs its length prefix plus UTF-8 bytes, plus one tag byte: the tag for
      // field 15 with wire type 2 is 15*8+2 = 122, which is below 128 and so fits in a single
      // varint byte. Three non-null strings add 3 tag bytes to dataSize.
      size = size + dataSize + 1 * count;
    }
    if ((0x4 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(16, this.category_);
    if ((0x10 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(17, this.label_);
    if ((0x20 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeUInt64Size(18, this.value_);
    if ((0x200000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(19, this.experiments_);
    if ((0x10000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeUInt32Size(21, this.storeType_);
    if ((0x20000 & this.bitField0_) != 0)
    {
      boolean isPaid = this.isPaid_;
      // A bool always encodes as a one-byte varint, so only the tag size and 1 are added; the
      // local copy of the value does not affect the count. For field 23 the tag is 23*8 = 184,
      // which needs two varint bytes, giving 3 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(23) + 1;
    }
    if ((0x80000 & this.bitField0_) != 0)
    {
      boolean isOffline = this.isOffline_;
      size += CodedOutputByteBufferNano.computeTagSize(25) + 1;
    }
    if ((0x100000 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(27, this.testId_);
    if ((0x1 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(29, this.screen_);
    // Both conditions are required: the bit alone is not enough, because
    // setUserSubscriptionType(null) sets the bit with a null value.
    if (((0x40000 & this.bitField0_) != 0) && (this.userSubscriptionType_ != null))
      size += CodedOutputByteBufferNano.computeInt32Size(30, this.userSubscriptionType_.intValue());
    if ((this.additionalMetrics != null) && (this.additionalMetrics.length > 0))
      for (int i = 0; i < this.additionalMetrics.length; i++)
      {
        DotsShared$AnalyticsEvent$Metric metric = this.additionalMetrics[i];
        if (metric != null)
          size += CodedOutputStream.computeMessageSize(31, metric);
      }
    if (this.a2Event != null)
      size += CodedOutputByteBufferNano.computeMessageSize(32, this.a2Event);
    // Field 33 uses the same per-element rule as field 15, but with a different tag size.
    if ((this.pixelTrackerUri != null) && (this.pixelTrackerUri.length > 0))
    {
      int dataSize = 0;
      int count = 0;
      for (int i = 0; i < this.pixelTrackerUri.length; i++)
      {
        String element = this.pixelTrackerUri[i];
        if (element != null)
        {
          count++;
          dataSize += CodedOutputByteBufferNano.computeStringSizeNoTag(element);
        }
      }
      // The tag for field 33 with wire type 2 is 33*8+2 = 266, which is 128 or more and needs two
      // varint bytes, hence 2 per non-null element; two URIs add 4 tag bytes.
      size = size + dataSize + 2 * count;
    }
    if ((0x400000 & this.bitField0_) != 0)
    {
      boolean isNonInteraction = this.isNonInteraction_;
      // Field 34 gives a tag of 34*8 = 272, two varint bytes, so a present isNonInteraction_ costs
      // 3 bytes.
      size += CodedOutputByteBufferNano.computeTagSize(34) + 1;
    }
    if ((0x2 & this.bitField0_) != 0)
      size += CodedOutputByteBufferNano.computeStringSize(35, this.publisherScreenOverride_);
    if (this.latencyEventSpan != null)
      size += CodedOutputByteBufferNano.computeMessageSize(36, this.latencyEventSpan);
    return size;
  }

  /**
   * Two events are equal when they are the same class and every field, every presence bit and the
   * unknown field data match; presence is compared before value so that an unset field and a field
   * explicitly set to its default are told apart.
   */
  public final boolean equals(Object o)
  {
    if (o == this)
      return true;
    if (!(o instanceof DotsShared$AnalyticsEvent))
      return false;
    DotsShared$AnalyticsEvent other = (DotsShared$AnalyticsEvent)o;
    // analyticsEventId is the only string field checked for null here; the others are compared
    // with equals directly on this side.
    if (this.analyticsEventId == null)
    {
      if (other.analyticsEventId != null)
        return false;
    }
    else if (!this.analyticsEventId.equals(other.analyticsEventId))
      return false;
    // The bit check comes first: an event with screen_ set to "" and one with screen_ left unset
    // have equal strings but differ in bit 0x1, so they are unequal.
    if ((0x1 & this.bitField0_) != (0x1 & other.bitField0_))
      return false;
    if (!this.screen_.equals(other.screen_))
      return false;
    if ((0x2 & this.bitField0_) != (0x2 & other.bitField0_))
      return false;
    if (!this.publisherScreenOverride_.equals(other.publisherScreenOverride_))
      return false;
    if ((0x4 & this.bitField0_) != (0x4 & other.bitField0_))
      return false;
    if (!this.category_.equals(other.category_))
      return false;
    if ((0x8 & this.bitField0_) != (0x8 & other.bitField0_))
      return false;
    if (!this.action_.equals(other.action_))
      return false;
    if ((0x10 & this.bitField0_) != (0x10 & other.bitField0_))
      return false;
    if (!this.label_.equals(other.label_))
      return false;
    if ((0x20 & this.bitField0_) != (0x20 & other.bitField0_))
      return false;
    if (this.value_ != other.value_)
      return false;
    if ((0x40 & this.bitField0_) != (0x40 & other.bitField0_))
      return false;
    if (this.created_ != other.created_)
      return false;
    if ((0x80 & this.bitField0_) != (0x80 & other.bitField0_))
      return false;
    if (!this.appFamilyId_.equals(other.appFamilyId_))
      return false;
    if ((0x100 & this.bitField0_) != (0x100 & other.bitField0_))
      return false;
    if (!this.appFamilyName_.equals(other.appFamilyName_))
      return false;
    if ((0x200 & this.bitField0_) != (0x200 & other.bitField0_))
      return false;
    if (!this.appId_.equals(other.appId_))
      return false;
    if ((0x400 & this.bitField0_) != (0x400 & other.bitField0_))
      return false;
    if (!this.appName_.equals(other.appName_))
      return false;
    if ((0x800 & this.bitField0_) != (0x800 & other.bitField0_))
      return false;
    if (!this.sectionId_.equals(other.sectionId_))
      return false;
    if ((0x1000 & this.bitField0_) != (0x1000 & other.bitField0_))
      return false;
    if (!this.sectionName_.equals(other.sectionName_))
      return false;
    if ((0x2000 & this.bitField0_) != (0x2000 & other.bitField0_))
      return false;
    if (!this.postId_.equals(other.postId_))
      return false;
    if ((0x4000 & this.bitField0_) != (0x4000 & other.bitField0_))
      return false;
    if (!this.postTitle_.equals(other.postTitle_))
      return false;
    if ((0x8000 & this.bitField0_) != (0x8000 & other.bitField0_))
      return false;
    if (this.page_ != other.page_)
      return false;
    if ((0x10000 & this.bitField0_) != (0x10000 & other.bitField0_))
      return false;
    if (this.storeType_ != other.storeType_)
      return false;
    if ((0x20000 & this.bitField0_) != (0x20000 & other.bitField0_))
      return false;
    if (this.isPaid_ != other.isPaid_)
      return false;
    if ((0x40000 & this.bitField0_) != (0x40000 & other.bitField0_))
      return false;
    if (this.userSubscriptionType_ != other.userSubscriptionType_)
      return false;
    if ((0x80000 & this.bitField0_) != (0x80000 & other.bitField0_))
      return false;
    if (this.isOffline_ != other.isOffline_)
      return false;
    if ((0x100000 & this.bitField0_) != (0x100000 & other.bitField0_))
      return false;
    if (!this.testId_.equals(other.testId_))
      return false;
    if ((0x200000 & this.bitField0_) != (0x200000 & other.bitField0_))
      return false;
    if (!this.experiments_.equals(other.experiments_))
      return false;
    // Repeated fields are compared element by element through InternalNano rather than by array
    // identity.
    if (!InternalNano.equals(this.customPrefixStrings, other.customPrefixStrings))
      return false;
    if (!InternalNano.equals(this.additionalData, other.additionalData))
      return false;
    if (!InternalNano.equals(this.additionalMetrics, other.additionalMetrics))
      return false;
    // Nested messages are equal when both are null or when their own equals agrees.
    if (this.a2Event == null)
    {
      if (other.a2Event != null)
        return false;
    }
    else if (!this.a2Event.equals(other.a2Event))
      return false;
    if (!InternalNano.equals(this.pixelTrackerUri, other.pixelTrackerUri))
      return false;
    if ((0x400000 & this.bitField0_) != (0x400000 & other.bitField0_))
      return false;
    if (this.isNonInteraction_ != other.isNonInteraction_)
      return false;
    if (this.latencyEventSpan == null)
    {
      if (other.latencyEventSpan != null)
        return false;
    }
    else if (!this.latencyEventSpan.equals(other.latencyEventSpan))
      return false;
    // A null unknown-field store and an empty one are treated alike, so an event parsed with no
    // unknown fields equals a freshly built one.
    if ((this.unknownFieldData == null) || (this.unknownFieldData.isEmpty()))
      return (other.unknownFieldData == null) || (other.unknownFieldData.isEmpty());
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  /**
   * Combines the class name and the field values with the usual multiply-by-31 scheme, in field
   * order; presence bits are not mixed in, which still agrees with equals because equal events
   * have equal field values.
   */
  public final int hashCode()
  {
    // Seeding with the class name hash makes messages of different classes with identical field
    // values hash differently.
    int result = 31 * (527 + getClass().getName().hashCode());
    result += (this.analyticsEventId == null ? 0 : this.analyticsEventId.hashCode());
    result = 31 * (31 * (31 * (31 * (31 * result + this.screen_.hashCode()) + this.publisherScreenOverride_.hashCode()) + this.category_.hashCode()) + this.action_.hashCode()) + this.label_.hashCode();
    // A long is folded into an int by XOR-ing its high 32 bits into its low 32 bits before the
    // cast, so both halves affect the hash.
    result = 31 * result + (int)(this.value_ ^ this.value_ >>> 32);
    result = 31 * result + (int)(this.created_ ^ this.created_ >>> 32);
    result = 31 * result + this.appFamilyId_.hashCode();
    result = 31 * result + this.appFamilyName_.hashCode();
    result = 31 * result + this.appId_.hashCode();
    result = 31 * result + this.appName_.hashCode();
    result = 31 * result + this.sectionId_.hashCode();
    result = 31 * result + this.sectionName_.hashCode();
    result = 31 * result + this.postId_.hashCode();
    result = 31 * result + this.postTitle_.hashCode();
    result = 31 * result + this.page_;
    result = 31 * result + this.storeType_;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    result = 31 * result + (this.isPaid_ ? 1231 : 1237);
    // An unset subscription type contributes no factor at all.
    if (this.userSubscriptionType_ != null)
      result = 31 * result + this.userSubscriptionType_.intValue();
    result = 31 * result + (this.isOffline_ ? 1231 : 1237);
    result = 31 * result + this.testId_.hashCode();
    result = 31 * result + this.experiments_.hashCode();
    result = 31 * result + InternalNano.hashCode(this.customPrefixStrings);
    result = 31 * result + InternalNano.hashCode(this.additionalData);
    result = 31 * result + InternalNano.hashCode(this.additionalMetrics);
    result = 31 * result + (this.a2Event == null ? 0 : this.a2Event.hashCode());
    result = 31 * result + InternalNano.hashCode(this.pixelTrackerUri);
    result = 31 * result + (this.isNonInteraction_ ? 1231 : 1237);
    result = 31 * result + (this.latencyEventSpan == null ? 0 : this.latencyEventSpan.hashCode());
    // Mirrors equals: a null or empty unknown-field store contributes 0, so those two states hash
    // the same.
    result = 31 * result + ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty()) ? this.unknownFieldData.hashCode() : 0);
    return result;
  }

  /**
   * Reads tags until the end of input, assigning each known field and setting its presence bit; a
   * scalar seen twice keeps the last value, while repeated fields grow by appending. Each case
   * label is the wire tag, field number times 8 plus wire type: 10 is field 1 as length-delimited,
   * 24 is field 3 as varint, 240 is field 30 as varint.
   */
  public final MessageNano mergeFrom(CodedInputByteBufferNano input)
    throws IOException
  {
    while (true)
    {
      // A tag of 0 means the input is exhausted, which ends the loop through case 0.
      int tag = input.readTag();
      switch (tag)
      {
      default:
        // Tags not listed are handed to the base class to keep as unknown fields; when it declines
        // a tag, parsing stops and the partly filled message is returned.
        if (super.storeUnknownField(input, tag))
          continue;
        return this;
      case 0:
        return this;
      case 10:
        this.analyticsEventId = input.readString();
        break;
      case 18:
        this.action_ = input.readString();
        this.bitField0_ = (0x8 | this.bitField0_);
        break;
      case 24:
        this.created_ = input.readRawVarint64();
        this.bitField0_ = (0x40 | this.bitField0_);
        break;
      case 34:
        this.appId_ = input.readString();
        this.bitField0_ = (0x200 | this.bitField0_);
        break;
      case 42:
        this.appName_ = input.readString();
        this.bitField0_ = (0x400 | this.bitField0_);
        break;
      case 50:
        this.sectionId_ = input.readString();
        this.bitField0_ = (0x800 | this.bitField0_);
        break;
      case 58:
        this.sectionName_ = input.readString();
        this.bitField0_ = (0x1000 | this.bitField0_);
        break;
      case 66:
        this.postId_ = input.readString();
        this.bitField0_ = (0x2000 | this.bitField0_);
        break;
      case 74:
        this.postTitle_ = input.readString();
        this.bitField0_ = (0x4000 | this.bitField0_);
        break;
      case 80:
        this.page_ = input.readRawVarint32();
        this.bitField0_ = (0x8000 | this.bitField0_);
        break;
      case 90:
      {
        // Counts how many consecutive entries with tag 90 follow, so all of them can be read into
        // one new array instead of growing the array once per entry.
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 90);
        // New entries are appended after the existing ones. With 2 existing pairs and 3 incoming,
        // the array has 5 slots, the loop reads slots 2 and 3, and slot 4 is read after the loop.
        int i = (this.additionalData == null ? 0 : this.additionalData.length);
        DotsShared$AnalyticsEvent$NameValuePair[] pairs = new DotsShared$AnalyticsEvent$NameValuePair[length + i];
        if (i != 0)
          System.arraycopy(this.additionalData, 0, pairs, 0, i);
        for (; i < pairs.length - 1; i++)
        {
          pairs[i] = ((DotsShared$AnalyticsEvent$NameValuePair)input.readMessageLite(DotsShared$AnalyticsEvent$NameValuePair.DEFAULT_INSTANCE.getParserForType()));
          // Consumes the next tag, which is known to be another 90, so the following
          // readMessageLite starts at the message body; the last entry is read outside the loop
          // because its following tag belongs to the next field and must be left for readTag at
          // the top.
          input.readTag();
        }
        pairs[i] = ((DotsShared$AnalyticsEvent$NameValuePair)input.readMessageLite(DotsShared$AnalyticsEvent$NameValuePair.DEFAULT_INSTANCE.getParserForType()));
        this.additionalData = pairs;
        break;
      }
      case 98:
        this.appFamilyId_ = input.readString();
        this.bitField0_ = (0x80 | this.bitField0_);
        break;
      case 106:
        this.appFamilyName_ = input.readString();
        this.bitField0_ = (0x100 | this.bitField0_);
        break;
      case 122:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 122);
        // Same append scheme as additionalData, for the strings of field 15 whose tag is 122.
        int i = (this.customPrefixStrings == null ? 0 : this.customPrefixStrings.length);
        String[] strings = new String[length + i];
        if (i != 0)
          System.arraycopy(this.customPrefixStrings, 0, strings, 0, i);
        for (; i < strings.length - 1; i++)
        {
          strings[i] = input.readString();
          input.readTag();
        }
        strings[i] = input.readString();
        this.customPrefixStrings = strings;
        break;
      }
      case 130:
        this.category_ = input.readString();
        this.bitField0_ = (0x4 | this.bitField0_);
        break;
      case 138:
        this.label_ = input.readString();
        this.bitField0_ = (0x10 | this.bitField0_);
        break;
      case 144:
        this.value_ = input.readRawVarint64();
        this.bitField0_ = (0x20 | this.bitField0_);
        break;
      case 154:
        this.experiments_ = input.readString();
        this.bitField0_ = (0x200000 | this.bitField0_);
        break;
      case 168:
        this.storeType_ = input.readRawVarint32();
        this.bitField0_ = (0x10000 | this.bitField0_);
        break;
      case 184:
        this.isPaid_ = input.readBool();
        this.bitField0_ = (0x20000 | this.bitField0_);
        break;
      case 200:
        this.isOffline_ = input.readBool();
        this.bitField0_ = (0x80000 | this.bitField0_);
        break;
      case 218:
        this.testId_ = input.readString();
        this.bitField0_ = (0x100000 | this.bitField0_);
        break;
      case 234:
        this.screen_ = input.readString();
        this.bitField0_ = (0x1 | this.bitField0_);
        break;
      case 240:
      {
        // The position is saved before reading so that an unrecognized value can be re-read as a
        // whole unknown field.
        int position = input.getPosition();
        int value = input.readRawVarint32();
        switch (value)
        {
        default:
          // Unrecognized enum values are kept as unknown fields.
          input.rewindToPosition(position);
          storeUnknownField(input, tag);
          break;
        // Only 1 through 4 are accepted as subscription types; any other value, including 0,
        // leaves userSubscriptionType_ and bit 0x40000 untouched and is stored as unknown so that
        // it still round-trips through writeTo.
        case 1:
        case 2:
        case 3:
        case 4:
          this.userSubscriptionType_ = Integer.valueOf(value);
          this.bitField0_ = (0x40000 | this.bitField0_);
        }
        break;
      }
      case 250:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 250);
        // Same append scheme for the metrics of field 31, whose tag is 250.
        int i = (this.additionalMetrics == null ? 0 : this.additionalMetrics.length);
        DotsShared$AnalyticsEvent$Metric[] metrics = new DotsShared$AnalyticsEvent$Metric[length + i];
        if (i != 0)
          System.arraycopy(this.additionalMetrics, 0, metrics, 0, i);
        for (; i < metrics.length - 1; i++)
        {
          metrics[i] = ((DotsShared$AnalyticsEvent$Metric)input.readMessageLite(DotsShared$AnalyticsEvent$Metric.DEFAULT_INSTANCE.getParserForType()));
          input.readTag();
        }
        metrics[i] = ((DotsShared$AnalyticsEvent$Metric)input.readMessageLite(DotsShared$AnalyticsEvent$Metric.DEFAULT_INSTANCE.getParserForType()));
        this.additionalMetrics = metrics;
        break;
      }
      case 258:
        // Merges into an existing a2Event instead of replacing it, so two occurrences of field 32
        // combine their contents.
        if (this.a2Event == null)
          this.a2Event = new PlayNewsstand.PlayNewsstandLogEvent();
        input.readMessage(this.a2Event);
        break;
      case 266:
      {
        int length = WireFormatNano.getRepeatedFieldArrayLength(input, 266);
        // Same append scheme for the URIs of field 33, whose tag is 266.
        int i = (this.pixelTrackerUri == null ? 0 : this.pixelTrackerUri.length);
        String[] strings = new String[length + i];
        if (i != 0)
          System.arraycopy(this.pixelTrackerUri, 0, strings, 0, i);
        for (; i < strings.length - 1; i++)
        {
          strings[i] = input.readString();
          input.readTag();
        }
        strings[i] = input.readString();
        this.pixelTrackerUri = strings;
        break;
      }
      case 272:
        this.isNonInteraction_ = input.readBool();
        this.bitField0_ = (0x400000 | this.bitField0_);
        break;
      case 282:
        this.publisherScreenOverride_ = input.readString();
        this.bitField0_ = (0x2 | this.bitField0_);
        break;
      case 290:
        // latencyEventSpan is merged in place like a2Event, creating it only when absent.
        if (this.latencyEventSpan == null)
          this.latencyEventSpan = new DotsShared$LatencyEventSpan();
        input.readMessage(this.latencyEventSpan);
        break;
      }
    }
  }

  /**
   * Emits the fields in the same order and under the same conditions that computeSerializedSize
   * counted, then the unknown fields; fields are written in this fixed order rather than by field
   * number.
   */
  public final void writeTo(CodedOutputByteBufferNano output)
    throws IOException
  {
    // Field 1 is always written, so a message built with only setters still carries
    // analyticsEventId, empty or not.
    output.writeString(1, this.analyticsEventId);
    if ((0x8 & this.bitField0_) != 0)
      output.writeString(2, this.action_);
    if ((0x40 & this.bitField0_) != 0)
      output.writeUInt64(3, this.created_);
    if ((0x200 & this.bitField0_) != 0)
      output.writeString(4, this.appId_);
    if ((0x400 & this.bitField0_) != 0)
      output.writeString(5, this.appName_);
    if ((0x800 & this.bitField0_) != 0)
      output.writeString(6, this.sectionId_);
    if ((0x1000 & this.bitField0_) != 0)
      output.writeString(7, this.sectionName_);
    if ((0x2000 & this.bitField0_) != 0)
      output.writeString(8, this.postId_);
    if ((0x4000 & this.bitField0_) != 0)
      output.writeString(9, this.postTitle_);
    if ((0x8000 & this.bitField0_) != 0)
      output.writeUInt32(10, this.page_);
    // Each non-null pair is written as its own field 11 entry, which is the layout mergeFrom's
    // tag-90 case reads back.
    if ((this.additionalData != null) && (this.additionalData.length > 0))
      for (int i = 0; i < this.additionalData.length; i++)
      {
        DotsShared$AnalyticsEvent$NameValuePair pair = this.additionalData[i];
        if (pair != null)
          output.writeMessageLite(11, pair);
      }
    if ((0x80 & this.bitField0_) != 0)
      output.writeString(12, this.appFamilyId_);
    if ((0x100 & this.bitField0_) != 0)
      output.writeString(13, this.appFamilyName_);
    // Repeated strings are written unpacked, one tagged entry per non-null element, matching the
    // per-element sizing above.
    if ((this.customPrefixStrings != null) && (this.customPrefixStrings.length > 0))
      for (int i = 0; i < this.customPrefixStrings.length; i++)
      {
        String element = this.customPrefixStrings[i];
        if (element != null)
          output.writeString(15, element);
      }
    if ((0x4 & this.bitField0_) != 0)
      output.writeString(16, this.category_);
    if ((0x10 & this.bitField0_) != 0)
      output.writeString(17, this.label_);
    if ((0x20 & this.bitField0_) != 0)
      output.writeUInt64(18, this.value_);
    if ((0x200000 & this.bitField0_) != 0)
      output.writeString(19, this.experiments_);
    if ((0x10000 & this.bitField0_) != 0)
      output.writeUInt32(21, this.storeType_);
    if ((0x20000 & this.bitField0_) != 0)
      output.writeBool(23, this.isPaid_);
    if ((0x80000 & this.bitField0_) != 0)
      output.writeBool(25, this.isOffline_);
    if ((0x100000 & this.bitField0_) != 0)
      output.writeString(27, this.testId_);
    if ((0x1 & this.bitField0_) != 0)
      output.writeString(29, this.screen_);
    // The null check matches computeSerializedSize, so a set bit with a null value writes nothing
    // and the byte count stays in step.
    if (((0x40000 & this.bitField0_) != 0) && (this.userSubscriptionType_ != null))
      output.writeInt32(30, this.userSubscriptionType_.intValue());
    if ((this.additionalMetrics != null) && (this.additionalMetrics.length > 0))
      for (int i = 0; i < this.additionalMetrics.length; i++)
      {
        DotsShared$AnalyticsEvent$Metric metric = this.additionalMetrics[i];
        if (metric != null)
          output.writeMessageLite(31, metric);
      }
    // Nested messages are written whenever the reference is non-null; there is no presence bit for
    // them.
    if (this.a2Event != null)
      output.writeMessage(32, this.a2Event);
    if ((this.pixelTrackerUri != null) && (this.pixelTrackerUri.length > 0))
      for (int i = 0; i < this.pixelTrackerUri.length; i++)
      {
        String element = this.pixelTrackerUri[i];
        if (element != null)
          output.writeString(33, element);
      }
    if ((0x400000 & this.bitField0_) != 0)
      output.writeBool(34, this.isNonInteraction_);
    if ((0x2 & this.bitField0_) != 0)
      output.writeString(35, this.publisherScreenOverride_);
    if (this.latencyEventSpan != null)
      output.writeMessage(36, this.latencyEventSpan);
    // Unknown fields collected by mergeFrom are written last, after all known fields.
    super.writeTo(output);
  }
}
