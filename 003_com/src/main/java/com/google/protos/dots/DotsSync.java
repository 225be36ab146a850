/*
 * Defines the message types of a sync exchange: a request header holding a list of per-API
 * sub-requests plus a language code, and a response header holding a result status, a
 * request-context string, item groups and market-document and edition-search payloads. Every
 * message class keeps no fields of its own; it declares its schema as a static FIELDS table and
 * passes it to DotsProtoMessage, and every accessor is a one-line call into the base class by
 * zero-based slot index. The slot index is the entry's position in FIELDS, not its field number,
 * so reordering a table breaks the accessors that follow it. Messages come from a Builder or are
 * the shared default instance. parseFrom always creates an empty builder, merges bytes or a stream
 * into it, then calls build.
 */
package com.google.protos.dots;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/** The DotsSync messages (schema: their field lists; runtime: {@link DotsProtoMessage}). */
public final class DotsSync {
  /**
   * Private and never called inside the class, so DotsSync cannot be instantiated and only groups
   * the nested message types.
   */
  private DotsSync() {}

  /**
   * Request header with two slots: slot 0 is a repeated list of ApiRequest sub-messages (field
   * number 1) and slot 1 is an optional string (field number 2) read as the language code. Because
   * accessors use the position in FIELDS, getLanguageCode reads get(1) even though the field
   * number is 2.
   */
  public static final class SyncRequestHeader extends DotsProtoMessage {
    /**
     * Schema table passed to DotsProtoMessage by both the constructor and the Builder. Each entry
     * gives the field number and a flag, then the type or a supplier of the nested message's
     * default instance. The flag is true for the field read through getList and false for the one
     * read through has and get. The array position is the slot index every accessor below uses.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, true, DotsSync.SyncRequestHeader.ApiRequest::getDefaultInstance),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
    };
    /**
     * Declared after FIELDS on purpose: static initializers run in source order, so FIELDS is
     * already assigned when this constructor passes it to super. Swapping the two declarations
     * would hand a null schema to the base class. The instance is built with a null values array
     * rather than a filled one, and getDefaultInstance, getDefaultInstanceForType and the
     * Builder's defaultInstance all return this one object.
     */
    private static final SyncRequestHeader DEFAULT_INSTANCE = new SyncRequestHeader(null);

    /**
     * Private, so within this file the only callers are the DEFAULT_INSTANCE initializer and
     * Builder.create; other code gets instances through a Builder or parseFrom.
     */
    private SyncRequestHeader(Object[] values) {
      super(FIELDS, values);
    }

    public static SyncRequestHeader getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public SyncRequestHeader getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each call returns a new Builder over FIELDS, so two callers never share builder state.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so the builder begins with
     * the prototype's values; how merging treats each slot is decided by
     * DotsProtoMessage.Builder.mergeFrom.
     */
    public static Builder newBuilder(SyncRequestHeader prototype) {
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
     * A malformed buffer makes mergeFrom throw InvalidProtocolBufferException, and because the
     * calls are chained, build is then never reached and no message is returned.
     */
    public static SyncRequestHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    /**
     * Same three steps as the byte-array form. The declared IOException covers both stream read
     * failures and parse errors, since InvalidProtocolBufferException is a subclass of IOException
     * in the protobuf library.
     */
    public static SyncRequestHeader parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Reads slot 0, the repeated ApiRequest field; the element type is fixed by this method's
     * return type, not checked here.
     */
    public java.util.List<DotsSync.SyncRequestHeader.ApiRequest> getApiRequestList() {
      return getList(0);
    }

    /**
     * Size of the slot-0 list; with two sub-requests it returns 2, and getApiRequest then accepts
     * indexes 0 and 1.
     */
    public int getApiRequestCount() {
      return getList(0).size();
    }

    /**
     * An index outside 0 to count minus 1 is rejected by the list's own get; the cast matches the
     * ApiRequest supplier declared for slot 0.
     */
    public DotsSync.SyncRequestHeader.ApiRequest getApiRequest(int index) {
      return (DotsSync.SyncRequestHeader.ApiRequest) getList(0).get(index);
    }

    /**
     * Checks slot 1, whose field number is 2; throughout this class the slot is one less than the
     * field number.
     */
    public boolean hasLanguageCode() {
      return has(1);
    }

    /**
     * Casts whatever slot 1 holds to String, matching the STRING type declared for it in FIELDS;
     * the value returned for an unset field is decided by DotsProtoMessage.get.
     */
    public String getLanguageCode() {
      return (String) get(1);
    }

    /**
     * Mutable counterpart of SyncRequestHeader over the same FIELDS table, so builder slot numbers
     * line up with the message's. Setters return the result of the base-class call, a Builder,
     * which allows chained calls; build turns the collected values into a message through create.
     */
    public static final class Builder extends DotsProtoMessage.Builder<SyncRequestHeader, Builder> {
      /**
       * Private, so builders of this type come only from newBuilder and its overloads.
       */
      private Builder() {
        super(FIELDS);
      }

      /**
       * Hook that turns a values array into a message; being nested in SyncRequestHeader, it can
       * reach the private constructor that outside code cannot.
       */
      @Override
      protected SyncRequestHeader create(Object[] values) {
        return new SyncRequestHeader(values);
      }

      /**
       * Supplies the base builder with the shared default instance of this type.
       */
      @Override
      protected SyncRequestHeader defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Reads the builder's current slot-0 list, so it reflects the adds, sets and removes made on
       * this builder so far rather than any built message.
       */
      public java.util.List<DotsSync.SyncRequestHeader.ApiRequest> getApiRequestList() {
        return getList(0);
      }

      public int getApiRequestCount() {
        return getList(0).size();
      }

      public DotsSync.SyncRequestHeader.ApiRequest getApiRequest(int index) {
        return (DotsSync.SyncRequestHeader.ApiRequest) getList(0).get(index);
      }

      /**
       * Works on the repeated slot 0 with add; to replace an existing entry, use setApiRequest
       * with its index instead.
       */
      public Builder addApiRequest(DotsSync.SyncRequestHeader.ApiRequest value) {
        return add(0, value);
      }

      /**
       * Three-argument set is the list form, taking a position within slot 0; single fields use
       * the two-argument set(slot, value).
       */
      public Builder setApiRequest(int index, DotsSync.SyncRequestHeader.ApiRequest value) {
        return set(0, index, value);
      }

      /**
       * Bulk form of addApiRequest that accepts any Iterable of ApiRequest or a subtype, such as
       * the list returned by another header's getApiRequestList.
       */
      public Builder addAllApiRequest(Iterable<? extends DotsSync.SyncRequestHeader.ApiRequest> values) {
        return addAll(0, values);
      }

      /**
       * Clears the whole repeated slot 0 rather than a single entry; removeApiRequest takes one
       * index.
       */
      public Builder clearApiRequest() {
        return clear(0);
      }

      /**
       * The index is a position in slot 0's list, using the same numbering as getApiRequest.
       */
      public Builder removeApiRequest(int index) {
        return remove(0, index);
      }

      /**
       * Overload taking a nested builder: it calls build on it at this call and adds the resulting
       * message, so the stored entry is whatever build returns now.
       */
      public Builder addApiRequest(DotsSync.SyncRequestHeader.ApiRequest.Builder value) {
        return add(0, value.build());
      }

      public boolean hasLanguageCode() {
        return has(1);
      }

      public String getLanguageCode() {
        return (String) get(1);
      }

      /**
       * Passes the string unchanged to set on slot 1; whether a null argument is accepted is up to
       * the base builder.
       */
      public Builder setLanguageCode(String value) {
        return set(1, value);
      }

      /**
       * Clears slot 1 only; the ApiRequest list in slot 0 is left as it is.
       */
      public Builder clearLanguageCode() {
        return clear(1);
      }
    }

    /**
     * One sub-request with seven single-valued message slots, one per request kind: attachment,
     * market document, library, edition, analytics, edition search and reading position. Nothing
     * in this class limits how many of them are set together, so a reader checks each kind with
     * its own has method.
     */
    public static final class ApiRequest extends DotsProtoMessage {
      /**
       * Field numbers 1 to 7 occupy slots 0 to 6 in order, so in this class the slot is the field
       * number minus one; for example the reading-position request is field 7 and is read with
       * get(6). Every flag is false, so no slot here is a list. The suppliers are method
       * references, so a nested type's getDefaultInstance is called only when the supplier is
       * used, not while this array is built.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(1, false, DotsSync.SyncRequestHeader.AttachmentRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(2, false, DotsSync.SyncRequestHeader.MarketDocumentRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(3, false, DotsSync.SyncRequestHeader.LibraryRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(4, false, DotsSync.SyncRequestHeader.EditionRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(5, false, DotsSync.SyncRequestHeader.AnalyticsRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(6, false, DotsSync.SyncRequestHeader.EditionSearchRequest::getDefaultInstance),
          DotsProtoMessage.Field.message(7, false, DotsSync.SyncRequestHeader.ReadingPositionRequest::getDefaultInstance),
      };
      /**
       * Follows FIELDS in the source so that the static schema exists when this constructor runs.
       */
      private static final ApiRequest DEFAULT_INSTANCE = new ApiRequest(null);

      /**
       * Private; instances come only from DEFAULT_INSTANCE and Builder.create.
       */
      private ApiRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static ApiRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ApiRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(ApiRequest prototype) {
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
       * Parses one ApiRequest on its own, through the same builder-merge-build chain the header
       * uses.
       */
      public static ApiRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static ApiRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Slot 0, field number 1.
       */
      public boolean hasAttachmentRequest() {
        return has(0);
      }

      /**
       * The cast matches the AttachmentRequest supplier declared at slot 0 of FIELDS.
       */
      public DotsSync.SyncRequestHeader.AttachmentRequest getAttachmentRequest() {
        return (DotsSync.SyncRequestHeader.AttachmentRequest) get(0);
      }

      public boolean hasMarketDocumentRequest() {
        return has(1);
      }

      /**
       * Slot 1 holds a MarketDocumentRequest, a type that declares no fields, so only whether it
       * is set carries information.
       */
      public DotsSync.SyncRequestHeader.MarketDocumentRequest getMarketDocumentRequest() {
        return (DotsSync.SyncRequestHeader.MarketDocumentRequest) get(1);
      }

      public boolean hasLibraryRequest() {
        return has(2);
      }

      /**
       * Slot 2; like the market-document slot, its type has no fields of its own.
       */
      public DotsSync.SyncRequestHeader.LibraryRequest getLibraryRequest() {
        return (DotsSync.SyncRequestHeader.LibraryRequest) get(2);
      }

      public boolean hasEditionRequest() {
        return has(3);
      }

      /**
       * Slot 3, field number 4.
       */
      public DotsSync.SyncRequestHeader.EditionRequest getEditionRequest() {
        return (DotsSync.SyncRequestHeader.EditionRequest) get(3);
      }

      public boolean hasAnalyticsRequest() {
        return has(4);
      }

      /**
       * Slot 4 holds the AnalyticsRequest wrapper, whose own slot 0 carries the event list.
       */
      public DotsSync.SyncRequestHeader.AnalyticsRequest getAnalyticsRequest() {
        return (DotsSync.SyncRequestHeader.AnalyticsRequest) get(4);
      }

      public boolean hasEditionSearchRequest() {
        return has(5);
      }

      /**
       * Slot 5, field number 6; the query string lives inside the returned EditionSearchRequest.
       */
      public DotsSync.SyncRequestHeader.EditionSearchRequest getEditionSearchRequest() {
        return (DotsSync.SyncRequestHeader.EditionSearchRequest) get(5);
      }

      public boolean hasReadingPositionRequest() {
        return has(6);
      }

      /**
       * Slot 6, field number 7, the last entry of FIELDS.
       */
      public DotsSync.SyncRequestHeader.ReadingPositionRequest getReadingPositionRequest() {
        return (DotsSync.SyncRequestHeader.ReadingPositionRequest) get(6);
      }

      /**
       * Gives each of the seven slots has, get, set, clear and a set overload taking a nested
       * builder, all addressed by the same slot numbers as the message's getters.
       */
      public static final class Builder extends DotsProtoMessage.Builder<ApiRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected ApiRequest create(Object[] values) {
          return new ApiRequest(values);
        }

        @Override
        protected ApiRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAttachmentRequest() {
          return has(0);
        }

        public DotsSync.SyncRequestHeader.AttachmentRequest getAttachmentRequest() {
          return (DotsSync.SyncRequestHeader.AttachmentRequest) get(0);
        }

        /**
         * Slot 0 is single-valued (flag false in FIELDS), so this uses the two-argument set rather
         * than add.
         */
        public Builder setAttachmentRequest(DotsSync.SyncRequestHeader.AttachmentRequest value) {
          return set(0, value);
        }

        public Builder clearAttachmentRequest() {
          return clear(0);
        }

        /**
         * Builds the nested AttachmentRequest builder at this call and stores the resulting
         * message in slot 0.
         */
        public Builder setAttachmentRequest(DotsSync.SyncRequestHeader.AttachmentRequest.Builder value) {
          return set(0, value.build());
        }

        public boolean hasMarketDocumentRequest() {
          return has(1);
        }

        public DotsSync.SyncRequestHeader.MarketDocumentRequest getMarketDocumentRequest() {
          return (DotsSync.SyncRequestHeader.MarketDocumentRequest) get(1);
        }

        /**
         * Stores a MarketDocumentRequest in slot 1; since that type has no fields, any instance,
         * including the default one, marks the slot as set in the same way.
         */
        public Builder setMarketDocumentRequest(DotsSync.SyncRequestHeader.MarketDocumentRequest value) {
          return set(1, value);
        }

        public Builder clearMarketDocumentRequest() {
          return clear(1);
        }

        /**
         * The nested builder has nothing to set, so this stores what its build returns.
         */
        public Builder setMarketDocumentRequest(DotsSync.SyncRequestHeader.MarketDocumentRequest.Builder value) {
          return set(1, value.build());
        }

        public boolean hasLibraryRequest() {
          return has(2);
        }

        public DotsSync.SyncRequestHeader.LibraryRequest getLibraryRequest() {
          return (DotsSync.SyncRequestHeader.LibraryRequest) get(2);
        }

        /**
         * Slot 2 for the field-less LibraryRequest.
         */
        public Builder setLibraryRequest(DotsSync.SyncRequestHeader.LibraryRequest value) {
          return set(2, value);
        }

        public Builder clearLibraryRequest() {
          return clear(2);
        }

        public Builder setLibraryRequest(DotsSync.SyncRequestHeader.LibraryRequest.Builder value) {
          return set(2, value.build());
        }

        public boolean hasEditionRequest() {
          return has(3);
        }

        public DotsSync.SyncRequestHeader.EditionRequest getEditionRequest() {
          return (DotsSync.SyncRequestHeader.EditionRequest) get(3);
        }

        /**
         * Slot 3; the nested EditionRequest carries one string, its app id.
         */
        public Builder setEditionRequest(DotsSync.SyncRequestHeader.EditionRequest value) {
          return set(3, value);
        }

        public Builder clearEditionRequest() {
          return clear(3);
        }

        public Builder setEditionRequest(DotsSync.SyncRequestHeader.EditionRequest.Builder value) {
          return set(3, value.build());
        }

        public boolean hasAnalyticsRequest() {
          return has(4);
        }

        public DotsSync.SyncRequestHeader.AnalyticsRequest getAnalyticsRequest() {
          return (DotsSync.SyncRequestHeader.AnalyticsRequest) get(4);
        }

        /**
         * Slot 4; the analytics events themselves are added on the AnalyticsRequest builder before
         * it is stored here.
         */
        public Builder setAnalyticsRequest(DotsSync.SyncRequestHeader.AnalyticsRequest value) {
          return set(4, value);
        }

        public Builder clearAnalyticsRequest() {
          return clear(4);
        }

        /**
         * Builds the AnalyticsRequest builder now, so events added to that builder after this call
         * are not part of the stored value unless it is set again.
         */
        public Builder setAnalyticsRequest(DotsSync.SyncRequestHeader.AnalyticsRequest.Builder value) {
          return set(4, value.build());
        }

        public boolean hasEditionSearchRequest() {
          return has(5);
        }

        public DotsSync.SyncRequestHeader.EditionSearchRequest getEditionSearchRequest() {
          return (DotsSync.SyncRequestHeader.EditionSearchRequest) get(5);
        }

        /**
         * Slot 5, the edition-search request holding a query string.
         */
        public Builder setEditionSearchRequest(DotsSync.SyncRequestHeader.EditionSearchRequest value) {
          return set(5, value);
        }

        public Builder clearEditionSearchRequest() {
          return clear(5);
        }

        public Builder setEditionSearchRequest(DotsSync.SyncRequestHeader.EditionSearchRequest.Builder value) {
          return set(5, value.build());
        }

        public boolean hasReadingPositionRequest() {
          return has(6);
        }

        public DotsSync.SyncRequestHeader.ReadingPositionRequest getReadingPositionRequest() {
          return (DotsSync.SyncRequestHeader.ReadingPositionRequest) get(6);
        }

        /**
         * Slot 6; the reading positions are held in the nested ReadingPositionRequest's own list.
         */
        public Builder setReadingPositionRequest(DotsSync.SyncRequestHeader.ReadingPositionRequest value) {
          return set(6, value);
        }

        /**
         * Clears slot 6 only; the other request kinds already set on this builder stay set.
         */
        public Builder clearReadingPositionRequest() {
          return clear(6);
        }

        public Builder setReadingPositionRequest(DotsSync.SyncRequestHeader.ReadingPositionRequest.Builder value) {
          return set(6, value.build());
        }
      }
    }

    /**
     * Three optional strings in slots 0 to 2, field numbers 1 to 3, exposed as app id, attachment
     * id and transform.
     */
    public static final class AttachmentRequest extends DotsProtoMessage {
      /**
       * Every entry is a single STRING scalar, and the getters cast get results to String on that
       * basis; changing a type here means changing the matching getter's cast as well.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
      };
      /**
       * Kept after FIELDS so the schema is assigned before this constructor runs.
       */
      private static final AttachmentRequest DEFAULT_INSTANCE = new AttachmentRequest(null);

      private AttachmentRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static AttachmentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public AttachmentRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(AttachmentRequest prototype) {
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

      public static AttachmentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static AttachmentRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Slot 0, field number 1.
       */
      public boolean hasAppId() {
        return has(0);
      }

      public String getAppId() {
        return (String) get(0);
      }

      /**
       * Slot 1, field number 2.
       */
      public boolean hasAttachmentId() {
        return has(1);
      }

      public String getAttachmentId() {
        return (String) get(1);
      }

      /**
       * Slot 2, field number 3, the last entry of FIELDS.
       */
      public boolean hasTransform() {
        return has(2);
      }

      public String getTransform() {
        return (String) get(2);
      }

      /**
       * Builder over the same three string slots; each setter passes its argument straight to set
       * with the matching slot.
       */
      public static final class Builder extends DotsProtoMessage.Builder<AttachmentRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected AttachmentRequest create(Object[] values) {
          return new AttachmentRequest(values);
        }

        @Override
        protected AttachmentRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAppId() {
          return has(0);
        }

        public String getAppId() {
          return (String) get(0);
        }

        /**
         * Writes slot 0; the other two strings are unaffected.
         */
        public Builder setAppId(String value) {
          return set(0, value);
        }

        public Builder clearAppId() {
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

        public boolean hasTransform() {
          return has(2);
        }

        public String getTransform() {
          return (String) get(2);
        }

        /**
         * Writes slot 2, the same slot getTransform reads.
         */
        public Builder setTransform(String value) {
          return set(2, value);
        }

        public Builder clearTransform() {
          return clear(2);
        }
      }
    }

    /**
     * A request type with an empty schema: it declares no fields and has no accessors beyond the
     * builder plumbing. Inside ApiRequest, whether its slot is set is the only thing that can be
     * observed about it.
     */
    public static final class MarketDocumentRequest extends DotsProtoMessage {
      /**
       * Empty array rather than null, so the constructor and Builder still pass a valid table to
       * the base class; there is no slot index any accessor could use.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
      };
      /**
       * The default and any built instance hold the same, empty, set of declared fields.
       */
      private static final MarketDocumentRequest DEFAULT_INSTANCE = new MarketDocumentRequest(null);

      private MarketDocumentRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static MarketDocumentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MarketDocumentRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(MarketDocumentRequest prototype) {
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
       * With no declared fields, parsing still runs mergeFrom; how bytes carrying field numbers
       * absent from FIELDS are handled is decided by DotsProtoMessage.Builder.
       */
      public static MarketDocumentRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static MarketDocumentRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Supplies only the create and defaultInstance hooks the base builder needs; there is
       * nothing to set.
       */
      public static final class Builder extends DotsProtoMessage.Builder<MarketDocumentRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected MarketDocumentRequest create(Object[] values) {
          return new MarketDocumentRequest(values);
        }

        @Override
        protected MarketDocumentRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }
      }
    }

    /**
     * Second field-less request type, with the same empty-schema layout as MarketDocumentRequest;
     * within ApiRequest it marks slot 2 as set or unset.
     */
    public static final class LibraryRequest extends DotsProtoMessage {
      /**
       * Empty schema; the class exists so that ApiRequest slot 2 has a distinct message type.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
      };
      private static final LibraryRequest DEFAULT_INSTANCE = new LibraryRequest(null);

      private LibraryRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static LibraryRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public LibraryRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(LibraryRequest prototype) {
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

      public static LibraryRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static LibraryRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Builder with nothing to set beyond the two required hooks.
       */
      public static final class Builder extends DotsProtoMessage.Builder<LibraryRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected LibraryRequest create(Object[] values) {
          return new LibraryRequest(values);
        }

        @Override
        protected LibraryRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }
      }
    }

    /**
     * One optional string in slot 0 (field number 1), exposed as the app id.
     */
    public static final class EditionRequest extends DotsProtoMessage {
      /**
       * Single STRING scalar; getAppId's cast to String relies on this type.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
      };
      private static final EditionRequest DEFAULT_INSTANCE = new EditionRequest(null);

      private EditionRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static EditionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public EditionRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(EditionRequest prototype) {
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

      public static EditionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static EditionRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Slot 0 is the only slot in this class.
       */
      public boolean hasAppId() {
        return has(0);
      }

      public String getAppId() {
        return (String) get(0);
      }

      public static final class Builder extends DotsProtoMessage.Builder<EditionRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected EditionRequest create(Object[] values) {
          return new EditionRequest(values);
        }

        @Override
        protected EditionRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAppId() {
          return has(0);
        }

        public String getAppId() {
          return (String) get(0);
        }

        /**
         * Writes slot 0; clearAppId undoes it.
         */
        public Builder setAppId(String value) {
          return set(0, value);
        }

        public Builder clearAppId() {
          return clear(0);
        }
      }
    }

    /**
     * One optional string, the query, in slot 0 (field number 1).
     */
    public static final class EditionSearchRequest extends DotsProtoMessage {
      /**
       * Single STRING scalar, the same layout as EditionRequest but read as a query.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
      };
      private static final EditionSearchRequest DEFAULT_INSTANCE = new EditionSearchRequest(null);

      private EditionSearchRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static EditionSearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public EditionSearchRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(EditionSearchRequest prototype) {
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

      public static EditionSearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static EditionSearchRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasQuery() {
        return has(0);
      }

      /**
       * Cast to String, matching the STRING type of the only FIELDS entry.
       */
      public String getQuery() {
        return (String) get(0);
      }

      public static final class Builder extends DotsProtoMessage.Builder<EditionSearchRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected EditionSearchRequest create(Object[] values) {
          return new EditionSearchRequest(values);
        }

        @Override
        protected EditionSearchRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasQuery() {
          return has(0);
        }

        public String getQuery() {
          return (String) get(0);
        }

        /**
         * Writes the query into slot 0.
         */
        public Builder setQuery(String value) {
          return set(0, value);
        }

        public Builder clearQuery() {
          return clear(0);
        }
      }
    }

    /**
     * Wraps a repeated list of DotsShared.AnalyticsEvent messages in slot 0 (field number 1, flag
     * true), so one request carries any number of events, including none.
     */
    public static final class AnalyticsRequest extends DotsProtoMessage {
      /**
       * The supplier points at a type defined in DotsShared; as a method reference it is not
       * called while this array is built.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(1, true, DotsShared.AnalyticsEvent::getDefaultInstance),
      };
      private static final AnalyticsRequest DEFAULT_INSTANCE = new AnalyticsRequest(null);

      private AnalyticsRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static AnalyticsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public AnalyticsRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(AnalyticsRequest prototype) {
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

      public static AnalyticsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static AnalyticsRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Read through getList because the slot is flagged repeated; has and get are not offered for
       * it.
       */
      public java.util.List<DotsShared.AnalyticsEvent> getEventList() {
        return getList(0);
      }

      /**
       * Number of events in slot 0; an AnalyticsRequest with no events added reports the list size
       * of its unset slot as the base class defines it.
       */
      public int getEventCount() {
        return getList(0).size();
      }

      /**
       * The cast matches the AnalyticsEvent supplier of slot 0; the index follows the list's own
       * bounds.
       */
      public DotsShared.AnalyticsEvent getEvent(int index) {
        return (DotsShared.AnalyticsEvent) getList(0).get(index);
      }

      /**
       * Builder with the list operations for the event slot: add one, add many, set by index,
       * remove by index and clear all.
       */
      public static final class Builder extends DotsProtoMessage.Builder<AnalyticsRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected AnalyticsRequest create(Object[] values) {
          return new AnalyticsRequest(values);
        }

        @Override
        protected AnalyticsRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public java.util.List<DotsShared.AnalyticsEvent> getEventList() {
          return getList(0);
        }

        public int getEventCount() {
          return getList(0).size();
        }

        public DotsShared.AnalyticsEvent getEvent(int index) {
          return (DotsShared.AnalyticsEvent) getList(0).get(index);
        }

        /**
         * Adds one event to slot 0.
         */
        public Builder addEvent(DotsShared.AnalyticsEvent value) {
          return add(0, value);
        }

        /**
         * Replaces the event at an existing position in slot 0 rather than adding a new one.
         */
        public Builder setEvent(int index, DotsShared.AnalyticsEvent value) {
          return set(0, index, value);
        }

        /**
         * Accepts any Iterable of AnalyticsEvent or a subtype.
         */
        public Builder addAllEvent(Iterable<? extends DotsShared.AnalyticsEvent> values) {
          return addAll(0, values);
        }

        public Builder clearEvent() {
          return clear(0);
        }

        public Builder removeEvent(int index) {
          return remove(0, index);
        }

        /**
         * Calls build on the event builder at this call and adds the result.
         */
        public Builder addEvent(DotsShared.AnalyticsEvent.Builder value) {
          return add(0, value.build());
        }
      }
    }

    /**
     * Wraps a repeated list of DotsShared.ReadingPosition messages in slot 0 (field number 1, flag
     * true), the same shape as AnalyticsRequest with a different element type.
     */
    public static final class ReadingPositionRequest extends DotsProtoMessage {
      /**
       * Single repeated message entry; its supplier names DotsShared.ReadingPosition's default
       * instance.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(1, true, DotsShared.ReadingPosition::getDefaultInstance),
      };
      private static final ReadingPositionRequest DEFAULT_INSTANCE = new ReadingPositionRequest(null);

      private ReadingPositionRequest(Object[] values) {
        super(FIELDS, values);
      }

      public static ReadingPositionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ReadingPositionRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(ReadingPositionRequest prototype) {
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

      public static ReadingPositionRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static ReadingPositionRequest parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Read through getList, since slot 0 is flagged repeated.
       */
      public java.util.List<DotsShared.ReadingPosition> getPositionList() {
        return getList(0);
      }

      public int getPositionCount() {
        return getList(0).size();
      }

      /**
       * Cast matches the ReadingPosition supplier of slot 0.
       */
      public DotsShared.ReadingPosition getPosition(int index) {
        return (DotsShared.ReadingPosition) getList(0).get(index);
      }

      /**
       * Builder with the same list operations as the analytics builder, over ReadingPosition
       * elements.
       */
      public static final class Builder extends DotsProtoMessage.Builder<ReadingPositionRequest, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected ReadingPositionRequest create(Object[] values) {
          return new ReadingPositionRequest(values);
        }

        @Override
        protected ReadingPositionRequest defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public java.util.List<DotsShared.ReadingPosition> getPositionList() {
          return getList(0);
        }

        public int getPositionCount() {
          return getList(0).size();
        }

        public DotsShared.ReadingPosition getPosition(int index) {
          return (DotsShared.ReadingPosition) getList(0).get(index);
        }

        /**
         * Adds one reading position to slot 0.
         */
        public Builder addPosition(DotsShared.ReadingPosition value) {
          return add(0, value);
        }

        public Builder setPosition(int index, DotsShared.ReadingPosition value) {
          return set(0, index, value);
        }

        /**
         * Bulk add from any Iterable of ReadingPosition or a subtype.
         */
        public Builder addAllPosition(Iterable<? extends DotsShared.ReadingPosition> values) {
          return addAll(0, values);
        }

        public Builder clearPosition() {
          return clear(0);
        }

        /**
         * The index is a position in slot 0's list, the same numbering getPosition uses.
         */
        public Builder removePosition(int index) {
          return remove(0, index);
        }

        /**
         * Builds the ReadingPosition builder now and adds the resulting message.
         */
        public Builder addPosition(DotsShared.ReadingPosition.Builder value) {
          return add(0, value.build());
        }
      }
    }
  }

  /**
   * Response header with five slots: slot 0 a Result status, slot 1 a request-context string, slot
   * 2 a repeated list of ItemGroup, slot 3 a MarketDocumentResponse and slot 4 an
   * EditionSearchResponse. Only slot 2 is repeated, so it alone has list getters, and on the
   * builder add, set by index, remove and add-all methods.
   */
  public static final class SyncResponseHeader extends DotsProtoMessage {
    /**
     * Field numbers 1 to 5 sit in slots 0 to 4; for example ItemGroup is field 3, flagged true,
     * and every ItemGroup accessor passes slot 2. The enum and scalar types inside the nested
     * messages are declared in those classes' own tables.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, false, DotsSync.SyncResponseHeader.Result::getDefaultInstance),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.message(3, true, DotsSync.SyncResponseHeader.ItemGroup::getDefaultInstance),
        DotsProtoMessage.Field.message(4, false, DotsSync.SyncResponseHeader.MarketDocumentResponse::getDefaultInstance),
        DotsProtoMessage.Field.message(5, false, DotsSync.SyncResponseHeader.EditionSearchResponse::getDefaultInstance),
    };
    /**
     * Declared after FIELDS so the static schema is set before this constructor runs.
     */
    private static final SyncResponseHeader DEFAULT_INSTANCE = new SyncResponseHeader(null);

    private SyncResponseHeader(Object[] values) {
      super(FIELDS, values);
    }

    public static SyncResponseHeader getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public SyncResponseHeader getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(SyncResponseHeader prototype) {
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
     * Parses a whole response header; nested Result, ItemGroup and payload messages are parsed
     * through the suppliers in FIELDS as the base class decides.
     */
    public static SyncResponseHeader parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static SyncResponseHeader parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Slot 0, field number 1: the response status.
     */
    public boolean hasResult() {
      return has(0);
    }

    /**
     * Returns the Result sub-message; its code and text are read from that object.
     */
    public DotsSync.SyncResponseHeader.Result getResult() {
      return (DotsSync.SyncResponseHeader.Result) get(0);
    }

    public boolean hasRequestContext() {
      return has(1);
    }

    /**
     * Cast to String for slot 1, the STRING scalar with field number 2.
     */
    public String getRequestContext() {
      return (String) get(1);
    }

    /**
     * Slot 2 is the repeated ItemGroup field, field number 3.
     */
    public java.util.List<DotsSync.SyncResponseHeader.ItemGroup> getItemGroupList() {
      return getList(2);
    }

    public int getItemGroupCount() {
      return getList(2).size();
    }

    /**
     * Cast matches the ItemGroup supplier of slot 2; the index follows the list's bounds.
     */
    public DotsSync.SyncResponseHeader.ItemGroup getItemGroup(int index) {
      return (DotsSync.SyncResponseHeader.ItemGroup) getList(2).get(index);
    }

    /**
     * Slot 3, field number 4.
     */
    public boolean hasMarketDocumentResponse() {
      return has(3);
    }

    public DotsSync.SyncResponseHeader.MarketDocumentResponse getMarketDocumentResponse() {
      return (DotsSync.SyncResponseHeader.MarketDocumentResponse) get(3);
    }

    /**
     * Slot 4, field number 5, the last entry of FIELDS.
     */
    public boolean hasEditionSearchResponse() {
      return has(4);
    }

    public DotsSync.SyncResponseHeader.EditionSearchResponse getEditionSearchResponse() {
      return (DotsSync.SyncResponseHeader.EditionSearchResponse) get(4);
    }

    /**
     * Builder over the five response slots; single slots get set and clear, slot 2 gets the list
     * operations.
     */
    public static final class Builder extends DotsProtoMessage.Builder<SyncResponseHeader, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected SyncResponseHeader create(Object[] values) {
        return new SyncResponseHeader(values);
      }

      @Override
      protected SyncResponseHeader defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasResult() {
        return has(0);
      }

      public DotsSync.SyncResponseHeader.Result getResult() {
        return (DotsSync.SyncResponseHeader.Result) get(0);
      }

      /**
       * Writes slot 0 with the two-argument set, since the status is single-valued.
       */
      public Builder setResult(DotsSync.SyncResponseHeader.Result value) {
        return set(0, value);
      }

      public Builder clearResult() {
        return clear(0);
      }

      /**
       * Builds the nested Result builder now and stores the result in slot 0.
       */
      public Builder setResult(DotsSync.SyncResponseHeader.Result.Builder value) {
        return set(0, value.build());
      }

      public boolean hasRequestContext() {
        return has(1);
      }

      public String getRequestContext() {
        return (String) get(1);
      }

      /**
       * Writes slot 1 with the given string.
       */
      public Builder setRequestContext(String value) {
        return set(1, value);
      }

      public Builder clearRequestContext() {
        return clear(1);
      }

      public java.util.List<DotsSync.SyncResponseHeader.ItemGroup> getItemGroupList() {
        return getList(2);
      }

      public int getItemGroupCount() {
        return getList(2).size();
      }

      public DotsSync.SyncResponseHeader.ItemGroup getItemGroup(int index) {
        return (DotsSync.SyncResponseHeader.ItemGroup) getList(2).get(index);
      }

      /**
       * Adds one ItemGroup to the repeated slot 2.
       */
      public Builder addItemGroup(DotsSync.SyncResponseHeader.ItemGroup value) {
        return add(2, value);
      }

      /**
       * Replaces an existing entry of slot 2 at the given position.
       */
      public Builder setItemGroup(int index, DotsSync.SyncResponseHeader.ItemGroup value) {
        return set(2, index, value);
      }

      public Builder addAllItemGroup(Iterable<? extends DotsSync.SyncResponseHeader.ItemGroup> values) {
        return addAll(2, values);
      }

      public Builder clearItemGroup() {
        return clear(2);
      }

      /**
       * Removes the entry at the given position in slot 2's list.
       */
      public Builder removeItemGroup(int index) {
        return remove(2, index);
      }

      /**
       * Builds the ItemGroup builder at this call and adds the result to slot 2.
       */
      public Builder addItemGroup(DotsSync.SyncResponseHeader.ItemGroup.Builder value) {
        return add(2, value.build());
      }

      public boolean hasMarketDocumentResponse() {
        return has(3);
      }

      public DotsSync.SyncResponseHeader.MarketDocumentResponse getMarketDocumentResponse() {
        return (DotsSync.SyncResponseHeader.MarketDocumentResponse) get(3);
      }

      /**
       * Slot 3 is single-valued, so this uses set rather than add, even though the payload inside
       * holds a list of documents.
       */
      public Builder setMarketDocumentResponse(DotsSync.SyncResponseHeader.MarketDocumentResponse value) {
        return set(3, value);
      }

      public Builder clearMarketDocumentResponse() {
        return clear(3);
      }

      public Builder setMarketDocumentResponse(DotsSync.SyncResponseHeader.MarketDocumentResponse.Builder value) {
        return set(3, value.build());
      }

      public boolean hasEditionSearchResponse() {
        return has(4);
      }

      public DotsSync.SyncResponseHeader.EditionSearchResponse getEditionSearchResponse() {
        return (DotsSync.SyncResponseHeader.EditionSearchResponse) get(4);
      }

      /**
       * Slot 4 is single-valued; its search results live in the nested message's own repeated
       * slot.
       */
      public Builder setEditionSearchResponse(DotsSync.SyncResponseHeader.EditionSearchResponse value) {
        return set(4, value);
      }

      public Builder clearEditionSearchResponse() {
        return clear(4);
      }

      public Builder setEditionSearchResponse(DotsSync.SyncResponseHeader.EditionSearchResponse.Builder value) {
        return set(4, value.build());
      }
    }

    /**
     * Pairs a type tag (slot 0, an enum) with two repeated string lists: insert ids in slot 1 and
     * delete ids in slot 2. The two lists are independent; nothing in this class checks that an id
     * appears in only one of them.
     */
    public static final class ItemGroup extends DotsProtoMessage {
      /**
       * enumField receives the decoder Type::valueOf and APPLICATION_SUMMARY as the default
       * constant; the two STRING scalars are flagged true, which is why they are read through
       * getList. The decoder returns null for numbers outside 0 to 3, and what happens with that
       * null is decided by DotsProtoMessage.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.enumField(1, false, DotsSync.SyncResponseHeader.ItemGroup.Type::valueOf, DotsSync.SyncResponseHeader.ItemGroup.Type.APPLICATION_SUMMARY),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, true),
          DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, true),
      };
      /**
       * Follows FIELDS so the schema is assigned before this constructor runs.
       */
      private static final ItemGroup DEFAULT_INSTANCE = new ItemGroup(null);

      private ItemGroup(Object[] values) {
        super(FIELDS, values);
      }

      public static ItemGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ItemGroup getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(ItemGroup prototype) {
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

      public static ItemGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static ItemGroup parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      public boolean hasType() {
        return has(0);
      }

      /**
       * Cast to Type, the enum whose decoder is registered for slot 0.
       */
      public DotsSync.SyncResponseHeader.ItemGroup.Type getType() {
        return (DotsSync.SyncResponseHeader.ItemGroup.Type) get(0);
      }

      /**
       * Slot 1, the repeated STRING field with field number 2.
       */
      public java.util.List<String> getInsertIdList() {
        return getList(1);
      }

      public int getInsertIdCount() {
        return getList(1).size();
      }

      /**
       * Cast to String per element; the index follows the list's bounds.
       */
      public String getInsertId(int index) {
        return (String) getList(1).get(index);
      }

      /**
       * Slot 2, the repeated STRING field with field number 3.
       */
      public java.util.List<String> getDeleteIdList() {
        return getList(2);
      }

      public int getDeleteIdCount() {
        return getList(2).size();
      }

      public String getDeleteId(int index) {
        return (String) getList(2).get(index);
      }

      /**
       * Builder with set and clear for the type tag and full list operations for both id lists.
       */
      public static final class Builder extends DotsProtoMessage.Builder<ItemGroup, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected ItemGroup create(Object[] values) {
          return new ItemGroup(values);
        }

        @Override
        protected ItemGroup defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasType() {
          return has(0);
        }

        public DotsSync.SyncResponseHeader.ItemGroup.Type getType() {
          return (DotsSync.SyncResponseHeader.ItemGroup.Type) get(0);
        }

        /**
         * Stores the enum constant itself; its number, as getNumber returns it, is 3 for
         * ATTACHMENT.
         */
        public Builder setType(DotsSync.SyncResponseHeader.ItemGroup.Type value) {
          return set(0, value);
        }

        public Builder clearType() {
          return clear(0);
        }

        public java.util.List<String> getInsertIdList() {
          return getList(1);
        }

        public int getInsertIdCount() {
          return getList(1).size();
        }

        public String getInsertId(int index) {
          return (String) getList(1).get(index);
        }

        /**
         * Adds one id to slot 1; the delete list in slot 2 is not consulted.
         */
        public Builder addInsertId(String value) {
          return add(1, value);
        }

        public Builder setInsertId(int index, String value) {
          return set(1, index, value);
        }

        /**
         * Bulk add accepting any Iterable of String, for example a List of ids.
         */
        public Builder addAllInsertId(Iterable<? extends String> values) {
          return addAll(1, values);
        }

        public Builder clearInsertId() {
          return clear(1);
        }

        public Builder removeInsertId(int index) {
          return remove(1, index);
        }

        public java.util.List<String> getDeleteIdList() {
          return getList(2);
        }

        public int getDeleteIdCount() {
          return getList(2).size();
        }

        public String getDeleteId(int index) {
          return (String) getList(2).get(index);
        }

        /**
         * Adds one id to slot 2; the insert list is not consulted.
         */
        public Builder addDeleteId(String value) {
          return add(2, value);
        }

        public Builder setDeleteId(int index, String value) {
          return set(2, index, value);
        }

        public Builder addAllDeleteId(Iterable<? extends String> values) {
          return addAll(2, values);
        }

        public Builder clearDeleteId() {
          return clear(2);
        }

        /**
         * The index is a position in slot 2's list, the same numbering getDeleteId uses.
         */
        public Builder removeDeleteId(int index) {
          return remove(2, index);
        }
      }

      /**
       * Implements NumberedEnum so each constant carries an explicit number apart from its
       * ordinal. Here the numbers 0 to 3 follow declaration order, but lookups go through the
       * number field, so reordering the constants would not change what valueOf returns for a
       * given number.
       */
      public enum Type implements DotsProtoMessage.NumberedEnum {
        APPLICATION_SUMMARY(0), APPLICATION_DESIGN(1), POST_RESULT(2), ATTACHMENT(3);
        /**
         * Fixed at construction; both getNumber and valueOf read it.
         */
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
          // Linear scan of the four constants; values() returns a new array on each call, so every
          // lookup allocates one. For example, valueOf(2) stops at the third constant and returns
          // POST_RESULT, while valueOf(9) matches nothing and falls through.
          for (Type value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          // An unknown number yields null rather than an exception, so callers of this overload
          // must handle a missing constant; the enum's built-in valueOf(String) is a separate
          // method.
          return null;
        }
      }
    }

    /**
     * Holds a repeated list of EditionSearchResult messages in slot 0 (field number 1, flag true).
     */
    public static final class EditionSearchResponse extends DotsProtoMessage {
      /**
       * Single repeated message entry whose supplier names EditionSearchResult's default instance.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(1, true, DotsSync.SyncResponseHeader.EditionSearchResult::getDefaultInstance),
      };
      private static final EditionSearchResponse DEFAULT_INSTANCE = new EditionSearchResponse(null);

      private EditionSearchResponse(Object[] values) {
        super(FIELDS, values);
      }

      public static EditionSearchResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public EditionSearchResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(EditionSearchResponse prototype) {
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

      public static EditionSearchResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static EditionSearchResponse parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Here getResult names a list of search results, unlike SyncResponseHeader.getResult, which
       * returns the single status message.
       */
      public java.util.List<DotsSync.SyncResponseHeader.EditionSearchResult> getResultList() {
        return getList(0);
      }

      public int getResultCount() {
        return getList(0).size();
      }

      /**
       * Returns the search result at the given index; the cast matches the supplier of slot 0.
       */
      public DotsSync.SyncResponseHeader.EditionSearchResult getResult(int index) {
        return (DotsSync.SyncResponseHeader.EditionSearchResult) getList(0).get(index);
      }

      /**
       * Builder with list operations over EditionSearchResult elements in slot 0.
       */
      public static final class Builder extends DotsProtoMessage.Builder<EditionSearchResponse, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected EditionSearchResponse create(Object[] values) {
          return new EditionSearchResponse(values);
        }

        @Override
        protected EditionSearchResponse defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public java.util.List<DotsSync.SyncResponseHeader.EditionSearchResult> getResultList() {
          return getList(0);
        }

        public int getResultCount() {
          return getList(0).size();
        }

        public DotsSync.SyncResponseHeader.EditionSearchResult getResult(int index) {
          return (DotsSync.SyncResponseHeader.EditionSearchResult) getList(0).get(index);
        }

        /**
         * Adds one search result to slot 0.
         */
        public Builder addResult(DotsSync.SyncResponseHeader.EditionSearchResult value) {
          return add(0, value);
        }

        /**
         * Replaces the result at an existing position in slot 0.
         */
        public Builder setResult(int index, DotsSync.SyncResponseHeader.EditionSearchResult value) {
          return set(0, index, value);
        }

        public Builder addAllResult(Iterable<? extends DotsSync.SyncResponseHeader.EditionSearchResult> values) {
          return addAll(0, values);
        }

        public Builder clearResult() {
          return clear(0);
        }

        public Builder removeResult(int index) {
          return remove(0, index);
        }

        /**
         * Builds the result builder now and adds the resulting message.
         */
        public Builder addResult(DotsSync.SyncResponseHeader.EditionSearchResult.Builder value) {
          return add(0, value.build());
        }
      }
    }

    /**
     * Seven single-valued scalars: five strings in slots 0 to 4 (app family id, app id, name, icon
     * attachment id, description), then an INT32 at slot 5 read as the category and an INT64 at
     * slot 6 read as the subscriber count.
     */
    public static final class EditionSearchResult extends DotsProtoMessage {
      /**
       * The getters' casts follow these types: slot 5 is cast to Integer and slot 6 to Long before
       * unboxing. If a type here changed, the matching getter's cast would throw
       * ClassCastException at run time rather than fail to compile.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(3, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(4, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(5, DotsProtoMessage.STRING, false),
          DotsProtoMessage.Field.scalar(6, DotsProtoMessage.INT32, false),
          DotsProtoMessage.Field.scalar(7, DotsProtoMessage.INT64, false),
      };
      /**
       * Declared after FIELDS so the table exists when this constructor runs.
       */
      private static final EditionSearchResult DEFAULT_INSTANCE = new EditionSearchResult(null);

      private EditionSearchResult(Object[] values) {
        super(FIELDS, values);
      }

      public static EditionSearchResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public EditionSearchResult getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(EditionSearchResult prototype) {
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

      public static EditionSearchResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static EditionSearchResult parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Slot 0, field number 1.
       */
      public boolean hasAppFamilyId() {
        return has(0);
      }

      public String getAppFamilyId() {
        return (String) get(0);
      }

      public boolean hasAppId() {
        return has(1);
      }

      public String getAppId() {
        return (String) get(1);
      }

      /**
       * Slot 2, field number 3.
       */
      public boolean hasName() {
        return has(2);
      }

      public String getName() {
        return (String) get(2);
      }

      /**
       * Slot 3, field number 4; the value is an attachment id string, not the icon data itself.
       */
      public boolean hasIconAttachmentId() {
        return has(3);
      }

      public String getIconAttachmentId() {
        return (String) get(3);
      }

      public boolean hasDescription() {
        return has(4);
      }

      public String getDescription() {
        return (String) get(4);
      }

      public boolean hasCategory() {
        return has(5);
      }

      /**
       * Cast to Integer, matching the INT32 entry, and unboxed to int on return.
       */
      public int getCategory() {
        return (Integer) get(5);
      }

      public boolean hasSubscribers() {
        return has(6);
      }

      /**
       * Cast to Long, matching the INT64 entry, so counts above 2147483647 fit.
       */
      public long getSubscribers() {
        return (Long) get(6);
      }

      /**
       * Builder over the seven scalar slots; each setter passes its argument to set with the
       * matching slot.
       */
      public static final class Builder extends DotsProtoMessage.Builder<EditionSearchResult, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected EditionSearchResult create(Object[] values) {
          return new EditionSearchResult(values);
        }

        @Override
        protected EditionSearchResult defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasAppFamilyId() {
          return has(0);
        }

        public String getAppFamilyId() {
          return (String) get(0);
        }

        /**
         * Writes slot 0; the other six slots are written by their own setters.
         */
        public Builder setAppFamilyId(String value) {
          return set(0, value);
        }

        public Builder clearAppFamilyId() {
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

        public boolean hasDescription() {
          return has(4);
        }

        public String getDescription() {
          return (String) get(4);
        }

        public Builder setDescription(String value) {
          return set(4, value);
        }

        public Builder clearDescription() {
          return clear(4);
        }

        public boolean hasCategory() {
          return has(5);
        }

        public int getCategory() {
          return (Integer) get(5);
        }

        /**
         * The int argument is boxed to Integer when passed to set, which is the type getCategory
         * casts to.
         */
        public Builder setCategory(int value) {
          return set(5, value);
        }

        public Builder clearCategory() {
          return clear(5);
        }

        public boolean hasSubscribers() {
          return has(6);
        }

        public long getSubscribers() {
          return (Long) get(6);
        }

        /**
         * The parameter is long, so even an int argument is widened and then boxed to Long, the
         * type getSubscribers casts to.
         */
        public Builder setSubscribers(long value) {
          return set(6, value);
        }

        public Builder clearSubscribers() {
          return clear(6);
        }
      }
    }

    /**
     * Holds a repeated list of DotsShared.MarketDocument messages in slot 0 (field number 1, flag
     * true).
     */
    public static final class MarketDocumentResponse extends DotsProtoMessage {
      /**
       * Single repeated message entry; its supplier names a type defined in DotsShared.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.message(1, true, DotsShared.MarketDocument::getDefaultInstance),
      };
      private static final MarketDocumentResponse DEFAULT_INSTANCE = new MarketDocumentResponse(null);

      private MarketDocumentResponse(Object[] values) {
        super(FIELDS, values);
      }

      public static MarketDocumentResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MarketDocumentResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(MarketDocumentResponse prototype) {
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

      public static MarketDocumentResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static MarketDocumentResponse parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Read through getList because slot 0 is flagged repeated.
       */
      public java.util.List<DotsShared.MarketDocument> getDocumentList() {
        return getList(0);
      }

      public int getDocumentCount() {
        return getList(0).size();
      }

      /**
       * Cast matches the MarketDocument supplier of slot 0; the index follows the list's bounds.
       */
      public DotsShared.MarketDocument getDocument(int index) {
        return (DotsShared.MarketDocument) getList(0).get(index);
      }

      /**
       * Builder with list operations over MarketDocument elements in slot 0.
       */
      public static final class Builder extends DotsProtoMessage.Builder<MarketDocumentResponse, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected MarketDocumentResponse create(Object[] values) {
          return new MarketDocumentResponse(values);
        }

        @Override
        protected MarketDocumentResponse defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public java.util.List<DotsShared.MarketDocument> getDocumentList() {
          return getList(0);
        }

        public int getDocumentCount() {
          return getList(0).size();
        }

        public DotsShared.MarketDocument getDocument(int index) {
          return (DotsShared.MarketDocument) getList(0).get(index);
        }

        /**
         * Adds one document to slot 0.
         */
        public Builder addDocument(DotsShared.MarketDocument value) {
          return add(0, value);
        }

        public Builder setDocument(int index, DotsShared.MarketDocument value) {
          return set(0, index, value);
        }

        /**
         * Bulk add from any Iterable of MarketDocument or a subtype.
         */
        public Builder addAllDocument(Iterable<? extends DotsShared.MarketDocument> values) {
          return addAll(0, values);
        }

        public Builder clearDocument() {
          return clear(0);
        }

        public Builder removeDocument(int index) {
          return remove(0, index);
        }

        /**
         * Builds the document builder at this call and adds the result.
         */
        public Builder addDocument(DotsShared.MarketDocument.Builder value) {
          return add(0, value.build());
        }
      }
    }

    /**
     * Status of a response: an enum code in slot 0, with OK given as its default constant, and a
     * message string in slot 1.
     */
    public static final class Result extends DotsProtoMessage {
      /**
       * enumField receives Code::valueOf as the decoder and OK as the default constant; the STRING
       * scalar in slot 1 is single-valued.
       */
      private static final DotsProtoMessage.Field[] FIELDS = {
          DotsProtoMessage.Field.enumField(1, false, DotsSync.SyncResponseHeader.Result.Code::valueOf, DotsSync.SyncResponseHeader.Result.Code.OK),
          DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
      };
      /**
       * Follows FIELDS so the schema exists when this constructor runs.
       */
      private static final Result DEFAULT_INSTANCE = new Result(null);

      private Result(Object[] values) {
        super(FIELDS, values);
      }

      public static Result getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Result getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      public static Builder newBuilder() {
        return new Builder();
      }

      public static Builder newBuilder(Result prototype) {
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

      public static Result parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return newBuilder().mergeFrom(data).build();
      }

      public static Result parseFrom(InputStream input) throws IOException {
        return newBuilder().mergeFrom(input).build();
      }

      /**
       * Slot 0, field number 1.
       */
      public boolean hasCode() {
        return has(0);
      }

      /**
       * Cast to Code, the enum whose decoder is registered for slot 0.
       */
      public DotsSync.SyncResponseHeader.Result.Code getCode() {
        return (DotsSync.SyncResponseHeader.Result.Code) get(0);
      }

      public boolean hasMessage() {
        return has(1);
      }

      /**
       * Cast to String for slot 1; note this is a status text field, not a nested message.
       */
      public String getMessage() {
        return (String) get(1);
      }

      /**
       * Builder with set and clear for the code and the text.
       */
      public static final class Builder extends DotsProtoMessage.Builder<Result, Builder> {
        private Builder() {
          super(FIELDS);
        }

        @Override
        protected Result create(Object[] values) {
          return new Result(values);
        }

        @Override
        protected Result defaultInstance() {
          return DEFAULT_INSTANCE;
        }

        public boolean hasCode() {
          return has(0);
        }

        public DotsSync.SyncResponseHeader.Result.Code getCode() {
          return (DotsSync.SyncResponseHeader.Result.Code) get(0);
        }

        /**
         * Stores the constant itself; UPGRADE_REQUIRED, for example, has number 3.
         */
        public Builder setCode(DotsSync.SyncResponseHeader.Result.Code value) {
          return set(0, value);
        }

        public Builder clearCode() {
          return clear(0);
        }

        public boolean hasMessage() {
          return has(1);
        }

        public String getMessage() {
          return (String) get(1);
        }

        /**
         * Writes slot 1; the code in slot 0 is left as it is.
         */
        public Builder setMessage(String value) {
          return set(1, value);
        }

        public Builder clearMessage() {
          return clear(1);
        }
      }

      /**
       * Four status codes whose numbers 0 to 3 follow declaration order; lookups go through the
       * number field, not the ordinal.
       */
      public enum Code implements DotsProtoMessage.NumberedEnum {
        OK(0), ERROR(1), FORBIDDEN(2), UPGRADE_REQUIRED(3);
        /**
         * Fixed at construction; read by getNumber and by valueOf.
         */
        private final int number;

        Code(int number) {
          this.number = number;
        }

        @Override
        public int getNumber() {
          return number;
        }

        /** The constant with this number, or null. */
        public static Code valueOf(int number) {
          // Linear scan over a fresh values() array: valueOf(3) returns UPGRADE_REQUIRED at the
          // fourth constant, and valueOf(-1) matches nothing and falls through.
          for (Code value : values()) {
            if (value.number == number) {
              return value;
            }
          }
          // An unknown number yields null rather than an exception, so callers of this overload
          // must handle a missing code.
          return null;
        }
      }
    }
  }
}
