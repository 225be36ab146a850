package com.google.social.graph.wire.people.lite.proto;

import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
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

public final class MergedPersonLite {

    public static final class PersonLite extends GeneratedMessageLite<PersonLite, PersonLite.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<PersonLite> PARSER;
        public static final PersonLite DEFAULT_INSTANCE = new PersonLite();
        public int bitField0_;
        public PersonExtendedDataLite extendedData_;
        public MergedPerson.PersonMetadata metadata_;
        private byte memoizedIsInitialized = 2;
        public String personId_ = "";
        public Internal.ProtobufList<MergedPerson.Name> name_ = (Internal.ProtobufList<MergedPerson.Name>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal.ProtobufList<MergedPerson.Photo> photo_ = (Internal.ProtobufList<MergedPerson.Photo>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal.ProtobufList<MergedPerson.Email> email_ = (Internal.ProtobufList<MergedPerson.Email>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal.ProtobufList<MergedPerson.Phone> phone_ = (Internal.ProtobufList<MergedPerson.Phone>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal.ProtobufList<MergedPerson.InAppNotificationTarget> inAppNotificationTarget_ = (Internal.ProtobufList<MergedPerson.InAppNotificationTarget>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;

        static {
            GeneratedMessageLite.registerDefaultInstance(PersonLite.class, DEFAULT_INSTANCE);
        }

        private PersonLite() {
        }

        public final boolean hasPersonId() {
            return (this.bitField0_ & 1) != 0;
        }

        public final String getPersonId() {
            return this.personId_;
        }

        public final boolean hasMetadata() {
            return (this.bitField0_ & 2) != 0;
        }

        public final MergedPerson.PersonMetadata getMetadata() {
            MergedPerson.PersonMetadata personMetadata = this.metadata_;
            return personMetadata == null ? MergedPerson.PersonMetadata.DEFAULT_INSTANCE : personMetadata;
        }

        public final List<MergedPerson.Name> getNameList() {
            return this.name_;
        }

        public final List<MergedPerson.Photo> getPhotoList() {
            return this.photo_;
        }

        public final int getPhotoCount() {
            return this.photo_.size();
        }

        public final List<MergedPerson.Email> getEmailList() {
            return this.email_;
        }

        public final List<MergedPerson.Phone> getPhoneList() {
            return this.phone_;
        }

        public final boolean hasExtendedData() {
            return (this.bitField0_ & 8) != 0;
        }

        public final PersonExtendedDataLite getExtendedData() {
            PersonExtendedDataLite extendedDataLite = this.extendedData_;
            return extendedDataLite == null ? PersonExtendedDataLite.DEFAULT_INSTANCE : extendedDataLite;
        }

        public final List<MergedPerson.InAppNotificationTarget> getInAppNotificationTargetList() {
            return this.inAppNotificationTarget_;
        }

        public static PersonLite.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        // Dispatches on the protobuf runtime's method code.
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf(this.memoizedIsInitialized);
                case 1:
                    this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                    return null;
                case 2: {
                    Object[] objects = {"bitField0_", "personId_", "metadata_", "name_", MergedPerson.Name.class, "photo_", MergedPerson.Photo.class, "email_", MergedPerson.Email.class, "phone_", MergedPerson.Phone.class, "extendedData_", "inAppNotificationTarget_", MergedPerson.InAppNotificationTarget.class};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\b\0\u0001\u0001.\b\0\u0005\u0006\u0001\b\0\u0002\u0409\u0001\u0003\u041b\u0004\u041b\n\u041b\f\u041b&\t\u0003.\u041b",
                            objects);
                }
                case 3:
                    return new PersonLite();
                case 4:
                    return new PersonLite.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PersonLite.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PersonLite, PersonLite.Builder> implements MessageLiteOrBuilder {
            public final PersonLite.Builder addPhoto(MergedPerson.Photo photo) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                if (photo == null) {
                    throw new NullPointerException();
                }
                if (!personLite.photo_.isModifiable()) {
                    personLite.photo_ = GeneratedMessageLite.mutableCopy(personLite.photo_);
                }
                personLite.photo_.add(photo);
                return this;
            }

            public final PersonLite.Builder setMetadata(MergedPerson.PersonMetadata.Builder builder) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                personLite.metadata_ = (MergedPerson.PersonMetadata) ((GeneratedMessageLite) builder.build());
                personLite.bitField0_ |= 2;
                return this;
            }

            public final PersonLite.Builder setPersonId(String str) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                if (str == null) {
                    throw new NullPointerException();
                }
                personLite.bitField0_ |= 1;
                personLite.personId_ = str;
                return this;
            }

            public final PersonLite.Builder setExtendedData(PersonExtendedDataLite.Builder builder) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                personLite.extendedData_ = (PersonExtendedDataLite) ((GeneratedMessageLite) builder.build());
                personLite.bitField0_ |= 8;
                return this;
            }

            public final PersonLite.Builder addAllName(Iterable<? extends MergedPerson.Name> iterable) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                if (!personLite.name_.isModifiable()) {
                    personLite.name_ = GeneratedMessageLite.mutableCopy(personLite.name_);
                }
                Internal.ProtobufList protobufList2 = personLite.name_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List<?> underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList lazyStringList = (LazyStringList) protobufList2;
                    int size2 = protobufList2.size();
                    for (Object obj : underlyingElements) {
                        if (obj == null) {
                            int size3 = lazyStringList.size() - size2;
                            StringBuilder sb = new StringBuilder(37);
                            sb.append("Element at index ");
                            sb.append(size3);
                            sb.append(" is null.");
                            String sb2 = sb.toString();
                            for (int size4 = lazyStringList.size() - 1; size4 >= size2; size4--) {
                                lazyStringList.remove(size4);
                            }
                            throw new NullPointerException(sb2);
                        }
                        if (obj instanceof ByteString) {
                            lazyStringList.add((ByteString) obj);
                        } else {
                            lazyStringList.add((String) obj);
                        }
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    protobufList2.addAll((Collection) iterable);
                } else {
                    if ((protobufList2 instanceof ArrayList) && (iterable instanceof Collection)) {
                        ((ArrayList) protobufList2).ensureCapacity(protobufList2.size() + ((Collection) iterable).size());
                    }
                    int size5 = protobufList2.size();
                    for (Object obj2 : iterable) {
                        if (obj2 == null) {
                            int size6 = protobufList2.size() - size5;
                            StringBuilder sb3 = new StringBuilder(37);
                            sb3.append("Element at index ");
                            sb3.append(size6);
                            sb3.append(" is null.");
                            String sb4 = sb3.toString();
                            for (int size7 = protobufList2.size() - 1; size7 >= size5; size7--) {
                                protobufList2.remove(size7);
                            }
                            throw new NullPointerException(sb4);
                        }
                        protobufList2.add(obj2);
                    }
                }
                return this;
            }

            public final PersonLite.Builder addAllEmail(Iterable<? extends MergedPerson.Email> iterable) {
                copyOnWrite();
                PersonLite personLite = this.instance;
                if (!personLite.email_.isModifiable()) {
                    personLite.email_ = GeneratedMessageLite.mutableCopy(personLite.email_);
                }
                Internal.ProtobufList protobufList2 = personLite.email_;
                Internal.checkNotNull(iterable);
                if (iterable instanceof LazyStringList) {
                    List<?> underlyingElements = ((LazyStringList) iterable).getUnderlyingElements();
                    LazyStringList lazyStringList = (LazyStringList) protobufList2;
                    int size2 = protobufList2.size();
                    for (Object obj : underlyingElements) {
                        if (obj == null) {
                            int size3 = lazyStringList.size() - size2;
                            StringBuilder sb = new StringBuilder(37);
                            sb.append("Element at index ");
                            sb.append(size3);
                            sb.append(" is null.");
                            String sb2 = sb.toString();
                            for (int size4 = lazyStringList.size() - 1; size4 >= size2; size4--) {
                                lazyStringList.remove(size4);
                            }
                            throw new NullPointerException(sb2);
                        }
                        if (obj instanceof ByteString) {
                            lazyStringList.add((ByteString) obj);
                        } else {
                            lazyStringList.add((String) obj);
                        }
                    }
                } else if (iterable instanceof PrimitiveNonBoxingCollection) {
                    protobufList2.addAll((Collection) iterable);
                } else {
                    if ((protobufList2 instanceof ArrayList) && (iterable instanceof Collection)) {
                        ((ArrayList) protobufList2).ensureCapacity(protobufList2.size() + ((Collection) iterable).size());
                    }
                    int size5 = protobufList2.size();
                    for (Object obj2 : iterable) {
                        if (obj2 == null) {
                            int size6 = protobufList2.size() - size5;
                            StringBuilder sb3 = new StringBuilder(37);
                            sb3.append("Element at index ");
                            sb3.append(size6);
                            sb3.append(" is null.");
                            String sb4 = sb3.toString();
                            for (int size7 = protobufList2.size() - 1; size7 >= size5; size7--) {
                                protobufList2.remove(size7);
                            }
                            throw new NullPointerException(sb4);
                        }
                        protobufList2.add(obj2);
                    }
                }
                return this;
            }

            Builder() {
                super(PersonLite.DEFAULT_INSTANCE);
            }
        }
    }

    public static final class PersonExtendedDataLite extends GeneratedMessageLite<PersonExtendedDataLite, PersonExtendedDataLite.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<PersonExtendedDataLite> PARSER;
        public static final PersonExtendedDataLite DEFAULT_INSTANCE = new PersonExtendedDataLite();
        public int bitField0_;
        public DynamiteExtendedData dynamiteExtendedData_;
        public boolean tlsIsPlaceholder_;

        static {
            GeneratedMessageLite.registerDefaultInstance(PersonExtendedDataLite.class, DEFAULT_INSTANCE);
        }

        private PersonExtendedDataLite() {
        }

        public final boolean hasTlsIsPlaceholder() {
            return (this.bitField0_ & 1) != 0;
        }

        public final boolean getTlsIsPlaceholder() {
            return this.tlsIsPlaceholder_;
        }

        public final boolean hasDynamiteExtendedData() {
            return (this.bitField0_ & 2) != 0;
        }

        public final DynamiteExtendedData getDynamiteExtendedData() {
            DynamiteExtendedData dynamiteExtendedData = this.dynamiteExtendedData_;
            return dynamiteExtendedData == null ? DynamiteExtendedData.DEFAULT_INSTANCE : dynamiteExtendedData;
        }

        public static PersonExtendedDataLite.Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        // Dispatches on the protobuf runtime's method code.
        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return Byte.valueOf((byte) 1);
                case 1:
                    return null;
                case 2: {
                    Object[] objects = {"bitField0_", "tlsIsPlaceholder_", "dynamiteExtendedData_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0002\0\u0001\u0004\u0005\u0002\0\0\0\u0004\u0007\0\u0005\t\u0001", objects);
                }
                case 3:
                    return new PersonExtendedDataLite();
                case 4:
                    return new PersonExtendedDataLite.Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (PersonExtendedDataLite.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PersonExtendedDataLite, PersonExtendedDataLite.Builder> implements MessageLiteOrBuilder {
            public final PersonExtendedDataLite.Builder setDynamiteExtendedData(DynamiteExtendedData dynamiteExtendedData) {
                copyOnWrite();
                PersonExtendedDataLite personExtendedDataLite = this.instance;
                if (dynamiteExtendedData == null) {
                    throw new NullPointerException();
                }
                personExtendedDataLite.dynamiteExtendedData_ = dynamiteExtendedData;
                personExtendedDataLite.bitField0_ |= 2;
                return this;
            }

            public final PersonExtendedDataLite.Builder setTlsIsPlaceholder(boolean z) {
                copyOnWrite();
                PersonExtendedDataLite personExtendedDataLite = this.instance;
                personExtendedDataLite.bitField0_ |= 1;
                personExtendedDataLite.tlsIsPlaceholder_ = z;
                return this;
            }

            Builder() {
                super(PersonExtendedDataLite.DEFAULT_INSTANCE);
            }
        }
    }
}
