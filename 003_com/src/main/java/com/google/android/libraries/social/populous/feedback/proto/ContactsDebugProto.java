package com.google.android.libraries.social.populous.feedback.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.PrimitiveNonBoxingCollection;
import com.google.protobuf.ProtobufArrayList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactsDebugProto {

  public static final class ContactsDebug
      extends GeneratedMessageLite<ContactsDebug, ContactsDebug.Builder>
      implements MessageLiteOrBuilder {
    public static final ContactsDebug DEFAULT_INSTANCE;
    private static volatile Parser<ContactsDebug> PARSER;
    public Internal.ProtobufList<ContactsDebugRow> row_ =
        (Internal.ProtobufList<ContactsDebugRow>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
      ContactsDebug defaultInstance = new ContactsDebug();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ContactsDebug.class, defaultInstance);
    }

    private ContactsDebug() {
    }

    public static ContactsDebug.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] fieldNames = {"row_", ContactsDebugRow.class};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", fieldNames);
        case 3:
          return new ContactsDebug();
        case 4:
          return new ContactsDebug.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<ContactsDebug> parser = PARSER;
          if (parser == null) {
            synchronized (ContactsDebug.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ContactsDebug>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ContactsDebug, ContactsDebug.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(ContactsDebug.DEFAULT_INSTANCE);
      }

      public final ContactsDebug.Builder addAllRow(Iterable<? extends ContactsDebugRow> values) {
        copyOnWrite();
        ContactsDebug instance = this.instance;
        if (!instance.row_.isModifiable()) {
          instance.row_ = GeneratedMessageLite.mutableCopy(instance.row_);
        }
        List rows = instance.row_;
        Iterable rawValues = values;
        Internal.checkNotNull(values);
        if (rawValues instanceof LazyStringList) {
          // Lazy string lists may hold ByteString and String elements side by side.
          List underlyingElements = ((LazyStringList) rawValues).getUnderlyingElements();
          LazyStringList lazyRows = (LazyStringList) rows;
          int startSize = rows.size();
          for (Object element : underlyingElements) {
            if (element == null) {
              int index = lazyRows.size() - startSize;
              String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                  .toString();
              // Roll back the elements added so far before failing.
              for (int removeIndex = lazyRows.size() - 1; removeIndex >= startSize; removeIndex--) {
                lazyRows.remove(removeIndex);
              }
              throw new NullPointerException(message);
            }
            if (element instanceof ByteString) {
              lazyRows.add((ByteString) element);
              continue;
            }
            lazyRows.add((String) element);
          }
        } else if (rawValues instanceof PrimitiveNonBoxingCollection) {
          rows.addAll((Collection) rawValues);
        } else {
          if (rows instanceof ArrayList && rawValues instanceof Collection) {
            ((ArrayList) rows).ensureCapacity(rows.size() + ((Collection) rawValues).size());
          }
          int startSize = rows.size();
          for (Object element : rawValues) {
            if (element == null) {
              int index = rows.size() - startSize;
              String message = new StringBuilder(37).append("Element at index ").append(index).append(" is null.")
                  .toString();
              // Roll back the elements added so far before failing.
              for (int removeIndex = rows.size() - 1; removeIndex >= startSize; removeIndex--) {
                rows.remove(removeIndex);
              }
              throw new NullPointerException(message);
            }
            rows.add(element);
          }
        }
        return this;
      }
    }
  }

  public static final class ContactsDebugRow
      extends GeneratedMessageLite<ContactsDebugRow, ContactsDebugRow.Builder>
      implements MessageLiteOrBuilder {
    public static final ContactsDebugRow DEFAULT_INSTANCE;
    private static volatile Parser<ContactsDebugRow> PARSER;
    public int bitField0_;
    public String deviceContactId_;
    public String deviceLookupKey_;
    public String mimeType_;
    public String emailOrPhone_;
    public String displayNamePrimary_;
    public String phonebookLabel_;
    public String photoUri_;
    public int timesContacted_;
    public long lastTimeContacted_;
    public int timesUsed_;
    public long lastTimeUsed_;
    public String ownerAccountType_;
    public String ownerAccountName_;

    static {
      ContactsDebugRow defaultInstance = new ContactsDebugRow();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ContactsDebugRow.class, defaultInstance);
    }

    private ContactsDebugRow() {
      String emptyString = "";
      deviceContactId_ = emptyString;
      deviceLookupKey_ = emptyString;
      mimeType_ = emptyString;
      emailOrPhone_ = emptyString;
      displayNamePrimary_ = emptyString;
      phonebookLabel_ = emptyString;
      photoUri_ = emptyString;
      ownerAccountType_ = emptyString;
      ownerAccountName_ = emptyString;
    }

    public static ContactsDebugRow.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int methodToInvoke, Object arg) {
      switch (methodToInvoke - 1) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2:
          Object[] fieldNames = {"bitField0_", "deviceContactId_", "deviceLookupKey_", "mimeType_", "emailOrPhone_", "displayNamePrimary_", "phonebookLabel_", "photoUri_", "timesContacted_", "lastTimeContacted_", "timesUsed_", "lastTimeUsed_", "ownerAccountType_", "ownerAccountName_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\r\0\u0001\u0001\r\r\0\0\0\u0001\b\0\u0002\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\b\u0004\u0006\b\u0005\u0007\b\u0006\b\u0004\u0007\t\u0002\b\n\u0004\t\u000b\u0002\n\f\b\u000b\r\b\f", fieldNames);
        case 3:
          return new ContactsDebugRow();
        case 4:
          return new ContactsDebugRow.Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          Parser<ContactsDebugRow> parser = PARSER;
          if (parser == null) {
            synchronized (ContactsDebugRow.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ContactsDebugRow>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      throw new UnsupportedOperationException();
    }

    public static final class Builder
        extends GeneratedMessageLite.Builder<ContactsDebugRow, ContactsDebugRow.Builder>
        implements MessageLiteOrBuilder {
      Builder() {
        super(ContactsDebugRow.DEFAULT_INSTANCE);
      }

      public final ContactsDebugRow.Builder setDeviceContactId(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 1;
        instance.deviceContactId_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setDeviceLookupKey(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 2;
        instance.deviceLookupKey_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setDisplayNamePrimary(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 16;
        instance.displayNamePrimary_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setEmailOrPhone(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 8;
        instance.emailOrPhone_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setLastTimeContacted(long value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        instance.bitField0_ |= 256;
        instance.lastTimeContacted_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setLastTimeUsed(long value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        instance.bitField0_ |= 1024;
        instance.lastTimeUsed_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setMimeType(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 4;
        instance.mimeType_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setOwnerAccountName(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 4096;
        instance.ownerAccountName_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setOwnerAccountType(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 2048;
        instance.ownerAccountType_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setPhonebookLabel(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 32;
        instance.phonebookLabel_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setPhotoUri(String value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        if (value == null) {
          throw new NullPointerException();
        }
        instance.bitField0_ |= 64;
        instance.photoUri_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setTimesContacted(int value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        instance.bitField0_ |= 128;
        instance.timesContacted_ = value;
        return this;
      }

      public final ContactsDebugRow.Builder setTimesUsed(int value) {
        copyOnWrite();
        ContactsDebugRow instance = this.instance;
        instance.bitField0_ |= 512;
        instance.timesUsed_ = value;
        return this;
      }
    }
  }
}
