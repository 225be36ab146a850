/*
 * Holds the shared message types, each a thin class over DotsProtoMessage whose static FIELDS
 * table gives, per entry, a field number, a value kind and a repeated flag. Every accessor and
 * builder method reaches a value by the entry's position in that table, so FIELDS order and the
 * indices passed to has, get, getList, set, add, clear and remove must change together. A message
 * is created only by its own Builder's create hook or as its DEFAULT_INSTANCE, so callers go
 * through newBuilder, toBuilder or parseFrom and then build. Nested enums carry explicit wire
 * numbers, and their valueOf(int) scans linearly and returns null for any number they do not list.
 */
package com.google.protos.dots;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/** The DotsShared messages (schema: their field lists; runtime: {@link DotsProtoMessage}). */
public final class DotsShared {
  /**
   * DotsShared only serves as a namespace for the nested types; the private constructor stops
   * anyone outside from creating an instance of it.
   */
  private DotsShared() {}

  /**
   * Event record whose seventeen FIELDS entries are fifteen singular scalars, one repeated list of
   * NameValuePair and one repeated list of strings. Every reader and writer below, on the message
   * and on its Builder, reaches a value through the entry's position in FIELDS, never through its
   * field number.
   */
  public static final class AnalyticsEvent extends DotsProtoMessage {
    /**
     * Position in this array, not the field number, is the index every accessor passes to has, get
     * and getList: getCategory reads entry 1, which carries field number 16, and getCreated reads
     * entry 15, which carries field number 3. Inserting or reordering an entry shifts every later
     * index, so the accessors on the message and on the Builder must be renumbered with it. The
     * third argument is true for exactly the two entries that are read through getList.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(16, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(17, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(18, DotsProtoMessage.INT64, false),
        DotsProtoMessage.Field.scalar(12, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(13, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(7, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(8, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(9, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(10, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.message(11, true, DotsShared.AnalyticsEvent.NameValuePair::getDefaultInstance),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.INT64, false),
        DotsProtoMessage.Field.scalar(15, DotsProtoMessage.STRING, true),
    };
    /**
     * Must stay declared after FIELDS: static fields initialize in textual order, so moving this
     * line above FIELDS would run the constructor while FIELDS is still null and hand super a null
     * schema. The argument is null in place of a values array, and getDefaultInstance,
     * getDefaultInstanceForType and the Builder's defaultInstance hook all hand out this one
     * object.
     */
    private static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent(null);

    /**
     * Private, so an AnalyticsEvent exists only as DEFAULT_INSTANCE or as the product of
     * Builder.create; the shared FIELDS table travels to the base class with each values array,
     * which is what ties positional indices to value kinds.
     */
    private AnalyticsEvent(Object[] values) {
      super(FIELDS, values);
    }

    /**
     * Returns the single static default on every call, so callers may compare a message against it
     * by identity.
     */
    public static AnalyticsEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Instance-side route to the same default, for code that holds an AnalyticsEvent only as a
     * DotsProtoMessage and so cannot name the static method.
     */
    @Override
    public AnalyticsEvent getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Allocates a new, independent builder on each call; nothing is pooled or cached, so separate
     * callers never see each other's pending values.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /**
     * Copies the prototype's values into a fresh builder through the inherited mergeFrom; the
     * chain compiles because the base builder's self type parameter is AnalyticsEvent.Builder, so
     * mergeFrom returns this concrete type rather than the base type.
     */
    public static Builder newBuilder(AnalyticsEvent prototype) {
      return new Builder().mergeFrom(prototype);
    }

    /**
     * Starts an empty builder of this type from an instance; unlike toBuilder it carries none of
     * this message's values over.
     */
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Seeds a builder with this message's values so a modified copy can be built; it is the
     * instance form of newBuilder(prototype).
     */
    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Empty builder, merge, then build: a malformed array makes mergeFrom throw
     * InvalidProtocolBufferException before build is reached, so no partly filled event is ever
     * returned to the caller.
     */
    public static AnalyticsEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    /**
     * Same three steps over a stream; the broader IOException covers read failures as well as
     * InvalidProtocolBufferException, which is itself a subclass of IOException.
     */
    public static AnalyticsEvent parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Entry 0 holds field number 1; this presence test is how callers tell an unset id apart from
     * whatever get yields for an entry that was never set.
     */
    public boolean hasAnalyticsEventId() {
      return has(0);
    }

    /**
     * The String cast matches the STRING kind FIELDS declares for entry 0; a value of another type
     * at this index would surface here as a ClassCastException.
     */
    public String getAnalyticsEventId() {
      return (String) get(0);
    }

    /**
     * Entry 1 carries field number 16, a plain example of FIELDS positions and field numbers
     * parting ways in this message.
     */
    public boolean hasCategory() {
      return has(1);
    }

    public String getCategory() {
      return (String) get(1);
    }

    /**
     * Entry 2 happens to carry field number 2, one of the few places in this message where
     * position and number coincide.
     */
    public boolean hasAction() {
      return has(2);
    }

    public String getAction() {
      return (String) get(2);
    }

    /**
     * Entry 3 carries field number 17.
     */
    public boolean hasLabel() {
      return has(3);
    }

    public String getLabel() {
      return (String) get(3);
    }

    /**
     * Entry 4 is the INT64 field with number 18, the first entry of this message that is not a
     * string.
     */
    public boolean hasValue() {
      return has(4);
    }

    /**
     * get returns an Object, so the value is cast to Long and then unboxed to long; a null at
     * entry 4 would make the unboxing throw NullPointerException, which is why hasValue exists for
     * callers that must tell absence from a stored value.
     */
    public long getValue() {
      return (Long) get(4);
    }

    /**
     * Entries 5 and 6 carry field numbers 12 and 13; after them entries 7 through 12 run through
     * field numbers 4 to 9 in order, so entry n there has number n minus 3.
     */
    public boolean hasAppFamilyId() {
      return has(5);
    }

    public String getAppFamilyId() {
      return (String) get(5);
    }

    public boolean hasAppFamilyName() {
      return has(6);
    }

    public String getAppFamilyName() {
      return (String) get(6);
    }

    /**
     * Entry 7, field number 4: with the offset noted above, 7 minus 3 gives 4.
     */
    public boolean hasAppId() {
      return has(7);
    }

    public String getAppId() {
      return (String) get(7);
    }

    public boolean hasAppName() {
      return has(8);
    }

    public String getAppName() {
      return (String) get(8);
    }

    /**
     * Entry 9, field number 6.
     */
    public boolean hasSectionId() {
      return has(9);
    }

    public String getSectionId() {
      return (String) get(9);
    }

    public boolean hasSectionName() {
      return has(10);
    }

    public String getSectionName() {
      return (String) get(10);
    }

    /**
     * Entry 11, field number 8.
     */
    public boolean hasPostId() {
      return has(11);
    }

    public String getPostId() {
      return (String) get(11);
    }

    public boolean hasPostTitle() {
      return has(12);
    }

    public String getPostTitle() {
      return (String) get(12);
    }

    /**
     * Entry 13 is field number 10, declared INT32, so unlike entry 4 it comes back as an Integer
     * rather than a Long.
     */
    public boolean hasPage() {
      return has(13);
    }

    /**
     * The cast is to Integer, not Long, because of the INT32 kind in FIELDS; getting the boxed
     * type wrong here would throw ClassCastException at read time even though both unbox to a
     * number.
     */
    public int getPage() {
      return (Integer) get(13);
    }

    /**
     * Entry 14, field number 11, has true as its repeated flag, so it is read through getList
     * instead of get; the unchecked conversion to List of NameValuePair relies on only
     * NameValuePair values being added at this index.
     */
    public java.util.List<DotsShared.AnalyticsEvent.NameValuePair> getAdditionalDataList() {
      return getList(14);
    }

    /**
     * The count is the size of the same list getAdditionalDataList returns, so the two always
     * agree for one message.
     */
    public int getAdditionalDataCount() {
      return getList(14).size();
    }

    /**
     * Positional read from the list: an index outside 0 to count minus one throws
     * IndexOutOfBoundsException as List.get does, so with two pairs stored the valid indices are 0
     * and 1 only.
     */
    public DotsShared.AnalyticsEvent.NameValuePair getAdditionalData(int index) {
      return (DotsShared.AnalyticsEvent.NameValuePair) getList(14).get(index);
    }

    /**
     * Entry 15 is field number 3 and, like entry 4, INT64; it sits after the repeated entry 14, so
     * singular and repeated entries are interleaved rather than grouped in FIELDS.
     */
    public boolean hasCreated() {
      return has(15);
    }

    /**
     * Same cast and unboxing as getValue, applied to entry 15, so a null there would throw
     * NullPointerException in the same way.
     */
    public long getCreated() {
      return (Long) get(15);
    }

    /**
     * Entry 16, field number 15, is the other repeated entry, a list of strings; it is the last
     * position, so a new entry appended to FIELDS would get index 17.
     */
    public java.util.List<String> getCustomPrefixStringsList() {
      return getList(16);
    }

    public int getCustomPrefixStringsCount() {
      return getList(16).size();
    }

    /**
     * Reads one string by list position; the String cast matches the STRING kind of entry 16, and
     * the index range rule of getAdditionalData applies here too.
     */
    public String getCustomPrefixStrings(int index) {
      return (String) getList(16).get(index);
    }

    /**
     * Mutable counterpart that accumulates values by the same FIELDS positions; it names itself as
     * the base class's second type argument so inherited set, clear, add, remove and mergeFrom
     * return AnalyticsEvent.Builder and calls chain without casts.
     */
    public static final class Builder extends DotsProtoMessage.Builder<AnalyticsEvent, Builder> {
      /**
       * Private, so builders come only from newBuilder, newBuilder(prototype), newBuilderForType
       * and toBuilder; super receives the same FIELDS table the message uses, which keeps builder
       * and message indices in step.
       */
      private Builder() {
        super(FIELDS);
      }

      /**
       * The base builder cannot reach AnalyticsEvent's private constructor, so this override is
       * the one path by which a finished values array becomes an AnalyticsEvent.
       */
      @Override
      protected AnalyticsEvent create(Object[] values) {
        return new AnalyticsEvent(values);
      }

      /**
       * Hands the base builder this type's shared default instead of a newly built empty message.
       */
      @Override
      protected AnalyticsEvent defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Presence test against the values this builder has collected so far, set directly or merged
       * from a prototype, before build is called.
       */
      public boolean hasAnalyticsEventId() {
        return has(0);
      }

      public String getAnalyticsEventId() {
        return (String) get(0);
      }

      /**
       * Writes entry 0 through the inherited set, whose return type is the Builder self type, so
       * this call can be followed directly by another setter.
       */
      public Builder setAnalyticsEventId(String value) {
        return set(0, value);
      }

      public Builder clearAnalyticsEventId() {
        return clear(0);
      }

      public boolean hasCategory() {
        return has(1);
      }

      public String getCategory() {
        return (String) get(1);
      }

      public Builder setCategory(String value) {
        return set(1, value);
      }

      public Builder clearCategory() {
        return clear(1);
      }

      public boolean hasAction() {
        return has(2);
      }

      public String getAction() {
        return (String) get(2);
      }

      public Builder setAction(String value) {
        return set(2, value);
      }

      public Builder clearAction() {
        return clear(2);
      }

      public boolean hasLabel() {
        return has(3);
      }

      public String getLabel() {
        return (String) get(3);
      }

      public Builder setLabel(String value) {
        return set(3, value);
      }

      public Builder clearLabel() {
        return clear(3);
      }

      public boolean hasValue() {
        return has(4);
      }

      /**
       * Reading back from the builder uses the same Long cast and unboxing as the message
       * accessor, so the same null rule holds before build.
       */
      public long getValue() {
        return (Long) get(4);
      }

      /**
       * The long parameter autoboxes to Long, the type getValue casts back to; an int argument
       * widens to long first, so setValue(5) stores Long 5, never Integer 5, and the later cast
       * succeeds.
       */
      public Builder setValue(long value) {
        return set(4, value);
      }

      public Builder clearValue() {
        return clear(4);
      }

      public boolean hasAppFamilyId() {
        return has(5);
      }

      public String getAppFamilyId() {
        return (String) get(5);
      }

      public Builder setAppFamilyId(String value) {
        return set(5, value);
      }

      public Builder clearAppFamilyId() {
        return clear(5);
      }

      public boolean hasAppFamilyName() {
        return has(6);
      }

      public String getAppFamilyName() {
        return (String) get(6);
      }

      public Builder setAppFamilyName(String value) {
        return set(6, value);
      }

      public Builder clearAppFamilyName() {
        return clear(6);
      }

      public boolean hasAppId() {
        return has(7);
      }

      public String getAppId() {
        return (String) get(7);
      }

      public Builder setAppId(String value) {
        return set(7, value);
      }

      public Builder clearAppId() {
        return clear(7);
      }

      public boolean hasAppName() {
        return has(8);
      }

      public String getAppName() {
        return (String) get(8);
      }

      public Builder setAppName(String value) {
        return set(8, value);
      }

      public Builder clearAppName() {
        return clear(8);
      }

      public boolean hasSectionId() {
        return has(9);
      }

      public String getSectionId() {
        return (String) get(9);
      }

      public Builder setSectionId(String value) {
        return set(9, value);
      }

      public Builder clearSectionId() {
        return clear(9);
      }

      public boolean hasSectionName() {
        return has(10);
      }

      public String getSectionName() {
        return (String) get(10);
      }

      public Builder setSectionName(String value) {
        return set(10, value);
      }

      public Builder clearSectionName() {
        return clear(10);
      }

      public boolean hasPostId() {
        return has(11);
      }

      public String getPostId() {
        return (String) get(11);
      }

      public Builder setPostId(String value) {
        return set(11, value);
      }

      public Builder clearPostId() {
        return clear(11);
      }

      public boolean hasPostTitle() {
        return has(12);
      }

      public String getPostTitle() {
        return (String) get(12);
      }

      public Builder setPostTitle(String value) {
        return set(12, value);
      }

      public Builder clearPostTitle() {
        return clear(12);
      }

      public boolean hasPage() {
        return has(13);
      }

      public int getPage() {
        return (Integer) get(13);
      }

      /**
       * The int parameter boxes to Integer, the type getPage casts back to, keeping entry 13
       * consistent with its INT32 kind in FIELDS.
       */
      public Builder setPage(int value) {
        return set(13, value);
      }

      public Builder clearPage() {
        return clear(13);
      }

      /**
       * Builder view of entry 14's list as accumulated so far, addressed by the same index as the
       * message accessor.
       */
      public java.util.List<DotsShared.AnalyticsEvent.NameValuePair> getAdditionalDataList() {
        return getList(14);
      }

      public int getAdditionalDataCount() {
        return getList(14).size();
      }

      public DotsShared.AnalyticsEvent.NameValuePair getAdditionalData(int index) {
        return (DotsShared.AnalyticsEvent.NameValuePair) getList(14).get(index);
      }

      /**
       * Appends at the end of entry 14's list, so elements keep the order of add calls: adding
       * pair A and then pair B makes getAdditionalData(0) return A and getAdditionalData(1) return
       * B.
       */
      public Builder addAdditionalData(DotsShared.AnalyticsEvent.NameValuePair value) {
        return add(14, value);
      }

      /**
       * Replaces the element at a list position within entry 14, through the three-argument set
       * overload whose second argument is the position inside the list and not a FIELDS index.
       */
      public Builder setAdditionalData(int index, DotsShared.AnalyticsEvent.NameValuePair value) {
        return set(14, index, value);
      }

      /**
       * Bulk form of addAdditionalData; the wildcard lets a collection typed with a subtype be
       * passed, though NameValuePair is final and so has none.
       */
      public Builder addAllAdditionalData(Iterable<? extends DotsShared.AnalyticsEvent.NameValuePair> values) {
        return addAll(14, values);
      }

      /**
       * The same clear(int) used for singular entries serves this repeated one; only FIELDS index
       * 14 identifies which entry is emptied.
       */
      public Builder clearAdditionalData() {
        return clear(14);
      }

      /**
       * Removes by list position, not by equality with a given pair, so the caller must know where
       * the element sits.
       */
      public Builder removeAdditionalData(int index) {
        return remove(14, index);
      }

      /**
       * Builds the nested pair at the time of the call and appends the result, not the builder.
       * Because two single-argument addAdditionalData overloads exist, passing a bare null literal
       * is ambiguous and does not compile; a cast to one parameter type is needed.
       */
      public Builder addAdditionalData(DotsShared.AnalyticsEvent.NameValuePair.Builder value) {
        return add(14, value.build());
      }

      public boolean hasCreated() {
        return has(15);
      }

      public long getCreated() {
        return (Long) get(15);
      }

      public Builder setCreated(long value) {
        return set(15, value);
      }

      public Builder clearCreated() {
        return clear(15);
      }

      public java.util.List<String> getCustomPrefixStringsList() {
        return getList(16);
      }

      public int getCustomPrefixStringsCount() {
        return getList(16).size();
      }

      public String getCustomPrefixStrings(int index) {
        return (String) getList(16).get(index);
      }

      /**
       * Appends to entry 16; setCustomPrefixStrings and removeCustomPrefixStrings then address
       * those strings by their position in that list.
       */
      public Builder addCustomPrefixStrings(String value) {
        return add(16, value);
      }

      public Builder setCustomPrefixStrings(int index, String value) {
        return set(16, index, value);
      }

      /**
       * String is final, so the wildcard admits only String itself; any Collection of String or
       * other Iterable of String is accepted.
       */
      public Builder addAllCustomPrefixStrings(Iterable<? extends String> values) {
        return addAll(16, values);
      }

      public Builder clearCustomPrefixStrings() {
        return clear(16);
      }

      public Builder removeCustomPrefixStrings(int index) {
        return remove(16, index);
      }
    }

    /**
     * Name and value string pair, the element type of AnalyticsEvent's repeated entry 14; it has
     * its own FIELDS table, so its indices 0 and 1 are unrelated to the enclosing event's indices.
     */
    public static final class NameValuePair extends DotsProtoMessage {
      /**
       * Here positions and field numbers line up with an offset of one: entry 0 is field number 1
       * and entry 1 is field number 2.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
      };
      /**
       * AnalyticsEvent's FIELDS names this class only through the method reference
       * NameValuePair::getDefaultInstance, which is not invoked while that array is built, so the
       * enclosing event can initialize before this nested class does.
       */
      private static final NameValuePair DEFAULT_INSTANCE = new NameValuePair(null);

      /**
       * Private; only DEFAULT_INSTANCE and NameValuePair.Builder.create reach it, the same
       * arrangement the enclosing event uses.
       */
      private NameValuePair(Object[] values) {
        super(FIELDS, values);
      }

      public static NameValuePair getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public NameValuePair getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(NameValuePair prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      /**
       * Decodes a single pair on its own, independently of any enclosing event.
       */
      public static NameValuePair parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static NameValuePair parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasName() {
        return has(0);
      }

      public String getName() {
        return (String) get(0);
      }

      public boolean hasValue() {
        return has(1);
      }

      /**
       * Returns a String, unlike AnalyticsEvent.getValue which returns long; the names match but
       * the two entries and their kinds are unrelated.
       */
      public String getValue() {
        return (String) get(1);
      }

      /**
       * Builder for a pair; AnalyticsEvent.Builder.addAdditionalData accepts one directly and
       * calls build on it before appending.
       */
      public static final class Builder extends DotsProtoMessage.Builder<NameValuePair, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected NameValuePair create(Object[] values) {
          return new NameValuePair(values);
        }

        @Override
        protected NameValuePair defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasName() {
          return has(0);
        }

        public String getName() {
          return (String) get(0);
        }

        /**
         * Writes entry 0, field number 1, and returns this builder for chaining.
         */
        public Builder setName(String value) {
          return set(0, value);
        }

        public Builder clearName() {
          return clear(0);
        }

        public boolean hasValue() {
          return has(1);
        }

        public String getValue() {
          return (String) get(1);
        }

        public Builder setValue(String value) {
          return set(1, value);
        }

        public Builder clearValue() {
          return clear(1);
        }
      }
    }
  }

  /**
   * Four-entry summary of three strings and one INT32 category, at FIELDS positions 0 to 3
   * carrying field numbers 1, 4, 19 and 6.
   */
  public static final class AppFamilySummary extends DotsProtoMessage {
    /**
     * Field number 19 for the analytics id sits at position 2, between numbers 4 and 6, so field
     * numbers do not follow array order here either.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(19, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.INT32, false),
    };
    /**
     * Declared after FIELDS for the same initialization-order reason as every DEFAULT_INSTANCE in
     * this file.
     */
    private static final AppFamilySummary DEFAULT_INSTANCE = new AppFamilySummary(null);

    private AppFamilySummary(Object[] values) {
      super(FIELDS, values);
    }

    public static AppFamilySummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public AppFamilySummary getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(AppFamilySummary prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static AppFamilySummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static AppFamilySummary parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAppFamilyId() {
      return has(0);
    }

    public String getAppFamilyId() {
      return (String) get(0);
    }

    public boolean hasName() {
      return has(1);
    }

    public String getName() {
      return (String) get(1);
    }

    public boolean hasAppAnalyticsId() {
      return has(2);
    }

    public String getAppAnalyticsId() {
      return (String) get(2);
    }

    public boolean hasCategory() {
      return has(3);
    }

    /**
     * Returns the raw int from position 3 rather than a Category constant; mapping it goes through
     * Category.valueOf, which yields null for any number other than 0.
     */
    public int getCategory() {
      return (Integer) get(3);
    }

    /**
     * Builder over the same four positions; create and defaultInstance are the two hooks the base
     * builder needs for this type.
     */
    public static final class Builder extends DotsProtoMessage.Builder<AppFamilySummary, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected AppFamilySummary create(Object[] values) {
        return new AppFamilySummary(values);
      }

      @Override
      protected AppFamilySummary defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasAppFamilyId() {
        return has(0);
      }

      public String getAppFamilyId() {
        return (String) get(0);
      }

      public Builder setAppFamilyId(String value) {
        return set(0, value);
      }

      public Builder clearAppFamilyId() {
        return clear(0);
      }

      public boolean hasName() {
        return has(1);
      }

      public String getName() {
        return (String) get(1);
      }

      public Builder setName(String value) {
        return set(1, value);
      }

      public Builder clearName() {
        return clear(1);
      }

      public boolean hasAppAnalyticsId() {
        return has(2);
      }

      public String getAppAnalyticsId() {
        return (String) get(2);
      }

      public Builder setAppAnalyticsId(String value) {
        return set(2, value);
      }

      public Builder clearAppAnalyticsId() {
        return clear(2);
      }

      public boolean hasCategory() {
        return has(3);
      }

      public int getCategory() {
        return (Integer) get(3);
      }

      /**
       * Any int is accepted; nothing in this setter restricts it to the numbers Category lists, of
       * which there is only 0 for UNKNOWN_CATEGORY.
       */
      public Builder setCategory(int value) {
        return set(3, value);
      }

      public Builder clearCategory() {
        return clear(3);
      }
    }
  }

  /**
   * App record with eight entries: four strings, two AdSettings sub-messages of the same type, one
   * more string and a DataCollectionPolicy enum.
   */
  public static final class Application extends DotsProtoMessage {
    /**
     * Field numbers here are sparse and unordered, 1, 49, 4, 40, 85, 86, 88 and 50, so
     * getDataCollectionPolicy reads position 7 although its number is 50. Positions 4 and 5 share
     * AdSettings::getDefaultInstance and differ only in their numbers, 85 and 86. The enum entry
     * names NOT_REQUIRED, the first declared DataCollectionPolicy constant, as its default.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(49, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(40, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.message(85, false, DotsShared.Application.AdSettings::getDefaultInstance),
        DotsProtoMessage.Field.message(86, false, DotsShared.Application.AdSettings::getDefaultInstance),
        DotsProtoMessage.Field.scalar(88, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.enumField(50, false, DotsShared.Application.DataCollectionPolicy::valueOf, DotsShared.Application.DataCollectionPolicy.NOT_REQUIRED),
    };
    /**
     * Created after FIELDS is filled; the AdSettings method references in FIELDS already exist at
     * this point but none of them has been called.
     */
    private static final Application DEFAULT_INSTANCE = new Application(null);

    private Application(Object[] values) {
      super(FIELDS, values);
    }

    public static Application getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Application getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Application prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Application parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Application parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAppId() {
      return has(0);
    }

    public String getAppId() {
      return (String) get(0);
    }

    public boolean hasAppFamilyId() {
      return has(1);
    }

    public String getAppFamilyId() {
      return (String) get(1);
    }

    public boolean hasName() {
      return has(2);
    }

    public String getName() {
      return (String) get(2);
    }

    public boolean hasIconAttachmentId() {
      return has(3);
    }

    public String getIconAttachmentId() {
      return (String) get(3);
    }

    /**
     * Position 4, field number 85.
     */
    public boolean hasInterstitialAdSettings() {
      return has(4);
    }

    /**
     * Returns the AdSettings at position 4; the leaderboard accessor reads position 5 with the
     * same type, so swapping the two indices would still compile but would silently exchange the
     * two settings.
     */
    public DotsShared.Application.AdSettings getInterstitialAdSettings() {
      return (DotsShared.Application.AdSettings) get(4);
    }

    /**
     * Position 5, field number 86.
     */
    public boolean hasLeaderboardAdSettings() {
      return has(5);
    }

    public DotsShared.Application.AdSettings getLeaderboardAdSettings() {
      return (DotsShared.Application.AdSettings) get(5);
    }

    public boolean hasAdTemplateSelection() {
      return has(6);
    }

    /**
     * Position 6, field number 88, a plain string.
     */
    public String getAdTemplateSelection() {
      return (String) get(6);
    }

    /**
     * Position 7, field number 50, the one enum entry of this message.
     */
    public boolean hasDataCollectionPolicy() {
      return has(7);
    }

    /**
     * Casts to the nested enum type that FIELDS names through DataCollectionPolicy::valueOf for
     * this position.
     */
    public DotsShared.Application.DataCollectionPolicy getDataCollectionPolicy() {
      return (DotsShared.Application.DataCollectionPolicy) get(7);
    }

    /**
     * Builder over the eight positions; the two message-typed positions each get a second setter
     * that takes a nested builder.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Application, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Application create(Object[] values) {
        return new Application(values);
      }

      @Override
      protected Application defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasAppId() {
        return has(0);
      }

      public String getAppId() {
        return (String) get(0);
      }

      public Builder setAppId(String value) {
        return set(0, value);
      }

      public Builder clearAppId() {
        return clear(0);
      }

      public boolean hasAppFamilyId() {
        return has(1);
      }

      public String getAppFamilyId() {
        return (String) get(1);
      }

      public Builder setAppFamilyId(String value) {
        return set(1, value);
      }

      public Builder clearAppFamilyId() {
        return clear(1);
      }

      public boolean hasName() {
        return has(2);
      }

      public String getName() {
        return (String) get(2);
      }

      public Builder setName(String value) {
        return set(2, value);
      }

      public Builder clearName() {
        return clear(2);
      }

      public boolean hasIconAttachmentId() {
        return has(3);
      }

      public String getIconAttachmentId() {
        return (String) get(3);
      }

      public Builder setIconAttachmentId(String value) {
        return set(3, value);
      }

      public Builder clearIconAttachmentId() {
        return clear(3);
      }

      public boolean hasInterstitialAdSettings() {
        return has(4);
      }

      public DotsShared.Application.AdSettings getInterstitialAdSettings() {
        return (DotsShared.Application.AdSettings) get(4);
      }

      /**
       * Stores the given AdSettings message at position 4.
       */
      public Builder setInterstitialAdSettings(DotsShared.Application.AdSettings value) {
        return set(4, value);
      }

      public Builder clearInterstitialAdSettings() {
        return clear(4);
      }

      /**
       * Builds the nested AdSettings now and stores the resulting message rather than the builder,
       * so edits made to that builder afterwards need another call to be picked up.
       */
      public Builder setInterstitialAdSettings(DotsShared.Application.AdSettings.Builder value) {
        return set(4, value.build());
      }

      public boolean hasLeaderboardAdSettings() {
        return has(5);
      }

      public DotsShared.Application.AdSettings getLeaderboardAdSettings() {
        return (DotsShared.Application.AdSettings) get(5);
      }

      public Builder setLeaderboardAdSettings(DotsShared.Application.AdSettings value) {
        return set(5, value);
      }

      public Builder clearLeaderboardAdSettings() {
        return clear(5);
      }

      /**
       * Same immediate build as the interstitial overload, aimed at position 5.
       */
      public Builder setLeaderboardAdSettings(DotsShared.Application.AdSettings.Builder value) {
        return set(5, value.build());
      }

      public boolean hasAdTemplateSelection() {
        return has(6);
      }

      public String getAdTemplateSelection() {
        return (String) get(6);
      }

      public Builder setAdTemplateSelection(String value) {
        return set(6, value);
      }

      public Builder clearAdTemplateSelection() {
        return clear(6);
      }

      public boolean hasDataCollectionPolicy() {
        return has(7);
      }

      public DotsShared.Application.DataCollectionPolicy getDataCollectionPolicy() {
        return (DotsShared.Application.DataCollectionPolicy) get(7);
      }

      /**
       * Takes a constant rather than a number; getNumber on the choice gives 0 for NOT_REQUIRED
       * and 2 for REQUIRED.
       */
      public Builder setDataCollectionPolicy(DotsShared.Application.DataCollectionPolicy value) {
        return set(7, value);
      }

      public Builder clearDataCollectionPolicy() {
        return clear(7);
      }
    }

    /**
     * Ad configuration nested twice inside Application: an AdSystem enum and two template strings
     * at positions 0 to 2 with field numbers 1 to 3.
     */
    public static final class AdSettings extends DotsProtoMessage {
      /**
       * Positions and numbers are offset by exactly one throughout, and the enum entry names NONE,
       * number 0, as its default constant.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.enumField(1, false, DotsShared.Application.AdSystem::valueOf, DotsShared.Application.AdSystem.NONE),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
      };
      private static final AdSettings DEFAULT_INSTANCE = new AdSettings(null);

      private AdSettings(Object[] values) {
        super(FIELDS, values);
      }

      public static AdSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public AdSettings getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(AdSettings prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static AdSettings parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static AdSettings parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasAdSystem() {
        return has(0);
      }

      /**
       * Casts to Application.AdSystem, the sibling enum declared below this class.
       */
      public DotsShared.Application.AdSystem getAdSystem() {
        return (DotsShared.Application.AdSystem) get(0);
      }

      public boolean hasPhoneTemplate() {
        return has(1);
      }

      public String getPhoneTemplate() {
        return (String) get(1);
      }

      public boolean hasTabletTemplate() {
        return has(2);
      }

      public String getTabletTemplate() {
        return (String) get(2);
      }

      /**
       * Builder for one AdSettings value; Application.Builder's overloads accept it and build it
       * immediately.
       */
      public static final class Builder extends DotsProtoMessage.Builder<AdSettings, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected AdSettings create(Object[] values) {
          return new AdSettings(values);
        }

        @Override
        protected AdSettings defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAdSystem() {
          return has(0);
        }

        public DotsShared.Application.AdSystem getAdSystem() {
          return (DotsShared.Application.AdSystem) get(0);
        }

        /**
         * Takes an AdSystem constant; NONE stores number 0 and DOUBLECLICK number 1.
         */
        public Builder setAdSystem(DotsShared.Application.AdSystem value) {
          return set(0, value);
        }

        public Builder clearAdSystem() {
          return clear(0);
        }

        public boolean hasPhoneTemplate() {
          return has(1);
        }

        public String getPhoneTemplate() {
          return (String) get(1);
        }

        public Builder setPhoneTemplate(String value) {
          return set(1, value);
        }

        public Builder clearPhoneTemplate() {
          return clear(1);
        }

        public boolean hasTabletTemplate() {
          return has(2);
        }

        public String getTabletTemplate() {
          return (String) get(2);
        }

        public Builder setTabletTemplate(String value) {
          return set(2, value);
        }

        public Builder clearTabletTemplate() {
          return clear(2);
        }
      }
    }

    /**
     * Numbers 0 and 1 equal the ordinals here, but lookups still go through number, so reordering
     * the constants would not change what valueOf returns for a given number.
     */
    public enum AdSystem implements DotsProtoMessage.NumberedEnum {
      NONE(0), DOUBLECLICK(1);
      /**
       * Wire number of each constant, fixed in its declaration; getNumber exposes it and valueOf
       * matches against it, so this, not ordinal(), is what round-trips.
       */
      private final int number;

      /**
       * Runs once per constant during enum initialization with the literal from the declaration.
       */
      AdSystem(int number) {
        this.number = number;
      }

      /**
       * Implements NumberedEnum, giving the schema and callers the wire number instead of the
       * ordinal.
       */
      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static AdSystem valueOf(int number) {
        // Linear scan over values(), which returns a fresh copy of the constants on each call, so
        // the cost is one small array plus at most two comparisons here: valueOf(1) gives
        // DOUBLECLICK and valueOf(5) falls through.
        for (AdSystem value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        // An unknown number yields null rather than an exception, so every caller of valueOf must
        // be ready for null.
        return null;
      }
    }

    /**
     * Policy enum with a gap in its numbers: 0 and 2 are assigned, 1 is not.
     */
    public enum DataCollectionPolicy implements DotsProtoMessage.NumberedEnum {
      /**
       * REQUIRED has ordinal 1 but number 2, so code that wrote ordinal() in place of getNumber()
       * would produce 1, a number valueOf does not recognise.
       */
      NOT_REQUIRED(0), REQUIRED(2);
      private final int number;

      DataCollectionPolicy(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static DataCollectionPolicy valueOf(int number) {
        // valueOf(2) returns REQUIRED on the second comparison; valueOf(1) matches neither
        // constant and reaches the null return.
        for (DataCollectionPolicy value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        // Reached for 1 or any other unlisted number.
        return null;
      }
    }
  }

  /**
   * Bundles one Application with a repeated list of attachment id strings and repeated lists of
   * Section and Form; positions 1 to 3 are all repeated.
   */
  public static final class ApplicationDesign extends DotsProtoMessage {
    /**
     * Field numbers are 1, 6, 2 and 3, so position and number agree only where the repeated string
     * list at position 1, number 6, does not sit between them.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, false, DotsShared.Application::getDefaultInstance),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, true),
        DotsProtoMessage.Field.message(2, true, DotsShared.Section::getDefaultInstance),
        DotsProtoMessage.Field.message(3, true, DotsShared.Form::getDefaultInstance),
    };
    /**
     * Built after FIELDS; the Application, Section and Form method references in FIELDS have not
     * been invoked at this point.
     */
    private static final ApplicationDesign DEFAULT_INSTANCE = new ApplicationDesign(null);

    private ApplicationDesign(Object[] values) {
      super(FIELDS, values);
    }

    public static ApplicationDesign getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ApplicationDesign getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ApplicationDesign prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static ApplicationDesign parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ApplicationDesign parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasApplication() {
      return has(0);
    }

    /**
     * Singular message at position 0, field number 1.
     */
    public DotsShared.Application getApplication() {
      return (DotsShared.Application) get(0);
    }

    /**
     * Position 1 is the repeated STRING entry, field number 6, read through getList.
     */
    public java.util.List<String> getAttachmentIdsList() {
      return getList(1);
    }

    public int getAttachmentIdsCount() {
      return getList(1).size();
    }

    public String getAttachmentIds(int index) {
      return (String) getList(1).get(index);
    }

    /**
     * Position 2 holds Section elements; FIELDS refers to Section only through
     * Section::getDefaultInstance, which is not invoked while the array is built, so Section need
     * not be initialized before this class.
     */
    public java.util.List<DotsShared.Section> getSectionList() {
      return getList(2);
    }

    public int getSectionCount() {
      return getList(2).size();
    }

    /**
     * Index must lie between 0 and getSectionCount() minus one, as for any List.get.
     */
    public DotsShared.Section getSection(int index) {
      return (DotsShared.Section) getList(2).get(index);
    }

    /**
     * Position 3 holds Form elements, field number 3.
     */
    public java.util.List<DotsShared.Form> getFormList() {
      return getList(3);
    }

    public int getFormCount() {
      return getList(3).size();
    }

    public DotsShared.Form getForm(int index) {
      return (DotsShared.Form) getList(3).get(index);
    }

    /**
     * Builder with add, set, addAll, clear and remove for each of the three repeated positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ApplicationDesign, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ApplicationDesign create(Object[] values) {
        return new ApplicationDesign(values);
      }

      @Override
      protected ApplicationDesign defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasApplication() {
        return has(0);
      }

      public DotsShared.Application getApplication() {
        return (DotsShared.Application) get(0);
      }

      public Builder setApplication(DotsShared.Application value) {
        return set(0, value);
      }

      public Builder clearApplication() {
        return clear(0);
      }

      /**
       * Builds the Application at call time and stores the built message at position 0.
       */
      public Builder setApplication(DotsShared.Application.Builder value) {
        return set(0, value.build());
      }

      public java.util.List<String> getAttachmentIdsList() {
        return getList(1);
      }

      public int getAttachmentIdsCount() {
        return getList(1).size();
      }

      public String getAttachmentIds(int index) {
        return (String) getList(1).get(index);
      }

      /**
       * Appends one id string to position 1; ids keep the order in which they were added.
       */
      public Builder addAttachmentIds(String value) {
        return add(1, value);
      }

      public Builder setAttachmentIds(int index, String value) {
        return set(1, index, value);
      }

      public Builder addAllAttachmentIds(Iterable<? extends String> values) {
        return addAll(1, values);
      }

      public Builder clearAttachmentIds() {
        return clear(1);
      }

      public Builder removeAttachmentIds(int index) {
        return remove(1, index);
      }

      public java.util.List<DotsShared.Section> getSectionList() {
        return getList(2);
      }

      public int getSectionCount() {
        return getList(2).size();
      }

      public DotsShared.Section getSection(int index) {
        return (DotsShared.Section) getList(2).get(index);
      }

      /**
       * Appends a built Section to position 2.
       */
      public Builder addSection(DotsShared.Section value) {
        return add(2, value);
      }

      public Builder setSection(int index, DotsShared.Section value) {
        return set(2, index, value);
      }

      public Builder addAllSection(Iterable<? extends DotsShared.Section> values) {
        return addAll(2, values);
      }

      public Builder clearSection() {
        return clear(2);
      }

      public Builder removeSection(int index) {
        return remove(2, index);
      }

      /**
       * Builds the given Section builder once per call and appends that result, so two calls with
       * one builder append two elements.
       */
      public Builder addSection(DotsShared.Section.Builder value) {
        return add(2, value.build());
      }

      public java.util.List<DotsShared.Form> getFormList() {
        return getList(3);
      }

      public int getFormCount() {
        return getList(3).size();
      }

      public DotsShared.Form getForm(int index) {
        return (DotsShared.Form) getList(3).get(index);
      }

      /**
       * Appends a built Form to position 3.
       */
      public Builder addForm(DotsShared.Form value) {
        return add(3, value);
      }

      public Builder setForm(int index, DotsShared.Form value) {
        return set(3, index, value);
      }

      public Builder addAllForm(Iterable<? extends DotsShared.Form> values) {
        return addAll(3, values);
      }

      public Builder clearForm() {
        return clear(3);
      }

      public Builder removeForm(int index) {
        return remove(3, index);
      }

      /**
       * Builds the Form now and appends the result to position 3.
       */
      public Builder addForm(DotsShared.Form.Builder value) {
        return add(3, value.build());
      }
    }
  }

  /**
   * Four string fields summarizing an app: two ids, a title and an icon attachment id.
   */
  public static final class ApplicationSummary extends DotsProtoMessage {
    /**
     * Positions 0 and 1 carry field numbers 2 and 1, swapped relative to their order, followed by
     * numbers 5 and 6 at positions 2 and 3.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
    };
    private static final ApplicationSummary DEFAULT_INSTANCE = new ApplicationSummary(null);

    private ApplicationSummary(Object[] values) {
      super(FIELDS, values);
    }

    public static ApplicationSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ApplicationSummary getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ApplicationSummary prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static ApplicationSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ApplicationSummary parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAppId() {
      return has(0);
    }

    /**
     * Reads position 0, which is field number 2; the family id at position 1 is field number 1, so
     * passing field numbers instead of positions would read the other id.
     */
    public String getAppId() {
      return (String) get(0);
    }

    public boolean hasAppFamilyId() {
      return has(1);
    }

    public String getAppFamilyId() {
      return (String) get(1);
    }

    public boolean hasTitle() {
      return has(2);
    }

    public String getTitle() {
      return (String) get(2);
    }

    public boolean hasIconAttachmentId() {
      return has(3);
    }

    public String getIconAttachmentId() {
      return (String) get(3);
    }

    /**
     * Builder over the same four positions; its setters return this builder for chaining.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ApplicationSummary, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ApplicationSummary create(Object[] values) {
        return new ApplicationSummary(values);
      }

      @Override
      protected ApplicationSummary defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasAppId() {
        return has(0);
      }

      public String getAppId() {
        return (String) get(0);
      }

      /**
       * Writes position 0, field number 2.
       */
      public Builder setAppId(String value) {
        return set(0, value);
      }

      public Builder clearAppId() {
        return clear(0);
      }

      public boolean hasAppFamilyId() {
        return has(1);
      }

      public String getAppFamilyId() {
        return (String) get(1);
      }

      public Builder setAppFamilyId(String value) {
        return set(1, value);
      }

      public Builder clearAppFamilyId() {
        return clear(1);
      }

      public boolean hasTitle() {
        return has(2);
      }

      public String getTitle() {
        return (String) get(2);
      }

      public Builder setTitle(String value) {
        return set(2, value);
      }

      public Builder clearTitle() {
        return clear(2);
      }

      public boolean hasIconAttachmentId() {
        return has(3);
      }

      public String getIconAttachmentId() {
        return (String) get(3);
      }

      public Builder setIconAttachmentId(String value) {
        return set(3, value);
      }

      public Builder clearIconAttachmentId() {
        return clear(3);
      }
    }

    /**
     * One constant, SUBSCRIPTION with number 0.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      SUBSCRIPTION(0);
      private final int number;

      Type(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static Type valueOf(int number) {
        // valueOf(0) returns SUBSCRIPTION on the first comparison; any other number reaches the
        // null return.
        for (Type value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }

  /**
   * Message with an empty FIELDS table, so it exposes no field accessors, only the lifecycle
   * methods every message here has: default instance, builders and parseFrom.
   */
  public static final class ApplicationSummaryResults extends DotsProtoMessage {
    /**
     * Empty array rather than null, so super always receives a schema; with zero entries there is
     * no valid index to pass to has or get.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
    };
    private static final ApplicationSummaryResults DEFAULT_INSTANCE = new ApplicationSummaryResults(null);

    private ApplicationSummaryResults(Object[] values) {
      super(FIELDS, values);
    }

    public static ApplicationSummaryResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ApplicationSummaryResults getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ApplicationSummaryResults prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static ApplicationSummaryResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ApplicationSummaryResults parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Adds only the create and defaultInstance hooks; with no entries there is nothing to set.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ApplicationSummaryResults, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ApplicationSummaryResults create(Object[] values) {
        return new ApplicationSummaryResults(values);
      }

      @Override
      protected ApplicationSummaryResults defaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }
  }

  /**
   * Message of a type constant plus four strings about an app.
   */
  public static final class C2dmMessage extends DotsProtoMessage {
    /**
     * Position 0 is the Type enum with field number 1 and default constant SYNC_NOW; the four
     * strings follow with numbers 4, 2, 3 and 5, so getAppId reads position 1 but field number 4.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.enumField(1, false, DotsShared.C2dmMessage.Type::valueOf, DotsShared.C2dmMessage.Type.SYNC_NOW),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
    };
    private static final C2dmMessage DEFAULT_INSTANCE = new C2dmMessage(null);

    private C2dmMessage(Object[] values) {
      super(FIELDS, values);
    }

    public static C2dmMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public C2dmMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(C2dmMessage prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static C2dmMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static C2dmMessage parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasType() {
      return has(0);
    }

    /**
     * Casts to the nested C2dmMessage.Type, not to the same-named enums elsewhere in this file.
     */
    public DotsShared.C2dmMessage.Type getType() {
      return (DotsShared.C2dmMessage.Type) get(0);
    }

    public boolean hasAppId() {
      return has(1);
    }

    /**
     * Position 1, field number 4.
     */
    public String getAppId() {
      return (String) get(1);
    }

    public boolean hasAppTitle() {
      return has(2);
    }

    /**
     * Position 2, field number 2.
     */
    public String getAppTitle() {
      return (String) get(2);
    }

    public boolean hasAppThumbnailAttachmentId() {
      return has(3);
    }

    public String getAppThumbnailAttachmentId() {
      return (String) get(3);
    }

    public boolean hasAppFamilyId() {
      return has(4);
    }

    public String getAppFamilyId() {
      return (String) get(4);
    }

    /**
     * Builder over the five positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<C2dmMessage, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected C2dmMessage create(Object[] values) {
        return new C2dmMessage(values);
      }

      @Override
      protected C2dmMessage defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasType() {
        return has(0);
      }

      public DotsShared.C2dmMessage.Type getType() {
        return (DotsShared.C2dmMessage.Type) get(0);
      }

      /**
       * Stores a Type constant at position 0; SYNC_NOW carries number 0 and NOTIFY_NEW_APP number
       * 1.
       */
      public Builder setType(DotsShared.C2dmMessage.Type value) {
        return set(0, value);
      }

      public Builder clearType() {
        return clear(0);
      }

      public boolean hasAppId() {
        return has(1);
      }

      public String getAppId() {
        return (String) get(1);
      }

      public Builder setAppId(String value) {
        return set(1, value);
      }

      public Builder clearAppId() {
        return clear(1);
      }

      public boolean hasAppTitle() {
        return has(2);
      }

      public String getAppTitle() {
        return (String) get(2);
      }

      public Builder setAppTitle(String value) {
        return set(2, value);
      }

      public Builder clearAppTitle() {
        return clear(2);
      }

      public boolean hasAppThumbnailAttachmentId() {
        return has(3);
      }

      public String getAppThumbnailAttachmentId() {
        return (String) get(3);
      }

      public Builder setAppThumbnailAttachmentId(String value) {
        return set(3, value);
      }

      public Builder clearAppThumbnailAttachmentId() {
        return clear(3);
      }

      public boolean hasAppFamilyId() {
        return has(4);
      }

      public String getAppFamilyId() {
        return (String) get(4);
      }

      public Builder setAppFamilyId(String value) {
        return set(4, value);
      }

      public Builder clearAppFamilyId() {
        return clear(4);
      }
    }

    /**
     * Numbers 0 and 1 coincide with the ordinals of SYNC_NOW and NOTIFY_NEW_APP.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      SYNC_NOW(0), NOTIFY_NEW_APP(1);
      private final int number;

      Type(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static Type valueOf(int number) {
        // valueOf(1) returns NOTIFY_NEW_APP on the second comparison; valueOf(2) finds no match
        // and returns null.
        for (Type value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }

  /**
   * Top-level enum with a single constant, UNKNOWN_CATEGORY, numbered 0.
   */
  public enum Category implements DotsProtoMessage.NumberedEnum {
    UNKNOWN_CATEGORY(0);
    private final int number;

    Category(int number) {
      this.number = number;
    }

    @Override
    public int getNumber() {
      return number;
    }

    /** The constant with this number, or null. */
    public static Category valueOf(int number) {
      // Only 0 matches; every other number returns null.
      for (Category value : values()) {
        if (value.number == number) {
          return value;
        }
      }
      return null;
    }
  }

  /**
   * Display setting of a visibility flag, width, height and a Scaling mode, at positions 0 to 3
   * carrying field numbers 1 to 4.
   */
  public static final class DisplayTarget extends DotsProtoMessage {
    /**
     * BOOL and INT32 kinds mean getShouldDisplay casts to Boolean and getWidth and getHeight to
     * Integer; the enum entry's default constant is Scaling.NONE, number 0.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.enumField(4, false, DotsShared.DisplayTarget.Scaling::valueOf, DotsShared.DisplayTarget.Scaling.NONE),
    };
    private static final DisplayTarget DEFAULT_INSTANCE = new DisplayTarget(null);

    private DisplayTarget(Object[] values) {
      super(FIELDS, values);
    }

    public static DisplayTarget getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public DisplayTarget getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(DisplayTarget prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static DisplayTarget parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static DisplayTarget parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasShouldDisplay() {
      return has(0);
    }

    /**
     * Unboxes Boolean to boolean; a null at position 0 would throw NullPointerException, so
     * hasShouldDisplay is how callers learn whether the flag was set at all.
     */
    public boolean getShouldDisplay() {
      return (Boolean) get(0);
    }

    public boolean hasWidth() {
      return has(1);
    }

    /**
     * Position 1 cast to Integer to match its INT32 kind.
     */
    public int getWidth() {
      return (Integer) get(1);
    }

    public boolean hasHeight() {
      return has(2);
    }

    public int getHeight() {
      return (Integer) get(2);
    }

    public boolean hasScaling() {
      return has(3);
    }

    /**
     * Position 3, the Scaling enum.
     */
    public DotsShared.DisplayTarget.Scaling getScaling() {
      return (DotsShared.DisplayTarget.Scaling) get(3);
    }

    /**
     * Builder over the four positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<DisplayTarget, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected DisplayTarget create(Object[] values) {
        return new DisplayTarget(values);
      }

      @Override
      protected DisplayTarget defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasShouldDisplay() {
        return has(0);
      }

      public boolean getShouldDisplay() {
        return (Boolean) get(0);
      }

      /**
       * The boolean boxes to Boolean, matching the cast in getShouldDisplay.
       */
      public Builder setShouldDisplay(boolean value) {
        return set(0, value);
      }

      public Builder clearShouldDisplay() {
        return clear(0);
      }

      public boolean hasWidth() {
        return has(1);
      }

      public int getWidth() {
        return (Integer) get(1);
      }

      public Builder setWidth(int value) {
        return set(1, value);
      }

      public Builder clearWidth() {
        return clear(1);
      }

      public boolean hasHeight() {
        return has(2);
      }

      public int getHeight() {
        return (Integer) get(2);
      }

      public Builder setHeight(int value) {
        return set(2, value);
      }

      public Builder clearHeight() {
        return clear(2);
      }

      public boolean hasScaling() {
        return has(3);
      }

      public DotsShared.DisplayTarget.Scaling getScaling() {
        return (DotsShared.DisplayTarget.Scaling) get(3);
      }

      /**
       * Stores a Scaling constant; its number, not its ordinal, is what identifies it.
       */
      public Builder setScaling(DotsShared.DisplayTarget.Scaling value) {
        return set(3, value);
      }

      public Builder clearScaling() {
        return clear(3);
      }
    }

    /**
     * Scaling mode whose numbers do not follow declaration order.
     */
    public enum Scaling implements DotsProtoMessage.NumberedEnum {
      /**
       * Declared order gives ordinals 0 to 3, but numbers 0, 2, 3 and 1: FIT_BEST is number 1
       * although it is declared last.
       */
      NONE(0), FIT_WIDTH(2), FIT_HEIGHT(3), FIT_BEST(1);
      private final int number;

      Scaling(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static Scaling valueOf(int number) {
        // valueOf(1) compares against NONE, FIT_WIDTH and FIT_HEIGHT first and returns FIT_BEST on
        // the fourth comparison.
        for (Scaling value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }

  /**
   * Pairs a main and a phone Template at positions 0 and 1 with field numbers 4 and 5.
   */
  public static final class DisplayTemplate extends DotsProtoMessage {
    /**
     * Both entries share Template::getDefaultInstance and differ only in their numbers, 4 and 5.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(4, false, DotsShared.DisplayTemplate.Template::getDefaultInstance),
        DotsProtoMessage.Field.message(5, false, DotsShared.DisplayTemplate.Template::getDefaultInstance),
    };
    private static final DisplayTemplate DEFAULT_INSTANCE = new DisplayTemplate(null);

    private DisplayTemplate(Object[] values) {
      super(FIELDS, values);
    }

    public static DisplayTemplate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public DisplayTemplate getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(DisplayTemplate prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static DisplayTemplate parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static DisplayTemplate parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasMainTemplate() {
      return has(0);
    }

    /**
     * Position 0, field number 4.
     */
    public DotsShared.DisplayTemplate.Template getMainTemplate() {
      return (DotsShared.DisplayTemplate.Template) get(0);
    }

    public boolean hasPhoneTemplate() {
      return has(1);
    }

    /**
     * Position 1, field number 5, same Template type as the main one.
     */
    public DotsShared.DisplayTemplate.Template getPhoneTemplate() {
      return (DotsShared.DisplayTemplate.Template) get(1);
    }

    /**
     * Builder for the pair of templates; each position has a message setter and a nested-builder
     * setter.
     */
    public static final class Builder extends DotsProtoMessage.Builder<DisplayTemplate, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected DisplayTemplate create(Object[] values) {
        return new DisplayTemplate(values);
      }

      @Override
      protected DisplayTemplate defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasMainTemplate() {
        return has(0);
      }

      public DotsShared.DisplayTemplate.Template getMainTemplate() {
        return (DotsShared.DisplayTemplate.Template) get(0);
      }

      public Builder setMainTemplate(DotsShared.DisplayTemplate.Template value) {
        return set(0, value);
      }

      public Builder clearMainTemplate() {
        return clear(0);
      }

      /**
       * Builds the Template now and stores the built message at position 0.
       */
      public Builder setMainTemplate(DotsShared.DisplayTemplate.Template.Builder value) {
        return set(0, value.build());
      }

      public boolean hasPhoneTemplate() {
        return has(1);
      }

      public DotsShared.DisplayTemplate.Template getPhoneTemplate() {
        return (DotsShared.DisplayTemplate.Template) get(1);
      }

      public Builder setPhoneTemplate(DotsShared.DisplayTemplate.Template value) {
        return set(1, value);
      }

      public Builder clearPhoneTemplate() {
        return clear(1);
      }

      public Builder setPhoneTemplate(DotsShared.DisplayTemplate.Template.Builder value) {
        return set(1, value.build());
      }
    }

    /**
     * One template's settings: type, template string, background, two flags, portrait and
     * landscape DisplayTarget, and a ChromeStyle.
     */
    public static final class Template extends DotsProtoMessage {
      /**
       * Numbers run 1, 2, 4, 5, 9, 7, 6 and 8 over positions 0 to 7. The two enum entries name
       * TemplateType.NONE, whose number is 2, and ChromeStyle.SCRUBBER, whose number is 1, as
       * defaults; each is the first constant declared in its enum, not a constant numbered 0.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.enumField(1, false, DotsShared.DisplayTemplate.TemplateType::valueOf, DotsShared.DisplayTemplate.TemplateType.NONE),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(5, DotsProtoMessage.BOOL, false),
          DotsProtoMessage.Field.scalar(9, DotsProtoMessage.BOOL, false),
          DotsProtoMessage.Field.message(7, false, DotsShared.DisplayTarget::getDefaultInstance),
          DotsProtoMessage.Field.message(6, false, DotsShared.DisplayTarget::getDefaultInstance),
          DotsProtoMessage.Field.enumField(8, false, DotsShared.DisplayTemplate.Template.ChromeStyle::valueOf, DotsShared.DisplayTemplate.Template.ChromeStyle.SCRUBBER),
      };
      /**
       * Declared after FIELDS so the constructor receives the filled table.
       */
      private static final Template DEFAULT_INSTANCE = new Template(null);

      private Template(Object[] values) {
        super(FIELDS, values);
      }

      public static Template getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Template getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(Template prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static Template parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static Template parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasTemplateType() {
        return has(0);
      }

      /**
       * Casts to DisplayTemplate.TemplateType, the enum declared after this class.
       */
      public DotsShared.DisplayTemplate.TemplateType getTemplateType() {
        return (DotsShared.DisplayTemplate.TemplateType) get(0);
      }

      public boolean hasTemplate() {
        return has(1);
      }

      /**
       * Position 1, field number 2, the template text.
       */
      public String getTemplate() {
        return (String) get(1);
      }

      public boolean hasBackgroundColor() {
        return has(2);
      }

      public String getBackgroundColor() {
        return (String) get(2);
      }

      public boolean hasZoomable() {
        return has(3);
      }

      /**
       * Position 3, BOOL field number 5, unboxed from Boolean.
       */
      public boolean getZoomable() {
        return (Boolean) get(3);
      }

      public boolean hasSuppressTextSizeControls() {
        return has(4);
      }

      /**
       * Position 4 is field number 9 although it follows number 5 in FIELDS.
       */
      public boolean getSuppressTextSizeControls() {
        return (Boolean) get(4);
      }

      public boolean hasPortraitDisplay() {
        return has(5);
      }

      /**
       * Position 5 but field number 7; the landscape accessor reads position 6 with field number
       * 6, so the two orientations' numbers run opposite to their positions.
       */
      public DotsShared.DisplayTarget getPortraitDisplay() {
        return (DotsShared.DisplayTarget) get(5);
      }

      public boolean hasLandscapeDisplay() {
        return has(6);
      }

      /**
       * Position 6, field number 6, same DisplayTarget type as the portrait entry.
       */
      public DotsShared.DisplayTarget getLandscapeDisplay() {
        return (DotsShared.DisplayTarget) get(6);
      }

      public boolean hasChromeStyle() {
        return has(7);
      }

      /**
       * Position 7, field number 8, cast to the nested ChromeStyle enum.
       */
      public DotsShared.DisplayTemplate.Template.ChromeStyle getChromeStyle() {
        return (DotsShared.DisplayTemplate.Template.ChromeStyle) get(7);
      }

      /**
       * Builder over the eight positions, with nested-builder setters for the two DisplayTarget
       * entries.
       */
      public static final class Builder extends DotsProtoMessage.Builder<Template, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected Template create(Object[] values) {
          return new Template(values);
        }

        @Override
        protected Template defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasTemplateType() {
          return has(0);
        }

        public DotsShared.DisplayTemplate.TemplateType getTemplateType() {
          return (DotsShared.DisplayTemplate.TemplateType) get(0);
        }

        /**
         * Stores a TemplateType constant; choosing NONE stores number 2.
         */
        public Builder setTemplateType(DotsShared.DisplayTemplate.TemplateType value) {
          return set(0, value);
        }

        public Builder clearTemplateType() {
          return clear(0);
        }

        public boolean hasTemplate() {
          return has(1);
        }

        public String getTemplate() {
          return (String) get(1);
        }

        public Builder setTemplate(String value) {
          return set(1, value);
        }

        public Builder clearTemplate() {
          return clear(1);
        }

        public boolean hasBackgroundColor() {
          return has(2);
        }

        public String getBackgroundColor() {
          return (String) get(2);
        }

        public Builder setBackgroundColor(String value) {
          return set(2, value);
        }

        public Builder clearBackgroundColor() {
          return clear(2);
        }

        public boolean hasZoomable() {
          return has(3);
        }

        public boolean getZoomable() {
          return (Boolean) get(3);
        }

        /**
         * Boxes to Boolean for position 3.
         */
        public Builder setZoomable(boolean value) {
          return set(3, value);
        }

        public Builder clearZoomable() {
          return clear(3);
        }

        public boolean hasSuppressTextSizeControls() {
          return has(4);
        }

        public boolean getSuppressTextSizeControls() {
          return (Boolean) get(4);
        }

        public Builder setSuppressTextSizeControls(boolean value) {
          return set(4, value);
        }

        public Builder clearSuppressTextSizeControls() {
          return clear(4);
        }

        public boolean hasPortraitDisplay() {
          return has(5);
        }

        public DotsShared.DisplayTarget getPortraitDisplay() {
          return (DotsShared.DisplayTarget) get(5);
        }

        /**
         * Stores a built DisplayTarget at position 5.
         */
        public Builder setPortraitDisplay(DotsShared.DisplayTarget value) {
          return set(5, value);
        }

        public Builder clearPortraitDisplay() {
          return clear(5);
        }

        /**
         * Builds the DisplayTarget now and stores the result at position 5.
         */
        public Builder setPortraitDisplay(DotsShared.DisplayTarget.Builder value) {
          return set(5, value.build());
        }

        public boolean hasLandscapeDisplay() {
          return has(6);
        }

        public DotsShared.DisplayTarget getLandscapeDisplay() {
          return (DotsShared.DisplayTarget) get(6);
        }

        public Builder setLandscapeDisplay(DotsShared.DisplayTarget value) {
          return set(6, value);
        }

        public Builder clearLandscapeDisplay() {
          return clear(6);
        }

        /**
         * Same immediate build, stored at position 6.
         */
        public Builder setLandscapeDisplay(DotsShared.DisplayTarget.Builder value) {
          return set(6, value.build());
        }

        public boolean hasChromeStyle() {
          return has(7);
        }

        public DotsShared.DisplayTemplate.Template.ChromeStyle getChromeStyle() {
          return (DotsShared.DisplayTemplate.Template.ChromeStyle) get(7);
        }

        public Builder setChromeStyle(DotsShared.DisplayTemplate.Template.ChromeStyle value) {
          return set(7, value);
        }

        public Builder clearChromeStyle() {
          return clear(7);
        }
      }

      /**
       * Numbers start at 1: SCRUBBER is 1 and OUTLINE 2, so no constant stands for 0.
       */
      public enum ChromeStyle implements DotsProtoMessage.NumberedEnum {
        SCRUBBER(1), OUTLINE(2);
        private final int number;

        ChromeStyle(int number) {
          this.number = number;
        }

        @Override
        public int getNumber() {
          return number;
        }

        /** The constant with this number, or null. */
        public static ChromeStyle valueOf(int number) {
          // valueOf(0) finds no match and returns null; valueOf(2) returns OUTLINE.
          for (ChromeStyle value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          return null;
        }
      }
    }

    /**
     * NONE carries number 2 and HTML number 1, so the constant named NONE is not the zero value.
     */
    public enum TemplateType implements DotsProtoMessage.NumberedEnum {
      NONE(2), HTML(1);
      private final int number;

      TemplateType(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static TemplateType valueOf(int number) {
        // valueOf(1) returns HTML on the second comparison; valueOf(0) returns null.
        for (TemplateType value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }

  /**
   * Single constant INTERACTIVE numbered 1; Section stores a repeated list of these at its
   * position 5.
   */
  public enum FeatureFlag implements DotsProtoMessage.NumberedEnum {
    INTERACTIVE(1);
    private final int number;

    FeatureFlag(int number) {
      this.number = number;
    }

    @Override
    public int getNumber() {
      return number;
    }

    /** The constant with this number, or null. */
    public static FeatureFlag valueOf(int number) {
      // Only 1 matches; 0 and every other number return null.
      for (FeatureFlag value : values()) {
        if (value.number == number) {
          return value;
        }
      }
      return null;
    }
  }

  /**
   * Form definition: a DisplayTemplate for posts at position 0, field number 18, and an id string
   * at position 1, field number 1.
   */
  public static final class Form extends DotsProtoMessage {
    /**
     * The message entry comes first although its number, 18, is the larger one.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(18, false, DotsShared.DisplayTemplate::getDefaultInstance),
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
    };
    private static final Form DEFAULT_INSTANCE = new Form(null);

    private Form(Object[] values) {
      super(FIELDS, values);
    }

    public static Form getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Form getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Form prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Form parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Form parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasPostTemplate() {
      return has(0);
    }

    /**
     * Position 0, a DisplayTemplate that itself holds two Template values.
     */
    public DotsShared.DisplayTemplate getPostTemplate() {
      return (DotsShared.DisplayTemplate) get(0);
    }

    public boolean hasFormId() {
      return has(1);
    }

    public String getFormId() {
      return (String) get(1);
    }

    /**
     * Builder over the two positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Form, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Form create(Object[] values) {
        return new Form(values);
      }

      @Override
      protected Form defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasPostTemplate() {
        return has(0);
      }

      public DotsShared.DisplayTemplate getPostTemplate() {
        return (DotsShared.DisplayTemplate) get(0);
      }

      public Builder setPostTemplate(DotsShared.DisplayTemplate value) {
        return set(0, value);
      }

      public Builder clearPostTemplate() {
        return clear(0);
      }

      /**
       * Builds the DisplayTemplate now and stores the built message at position 0.
       */
      public Builder setPostTemplate(DotsShared.DisplayTemplate.Builder value) {
        return set(0, value.build());
      }

      public boolean hasFormId() {
        return has(1);
      }

      public String getFormId() {
        return (String) get(1);
      }

      public Builder setFormId(String value) {
        return set(1, value);
      }

      public Builder clearFormId() {
        return clear(1);
      }
    }
  }

  /**
   * Item with an id string, a Type constant and a repeated list of Value messages.
   */
  public static final class Item extends DotsProtoMessage {
    /**
     * Positions 0 to 2 carry field numbers 1 to 3; position 1's enum names URL, number 8, as its
     * default, and position 2 is the repeated Value list.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.enumField(2, false, DotsShared.Item.Type::valueOf, DotsShared.Item.Type.URL),
        DotsProtoMessage.Field.message(3, true, DotsShared.Item.Value::getDefaultInstance),
    };
    private static final Item DEFAULT_INSTANCE = new Item(null);

    private Item(Object[] values) {
      super(FIELDS, values);
    }

    public static Item getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Item getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Item prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Item parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Item parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasFieldId() {
      return has(0);
    }

    public String getFieldId() {
      return (String) get(0);
    }

    public boolean hasType() {
      return has(1);
    }

    /**
     * Casts position 1 to Item.Type.
     */
    public DotsShared.Item.Type getType() {
      return (DotsShared.Item.Type) get(1);
    }

    /**
     * Position 2, repeated Value elements read through getList.
     */
    public java.util.List<DotsShared.Item.Value> getValueList() {
      return getList(2);
    }

    public int getValueCount() {
      return getList(2).size();
    }

    /**
     * Takes a list position: with three values stored, getValue(2) is the last one and getValue(3)
     * throws IndexOutOfBoundsException.
     */
    public DotsShared.Item.Value getValue(int index) {
      return (DotsShared.Item.Value) getList(2).get(index);
    }

    /**
     * Builder with a singular setter for the type and list operations for the values.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Item, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Item create(Object[] values) {
        return new Item(values);
      }

      @Override
      protected Item defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasFieldId() {
        return has(0);
      }

      public String getFieldId() {
        return (String) get(0);
      }

      public Builder setFieldId(String value) {
        return set(0, value);
      }

      public Builder clearFieldId() {
        return clear(0);
      }

      public boolean hasType() {
        return has(1);
      }

      public DotsShared.Item.Type getType() {
        return (DotsShared.Item.Type) get(1);
      }

      /**
       * Neither this setter nor the Value setters check one another, so the chosen Type and the
       * Value members that are filled are kept consistent only by callers.
       */
      public Builder setType(DotsShared.Item.Type value) {
        return set(1, value);
      }

      public Builder clearType() {
        return clear(1);
      }

      public java.util.List<DotsShared.Item.Value> getValueList() {
        return getList(2);
      }

      public int getValueCount() {
        return getList(2).size();
      }

      public DotsShared.Item.Value getValue(int index) {
        return (DotsShared.Item.Value) getList(2).get(index);
      }

      /**
       * Appends one Value to position 2.
       */
      public Builder addValue(DotsShared.Item.Value value) {
        return add(2, value);
      }

      public Builder setValue(int index, DotsShared.Item.Value value) {
        return set(2, index, value);
      }

      public Builder addAllValue(Iterable<? extends DotsShared.Item.Value> values) {
        return addAll(2, values);
      }

      public Builder clearValue() {
        return clear(2);
      }

      public Builder removeValue(int index) {
        return remove(2, index);
      }

      /**
       * Builds the Value now and appends the result to position 2.
       */
      public Builder addValue(DotsShared.Item.Value.Builder value) {
        return add(2, value.build());
      }
    }

    /**
     * Item kind; each number equals the field number of the matching member in Item.Value: IMAGE
     * 4, VIDEO 9, STREAMING_VIDEO 12, AUDIO 1 and URL 8.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      /**
       * Ordinals run 0 to 4 in declared order, while numbers are 8, 4, 9, 12 and 1.
       */
      URL(8), IMAGE(4), VIDEO(9), STREAMING_VIDEO(12), AUDIO(1);
      private final int number;

      Type(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static Type valueOf(int number) {
        // valueOf(4) returns IMAGE after one mismatch with URL; valueOf(0) returns null because no
        // constant uses 0.
        for (Type value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }

    /**
     * Holder of eleven optional sub-messages, one per content kind, each at its own position.
     */
    public static final class Value extends DotsProtoMessage {
      /**
       * Field numbers over positions 0 to 10 are 4, 9, 12, 1, 5, 2, 8, 11, 7, 14 and 13. Every
       * entry is a singular message named only through a method reference, so building this array
       * calls none of the eleven getDefaultInstance methods.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(4, false, DotsShared.Item.Value.Image::getDefaultInstance),
          DotsProtoMessage.Field.message(9, false, DotsShared.Item.Value.Video::getDefaultInstance),
          DotsProtoMessage.Field.message(12, false, DotsShared.Item.Value.StreamingVideo::getDefaultInstance),
          DotsProtoMessage.Field.message(1, false, DotsShared.Item.Value.Audio::getDefaultInstance),
          DotsProtoMessage.Field.message(5, false, DotsShared.Item.Value.Location::getDefaultInstance),
          DotsProtoMessage.Field.message(2, false, DotsShared.Item.Value.DateTime::getDefaultInstance),
          DotsProtoMessage.Field.message(8, false, DotsShared.Item.Value.Url::getDefaultInstance),
          DotsProtoMessage.Field.message(11, false, DotsShared.Item.Value.AltFormat::getDefaultInstance),
          DotsProtoMessage.Field.message(7, false, DotsShared.Item.Value.Text::getDefaultInstance),
          DotsProtoMessage.Field.message(14, false, DotsShared.Item.Value.NativeBodies::getDefaultInstance),
          DotsProtoMessage.Field.message(13, false, DotsShared.Item.Value.InlineFrame::getDefaultInstance),
      };
      /**
       * Declared after FIELDS so the constructor sees the filled table.
       */
      private static final Value DEFAULT_INSTANCE = new Value(null);

      private Value(Object[] values) {
        super(FIELDS, values);
      }

      public static Value getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Value getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(Value prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static Value parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasImage() {
        return has(0);
      }

      /**
       * Position 0, field number 4, the same number as Item.Type.IMAGE.
       */
      public DotsShared.Item.Value.Image getImage() {
        return (DotsShared.Item.Value.Image) get(0);
      }

      public boolean hasVideo() {
        return has(1);
      }

      /**
       * Position 1, field number 9, matching Item.Type.VIDEO.
       */
      public DotsShared.Item.Value.Video getVideo() {
        return (DotsShared.Item.Value.Video) get(1);
      }

      public boolean hasStreamingVideo() {
        return has(2);
      }

      /**
       * Position 2, field number 12, matching STREAMING_VIDEO.
       */
      public DotsShared.Item.Value.StreamingVideo getStreamingVideo() {
        return (DotsShared.Item.Value.StreamingVideo) get(2);
      }

      public boolean hasAudio() {
        return has(3);
      }

      /**
       * Position 3, field number 1, matching AUDIO.
       */
      public DotsShared.Item.Value.Audio getAudio() {
        return (DotsShared.Item.Value.Audio) get(3);
      }

      public boolean hasLocation() {
        return has(4);
      }

      /**
       * Position 4, field number 5; no Item.Type constant carries 5.
       */
      public DotsShared.Item.Value.Location getLocation() {
        return (DotsShared.Item.Value.Location) get(4);
      }

      public boolean hasDateTime() {
        return has(5);
      }

      /**
       * Position 5, field number 2.
       */
      public DotsShared.Item.Value.DateTime getDateTime() {
        return (DotsShared.Item.Value.DateTime) get(5);
      }

      public boolean hasUrl() {
        return has(6);
      }

      /**
       * Position 6, field number 8, matching Item.Type.URL.
       */
      public DotsShared.Item.Value.Url getUrl() {
        return (DotsShared.Item.Value.Url) get(6);
      }

      public boolean hasAltFormat() {
        return has(7);
      }

      /**
       * Position 7, field number 11.
       */
      public DotsShared.Item.Value.AltFormat getAltFormat() {
        return (DotsShared.Item.Value.AltFormat) get(7);
      }

      public boolean hasText() {
        return has(8);
      }

      /**
       * Position 8, field number 7.
       */
      public DotsShared.Item.Value.Text getText() {
        return (DotsShared.Item.Value.Text) get(8);
      }

      public boolean hasNativeBodies() {
        return has(9);
      }

      /**
       * Position 9, field number 14.
       */
      public DotsShared.Item.Value.NativeBodies getNativeBodies() {
        return (DotsShared.Item.Value.NativeBodies) get(9);
      }

      public boolean hasInlineFrame() {
        return has(10);
      }

      /**
       * Position 10, field number 13, the last entry of FIELDS.
       */
      public DotsShared.Item.Value.InlineFrame getInlineFrame() {
        return (DotsShared.Item.Value.InlineFrame) get(10);
      }

      /**
       * Builder over the eleven positions; each setter writes only its own position.
       */
      public static final class Builder extends DotsProtoMessage.Builder<Value, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected Value create(Object[] values) {
          return new Value(values);
        }

        @Override
        protected Value defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasImage() {
          return has(0);
        }

        public DotsShared.Item.Value.Image getImage() {
          return (DotsShared.Item.Value.Image) get(0);
        }

        public Builder setImage(DotsShared.Item.Value.Image value) {
          return set(0, value);
        }

        public Builder clearImage() {
          return clear(0);
        }

        /**
         * Builds the Image now and stores the built message at position 0.
         */
        public Builder setImage(DotsShared.Item.Value.Image.Builder value) {
          return set(0, value.build());
        }

        public boolean hasVideo() {
          return has(1);
        }

        public DotsShared.Item.Value.Video getVideo() {
          return (DotsShared.Item.Value.Video) get(1);
        }

        public Builder setVideo(DotsShared.Item.Value.Video value) {
          return set(1, value);
        }

        public Builder clearVideo() {
          return clear(1);
        }

        public Builder setVideo(DotsShared.Item.Value.Video.Builder value) {
          return set(1, value.build());
        }

        public boolean hasStreamingVideo() {
          return has(2);
        }

        public DotsShared.Item.Value.StreamingVideo getStreamingVideo() {
          return (DotsShared.Item.Value.StreamingVideo) get(2);
        }

        public Builder setStreamingVideo(DotsShared.Item.Value.StreamingVideo value) {
          return set(2, value);
        }

        public Builder clearStreamingVideo() {
          return clear(2);
        }

        /**
         * Builds the StreamingVideo now and stores it at position 2.
         */
        public Builder setStreamingVideo(DotsShared.Item.Value.StreamingVideo.Builder value) {
          return set(2, value.build());
        }

        public boolean hasAudio() {
          return has(3);
        }

        public DotsShared.Item.Value.Audio getAudio() {
          return (DotsShared.Item.Value.Audio) get(3);
        }

        public Builder setAudio(DotsShared.Item.Value.Audio value) {
          return set(3, value);
        }

        public Builder clearAudio() {
          return clear(3);
        }

        public Builder setAudio(DotsShared.Item.Value.Audio.Builder value) {
          return set(3, value.build());
        }

        public boolean hasLocation() {
          return has(4);
        }

        public DotsShared.Item.Value.Location getLocation() {
          return (DotsShared.Item.Value.Location) get(4);
        }

        public Builder setLocation(DotsShared.Item.Value.Location value) {
          return set(4, value);
        }

        public Builder clearLocation() {
          return clear(4);
        }

        public Builder setLocation(DotsShared.Item.Value.Location.Builder value) {
          return set(4, value.build());
        }

        public boolean hasDateTime() {
          return has(5);
        }

        public DotsShared.Item.Value.DateTime getDateTime() {
          return (DotsShared.Item.Value.DateTime) get(5);
        }

        public Builder setDateTime(DotsShared.Item.Value.DateTime value) {
          return set(5, value);
        }

        public Builder clearDateTime() {
          return clear(5);
        }

        /**
         * Builds the DateTime now and stores it at position 5.
         */
        public Builder setDateTime(DotsShared.Item.Value.DateTime.Builder value) {
          return set(5, value.build());
        }

        public boolean hasUrl() {
          return has(6);
        }

        public DotsShared.Item.Value.Url getUrl() {
          return (DotsShared.Item.Value.Url) get(6);
        }

        public Builder setUrl(DotsShared.Item.Value.Url value) {
          return set(6, value);
        }

        public Builder clearUrl() {
          return clear(6);
        }

        public Builder setUrl(DotsShared.Item.Value.Url.Builder value) {
          return set(6, value.build());
        }

        public boolean hasAltFormat() {
          return has(7);
        }

        public DotsShared.Item.Value.AltFormat getAltFormat() {
          return (DotsShared.Item.Value.AltFormat) get(7);
        }

        public Builder setAltFormat(DotsShared.Item.Value.AltFormat value) {
          return set(7, value);
        }

        public Builder clearAltFormat() {
          return clear(7);
        }

        public Builder setAltFormat(DotsShared.Item.Value.AltFormat.Builder value) {
          return set(7, value.build());
        }

        public boolean hasText() {
          return has(8);
        }

        public DotsShared.Item.Value.Text getText() {
          return (DotsShared.Item.Value.Text) get(8);
        }

        public Builder setText(DotsShared.Item.Value.Text value) {
          return set(8, value);
        }

        public Builder clearText() {
          return clear(8);
        }

        public Builder setText(DotsShared.Item.Value.Text.Builder value) {
          return set(8, value.build());
        }

        public boolean hasNativeBodies() {
          return has(9);
        }

        public DotsShared.Item.Value.NativeBodies getNativeBodies() {
          return (DotsShared.Item.Value.NativeBodies) get(9);
        }

        public Builder setNativeBodies(DotsShared.Item.Value.NativeBodies value) {
          return set(9, value);
        }

        public Builder clearNativeBodies() {
          return clear(9);
        }

        public Builder setNativeBodies(DotsShared.Item.Value.NativeBodies.Builder value) {
          return set(9, value.build());
        }

        public boolean hasInlineFrame() {
          return has(10);
        }

        public DotsShared.Item.Value.InlineFrame getInlineFrame() {
          return (DotsShared.Item.Value.InlineFrame) get(10);
        }

        public Builder setInlineFrame(DotsShared.Item.Value.InlineFrame value) {
          return set(10, value);
        }

        public Builder clearInlineFrame() {
          return clear(10);
        }

        /**
         * Builds the InlineFrame, including any resources already added to it, and stores it at
         * position 10.
         */
        public Builder setInlineFrame(DotsShared.Item.Value.InlineFrame.Builder value) {
          return set(10, value.build());
        }
      }

      /**
       * Single STRING entry at position 0, field number 1.
       */
      public static final class Text extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        };
        private static final Text DEFAULT_INSTANCE = new Text(null);

        private Text(Object[] values) {
          super(FIELDS, values);
        }

        public static Text getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Text getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Text prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Text parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Text parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasValue() {
          return has(0);
        }

        public String getValue() {
          return (String) get(0);
        }

        /**
         * Builder for the one string.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Text, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Text create(Object[] values) {
            return new Text(values);
          }

          @Override
          protected Text defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasValue() {
            return has(0);
          }

          public String getValue() {
            return (String) get(0);
          }

          public Builder setValue(String value) {
            return set(0, value);
          }

          public Builder clearValue() {
            return clear(0);
          }
        }
      }

      /**
       * Reference to another object's alternate format: an object type, a PostFormat, an id string
       * and an int index.
       */
      public static final class AltFormat extends DotsProtoMessage {
        /**
         * Position 0 borrows ObjectIdProto.Type with default APPLICATION, while position 1 uses
         * the nested PostFormat with default TEXT; the numbers at positions 0 to 3 are 3, 1, 2 and
         * 4.
         */
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.enumField(3, false, DotsShared.ObjectIdProto.Type::valueOf, DotsShared.ObjectIdProto.Type.APPLICATION),
            DotsProtoMessage.Field.enumField(1, false, DotsShared.Item.Value.AltFormat.PostFormat::valueOf, DotsShared.Item.Value.AltFormat.PostFormat.TEXT),
            DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
            DotsProtoMessage.Field.scalar(4, DotsProtoMessage.INT32, false),
        };
        private static final AltFormat DEFAULT_INSTANCE = new AltFormat(null);

        private AltFormat(Object[] values) {
          super(FIELDS, values);
        }

        public static AltFormat getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public AltFormat getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(AltFormat prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static AltFormat parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static AltFormat parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasType() {
          return has(0);
        }

        /**
         * The cast targets ObjectIdProto.Type, an enum declared on another message, so adding or
         * renumbering its constants changes this entry's range as well.
         */
        public DotsShared.ObjectIdProto.Type getType() {
          return (DotsShared.ObjectIdProto.Type) get(0);
        }

        public boolean hasFormat() {
          return has(1);
        }

        /**
         * Position 1, field number 1, the nested PostFormat.
         */
        public DotsShared.Item.Value.AltFormat.PostFormat getFormat() {
          return (DotsShared.Item.Value.AltFormat.PostFormat) get(1);
        }

        public boolean hasObjectId() {
          return has(2);
        }

        public String getObjectId() {
          return (String) get(2);
        }

        public boolean hasIndex() {
          return has(3);
        }

        /**
         * Position 3, INT32 field number 4, unboxed from Integer.
         */
        public int getIndex() {
          return (Integer) get(3);
        }

        /**
         * Builder over the four positions.
         */
        public static final class Builder extends DotsProtoMessage.Builder<AltFormat, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected AltFormat create(Object[] values) {
            return new AltFormat(values);
          }

          @Override
          protected AltFormat defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasType() {
            return has(0);
          }

          public DotsShared.ObjectIdProto.Type getType() {
            return (DotsShared.ObjectIdProto.Type) get(0);
          }

          public Builder setType(DotsShared.ObjectIdProto.Type value) {
            return set(0, value);
          }

          public Builder clearType() {
            return clear(0);
          }

          public boolean hasFormat() {
            return has(1);
          }

          public DotsShared.Item.Value.AltFormat.PostFormat getFormat() {
            return (DotsShared.Item.Value.AltFormat.PostFormat) get(1);
          }

          public Builder setFormat(DotsShared.Item.Value.AltFormat.PostFormat value) {
            return set(1, value);
          }

          public Builder clearFormat() {
            return clear(1);
          }

          public boolean hasObjectId() {
            return has(2);
          }

          public String getObjectId() {
            return (String) get(2);
          }

          public Builder setObjectId(String value) {
            return set(2, value);
          }

          public Builder clearObjectId() {
            return clear(2);
          }

          public boolean hasIndex() {
            return has(3);
          }

          public int getIndex() {
            return (Integer) get(3);
          }

          /**
           * Boxes the int to Integer for position 3.
           */
          public Builder setIndex(int value) {
            return set(3, value);
          }

          public Builder clearIndex() {
            return clear(3);
          }
        }

        /**
         * Post format with TEXT numbered 1 and REPLICA 2; no constant for 0.
         */
        public enum PostFormat implements DotsProtoMessage.NumberedEnum {
          TEXT(1), REPLICA(2);
          private final int number;

          PostFormat(int number) {
            this.number = number;
          }

          @Override
          public int getNumber() {
            return number;
          }

          /** The constant with this number, or null. */
          public static PostFormat valueOf(int number) {
            // valueOf(2) returns REPLICA; valueOf(0) returns null.
            for (PostFormat value : values()) {
              if (value.number == number) {
                return value;
              }
            }
            return null;
          }
        }
      }

      /**
       * Single string at position 0 whose field number is 2, so has(0) and get(0) refer to number
       * 2.
       */
      public static final class Audio extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        };
        private static final Audio DEFAULT_INSTANCE = new Audio(null);

        private Audio(Object[] values) {
          super(FIELDS, values);
        }

        public static Audio getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Audio getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Audio prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Audio parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Audio parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasOriginalUri() {
          return has(0);
        }

        public String getOriginalUri() {
          return (String) get(0);
        }

        /**
         * Builder for the one URI string.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Audio, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Audio create(Object[] values) {
            return new Audio(values);
          }

          @Override
          protected Audio defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasOriginalUri() {
            return has(0);
          }

          public String getOriginalUri() {
            return (String) get(0);
          }

          public Builder setOriginalUri(String value) {
            return set(0, value);
          }

          public Builder clearOriginalUri() {
            return clear(0);
          }
        }
      }

      /**
       * One INT64 value at position 0, field number 1, read back as Long.
       */
      public static final class DateTime extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(1, DotsProtoMessage.INT64, false),
        };
        private static final DateTime DEFAULT_INSTANCE = new DateTime(null);

        private DateTime(Object[] values) {
          super(FIELDS, values);
        }

        public static DateTime getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public DateTime getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(DateTime prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static DateTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static DateTime parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasValue() {
          return has(0);
        }

        /**
         * Cast to Long and unboxed; a null at position 0 would throw NullPointerException.
         */
        public long getValue() {
          return (Long) get(0);
        }

        public static final class Builder extends DotsProtoMessage.Builder<DateTime, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected DateTime create(Object[] values) {
            return new DateTime(values);
          }

          @Override
          protected DateTime defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasValue() {
            return has(0);
          }

          public long getValue() {
            return (Long) get(0);
          }

          /**
           * An int argument widens to long before boxing, so setValue(0) stores Long 0.
           */
          public Builder setValue(long value) {
            return set(0, value);
          }

          public Builder clearValue() {
            return clear(0);
          }
        }
      }

      /**
       * Attachment id plus integer width and height at positions 0 to 2, field numbers 1, 3 and 4;
       * no entry carries number 2.
       */
      public static final class Image extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
            DotsProtoMessage.Field.scalar(3, DotsProtoMessage.INT32, false),
            DotsProtoMessage.Field.scalar(4, DotsProtoMessage.INT32, false),
        };
        private static final Image DEFAULT_INSTANCE = new Image(null);

        private Image(Object[] values) {
          super(FIELDS, values);
        }

        public static Image getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Image getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Image prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Image parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Image parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasAttachmentId() {
          return has(0);
        }

        public String getAttachmentId() {
          return (String) get(0);
        }

        public boolean hasWidth() {
          return has(1);
        }

        /**
         * Position 1, field number 3, cast to Integer.
         */
        public int getWidth() {
          return (Integer) get(1);
        }

        public boolean hasHeight() {
          return has(2);
        }

        /**
         * Position 2, field number 4, cast to Integer.
         */
        public int getHeight() {
          return (Integer) get(2);
        }

        /**
         * Builder over the three positions.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Image, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Image create(Object[] values) {
            return new Image(values);
          }

          @Override
          protected Image defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasAttachmentId() {
            return has(0);
          }

          public String getAttachmentId() {
            return (String) get(0);
          }

          public Builder setAttachmentId(String value) {
            return set(0, value);
          }

          public Builder clearAttachmentId() {
            return clear(0);
          }

          public boolean hasWidth() {
            return has(1);
          }

          public int getWidth() {
            return (Integer) get(1);
          }

          /**
           * Boxes the int to Integer, matching the cast in getWidth.
           */
          public Builder setWidth(int value) {
            return set(1, value);
          }

          public Builder clearWidth() {
            return clear(1);
          }

          public boolean hasHeight() {
            return has(2);
          }

          public int getHeight() {
            return (Integer) get(2);
          }

          public Builder setHeight(int value) {
            return set(2, value);
          }

          public Builder clearHeight() {
            return clear(2);
          }
        }
      }

      /**
       * Two URI strings and a repeated Resource list, with numbers 5, 3 and 4 at positions 0 to 2.
       */
      public static final class InlineFrame extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
            DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
            DotsProtoMessage.Field.message(4, true, DotsShared.Item.Value.InlineFrame.Resource::getDefaultInstance),
        };
        private static final InlineFrame DEFAULT_INSTANCE = new InlineFrame(null);

        private InlineFrame(Object[] values) {
          super(FIELDS, values);
        }

        public static InlineFrame getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public InlineFrame getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(InlineFrame prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static InlineFrame parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static InlineFrame parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasExternalResourceUri() {
          return has(0);
        }

        public String getExternalResourceUri() {
          return (String) get(0);
        }

        public boolean hasMainResourceUri() {
          return has(1);
        }

        public String getMainResourceUri() {
          return (String) get(1);
        }

        /**
         * Position 2, repeated Resource elements read through getList.
         */
        public java.util.List<DotsShared.Item.Value.InlineFrame.Resource> getResourceList() {
          return getList(2);
        }

        public int getResourceCount() {
          return getList(2).size();
        }

        public DotsShared.Item.Value.InlineFrame.Resource getResource(int index) {
          return (DotsShared.Item.Value.InlineFrame.Resource) getList(2).get(index);
        }

        /**
         * Builder with singular setters for the two URIs and list operations for resources.
         */
        public static final class Builder extends DotsProtoMessage.Builder<InlineFrame, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected InlineFrame create(Object[] values) {
            return new InlineFrame(values);
          }

          @Override
          protected InlineFrame defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasExternalResourceUri() {
            return has(0);
          }

          public String getExternalResourceUri() {
            return (String) get(0);
          }

          public Builder setExternalResourceUri(String value) {
            return set(0, value);
          }

          public Builder clearExternalResourceUri() {
            return clear(0);
          }

          public boolean hasMainResourceUri() {
            return has(1);
          }

          public String getMainResourceUri() {
            return (String) get(1);
          }

          public Builder setMainResourceUri(String value) {
            return set(1, value);
          }

          public Builder clearMainResourceUri() {
            return clear(1);
          }

          public java.util.List<DotsShared.Item.Value.InlineFrame.Resource> getResourceList() {
            return getList(2);
          }

          public int getResourceCount() {
            return getList(2).size();
          }

          public DotsShared.Item.Value.InlineFrame.Resource getResource(int index) {
            return (DotsShared.Item.Value.InlineFrame.Resource) getList(2).get(index);
          }

          /**
           * Appends a built Resource to position 2.
           */
          public Builder addResource(DotsShared.Item.Value.InlineFrame.Resource value) {
            return add(2, value);
          }

          public Builder setResource(int index, DotsShared.Item.Value.InlineFrame.Resource value) {
            return set(2, index, value);
          }

          public Builder addAllResource(Iterable<? extends DotsShared.Item.Value.InlineFrame.Resource> values) {
            return addAll(2, values);
          }

          public Builder clearResource() {
            return clear(2);
          }

          public Builder removeResource(int index) {
            return remove(2, index);
          }

          /**
           * Builds the Resource now and appends the result.
           */
          public Builder addResource(DotsShared.Item.Value.InlineFrame.Resource.Builder value) {
            return add(2, value.build());
          }
        }

        /**
         * URI and attachment id pair at positions 0 and 1, numbers 1 and 2; it is the element type
         * of InlineFrame's repeated position 2.
         */
        public static final class Resource extends DotsProtoMessage {
          private static final DotsProtoMessage.Field[] FIELDS = {
              DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
              DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
          };
          private static final Resource DEFAULT_INSTANCE = new Resource(null);

          private Resource(Object[] values) {
            super(FIELDS, values);
          }

          public static Resource getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          @Override
          public Resource getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
          }

          public static Builder newBuilder() {
            return new Builder();
          }

          public static Builder newBuilder(Resource prototype) {
            return new Builder().mergeFrom(prototype);
          }

          @Override
          public Builder newBuilderForType() {
            return newBuilder();
          }

          @Override
          public Builder toBuilder() {
            return newBuilder(this);
          }

          public static Resource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return newBuilder().mergeFrom(data).build();
          }

          public static Resource parseFrom(InputStream input) throws IOException {
            return newBuilder().mergeFrom(input).build();
          }

          public boolean hasUri() {
            return has(0);
          }

          public String getUri() {
            return (String) get(0);
          }

          public boolean hasAttachmentId() {
            return has(1);
          }

          public String getAttachmentId() {
            return (String) get(1);
          }

          /**
           * Builder for one resource.
           */
          public static final class Builder extends DotsProtoMessage.Builder<Resource, Builder> {
            private Builder() {
              super(FIELDS);
            }

            @Override
            protected Resource create(Object[] values) {
              return new Resource(values);
            }

            @Override
            protected Resource defaultInstance() {
              return DEFAULT_INSTANCE;
            }

            public boolean hasUri() {
              return has(0);
            }

            public String getUri() {
              return (String) get(0);
            }

            public Builder setUri(String value) {
              return set(0, value);
            }

            public Builder clearUri() {
              return clear(0);
            }

            public boolean hasAttachmentId() {
              return has(1);
            }

            public String getAttachmentId() {
              return (String) get(1);
            }

            public Builder setAttachmentId(String value) {
              return set(1, value);
            }

            public Builder clearAttachmentId() {
              return clear(1);
            }
          }
        }
      }

      /**
       * Address string at position 0 with field number 3, then latitude and longitude as DOUBLE at
       * positions 1 and 2 with numbers 1 and 2.
       */
      public static final class Location extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
            DotsProtoMessage.Field.scalar(1, DotsProtoMessage.DOUBLE, false),
            DotsProtoMessage.Field.scalar(2, DotsProtoMessage.DOUBLE, false),
        };
        private static final Location DEFAULT_INSTANCE = new Location(null);

        private Location(Object[] values) {
          super(FIELDS, values);
        }

        public static Location getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Location getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Location prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Location parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Location parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasAddress() {
          return has(0);
        }

        public String getAddress() {
          return (String) get(0);
        }

        public boolean hasLatitude() {
          return has(1);
        }

        /**
         * Cast to Double and unboxed; the DOUBLE kind in FIELDS and the double parameter of
         * setLatitude keep the stored type consistent.
         */
        public double getLatitude() {
          return (Double) get(1);
        }

        public boolean hasLongitude() {
          return has(2);
        }

        public double getLongitude() {
          return (Double) get(2);
        }

        /**
         * Builder over the three positions.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Location, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Location create(Object[] values) {
            return new Location(values);
          }

          @Override
          protected Location defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasAddress() {
            return has(0);
          }

          public String getAddress() {
            return (String) get(0);
          }

          public Builder setAddress(String value) {
            return set(0, value);
          }

          public Builder clearAddress() {
            return clear(0);
          }

          public boolean hasLatitude() {
            return has(1);
          }

          public double getLatitude() {
            return (Double) get(1);
          }

          /**
           * A float or int argument widens to double before boxing, so setLatitude(45) stores
           * Double 45.0.
           */
          public Builder setLatitude(double value) {
            return set(1, value);
          }

          public Builder clearLatitude() {
            return clear(1);
          }

          public boolean hasLongitude() {
            return has(2);
          }

          public double getLongitude() {
            return (Double) get(2);
          }

          public Builder setLongitude(double value) {
            return set(2, value);
          }

          public Builder clearLongitude() {
            return clear(2);
          }
        }
      }

      /**
       * Portrait and landscape bodies of type DotsNativeBody.NativeBody, a type from outside
       * DotsShared, at positions 0 and 1 with numbers 1 and 2.
       */
      public static final class NativeBodies extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.message(1, false, DotsNativeBody.NativeBody::getDefaultInstance),
            DotsProtoMessage.Field.message(2, false, DotsNativeBody.NativeBody::getDefaultInstance),
        };
        private static final NativeBodies DEFAULT_INSTANCE = new NativeBodies(null);

        private NativeBodies(Object[] values) {
          super(FIELDS, values);
        }

        public static NativeBodies getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public NativeBodies getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(NativeBodies prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static NativeBodies parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static NativeBodies parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasPortraitNativeBody() {
          return has(0);
        }

        /**
         * Position 0, cast to DotsNativeBody.NativeBody.
         */
        public DotsNativeBody.NativeBody getPortraitNativeBody() {
          return (DotsNativeBody.NativeBody) get(0);
        }

        public boolean hasLandscapeNativeBody() {
          return has(1);
        }

        public DotsNativeBody.NativeBody getLandscapeNativeBody() {
          return (DotsNativeBody.NativeBody) get(1);
        }

        /**
         * Builder over the two positions.
         */
        public static final class Builder extends DotsProtoMessage.Builder<NativeBodies, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected NativeBodies create(Object[] values) {
            return new NativeBodies(values);
          }

          @Override
          protected NativeBodies defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasPortraitNativeBody() {
            return has(0);
          }

          public DotsNativeBody.NativeBody getPortraitNativeBody() {
            return (DotsNativeBody.NativeBody) get(0);
          }

          public Builder setPortraitNativeBody(DotsNativeBody.NativeBody value) {
            return set(0, value);
          }

          public Builder clearPortraitNativeBody() {
            return clear(0);
          }

          /**
           * Builds the NativeBody now and stores the built message at position 0.
           */
          public Builder setPortraitNativeBody(DotsNativeBody.NativeBody.Builder value) {
            return set(0, value.build());
          }

          public boolean hasLandscapeNativeBody() {
            return has(1);
          }

          public DotsNativeBody.NativeBody getLandscapeNativeBody() {
            return (DotsNativeBody.NativeBody) get(1);
          }

          public Builder setLandscapeNativeBody(DotsNativeBody.NativeBody value) {
            return set(1, value);
          }

          public Builder clearLandscapeNativeBody() {
            return clear(1);
          }

          public Builder setLandscapeNativeBody(DotsNativeBody.NativeBody.Builder value) {
            return set(1, value.build());
          }
        }
      }

      /**
       * Like Audio, a single string at position 0 whose field number is 2.
       */
      public static final class StreamingVideo extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        };
        private static final StreamingVideo DEFAULT_INSTANCE = new StreamingVideo(null);

        private StreamingVideo(Object[] values) {
          super(FIELDS, values);
        }

        public static StreamingVideo getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public StreamingVideo getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(StreamingVideo prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static StreamingVideo parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static StreamingVideo parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasOriginalUri() {
          return has(0);
        }

        public String getOriginalUri() {
          return (String) get(0);
        }

        /**
         * Builder for the one URI string.
         */
        public static final class Builder extends DotsProtoMessage.Builder<StreamingVideo, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected StreamingVideo create(Object[] values) {
            return new StreamingVideo(values);
          }

          @Override
          protected StreamingVideo defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasOriginalUri() {
            return has(0);
          }

          public String getOriginalUri() {
            return (String) get(0);
          }

          public Builder setOriginalUri(String value) {
            return set(0, value);
          }

          public Builder clearOriginalUri() {
            return clear(0);
          }
        }
      }

      /**
       * Single href string at position 0, field number 1.
       */
      public static final class Url extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        };
        private static final Url DEFAULT_INSTANCE = new Url(null);

        private Url(Object[] values) {
          super(FIELDS, values);
        }

        public static Url getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Url getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Url prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Url parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Url parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasHref() {
          return has(0);
        }

        public String getHref() {
          return (String) get(0);
        }

        /**
         * Builder for the href.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Url, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Url create(Object[] values) {
            return new Url(values);
          }

          @Override
          protected Url defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasHref() {
            return has(0);
          }

          public String getHref() {
            return (String) get(0);
          }

          public Builder setHref(String value) {
            return set(0, value);
          }

          public Builder clearHref() {
            return clear(0);
          }
        }
      }

      /**
       * Single service id string at position 0, field number 2.
       */
      public static final class Video extends DotsProtoMessage {
        private static final DotsProtoMessage.Field[] FIELDS = {
            DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        };
        private static final Video DEFAULT_INSTANCE = new Video(null);

        private Video(Object[] values) {
          super(FIELDS, values);
        }

        public static Video getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public Video getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
          return new Builder();
        }

        public static Builder newBuilder(Video prototype) {
          return new Builder().mergeFrom(prototype);
        }

        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }

        @Override
        public Builder toBuilder() {
          return newBuilder(this);
        }

        public static Video parseFrom(byte[] data) throws InvalidProtocolBufferException {
          return newBuilder().mergeFrom(data).build();
        }

        public static Video parseFrom(InputStream input) throws IOException {
          return newBuilder().mergeFrom(input).build();
        }

        public boolean hasServiceId() {
          return has(0);
        }

        public String getServiceId() {
          return (String) get(0);
        }

        /**
         * Builder for the service id.
         */
        public static final class Builder extends DotsProtoMessage.Builder<Video, Builder> {
          private Builder() {
            super(FIELDS);
          }

          @Override
          protected Video create(Object[] values) {
            return new Video(values);
          }

          @Override
          protected Video defaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public boolean hasServiceId() {
            return has(0);
          }

          public String getServiceId() {
            return (String) get(0);
          }

          public Builder setServiceId(String value) {
            return set(0, value);
          }

          public Builder clearServiceId() {
            return clear(0);
          }
        }
      }
    }
  }

  /**
   * Message with an empty FIELDS table; its only content is the nested Subscription type and that
   * type's enum.
   */
  public static final class Library extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
    };
    private static final Library DEFAULT_INSTANCE = new Library(null);

    private Library(Object[] values) {
      super(FIELDS, values);
    }

    public static Library getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Library getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Library prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Library parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Library parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public static final class Builder extends DotsProtoMessage.Builder<Library, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Library create(Object[] values) {
        return new Library(values);
      }

      @Override
      protected Library defaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }

    /**
     * Subscription with a family id string at position 0 and a DataCollectionChoice at position 1,
     * field number 3.
     */
    public static final class Subscription extends DotsProtoMessage {
      /**
       * The enum entry names NONE, number 0, as its default constant.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.enumField(3, false, DotsShared.Library.Subscription.DataCollectionChoice::valueOf, DotsShared.Library.Subscription.DataCollectionChoice.NONE),
      };
      private static final Subscription DEFAULT_INSTANCE = new Subscription(null);

      private Subscription(Object[] values) {
        super(FIELDS, values);
      }

      public static Subscription getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Subscription getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(Subscription prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static Subscription parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static Subscription parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasAppFamilyId() {
        return has(0);
      }

      public String getAppFamilyId() {
        return (String) get(0);
      }

      public boolean hasDataCollectionChoice() {
        return has(1);
      }

      /**
       * Casts position 1 to the nested DataCollectionChoice.
       */
      public DotsShared.Library.Subscription.DataCollectionChoice getDataCollectionChoice() {
        return (DotsShared.Library.Subscription.DataCollectionChoice) get(1);
      }

      /**
       * Builder over the two positions.
       */
      public static final class Builder extends DotsProtoMessage.Builder<Subscription, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected Subscription create(Object[] values) {
          return new Subscription(values);
        }

        @Override
        protected Subscription defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAppFamilyId() {
          return has(0);
        }

        public String getAppFamilyId() {
          return (String) get(0);
        }

        public Builder setAppFamilyId(String value) {
          return set(0, value);
        }

        public Builder clearAppFamilyId() {
          return clear(0);
        }

        public boolean hasDataCollectionChoice() {
          return has(1);
        }

        public DotsShared.Library.Subscription.DataCollectionChoice getDataCollectionChoice() {
          return (DotsShared.Library.Subscription.DataCollectionChoice) get(1);
        }

        /**
         * Takes a constant; USER_ACCEPT stores number 1 and USER_DECLINE number 2.
         */
        public Builder setDataCollectionChoice(DotsShared.Library.Subscription.DataCollectionChoice value) {
          return set(1, value);
        }

        public Builder clearDataCollectionChoice() {
          return clear(1);
        }
      }

      /**
       * Choice enum with NONE 0, USER_ACCEPT 1 and USER_DECLINE 2; ordinals and numbers coincide.
       */
      public enum DataCollectionChoice implements DotsProtoMessage.NumberedEnum {
        NONE(0), USER_ACCEPT(1), USER_DECLINE(2);
        private final int number;

        DataCollectionChoice(int number) {
          this.number = number;
        }

        @Override
        public int getNumber() {
          return number;
        }

        /** The constant with this number, or null. */
        public static DataCollectionChoice valueOf(int number) {
          // valueOf(2) returns USER_DECLINE on the third comparison; valueOf(3) returns null.
          for (DataCollectionChoice value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          return null;
        }
      }
    }
  }

  /**
   * Wraps one MarketNode root at position 0, field number 2; the rest of the document is reached
   * through that node's child list.
   */
  public static final class MarketDocument extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(2, false, DotsShared.MarketDocument.MarketNode::getDefaultInstance),
    };
    private static final MarketDocument DEFAULT_INSTANCE = new MarketDocument(null);

    private MarketDocument(Object[] values) {
      super(FIELDS, values);
    }

    public static MarketDocument getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MarketDocument getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(MarketDocument prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static MarketDocument parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static MarketDocument parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasRoot() {
      return has(0);
    }

    /**
     * Position 0, cast to MarketNode.
     */
    public DotsShared.MarketDocument.MarketNode getRoot() {
      return (DotsShared.MarketDocument.MarketNode) get(0);
    }

    /**
     * Builder with a single root position.
     */
    public static final class Builder extends DotsProtoMessage.Builder<MarketDocument, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected MarketDocument create(Object[] values) {
        return new MarketDocument(values);
      }

      @Override
      protected MarketDocument defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasRoot() {
        return has(0);
      }

      public DotsShared.MarketDocument.MarketNode getRoot() {
        return (DotsShared.MarketDocument.MarketNode) get(0);
      }

      public Builder setRoot(DotsShared.MarketDocument.MarketNode value) {
        return set(0, value);
      }

      public Builder clearRoot() {
        return clear(0);
      }

      /**
       * Builds the root from the given builder now; children already added to that builder are
       * part of the built root.
       */
      public Builder setRoot(DotsShared.MarketDocument.MarketNode.Builder value) {
        return set(0, value.build());
      }
    }

    /**
     * Tree node: one node's own fields plus a repeated list of child nodes of this same type.
     */
    public static final class MarketNode extends DotsProtoMessage {
      /**
       * Twelve entries: an enum, six strings, an INT64 price, a FLOAT rating, two BOOL flags, and
       * at position 11 a repeated list of MarketNode with field number 2. That last entry refers
       * to this very class through MarketNode::getDefaultInstance; the reference is created but
       * not called while FIELDS is built, so it does not need DEFAULT_INSTANCE yet.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.enumField(1, false, DotsShared.MarketDocument.MarketNode.Type::valueOf, DotsShared.MarketDocument.MarketNode.Type.LIST_CONTAINER),
          DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(10, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(7, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(13, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(8, DotsProtoMessage.INT64, false),
          DotsProtoMessage.Field.scalar(11, DotsProtoMessage.FLOAT, false),
          DotsProtoMessage.Field.scalar(12, DotsProtoMessage.BOOL, false),
          DotsProtoMessage.Field.scalar(9, DotsProtoMessage.BOOL, false),
          DotsProtoMessage.Field.message(2, true, DotsShared.MarketDocument.MarketNode::getDefaultInstance),
      };
      /**
       * Assigned after FIELDS, so by the time the self-referencing method reference is first
       * called this default exists.
       */
      private static final MarketNode DEFAULT_INSTANCE = new MarketNode(null);

      private MarketNode(Object[] values) {
        super(FIELDS, values);
      }

      public static MarketNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MarketNode getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(MarketNode prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static MarketNode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static MarketNode parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasType() {
        return has(0);
      }

      /**
       * Position 0, the nested Type enum with default constant LIST_CONTAINER, number 4.
       */
      public DotsShared.MarketDocument.MarketNode.Type getType() {
        return (DotsShared.MarketDocument.MarketNode.Type) get(0);
      }

      public boolean hasBackendDocid() {
        return has(1);
      }

      /**
       * Position 1, field number 5.
       */
      public String getBackendDocid() {
        return (String) get(1);
      }

      public boolean hasDocid() {
        return has(2);
      }

      /**
       * Position 2, field number 4.
       */
      public String getDocid() {
        return (String) get(2);
      }

      public boolean hasStorePath() {
        return has(3);
      }

      public String getStorePath() {
        return (String) get(3);
      }

      public boolean hasThumbnailAttachmentId() {
        return has(4);
      }

      public String getThumbnailAttachmentId() {
        return (String) get(4);
      }

      public boolean hasTitle() {
        return has(5);
      }

      public String getTitle() {
        return (String) get(5);
      }

      public boolean hasInteractiveTitleString() {
        return has(6);
      }

      public String getInteractiveTitleString() {
        return (String) get(6);
      }

      public boolean hasPriceMicros() {
        return has(7);
      }

      /**
       * Position 7, INT64 field number 8, cast to Long.
       */
      public long getPriceMicros() {
        return (Long) get(7);
      }

      public boolean hasFiveStarRating() {
        return has(8);
      }

      /**
       * Position 8, FLOAT field number 11, cast to Float; setFiveStarRating takes a float, so the
       * boxed type agrees with this cast.
       */
      public float getFiveStarRating() {
        return (Float) get(8);
      }

      public boolean hasIsInteractive() {
        return has(9);
      }

      /**
       * Position 9 is field number 12 and position 10 is field number 9; the two BOOL flags sit in
       * the opposite order to their numbers.
       */
      public boolean getIsInteractive() {
        return (Boolean) get(9);
      }

      public boolean hasOnlyShowWhenLibraryIsEmpty() {
        return has(10);
      }

      public boolean getOnlyShowWhenLibraryIsEmpty() {
        return (Boolean) get(10);
      }

      /**
       * Children of this node; each child can hold its own children, so depth is bounded only by
       * what was added or parsed.
       */
      public java.util.List<DotsShared.MarketDocument.MarketNode> getChildList() {
        return getList(11);
      }

      public int getChildCount() {
        return getList(11).size();
      }

      /**
       * Child by list position, from 0 to getChildCount() minus one.
       */
      public DotsShared.MarketDocument.MarketNode getChild(int index) {
        return (DotsShared.MarketDocument.MarketNode) getList(11).get(index);
      }

      /**
       * Builder over the twelve positions, with list operations for the children.
       */
      public static final class Builder extends DotsProtoMessage.Builder<MarketNode, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected MarketNode create(Object[] values) {
          return new MarketNode(values);
        }

        @Override
        protected MarketNode defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasType() {
          return has(0);
        }

        public DotsShared.MarketDocument.MarketNode.Type getType() {
          return (DotsShared.MarketDocument.MarketNode.Type) get(0);
        }

        public Builder setType(DotsShared.MarketDocument.MarketNode.Type value) {
          return set(0, value);
        }

        public Builder clearType() {
          return clear(0);
        }

        public boolean hasBackendDocid() {
          return has(1);
        }

        public String getBackendDocid() {
          return (String) get(1);
        }

        public Builder setBackendDocid(String value) {
          return set(1, value);
        }

        public Builder clearBackendDocid() {
          return clear(1);
        }

        public boolean hasDocid() {
          return has(2);
        }

        public String getDocid() {
          return (String) get(2);
        }

        public Builder setDocid(String value) {
          return set(2, value);
        }

        public Builder clearDocid() {
          return clear(2);
        }

        public boolean hasStorePath() {
          return has(3);
        }

        public String getStorePath() {
          return (String) get(3);
        }

        public Builder setStorePath(String value) {
          return set(3, value);
        }

        public Builder clearStorePath() {
          return clear(3);
        }

        public boolean hasThumbnailAttachmentId() {
          return has(4);
        }

        public String getThumbnailAttachmentId() {
          return (String) get(4);
        }

        public Builder setThumbnailAttachmentId(String value) {
          return set(4, value);
        }

        public Builder clearThumbnailAttachmentId() {
          return clear(4);
        }

        public boolean hasTitle() {
          return has(5);
        }

        public String getTitle() {
          return (String) get(5);
        }

        public Builder setTitle(String value) {
          return set(5, value);
        }

        public Builder clearTitle() {
          return clear(5);
        }

        public boolean hasInteractiveTitleString() {
          return has(6);
        }

        public String getInteractiveTitleString() {
          return (String) get(6);
        }

        public Builder setInteractiveTitleString(String value) {
          return set(6, value);
        }

        public Builder clearInteractiveTitleString() {
          return clear(6);
        }

        public boolean hasPriceMicros() {
          return has(7);
        }

        public long getPriceMicros() {
          return (Long) get(7);
        }

        /**
         * The long boxes to Long, matching the cast in getPriceMicros.
         */
        public Builder setPriceMicros(long value) {
          return set(7, value);
        }

        public Builder clearPriceMicros() {
          return clear(7);
        }

        public boolean hasFiveStarRating() {
          return has(8);
        }

        public float getFiveStarRating() {
          return (Float) get(8);
        }

        /**
         * A double argument does not narrow implicitly, so setFiveStarRating(4.5) does not compile
         * and needs 4.5f.
         */
        public Builder setFiveStarRating(float value) {
          return set(8, value);
        }

        public Builder clearFiveStarRating() {
          return clear(8);
        }

        public boolean hasIsInteractive() {
          return has(9);
        }

        public boolean getIsInteractive() {
          return (Boolean) get(9);
        }

        public Builder setIsInteractive(boolean value) {
          return set(9, value);
        }

        public Builder clearIsInteractive() {
          return clear(9);
        }

        public boolean hasOnlyShowWhenLibraryIsEmpty() {
          return has(10);
        }

        public boolean getOnlyShowWhenLibraryIsEmpty() {
          return (Boolean) get(10);
        }

        public Builder setOnlyShowWhenLibraryIsEmpty(boolean value) {
          return set(10, value);
        }

        public Builder clearOnlyShowWhenLibraryIsEmpty() {
          return clear(10);
        }

        public java.util.List<DotsShared.MarketDocument.MarketNode> getChildList() {
          return getList(11);
        }

        public int getChildCount() {
          return getList(11).size();
        }

        public DotsShared.MarketDocument.MarketNode getChild(int index) {
          return (DotsShared.MarketDocument.MarketNode) getList(11).get(index);
        }

        /**
         * Appends an already built child node to position 11.
         */
        public Builder addChild(DotsShared.MarketDocument.MarketNode value) {
          return add(11, value);
        }

        public Builder setChild(int index, DotsShared.MarketDocument.MarketNode value) {
          return set(11, index, value);
        }

        public Builder addAllChild(Iterable<? extends DotsShared.MarketDocument.MarketNode> values) {
          return addAll(11, values);
        }

        public Builder clearChild() {
          return clear(11);
        }

        public Builder removeChild(int index) {
          return remove(11, index);
        }

        /**
         * Builds the child node now, with whatever grandchildren it holds, and appends the result.
         */
        public Builder addChild(DotsShared.MarketDocument.MarketNode.Builder value) {
          return add(11, value.build());
        }
      }

      /**
       * Node type with numbers LIST_CONTAINER 4, SUBSCRIPTION 2 and ISSUE 3; none of them is 0.
       */
      public enum Type implements DotsProtoMessage.NumberedEnum {
        LIST_CONTAINER(4), SUBSCRIPTION(2), ISSUE(3);
        private final int number;

        Type(int number) {
          this.number = number;
        }

        @Override
        public int getNumber() {
          return number;
        }

        /** The constant with this number, or null. */
        public static Type valueOf(int number) {
          // valueOf(3) returns ISSUE on the third comparison; valueOf(0) and valueOf(1) return
          // null.
          for (Type value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          return null;
        }
      }
    }
  }

  /**
   * Object identifier of a type, a target id, an optional parent id of this same type, two hint
   * flags and a language code.
   */
  public static final class ObjectIdProto extends DotsProtoMessage {
    /**
     * Position 2 holds another ObjectIdProto as the parent, field number 5, so ids form a chain;
     * as with MarketNode, the self-reference is only a method reference while this array is built.
     * The enum at position 0 names APPLICATION, number 0, as its default.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.enumField(1, false, DotsShared.ObjectIdProto.Type::valueOf, DotsShared.ObjectIdProto.Type.APPLICATION),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.message(5, false, DotsShared.ObjectIdProto::getDefaultInstance),
        DotsProtoMessage.Field.scalar(7, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.scalar(8, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
    };
    private static final ObjectIdProto DEFAULT_INSTANCE = new ObjectIdProto(null);

    private ObjectIdProto(Object[] values) {
      super(FIELDS, values);
    }

    public static ObjectIdProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ObjectIdProto getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ObjectIdProto prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static ObjectIdProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ObjectIdProto parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasType() {
      return has(0);
    }

    public DotsShared.ObjectIdProto.Type getType() {
      // Position 0, cast to ObjectIdProto.Type, the enum AltFormat also uses.
      return (DotsShared.ObjectIdProto.Type) get(0);
    }

    public boolean hasTargetId() {
      return has(1);
    }

    public String getTargetId() {
      return (String) get(1);
    }

    public boolean hasParentId() {
      return has(2);
    }

    /**
     * Position 2, the parent id; a chain is walked by calling getParentId on each result while
     * hasParentId holds.
     */
    public DotsShared.ObjectIdProto getParentId() {
      return (DotsShared.ObjectIdProto) get(2);
    }

    public boolean hasPreferOriginalTransformationHint() {
      return has(3);
    }

    /**
     * Positions 3 and 4 are BOOL entries with field numbers 7 and 8.
     */
    public boolean getPreferOriginalTransformationHint() {
      return (Boolean) get(3);
    }

    public boolean hasPreferZoomTransformationHint() {
      return has(4);
    }

    public boolean getPreferZoomTransformationHint() {
      return (Boolean) get(4);
    }

    public boolean hasLanguageCode() {
      return has(5);
    }

    /**
     * Position 5 is field number 6, placed after numbers 7 and 8 in FIELDS.
     */
    public String getLanguageCode() {
      return (String) get(5);
    }

    /**
     * Builder over the six positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ObjectIdProto, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ObjectIdProto create(Object[] values) {
        return new ObjectIdProto(values);
      }

      @Override
      protected ObjectIdProto defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasType() {
        return has(0);
      }

      public DotsShared.ObjectIdProto.Type getType() {
        return (DotsShared.ObjectIdProto.Type) get(0);
      }

      public Builder setType(DotsShared.ObjectIdProto.Type value) {
        return set(0, value);
      }

      public Builder clearType() {
        return clear(0);
      }

      public boolean hasTargetId() {
        return has(1);
      }

      public String getTargetId() {
        return (String) get(1);
      }

      public Builder setTargetId(String value) {
        return set(1, value);
      }

      public Builder clearTargetId() {
        return clear(1);
      }

      public boolean hasParentId() {
        return has(2);
      }

      public DotsShared.ObjectIdProto getParentId() {
        return (DotsShared.ObjectIdProto) get(2);
      }

      /**
       * Chains are assembled bottom-up: the parent must already be a built ObjectIdProto, or a
       * builder passed to the overload below.
       */
      public Builder setParentId(DotsShared.ObjectIdProto value) {
        return set(2, value);
      }

      public Builder clearParentId() {
        return clear(2);
      }

      /**
       * Builds the parent now, including its own parent if set, and stores the result at position
       * 2.
       */
      public Builder setParentId(DotsShared.ObjectIdProto.Builder value) {
        return set(2, value.build());
      }

      public boolean hasPreferOriginalTransformationHint() {
        return has(3);
      }

      public boolean getPreferOriginalTransformationHint() {
        return (Boolean) get(3);
      }

      public Builder setPreferOriginalTransformationHint(boolean value) {
        return set(3, value);
      }

      public Builder clearPreferOriginalTransformationHint() {
        return clear(3);
      }

      public boolean hasPreferZoomTransformationHint() {
        return has(4);
      }

      public boolean getPreferZoomTransformationHint() {
        return (Boolean) get(4);
      }

      public Builder setPreferZoomTransformationHint(boolean value) {
        return set(4, value);
      }

      public Builder clearPreferZoomTransformationHint() {
        return clear(4);
      }

      public boolean hasLanguageCode() {
        return has(5);
      }

      public String getLanguageCode() {
        return (String) get(5);
      }

      public Builder setLanguageCode(String value) {
        return set(5, value);
      }

      public Builder clearLanguageCode() {
        return clear(5);
      }
    }

    /**
     * Object type with numbers APPLICATION 0, APP_FAMILY 10, SECTION 4 and POST 2.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      APPLICATION(0), APP_FAMILY(10), SECTION(4), POST(2);
      private final int number;

      Type(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static Type valueOf(int number) {
        // valueOf(10) returns APP_FAMILY on the second comparison; valueOf(1) matches nothing and
        // returns null.
        for (Type value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }

  /**
   * One string at position 0 with field number 3.
   */
  public static final class NativeBodySummary extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
    };
    private static final NativeBodySummary DEFAULT_INSTANCE = new NativeBodySummary(null);

    private NativeBodySummary(Object[] values) {
      super(FIELDS, values);
    }

    public static NativeBodySummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public NativeBodySummary getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(NativeBodySummary prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static NativeBodySummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static NativeBodySummary parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasNativeBodyVersion() {
      return has(0);
    }

    public String getNativeBodyVersion() {
      return (String) get(0);
    }

    /**
     * Builder for the one string.
     */
    public static final class Builder extends DotsProtoMessage.Builder<NativeBodySummary, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected NativeBodySummary create(Object[] values) {
        return new NativeBodySummary(values);
      }

      @Override
      protected NativeBodySummary defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasNativeBodyVersion() {
        return has(0);
      }

      public String getNativeBodyVersion() {
        return (String) get(0);
      }

      public Builder setNativeBodyVersion(String value) {
        return set(0, value);
      }

      public Builder clearNativeBodyVersion() {
        return clear(0);
      }
    }
  }

  /**
   * Post with three id strings, a repeated list of Item, a DisplayTemplate and a PostSummary.
   */
  public static final class Post extends DotsProtoMessage {
    /**
     * Positions 0 to 5 carry field numbers 1, 2, 7, 8, 9 and 12; position 3 is the repeated Item
     * list. PostSummary is declared further down this file, which is fine because only a method
     * reference names it here.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(7, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.message(8, true, DotsShared.Item::getDefaultInstance),
        DotsProtoMessage.Field.message(9, false, DotsShared.DisplayTemplate::getDefaultInstance),
        DotsProtoMessage.Field.message(12, false, DotsShared.PostSummary::getDefaultInstance),
    };
    private static final Post DEFAULT_INSTANCE = new Post(null);

    private Post(Object[] values) {
      super(FIELDS, values);
    }

    public static Post getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Post getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Post prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Post parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Post parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasPostId() {
      return has(0);
    }

    public String getPostId() {
      return (String) get(0);
    }

    public boolean hasAppId() {
      return has(1);
    }

    public String getAppId() {
      return (String) get(1);
    }

    public boolean hasSectionId() {
      return has(2);
    }

    /**
     * Position 2, field number 7.
     */
    public String getSectionId() {
      return (String) get(2);
    }

    /**
     * Position 3, repeated Item elements, field number 8.
     */
    public java.util.List<DotsShared.Item> getItemList() {
      return getList(3);
    }

    public int getItemCount() {
      return getList(3).size();
    }

    public DotsShared.Item getItem(int index) {
      return (DotsShared.Item) getList(3).get(index);
    }

    public boolean hasPostTemplate() {
      return has(4);
    }

    public DotsShared.DisplayTemplate getPostTemplate() {
      return (DotsShared.DisplayTemplate) get(4);
    }

    public boolean hasSummary() {
      return has(5);
    }

    /**
     * Position 5, field number 12, a PostSummary message.
     */
    public DotsShared.PostSummary getSummary() {
      return (DotsShared.PostSummary) get(5);
    }

    /**
     * Builder with singular setters, item list operations and nested-builder setters.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Post, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Post create(Object[] values) {
        return new Post(values);
      }

      @Override
      protected Post defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasPostId() {
        return has(0);
      }

      public String getPostId() {
        return (String) get(0);
      }

      public Builder setPostId(String value) {
        return set(0, value);
      }

      public Builder clearPostId() {
        return clear(0);
      }

      public boolean hasAppId() {
        return has(1);
      }

      public String getAppId() {
        return (String) get(1);
      }

      public Builder setAppId(String value) {
        return set(1, value);
      }

      public Builder clearAppId() {
        return clear(1);
      }

      public boolean hasSectionId() {
        return has(2);
      }

      public String getSectionId() {
        return (String) get(2);
      }

      public Builder setSectionId(String value) {
        return set(2, value);
      }

      public Builder clearSectionId() {
        return clear(2);
      }

      public java.util.List<DotsShared.Item> getItemList() {
        return getList(3);
      }

      public int getItemCount() {
        return getList(3).size();
      }

      public DotsShared.Item getItem(int index) {
        return (DotsShared.Item) getList(3).get(index);
      }

      /**
       * Appends a built Item to position 3.
       */
      public Builder addItem(DotsShared.Item value) {
        return add(3, value);
      }

      public Builder setItem(int index, DotsShared.Item value) {
        return set(3, index, value);
      }

      public Builder addAllItem(Iterable<? extends DotsShared.Item> values) {
        return addAll(3, values);
      }

      public Builder clearItem() {
        return clear(3);
      }

      public Builder removeItem(int index) {
        return remove(3, index);
      }

      /**
       * Builds the Item now and appends the result.
       */
      public Builder addItem(DotsShared.Item.Builder value) {
        return add(3, value.build());
      }

      public boolean hasPostTemplate() {
        return has(4);
      }

      public DotsShared.DisplayTemplate getPostTemplate() {
        return (DotsShared.DisplayTemplate) get(4);
      }

      public Builder setPostTemplate(DotsShared.DisplayTemplate value) {
        return set(4, value);
      }

      public Builder clearPostTemplate() {
        return clear(4);
      }

      public Builder setPostTemplate(DotsShared.DisplayTemplate.Builder value) {
        return set(4, value.build());
      }

      public boolean hasSummary() {
        return has(5);
      }

      public DotsShared.PostSummary getSummary() {
        return (DotsShared.PostSummary) get(5);
      }

      public Builder setSummary(DotsShared.PostSummary value) {
        return set(5, value);
      }

      public Builder clearSummary() {
        return clear(5);
      }

      /**
       * Builds the PostSummary now and stores it at position 5.
       */
      public Builder setSummary(DotsShared.PostSummary.Builder value) {
        return set(5, value.build());
      }
    }
  }

  /**
   * Groups an Application, a Section and a Form at positions 0 to 2 with field numbers 8, 1 and 2.
   */
  public static final class PostPreviewContext extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(8, false, DotsShared.Application::getDefaultInstance),
        DotsProtoMessage.Field.message(1, false, DotsShared.Section::getDefaultInstance),
        DotsProtoMessage.Field.message(2, false, DotsShared.Form::getDefaultInstance),
    };
    private static final PostPreviewContext DEFAULT_INSTANCE = new PostPreviewContext(null);

    private PostPreviewContext(Object[] values) {
      super(FIELDS, values);
    }

    public static PostPreviewContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PostPreviewContext getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(PostPreviewContext prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static PostPreviewContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static PostPreviewContext parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasApplication() {
      return has(0);
    }

    public DotsShared.Application getApplication() {
      return (DotsShared.Application) get(0);
    }

    public boolean hasSection() {
      return has(1);
    }

    public DotsShared.Section getSection() {
      return (DotsShared.Section) get(1);
    }

    public boolean hasSectionForm() {
      return has(2);
    }

    /**
     * Named sectionForm although its type is plain Form, at position 2.
     */
    public DotsShared.Form getSectionForm() {
      return (DotsShared.Form) get(2);
    }

    /**
     * Builder over the three message positions, each with a nested-builder overload.
     */
    public static final class Builder extends DotsProtoMessage.Builder<PostPreviewContext, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected PostPreviewContext create(Object[] values) {
        return new PostPreviewContext(values);
      }

      @Override
      protected PostPreviewContext defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasApplication() {
        return has(0);
      }

      public DotsShared.Application getApplication() {
        return (DotsShared.Application) get(0);
      }

      public Builder setApplication(DotsShared.Application value) {
        return set(0, value);
      }

      public Builder clearApplication() {
        return clear(0);
      }

      public Builder setApplication(DotsShared.Application.Builder value) {
        return set(0, value.build());
      }

      public boolean hasSection() {
        return has(1);
      }

      public DotsShared.Section getSection() {
        return (DotsShared.Section) get(1);
      }

      public Builder setSection(DotsShared.Section value) {
        return set(1, value);
      }

      public Builder clearSection() {
        return clear(1);
      }

      public Builder setSection(DotsShared.Section.Builder value) {
        return set(1, value.build());
      }

      public boolean hasSectionForm() {
        return has(2);
      }

      public DotsShared.Form getSectionForm() {
        return (DotsShared.Form) get(2);
      }

      public Builder setSectionForm(DotsShared.Form value) {
        return set(2, value);
      }

      public Builder clearSectionForm() {
        return clear(2);
      }

      public Builder setSectionForm(DotsShared.Form.Builder value) {
        return set(2, value.build());
      }
    }
  }

  /**
   * A Post and a PostPreviewContext at positions 0 and 1, field numbers 1 and 4.
   */
  public static final class PostResult extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, false, DotsShared.Post::getDefaultInstance),
        DotsProtoMessage.Field.message(4, false, DotsShared.PostPreviewContext::getDefaultInstance),
    };
    private static final PostResult DEFAULT_INSTANCE = new PostResult(null);

    private PostResult(Object[] values) {
      super(FIELDS, values);
    }

    public static PostResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PostResult getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(PostResult prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static PostResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static PostResult parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasPost() {
      return has(0);
    }

    public DotsShared.Post getPost() {
      return (DotsShared.Post) get(0);
    }

    public boolean hasPreviewContext() {
      return has(1);
    }

    public DotsShared.PostPreviewContext getPreviewContext() {
      return (DotsShared.PostPreviewContext) get(1);
    }

    /**
     * Builder for the pair.
     */
    public static final class Builder extends DotsProtoMessage.Builder<PostResult, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected PostResult create(Object[] values) {
        return new PostResult(values);
      }

      @Override
      protected PostResult defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasPost() {
        return has(0);
      }

      public DotsShared.Post getPost() {
        return (DotsShared.Post) get(0);
      }

      public Builder setPost(DotsShared.Post value) {
        return set(0, value);
      }

      public Builder clearPost() {
        return clear(0);
      }

      public Builder setPost(DotsShared.Post.Builder value) {
        return set(0, value.build());
      }

      public boolean hasPreviewContext() {
        return has(1);
      }

      public DotsShared.PostPreviewContext getPreviewContext() {
        return (DotsShared.PostPreviewContext) get(1);
      }

      public Builder setPreviewContext(DotsShared.PostPreviewContext value) {
        return set(1, value);
      }

      public Builder clearPreviewContext() {
        return clear(1);
      }

      public Builder setPreviewContext(DotsShared.PostPreviewContext.Builder value) {
        return set(1, value.build());
      }
    }
  }

  /**
   * Post summary of ids, title, abstract, a timestamp-like INT64, an image, a NativeBodySummary,
   * an int hint, a section type and a share URL.
   */
  public static final class PostSummary extends DotsProtoMessage {
    /**
     * Twelve entries with numbers 1, 3, 30, 2, 4, 6, 16, 7, 26, 21, 18 and 10: getShareUrl reads
     * position 11, field number 10, and getSectionType reads position 10, field number 18. The
     * image reuses Item.Value.Image and the section type reuses Section.SectionType with default
     * NEWS.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(30, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(16, DotsProtoMessage.INT64, false),
        DotsProtoMessage.Field.message(7, false, DotsShared.Item.Value.Image::getDefaultInstance),
        DotsProtoMessage.Field.message(26, false, DotsShared.NativeBodySummary::getDefaultInstance),
        DotsProtoMessage.Field.scalar(21, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.enumField(18, false, DotsShared.Section.SectionType::valueOf, DotsShared.Section.SectionType.NEWS),
        DotsProtoMessage.Field.scalar(10, DotsProtoMessage.STRING, false),
    };
    private static final PostSummary DEFAULT_INSTANCE = new PostSummary(null);

    private PostSummary(Object[] values) {
      super(FIELDS, values);
    }

    public static PostSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PostSummary getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(PostSummary prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static PostSummary parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static PostSummary parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasPostId() {
      return has(0);
    }

    public String getPostId() {
      return (String) get(0);
    }

    public boolean hasAppId() {
      return has(1);
    }

    public String getAppId() {
      return (String) get(1);
    }

    public boolean hasAppFamilyId() {
      return has(2);
    }

    /**
     * Position 2, field number 30, the largest number in this message.
     */
    public String getAppFamilyId() {
      return (String) get(2);
    }

    public boolean hasSectionId() {
      return has(3);
    }

    public String getSectionId() {
      return (String) get(3);
    }

    public boolean hasTitle() {
      return has(4);
    }

    public String getTitle() {
      return (String) get(4);
    }

    public boolean hasAbstract() {
      return has(5);
    }

    public String getAbstract() {
      return (String) get(5);
    }

    public boolean hasExternalCreated() {
      return has(6);
    }

    /**
     * Position 6, INT64 field number 16, cast to Long.
     */
    public long getExternalCreated() {
      return (Long) get(6);
    }

    public boolean hasPrimaryImage() {
      return has(7);
    }

    /**
     * Position 7, field number 7, typed as Item.Value.Image.
     */
    public DotsShared.Item.Value.Image getPrimaryImage() {
      return (DotsShared.Item.Value.Image) get(7);
    }

    public boolean hasNativeBodySummary() {
      return has(8);
    }

    public DotsShared.NativeBodySummary getNativeBodySummary() {
      return (DotsShared.NativeBodySummary) get(8);
    }

    public boolean hasRenderingHint() {
      return has(9);
    }

    /**
     * Position 9, INT32 field number 21, cast to Integer.
     */
    public int getRenderingHint() {
      return (Integer) get(9);
    }

    public boolean hasSectionType() {
      return has(10);
    }

    /**
     * Position 10, cast to Section.SectionType.
     */
    public DotsShared.Section.SectionType getSectionType() {
      return (DotsShared.Section.SectionType) get(10);
    }

    public boolean hasShareUrl() {
      return has(11);
    }

    public String getShareUrl() {
      return (String) get(11);
    }

    /**
     * Builder over the twelve positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<PostSummary, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected PostSummary create(Object[] values) {
        return new PostSummary(values);
      }

      @Override
      protected PostSummary defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasPostId() {
        return has(0);
      }

      public String getPostId() {
        return (String) get(0);
      }

      public Builder setPostId(String value) {
        return set(0, value);
      }

      public Builder clearPostId() {
        return clear(0);
      }

      public boolean hasAppId() {
        return has(1);
      }

      public String getAppId() {
        return (String) get(1);
      }

      public Builder setAppId(String value) {
        return set(1, value);
      }

      public Builder clearAppId() {
        return clear(1);
      }

      public boolean hasAppFamilyId() {
        return has(2);
      }

      public String getAppFamilyId() {
        return (String) get(2);
      }

      public Builder setAppFamilyId(String value) {
        return set(2, value);
      }

      public Builder clearAppFamilyId() {
        return clear(2);
      }

      public boolean hasSectionId() {
        return has(3);
      }

      public String getSectionId() {
        return (String) get(3);
      }

      public Builder setSectionId(String value) {
        return set(3, value);
      }

      public Builder clearSectionId() {
        return clear(3);
      }

      public boolean hasTitle() {
        return has(4);
      }

      public String getTitle() {
        return (String) get(4);
      }

      public Builder setTitle(String value) {
        return set(4, value);
      }

      public Builder clearTitle() {
        return clear(4);
      }

      public boolean hasAbstract() {
        return has(5);
      }

      public String getAbstract() {
        return (String) get(5);
      }

      public Builder setAbstract(String value) {
        return set(5, value);
      }

      public Builder clearAbstract() {
        return clear(5);
      }

      public boolean hasExternalCreated() {
        return has(6);
      }

      public long getExternalCreated() {
        return (Long) get(6);
      }

      /**
       * The long boxes to Long for position 6.
       */
      public Builder setExternalCreated(long value) {
        return set(6, value);
      }

      public Builder clearExternalCreated() {
        return clear(6);
      }

      public boolean hasPrimaryImage() {
        return has(7);
      }

      public DotsShared.Item.Value.Image getPrimaryImage() {
        return (DotsShared.Item.Value.Image) get(7);
      }

      public Builder setPrimaryImage(DotsShared.Item.Value.Image value) {
        return set(7, value);
      }

      public Builder clearPrimaryImage() {
        return clear(7);
      }

      /**
       * Builds the Image now and stores it at position 7.
       */
      public Builder setPrimaryImage(DotsShared.Item.Value.Image.Builder value) {
        return set(7, value.build());
      }

      public boolean hasNativeBodySummary() {
        return has(8);
      }

      public DotsShared.NativeBodySummary getNativeBodySummary() {
        return (DotsShared.NativeBodySummary) get(8);
      }

      public Builder setNativeBodySummary(DotsShared.NativeBodySummary value) {
        return set(8, value);
      }

      public Builder clearNativeBodySummary() {
        return clear(8);
      }

      public Builder setNativeBodySummary(DotsShared.NativeBodySummary.Builder value) {
        return set(8, value.build());
      }

      public boolean hasRenderingHint() {
        return has(9);
      }

      public int getRenderingHint() {
        return (Integer) get(9);
      }

      /**
       * Boxes the int to Integer for position 9.
       */
      public Builder setRenderingHint(int value) {
        return set(9, value);
      }

      public Builder clearRenderingHint() {
        return clear(9);
      }

      public boolean hasSectionType() {
        return has(10);
      }

      public DotsShared.Section.SectionType getSectionType() {
        return (DotsShared.Section.SectionType) get(10);
      }

      public Builder setSectionType(DotsShared.Section.SectionType value) {
        return set(10, value);
      }

      public Builder clearSectionType() {
        return clear(10);
      }

      public boolean hasShareUrl() {
        return has(11);
      }

      public String getShareUrl() {
        return (String) get(11);
      }

      public Builder setShareUrl(String value) {
        return set(11, value);
      }

      public Builder clearShareUrl() {
        return clear(11);
      }
    }
  }

  /**
   * Another message with an empty FIELDS table, like ApplicationSummaryResults; it offers only the
   * common lifecycle methods.
   */
  public static final class PostSummaryResults extends DotsProtoMessage {
    /**
     * Empty rather than null, so the base class always receives a table.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
    };
    private static final PostSummaryResults DEFAULT_INSTANCE = new PostSummaryResults(null);

    private PostSummaryResults(Object[] values) {
      super(FIELDS, values);
    }

    public static PostSummaryResults getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PostSummaryResults getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(PostSummaryResults prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static PostSummaryResults parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static PostSummaryResults parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public static final class Builder extends DotsProtoMessage.Builder<PostSummaryResults, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected PostSummaryResults create(Object[] values) {
        return new PostSummaryResults(values);
      }

      @Override
      protected PostSummaryResults defaultInstance() {
        return DEFAULT_INSTANCE;
      }
    }
  }

  /**
   * Reading position: five strings and a FLOAT page fraction.
   */
  public static final class ReadingPosition extends DotsProtoMessage {
    /**
     * Numbers 1, 3, 2, 4, 6 for the strings and 5 for the FLOAT at position 5; postFormat here is
     * a plain string, not the AltFormat.PostFormat enum.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(5, DotsProtoMessage.FLOAT, false),
    };
    private static final ReadingPosition DEFAULT_INSTANCE = new ReadingPosition(null);

    private ReadingPosition(Object[] values) {
      super(FIELDS, values);
    }

    public static ReadingPosition getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ReadingPosition getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ReadingPosition prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static ReadingPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ReadingPosition parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAppId() {
      return has(0);
    }

    public String getAppId() {
      return (String) get(0);
    }

    public boolean hasPostId() {
      return has(1);
    }

    public String getPostId() {
      return (String) get(1);
    }

    public boolean hasSectionId() {
      return has(2);
    }

    public String getSectionId() {
      return (String) get(2);
    }

    public boolean hasEntryType() {
      return has(3);
    }

    public String getEntryType() {
      return (String) get(3);
    }

    public boolean hasPostFormat() {
      return has(4);
    }

    public String getPostFormat() {
      return (String) get(4);
    }

    public boolean hasPageFraction() {
      return has(5);
    }

    /**
     * Position 5, cast to Float and unboxed.
     */
    public float getPageFraction() {
      return (Float) get(5);
    }

    /**
     * Builder over the six positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ReadingPosition, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ReadingPosition create(Object[] values) {
        return new ReadingPosition(values);
      }

      @Override
      protected ReadingPosition defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasAppId() {
        return has(0);
      }

      public String getAppId() {
        return (String) get(0);
      }

      public Builder setAppId(String value) {
        return set(0, value);
      }

      public Builder clearAppId() {
        return clear(0);
      }

      public boolean hasPostId() {
        return has(1);
      }

      public String getPostId() {
        return (String) get(1);
      }

      public Builder setPostId(String value) {
        return set(1, value);
      }

      public Builder clearPostId() {
        return clear(1);
      }

      public boolean hasSectionId() {
        return has(2);
      }

      public String getSectionId() {
        return (String) get(2);
      }

      public Builder setSectionId(String value) {
        return set(2, value);
      }

      public Builder clearSectionId() {
        return clear(2);
      }

      public boolean hasEntryType() {
        return has(3);
      }

      public String getEntryType() {
        return (String) get(3);
      }

      public Builder setEntryType(String value) {
        return set(3, value);
      }

      public Builder clearEntryType() {
        return clear(3);
      }

      public boolean hasPostFormat() {
        return has(4);
      }

      public String getPostFormat() {
        return (String) get(4);
      }

      public Builder setPostFormat(String value) {
        return set(4, value);
      }

      public Builder clearPostFormat() {
        return clear(4);
      }

      public boolean hasPageFraction() {
        return has(5);
      }

      public float getPageFraction() {
        return (Float) get(5);
      }

      /**
       * A double literal needs an f suffix or cast, so setPageFraction(0.5f) records half a page.
       */
      public Builder setPageFraction(float value) {
        return set(5, value);
      }

      public Builder clearPageFraction() {
        return clear(5);
      }
    }
  }

  /**
   * Holds only a repeated list of role id strings at position 0, field number 1.
   */
  public static final class RoleList extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, true),
    };
    private static final RoleList DEFAULT_INSTANCE = new RoleList(null);

    private RoleList(Object[] values) {
      super(FIELDS, values);
    }

    public static RoleList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public RoleList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(RoleList prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static RoleList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static RoleList parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Position 0, read through getList because its repeated flag is true.
     */
    public java.util.List<String> getRoleIdList() {
      return getList(0);
    }

    public int getRoleIdCount() {
      return getList(0).size();
    }

    public String getRoleId(int index) {
      return (String) getList(0).get(index);
    }

    /**
     * Builder with list operations only.
     */
    public static final class Builder extends DotsProtoMessage.Builder<RoleList, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected RoleList create(Object[] values) {
        return new RoleList(values);
      }

      @Override
      protected RoleList defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public java.util.List<String> getRoleIdList() {
        return getList(0);
      }

      public int getRoleIdCount() {
        return getList(0).size();
      }

      public String getRoleId(int index) {
        return (String) getList(0).get(index);
      }

      /**
       * Appends one id; nothing here checks for an equal id already present, so duplicates are
       * stored as given.
       */
      public Builder addRoleId(String value) {
        return add(0, value);
      }

      public Builder setRoleId(int index, String value) {
        return set(0, index, value);
      }

      public Builder addAllRoleId(Iterable<? extends String> values) {
        return addAll(0, values);
      }

      public Builder clearRoleId() {
        return clear(0);
      }

      public Builder removeRoleId(int index) {
        return remove(0, index);
      }
    }
  }

  /**
   * Section record of fourteen entries mixing ids, enums, flags, a feature list and nested display
   * and update messages.
   */
  public static final class Section extends DotsProtoMessage {
    /**
     * Numbers at positions 0 to 13 are 2, 1, 6, 11, 12, 36, 25, 43, 42, 33, 5, 34, 35 and 8.
     * Position 5 is the only repeated entry, a list of FeatureFlag. The four enum entries name
     * NEWS, INTERACTIVE, UNSPECIFIED and DEFAULT as defaults, each the first constant of its enum.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(6, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.enumField(11, false, DotsShared.Section.SectionType::valueOf, DotsShared.Section.SectionType.NEWS),
        DotsProtoMessage.Field.message(12, false, DotsShared.Section.DisplayOptions::getDefaultInstance),
        DotsProtoMessage.Field.enumField(36, true, DotsShared.FeatureFlag::valueOf, DotsShared.FeatureFlag.INTERACTIVE),
        DotsProtoMessage.Field.scalar(25, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.scalar(43, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.enumField(42, false, DotsShared.Section.SyncImageTransform::valueOf, DotsShared.Section.SyncImageTransform.UNSPECIFIED),
        DotsProtoMessage.Field.enumField(33, false, DotsShared.Section.SyncStrategy::valueOf, DotsShared.Section.SyncStrategy.DEFAULT),
        DotsProtoMessage.Field.message(5, false, DotsShared.Section.Updated::getDefaultInstance),
        DotsProtoMessage.Field.scalar(34, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(35, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(8, DotsProtoMessage.STRING, false),
    };
    private static final Section DEFAULT_INSTANCE = new Section(null);

    private Section(Object[] values) {
      super(FIELDS, values);
    }

    public static Section getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Section getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Section prototype) {
      return new Builder().mergeFrom(prototype);
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static Section parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Section parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasSectionId() {
      return has(0);
    }

    /**
     * Position 0 is field number 2 and the app id at position 1 is field number 1, the same swap
     * as in ApplicationSummary.
     */
    public String getSectionId() {
      return (String) get(0);
    }

    public boolean hasAppId() {
      return has(1);
    }

    public String getAppId() {
      return (String) get(1);
    }

    public boolean hasName() {
      return has(2);
    }

    public String getName() {
      return (String) get(2);
    }

    public boolean hasType() {
      return has(3);
    }

    public DotsShared.Section.SectionType getType() {
      return (DotsShared.Section.SectionType) get(3);
    }

    public boolean hasDisplayOptions() {
      return has(4);
    }

    /**
     * Position 4, field number 12, a DisplayOptions message.
     */
    public DotsShared.Section.DisplayOptions getDisplayOptions() {
      return (DotsShared.Section.DisplayOptions) get(4);
    }

    /**
     * Repeated enum entry read through getList; its elements are FeatureFlag constants.
     */
    public java.util.List<DotsShared.FeatureFlag> getFeaturesList() {
      return getList(5);
    }

    public int getFeaturesCount() {
      return getList(5).size();
    }

    public DotsShared.FeatureFlag getFeatures(int index) {
      return (DotsShared.FeatureFlag) getList(5).get(index);
    }

    public boolean hasHidden() {
      return has(6);
    }

    /**
     * Position 6, BOOL field number 25.
     */
    public boolean getHidden() {
      return (Boolean) get(6);
    }

    public boolean hasHiddenGotoMenu() {
      return has(7);
    }

    /**
     * Position 7, BOOL field number 43.
     */
    public boolean getHiddenGotoMenu() {
      return (Boolean) get(7);
    }

    public boolean hasSyncImageTransform() {
      return has(8);
    }

    /**
     * Position 8, field number 42.
     */
    public DotsShared.Section.SyncImageTransform getSyncImageTransform() {
      return (DotsShared.Section.SyncImageTransform) get(8);
    }

    public boolean hasSyncStrategy() {
      return has(9);
    }

    /**
     * Position 9, field number 33.
     */
    public DotsShared.Section.SyncStrategy getSyncStrategy() {
      return (DotsShared.Section.SyncStrategy) get(9);
    }

    public boolean hasUpdated() {
      return has(10);
    }

    /**
     * Position 10, field number 5, an Updated message.
     */
    public DotsShared.Section.Updated getUpdated() {
      return (DotsShared.Section.Updated) get(10);
    }

    public boolean hasCorrespondingImageSectionId() {
      return has(11);
    }

    /**
     * Positions 11 and 12 carry field numbers 34 and 35.
     */
    public String getCorrespondingImageSectionId() {
      return (String) get(11);
    }

    public boolean hasCorrespondingTextSectionId() {
      return has(12);
    }

    public String getCorrespondingTextSectionId() {
      return (String) get(12);
    }

    public boolean hasFormId() {
      return has(13);
    }

    /**
     * Position 13, field number 8, a plain string.
     */
    public String getFormId() {
      return (String) get(13);
    }

    /**
     * Builder over the fourteen positions.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Section, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Section create(Object[] values) {
        return new Section(values);
      }

      @Override
      protected Section defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasSectionId() {
        return has(0);
      }

      public String getSectionId() {
        return (String) get(0);
      }

      public Builder setSectionId(String value) {
        return set(0, value);
      }

      public Builder clearSectionId() {
        return clear(0);
      }

      public boolean hasAppId() {
        return has(1);
      }

      public String getAppId() {
        return (String) get(1);
      }

      public Builder setAppId(String value) {
        return set(1, value);
      }

      public Builder clearAppId() {
        return clear(1);
      }

      public boolean hasName() {
        return has(2);
      }

      public String getName() {
        return (String) get(2);
      }

      public Builder setName(String value) {
        return set(2, value);
      }

      public Builder clearName() {
        return clear(2);
      }

      public boolean hasType() {
        return has(3);
      }

      public DotsShared.Section.SectionType getType() {
        return (DotsShared.Section.SectionType) get(3);
      }

      public Builder setType(DotsShared.Section.SectionType value) {
        return set(3, value);
      }

      public Builder clearType() {
        return clear(3);
      }

      public boolean hasDisplayOptions() {
        return has(4);
      }

      public DotsShared.Section.DisplayOptions getDisplayOptions() {
        return (DotsShared.Section.DisplayOptions) get(4);
      }

      public Builder setDisplayOptions(DotsShared.Section.DisplayOptions value) {
        return set(4, value);
      }

      public Builder clearDisplayOptions() {
        return clear(4);
      }

      public Builder setDisplayOptions(DotsShared.Section.DisplayOptions.Builder value) {
        return set(4, value.build());
      }

      public java.util.List<DotsShared.FeatureFlag> getFeaturesList() {
        return getList(5);
      }

      public int getFeaturesCount() {
        return getList(5).size();
      }

      public DotsShared.FeatureFlag getFeatures(int index) {
        return (DotsShared.FeatureFlag) getList(5).get(index);
      }

      /**
       * Appends a constant; adding INTERACTIVE twice stores it twice, since this list does not act
       * as a set.
       */
      public Builder addFeatures(DotsShared.FeatureFlag value) {
        return add(5, value);
      }

      /**
       * Replaces the flag at a list position within position 5.
       */
      public Builder setFeatures(int index, DotsShared.FeatureFlag value) {
        return set(5, index, value);
      }

      public Builder addAllFeatures(Iterable<? extends DotsShared.FeatureFlag> values) {
        return addAll(5, values);
      }

      public Builder clearFeatures() {
        return clear(5);
      }

      public Builder removeFeatures(int index) {
        return remove(5, index);
      }

      public boolean hasHidden() {
        return has(6);
      }

      public boolean getHidden() {
        return (Boolean) get(6);
      }

      public Builder setHidden(boolean value) {
        return set(6, value);
      }

      public Builder clearHidden() {
        return clear(6);
      }

      public boolean hasHiddenGotoMenu() {
        return has(7);
      }

      public boolean getHiddenGotoMenu() {
        return (Boolean) get(7);
      }

      public Builder setHiddenGotoMenu(boolean value) {
        return set(7, value);
      }

      public Builder clearHiddenGotoMenu() {
        return clear(7);
      }

      public boolean hasSyncImageTransform() {
        return has(8);
      }

      public DotsShared.Section.SyncImageTransform getSyncImageTransform() {
        return (DotsShared.Section.SyncImageTransform) get(8);
      }

      public Builder setSyncImageTransform(DotsShared.Section.SyncImageTransform value) {
        return set(8, value);
      }

      public Builder clearSyncImageTransform() {
        return clear(8);
      }

      public boolean hasSyncStrategy() {
        return has(9);
      }

      public DotsShared.Section.SyncStrategy getSyncStrategy() {
        return (DotsShared.Section.SyncStrategy) get(9);
      }

      public Builder setSyncStrategy(DotsShared.Section.SyncStrategy value) {
        return set(9, value);
      }

      public Builder clearSyncStrategy() {
        return clear(9);
      }

      public boolean hasUpdated() {
        return has(10);
      }

      public DotsShared.Section.Updated getUpdated() {
        return (DotsShared.Section.Updated) get(10);
      }

      public Builder setUpdated(DotsShared.Section.Updated value) {
        return set(10, value);
      }

      public Builder clearUpdated() {
        return clear(10);
      }

      /**
       * Builds the Updated now and stores it at position 10.
       */
      public Builder setUpdated(DotsShared.Section.Updated.Builder value) {
        return set(10, value.build());
      }

      public boolean hasCorrespondingImageSectionId() {
        return has(11);
      }

      public String getCorrespondingImageSectionId() {
        return (String) get(11);
      }

      public Builder setCorrespondingImageSectionId(String value) {
        return set(11, value);
      }

      public Builder clearCorrespondingImageSectionId() {
        return clear(11);
      }

      public boolean hasCorrespondingTextSectionId() {
        return has(12);
      }

      public String getCorrespondingTextSectionId() {
        return (String) get(12);
      }

      public Builder setCorrespondingTextSectionId(String value) {
        return set(12, value);
      }

      public Builder clearCorrespondingTextSectionId() {
        return clear(12);
      }

      public boolean hasFormId() {
        return has(13);
      }

      public String getFormId() {
        return (String) get(13);
      }

      public Builder setFormId(String value) {
        return set(13, value);
      }

      public Builder clearFormId() {
        return clear(13);
      }
    }

    /**
     * Display settings for a section: two DisplayTemplate values and two DisplayStyle values.
     */
    public static final class DisplayOptions extends DotsProtoMessage {
      /**
       * The templates carry numbers 13 and 22, the styles 1 and 14; both style entries name NONE,
       * whose number is 4, as their default.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(13, false, DotsShared.DisplayTemplate::getDefaultInstance),
          DotsProtoMessage.Field.message(22, false, DotsShared.DisplayTemplate::getDefaultInstance),
          DotsProtoMessage.Field.enumField(1, false, DotsShared.Section.DisplayOptions.DisplayStyle::valueOf, DotsShared.Section.DisplayOptions.DisplayStyle.NONE),
          DotsProtoMessage.Field.enumField(14, false, DotsShared.Section.DisplayOptions.DisplayStyle::valueOf, DotsShared.Section.DisplayOptions.DisplayStyle.NONE),
      };
      private static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions(null);

      private DisplayOptions(Object[] values) {
        super(FIELDS, values);
      }

      public static DisplayOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public DisplayOptions getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(DisplayOptions prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static DisplayOptions parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static DisplayOptions parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasDisplayTemplate() {
        return has(0);
      }

      public DotsShared.DisplayTemplate getDisplayTemplate() {
        return (DotsShared.DisplayTemplate) get(0);
      }

      public boolean hasHeaderTemplate() {
        return has(1);
      }

      public DotsShared.DisplayTemplate getHeaderTemplate() {
        return (DotsShared.DisplayTemplate) get(1);
      }

      public boolean hasDisplayStyle() {
        return has(2);
      }

      /**
       * Position 2, field number 1.
       */
      public DotsShared.Section.DisplayOptions.DisplayStyle getDisplayStyle() {
        return (DotsShared.Section.DisplayOptions.DisplayStyle) get(2);
      }

      public boolean hasPhoneDisplayStyle() {
        return has(3);
      }

      /**
       * Position 3, field number 14, the same enum as position 2.
       */
      public DotsShared.Section.DisplayOptions.DisplayStyle getPhoneDisplayStyle() {
        return (DotsShared.Section.DisplayOptions.DisplayStyle) get(3);
      }

      /**
       * Builder over the four positions.
       */
      public static final class Builder extends DotsProtoMessage.Builder<DisplayOptions, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected DisplayOptions create(Object[] values) {
          return new DisplayOptions(values);
        }

        @Override
        protected DisplayOptions defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasDisplayTemplate() {
          return has(0);
        }

        public DotsShared.DisplayTemplate getDisplayTemplate() {
          return (DotsShared.DisplayTemplate) get(0);
        }

        public Builder setDisplayTemplate(DotsShared.DisplayTemplate value) {
          return set(0, value);
        }

        public Builder clearDisplayTemplate() {
          return clear(0);
        }

        /**
         * Builds the DisplayTemplate now and stores it at position 0.
         */
        public Builder setDisplayTemplate(DotsShared.DisplayTemplate.Builder value) {
          return set(0, value.build());
        }

        public boolean hasHeaderTemplate() {
          return has(1);
        }

        public DotsShared.DisplayTemplate getHeaderTemplate() {
          return (DotsShared.DisplayTemplate) get(1);
        }

        public Builder setHeaderTemplate(DotsShared.DisplayTemplate value) {
          return set(1, value);
        }

        public Builder clearHeaderTemplate() {
          return clear(1);
        }

        public Builder setHeaderTemplate(DotsShared.DisplayTemplate.Builder value) {
          return set(1, value.build());
        }

        public boolean hasDisplayStyle() {
          return has(2);
        }

        public DotsShared.Section.DisplayOptions.DisplayStyle getDisplayStyle() {
          return (DotsShared.Section.DisplayOptions.DisplayStyle) get(2);
        }

        public Builder setDisplayStyle(DotsShared.Section.DisplayOptions.DisplayStyle value) {
          return set(2, value);
        }

        public Builder clearDisplayStyle() {
          return clear(2);
        }

        public boolean hasPhoneDisplayStyle() {
          return has(3);
        }

        public DotsShared.Section.DisplayOptions.DisplayStyle getPhoneDisplayStyle() {
          return (DotsShared.Section.DisplayOptions.DisplayStyle) get(3);
        }

        public Builder setPhoneDisplayStyle(DotsShared.Section.DisplayOptions.DisplayStyle value) {
          return set(3, value);
        }

        public Builder clearPhoneDisplayStyle() {
          return clear(3);
        }
      }

      /**
       * Style with NONE numbered 4 and SAME_AS_TABLET 7, so valueOf returns null for 0 through 3,
       * 5 and 6.
       */
      public enum DisplayStyle implements DotsProtoMessage.NumberedEnum {
        NONE(4), SAME_AS_TABLET(7);
        private final int number;

        DisplayStyle(int number) {
          this.number = number;
        }

        @Override
        public int getNumber() {
          return number;
        }

        /** The constant with this number, or null. */
        public static DisplayStyle valueOf(int number) {
          // valueOf(7) returns SAME_AS_TABLET on the second comparison.
          for (DisplayStyle value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          return null;
        }
      }
    }

    /**
     * Numbers 0 to 2 equal the ordinals; PostSummary's position 10 uses this enum as well.
     */
    public enum SectionType implements DotsProtoMessage.NumberedEnum {
      NEWS(0), SOCIAL(1), VIDEOS(2);
      private final int number;

      SectionType(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static SectionType valueOf(int number) {
        // valueOf(2) returns VIDEOS; valueOf(3) returns null.
        for (SectionType value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }

    /**
     * UNSPECIFIED 0 through ZOOMABLE 3; ordinals and numbers coincide.
     */
    public enum SyncImageTransform implements DotsProtoMessage.NumberedEnum {
      UNSPECIFIED(0), ORIGINAL(1), COVER(2), ZOOMABLE(3);
      private final int number;

      SyncImageTransform(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static SyncImageTransform valueOf(int number) {
        // valueOf(3) returns ZOOMABLE on the fourth comparison; valueOf(4) returns null.
        for (SyncImageTransform value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }

    /**
     * DEFAULT 0 and IMAGES_REQUIRED 1.
     */
    public enum SyncStrategy implements DotsProtoMessage.NumberedEnum {
      DEFAULT(0), IMAGES_REQUIRED(1);
      private final int number;

      SyncStrategy(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static SyncStrategy valueOf(int number) {
        // Any number other than 0 or 1 returns null.
        for (SyncStrategy value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }

    /**
     * One INT64 value named when, at position 0, field number 1.
     */
    public static final class Updated extends DotsProtoMessage {
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.INT64, false),
      };
      private static final Updated DEFAULT_INSTANCE = new Updated(null);

      private Updated(Object[] values) {
        super(FIELDS, values);
      }

      public static Updated getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Updated getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(Updated prototype) {
        return new Builder().mergeFrom(prototype);
      }

      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public Builder toBuilder() {
        return newBuilder(this);
      }

      public static Updated parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static Updated parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasWhen() {
        return has(0);
      }

      /**
       * Cast to Long and unboxed; a null at position 0 would throw NullPointerException.
       */
      public long getWhen() {
        return (Long) get(0);
      }

      public static final class Builder extends DotsProtoMessage.Builder<Updated, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected Updated create(Object[] values) {
          return new Updated(values);
        }

        @Override
        protected Updated defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasWhen() {
          return has(0);
        }

        public long getWhen() {
          return (Long) get(0);
        }

        /**
         * An int argument widens to long, so setWhen(0) stores Long 0.
         */
        public Builder setWhen(long value) {
          return set(0, value);
        }

        public Builder clearWhen() {
          return clear(0);
        }
      }
    }
  }
}
