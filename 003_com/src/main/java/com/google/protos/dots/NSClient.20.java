package com.google.protos.dots;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Message types for saved posts, library entries, subscription data and items,
// with their serialization code.
// Members used here but declared elsewhere in the class:
//   public static final class Subscription extends MessageMicro
//   public static final class PostResult extends MessageMicro
public final class NSClient {

  /**
   * Saved-post changes: posts to insert under field 1 and strings to delete under field 2. Both
   * fields are repeated and keep their order.
   */
  public static final class SavedPostsResult extends
      MessageMicro {
    public static final int INSERT_FIELD_NUMBER = 1;
    private List<PostResult> insert_ = Collections.emptyList();
    public List<PostResult> getInsertList() {
      return insert_;
    }
    public SavedPostsResult addInsert(PostResult value) {
      if (value == null) { throw new NullPointerException(); }
      // The list starts as the shared immutable empty list, which rejects add, so the first
      // element swaps in an ArrayList. The getter returns the live list, so while it is empty it
      // cannot be modified through the getter.
      if (insert_.isEmpty()) {
        insert_ = new ArrayList<PostResult>();
      }
      insert_.add(value);
      return this;
    }

    public static final int DELETE_FIELD_NUMBER = 2;
    private List<String> delete_ = Collections.emptyList();
    public List<String> getDeleteList() {
      return delete_;
    }
    public SavedPostsResult addDelete(String value) {
      if (value == null) { throw new NullPointerException(); }
      if (delete_.isEmpty()) {
        delete_ = new ArrayList<String>();
      }
      delete_.add(value);
      return this;
    }


    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      // Inserts are written before deletes. The reader accepts the two fields interleaved in any
      // order.
      for (PostResult element: getInsertList()) {
        output.writeMessage(1, element);
      }
      for (String element: getDeleteList()) {
        output.writeString(2, element);
      }
    }

    /**
     * -1 marks the size as not yet computed. Setters and adders never reset it, so after a change,
     * call getSerializedSize before relying on getCachedSize.
     */
    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      for (PostResult element: getInsertList()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, element);
      }
      {
        int dataSize = 0;
        for (String element: getDeleteList()) {
          dataSize += CodedOutputStreamMicro
            .computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Each delete entry also costs one tag byte, because tag 18 fits in a single varint byte
        // for field numbers below 16. For the entries "ab" and "xyz", dataSize is (1+2)+(1+3)=7,
        // plus 2 tag bytes, giving 9.
        size += 1 * getDeleteList().size();
      }
      cachedSize = size;
      return size;
    }

    public SavedPostsResult mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          // readTag yields 0 at the end of the input, which ends parsing normally.
          case 0:
            return this;
          // Unmatched tags go to parseUnknownField. When it returns false, parsing stops and
          // returns what was read so far. Placing default before the other cases does not change
          // which case matches.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A tag is (field number << 3) | wire type, so 10 is field 1 as a length-delimited
          // message and 18 is field 2 as a length-delimited string.
          case 10: {
            PostResult value = new PostResult();
            input.readMessage(value);
            addInsert(value);
            break;
          }
          case 18: {
            // Each occurrence appends, so merging into an instance that already holds entries adds
            // to them.
            addDelete(input.readString());
            break;
          }
        }
      }
    }

  }

  /**
   * An optional Library and an optional modified flag. Each is written only when its has-flag is
   * set, so an unset flag and an explicit false differ on the wire.
   */
  public static final class LibraryResult extends
      MessageMicro {
    public static final int LIBRARY_FIELD_NUMBER = 1;
    private boolean hasLibrary;
    private Library library_ = null;

    public boolean hasLibrary() { return hasLibrary; }
    public Library getLibrary() { return library_; }
    public LibraryResult setLibrary(Library value) {
      if (value == null) { throw new NullPointerException(); }
      hasLibrary = true;
      library_ = value;
      return this;
    }

    public static final int MODIFIED_FIELD_NUMBER = 2;
    private boolean hasModified;
    private boolean modified_ = false;

    /**
     * Returns false while hasModified is false, so check hasModified to tell unset from false.
     */
    public boolean getModified() { return modified_; }

    public boolean hasModified() { return hasModified; }
    public LibraryResult setModified(boolean value) {
      hasModified = true;
      modified_ = value;
      return this;
    }


    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasLibrary()) {
        output.writeMessage(1, getLibrary());
      }
      if (hasModified()) {
        output.writeBool(2, getModified());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasLibrary()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getLibrary());
      }
      if (hasModified()) {
        size += CodedOutputStreamMicro.computeBoolSize(2, getModified());
      }
      cachedSize = size;
      return size;
    }

    public LibraryResult mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // A second occurrence of field 1 replaces the earlier Library rather than merging into
          // it.
          case 10: {
            Library value = new Library();
            input.readMessage(value);
            setLibrary(value);
            break;
          }
          // 16 is field 2 with the varint wire type (2 << 3 | 0).
          case 16: {

            setModified(input.readBool());
            break;
          }
        }
      }
    }

  }

  /**
   * An optional update time (field 1) and optional subscription data (field 2).
   */
  public static final class Library extends
      MessageMicro {
    public static final int UPDATETIME_FIELD_NUMBER = 1;
    private boolean hasUpdateTime;
    private long updateTime_ = 0L;

    public long getUpdateTime() { return updateTime_; }

    public boolean hasUpdateTime() { return hasUpdateTime; }
    public Library setUpdateTime(long value) {
      hasUpdateTime = true;
      updateTime_ = value;
      return this;
    }

    public static final int SUBSCRIPTIONDATA_FIELD_NUMBER = 2;
    private boolean hasSubscriptionData;
    private SubscriptionData subscriptionData_ = null;

    public boolean hasSubscriptionData() { return hasSubscriptionData; }
    public SubscriptionData getSubscriptionData() { return subscriptionData_; }
    public Library setSubscriptionData(SubscriptionData value) {
      if (value == null) { throw new NullPointerException(); }
      hasSubscriptionData = true;
      subscriptionData_ = value;
      return this;
    }


    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasUpdateTime()) {
        // UInt64 is a varint, so a negative updateTime, taken as unsigned, takes the full 10
        // bytes.
        output.writeUInt64(1, getUpdateTime());
      }
      if (hasSubscriptionData()) {
        output.writeMessage(2, getSubscriptionData());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasUpdateTime()) {
        size += CodedOutputStreamMicro.computeUInt64Size(1, getUpdateTime());
      }
      if (hasSubscriptionData()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getSubscriptionData());
      }
      cachedSize = size;
      return size;
    }

    public Library mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 is field 1 as a varint. 18 below is field 2 as a length-delimited message.
          case 8: {

            setUpdateTime(input.readUInt64());
            break;
          }
          case 18: {
            SubscriptionData value = new SubscriptionData();
            input.readMessage(value);
            setSubscriptionData(value);
            break;
          }
        }
      }
    }

    /**
     * Four repeated lists of Subscription, one per field. The field a Subscription sits in is what
     * places it in a list, and order within each list is kept on the wire and on reading.
     */
    public static final class SubscriptionData extends
        MessageMicro {
      public static final int ORDEREDEDITIONSUBSCRIPTIONS_FIELD_NUMBER = 1;
      private List<Subscription> orderedEditionSubscriptions_ =
          Collections.emptyList();
      public List<Subscription> getOrderedEditionSubscriptionsList() {
        return orderedEditionSubscriptions_;
      }
      public SubscriptionData addOrderedEditionSubscriptions(Subscription value) {
        if (value == null) { throw new NullPointerException(); }
        if (orderedEditionSubscriptions_.isEmpty()) {
          orderedEditionSubscriptions_ = new ArrayList<Subscription>();
        }
        orderedEditionSubscriptions_.add(value);
        return this;
      }

      public static final int TRENDINGSUBSCRIPTIONS_FIELD_NUMBER = 2;
      private List<Subscription> trendingSubscriptions_ = Collections.emptyList();
      public List<Subscription> getTrendingSubscriptionsList() {
        return trendingSubscriptions_;
      }
      public SubscriptionData addTrendingSubscriptions(Subscription value) {
        if (value == null) { throw new NullPointerException(); }
        if (trendingSubscriptions_.isEmpty()) {
          trendingSubscriptions_ = new ArrayList<Subscription>();
        }
        trendingSubscriptions_.add(value);
        return this;
      }

      public static final int BREAKINGSTORYSUBSCRIPTIONS_FIELD_NUMBER = 3;
      private List<Subscription> breakingStorySubscriptions_ = Collections.emptyList();
      public List<Subscription> getBreakingStorySubscriptionsList() {
        return breakingStorySubscriptions_;
      }
      public SubscriptionData addBreakingStorySubscriptions(Subscription value) {
        if (value == null) { throw new NullPointerException(); }
        if (breakingStorySubscriptions_.isEmpty()) {
          breakingStorySubscriptions_ = new ArrayList<Subscription>();
        }
        breakingStorySubscriptions_.add(value);
        return this;
      }

      public static final int ENTITYSUBSCRIPTIONS_FIELD_NUMBER = 4;
      private List<Subscription> entitySubscriptions_ = Collections.emptyList();
      public List<Subscription> getEntitySubscriptionsList() {
        return entitySubscriptions_;
      }
      public SubscriptionData addEntitySubscriptions(Subscription value) {
        if (value == null) { throw new NullPointerException(); }
        if (entitySubscriptions_.isEmpty()) {
          entitySubscriptions_ = new ArrayList<Subscription>();
        }
        entitySubscriptions_.add(value);
        return this;
      }


      /**
       * Lists are written in field-number order, 1 through 4. getSerializedSize walks them the
       * same way, so the computed size matches what is written.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        for (Subscription element: getOrderedEditionSubscriptionsList()) {
          output.writeMessage(1, element);
        }
        for (Subscription element: getTrendingSubscriptionsList()) {
          output.writeMessage(2, element);
        }
        for (Subscription element: getBreakingStorySubscriptionsList()) {
          output.writeMessage(3, element);
        }
        for (Subscription element: getEntitySubscriptionsList()) {
          output.writeMessage(4, element);
        }
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        for (Subscription element: getOrderedEditionSubscriptionsList()) {
          size += CodedOutputStreamMicro.computeMessageSize(1, element);
        }
        for (Subscription element: getTrendingSubscriptionsList()) {
          size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }
        for (Subscription element: getBreakingStorySubscriptionsList()) {
          size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        for (Subscription element: getEntitySubscriptionsList()) {
          size += CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        cachedSize = size;
        return size;
      }

      public SubscriptionData mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 10, 18, 26 and 34 are fields 1 to 4, each a length-delimited Subscription. Repeated
            // occurrences append to the matching list.
            case 10: {
              Subscription value = new Subscription();
              input.readMessage(value);
              addOrderedEditionSubscriptions(value);
              break;
            }
            case 18: {
              Subscription value = new Subscription();
              input.readMessage(value);
              addTrendingSubscriptions(value);
              break;
            }
            case 26: {
              Subscription value = new Subscription();
              input.readMessage(value);
              addBreakingStorySubscriptions(value);
              break;
            }
            case 34: {
              Subscription value = new Subscription();
              input.readMessage(value);
              addEntitySubscriptions(value);
              break;
            }
          }
        }
      }

    }
    public static final class Subscription extends
        MessageMicro {
      /**
       * Values for the type field. The default type_ of 1 equals EDITION, and getType returns it
       * even while hasType is false.
       */
      public static final int EDITION = 1;
      public static final int TRENDING = 2;
      public static final int ENTITY = 3;

      public static final int TYPE_FIELD_NUMBER = 1;
      private boolean hasType;
      private int type_ = 1;

      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public Subscription setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }

      public static final int SUBSCRIPTIONID_FIELD_NUMBER = 2;
      private boolean hasSubscriptionId;
      private String subscriptionId_ = "";

      public String getSubscriptionId() { return subscriptionId_; }

      public boolean hasSubscriptionId() { return hasSubscriptionId; }
      public Subscription setSubscriptionId(String value) {
        hasSubscriptionId = true;
        subscriptionId_ = value;
        return this;
      }

      public static final int DATACOLLECTIONCHOICE_FIELD_NUMBER = 3;
      private boolean hasDataCollectionChoice;
      private int dataCollectionChoice_ = 0;

      public boolean hasDataCollectionChoice() { return hasDataCollectionChoice; }
      public int getDataCollectionChoice() { return dataCollectionChoice_; }
      public Subscription setDataCollectionChoice(int value) {
        hasDataCollectionChoice = true;
        dataCollectionChoice_ = value;
        return this;
      }

      public static final int TRANSLATIONCODE_FIELD_NUMBER = 4;
      private boolean hasTranslationCode;
      private String translationCode_ = "";

      public String getTranslationCode() { return translationCode_; }

      public boolean hasTranslationCode() { return hasTranslationCode; }
      public Subscription setTranslationCode(String value) {
        hasTranslationCode = true;
        translationCode_ = value;
        return this;
      }


      /**
       * Only fields whose has-flag is set are written, so an empty subscriptionId set explicitly
       * still goes on the wire, while an unset one does not.
       */
      public void writeTo(CodedOutputStreamMicro output)
          throws IOException {
        if (hasType()) {
          // writeInt32 sign-extends negative values, so a negative type or dataCollectionChoice
          // takes 10 bytes on the wire.
          output.writeInt32(1, getType());
        }
        if (hasSubscriptionId()) {
          output.writeString(2, getSubscriptionId());
        }
        if (hasDataCollectionChoice()) {
          output.writeInt32(3, getDataCollectionChoice());
        }
        if (hasTranslationCode()) {
          output.writeString(4, getTranslationCode());
        }
      }

      private int cachedSize = -1;
      public int getCachedSize() {
        if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
      }

      public int getSerializedSize() {
        int size = 0;
        if (hasType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getType());
        }
        if (hasSubscriptionId()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getSubscriptionId());
        }
        if (hasDataCollectionChoice()) {
          size += CodedOutputStreamMicro.computeInt32Size(3, getDataCollectionChoice());
        }
        if (hasTranslationCode()) {
          size += CodedOutputStreamMicro.computeStringSize(4, getTranslationCode());
        }
        cachedSize = size;
        return size;
      }

      public Subscription mergeFrom(
          CodedInputStreamMicro input)
          throws IOException {
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              return this;
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
            // 8, 18, 24 and 34 are fields 1 to 4. 8 and 24 are varints, while 18 and 34 are
            // length-delimited strings.
            case 8: {

              setType(input.readInt32());
              break;
            }
            case 18: {

              setSubscriptionId(input.readString());
              break;
            }
            case 24: {

              setDataCollectionChoice(input.readInt32());
              break;
            }
            case 34: {

              setTranslationCode(input.readString());
              break;
            }
          }
        }
      }

    }

  }

  /**
   * A field entry with an id, a type, a safe type, an origin and a repeated list of Value
   * messages.
   */
  public static final class Item extends
      MessageMicro {
    /**
     * Two constant sets share this class and reuse the same numbers, e.g. GENERATED and AUDIO are
     * both 1. A number alone does not say which set it came from.
     */
    public static final int GENERATED = 1;
    public static final int AUDIO = 1;
    public static final int CONNECTOR = 2;
    public static final int DATETIME = 2;
    public static final int CONNECTOR_HTML = 3;
    public static final int HTML = 3;
    public static final int CONNECTOR_EXTRACTOR = 4;
    public static final int IMAGE = 4;
    public static final int CONNECTOR_EXTRACTOR_HTML = 5;
    public static final int LOCATION = 5;
    public static final int IMPORT = 6;
    public static final int NUMBER = 6;
    public static final int IMPORT_HTML = 7;
    public static final int TEXT = 7;
    public static final int USER = 8;
    public static final int URL = 8;
    public static final int USER_HTML = 9;
    public static final int VIDEO = 9;
    public static final int PRODUCT = 10;
    public static final int CONNECTOR_PENDING_ATTACHMENT = 10;
    public static final int ALT_FORMAT = 11;
    public static final int STREAMING_VIDEO = 12;
    public static final int INLINE_FRAME = 13;
    public static final int NATIVE_BODY = 14;
    public static final int PDF = 15;

    /**
     * Its field-number constants reuse the numbers of the matching constants above, e.g.
     * PDF_FIELD_NUMBER and PDF are both 15.
     */
    public static final class Value extends
        MessageMicro {
      public static final int AUDIO_FIELD_NUMBER = 1;
      public static final int DATETIME_FIELD_NUMBER = 2;
      public static final int HTML_FIELD_NUMBER = 3;
      public static final int IMAGE_FIELD_NUMBER = 4;
      public static final int LOCATION_FIELD_NUMBER = 5;
      public static final int NUMBER_FIELD_NUMBER = 6;
      public static final int PRODUCT_FIELD_NUMBER = 10;
      public static final int ALTFORMAT_FIELD_NUMBER = 11;
      public static final int INLINEFRAME_FIELD_NUMBER = 13;
      public static final int NATIVEBODIES_FIELD_NUMBER = 14;
      public static final int PDF_FIELD_NUMBER = 15;

    }
    public static final int FIELDID_FIELD_NUMBER = 1;
    private boolean hasFieldId;
    private String fieldId_ = "";

    public String getFieldId() { return fieldId_; }

    public boolean hasFieldId() { return hasFieldId; }
    public Item setFieldId(String value) {
      hasFieldId = true;
      fieldId_ = value;
      return this;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private boolean hasType;
    /**
     * getType returns 1 while hasType is false. Only fields that were set go on the wire.
     */
    private int type_ = 1;

    public boolean hasType() { return hasType; }
    public int getType() { return type_; }
    public Item setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    /**
     * Declared before fields 3 and 4 but written and sized last, because writeTo emits fields in
     * field-number order.
     */
    public static final int SAFETYPE_FIELD_NUMBER = 5;
    private boolean hasSafeType;
    private int safeType_ = 1;

    public boolean hasSafeType() { return hasSafeType; }
    public int getSafeType() { return safeType_; }
    public Item setSafeType(int value) {
      hasSafeType = true;
      safeType_ = value;
      return this;
    }

    public static final int VALUE_FIELD_NUMBER = 3;
    private List<Value> value_ = Collections.emptyList();
    public List<Value> getValueList() {
      return value_;
    }
    public int getValueCount() {
      return value_.size();
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getValueCount()-1.
     */
    public Value getValue(int index) {
      return value_.get(index);
    }
    public Item addValue(Value value) {
      if (value == null) { throw new NullPointerException(); }
      if (value_.isEmpty()) {
        value_ = new ArrayList<Value>();
      }
      value_.add(value);
      return this;
    }

    public static final int ORIGIN_FIELD_NUMBER = 4;
    private boolean hasOrigin;
    private int origin_ = 1;

    public boolean hasOrigin() { return hasOrigin; }
    public int getOrigin() { return origin_; }
    public Item setOrigin(int value) {
      hasOrigin = true;
      origin_ = value;
      return this;
    }


    /**
     * Fields are written in ascending field-number order, 1 through 5. getSerializedSize uses the
     * same conditions, so the sizes agree.
     */
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasFieldId()) {
        output.writeString(1, getFieldId());
      }
      if (hasType()) {
        output.writeInt32(2, getType());
      }
      for (Value element: getValueList()) {
        output.writeMessage(3, element);
      }
      if (hasOrigin()) {
        output.writeInt32(4, getOrigin());
      }
      if (hasSafeType()) {
        output.writeInt32(5, getSafeType());
      }
    }

    private int cachedSize = -1;
    public int getCachedSize() {
      if (cachedSize < 0) { getSerializedSize(); } return cachedSize;
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasFieldId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getFieldId());
      }
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(2, getType());
      }
      for (Value element: getValueList()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, element);
      }
      if (hasOrigin()) {
        size += CodedOutputStreamMicro.computeInt32Size(4, getOrigin());
      }
      if (hasSafeType()) {
        size += CodedOutputStreamMicro.computeInt32Size(5, getSafeType());
      }
      cachedSize = size;
      return size;
    }

    public Item mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 10 is field 1 as a string, 16 field 2 as a varint, 26 field 3 as a message, 32 field 4
          // as a varint and 40 field 5 as a varint.
          case 10: {

            // A later occurrence of a singular field overwrites the earlier value, so the last one
            // read wins.
            setFieldId(input.readString());
            break;
          }
          case 16: {

            setType(input.readInt32());
            break;
          }
          case 26: {
            Value value = new Value();
            input.readMessage(value);
            addValue(value);
            break;
          }
          case 32: {

            setOrigin(input.readInt32());
            break;
          }
          case 40: {

            setSafeType(input.readInt32());
            break;
          }
        }
      }
    }

  }
}
