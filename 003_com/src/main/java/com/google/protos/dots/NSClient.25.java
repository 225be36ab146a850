package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the Form message types; it has no state of its own.
 */
public final class NSClient {
  /**
   * Protobuf micro message. Each singular field keeps a has-flag beside its value, and only
   * flagged fields are written. A getter still returns the default when its flag is false, so test
   * the has-method to tell unset from default.
   */
  public static final class Form extends MessageMicro {
    public static final int FORMID_FIELD_NUMBER = 1;
    public static final int APPID_FIELD_NUMBER = 2;
    public static final int SECTIONID_FIELD_NUMBER = 15;
    public static final int CREATED_FIELD_NUMBER = 3;
    public static final int UPDATED_FIELD_NUMBER = 4;
    public static final int FIELD_FIELD_NUMBER = 9;
    public static final int POSTTEMPLATE_FIELD_NUMBER = 18;
    public static final int DEFAULTPOSTTEMPLATE_FIELD_NUMBER = 20;
    public static final int POSTTEMPLATEID_FIELD_NUMBER = 24;
    public static final int POSTTEMPLATECSS_FIELD_NUMBER = 25;
    public static final int LANGUAGECODE_FIELD_NUMBER = 21;
    public static final int TRANSLATIONCODE_FIELD_NUMBER = 22;
    public static final int STOREDINSCS_FIELD_NUMBER = 23;

    /**
     * One entry of a form's repeated field 9. Its layout and tags are independent of the enclosing
     * Form.
     */
    public static final class Field extends MessageMicro {
      public static final int TYPE_FIELD_NUMBER = 1;
      public static final int FIELDID_FIELD_NUMBER = 2;
      public static final int NAME_FIELD_NUMBER = 3;
      public static final int REQUIRED_FIELD_NUMBER = 4;
      public static final int ALLOWMULTILINETEXT_FIELD_NUMBER = 5;
      public static final int LIMITENTRIESTOCHOICES_FIELD_NUMBER = 6;
      public static final int CHOICES_FIELD_NUMBER = 7;
      public static final int ALLOWMUTLIPLEVALUES_FIELD_NUMBER = 8;
      public static final int ACCURACY_FIELD_NUMBER = 9;

      public static final int GPS_ONLY=1;
      public static final int MANUAL=2;
      public static final int ALWAYS_MANUAL=3;

      private boolean hasType;
      /**
       * Unset type reads as 7 but is not serialized. Only setType, or a parsed tag 8, makes it go
       * on the wire.
       */
      private int type_ = 7;
      public boolean hasType() { return hasType; }
      public int getType() { return type_; }
      public Field setType(int value) {
        hasType = true;
        type_ = value;
        return this;
      }

      private boolean hasFieldId;
      private String fieldId_ = "";
      public boolean hasFieldId() { return hasFieldId; }
      public String getFieldId() { return fieldId_; }
      public Field setFieldId(String value) {
        hasFieldId = true;
        fieldId_ = value;
        return this;
      }

      private boolean hasName;
      private String name_ = "";
      public boolean hasName() { return hasName; }
      public String getName() { return name_; }
      public Field setName(String value) {
        hasName = true;
        name_ = value;
        return this;
      }

      private boolean hasRequired;
      private boolean required_ = false;
      public boolean hasRequired() { return hasRequired; }
      public boolean getRequired() { return required_; }
      public Field setRequired(boolean value) {
        hasRequired = true;
        required_ = value;
        return this;
      }

      private boolean hasAllowMultilineText;
      private boolean allowMultilineText_ = false;
      public boolean hasAllowMultilineText() { return hasAllowMultilineText; }
      public boolean getAllowMultilineText() { return allowMultilineText_; }
      public Field setAllowMultilineText(boolean value) {
        hasAllowMultilineText = true;
        allowMultilineText_ = value;
        return this;
      }

      private boolean hasLimitEntriesToChoices;
      private boolean limitEntriesToChoices_ = false;
      public boolean hasLimitEntriesToChoices() { return hasLimitEntriesToChoices; }
      public boolean getLimitEntriesToChoices() { return limitEntriesToChoices_; }
      public Field setLimitEntriesToChoices(boolean value) {
        hasLimitEntriesToChoices = true;
        limitEntriesToChoices_ = value;
        return this;
      }

      /**
       * Starts as the shared immutable empty list, so adding to the list returned by
       * getChoicesList before any addChoices call throws UnsupportedOperationException.
       */
      private List<Item.Value> choices_ = Collections.emptyList();
      public List<Item.Value> getChoicesList() { return choices_; }
      public Field addChoices(Item.Value value) {
        if (value == null) { throw new NullPointerException(); }
        // Swaps in a private ArrayList on the first add, so the shared empty list is never
        // modified.
        if (choices_.isEmpty()) { choices_ = new ArrayList<Item.Value>(); }
        choices_.add(value);
        return this;
      }

      private boolean hasAllowMutlipleValues;
      private boolean allowMutlipleValues_ = false;
      public boolean hasAllowMutlipleValues() { return hasAllowMutlipleValues; }
      public boolean getAllowMutlipleValues() { return allowMutlipleValues_; }
      public Field setAllowMutlipleValues(boolean value) {
        hasAllowMutlipleValues = true;
        allowMutlipleValues_ = value;
        return this;
      }

      private boolean hasAccuracy;
      /**
       * Unset accuracy reads as 1 but is not serialized unless set or parsed.
       */
      private int accuracy_ = 1;
      public boolean hasAccuracy() { return hasAccuracy; }
      public int getAccuracy() { return accuracy_; }
      public Field setAccuracy(int value) {
        hasAccuracy = true;
        accuracy_ = value;
        return this;
      }

      /**
       * -1 means no size computed yet. The value is not cleared by setters, so it goes stale after
       * any change until getSerializedSize runs again.
       */
      private int cachedSize = -1;

      @Override
      public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasType()) {
          output.writeInt32(1, getType());
        }
        if (hasFieldId()) {
          output.writeString(2, getFieldId());
        }
        if (hasName()) {
          output.writeString(3, getName());
        }
        if (hasRequired()) {
          output.writeBool(4, getRequired());
        }
        if (hasAllowMultilineText()) {
          output.writeBool(5, getAllowMultilineText());
        }
        if (hasLimitEntriesToChoices()) {
          output.writeBool(6, getLimitEntriesToChoices());
        }
        // Each choice is written as its own field-7 entry, in list order. An empty list writes
        // nothing.
        for (Item.Value element : getChoicesList()) {
          output.writeMessage(7, element);
        }
        if (hasAllowMutlipleValues()) {
          output.writeBool(8, getAllowMutlipleValues());
        }
        if (hasAccuracy()) {
          output.writeInt32(9, getAccuracy());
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
        if (hasType()) {
          size += CodedOutputStreamMicro.computeInt32Size(1, getType());
        }
        if (hasFieldId()) {
          size += CodedOutputStreamMicro.computeStringSize(2, getFieldId());
        }
        if (hasName()) {
          size += CodedOutputStreamMicro.computeStringSize(3, getName());
        }
        if (hasRequired()) {
          size += CodedOutputStreamMicro.computeBoolSize(4, getRequired());
        }
        if (hasAllowMultilineText()) {
          size += CodedOutputStreamMicro.computeBoolSize(5, getAllowMultilineText());
        }
        if (hasLimitEntriesToChoices()) {
          size += CodedOutputStreamMicro.computeBoolSize(6, getLimitEntriesToChoices());
        }
        for (Item.Value element : getChoicesList()) {
          size += CodedOutputStreamMicro.computeMessageSize(7, element);
        }
        if (hasAllowMutlipleValues()) {
          size += CodedOutputStreamMicro.computeBoolSize(8, getAllowMutlipleValues());
        }
        if (hasAccuracy()) {
          // A negative int32 is sign-extended to a 10-byte varint, so accuracy -1 costs 11 bytes
          // with its tag.
          size += CodedOutputStreamMicro.computeInt32Size(9, getAccuracy());
        }
        cachedSize = size;
        return size;
      }

      @Override
      public Field mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
          // Each tag is field number shifted left 3 bits, or-ed with the wire type: 8 = field 1
          // varint, 18 = field 2 length-delimited, 58 = field 7 length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of input, and the message built so far is returned.
            case 0:
              return this;
            case 8: {
              setType(input.readInt32());
              break;
            }
            case 18: {
              setFieldId(input.readString());
              break;
            }
            case 26: {
              setName(input.readString());
              break;
            }
            case 32: {
              setRequired(input.readBool());
              break;
            }
            case 40: {
              setAllowMultilineText(input.readBool());
              break;
            }
            case 48: {
              setLimitEntriesToChoices(input.readBool());
              break;
            }
            // Each occurrence builds a fresh Value and appends it, so duplicates in the input are
            // kept as separate choices.
            case 58: {
              Item.Value value = new Item.Value();
              input.readMessage(value);
              addChoices(value);
              break;
            }
            case 64: {
              setAllowMutlipleValues(input.readBool());
              break;
            }
            case 72: {
              setAccuracy(input.readInt32());
              break;
            }
            // Tags not listed here go to parseUnknownField and are not stored, so they are lost on
            // re-serialization. A false result ends parsing of this message.
            default: {
              if (!parseUnknownField(input, tag)) {
                return this;
              }
              break;
            }
          }
        }
      }
    }

    private boolean hasFormId;
    private String formId_ = "";
    public boolean hasFormId() { return hasFormId; }
    public String getFormId() { return formId_; }
    public Form setFormId(String value) {
      hasFormId = true;
      formId_ = value;
      return this;
    }

    private boolean hasAppId;
    private String appId_ = "";
    public boolean hasAppId() { return hasAppId; }
    public String getAppId() { return appId_; }
    public Form setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }

    private boolean hasSectionId;
    private String sectionId_ = "";
    public boolean hasSectionId() { return hasSectionId; }
    public String getSectionId() { return sectionId_; }
    public Form setSectionId(String value) {
      hasSectionId = true;
      sectionId_ = value;
      return this;
    }

    private boolean hasCreated;
    private UserWhen created_ = null;
    public boolean hasCreated() { return hasCreated; }
    public UserWhen getCreated() { return created_; }
    public Form setCreated(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasCreated = true;
      created_ = value;
      return this;
    }

    private boolean hasUpdated;
    private UserWhen updated_ = null;
    public boolean hasUpdated() { return hasUpdated; }
    public UserWhen getUpdated() { return updated_; }
    public Form setUpdated(UserWhen value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasUpdated = true;
      updated_ = value;
      return this;
    }

    /**
     * Same lazy replacement of the immutable empty list as Field.choices_.
     */
    private List<Field> field_ = Collections.emptyList();
    public List<Field> getFieldList() { return field_; }
    public Form addField(Field value) {
      if (value == null) { throw new NullPointerException(); }
      if (field_.isEmpty()) { field_ = new ArrayList<Field>(); }
      field_.add(value);
      return this;
    }

    private boolean hasPostTemplate;
    private DisplayTemplate postTemplate_ = null;
    public boolean hasPostTemplate() { return hasPostTemplate; }
    public DisplayTemplate getPostTemplate() { return postTemplate_; }
    public Form setPostTemplate(DisplayTemplate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasPostTemplate = true;
      postTemplate_ = value;
      return this;
    }

    private boolean hasDefaultPostTemplate;
    private DisplayTemplate defaultPostTemplate_ = null;
    public boolean hasDefaultPostTemplate() { return hasDefaultPostTemplate; }
    public DisplayTemplate getDefaultPostTemplate() { return defaultPostTemplate_; }
    public Form setDefaultPostTemplate(DisplayTemplate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasDefaultPostTemplate = true;
      defaultPostTemplate_ = value;
      return this;
    }

    private boolean hasPostTemplateId;
    /**
     * Unset postTemplateId reads as "article_default" but is written only after setPostTemplateId
     * or a parsed tag 194.
     */
    private String postTemplateId_ = "article_default";
    public boolean hasPostTemplateId() { return hasPostTemplateId; }
    public String getPostTemplateId() { return postTemplateId_; }
    public Form setPostTemplateId(String value) {
      hasPostTemplateId = true;
      postTemplateId_ = value;
      return this;
    }

    private boolean hasPostTemplateCss;
    private String postTemplateCss_ = "";
    public boolean hasPostTemplateCss() { return hasPostTemplateCss; }
    public String getPostTemplateCss() { return postTemplateCss_; }
    public Form setPostTemplateCss(String value) {
      hasPostTemplateCss = true;
      postTemplateCss_ = value;
      return this;
    }

    private boolean hasLanguageCode;
    private String languageCode_ = "";
    public boolean hasLanguageCode() { return hasLanguageCode; }
    public String getLanguageCode() { return languageCode_; }
    public Form setLanguageCode(String value) {
      hasLanguageCode = true;
      languageCode_ = value;
      return this;
    }

    private boolean hasTranslationCode;
    private String translationCode_ = "";
    public boolean hasTranslationCode() { return hasTranslationCode; }
    public String getTranslationCode() { return translationCode_; }
    public Form setTranslationCode(String value) {
      hasTranslationCode = true;
      translationCode_ = value;
      return this;
    }

    private boolean hasStoredInScs;
    private boolean storedInScs_ = false;
    public boolean hasStoredInScs() { return hasStoredInScs; }
    public boolean getStoredInScs() { return storedInScs_; }
    public Form setStoredInScs(boolean value) {
      hasStoredInScs = true;
      storedInScs_ = value;
      return this;
    }

    /**
     * -1 until getSerializedSize runs. When Form is nested, CodedOutputStreamMicro.writeMessage
     * takes its length prefix from getCachedSize, so recompute after any change.
     */
    private int cachedSize = -1;

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
      if (hasFormId()) {
        output.writeString(1, getFormId());
      }
      if (hasAppId()) {
        output.writeString(2, getAppId());
      }
      if (hasCreated()) {
        output.writeMessage(3, getCreated());
      }
      if (hasUpdated()) {
        output.writeMessage(4, getUpdated());
      }
      // The length prefix of each nested Field comes from that Field's cached size, which
      // getSerializedSize below refreshes through computeMessageSize.
      for (Field element : getFieldList()) {
        output.writeMessage(9, element);
      }
      if (hasSectionId()) {
        output.writeString(15, getSectionId());
      }
      if (hasPostTemplate()) {
        output.writeMessage(18, getPostTemplate());
      }
      if (hasDefaultPostTemplate()) {
        output.writeMessage(20, getDefaultPostTemplate());
      }
      if (hasLanguageCode()) {
        output.writeString(21, getLanguageCode());
      }
      if (hasTranslationCode()) {
        output.writeString(22, getTranslationCode());
      }
      if (hasStoredInScs()) {
        output.writeBool(23, getStoredInScs());
      }
      if (hasPostTemplateId()) {
        output.writeString(24, getPostTemplateId());
      }
      if (hasPostTemplateCss()) {
        output.writeString(25, getPostTemplateCss());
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
      if (hasFormId()) {
        size += CodedOutputStreamMicro.computeStringSize(1, getFormId());
      }
      if (hasAppId()) {
        size += CodedOutputStreamMicro.computeStringSize(2, getAppId());
      }
      if (hasCreated()) {
        size += CodedOutputStreamMicro.computeMessageSize(3, getCreated());
      }
      if (hasUpdated()) {
        size += CodedOutputStreamMicro.computeMessageSize(4, getUpdated());
      }
      for (Field element : getFieldList()) {
        size += CodedOutputStreamMicro.computeMessageSize(9, element);
      }
      if (hasSectionId()) {
        size += CodedOutputStreamMicro.computeStringSize(15, getSectionId());
      }
      if (hasPostTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(18, getPostTemplate());
      }
      if (hasDefaultPostTemplate()) {
        size += CodedOutputStreamMicro.computeMessageSize(20, getDefaultPostTemplate());
      }
      if (hasLanguageCode()) {
        size += CodedOutputStreamMicro.computeStringSize(21, getLanguageCode());
      }
      if (hasTranslationCode()) {
        size += CodedOutputStreamMicro.computeStringSize(22, getTranslationCode());
      }
      if (hasStoredInScs()) {
        size += CodedOutputStreamMicro.computeBoolSize(23, getStoredInScs());
      }
      if (hasPostTemplateId()) {
        size += CodedOutputStreamMicro.computeStringSize(24, getPostTemplateId());
      }
      if (hasPostTemplateCss()) {
        size += CodedOutputStreamMicro.computeStringSize(25, getPostTemplateCss());
      }
      cachedSize = size;
      return size;
    }

    @Override
    public Form mergeFrom(CodedInputStreamMicro input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          case 10: {
            setFormId(input.readString());
            break;
          }
          case 18: {
            setAppId(input.readString());
            break;
          }
          // 26 = field 3 with wire type 2. Field.mergeFrom reads tag 26 as a string because the
          // numbers are per message type.
          case 26: {
            UserWhen value = new UserWhen();
            input.readMessage(value);
            setCreated(value);
            break;
          }
          case 34: {
            UserWhen value = new UserWhen();
            input.readMessage(value);
            setUpdated(value);
            break;
          }
          // Each field-9 entry appends one Field, so parsing into a non-empty Form adds to its
          // existing list.
          case 74: {
            Field value = new Field();
            input.readMessage(value);
            addField(value);
            break;
          }
          // 122 = field 15 length-delimited, the largest tag that still fits in one byte.
          case 122: {
            setSectionId(input.readString());
            break;
          }
          case 146: {
            DisplayTemplate value = new DisplayTemplate();
            input.readMessage(value);
            setPostTemplate(value);
            break;
          }
          case 162: {
            DisplayTemplate value = new DisplayTemplate();
            input.readMessage(value);
            setDefaultPostTemplate(value);
            break;
          }
          case 170: {
            setLanguageCode(input.readString());
            break;
          }
          case 178: {
            setTranslationCode(input.readString());
            break;
          }
          // 184 = field 23 with wire type 0 (varint bool), unlike the length-delimited tags around
          // it.
          case 184: {
            setStoredInScs(input.readBool());
            break;
          }
          case 194: {
            setPostTemplateId(input.readString());
            break;
          }
          case 202: {
            setPostTemplateCss(input.readString());
            break;
          }
          // Unlisted tags are skipped without being kept. A false result from parseUnknownField
          // ends the loop, leaving fields parsed so far in place.
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }
  }
}
