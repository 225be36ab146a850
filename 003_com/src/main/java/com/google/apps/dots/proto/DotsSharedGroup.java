package com.google.apps.dots.proto;

import com.airbnb.lottie.LottieAnimationView;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;

import java.util.List;

public final class DotsSharedGroup {

    public static final class AssistantMessage extends GeneratedMessageLite<AssistantMessage, AssistantMessage.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<AssistantMessage> PARSER;
        public static final AssistantMessage DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public Internal$ProtobufList<Answer> answer_ = (Internal$ProtobufList<Answer>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public Internal$ProtobufList<SuggestionAction> suggestedAction_ = (Internal$ProtobufList<SuggestionAction>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
        public String preContentMessage_ = "";
        public String postContentMessage_ = "";

        public static final class Answer extends GeneratedMessageLite<Answer, Answer.Builder> implements MessageLiteOrBuilder {
            private static volatile Parser<Answer> PARSER;
            public static final Answer DEFAULT_INSTANCE;
            public int bitField0_;
            private byte memoizedIsInitialized = 2;
            public String query_ = "";
            public Internal$ProtobufList<ContextCard> answerContent_ = (Internal$ProtobufList<ContextCard>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;
            public int displayType_ = 0;
            public boolean showQuery_ = false;
            public boolean expandable_ = false;

            public static final class Builder extends GeneratedMessageLite.Builder<Answer, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(Answer.DEFAULT_INSTANCE);
                }
            }

            public enum DisplayType implements Internal$EnumLite {
                SINGLE_ANSWER(0),
                STACKED(1),
                CAROUSEL(2);
                
                private final int value;

                @Override
                public final int getNumber() {
                    return this.value;
                }

                @Override
                public final String toString() {
                    return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
                }

                public static DisplayType forNumber(int i) {
                    if (i == 0) {
                        return SINGLE_ANSWER;
                    }
                    if (i == 1) {
                        return STACKED;
                    }
                    if (i != 2) {
                        return null;
                    }
                    return CAROUSEL;
                }

                public static Internal$EnumVerifier internalGetVerifier() {
                    return DotsSharedGroup$AssistantMessage$Answer$DisplayType$DisplayTypeVerifier.INSTANCE;
                }

                DisplayType(int i) {
                    this.value = i;
                }
            }

            private Answer() {
            }

            public final boolean hasQuery() {
                return (this.bitField0_ & 1) != 0;
            }

            public final String getQuery() {
                return this.query_;
            }

            public final List<ContextCard> getAnswerContentList() {
                return this.answerContent_;
            }

            public final int getAnswerContentCount() {
                return this.answerContent_.size();
            }

            public final DisplayType getDisplayType() {
                DisplayType forNumber = DisplayType.forNumber(this.displayType_);
                return forNumber == null ? DisplayType.SINGLE_ANSWER : forNumber;
            }

            public final boolean getShowQuery() {
                return this.showQuery_;
            }

            public final boolean getExpandable() {
                return this.expandable_;
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return this.memoizedIsInitialized;
                    case 1:
                        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                        return null;
                    case 2:
                        Object[] os = {"bitField0_", "query_", "answerContent_", ContextCard.class, "displayType_", DisplayType.internalGetVerifier(), "showQuery_", "expandable_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0001\u0001\b\u0000\u0002\u041b\u0003\f\u0001\u0004\u0007\u0002\u0005\u0007\u0003", os);
                    case 3:
                        return new Answer();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<Answer> parser = PARSER;
                        if (parser == null) {
                            synchronized (Answer.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            static {
                Answer answer = new Answer();
                DEFAULT_INSTANCE = answer;
                GeneratedMessageLite.registerDefaultInstance(Answer.class, answer);
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<AssistantMessage, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(AssistantMessage.DEFAULT_INSTANCE);
            }
        }

        public static final class SuggestionAction extends GeneratedMessageLite<SuggestionAction, SuggestionAction.Builder> implements MessageLiteOrBuilder {
            private static volatile Parser<SuggestionAction> PARSER;
            public static final SuggestionAction DEFAULT_INSTANCE;
            public int bitField0_;
            public DotsShared.MessageAction.Target navigationTarget_;
            private byte memoizedIsInitialized = 2;
            public String displayText_ = "";
            public String query_ = "";

            private SuggestionAction() {
            }

            public final boolean hasDisplayText() {
                return (this.bitField0_ & 1) != 0;
            }

            public final String getDisplayText() {
                return this.displayText_;
            }

            public final boolean hasQuery() {
                return (this.bitField0_ & 2) != 0;
            }

            public final String getQuery() {
                return this.query_;
            }

            public final boolean hasNavigationTarget() {
                return (this.bitField0_ & 4) != 0;
            }

            public final DotsShared.MessageAction.Target getNavigationTarget() {
                DotsShared.MessageAction.Target target = this.navigationTarget_;
                return target == null ? DotsShared.MessageAction.Target.DEFAULT_INSTANCE : target;
            }

            @Override
            protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
                switch (i - 1) {
                    case 0:
                        return this.memoizedIsInitialized;
                    case 1:
                        this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                        return null;
                    case 2:
                        Object[] os = {"bitField0_", "displayText_", "query_", "navigationTarget_"};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002\u0001\u0508\u0000\u0002\b\u0001\u0003\u0409\u0002", os);
                    case 3:
                        return new SuggestionAction();
                    case 4:
                        return new Builder();
                    case 5:
                        return DEFAULT_INSTANCE;
                    case 6:
                        Parser<SuggestionAction> parser = PARSER;
                        if (parser == null) {
                            synchronized (SuggestionAction.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<SuggestionAction, Builder> implements MessageLiteOrBuilder {
                Builder() {
                    super(SuggestionAction.DEFAULT_INSTANCE);
                }
            }

            static {
                SuggestionAction suggestionAction = new SuggestionAction();
                DEFAULT_INSTANCE = suggestionAction;
                GeneratedMessageLite.registerDefaultInstance(SuggestionAction.class, suggestionAction);
            }
        }

        private AssistantMessage() {
        }

        public final boolean hasPreContentMessage() {
            return (this.bitField0_ & 1) != 0;
        }

        public final String getPreContentMessage() {
            return this.preContentMessage_;
        }

        public final boolean hasPostContentMessage() {
            return (this.bitField0_ & 2) != 0;
        }

        public final String getPostContentMessage() {
            return this.postContentMessage_;
        }

        public final List<Answer> getAnswerList() {
            return this.answer_;
        }

        public final int getAnswerCount() {
            return this.answer_.size();
        }

        public final Answer getAnswer(int i) {
            return this.answer_.get(i);
        }

        public final List<SuggestionAction> getSuggestedActionList() {
            return this.suggestedAction_;
        }

        public final int getSuggestedActionCount() {
            return this.suggestedAction_.size();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "preContentMessage_", "postContentMessage_", "answer_", Answer.class, "suggestedAction_", SuggestionAction.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0002\u0002\u0001\b\u0000\u0002\b\u0001\u0003\u041b\u0004\u041b", os);
                case 3:
                    return new AssistantMessage();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<AssistantMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (AssistantMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        // Obtains the shared parser through the dynamic-method dispatch.
        public static Parser<AssistantMessage> parser() {
            return (Parser) DEFAULT_INSTANCE.dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(LottieAnimationView.CacheStrategy.GET_PARSER$9HHMUR9FCTNMUPRCCKNN0SJFEHNM4TB65T3MARJ5E9GN8PB49LIN6SR1CTIKOQBKCKI4QPBKD1NM8L3F95N7CRRBCKTG____0, null);
        }

        static {
            AssistantMessage assistantMessage = new AssistantMessage();
            DEFAULT_INSTANCE = assistantMessage;
            GeneratedMessageLite.registerDefaultInstance(AssistantMessage.class, assistantMessage);
        }
    }

    public static final class ClientLinkGroup extends GeneratedMessageLite<ClientLinkGroup, ClientLinkGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<ClientLinkGroup> PARSER;
        public static final ClientLinkGroup DEFAULT_INSTANCE;
        public int bitField0_;
        public GroupInfo groupInfo_;
        public String bodyText_ = "";
        public Internal$ProtobufList<DotsShared.ClientLink> clientLink_ = (Internal$ProtobufList<DotsShared.ClientLink>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        public static final class Builder extends GeneratedMessageLite.Builder<ClientLinkGroup, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ClientLinkGroup.DEFAULT_INSTANCE);
            }
        }

        private ClientLinkGroup() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final String getBodyText() {
            return this.bodyText_;
        }

        public final int getClientLinkCount() {
            return this.clientLink_.size();
        }

        public final DotsShared.ClientLink getClientLink(int i) {
            return this.clientLink_.get(i);
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "groupInfo_", "bodyText_", "clientLink_", DotsShared.ClientLink.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\t\u0000\u0002\b\u0001\u0003\u001b", os);
                case 3:
                    return new ClientLinkGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ClientLinkGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (ClientLinkGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ClientLinkGroup clientLinkGroup = new ClientLinkGroup();
            DEFAULT_INSTANCE = clientLinkGroup;
            GeneratedMessageLite.registerDefaultInstance(ClientLinkGroup.class, clientLinkGroup);
        }
    }

    public static final class ContextCard extends GeneratedMessageLite<ContextCard, ContextCard.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<ContextCard> PARSER;
        public static final ContextCard DEFAULT_INSTANCE;
        public int bitField0_;
        public Object content_;
        public int contentCase_ = 0;
        private byte memoizedIsInitialized = 2;

        public static final class Builder extends GeneratedMessageLite.Builder<ContextCard, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ContextCard.DEFAULT_INSTANCE);
            }
        }

        private ContextCard() {
        }

        public final boolean hasKnowledgeItem() {
            return this.contentCase_ == 1;
        }

        public final KnowledgeItem getKnowledgeItem() {
            if (this.contentCase_ == 1) {
                return (KnowledgeItem) this.content_;
            }
            return KnowledgeItem.DEFAULT_INSTANCE;
        }

        public final boolean hasPostSummary() {
            return this.contentCase_ == 2;
        }

        public final DotsShared.PostSummary getPostSummary() {
            return this.contentCase_ == 2 ? (DotsShared.PostSummary) this.content_ : DotsShared.PostSummary.DEFAULT_INSTANCE;
        }

        public final boolean hasWebPageSummary() {
            return this.contentCase_ == 3;
        }

        public final DotsShared.WebPageSummary getWebPageSummary() {
            return this.contentCase_ == 3 ? (DotsShared.WebPageSummary) this.content_ : DotsShared.WebPageSummary.DEFAULT_INSTANCE;
        }

        public final boolean hasTwitterTweet() {
            return this.contentCase_ == 4;
        }

        public final DotsTweets.TwitterTweet getTwitterTweet() {
            return this.contentCase_ == 4 ? (DotsTweets.TwitterTweet) this.content_ : DotsTweets.TwitterTweet.DEFAULT_INSTANCE;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] os = {"content_", "contentCase_", "bitField0_", KnowledgeItem.class, DotsShared.PostSummary.class, DotsShared.WebPageSummary.class, DotsTweets.TwitterTweet.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001<\u0000\u0002\u043c\u0000\u0003\u043c\u0000\u0004<\u0000", os);
                case 3:
                    return new ContextCard();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ContextCard> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContextCard.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ContextCard contextCard = new ContextCard();
            DEFAULT_INSTANCE = contextCard;
            GeneratedMessageLite.registerDefaultInstance(ContextCard.class, contextCard);
        }
    }

    public static final class ContextSummary extends GeneratedMessageLite<ContextSummary, ContextSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<ContextSummary> PARSER;
        public static final ContextSummary DEFAULT_INSTANCE;
        private byte memoizedIsInitialized = 2;

        public static final class Builder extends GeneratedMessageLite.Builder<ContextSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ContextSummary.DEFAULT_INSTANCE);
            }
        }

        private ContextSummary() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                case 3:
                    return new ContextSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ContextSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (ContextSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ContextSummary contextSummary = new ContextSummary();
            DEFAULT_INSTANCE = contextSummary;
            GeneratedMessageLite.registerDefaultInstance(ContextSummary.class, contextSummary);
        }
    }

    public static final class EditionGroupSummary extends GeneratedMessageLite<EditionGroupSummary, EditionGroupSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<EditionGroupSummary> PARSER;
        public static final EditionGroupSummary DEFAULT_INSTANCE;
        public int bitField0_;
        public int type_ = 0;
        public GroupInfo groupInfo_;
        public String groupPromoId_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<EditionGroupSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(EditionGroupSummary.DEFAULT_INSTANCE);
            }
        }

        public enum Type implements Internal$EnumLite {
            UNKNOWN(0),
            REGULAR_CAROUSEL(1),
            COMPACT_CAROUSEL(2),
            LIST(3),
            SPLASH(4),
            GRID(5),
            FIXED_HEIGHT_CAROUSEL(6),
            STORE_CAROUSEL(7),
            STORE_LIST(8),
            STORE_HERO_CAROUSEL(9),
            SPORTS_LINEUP(10);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static Type forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return REGULAR_CAROUSEL;
                    case 2:
                        return COMPACT_CAROUSEL;
                    case 3:
                        return LIST;
                    case 4:
                        return SPLASH;
                    case 5:
                        return GRID;
                    case 6:
                        return FIXED_HEIGHT_CAROUSEL;
                    case 7:
                        return STORE_CAROUSEL;
                    case 8:
                        return STORE_LIST;
                    case 9:
                        return STORE_HERO_CAROUSEL;
                    case 10:
                        return SPORTS_LINEUP;
                    default:
                        return null;
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$EditionGroupSummary$Type$TypeVerifier.INSTANCE;
            }

            Type(int i) {
                this.value = i;
            }
        }

        private EditionGroupSummary() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final Type getType() {
            Type forNumber = Type.forNumber(this.type_);
            return forNumber == null ? Type.UNKNOWN : forNumber;
        }

        public final String getGroupPromoId() {
            return this.groupPromoId_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "type_", Type.internalGetVerifier(), "groupInfo_", "groupPromoId_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001\u0004\b\u0003", os);
                case 3:
                    return new EditionGroupSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<EditionGroupSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (EditionGroupSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            EditionGroupSummary editionGroupSummary = new EditionGroupSummary();
            DEFAULT_INSTANCE = editionGroupSummary;
            GeneratedMessageLite.registerDefaultInstance(EditionGroupSummary.class, editionGroupSummary);
        }
    }

    public static final class EditionSpotlightGroup extends GeneratedMessageLite<EditionSpotlightGroup, EditionSpotlightGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<EditionSpotlightGroup> PARSER;
        public static final EditionSpotlightGroup DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public GroupInfo groupInfo_;
        public String headerText_ = "";
        public String bodyText_ = "";
        public String footerText_ = "";
        public DotsShared.OfferSummary offerSummary_;
        public DotsShared.AppFamilySummary appFamilySummary_;
        public DotsShared.ApplicationSummary appSummary_;
        public DotsShared.ClientLink landingPageClientLink_;

        public static final class Builder extends GeneratedMessageLite.Builder<EditionSpotlightGroup, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(EditionSpotlightGroup.DEFAULT_INSTANCE);
            }
        }

        private EditionSpotlightGroup() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final boolean hasGroupInfo() {
            return (this.bitField0_ & 1) != 0;
        }

        public final String getHeaderText() {
            return this.headerText_;
        }

        public final String getBodyText() {
            return this.bodyText_;
        }

        public final String getFooterText() {
            return this.footerText_;
        }

        public final DotsShared.AppFamilySummary getAppFamilySummary() {
            DotsShared.AppFamilySummary appFamilySummary = this.appFamilySummary_;
            return appFamilySummary == null ? DotsShared.AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
        }

        public final DotsShared.ApplicationSummary getAppSummary() {
            DotsShared.ApplicationSummary applicationSummary = this.appSummary_;
            return applicationSummary == null ? DotsShared.ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
        }

        public final boolean hasLandingPageClientLink() {
            return (this.bitField0_ & 128) != 0;
        }

        public final DotsShared.ClientLink getLandingPageClientLink() {
            DotsShared.ClientLink clientLink = this.landingPageClientLink_;
            return clientLink == null ? DotsShared.ClientLink.DEFAULT_INSTANCE : clientLink;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "groupInfo_", "headerText_", "bodyText_", "footerText_", "offerSummary_", "appFamilySummary_", "appSummary_", "landingPageClientLink_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\b\u0000\u0001\u0001\b\b\u0000\u0000\u0003\u0001\t\u0000\u0002\b\u0001\u0003\b\u0002\u0004\b\u0003\u0005\u0409\u0004\u0006\u0409\u0005\u0007\u0409\u0006\b\t\u0007", objArr);
                case 3:
                    return new EditionSpotlightGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<EditionSpotlightGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (EditionSpotlightGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            EditionSpotlightGroup editionSpotlightGroup = new EditionSpotlightGroup();
            DEFAULT_INSTANCE = editionSpotlightGroup;
            GeneratedMessageLite.registerDefaultInstance(EditionSpotlightGroup.class, editionSpotlightGroup);
        }
    }

    public static final class EditorPicksGroup extends GeneratedMessageLite<EditorPicksGroup, EditorPicksGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<EditorPicksGroup> PARSER;
        public static final EditorPicksGroup DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public GroupInfo groupInfo_;
        public String body_ = "";
        public DotsShared.AppFamilySummary appFamilySummary_;
        public DotsShared.ApplicationSummary appSummary_;
        public DotsShared.Item.Value.Image editorImage_;
        public DotsShared.OfferSummary offerSummary_;

        public static final class Builder extends GeneratedMessageLite.Builder<EditorPicksGroup, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(EditorPicksGroup.DEFAULT_INSTANCE);
            }
        }

        private EditorPicksGroup() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final boolean hasBody() {
            return (this.bitField0_ & 2) != 0;
        }

        public final String getBody() {
            return this.body_;
        }

        public final DotsShared.AppFamilySummary getAppFamilySummary() {
            DotsShared.AppFamilySummary appFamilySummary = this.appFamilySummary_;
            return appFamilySummary == null ? DotsShared.AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
        }

        public final DotsShared.ApplicationSummary getAppSummary() {
            DotsShared.ApplicationSummary applicationSummary = this.appSummary_;
            return applicationSummary == null ? DotsShared.ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
        }

        public final boolean hasEditorImage() {
            return (this.bitField0_ & 16) != 0;
        }

        public final DotsShared.Item.Value.Image getEditorImage() {
            DotsShared.Item.Value.Image image = this.editorImage_;
            return image == null ? DotsShared.Item.Value.Image.DEFAULT_INSTANCE : image;
        }

        public final boolean hasOfferSummary() {
            return (this.bitField0_ & 32) != 0;
        }

        public final DotsShared.OfferSummary getOfferSummary() {
            DotsShared.OfferSummary offerSummary = this.offerSummary_;
            return offerSummary == null ? DotsShared.OfferSummary.DEFAULT_INSTANCE : offerSummary;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "groupInfo_", "body_", "appFamilySummary_", "appSummary_", "editorImage_", "offerSummary_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0003\u0001\t\u0000\u0002\b\u0001\u0003\u0409\u0002\u0004\u0409\u0003\u0005\t\u0004\u0006\u0409\u0005", os);
                case 3:
                    return new EditorPicksGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<EditorPicksGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (EditorPicksGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            EditorPicksGroup editorPicksGroup = new EditorPicksGroup();
            DEFAULT_INSTANCE = editorPicksGroup;
            GeneratedMessageLite.registerDefaultInstance(EditorPicksGroup.class, editorPicksGroup);
        }
    }

    public static final class FinskyDocumentGroupSummary extends GeneratedMessageLite<FinskyDocumentGroupSummary, FinskyDocumentGroupSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<FinskyDocumentGroupSummary> PARSER;
        public static final FinskyDocumentGroupSummary DEFAULT_INSTANCE;

        public static final class Builder extends GeneratedMessageLite.Builder<FinskyDocumentGroupSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(FinskyDocumentGroupSummary.DEFAULT_INSTANCE);
            }
        }

        private FinskyDocumentGroupSummary() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
                case 3:
                    return new FinskyDocumentGroupSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<FinskyDocumentGroupSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (FinskyDocumentGroupSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            FinskyDocumentGroupSummary finskyDocumentGroupSummary = new FinskyDocumentGroupSummary();
            DEFAULT_INSTANCE = finskyDocumentGroupSummary;
            GeneratedMessageLite.registerDefaultInstance(FinskyDocumentGroupSummary.class, finskyDocumentGroupSummary);
        }
    }

    public static final class GroupDecorator extends GeneratedMessageLite<GroupDecorator, GroupDecorator.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<GroupDecorator> PARSER;
        public static final GroupDecorator DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public PagerLinks pagerLinks_;
        public DotsShared.SportsScore sportsScore_;
        public String preview_ = "";
        public BriefingGroupOptions briefingOptions_;
        public DotsShared.Item.Value.Image wideLogo_;
        public int bookendType_;
        public int unseenStartIndex_;

        public static final class Builder extends GeneratedMessageLite.Builder<GroupDecorator, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(GroupDecorator.DEFAULT_INSTANCE);
            }
        }

        public enum BookendType implements Internal$EnumLite {
            UNKNOWN(0),
            EDITION(1),
            LINK(2);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static BookendType forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i == 1) {
                    return EDITION;
                }
                if (i != 2) {
                    return null;
                }
                return LINK;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$GroupDecorator$BookendType$BookendTypeVerifier.INSTANCE;
            }

            BookendType(int i) {
                this.value = i;
            }
        }

        private GroupDecorator() {
        }

        public final PagerLinks getPagerLinks() {
            PagerLinks pagerLinks = this.pagerLinks_;
            return pagerLinks == null ? PagerLinks.DEFAULT_INSTANCE : pagerLinks;
        }

        public final boolean hasSportsScore() {
            return (this.bitField0_ & 2) != 0;
        }

        public final DotsShared.SportsScore getSportsScore() {
            DotsShared.SportsScore sportsScore = this.sportsScore_;
            return sportsScore == null ? DotsShared.SportsScore.DEFAULT_INSTANCE : sportsScore;
        }

        public final boolean hasPreview() {
            return (this.bitField0_ & 16) != 0;
        }

        public final String getPreview() {
            return this.preview_;
        }

        public final boolean hasWideLogo() {
            return (this.bitField0_ & 256) != 0;
        }

        public final DotsShared.Item.Value.Image getWideLogo() {
            DotsShared.Item.Value.Image image = this.wideLogo_;
            return image == null ? DotsShared.Item.Value.Image.DEFAULT_INSTANCE : image;
        }

        public final BookendType getBookendType() {
            BookendType forNumber = BookendType.forNumber(this.bookendType_);
            return forNumber == null ? BookendType.UNKNOWN : forNumber;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "sportsScore_", "preview_", "briefingOptions_", "pagerLinks_", "wideLogo_", "bookendType_", BookendType.internalGetVerifier(), "unseenStartIndex_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0002\f\u0007\u0000\u0000\u0001\u0002\t\u0001\u0005\b\u0004\u0007\u0409\u0006\b\t\u0007\t\t\b\n\f\n\f\u0004\u000b", objArr);
                case 3:
                    return new GroupDecorator();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GroupDecorator> parser = PARSER;
                    if (parser == null) {
                        synchronized (GroupDecorator.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GroupDecorator groupDecorator = new GroupDecorator();
            DEFAULT_INSTANCE = groupDecorator;
            GeneratedMessageLite.registerDefaultInstance(GroupDecorator.class, groupDecorator);
        }
    }

    public static final class GroupInfo extends GeneratedMessageLite<GroupInfo, GroupInfo.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<GroupInfo> PARSER;
        public static final GroupInfo DEFAULT_INSTANCE;
        public int bitField0_;
        public DotsShared.ClientIcon clientIcon_;
        public DotsShared.ClientLink clientLink_;
        public String title_ = "";
        public String subtitle_ = "";
        public String attribution_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<GroupInfo, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(GroupInfo.DEFAULT_INSTANCE);
            }

            public final Builder setTitle(String str) {
                copyOnWrite();
                GroupInfo groupInfo = (GroupInfo) this.instance;
                str.getClass();
                groupInfo.bitField0_ |= 1;
                groupInfo.title_ = str;
                return this;
            }
        }

        private GroupInfo() {
        }

        public final boolean hasTitle() {
            return (this.bitField0_ & 1) != 0;
        }

        public final String getTitle() {
            return this.title_;
        }

        public final String getSubtitle() {
            return this.subtitle_;
        }

        public final boolean hasClientIcon() {
            return (this.bitField0_ & 4) != 0;
        }

        public final DotsShared.ClientIcon getClientIcon() {
            DotsShared.ClientIcon clientIcon = this.clientIcon_;
            return clientIcon == null ? DotsShared.ClientIcon.DEFAULT_INSTANCE : clientIcon;
        }

        public final boolean hasClientLink() {
            return (this.bitField0_ & 8) != 0;
        }

        public final DotsShared.ClientLink getClientLink() {
            DotsShared.ClientLink clientLink = this.clientLink_;
            return clientLink == null ? DotsShared.ClientLink.DEFAULT_INSTANCE : clientLink;
        }

        public final String getAttribution() {
            return this.attribution_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "title_", "subtitle_", "clientIcon_", "clientLink_", "attribution_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001\u0003\t\u0002\u0004\t\u0003\u0005\b\u0004", os);
                case 3:
                    return new GroupInfo();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<GroupInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (GroupInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            GroupInfo groupInfo = new GroupInfo();
            DEFAULT_INSTANCE = groupInfo;
            GeneratedMessageLite.registerDefaultInstance(GroupInfo.class, groupInfo);
        }
    }

    public static final class KnowledgeItemGroupSummary extends GeneratedMessageLite<KnowledgeItemGroupSummary, KnowledgeItemGroupSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<KnowledgeItemGroupSummary> PARSER;
        public static final KnowledgeItemGroupSummary DEFAULT_INSTANCE;
        public int bitField0_;
        public int type_ = 0;
        public GroupInfo groupInfo_;

        public static final class Builder extends GeneratedMessageLite.Builder<KnowledgeItemGroupSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(KnowledgeItemGroupSummary.DEFAULT_INSTANCE);
            }
        }

        public enum Type implements Internal$EnumLite {
            UNKNOWN(0),
            CAROUSEL(1),
            LIST(2);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static Type forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN;
                }
                if (i == 1) {
                    return CAROUSEL;
                }
                if (i != 2) {
                    return null;
                }
                return LIST;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$KnowledgeItemGroupSummary$Type$TypeVerifier.INSTANCE;
            }

            Type(int i) {
                this.value = i;
            }
        }

        private KnowledgeItemGroupSummary() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final Type getType() {
            Type forNumber = Type.forNumber(this.type_);
            return forNumber == null ? Type.UNKNOWN : forNumber;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "type_", Type.internalGetVerifier(), "groupInfo_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0000\u0002\t\u0001", os);
                case 3:
                    return new KnowledgeItemGroupSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<KnowledgeItemGroupSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (KnowledgeItemGroupSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            KnowledgeItemGroupSummary knowledgeItemGroupSummary = new KnowledgeItemGroupSummary();
            DEFAULT_INSTANCE = knowledgeItemGroupSummary;
            GeneratedMessageLite.registerDefaultInstance(KnowledgeItemGroupSummary.class, knowledgeItemGroupSummary);
        }
    }

    public static final class PagerLinks extends GeneratedMessageLite<PagerLinks, PagerLinks.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<PagerLinks> PARSER;
        public static final PagerLinks DEFAULT_INSTANCE;
        public Internal$ProtobufList<DotsShared.ClientLink> pagerLink_ = (Internal$ProtobufList<DotsShared.ClientLink>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        public static final class Builder extends GeneratedMessageLite.Builder<PagerLinks, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(PagerLinks.DEFAULT_INSTANCE);
            }
        }

        private PagerLinks() {
        }

        public final List<DotsShared.ClientLink> getPagerLinkList() {
            return this.pagerLink_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"pagerLink_", DotsShared.ClientLink.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", os);
                case 3:
                    return new PagerLinks();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PagerLinks> parser = PARSER;
                    if (parser == null) {
                        synchronized (PagerLinks.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PagerLinks pagerLinks = new PagerLinks();
            DEFAULT_INSTANCE = pagerLinks;
            GeneratedMessageLite.registerDefaultInstance(PagerLinks.class, pagerLinks);
        }
    }

    public static final class PostGroupSummary extends GeneratedMessageLite<PostGroupSummary, PostGroupSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<PostGroupSummary> PARSER;
        public static final PostGroupSummary DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public int type_ = 0;
        public GroupInfo groupInfo_;
        public boolean hidePublisherIcons_;
        public GroupDecorator decorator_;
        public int cardType_;
        public boolean allowBookend_;
        public boolean hidePostImages_;

        public static final class Builder extends GeneratedMessageLite.Builder<PostGroupSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(PostGroupSummary.DEFAULT_INSTANCE);
            }

            public final Builder setGroupInfo(GroupInfo.Builder builder) {
                copyOnWrite();
                PostGroupSummary postGroupSummary = (PostGroupSummary) this.instance;
                postGroupSummary.groupInfo_ = (GroupInfo) (GeneratedMessageLite) ((MessageLite$Builder) builder).build();
                postGroupSummary.bitField0_ |= 2;
                return this;
            }

            public final Builder setHidePublisherIcons(boolean z) {
                copyOnWrite();
                PostGroupSummary postGroupSummary = (PostGroupSummary) this.instance;
                postGroupSummary.bitField0_ |= 8;
                postGroupSummary.hidePublisherIcons_ = z;
                return this;
            }

            public final Builder setType(Type type) {
                copyOnWrite();
                PostGroupSummary postGroupSummary = (PostGroupSummary) this.instance;
                type.getClass();
                postGroupSummary.bitField0_ |= 1;
                postGroupSummary.type_ = type.getNumber();
                return this;
            }
        }

        public enum CardType implements Internal$EnumLite {
            UNKNOWN_TYPE(0),
            REGULAR(1),
            COMPACT(2);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static CardType forNumber(int i) {
                if (i == 0) {
                    return UNKNOWN_TYPE;
                }
                if (i == 1) {
                    return REGULAR;
                }
                if (i != 2) {
                    return null;
                }
                return COMPACT;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier.INSTANCE;
            }

            CardType(int i) {
                this.value = i;
            }
        }

        public enum Type implements Internal$EnumLite {
            UNKNOWN(0),
            CLUSTER(1),
            CAROUSEL(2),
            @Deprecated
            HERO_CAROUSEL(3),
            COMPACT_CAROUSEL(4),
            BRIEFING_CLUSTER(5),
            FLAT(6),
            IMMERSIVE(7),
            CLUSTER_WITH_HERO(8),
            HERO_WITH_CAROUSEL(9),
            PLAYLIST(10),
            VIDEO_CAROUSEL(11),
            SPORTS_RECAP(12),
            COMPACT_STORY(13),
            STORY_CAROUSEL(100),
            STORY_TIMELINE(101),
            NEWSCAST(102),
            EXPLORE_CAROUSEL(103),
            CAMEOS_CAROUSEL(104),
            FEED_SECTION(105),
            FEED_SECTION_LEGACY(106);
            
            public final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static Type forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return CLUSTER;
                    case 2:
                        return CAROUSEL;
                    case 3:
                        return HERO_CAROUSEL;
                    case 4:
                        return COMPACT_CAROUSEL;
                    case 5:
                        return BRIEFING_CLUSTER;
                    case 6:
                        return FLAT;
                    case 7:
                        return IMMERSIVE;
                    case 8:
                        return CLUSTER_WITH_HERO;
                    case 9:
                        return HERO_WITH_CAROUSEL;
                    case 10:
                        return PLAYLIST;
                    case 11:
                        return VIDEO_CAROUSEL;
                    case 12:
                        return SPORTS_RECAP;
                    case 13:
                        return COMPACT_STORY;
                    default:
                        switch (i) {
                            case 100:
                                return STORY_CAROUSEL;
                            case 101:
                                return STORY_TIMELINE;
                            case 102:
                                return NEWSCAST;
                            case 103:
                                return EXPLORE_CAROUSEL;
                            case 104:
                                return CAMEOS_CAROUSEL;
                            case 105:
                                return FEED_SECTION;
                            case 106:
                                return FEED_SECTION_LEGACY;
                            default:
                                return null;
                        }
                }
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$PostGroupSummary$Type$TypeVerifier.INSTANCE;
            }

            Type(int i) {
                this.value = i;
            }
        }

        private PostGroupSummary() {
        }

        public final GroupInfo getGroupInfo() {
            GroupInfo groupInfo = this.groupInfo_;
            return groupInfo == null ? GroupInfo.DEFAULT_INSTANCE : groupInfo;
        }

        public final GroupDecorator getDecorator() {
            GroupDecorator groupDecorator = this.decorator_;
            return groupDecorator == null ? GroupDecorator.DEFAULT_INSTANCE : groupDecorator;
        }

        public final Type getType() {
            Type forNumber = Type.forNumber(this.type_);
            return forNumber == null ? Type.UNKNOWN : forNumber;
        }

        public final boolean hasGroupInfo() {
            return (this.bitField0_ & 2) != 0;
        }

        public final boolean getHidePublisherIcons() {
            return this.hidePublisherIcons_;
        }

        public final boolean hasHidePostImages() {
            return (this.bitField0_ & 16) != 0;
        }

        public final boolean hasDecorator() {
            return (this.bitField0_ & 32) != 0;
        }

        public final CardType getCardType() {
            CardType forNumber = CardType.forNumber(this.cardType_);
            return forNumber == null ? CardType.UNKNOWN_TYPE : forNumber;
        }

        @Deprecated
        public final boolean getAllowBookend() {
            return this.allowBookend_;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] objArr = {"bitField0_", "type_", Type.internalGetVerifier(), "groupInfo_", "hidePublisherIcons_", "decorator_", "cardType_", CardType.internalGetVerifier(), "allowBookend_", "hidePostImages_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0000\u0001\u0001\b\u0007\u0000\u0000\u0001\u0001\f\u0000\u0002\t\u0001\u0004\u0007\u0003\u0005\u0409\u0005\u0006\f\u0006\u0007\u0007\u0007\b\u0007\u0004", objArr);
                case 3:
                    return new PostGroupSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<PostGroupSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (PostGroupSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            PostGroupSummary postGroupSummary = new PostGroupSummary();
            DEFAULT_INSTANCE = postGroupSummary;
            GeneratedMessageLite.registerDefaultInstance(PostGroupSummary.class, postGroupSummary);
        }
    }

    public static final class SelectionOption extends GeneratedMessageLite<SelectionOption, SelectionOption.Builder> implements MessageLiteOrBuilder {
        public static final SelectionOption DEFAULT_INSTANCE;
        private static volatile Parser<SelectionOption> PARSER;

        public static final class Builder extends GeneratedMessageLite.Builder<SelectionOption, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(SelectionOption.DEFAULT_INSTANCE);
            }
        }

        private SelectionOption() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
                case 3:
                    return new SelectionOption();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<SelectionOption> parser = PARSER;
                    if (parser == null) {
                        synchronized (SelectionOption.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            SelectionOption selectionOption = new SelectionOption();
            DEFAULT_INSTANCE = selectionOption;
            GeneratedMessageLite.registerDefaultInstance(SelectionOption.class, selectionOption);
        }
    }

    public static final class ActionChip extends GeneratedMessageLite<ActionChip, ActionChip.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<ActionChip> PARSER;
        public static final ActionChip DEFAULT_INSTANCE;
        public int bitField0_;
        public Object chip_;
        public int chipCase_ = 0;
        public DotsShared.ClientIcon clientIcon_;

        public static final class Builder extends GeneratedMessageLite.Builder<ActionChip, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(ActionChip.DEFAULT_INSTANCE);
            }

            public final Builder setClientLink(DotsShared.ClientLink clientLink) {
                copyOnWrite();
                ActionChip actionChip = (ActionChip) this.instance;
                clientLink.getClass();
                actionChip.chip_ = clientLink;
                actionChip.chipCase_ = 2;
                return this;
            }
        }

        private ActionChip() {
        }

        public final boolean hasClientIcon() {
            return (this.bitField0_ & 1) != 0;
        }

        public final DotsShared.ClientIcon getClientIcon() {
            DotsShared.ClientIcon clientIcon = this.clientIcon_;
            return clientIcon == null ? DotsShared.ClientIcon.DEFAULT_INSTANCE : clientIcon;
        }

        public final DotsShared.ClientLink getClientLink() {
            return this.chipCase_ == 2 ? (DotsShared.ClientLink) this.chip_ : DotsShared.ClientLink.DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"chip_", "chipCase_", "bitField0_", DotsShared.ClientLink.class, SelectionOption.class, "clientIcon_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0001\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004\t\u0000", os);
                case 3:
                    return new ActionChip();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<ActionChip> parser = PARSER;
                    if (parser == null) {
                        synchronized (ActionChip.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            ActionChip actionChip = new ActionChip();
            DEFAULT_INSTANCE = actionChip;
            GeneratedMessageLite.registerDefaultInstance(ActionChip.class, actionChip);
        }
    }

    public static final class BriefingGroupOptions extends GeneratedMessageLite<BriefingGroupOptions, BriefingGroupOptions.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<BriefingGroupOptions> PARSER;
        public static final BriefingGroupOptions DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public DotsShared.ActionableInfoCard headerInfoCard_;

        public static final class Builder extends GeneratedMessageLite.Builder<BriefingGroupOptions, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(BriefingGroupOptions.DEFAULT_INSTANCE);
            }
        }

        private BriefingGroupOptions() {
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "headerInfoCard_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u0409\u0005", os);
                case 3:
                    return new BriefingGroupOptions();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<BriefingGroupOptions> parser = PARSER;
                    if (parser == null) {
                        synchronized (BriefingGroupOptions.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            BriefingGroupOptions briefingGroupOptions = new BriefingGroupOptions();
            DEFAULT_INSTANCE = briefingGroupOptions;
            GeneratedMessageLite.registerDefaultInstance(BriefingGroupOptions.class, briefingGroupOptions);
        }
    }

    public static final class KnowledgeItem extends GeneratedMessageLite<KnowledgeItem, KnowledgeItem.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<KnowledgeItem> PARSER;
        public static final KnowledgeItem DEFAULT_INSTANCE;
        public int bitField0_;
        public String title_ = "";
        public String subtitle_ = "";
        public DotsShared.ClientLink infoLink_;
        public String imageAttachmentId_ = "";
        public String description_ = "";
        public String headerText_ = "";
        public DotsShared.ClientIcon headerIcon_;
        public int factDisplayType_;
        public Internal$ProtobufList<DotsShared.KnowledgeFact> fact_ = (Internal$ProtobufList<DotsShared.KnowledgeFact>) (Internal$ProtobufList) ProtobufArrayList.EMPTY_LIST;

        public static final class Builder extends GeneratedMessageLite.Builder<KnowledgeItem, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(KnowledgeItem.DEFAULT_INSTANCE);
            }
        }

        public enum FactDisplayType implements Internal$EnumLite {
            DEFAULT(0),
            HORIZONTAL_LIST(1);
            
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final String toString() {
                return "<" + getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(this)) + " number=" + this.value + " name=" + name() + ">";
            }

            public static FactDisplayType forNumber(int i) {
                if (i == 0) {
                    return DEFAULT;
                }
                if (i != 1) {
                    return null;
                }
                return HORIZONTAL_LIST;
            }

            public static Internal$EnumVerifier internalGetVerifier() {
                return DotsSharedGroup$KnowledgeItem$FactDisplayType$FactDisplayTypeVerifier.INSTANCE;
            }

            FactDisplayType(int i) {
                this.value = i;
            }
        }

        private KnowledgeItem() {
        }

        public final String getTitle() {
            return this.title_;
        }

        public final boolean hasSubtitle() {
            return (this.bitField0_ & 4) != 0;
        }

        public final String getSubtitle() {
            return this.subtitle_;
        }

        public final boolean hasInfoLink() {
            return (this.bitField0_ & 8) != 0;
        }

        public final DotsShared.ClientLink getInfoLink() {
            DotsShared.ClientLink clientLink = this.infoLink_;
            return clientLink == null ? DotsShared.ClientLink.DEFAULT_INSTANCE : clientLink;
        }

        public final boolean hasImageAttachmentId() {
            return (this.bitField0_ & 16) != 0;
        }

        public final String getImageAttachmentId() {
            return this.imageAttachmentId_;
        }

        public final boolean hasDescription() {
            return (this.bitField0_ & 32) != 0;
        }

        public final String getDescription() {
            return this.description_;
        }

        public final boolean hasHeaderText() {
            return (this.bitField0_ & 64) != 0;
        }

        public final String getHeaderText() {
            return this.headerText_;
        }

        public final boolean hasHeaderIcon() {
            return (this.bitField0_ & 128) != 0;
        }

        public final DotsShared.ClientIcon getHeaderIcon() {
            DotsShared.ClientIcon clientIcon = this.headerIcon_;
            return clientIcon == null ? DotsShared.ClientIcon.DEFAULT_INSTANCE : clientIcon;
        }

        public final FactDisplayType getFactDisplayType() {
            FactDisplayType forNumber = FactDisplayType.forNumber(this.factDisplayType_);
            return forNumber == null ? FactDisplayType.DEFAULT : forNumber;
        }

        public final List<DotsShared.KnowledgeFact> getFactList() {
            return this.fact_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "title_", "infoLink_", "imageAttachmentId_", "description_", "fact_", DotsShared.KnowledgeFact.class, "subtitle_", "headerText_", "headerIcon_", "factDisplayType_", FactDisplayType.internalGetVerifier()};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\f\t\u0000\u0001\u0000\u0001\b\u0001\u0002\t\u0003\u0004\b\u0004\u0005\b\u0005\u0006\u001b\t\b\u0002\n\b\u0006\u000b\t\u0007\f\f\b", os);
                case 3:
                    return new KnowledgeItem();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<KnowledgeItem> parser = PARSER;
                    if (parser == null) {
                        synchronized (KnowledgeItem.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            KnowledgeItem knowledgeItem = new KnowledgeItem();
            DEFAULT_INSTANCE = knowledgeItem;
            GeneratedMessageLite.registerDefaultInstance(KnowledgeItem.class, knowledgeItem);
        }
    }

    public static final class TrendingTopicGroup extends GeneratedMessageLite<TrendingTopicGroup, TrendingTopicGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<TrendingTopicGroup> PARSER;
        public static final TrendingTopicGroup DEFAULT_INSTANCE;
        public int bitField0_;
        private byte memoizedIsInitialized = 2;
        public String contextSentence_ = "";
        public DotsShared.AppFamilySummary appFamilySummary_;
        public DotsShared.ApplicationSummary appSummary_;

        public static final class Builder extends GeneratedMessageLite.Builder<TrendingTopicGroup, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TrendingTopicGroup.DEFAULT_INSTANCE);
            }
        }

        private TrendingTopicGroup() {
        }

        public final DotsShared.AppFamilySummary getAppFamilySummary() {
            DotsShared.AppFamilySummary appFamilySummary = this.appFamilySummary_;
            return appFamilySummary == null ? DotsShared.AppFamilySummary.DEFAULT_INSTANCE : appFamilySummary;
        }

        public final DotsShared.ApplicationSummary getAppSummary() {
            DotsShared.ApplicationSummary applicationSummary = this.appSummary_;
            return applicationSummary == null ? DotsShared.ApplicationSummary.DEFAULT_INSTANCE : applicationSummary;
        }

        public final String getContextSentence() {
            return this.contextSentence_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return this.memoizedIsInitialized;
                case 1:
                    this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "appFamilySummary_", "appSummary_", "contextSentence_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0002\u0005\u0003\u0000\u0000\u0002\u0002\u0409\u0000\u0003\u0409\u0001\u0005\b\u0003", os);
                case 3:
                    return new TrendingTopicGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TrendingTopicGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrendingTopicGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TrendingTopicGroup trendingTopicGroup = new TrendingTopicGroup();
            DEFAULT_INSTANCE = trendingTopicGroup;
            GeneratedMessageLite.registerDefaultInstance(TrendingTopicGroup.class, trendingTopicGroup);
        }
    }

    public static final class TrendingTopicsGroup extends GeneratedMessageLite<TrendingTopicsGroup, TrendingTopicsGroup.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<TrendingTopicsGroup> PARSER;
        public static final TrendingTopicsGroup DEFAULT_INSTANCE;
        public int bitField0_;
        public String header_ = "";
        public String subheader_ = "";

        public static final class Builder extends GeneratedMessageLite.Builder<TrendingTopicsGroup, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(TrendingTopicsGroup.DEFAULT_INSTANCE);
            }
        }

        private TrendingTopicsGroup() {
        }

        public final String getHeader() {
            return this.header_;
        }

        public final String getSubheader() {
            return this.subheader_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "header_", "subheader_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\b\u0000\u0002\b\u0001", os);
                case 3:
                    return new TrendingTopicsGroup();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<TrendingTopicsGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (TrendingTopicsGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            TrendingTopicsGroup trendingTopicsGroup = new TrendingTopicsGroup();
            DEFAULT_INSTANCE = trendingTopicsGroup;
            GeneratedMessageLite.registerDefaultInstance(TrendingTopicsGroup.class, trendingTopicsGroup);
        }
    }

    public static final class VideoPreviewSummary extends GeneratedMessageLite<VideoPreviewSummary, VideoPreviewSummary.Builder> implements MessageLiteOrBuilder {
        private static volatile Parser<VideoPreviewSummary> PARSER;
        public static final VideoPreviewSummary DEFAULT_INSTANCE;
        public int bitField0_;
        public DotsShared.Item.Value.StreamingVideo streamingVideo_;
        public boolean isValidVideo_;
        public boolean autoPlayable_;

        public static final class Builder extends GeneratedMessageLite.Builder<VideoPreviewSummary, Builder> implements MessageLiteOrBuilder {
            Builder() {
                super(VideoPreviewSummary.DEFAULT_INSTANCE);
            }
        }

        private VideoPreviewSummary() {
        }

        public final boolean hasStreamingVideo() {
            return (this.bitField0_ & 1) != 0;
        }

        public final DotsShared.Item.Value.StreamingVideo getStreamingVideo() {
            DotsShared.Item.Value.StreamingVideo streamingVideo = this.streamingVideo_;
            return streamingVideo == null ? DotsShared.Item.Value.StreamingVideo.DEFAULT_INSTANCE : streamingVideo;
        }

        public final boolean getIsValidVideo() {
            return this.isValidVideo_;
        }

        public final boolean getAutoPlayable() {
            return this.autoPlayable_;
        }

        @Override
        protected final Object dynamicMethod$51666RRD5TJMURR7DHIIUS3IDTQ6UOJLCONKEPBECLP62T35CH6MASRJC5JMAJ39EHII8JB5EHK6UP2KDT4MSTJFDDIJMJ3AC5R62BRCC5N6EBQFC9L6AORK7D66KOBMC4NMOOBECSNKUOJACLHN8EP99HL62TJ15TM62RJ75T7M4QJ5CDQ3M___0$514KOQJ1EPGIUR31DPJIUJR2D9IM6T1R9HL62TJ15TM62RJ75T7M4QJ5CDQ3MAACD9GNCO9FDHGMSPPF9TH6KPB3EGTG____0(int i, Object obj) {
            switch (i - 1) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    Object[] os = {"bitField0_", "streamingVideo_", "isValidVideo_", "autoPlayable_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0000\u0002\u0007\u0001\u0003\u0007\u0002", os);
                case 3:
                    return new VideoPreviewSummary();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<VideoPreviewSummary> parser = PARSER;
                    if (parser == null) {
                        synchronized (VideoPreviewSummary.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            VideoPreviewSummary videoPreviewSummary = new VideoPreviewSummary();
            DEFAULT_INSTANCE = videoPreviewSummary;
            GeneratedMessageLite.registerDefaultInstance(VideoPreviewSummary.class, videoPreviewSummary);
        }
    }
}
