/*
 * Declares message types that form a tree: NativeBody holds one root NativeBodyPart, and each part
 * holds its own child parts, event handlers and optional detail messages, with leaf messages
 * carrying strings, numbers, points and rectangles. Every message class lists its fields once in a
 * static FIELDS table of field number, value kind and repeated flag. Each accessor reads or writes
 * a slot by its position in that table through the shared DotsProtoMessage calls has, get,
 * getList, set, add, addAll, remove and clear. Because every constructor is private, instances
 * outside a class come only from its DEFAULT_INSTANCE or from its nested Builder, which
 * newBuilder, toBuilder and parseFrom all return or use before build(). Nested message fields name
 * other classes only through getDefaultInstance method references.
 */
package com.google.protos.dots;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/** The DotsNativeBody messages (schema: their field lists; runtime: {@link DotsProtoMessage}). */
public final class DotsNativeBody {
  /**
   * Private, so the holder itself is never instantiated; it only groups the nested message
   * classes.
   */
  private DotsNativeBody() {}

  /**
   * Two optional scalar fields, a string and a boolean; this is the simplest case of the
   * table-plus-slot pattern that every class below repeats.
   */
  public static final class Appearance extends DotsProtoMessage {
    /**
     * Slots are positions in this array, not field numbers: slot 0 is field number 2, a string,
     * and slot 1 is field number 1, a bool, which is why getBackgroundColor reads get(0) and
     * getVisible reads get(1). Reordering these entries would remap every accessor in the class
     * and its Builder without a compile error. The last argument is false for both because neither
     * is read through getList.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.BOOL, false),
    };
    /**
     * Must stay below FIELDS: static initializers run in text order, so placed first the
     * constructor would hand super a null table. Built from a null value array and handed out by
     * getDefaultInstance, getDefaultInstanceForType and the Builder's defaultInstance.
     */
    private static final Appearance DEFAULT_INSTANCE = new Appearance(null);

    /**
     * Private, so outside this class an Appearance comes only from DEFAULT_INSTANCE or from
     * Builder.create; the value array goes straight to DotsProtoMessage together with the shared
     * table.
     */
    private Appearance(Object[] values) {
      super(FIELDS, values);
    }

    public static Appearance getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Appearance getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * A new empty builder on each call, so two callers never share builder state.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it; toBuilder is this method
     * applied to the current instance.
     */
    public static Builder newBuilder(Appearance prototype) {
      return new Builder().mergeFrom(prototype);
    }

    /**
     * Unlike toBuilder, the returned builder is empty and ignores this instance's values.
     */
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Messages expose only has and get accessors, so this is the route to a changed copy: merge
     * this message into a builder, change it there, then build.
     */
    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Merges the bytes into an empty builder and builds; malformed data surfaces as
     * InvalidProtocolBufferException from mergeFrom, and then no message is returned.
     */
    public static Appearance parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    /**
     * Same merge-then-build path as the byte form, but reading from the stream, so any IOException
     * raised while reading propagates to the caller.
     */
    public static Appearance parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasBackgroundColor() {
      return has(0);
    }

    /**
     * Casts slot 0 to String; call hasBackgroundColor to learn whether the field was set rather
     * than relying on the returned value.
     */
    public String getBackgroundColor() {
      return (String) get(0);
    }

    public boolean hasVisible() {
      return has(1);
    }

    /**
     * The cast unboxes a Boolean, so get must yield a non-null value here; a null would make the
     * unboxing throw NullPointerException, and hasVisible is the presence check.
     */
    public boolean getVisible() {
      return (Boolean) get(1);
    }

    /**
     * Mutable counterpart that is given the same FIELDS table, so builder and message agree on
     * every slot index; setters and clears return a Builder so calls can be chained.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Appearance, Builder> {
      /**
       * Private, so builders come only from newBuilder, newBuilderForType or toBuilder.
       */
      private Builder() {
        super(FIELDS);
      }

      /**
       * Override through which the generic DotsProtoMessage.Builder base can obtain an Appearance,
       * which it could not construct directly because the constructor is private.
       */
      @Override
      protected Appearance create(Object[] values) {
        return new Appearance(values);
      }

      /**
       * Supplies the base builder with this type's shared empty instance rather than a new one.
       */
      @Override
      protected Appearance defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasBackgroundColor() {
        return has(0);
      }

      public String getBackgroundColor() {
        return (String) get(0);
      }

      /**
       * Writes slot 0, which holds field number 2, not field number 1.
       */
      public Builder setBackgroundColor(String value) {
        return set(0, value);
      }

      public Builder clearBackgroundColor() {
        return clear(0);
      }

      public boolean hasVisible() {
        return has(1);
      }

      public boolean getVisible() {
        return (Boolean) get(1);
      }

      /**
       * The primitive is autoboxed into a Boolean, the form the cast in getVisible expects.
       */
      public Builder setVisible(boolean value) {
        return set(1, value);
      }

      public Builder clearVisible() {
        return clear(1);
      }
    }
  }

  /**
   * A single optional string in slot 0, field number 1; EventHandler keeps a repeated list of
   * these.
   */
  public static final class Event extends DotsProtoMessage {
    /**
     * One non-repeated string entry, so slot 0 and field number 1 coincide with the only accessor
     * pair.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
    };
    /**
     * Kept after FIELDS for the same initialization-order reason as every other DEFAULT_INSTANCE
     * here.
     */
    private static final Event DEFAULT_INSTANCE = new Event(null);

    private Event(Object[] values) {
      super(FIELDS, values);
    }

    public static Event getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Event getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Event prototype) {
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
     * Parse failures propagate from mergeFrom as InvalidProtocolBufferException; nothing partial
     * is returned.
     */
    public static Event parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Event parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasUri() {
      return has(0);
    }

    /**
     * Casts slot 0 to String; hasUri distinguishes an unset field.
     */
    public String getUri() {
      return (String) get(0);
    }

    /**
     * Shares FIELDS with Event, so its slot 0 is the same URI field the message reads.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Event, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Event create(Object[] values) {
        return new Event(values);
      }

      @Override
      protected Event defaultInstance() {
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
    }
  }

  /**
   * A single optional string; EventHandler holds at most one of these in its non-repeated slot 0.
   */
  public static final class EventFilter extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
    };
    private static final EventFilter DEFAULT_INSTANCE = new EventFilter(null);

    private EventFilter(Object[] values) {
      super(FIELDS, values);
    }

    public static EventFilter getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EventFilter getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(EventFilter prototype) {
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

    public static EventFilter parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static EventFilter parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasUriFilter() {
      return has(0);
    }

    public String getUriFilter() {
      return (String) get(0);
    }

    public static final class Builder extends DotsProtoMessage.Builder<EventFilter, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected EventFilter create(Object[] values) {
        return new EventFilter(values);
      }

      @Override
      protected EventFilter defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasUriFilter() {
        return has(0);
      }

      public String getUriFilter() {
        return (String) get(0);
      }

      /**
       * Replaces slot 0 as a whole; there is no list behind this field.
       */
      public Builder setUriFilter(String value) {
        return set(0, value);
      }

      public Builder clearUriFilter() {
        return clear(0);
      }
    }
  }

  /**
   * Pairs one optional EventFilter with a repeated list of Event messages; NativeBodyPart keeps a
   * list of these handlers.
   */
  public static final class EventHandler extends DotsProtoMessage {
    /**
     * Slot 0 is field 1, a single EventFilter (repeated flag false); slot 1 is field 2, a list of
     * Event (flag true), which is why slot 1 is always read through getList. The method references
     * are not invoked while this array is built, so EventFilter and Event need not be initialized
     * yet.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, false, DotsNativeBody.EventFilter::getDefaultInstance),
        DotsProtoMessage.Field.message(2, true, DotsNativeBody.Event::getDefaultInstance),
    };
    private static final EventHandler DEFAULT_INSTANCE = new EventHandler(null);

    private EventHandler(Object[] values) {
      super(FIELDS, values);
    }

    public static EventHandler getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public EventHandler getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(EventHandler prototype) {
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

    public static EventHandler parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static EventHandler parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Presence check for the single filter in slot 0; the event list in slot 1 has no has method
     * and is read by count instead.
     */
    public boolean hasEventFilter() {
      return has(0);
    }

    public DotsNativeBody.EventFilter getEventFilter() {
      return (DotsNativeBody.EventFilter) get(0);
    }

    /**
     * The list comes straight from getList for slot 1; add, replace or remove events through the
     * builder methods.
     */
    public java.util.List<DotsNativeBody.Event> getDispatchEventList() {
      return getList(1);
    }

    /**
     * Size of the same slot-1 list, so it always matches getDispatchEventList().size().
     */
    public int getDispatchEventCount() {
      return getList(1).size();
    }

    /**
     * The index goes straight to List.get, so with two events, index 2 or any negative index
     * throws IndexOutOfBoundsException.
     */
    public DotsNativeBody.Event getDispatchEvent(int index) {
      return (DotsNativeBody.Event) getList(1).get(index);
    }

    /**
     * Builder for EventHandler whose repeated slot 1 has add, set-at-index, addAll, clear and
     * remove operations, while slot 0 has only set and clear.
     */
    public static final class Builder extends DotsProtoMessage.Builder<EventHandler, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected EventHandler create(Object[] values) {
        return new EventHandler(values);
      }

      @Override
      protected EventHandler defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasEventFilter() {
        return has(0);
      }

      public DotsNativeBody.EventFilter getEventFilter() {
        return (DotsNativeBody.EventFilter) get(0);
      }

      /**
       * Stores a built EventFilter in slot 0, replacing any earlier filter.
       */
      public Builder setEventFilter(DotsNativeBody.EventFilter value) {
        return set(0, value);
      }

      public Builder clearEventFilter() {
        return clear(0);
      }

      /**
       * Calls build() immediately and passes only the resulting EventFilter on, never the builder
       * itself, so this is the same as setEventFilter(value.build()).
       */
      public Builder setEventFilter(DotsNativeBody.EventFilter.Builder value) {
        return set(0, value.build());
      }

      public java.util.List<DotsNativeBody.Event> getDispatchEventList() {
        return getList(1);
      }

      public int getDispatchEventCount() {
        return getList(1).size();
      }

      public DotsNativeBody.Event getDispatchEvent(int index) {
        return (DotsNativeBody.Event) getList(1).get(index);
      }

      /**
       * Two-argument add targets repeated slot 1, unlike the two-argument set used for single
       * fields.
       */
      public Builder addDispatchEvent(DotsNativeBody.Event value) {
        return add(1, value);
      }

      /**
       * Three-argument set: slot 1 first, then the list position; it overwrites one element
       * instead of adding.
       */
      public Builder setDispatchEvent(int index, DotsNativeBody.Event value) {
        return set(1, index, value);
      }

      /**
       * Hands every element the iterable yields to slot 1 in a single call.
       */
      public Builder addAllDispatchEvent(Iterable<? extends DotsNativeBody.Event> values) {
        return addAll(1, values);
      }

      /**
       * Clears the whole slot-1 list; removeDispatchEvent drops a single entry.
       */
      public Builder clearDispatchEvent() {
        return clear(1);
      }

      /**
       * First argument is the slot, second the list position, matching the order used by the
       * three-argument set.
       */
      public Builder removeDispatchEvent(int index) {
        return remove(1, index);
      }

      /**
       * Builds the event at once and adds only the built message.
       */
      public Builder addDispatchEvent(DotsNativeBody.Event.Builder value) {
        return add(1, value.build());
      }
    }
  }

  /**
   * Wraps a single optional Rectangle, read by getLocation.
   */
  public static final class LayoutDetails extends DotsProtoMessage {
    /**
     * Slot 0 is field number 1, a non-repeated nested Rectangle reached through its
     * default-instance supplier.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, false, DotsNativeBody.Rectangle::getDefaultInstance),
    };
    private static final LayoutDetails DEFAULT_INSTANCE = new LayoutDetails(null);

    private LayoutDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static LayoutDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public LayoutDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(LayoutDetails prototype) {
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

    public static LayoutDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static LayoutDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasLocation() {
      return has(0);
    }

    /**
     * Casts slot 0 to Rectangle; hasLocation tells whether it was set.
     */
    public DotsNativeBody.Rectangle getLocation() {
      return (DotsNativeBody.Rectangle) get(0);
    }

    public static final class Builder extends DotsProtoMessage.Builder<LayoutDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected LayoutDetails create(Object[] values) {
        return new LayoutDetails(values);
      }

      @Override
      protected LayoutDetails defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasLocation() {
        return has(0);
      }

      public DotsNativeBody.Rectangle getLocation() {
        return (DotsNativeBody.Rectangle) get(0);
      }

      public Builder setLocation(DotsNativeBody.Rectangle value) {
        return set(0, value);
      }

      public Builder clearLocation() {
        return clear(0);
      }

      /**
       * Builds the passed Rectangle builder now and stores only the result.
       */
      public Builder setLocation(DotsNativeBody.Rectangle.Builder value) {
        return set(0, value.build());
      }
    }
  }

  /**
   * Top of the tree: a single optional root NativeBodyPart from which every other part is reached
   * through child lists.
   */
  public static final class NativeBody extends DotsProtoMessage {
    /**
     * The only entry is field number 2, so slot 0 maps to field 2 and no field number 1 is
     * declared here.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(2, false, DotsNativeBody.NativeBodyPart::getDefaultInstance),
    };
    private static final NativeBody DEFAULT_INSTANCE = new NativeBody(null);

    private NativeBody(Object[] values) {
      super(FIELDS, values);
    }

    public static NativeBody getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public NativeBody getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(NativeBody prototype) {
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

    public static NativeBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static NativeBody parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasRootPart() {
      return has(0);
    }

    /**
     * Returns the root node; descend through getChildrenList on each part to walk the rest of the
     * tree.
     */
    public DotsNativeBody.NativeBodyPart getRootPart() {
      return (DotsNativeBody.NativeBodyPart) get(0);
    }

    public static final class Builder extends DotsProtoMessage.Builder<NativeBody, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected NativeBody create(Object[] values) {
        return new NativeBody(values);
      }

      @Override
      protected NativeBody defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasRootPart() {
        return has(0);
      }

      public DotsNativeBody.NativeBodyPart getRootPart() {
        return (DotsNativeBody.NativeBodyPart) get(0);
      }

      public Builder setRootPart(DotsNativeBody.NativeBodyPart value) {
        return set(0, value);
      }

      public Builder clearRootPart() {
        return clear(0);
      }

      /**
       * Builds the root part's builder at once; only the built NativeBodyPart is stored in slot 0.
       */
      public Builder setRootPart(DotsNativeBody.NativeBodyPart.Builder value) {
        return set(0, value.build());
      }
    }
  }

  /**
   * One node of the tree: its own id and kind, optional detail messages for each part kind, a list
   * of event handlers, and a list of child parts of this same type, so nesting has no fixed depth.
   */
  public static final class NativeBodyPart extends DotsProtoMessage {
    /**
     * Slot order does not follow field numbers: slot 4 is field 11 (event handlers), slot 5 is
     * field 4 (children), slot 8 is field 6 (image) and slot 10 is field 5 (scroll). Every
     * accessor below hard-codes its slot, so inserting or reordering an entry shifts all later
     * accessors. Only slots 4 and 5 are repeated. The children entry names this class through a
     * supplier, which matters because DEFAULT_INSTANCE is still null while this array is
     * initialized.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.enumField(3, false, DotsNativeBody.NativeBodyPart.Type::valueOf, DotsNativeBody.NativeBodyPart.Type.ROOT_PART),
        DotsProtoMessage.Field.message(8, false, DotsNativeBody.LayoutDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(10, false, DotsNativeBody.WebDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(11, true, DotsNativeBody.EventHandler::getDefaultInstance),
        DotsProtoMessage.Field.message(4, true, DotsNativeBody.NativeBodyPart::getDefaultInstance),
        DotsProtoMessage.Field.message(12, false, DotsNativeBody.Appearance::getDefaultInstance),
        DotsProtoMessage.Field.message(13, false, DotsNativeBody.SwitchDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(6, false, DotsNativeBody.ImageDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(14, false, DotsNativeBody.PdfDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(5, false, DotsNativeBody.ScrollDetails::getDefaultInstance),
        DotsProtoMessage.Field.message(16, false, DotsNativeBody.TouchDetails::getDefaultInstance),
    };
    /**
     * Initialized only after FIELDS, including the self-referencing children entry, is complete.
     */
    private static final NativeBodyPart DEFAULT_INSTANCE = new NativeBodyPart(null);

    private NativeBodyPart(Object[] values) {
      super(FIELDS, values);
    }

    public static NativeBodyPart getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public NativeBodyPart getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(NativeBodyPart prototype) {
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

    public static NativeBodyPart parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static NativeBodyPart parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Slot 0 is field number 1, the string id.
     */
    public boolean hasPartId() {
      return has(0);
    }

    public String getPartId() {
      return (String) get(0);
    }

    public boolean hasType() {
      return has(1);
    }

    /**
     * Casts slot 1 to the nested Type enum; the table passes Type::valueOf, an int-to-constant
     * lookup that yields null for numbers with no constant, to DotsProtoMessage for this slot.
     */
    public DotsNativeBody.NativeBodyPart.Type getType() {
      return (DotsNativeBody.NativeBodyPart.Type) get(1);
    }

    public boolean hasLayoutDetails() {
      return has(2);
    }

    /**
     * Slot 2 holds field number 8.
     */
    public DotsNativeBody.LayoutDetails getLayoutDetails() {
      return (DotsNativeBody.LayoutDetails) get(2);
    }

    public boolean hasWebDetails() {
      return has(3);
    }

    /**
     * Slot 3 holds field number 10.
     */
    public DotsNativeBody.WebDetails getWebDetails() {
      return (DotsNativeBody.WebDetails) get(3);
    }

    /**
     * Slot 4 holds field number 11, a repeated list of EventHandler messages.
     */
    public java.util.List<DotsNativeBody.EventHandler> getEventHandlerList() {
      return getList(4);
    }

    public int getEventHandlerCount() {
      return getList(4).size();
    }

    public DotsNativeBody.EventHandler getEventHandler(int index) {
      return (DotsNativeBody.EventHandler) getList(4).get(index);
    }

    /**
     * Slot 5 holds field number 4; each element is itself a NativeBodyPart with its own children
     * list, so visiting the whole tree means recursing through this list.
     */
    public java.util.List<DotsNativeBody.NativeBodyPart> getChildrenList() {
      return getList(5);
    }

    public int getChildrenCount() {
      return getList(5).size();
    }

    /**
     * Direct List.get on the children list, so the index must lie between 0 and getChildrenCount()
     * minus one.
     */
    public DotsNativeBody.NativeBodyPart getChildren(int index) {
      return (DotsNativeBody.NativeBodyPart) getList(5).get(index);
    }

    public boolean hasAppearance() {
      return has(6);
    }

    /**
     * Slot 6 holds field number 12.
     */
    public DotsNativeBody.Appearance getAppearance() {
      return (DotsNativeBody.Appearance) get(6);
    }

    public boolean hasSwitchDetails() {
      return has(7);
    }

    /**
     * Slot 7 holds field number 13.
     */
    public DotsNativeBody.SwitchDetails getSwitchDetails() {
      return (DotsNativeBody.SwitchDetails) get(7);
    }

    public boolean hasImageDetails() {
      return has(8);
    }

    /**
     * Slot 8 holds field number 6, not 8; field number 8 is the layout details in slot 2.
     */
    public DotsNativeBody.ImageDetails getImageDetails() {
      return (DotsNativeBody.ImageDetails) get(8);
    }

    public boolean hasPdfDetails() {
      return has(9);
    }

    /**
     * Slot 9 holds field number 14.
     */
    public DotsNativeBody.PdfDetails getPdfDetails() {
      return (DotsNativeBody.PdfDetails) get(9);
    }

    public boolean hasScrollDetails() {
      return has(10);
    }

    /**
     * Slot 10 holds field number 5.
     */
    public DotsNativeBody.ScrollDetails getScrollDetails() {
      return (DotsNativeBody.ScrollDetails) get(10);
    }

    public boolean hasTouchDetails() {
      return has(11);
    }

    /**
     * Slot 11 holds field number 16, the last table entry; no field number 15 is declared.
     */
    public DotsNativeBody.TouchDetails getTouchDetails() {
      return (DotsNativeBody.TouchDetails) get(11);
    }

    /**
     * Builder for a part; the two repeated slots, 4 and 5, get list operations and every other
     * slot gets set, clear and, for messages, a set overload taking a builder.
     */
    public static final class Builder extends DotsProtoMessage.Builder<NativeBodyPart, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected NativeBodyPart create(Object[] values) {
        return new NativeBodyPart(values);
      }

      @Override
      protected NativeBodyPart defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasPartId() {
        return has(0);
      }

      public String getPartId() {
        return (String) get(0);
      }

      /**
       * Writes the id into slot 0.
       */
      public Builder setPartId(String value) {
        return set(0, value);
      }

      public Builder clearPartId() {
        return clear(0);
      }

      public boolean hasType() {
        return has(1);
      }

      public DotsNativeBody.NativeBodyPart.Type getType() {
        return (DotsNativeBody.NativeBodyPart.Type) get(1);
      }

      /**
       * Stores the enum constant as is in slot 1, the form the cast in getType expects.
       */
      public Builder setType(DotsNativeBody.NativeBodyPart.Type value) {
        return set(1, value);
      }

      public Builder clearType() {
        return clear(1);
      }

      public boolean hasLayoutDetails() {
        return has(2);
      }

      public DotsNativeBody.LayoutDetails getLayoutDetails() {
        return (DotsNativeBody.LayoutDetails) get(2);
      }

      public Builder setLayoutDetails(DotsNativeBody.LayoutDetails value) {
        return set(2, value);
      }

      public Builder clearLayoutDetails() {
        return clear(2);
      }

      /**
       * Builds the LayoutDetails builder now; later changes to that builder go unseen unless this
       * setter is called again.
       */
      public Builder setLayoutDetails(DotsNativeBody.LayoutDetails.Builder value) {
        return set(2, value.build());
      }

      public boolean hasWebDetails() {
        return has(3);
      }

      public DotsNativeBody.WebDetails getWebDetails() {
        return (DotsNativeBody.WebDetails) get(3);
      }

      public Builder setWebDetails(DotsNativeBody.WebDetails value) {
        return set(3, value);
      }

      public Builder clearWebDetails() {
        return clear(3);
      }

      public Builder setWebDetails(DotsNativeBody.WebDetails.Builder value) {
        return set(3, value.build());
      }

      public java.util.List<DotsNativeBody.EventHandler> getEventHandlerList() {
        return getList(4);
      }

      public int getEventHandlerCount() {
        return getList(4).size();
      }

      public DotsNativeBody.EventHandler getEventHandler(int index) {
        return (DotsNativeBody.EventHandler) getList(4).get(index);
      }

      /**
       * Adds one handler to repeated slot 4.
       */
      public Builder addEventHandler(DotsNativeBody.EventHandler value) {
        return add(4, value);
      }

      /**
       * Overwrites the handler at a list position in slot 4; the position must already exist in
       * the list.
       */
      public Builder setEventHandler(int index, DotsNativeBody.EventHandler value) {
        return set(4, index, value);
      }

      public Builder addAllEventHandler(Iterable<? extends DotsNativeBody.EventHandler> values) {
        return addAll(4, values);
      }

      public Builder clearEventHandler() {
        return clear(4);
      }

      /**
       * Removes one handler from slot 4 by list position.
       */
      public Builder removeEventHandler(int index) {
        return remove(4, index);
      }

      /**
       * Stores the built handler, not the builder.
       */
      public Builder addEventHandler(DotsNativeBody.EventHandler.Builder value) {
        return add(4, value.build());
      }

      public java.util.List<DotsNativeBody.NativeBodyPart> getChildrenList() {
        return getList(5);
      }

      public int getChildrenCount() {
        return getList(5).size();
      }

      public DotsNativeBody.NativeBodyPart getChildren(int index) {
        return (DotsNativeBody.NativeBodyPart) getList(5).get(index);
      }

      /**
       * Adds a finished child to slot 5; since only built messages are stored, complete a child
       * and its own subtree before adding it.
       */
      public Builder addChildren(DotsNativeBody.NativeBodyPart value) {
        return add(5, value);
      }

      /**
       * Replaces the child at a list position; other children keep their positions.
       */
      public Builder setChildren(int index, DotsNativeBody.NativeBodyPart value) {
        return set(5, index, value);
      }

      public Builder addAllChildren(Iterable<? extends DotsNativeBody.NativeBodyPart> values) {
        return addAll(5, values);
      }

      /**
       * Drops every child at once; the subtrees they carried go with them.
       */
      public Builder clearChildren() {
        return clear(5);
      }

      /**
       * Removes a single child by list position from slot 5.
       */
      public Builder removeChildren(int index) {
        return remove(5, index);
      }

      /**
       * Builds the child builder at this moment and adds the result, so the child's subtree is
       * fixed at that point.
       */
      public Builder addChildren(DotsNativeBody.NativeBodyPart.Builder value) {
        return add(5, value.build());
      }

      public boolean hasAppearance() {
        return has(6);
      }

      public DotsNativeBody.Appearance getAppearance() {
        return (DotsNativeBody.Appearance) get(6);
      }

      public Builder setAppearance(DotsNativeBody.Appearance value) {
        return set(6, value);
      }

      public Builder clearAppearance() {
        return clear(6);
      }

      /**
       * Builds the Appearance builder at once and stores the message in slot 6.
       */
      public Builder setAppearance(DotsNativeBody.Appearance.Builder value) {
        return set(6, value.build());
      }

      public boolean hasSwitchDetails() {
        return has(7);
      }

      public DotsNativeBody.SwitchDetails getSwitchDetails() {
        return (DotsNativeBody.SwitchDetails) get(7);
      }

      public Builder setSwitchDetails(DotsNativeBody.SwitchDetails value) {
        return set(7, value);
      }

      public Builder clearSwitchDetails() {
        return clear(7);
      }

      /**
       * Builds the SwitchDetails builder at once and stores the message in slot 7.
       */
      public Builder setSwitchDetails(DotsNativeBody.SwitchDetails.Builder value) {
        return set(7, value.build());
      }

      public boolean hasImageDetails() {
        return has(8);
      }

      public DotsNativeBody.ImageDetails getImageDetails() {
        return (DotsNativeBody.ImageDetails) get(8);
      }

      /**
       * Slot 8 here, matching getImageDetails, even though the field number is 6.
       */
      public Builder setImageDetails(DotsNativeBody.ImageDetails value) {
        return set(8, value);
      }

      public Builder clearImageDetails() {
        return clear(8);
      }

      /**
       * Builds the ImageDetails builder at once and stores the message in slot 8.
       */
      public Builder setImageDetails(DotsNativeBody.ImageDetails.Builder value) {
        return set(8, value.build());
      }

      public boolean hasPdfDetails() {
        return has(9);
      }

      public DotsNativeBody.PdfDetails getPdfDetails() {
        return (DotsNativeBody.PdfDetails) get(9);
      }

      public Builder setPdfDetails(DotsNativeBody.PdfDetails value) {
        return set(9, value);
      }

      public Builder clearPdfDetails() {
        return clear(9);
      }

      /**
       * Builds the PdfDetails builder at once and stores the message in slot 9.
       */
      public Builder setPdfDetails(DotsNativeBody.PdfDetails.Builder value) {
        return set(9, value.build());
      }

      public boolean hasScrollDetails() {
        return has(10);
      }

      public DotsNativeBody.ScrollDetails getScrollDetails() {
        return (DotsNativeBody.ScrollDetails) get(10);
      }

      /**
       * Slot 10 here, matching getScrollDetails, although the field number is 5.
       */
      public Builder setScrollDetails(DotsNativeBody.ScrollDetails value) {
        return set(10, value);
      }

      public Builder clearScrollDetails() {
        return clear(10);
      }

      /**
       * Builds the ScrollDetails builder at once and stores the message in slot 10.
       */
      public Builder setScrollDetails(DotsNativeBody.ScrollDetails.Builder value) {
        return set(10, value.build());
      }

      public boolean hasTouchDetails() {
        return has(11);
      }

      public DotsNativeBody.TouchDetails getTouchDetails() {
        return (DotsNativeBody.TouchDetails) get(11);
      }

      public Builder setTouchDetails(DotsNativeBody.TouchDetails value) {
        return set(11, value);
      }

      public Builder clearTouchDetails() {
        return clear(11);
      }

      /**
       * Builds the TouchDetails builder at once and stores the message in slot 11, the last slot.
       */
      public Builder setTouchDetails(DotsNativeBody.TouchDetails.Builder value) {
        return set(11, value.build());
      }
    }

    /**
     * Part kinds with explicit numbers that are neither contiguous nor in declaration order; 5 and
     * 10 belong to no constant. The FIELDS entry passes ROOT_PART, the first declared constant
     * with number 4, rather than UNKNOWN with number 0.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      ROOT_PART(4), FRAME_PART(1), TOUCH_PART(7), SWITCH_PART(8), FLIPPER_PART(11), WEB_PART(6), IMAGE_PART(3), UNKNOWN(0), SCROLL_PART(2), PDF_PART(9);
      /**
       * The number getNumber reports and valueOf matches; it differs from ordinal(), e.g.
       * ROOT_PART has ordinal 0 but number 4.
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
        // Linear scan over values(), which returns a fresh array on each call; numbers are unique,
        // so at most one constant matches. Example: valueOf(11) compares ROOT_PART, FRAME_PART,
        // TOUCH_PART and SWITCH_PART first and returns FLIPPER_PART on the fifth comparison.
        for (Type value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        // Reached for numbers no constant carries, e.g. 5 or 10, so callers must handle a null
        // result.
        return null;
      }
    }
  }

  /**
   * Two optional floats, an x and a y; SnapControl uses one as its point.
   */
  public static final class Point extends DotsProtoMessage {
    /**
     * Slots 0 and 1 line up with field numbers 1 and 2, both non-repeated floats.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.FLOAT, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.FLOAT, false),
    };
    private static final Point DEFAULT_INSTANCE = new Point(null);

    private Point(Object[] values) {
      super(FIELDS, values);
    }

    public static Point getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Point getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Point prototype) {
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

    public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Point parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasX() {
      return has(0);
    }

    /**
     * Unboxes a Float from slot 0; setX autoboxes into that form, and a null would throw
     * NullPointerException on unboxing.
     */
    public float getX() {
      return (Float) get(0);
    }

    public boolean hasY() {
      return has(1);
    }

    /**
     * Unboxes a Float from slot 1, with the same non-null requirement as getX.
     */
    public float getY() {
      return (Float) get(1);
    }

    public static final class Builder extends DotsProtoMessage.Builder<Point, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Point create(Object[] values) {
        return new Point(values);
      }

      @Override
      protected Point defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasX() {
        return has(0);
      }

      public float getX() {
        return (Float) get(0);
      }

      /**
       * The float is autoboxed to Float before storage.
       */
      public Builder setX(float value) {
        return set(0, value);
      }

      public Builder clearX() {
        return clear(0);
      }

      public boolean hasY() {
        return has(1);
      }

      public float getY() {
        return (Float) get(1);
      }

      public Builder setY(float value) {
        return set(1, value);
      }

      public Builder clearY() {
        return clear(1);
      }
    }
  }

  /**
   * Four optional int32 values read as x, y, width and height; LayoutDetails stores one as its
   * location.
   */
  public static final class Rectangle extends DotsProtoMessage {
    /**
     * Slots 0 to 3 line up with field numbers 1 to 4, so here slot equals field number minus one,
     * unlike Appearance or NativeBodyPart.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.INT32, false),
    };
    private static final Rectangle DEFAULT_INSTANCE = new Rectangle(null);

    private Rectangle(Object[] values) {
      super(FIELDS, values);
    }

    public static Rectangle getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Rectangle getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(Rectangle prototype) {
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

    public static Rectangle parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static Rectangle parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasX() {
      return has(0);
    }

    /**
     * Unboxes an Integer from slot 0; hasX is the presence check, since a null would fail on
     * unboxing.
     */
    public int getX() {
      return (Integer) get(0);
    }

    public boolean hasY() {
      return has(1);
    }

    public int getY() {
      return (Integer) get(1);
    }

    public boolean hasWidth() {
      return has(2);
    }

    /**
     * Unboxes slot 2; the builder does not restrict the value, so zero or negative widths pass
     * through unchanged.
     */
    public int getWidth() {
      return (Integer) get(2);
    }

    public boolean hasHeight() {
      return has(3);
    }

    public int getHeight() {
      return (Integer) get(3);
    }

    /**
     * Setters autobox ints into slots 0 to 3; nothing here checks width or height against any
     * range.
     */
    public static final class Builder extends DotsProtoMessage.Builder<Rectangle, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected Rectangle create(Object[] values) {
        return new Rectangle(values);
      }

      @Override
      protected Rectangle defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasX() {
        return has(0);
      }

      public int getX() {
        return (Integer) get(0);
      }

      public Builder setX(int value) {
        return set(0, value);
      }

      public Builder clearX() {
        return clear(0);
      }

      public boolean hasY() {
        return has(1);
      }

      public int getY() {
        return (Integer) get(1);
      }

      public Builder setY(int value) {
        return set(1, value);
      }

      public Builder clearY() {
        return clear(1);
      }

      public boolean hasWidth() {
        return has(2);
      }

      public int getWidth() {
        return (Integer) get(2);
      }

      public Builder setWidth(int value) {
        return set(2, value);
      }

      public Builder clearWidth() {
        return clear(2);
      }

      public boolean hasHeight() {
        return has(3);
      }

      public int getHeight() {
        return (Integer) get(3);
      }

      /**
       * Writes slot 3, the last of the four int fields.
       */
      public Builder setHeight(int value) {
        return set(3, value);
      }

      public Builder clearHeight() {
        return clear(3);
      }
    }
  }

  /**
   * An enum kind plus an optional Point; ScrollDetails keeps a repeated list of these.
   */
  public static final class SnapControl extends DotsProtoMessage {
    /**
     * Slot 0 is field 1, the enum, with Type::valueOf as its number lookup and UNZOOMED passed as
     * the constant; slot 1 is field 2, a nested Point.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.enumField(1, false, DotsNativeBody.SnapControl.Type::valueOf, DotsNativeBody.SnapControl.Type.UNZOOMED),
        DotsProtoMessage.Field.message(2, false, DotsNativeBody.Point::getDefaultInstance),
    };
    private static final SnapControl DEFAULT_INSTANCE = new SnapControl(null);

    private SnapControl(Object[] values) {
      super(FIELDS, values);
    }

    public static SnapControl getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public SnapControl getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(SnapControl prototype) {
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

    public static SnapControl parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static SnapControl parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasType() {
      return has(0);
    }

    /**
     * Casts slot 0 to this class's own nested Type, not NativeBodyPart.Type.
     */
    public DotsNativeBody.SnapControl.Type getType() {
      return (DotsNativeBody.SnapControl.Type) get(0);
    }

    public boolean hasUnzoomedPoint() {
      return has(1);
    }

    /**
     * Casts slot 1 to Point; hasUnzoomedPoint tells whether it was set.
     */
    public DotsNativeBody.Point getUnzoomedPoint() {
      return (DotsNativeBody.Point) get(1);
    }

    public static final class Builder extends DotsProtoMessage.Builder<SnapControl, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected SnapControl create(Object[] values) {
        return new SnapControl(values);
      }

      @Override
      protected SnapControl defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasType() {
        return has(0);
      }

      public DotsNativeBody.SnapControl.Type getType() {
        return (DotsNativeBody.SnapControl.Type) get(0);
      }

      public Builder setType(DotsNativeBody.SnapControl.Type value) {
        return set(0, value);
      }

      public Builder clearType() {
        return clear(0);
      }

      public boolean hasUnzoomedPoint() {
        return has(1);
      }

      public DotsNativeBody.Point getUnzoomedPoint() {
        return (DotsNativeBody.Point) get(1);
      }

      public Builder setUnzoomedPoint(DotsNativeBody.Point value) {
        return set(1, value);
      }

      public Builder clearUnzoomedPoint() {
        return clear(1);
      }

      /**
       * Builds the Point builder at once and stores only the built point.
       */
      public Builder setUnzoomedPoint(DotsNativeBody.Point.Builder value) {
        return set(1, value.build());
      }
    }

    /**
     * A single constant numbered 0, so valueOf returns UNZOOMED for 0 and null for every other
     * number.
     */
    public enum Type implements DotsProtoMessage.NumberedEnum {
      UNZOOMED(0);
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
        // With one constant the scan makes one comparison, e.g. valueOf(1) fails it and falls
        // through to null.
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
   * A single optional string, the attachment id; PdfDetails repeats it alongside a page number.
   */
  public static final class ImageDetails extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
    };
    private static final ImageDetails DEFAULT_INSTANCE = new ImageDetails(null);

    private ImageDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static ImageDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ImageDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ImageDetails prototype) {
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

    public static ImageDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ImageDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAttachmentId() {
      return has(0);
    }

    /**
     * Casts slot 0, field number 1, to String.
     */
    public String getAttachmentId() {
      return (String) get(0);
    }

    public static final class Builder extends DotsProtoMessage.Builder<ImageDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ImageDetails create(Object[] values) {
        return new ImageDetails(values);
      }

      @Override
      protected ImageDetails defaultInstance() {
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
    }
  }

  /**
   * An attachment id string plus an int32 page number.
   */
  public static final class PdfDetails extends DotsProtoMessage {
    /**
     * Slot 0 is field 1, the string; slot 1 is field 2, an int32.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.STRING, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.INT32, false),
    };
    private static final PdfDetails DEFAULT_INSTANCE = new PdfDetails(null);

    private PdfDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static PdfDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public PdfDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(PdfDetails prototype) {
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

    public static PdfDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static PdfDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasAttachmentId() {
      return has(0);
    }

    public String getAttachmentId() {
      return (String) get(0);
    }

    public boolean hasPage() {
      return has(1);
    }

    /**
     * Unboxes an Integer; a null in slot 1 would throw on unboxing, so check hasPage first.
     */
    public int getPage() {
      return (Integer) get(1);
    }

    public static final class Builder extends DotsProtoMessage.Builder<PdfDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected PdfDetails create(Object[] values) {
        return new PdfDetails(values);
      }

      @Override
      protected PdfDetails defaultInstance() {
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

      public boolean hasPage() {
        return has(1);
      }

      public int getPage() {
        return (Integer) get(1);
      }

      /**
       * Any int is accepted and autoboxed; no range or sign check is made on the page number.
       */
      public Builder setPage(int value) {
        return set(1, value);
      }

      public Builder clearPage() {
        return clear(1);
      }
    }
  }

  /**
   * A repeated list of SnapControl entries plus optional minimum and maximum scale floats.
   */
  public static final class ScrollDetails extends DotsProtoMessage {
    /**
     * Slot 0 is the only repeated entry, field 1; slots 1 and 2 are fields 2 and 3, the two
     * floats.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.message(1, true, DotsNativeBody.SnapControl::getDefaultInstance),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.FLOAT, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.FLOAT, false),
    };
    private static final ScrollDetails DEFAULT_INSTANCE = new ScrollDetails(null);

    private ScrollDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static ScrollDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ScrollDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(ScrollDetails prototype) {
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

    public static ScrollDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static ScrollDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    /**
     * Slot 0 is read through getList because its repeated flag is true.
     */
    public java.util.List<DotsNativeBody.SnapControl> getSnapControlList() {
      return getList(0);
    }

    public int getSnapControlCount() {
      return getList(0).size();
    }

    /**
     * Direct List.get, so the index must be below getSnapControlCount().
     */
    public DotsNativeBody.SnapControl getSnapControl(int index) {
      return (DotsNativeBody.SnapControl) getList(0).get(index);
    }

    public boolean hasMinScale() {
      return has(1);
    }

    /**
     * Unboxes slot 1; use hasMinScale to detect an unset value.
     */
    public float getMinScale() {
      return (Float) get(1);
    }

    public boolean hasMaxScale() {
      return has(2);
    }

    /**
     * Unboxes slot 2; nothing here relates it to getMinScale.
     */
    public float getMaxScale() {
      return (Float) get(2);
    }

    /**
     * Builder whose slot 0 list operations mirror the other repeated fields, while slots 1 and 2
     * are plain float setters.
     */
    public static final class Builder extends DotsProtoMessage.Builder<ScrollDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected ScrollDetails create(Object[] values) {
        return new ScrollDetails(values);
      }

      @Override
      protected ScrollDetails defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public java.util.List<DotsNativeBody.SnapControl> getSnapControlList() {
        return getList(0);
      }

      public int getSnapControlCount() {
        return getList(0).size();
      }

      public DotsNativeBody.SnapControl getSnapControl(int index) {
        return (DotsNativeBody.SnapControl) getList(0).get(index);
      }

      /**
       * Adds to the list in slot 0 rather than replacing it.
       */
      public Builder addSnapControl(DotsNativeBody.SnapControl value) {
        return add(0, value);
      }

      /**
       * Overwrites one list element at the given position in slot 0.
       */
      public Builder setSnapControl(int index, DotsNativeBody.SnapControl value) {
        return set(0, index, value);
      }

      public Builder addAllSnapControl(Iterable<? extends DotsNativeBody.SnapControl> values) {
        return addAll(0, values);
      }

      public Builder clearSnapControl() {
        return clear(0);
      }

      public Builder removeSnapControl(int index) {
        return remove(0, index);
      }

      /**
       * Builds the SnapControl builder at once and adds only the built message.
       */
      public Builder addSnapControl(DotsNativeBody.SnapControl.Builder value) {
        return add(0, value.build());
      }

      public boolean hasMinScale() {
        return has(1);
      }

      public float getMinScale() {
        return (Float) get(1);
      }

      /**
       * Stored independently of the maximum; this builder enforces no order between the two
       * scales.
       */
      public Builder setMinScale(float value) {
        return set(1, value);
      }

      public Builder clearMinScale() {
        return clear(1);
      }

      public boolean hasMaxScale() {
        return has(2);
      }

      public float getMaxScale() {
        return (Float) get(2);
      }

      /**
       * Writes slot 2; a value below the minimum is accepted as is.
       */
      public Builder setMaxScale(float value) {
        return set(2, value);
      }

      public Builder clearMaxScale() {
        return clear(2);
      }
    }
  }

  /**
   * Two int32 tick counts and two boolean flags, each in its own optional slot.
   */
  public static final class TouchDetails extends DotsProtoMessage {
    /**
     * Slots 0 to 3 follow field numbers 1 to 4: two int32 entries then two bool entries, none
     * repeated.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.INT32, false),
        DotsProtoMessage.Field.scalar(3, DotsProtoMessage.BOOL, false),
        DotsProtoMessage.Field.scalar(4, DotsProtoMessage.BOOL, false),
    };
    private static final TouchDetails DEFAULT_INSTANCE = new TouchDetails(null);

    private TouchDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static TouchDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public TouchDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(TouchDetails prototype) {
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

    public static TouchDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static TouchDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasNumTicksHorizontal() {
      return has(0);
    }

    /**
     * Unboxes an Integer from slot 0; hasNumTicksHorizontal is the presence check.
     */
    public int getNumTicksHorizontal() {
      return (Integer) get(0);
    }

    public boolean hasNumTicksVertical() {
      return has(1);
    }

    public int getNumTicksVertical() {
      return (Integer) get(1);
    }

    public boolean hasAllowFling() {
      return has(2);
    }

    /**
     * Unboxes a Boolean from slot 2, so a null there would throw NullPointerException.
     */
    public boolean getAllowFling() {
      return (Boolean) get(2);
    }

    public boolean hasWrapAround() {
      return has(3);
    }

    public boolean getWrapAround() {
      return (Boolean) get(3);
    }

    public static final class Builder extends DotsProtoMessage.Builder<TouchDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected TouchDetails create(Object[] values) {
        return new TouchDetails(values);
      }

      @Override
      protected TouchDetails defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasNumTicksHorizontal() {
        return has(0);
      }

      public int getNumTicksHorizontal() {
        return (Integer) get(0);
      }

      /**
       * Any int, including zero or negatives, is autoboxed and stored without checks.
       */
      public Builder setNumTicksHorizontal(int value) {
        return set(0, value);
      }

      public Builder clearNumTicksHorizontal() {
        return clear(0);
      }

      public boolean hasNumTicksVertical() {
        return has(1);
      }

      public int getNumTicksVertical() {
        return (Integer) get(1);
      }

      public Builder setNumTicksVertical(int value) {
        return set(1, value);
      }

      public Builder clearNumTicksVertical() {
        return clear(1);
      }

      public boolean hasAllowFling() {
        return has(2);
      }

      public boolean getAllowFling() {
        return (Boolean) get(2);
      }

      /**
       * Writes slot 2, the first of the two boolean slots.
       */
      public Builder setAllowFling(boolean value) {
        return set(2, value);
      }

      public Builder clearAllowFling() {
        return clear(2);
      }

      public boolean hasWrapAround() {
        return has(3);
      }

      public boolean getWrapAround() {
        return (Boolean) get(3);
      }

      public Builder setWrapAround(boolean value) {
        return set(3, value);
      }

      public Builder clearWrapAround() {
        return clear(3);
      }
    }
  }

  /**
   * A single optional int32 read as a state count.
   */
  public static final class SwitchDetails extends DotsProtoMessage {
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.scalar(1, DotsProtoMessage.INT32, false),
    };
    private static final SwitchDetails DEFAULT_INSTANCE = new SwitchDetails(null);

    private SwitchDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static SwitchDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public SwitchDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(SwitchDetails prototype) {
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

    public static SwitchDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static SwitchDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasStateCount() {
      return has(0);
    }

    /**
     * A scalar stored in slot 0, not the size of a list, unlike getDispatchEventCount or
     * getChildrenCount which count repeated slots.
     */
    public int getStateCount() {
      return (Integer) get(0);
    }

    public static final class Builder extends DotsProtoMessage.Builder<SwitchDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected SwitchDetails create(Object[] values) {
        return new SwitchDetails(values);
      }

      @Override
      protected SwitchDetails defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasStateCount() {
        return has(0);
      }

      public int getStateCount() {
        return (Integer) get(0);
      }

      /**
       * Stores the given int as is; nothing here rejects zero or negative counts.
       */
      public Builder setStateCount(int value) {
        return set(0, value);
      }

      public Builder clearStateCount() {
        return clear(0);
      }
    }
  }

  /**
   * An enum scroll type plus an optional string id.
   */
  public static final class WebDetails extends DotsProtoMessage {
    /**
     * Slot 0 is field number 3, the enum with ScrollType::valueOf as its lookup and NATIVE passed
     * as the constant; slot 1 is field number 2, the string, so slot order again runs against
     * field numbers.
     */
    private static final DotsProtoMessage.Field[] FIELDS = {
        DotsProtoMessage.Field.enumField(3, false, DotsNativeBody.WebDetails.ScrollType::valueOf, DotsNativeBody.WebDetails.ScrollType.NATIVE),
        DotsProtoMessage.Field.scalar(2, DotsProtoMessage.STRING, false),
    };
    private static final WebDetails DEFAULT_INSTANCE = new WebDetails(null);

    private WebDetails(Object[] values) {
      super(FIELDS, values);
    }

    public static WebDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public WebDetails getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
      return new Builder();
    }

    public static Builder newBuilder(WebDetails prototype) {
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

    public static WebDetails parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).build();
    }

    public static WebDetails parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).build();
    }

    public boolean hasScrollType() {
      return has(0);
    }

    /**
     * Casts slot 0 to ScrollType; the lookup yields null for numbers other than 0 and 1.
     */
    public DotsNativeBody.WebDetails.ScrollType getScrollType() {
      return (DotsNativeBody.WebDetails.ScrollType) get(0);
    }

    public boolean hasFieldId() {
      return has(1);
    }

    /**
     * Slot 1 here, although it is the lower field number of the two.
     */
    public String getFieldId() {
      return (String) get(1);
    }

    public static final class Builder extends DotsProtoMessage.Builder<WebDetails, Builder> {
      private Builder() {
        super(FIELDS);
      }

      @Override
      protected WebDetails create(Object[] values) {
        return new WebDetails(values);
      }

      @Override
      protected WebDetails defaultInstance() {
        return DEFAULT_INSTANCE;
      }

      public boolean hasScrollType() {
        return has(0);
      }

      public DotsNativeBody.WebDetails.ScrollType getScrollType() {
        return (DotsNativeBody.WebDetails.ScrollType) get(0);
      }

      /**
       * Stores the ScrollType constant as is in slot 0.
       */
      public Builder setScrollType(DotsNativeBody.WebDetails.ScrollType value) {
        return set(0, value);
      }

      public Builder clearScrollType() {
        return clear(0);
      }

      public boolean hasFieldId() {
        return has(1);
      }

      public String getFieldId() {
        return (String) get(1);
      }

      public Builder setFieldId(String value) {
        return set(1, value);
      }

      public Builder clearFieldId() {
        return clear(1);
      }
    }

    /**
     * Two constants numbered 0 and 1, declared in number order, so ordinal() and getNumber()
     * happen to agree here.
     */
    public enum ScrollType implements DotsProtoMessage.NumberedEnum {
      NATIVE(0), SNAP_TO_PAGES(1);
      private final int number;

      ScrollType(int number) {
        this.number = number;
      }

      @Override
      public int getNumber() {
        return number;
      }

      /** The constant with this number, or null. */
      public static ScrollType valueOf(int number) {
        // At most two comparisons: valueOf(1) returns SNAP_TO_PAGES on the second, and valueOf(2)
        // misses both and returns null.
        for (ScrollType value : values()) {
          if (value.number == number) {
            return value;
          }
        }
        return null;
      }
    }
  }
}
