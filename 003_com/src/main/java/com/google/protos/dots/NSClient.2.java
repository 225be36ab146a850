package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the message classes of one protocol buffer file in the micro runtime. Each nested class
 * reads and writes its own fields and keeps its serialized size in a cache.
 */
public final class NSClient {

    /**
     * A message with no fields. Every field it reads is skipped, and it always serializes to zero
     * bytes.
     */
    public static final class SearchResultSummary extends MessageMicro {

        /**
         * With no known fields, every tag other than 0 goes to parseUnknownField. Nothing read
         * here is stored in a field, and writeTo emits nothing, so a read followed by a write
         * yields an empty message.
         */
        public SearchResultSummary mergeFrom(final CodedInputStreamMicro input) throws IOException {
            while (true) {
        	// A tag of 0 means the end of the input or of the enclosing length-delimited message.
        	// It ends the loop through the break after the switch.
        	int tag = input.readTag();
                switch (tag) {
                    case 0:
                        break;
                    default:
                        // True means the field was consumed and reading goes on. False ends
                        // parsing at this tag, and the message keeps what it has read so far.
                        if (parseUnknownField(input, tag)) {
                            continue;
                        } else {
                            break;
                        }
                }
                // Reached only from case 0 or from a failed skip. Every field that parses
                // successfully continues the loop before getting here.
                break;
            }
            return this;
        }

        /**
         * Writes nothing, which matches getSerializedSize always returning 0.
         */
        public void writeTo(final CodedOutputStreamMicro output) throws IOException {
        }

        /**
         * -1 marks "not yet computed". A real size is never negative, so any value of 0 or more is
         * treated as valid.
         */
        private int cachedSize = -1;

        /**
         * Computes the size only on first use. After that it returns the stored value even if
         * fields have since changed.
         */
        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Must agree with writeTo byte for byte. Both write nothing, so the size is 0.
         */
        public int getSerializedSize() {
            int size = 0;
            cachedSize = size;
            return size;
        }
    }

    /**
     * A tree node. It has optional singular fields, each tracked by a has-flag, and two repeated
     * fields: resource links and child nodes, which are themselves Nodes. Field numbers run from 1
     * to 24. The tag constants in mergeFrom, the numbers in writeTo and the numbers in
     * getSerializedSize must all stay in step with one another.
     */
    public static final class Node extends MessageMicro {

        public boolean hasSelf() {
            return hasSelf;
        }

        public Link getSelf() {
            return self_;
        }

        /**
         * Every message setter rejects null, so a set has-flag always comes with a non-null value.
         * Until a setter runs, the getter returns null.
         */
        public Node setSelf(final Link value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSelf = true;
            self_ = value;
            return this;
        }

        private boolean hasSelf;
        private Link self_ = null;

        public boolean getIncomplete() {
            return incomplete_;
        }

        public boolean hasIncomplete() {
            return hasIncomplete;
        }

        /**
         * The has-flag lets an explicit false be told apart from a value that was never set. Only
         * a set flag makes writeTo emit field 2.
         */
        public Node setIncomplete(final boolean value) {
            hasIncomplete = true;
            incomplete_ = value;
            return this;
        }

        private boolean hasIncomplete;
        private boolean incomplete_ = false;

        public boolean hasType() {
            return hasType;
        }

        public int getType() {
            return type_;
        }

        public Node setType(final int value) {
            hasType = true;
            type_ = value;
            return this;
        }

        private boolean hasType;
        private int type_ = 0;

        /**
         * Returns the internal list itself. Before the first add it is the shared immutable empty
         * list, so callers must add through addResource and not through the returned list.
         */
        public List<Link> getResourceList() {
            return resource_;
        }


        public Node addResource(final Link value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The shared empty list cannot be added to, so the first add replaces it with a
            // private ArrayList. Any later time the list is empty, it is replaced again.
            if (resource_.isEmpty()) {
                resource_ = new ArrayList<Link>();
            }
            resource_.add(value);
            return this;
        }

        private List<Link> resource_ = Collections.emptyList();

        public List<Node> getChildList() {
            return child_;
        }


        public Node addChild(final Node value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Same swap as for resources, so an ArrayList is created only once a child is added.
            if (child_.isEmpty()) {
                child_ = new ArrayList<Node>();
            }
            child_.add(value);
            return this;
        }

        private List<Node> child_ = Collections.emptyList();

        public boolean hasPostSummary() {
            return hasPostSummary;
        }

        public PostSummary getPostSummary() {
            return postSummary_;
        }


        public Node setPostSummary(final PostSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasPostSummary = true;
            postSummary_ = value;
            return this;
        }

        private boolean hasPostSummary;
        private PostSummary postSummary_ = null;

        public boolean hasSectionSummary() {
            return hasSectionSummary;
        }

        public SectionSummary getSectionSummary() {
            return sectionSummary_;
        }


        public Node setSectionSummary(final SectionSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSectionSummary = true;
            sectionSummary_ = value;
            return this;
        }

        private boolean hasSectionSummary;
        private SectionSummary sectionSummary_ = null;

        public boolean hasAppSummary() {
            return hasAppSummary;
        }

        public ApplicationSummary getAppSummary() {
            return appSummary_;
        }


        public Node setAppSummary(final ApplicationSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAppSummary = true;
            appSummary_ = value;
            return this;
        }

        private boolean hasAppSummary;
        private ApplicationSummary appSummary_ = null;

        public boolean hasAppFamilySummary() {
            return hasAppFamilySummary;
        }

        public AppFamilySummary getAppFamilySummary() {
            return appFamilySummary_;
        }


        public Node setAppFamilySummary(final AppFamilySummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAppFamilySummary = true;
            appFamilySummary_ = value;
            return this;
        }

        private boolean hasAppFamilySummary;
        private AppFamilySummary appFamilySummary_ = null;

        public boolean hasWebPageSummary() {
            return hasWebPageSummary;
        }

        public WebPageSummary getWebPageSummary() {
            return webPageSummary_;
        }


        public Node setWebPageSummary(final WebPageSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasWebPageSummary = true;
            webPageSummary_ = value;
            return this;
        }

        private boolean hasWebPageSummary;
        private WebPageSummary webPageSummary_ = null;

        public boolean hasClusterSummary() {
            return hasClusterSummary;
        }

        public ClusterSummary getClusterSummary() {
            return clusterSummary_;
        }


        public Node setClusterSummary(final ClusterSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasClusterSummary = true;
            clusterSummary_ = value;
            return this;
        }

        private boolean hasClusterSummary;
        private ClusterSummary clusterSummary_ = null;

        public boolean hasPostReadState() {
            return hasPostReadState;
        }

        public PostReadState getPostReadState() {
            return postReadState_;
        }


        public Node setPostReadState(final PostReadState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasPostReadState = true;
            postReadState_ = value;
            return this;
        }

        private boolean hasPostReadState;
        private PostReadState postReadState_ = null;

        public boolean hasOfferSummary() {
            return hasOfferSummary;
        }

        public OfferSummary getOfferSummary() {
            return offerSummary_;
        }

        public Node setOfferSummary(final OfferSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasOfferSummary = true;
            offerSummary_ = value;
            return this;
        }

        private boolean hasOfferSummary;
        private OfferSummary offerSummary_ = null;

        public boolean hasPostMeteredState() {
            return hasPostMeteredState;
        }

        /**
         * Uses the same message type as getPostReadState but is a separate field, number 14 rather
         * than 12. The two are written and sized independently.
         */
        public PostReadState getPostMeteredState() {
            return postMeteredState_;
        }

        public Node setPostMeteredState(final PostReadState value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasPostMeteredState = true;
            postMeteredState_ = value;
            return this;
        }

        private boolean hasPostMeteredState;
        private PostReadState postMeteredState_ = null;

        public boolean hasGeoLocationSummary() {
            return hasGeoLocationSummary;
        }

        public GeoLocationSummary getGeoLocationSummary() {
            return geoLocationSummary_;
        }

        public Node setGeoLocationSummary(final GeoLocationSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasGeoLocationSummary = true;
            geoLocationSummary_ = value;
            return this;
        }

        private boolean hasGeoLocationSummary;
        private GeoLocationSummary geoLocationSummary_ = null;

        public boolean hasMerchandisingShelfSummary() {
            return hasMerchandisingShelfSummary;
        }

        public MerchandisingShelfSummary getMerchandisingShelfSummary() {
            return merchandisingShelfSummary_;
        }

        public Node setMerchandisingShelfSummary(final MerchandisingShelfSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasMerchandisingShelfSummary = true;
            merchandisingShelfSummary_ = value;
            return this;
        }

        private boolean hasMerchandisingShelfSummary;
        private MerchandisingShelfSummary merchandisingShelfSummary_ = null;

        public boolean hasSearchResultSummary() {
            return hasSearchResultSummary;
        }

        public SearchResultSummary getSearchResultSummary() {
            return searchResultSummary_;
        }

        public Node setSearchResultSummary(final SearchResultSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasSearchResultSummary = true;
            searchResultSummary_ = value;
            return this;
        }

        private boolean hasSearchResultSummary;
        private SearchResultSummary searchResultSummary_ = null;

        public boolean hasExploreGroupSummary() {
            return hasExploreGroupSummary;
        }

        public ExploreGroupSummary getExploreGroupSummary() {
            return exploreGroupSummary_;
        }

        public Node setExploreGroupSummary(final ExploreGroupSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasExploreGroupSummary = true;
            exploreGroupSummary_ = value;
            return this;
        }

        private boolean hasExploreGroupSummary;
        private ExploreGroupSummary exploreGroupSummary_ = null;

        public boolean hasForm() {
            return hasForm;
        }

        public Form getForm() {
            return form_;
        }

        public Node setForm(final Form value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasForm = true;
            form_ = value;
            return this;
        }

        private boolean hasForm;
        private Form form_ = null;

        public boolean hasReadNowEditionShelfSummary() {
            return hasReadNowEditionShelfSummary;
        }

        public ReadNowEditionShelfSummary getReadNowEditionShelfSummary() {
            return readNowEditionShelfSummary_;
        }

        public Node setReadNowEditionShelfSummary(final ReadNowEditionShelfSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasReadNowEditionShelfSummary = true;
            readNowEditionShelfSummary_ = value;
            return this;
        }

        private boolean hasReadNowEditionShelfSummary;
        private ReadNowEditionShelfSummary readNowEditionShelfSummary_ = null;

        public boolean hasPurchaseSummary() {
            return hasPurchaseSummary;
        }

        public PurchaseSummary getPurchaseSummary() {
            return purchaseSummary_;
        }

        public Node setPurchaseSummary(final PurchaseSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasPurchaseSummary = true;
            purchaseSummary_ = value;
            return this;
        }

        private boolean hasPurchaseSummary;
        private PurchaseSummary purchaseSummary_ = null;

        public boolean hasExperiments() {
            return hasExperiments;
        }

        public Experiments getExperiments() {
            return experiments_;
        }

        public Node setExperiments(final Experiments value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasExperiments = true;
            experiments_ = value;
            return this;
        }

        private boolean hasExperiments;
        private Experiments experiments_ = null;

        public boolean hasClientConfig() {
            return hasClientConfig;
        }

        public ClientConfig getClientConfig() {
            return clientConfig_;
        }

        public Node setClientConfig(final ClientConfig value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasClientConfig = true;
            clientConfig_ = value;
            return this;
        }

        private boolean hasClientConfig;
        private ClientConfig clientConfig_ = null;

        public boolean hasAnnouncementSummary() {
            return hasAnnouncementSummary;
        }

        public AnnouncementSummary getAnnouncementSummary() {
            return announcementSummary_;
        }

        public Node setAnnouncementSummary(final AnnouncementSummary value) {
            if (value == null) {
                throw new NullPointerException();
            }
            hasAnnouncementSummary = true;
            announcementSummary_ = value;
            return this;
        }

        private boolean hasAnnouncementSummary;
        private AnnouncementSummary announcementSummary_ = null;

        /**
         * Merges into this instance. It does not clear it first. Repeated fields append to entries
         * already present, while singular fields are overwritten by the last occurrence in the
         * input.
         */
        public Node mergeFrom(final CodedInputStreamMicro input) throws IOException {
            while (true) {
        	int tag = input.readTag();
                switch (tag) {
                    // End of input or end of the enclosing message.
                    case 0:
                        break;
                    // Placing the default branch before the numbered cases changes nothing. The
                    // switch matches by value, and every path out of this branch either continues
                    // the loop or breaks, so it never falls through into case 10.
                    default:
                        if (parseUnknownField(input, tag)) {
                            continue;
                        } else {
                            break; 
                        }

                    // A tag is the field number shifted left by 3, ORed with the wire type. 10 =
                    // (1 << 3) | 2: field 1, length-delimited.
                    case 10:
                    	Link self = new Link();
                        input.readMessage(self);
                        // A fresh Link is parsed and replaces any earlier self. Repeated
                        // occurrences of field 1 are not merged together.
                        setSelf(self);
                        continue;
                    // 16 = (2 << 3) | 0: field 2, varint.
                    case 16:
                        setIncomplete(input.readBool());
                        continue;
                    case 24:
                        // 24 = (3 << 3) | 0: field 3, varint. The value is stored as read, with no
                        // range check.
                        setType(input.readInt32());
                        continue;
                    // 34 = (4 << 3) | 2. Each occurrence appends one Link, so order and duplicates
                    // from the input are kept.
                    case 34:
                        Link resource = new Link();
                        input.readMessage(resource);
                        addResource(resource);
                        continue;
                    // Children are full Nodes parsed by this same method. The depth of the tree
                    // therefore follows the nesting depth of the input.
                    case 42:
                    	Node child = new Node();
                        input.readMessage(child);
                        addChild(child);
                        continue;
                    case 50:
                    	PostSummary postSummary = new PostSummary();
                        input.readMessage(postSummary);
                        setPostSummary(postSummary);
                        continue;
                    case 58:
                    	SectionSummary sectionSummary = new SectionSummary();
                        input.readMessage(sectionSummary);
                        setSectionSummary(sectionSummary);
                        continue;
                    case 66:
                    	ApplicationSummary appSummary = new ApplicationSummary();
                        input.readMessage(appSummary);
                        setAppSummary(appSummary);
                        continue;
                    case 74:
                    	AppFamilySummary appFamilySummary = new AppFamilySummary();
                        input.readMessage(appFamilySummary);
                        setAppFamilySummary(appFamilySummary);
                        continue;
                    case 82:
                    	WebPageSummary webPageSummary = new WebPageSummary();
                        input.readMessage(webPageSummary);
                        setWebPageSummary(webPageSummary);
                        continue;
                    case 90:
                    	ClusterSummary clusterSummary = new ClusterSummary();
                        input.readMessage(clusterSummary);
                        setClusterSummary(clusterSummary);
                        continue;
                    case 98:
                    	PostReadState postReadState = new PostReadState();
                        input.readMessage(postReadState);
                        setPostReadState(postReadState);
                        continue;
                    case 106:
                        OfferSummary offerSummary = new OfferSummary();
                        input.readMessage(offerSummary);
                        setOfferSummary(offerSummary);
                        continue;
                    // 114 = (14 << 3) | 2. Same message type as field 12, stored separately.
                    case 114:
                        PostReadState postMeteredState = new PostReadState();
                        input.readMessage(postMeteredState);
                        setPostMeteredState(postMeteredState);
                        continue;
                    case 122:
                        GeoLocationSummary geoLocationSummary = new GeoLocationSummary();
                        input.readMessage(geoLocationSummary);
                        setGeoLocationSummary(geoLocationSummary);
                        continue;
                    // 130 = (16 << 3) | 2. From field 16 upward the tag exceeds 127, so it takes
                    // two bytes on the wire instead of one.
                    case 130:
                        MerchandisingShelfSummary merchandisingShelfSummary = new MerchandisingShelfSummary();
                        input.readMessage(merchandisingShelfSummary);
                        setMerchandisingShelfSummary(merchandisingShelfSummary);
                        continue;
                    case 138:
                        SearchResultSummary searchResultSummary = new SearchResultSummary();
                        input.readMessage(searchResultSummary);
                        setSearchResultSummary(searchResultSummary);
                        continue;
                    case 146:
                        ExploreGroupSummary exploreGroupSummary = new ExploreGroupSummary();
                        input.readMessage(exploreGroupSummary);
                        setExploreGroupSummary(exploreGroupSummary);
                        continue;
                    case 154:
                        Form form = new Form();
                        input.readMessage(form);
                        setForm(form);
                        continue;
                    case 162:
                        ReadNowEditionShelfSummary readNowEditionShelfSummary = new ReadNowEditionShelfSummary();
                        input.readMessage(readNowEditionShelfSummary);
                        setReadNowEditionShelfSummary(readNowEditionShelfSummary);
                        continue;
                    case 170:
                        PurchaseSummary purchaseSummary = new PurchaseSummary();
                        input.readMessage(purchaseSummary);
                        setPurchaseSummary(purchaseSummary);
                        continue;
                    case 178:
                        Experiments experiments = new Experiments();
                        input.readMessage(experiments);
                        setExperiments(experiments);
                        continue;
                    case 186:
                        ClientConfig clientConfig = new ClientConfig();
                        input.readMessage(clientConfig);
                        setClientConfig(clientConfig);
                        continue;
                    case 194:
                        AnnouncementSummary announcementSummary = new AnnouncementSummary();
                        input.readMessage(announcementSummary);
                        setAnnouncementSummary(announcementSummary);
                        continue;
                }
                // Reached only after tag 0 or after an unknown field that could not be skipped.
                // Every known field continues the loop before getting here.
                break;
            }
            return this;
        }

        /**
         * Writes fields in ascending number order. Singular fields are written only when their
         * has-flag is set. The output length must equal getSerializedSize.
         */
        public void writeTo(final CodedOutputStreamMicro output) throws IOException {
            if (hasSelf()) {
                output.writeMessage(1, getSelf());
            }
            if (hasIncomplete()) {
                output.writeBool(2, getIncomplete());
            }
            if (hasType()) {
                output.writeInt32(3, getType());
            }
            // Writes one field-4 entry per element, in list order. An empty list writes nothing.
            for (Link element : getResourceList()) {
                output.writeMessage(4, element);
            }
            for (Node element : getChildList()) {
                output.writeMessage(5, element);
            }
            if (hasPostSummary()) {
                output.writeMessage(6, getPostSummary());
            }
            if (hasSectionSummary()) {
                output.writeMessage(7, getSectionSummary());
            }
            if (hasAppSummary()) {
                output.writeMessage(8, getAppSummary());
            }
            if (hasAppFamilySummary()) {
                output.writeMessage(9, getAppFamilySummary());
            }
            if (hasWebPageSummary()) {
                output.writeMessage(10, getWebPageSummary());
            }
            if (hasClusterSummary()) {
                output.writeMessage(11, getClusterSummary());
            }
            if (hasPostReadState()) {
                output.writeMessage(12, getPostReadState());
            }
            if (hasOfferSummary()) {
                output.writeMessage(13, getOfferSummary());
            }
            if (hasPostMeteredState()) {
                output.writeMessage(14, getPostMeteredState());
            }
            if (hasGeoLocationSummary()) {
                output.writeMessage(15, getGeoLocationSummary());
            }
            if (hasMerchandisingShelfSummary()) {
                output.writeMessage(16, getMerchandisingShelfSummary());
            }
            if (hasSearchResultSummary()) {
                output.writeMessage(17, getSearchResultSummary());
            }
            if (hasExploreGroupSummary()) {
                output.writeMessage(18, getExploreGroupSummary());
            }
            if (hasForm()) {
                output.writeMessage(19, getForm());
            }
            if (hasReadNowEditionShelfSummary()) {
                output.writeMessage(20, getReadNowEditionShelfSummary());
            }
            if (hasPurchaseSummary()) {
                output.writeMessage(21, getPurchaseSummary());
            }
            if (hasExperiments()) {
                output.writeMessage(22, getExperiments());
            }
            if (hasClientConfig()) {
                output.writeMessage(23, getClientConfig());
            }
            if (hasAnnouncementSummary()) {
                output.writeMessage(24, getAnnouncementSummary());
            }
        }

        /**
         * Same sentinel as above: -1 means not yet computed. Setters and adds do not reset it, so
         * after a change the cached value is stale until getSerializedSize runs again.
         */
        private int cachedSize = -1;

        public int getCachedSize() {
            if (cachedSize < 0) {
                getSerializedSize();
            }
            return cachedSize;
        }

        /**
         * Each entry is its tag bytes plus its payload. For a message field, the payload is a
         * varint length followed by the nested bytes. For example, a self Link of 5 bytes costs 1
         * + 1 + 5 = 7 bytes. The same Link in field 16 would cost 2 + 1 + 5 = 8 bytes, because of
         * the two-byte tag.
         */
        public int getSerializedSize() {
            int size = 0;
            if (hasSelf()) {
                size += CodedOutputStreamMicro.computeMessageSize(1, getSelf());
            }
            if (hasIncomplete()) {
                size += CodedOutputStreamMicro.computeBoolSize(2, getIncomplete());
            }
            if (hasType()) {
                // For a type of 5, this adds 1 tag byte plus 1 value byte, which is 2. A negative
                // int32 is sign-extended to a 10-byte varint, so a type of -1 adds 11.
                size += CodedOutputStreamMicro.computeInt32Size(3, getType());
            }
            for (Link element : getResourceList()) {
                size += CodedOutputStreamMicro.computeMessageSize(4, element);
            }
            // This recurses through every child's own size computation. The cost grows with the
            // total number of nodes in the tree.
            for (Node element : getChildList()) {
                size += CodedOutputStreamMicro.computeMessageSize(5, element);
            }
            if (hasPostSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(6, getPostSummary());
            }
            if (hasSectionSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(7, getSectionSummary());
            }
            if (hasAppSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(8, getAppSummary());
            }
            if (hasAppFamilySummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(9, getAppFamilySummary());
            }
            if (hasWebPageSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(10, getWebPageSummary());
            }
            if (hasClusterSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(11, getClusterSummary());
            }
            if (hasPostReadState()) {
                size += CodedOutputStreamMicro.computeMessageSize(12, getPostReadState());
            }
            if (hasOfferSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(13, getOfferSummary());
            }
            if (hasPostMeteredState()) {
                size += CodedOutputStreamMicro.computeMessageSize(14, getPostMeteredState());
            }
            if (hasGeoLocationSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(15, getGeoLocationSummary());
            }
            if (hasMerchandisingShelfSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(16, getMerchandisingShelfSummary());
            }
            if (hasSearchResultSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(17, getSearchResultSummary());
            }
            if (hasExploreGroupSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(18, getExploreGroupSummary());
            }
            if (hasForm()) {
                size += CodedOutputStreamMicro.computeMessageSize(19, getForm());
            }
            if (hasReadNowEditionShelfSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(20, getReadNowEditionShelfSummary());
            }
            if (hasPurchaseSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(21, getPurchaseSummary());
            }
            if (hasExperiments()) {
                size += CodedOutputStreamMicro.computeMessageSize(22, getExperiments());
            }
            if (hasClientConfig()) {
                size += CodedOutputStreamMicro.computeMessageSize(23, getClientConfig());
            }
            if (hasAnnouncementSummary()) {
                size += CodedOutputStreamMicro.computeMessageSize(24, getAnnouncementSummary());
            }
            // Refreshes the cache on every call, which is how getCachedSize gets a current value
            // after the Node has been changed.
            cachedSize = size;
            return size;
        }
    }
}
