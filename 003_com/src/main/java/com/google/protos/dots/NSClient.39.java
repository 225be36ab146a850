package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes. Each keeps a has-flag beside its value, so a field set explicitly to
 * its default value is still written.
 */
public final class NSClient {

  public static final class LayoutDetails extends MessageMicro {
    public static final int LOCATION_FIELD_NUMBER = 1;
    public static final int MATCHPARENTEXTENT_FIELD_NUMBER = 2;
    private boolean hasLocation;
    private boolean hasMatchParentExtent;
    private Rectangle location_ = null;
    private boolean matchParentExtent_ = false;
    private int cachedSize = -1;

    public boolean hasLocation() {
      return hasLocation;
    }

    public Rectangle getLocation() {
      return location_;
    }

    /**
     * Rejecting null keeps hasLocation true only together with a non-null location_.
     */
    public LayoutDetails setLocation(Rectangle value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLocation = true;
      location_ = value;
      return this;
    }

    public boolean getMatchParentExtent() {
      return matchParentExtent_;
    }

    public boolean hasMatchParentExtent() {
      return hasMatchParentExtent;
    }

    /**
     * Setting false still marks the field present, so it is written as the two bytes 0x10 0x00
     * instead of being left out.
     */
    public LayoutDetails setMatchParentExtent(boolean value) {
      hasMatchParentExtent = true;
      matchParentExtent_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Only fields marked present are written. An unset location is left out, not written as an
      // empty message.
      if (hasLocation()) {
        output.writeMessage(1, getLocation());
      }
      if (hasMatchParentExtent()) {
        output.writeBool(2, getMatchParentExtent());
      }
    }

    @Override
    public int getCachedSize() {
      // cachedSize starts at -1 and only getSerializedSize sets it. No setter resets it, so after
      // any change getSerializedSize must run again before the cached value is used as a length
      // prefix.
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    /**
     * This must cover exactly the fields and field numbers that writeTo writes, or the length an
     * enclosing message writes for this one will not match its bytes. Example: matchParentExtent
     * set alone gives 1 tag byte plus 1 value byte, so 2.
     */
    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasLocation()) {
        size += CodedOutputStreamMicro.computeMessageSize(1, getLocation());
      }
      if (hasMatchParentExtent()) {
        size += CodedOutputStreamMicro.computeBoolSize(2, getMatchParentExtent());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public LayoutDetails mergeFrom(CodedInputStreamMicro input) throws IOException {
      // Reads tags until readTag returns 0 at end of input or an unknown field cannot be skipped.
      // Each tag is (field number << 3) | wire type, so 10 is field 1 length-delimited and 16 is
      // field 2 varint.
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // A false result ends this message, as happens for an end-group tag. Other unknown
            // fields go to parseUnknownField and this class keeps no copy of them.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 10: {
            // A second field 1 on the wire replaces the earlier Rectangle through setLocation
            // instead of merging into it.
            Rectangle value = new Rectangle();
            input.readMessage(value);
            setLocation(value);
            break;
          }
          case 16: {
            setMatchParentExtent(input.readBool());
            break;
          }
        }
      }
    }
  }

  /**
   * A node in a tree of parts. Children nest NativeBodyPart in field 4, and the detail messages
   * for each part type sit beside them.
   */
  public static final class NativeBodyPart extends MessageMicro {

    /**
     * These are values for the type field. setType and mergeFrom accept any int, so a value
     * outside 0 to 12 is stored and written as given.
     */
    public static final int UNKNOWN = 0;
    public static final int FRAME_PART = 1;
    public static final int SCROLL_PART = 2;
    public static final int IMAGE_PART = 3;
    public static final int ROOT_PART = 4;
    public static final int MEDIA_PART = 5;
    public static final int WEB_PART = 6;
    public static final int TOUCH_PART = 7;
    public static final int SWITCH_PART = 8;
    public static final int PDF_PART = 9;
    public static final int TIMER_PART = 10;
    public static final int FLIPPER_PART = 11;
    public static final int ACTIVATOR_PART = 12;
    public static final int PARTID_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 3;
    public static final int LAYOUTDETAILS_FIELD_NUMBER = 8;
    public static final int EVENTHANDLER_FIELD_NUMBER = 11;
    public static final int APPEARANCE_FIELD_NUMBER = 12;
    public static final int CHILDREN_FIELD_NUMBER = 4;
    public static final int SCROLLDETAILS_FIELD_NUMBER = 5;
    public static final int IMAGEDETAILS_FIELD_NUMBER = 6;
    public static final int MEDIADETAILS_FIELD_NUMBER = 9;
    public static final int WEBDETAILS_FIELD_NUMBER = 10;
    public static final int TOUCHDETAILS_FIELD_NUMBER = 16;
    public static final int SWITCHDETAILS_FIELD_NUMBER = 13;
    public static final int PDFDETAILS_FIELD_NUMBER = 14;
    public static final int TIMERDETAILS_FIELD_NUMBER = 15;
    public static final int FLIPPERDETAILS_FIELD_NUMBER = 17;
    public static final int ACTIVATORDETAILS_FIELD_NUMBER = 18;
    private boolean hasPartId;
    private boolean hasType;
    private boolean hasLayoutDetails;
    private boolean hasAppearance;
    private boolean hasScrollDetails;
    private boolean hasImageDetails;
    private boolean hasMediaDetails;
    private boolean hasWebDetails;
    private boolean hasTouchDetails;
    private boolean hasSwitchDetails;
    private boolean hasPdfDetails;
    private boolean hasTimerDetails;
    private boolean hasFlipperDetails;
    private boolean hasActivatorDetails;
    private String partId_ = "";
    private int type_ = 0;
    private LayoutDetails layoutDetails_ = null;
    /**
     * Repeated fields start as the shared immutable empty list, and the add methods swap in an
     * ArrayList on first use. Callers must not add to a list returned by a getter while it is
     * still empty.
     */
    private List<EventHandler> eventHandler_ = Collections.emptyList();
    private Appearance appearance_ = null;
    private List<NativeBodyPart> children_ = Collections.emptyList();
    private ScrollDetails scrollDetails_ = null;
    private ImageDetails imageDetails_ = null;
    private MediaDetails mediaDetails_ = null;
    private WebDetails webDetails_ = null;
    private TouchDetails touchDetails_ = null;
    private SwitchDetails switchDetails_ = null;
    private PdfDetails pdfDetails_ = null;
    private TimerDetails timerDetails_ = null;
    private FlipperDetails flipperDetails_ = null;
    private ActivatorDetails activatorDetails_ = null;
    private int cachedSize = -1;

    public String getPartId() {
      return partId_;
    }

    public boolean hasPartId() {
      return hasPartId;
    }

    public NativeBodyPart setPartId(String value) {
      hasPartId = true;
      partId_ = value;
      return this;
    }

    public boolean hasType() {
      return hasType;
    }

    public int getType() {
      return type_;
    }

    public NativeBodyPart setType(int value) {
      hasType = true;
      type_ = value;
      return this;
    }

    public boolean hasLayoutDetails() {
      return hasLayoutDetails;
    }

    public LayoutDetails getLayoutDetails() {
      return layoutDetails_;
    }

    public NativeBodyPart setLayoutDetails(LayoutDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasLayoutDetails = true;
      layoutDetails_ = value;
      return this;
    }

    public List<EventHandler> getEventHandlerList() {
      return eventHandler_;
    }

    public NativeBodyPart addEventHandler(EventHandler value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // The immutable empty list is replaced before the first add. Nothing here removes elements,
      // so a non-empty list is always the mutable ArrayList.
      if (eventHandler_.isEmpty()) {
        eventHandler_ = new ArrayList<>();
      }
      eventHandler_.add(value);
      return this;
    }

    public boolean hasAppearance() {
      return hasAppearance;
    }

    public Appearance getAppearance() {
      return appearance_;
    }

    public NativeBodyPart setAppearance(Appearance value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasAppearance = true;
      appearance_ = value;
      return this;
    }

    public List<NativeBodyPart> getChildrenList() {
      return children_;
    }

    public int getChildrenCount() {
      return children_.size();
    }

    public NativeBodyPart addChildren(NativeBodyPart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      if (children_.isEmpty()) {
        children_ = new ArrayList<>();
      }
      children_.add(value);
      return this;
    }

    public boolean hasScrollDetails() {
      return hasScrollDetails;
    }

    public ScrollDetails getScrollDetails() {
      return scrollDetails_;
    }

    public NativeBodyPart setScrollDetails(ScrollDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasScrollDetails = true;
      scrollDetails_ = value;
      return this;
    }

    public boolean hasImageDetails() {
      return hasImageDetails;
    }

    public ImageDetails getImageDetails() {
      return imageDetails_;
    }

    public NativeBodyPart setImageDetails(ImageDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasImageDetails = true;
      imageDetails_ = value;
      return this;
    }

    public boolean hasMediaDetails() {
      return hasMediaDetails;
    }

    public MediaDetails getMediaDetails() {
      return mediaDetails_;
    }

    public NativeBodyPart setMediaDetails(MediaDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasMediaDetails = true;
      mediaDetails_ = value;
      return this;
    }

    public boolean hasWebDetails() {
      return hasWebDetails;
    }

    public WebDetails getWebDetails() {
      return webDetails_;
    }

    public NativeBodyPart setWebDetails(WebDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasWebDetails = true;
      webDetails_ = value;
      return this;
    }

    public boolean hasTouchDetails() {
      return hasTouchDetails;
    }

    public TouchDetails getTouchDetails() {
      return touchDetails_;
    }

    public NativeBodyPart setTouchDetails(TouchDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTouchDetails = true;
      touchDetails_ = value;
      return this;
    }

    public boolean hasSwitchDetails() {
      return hasSwitchDetails;
    }

    public SwitchDetails getSwitchDetails() {
      return switchDetails_;
    }

    public NativeBodyPart setSwitchDetails(SwitchDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasSwitchDetails = true;
      switchDetails_ = value;
      return this;
    }

    public boolean hasPdfDetails() {
      return hasPdfDetails;
    }

    public PdfDetails getPdfDetails() {
      return pdfDetails_;
    }

    public NativeBodyPart setPdfDetails(PdfDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPdfDetails = true;
      pdfDetails_ = value;
      return this;
    }

    public boolean hasTimerDetails() {
      return hasTimerDetails;
    }

    public TimerDetails getTimerDetails() {
      return timerDetails_;
    }

    public NativeBodyPart setTimerDetails(TimerDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasTimerDetails = true;
      timerDetails_ = value;
      return this;
    }

    public boolean hasFlipperDetails() {
      return hasFlipperDetails;
    }

    public FlipperDetails getFlipperDetails() {
      return flipperDetails_;
    }

    public NativeBodyPart setFlipperDetails(FlipperDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasFlipperDetails = true;
      flipperDetails_ = value;
      return this;
    }

    public boolean hasActivatorDetails() {
      return hasActivatorDetails;
    }

    public ActivatorDetails getActivatorDetails() {
      return activatorDetails_;
    }

    public NativeBodyPart setActivatorDetails(ActivatorDetails value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasActivatorDetails = true;
      activatorDetails_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      // Fields are written in ascending field-number order, not in the order the field-number
      // constants are declared. Repeated fields write one entry per element, in list order.
      if (hasPartId()) {
        output.writeString(1, getPartId());
      }
      if (hasType()) {
        output.writeInt32(3, getType());
      }
      for (NativeBodyPart element : getChildrenList()) {
        output.writeMessage(4, element);
      }
      if (hasScrollDetails()) {
        output.writeMessage(5, getScrollDetails());
      }
      if (hasImageDetails()) {
        output.writeMessage(6, getImageDetails());
      }
      if (hasLayoutDetails()) {
        output.writeMessage(8, getLayoutDetails());
      }
      if (hasMediaDetails()) {
        output.writeMessage(9, getMediaDetails());
      }
      if (hasWebDetails()) {
        output.writeMessage(10, getWebDetails());
      }
      for (EventHandler element : getEventHandlerList()) {
        output.writeMessage(11, element);
      }
      if (hasAppearance()) {
        output.writeMessage(12, getAppearance());
      }
      if (hasSwitchDetails()) {
        output.writeMessage(13, getSwitchDetails());
      }
      if (hasPdfDetails()) {
        output.writeMessage(14, getPdfDetails());
      }
      if (hasTimerDetails()) {
        output.writeMessage(15, getTimerDetails());
      }
      if (hasTouchDetails()) {
        output.writeMessage(16, getTouchDetails());
      }
      if (hasFlipperDetails()) {
        output.writeMessage(17, getFlipperDetails());
      }
      if (hasActivatorDetails()) {
        output.writeMessage(18, getActivatorDetails());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasPartId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getPartId());
      }
      // A negative type takes 10 varint bytes plus the tag, because int32 is sign-extended to 64
      // bits. Type 3 takes 1 tag byte plus 1 value byte.
      if (hasType()) {
        size += CodedOutputStreamMicro.computeInt32Size(3, getType());
      }
      // getSerializedSize on each child also refreshes that child's cachedSize, which writeMessage
      // reads as the length prefix during writeTo.
      for (NativeBodyPart element : getChildrenList()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, element);
      }
      if (hasScrollDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(5, getScrollDetails());
      }
      if (hasImageDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(6, getImageDetails());
      }
      if (hasLayoutDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(8, getLayoutDetails());
      }
      if (hasMediaDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, getMediaDetails());
      }
      if (hasWebDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(10, getWebDetails());
      }
      for (EventHandler element : getEventHandlerList()) {
        size += CodedOutputStreamMicro.computeMessageSize(11, element);
      }
      if (hasAppearance()) {
        size += CodedOutputStreamMicro.computeMessageSize(12, getAppearance());
      }
      if (hasSwitchDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(13, getSwitchDetails());
      }
      if (hasPdfDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(14, getPdfDetails());
      }
      if (hasTimerDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(15, getTimerDetails());
      }
      if (hasTouchDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(16, getTouchDetails());
      }
      if (hasFlipperDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(17, getFlipperDetails());
      }
      if (hasActivatorDetails()) {
        size += CodedOutputStreamMicro.computeMessageSize(18, getActivatorDetails());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public NativeBodyPart mergeFrom(CodedInputStreamMicro input) throws IOException {
      // A length-delimited field n has tag n*8+2. For example, field 16 gives 130 and field 18
      // gives 146, both two-byte varints, and field 3 as a varint gives 24. Fields 2 and 7 have no
      // case and fall to parseUnknownField.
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
          case 10: {
            setPartId(input.readString());
            break;
          }
          case 24: {
            setType(input.readInt32());
            break;
          }
          // Each field-4 entry appends a new child, so children keep their wire order, and the
          // nesting depth follows the input.
          case 34: {
            NativeBodyPart value = new NativeBodyPart();
            input.readMessage(value);
            addChildren(value);
            break;
          }
          case 42: {
            ScrollDetails value = new ScrollDetails();
            input.readMessage(value);
            setScrollDetails(value);
            break;
          }
          case 50: {
            ImageDetails value = new ImageDetails();
            input.readMessage(value);
            setImageDetails(value);
            break;
          }
          // As with the other singular message fields, a later occurrence replaces the earlier
          // value instead of merging with it.
          case 66: {
            LayoutDetails value = new LayoutDetails();
            input.readMessage(value);
            setLayoutDetails(value);
            break;
          }
          case 74: {
            MediaDetails value = new MediaDetails();
            input.readMessage(value);
            setMediaDetails(value);
            break;
          }
          case 82: {
            WebDetails value = new WebDetails();
            input.readMessage(value);
            setWebDetails(value);
            break;
          }
          case 90: {
            EventHandler value = new EventHandler();
            input.readMessage(value);
            addEventHandler(value);
            break;
          }
          case 98: {
            Appearance value = new Appearance();
            input.readMessage(value);
            setAppearance(value);
            break;
          }
          case 106: {
            SwitchDetails value = new SwitchDetails();
            input.readMessage(value);
            setSwitchDetails(value);
            break;
          }
          case 114: {
            PdfDetails value = new PdfDetails();
            input.readMessage(value);
            setPdfDetails(value);
            break;
          }
          case 122: {
            TimerDetails value = new TimerDetails();
            input.readMessage(value);
            setTimerDetails(value);
            break;
          }
          case 130: {
            TouchDetails value = new TouchDetails();
            input.readMessage(value);
            setTouchDetails(value);
            break;
          }
          case 138: {
            FlipperDetails value = new FlipperDetails();
            input.readMessage(value);
            setFlipperDetails(value);
            break;
          }
          case 146: {
            ActivatorDetails value = new ActivatorDetails();
            input.readMessage(value);
            setActivatorDetails(value);
            break;
          }
        }
      }
    }
  }

  /**
   * Top-level wrapper with a version number in field 1 and the root of the part tree in field 2.
   */
  public static final class NativeBody extends MessageMicro {
    public static final int NATIVEBODYVERSION_FIELD_NUMBER = 1;
    public static final int ROOTPART_FIELD_NUMBER = 2;
    private boolean hasNativeBodyVersion;
    private boolean hasRootPart;
    private int nativeBodyVersion_ = 0;
    private NativeBodyPart rootPart_ = null;
    private int cachedSize = -1;

    public int getNativeBodyVersion() {
      return nativeBodyVersion_;
    }

    public boolean hasNativeBodyVersion() {
      return hasNativeBodyVersion;
    }

    /**
     * Any int is accepted, and the version is not checked here.
     */
    public NativeBody setNativeBodyVersion(int value) {
      hasNativeBodyVersion = true;
      nativeBodyVersion_ = value;
      return this;
    }

    public boolean hasRootPart() {
      return hasRootPart;
    }

    public NativeBodyPart getRootPart() {
      return rootPart_;
    }

    public NativeBody setRootPart(NativeBodyPart value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRootPart = true;
      rootPart_ = value;
      return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasNativeBodyVersion()) {
        output.writeInt32(1, getNativeBodyVersion());
      }
      if (hasRootPart()) {
        output.writeMessage(2, getRootPart());
      }
    }

    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      // Sizing rootPart walks the whole part tree once and refreshes every part's cached size, so
      // call this before writeTo after any change in the tree.
      int size = 0;
      if (hasNativeBodyVersion()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getNativeBodyVersion());
      }
      if (hasRootPart()) {
        size += CodedOutputStreamMicro.computeMessageSize(2, getRootPart());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public NativeBody mergeFrom(CodedInputStreamMicro input) throws IOException {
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
          // Field 1 as a varint gives tag 8, and field 2 length-delimited gives tag 18.
          case 8: {
            setNativeBodyVersion(input.readInt32());
            break;
          }
          case 18: {
            NativeBodyPart value = new NativeBodyPart();
            input.readMessage(value);
            setRootPart(value);
            break;
          }
        }
      }
    }
  }

}
