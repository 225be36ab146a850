/*
 * Defines four protocol-buffer message classes for syncing a tree of content: Root holds top-level
 * Node entries, each Node holds child Nodes, resource Links and optional summary sub-messages, and
 * ClientActionLog batches ClientAction records. Each ClientAction can carry a Node as a hint.
 * Every class follows the same cycle: getSerializedSize walks the fields and caches the total,
 * then writeTo emits the same fields in the same order, and mergeFrom reads tags until input ends.
 * Sub-messages count as present when non-null. Scalar fields count as present when a bit in
 * bitField0_ is set. clone deep-copies nested messages, and equals and hashCode compare field by
 * field.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;
import java.util.Arrays;

/**
 * Groups the message types as nested static classes and declares no methods of its own.
 */
public interface DotsSyncV3 {

	/**
	 * One node of the synced tree. Its identifying Link, scalar flags, repeated resources and
	 * children, and up to twenty-one optional summary sub-messages map to wire fields 1 through
	 * 26.
	 */
	final public static class Node extends MessageNano implements Cloneable {
		/**
		 * Shared zero-length array used as the default for repeated Node fields, so loops over an
		 * unset list run zero times instead of needing a null check.
		 */
		public static final Node[] EMPTY_ARRAY = new Node[0];
		private Link self_;
		/**
		 * Serialized as field 2 only when bit 0x1 of bitField0_ is set; mergeFrom sets that bit
		 * when it reads the field.
		 */
		private boolean incomplete_;
		/**
		 * Holds a value the parser limits to 0..22; serialized as field 3 only when bit 0x2 of
		 * bitField0_ is set.
		 */
		private int type_;
		public Link[] resource;
		public Node[] child;
		/**
		 * Each summary field below counts as present when non-null, so none of them uses a bit in
		 * bitField0_.
		 */
		private DotsShared.PostSummary postSummary_;
		private DotsShared.SectionSummary sectionSummary_;
		private DotsShared.ApplicationSummary appSummary_;
		private DotsShared.AppFamilySummary appFamilySummary_;
		private DotsShared.WebPageSummary webPageSummary_;
		private DotsShared.ClusterSummary clusterSummary_;
		private DotsShared.PostReadState postReadState_;
		private DotsShared.OfferSummary offerSummary_;
		/**
		 * Uses the same PostReadState type as postReadState_ but is a separate wire field, number
		 * 14, with its own clone, equality and hash entries.
		 */
		private DotsShared.PostReadState postMeteredState_;
		private DotsShared.GeoLocationSummary geoLocationSummary_;
		private DotsShared.MerchandisingShelfSummary merchandisingShelfSummary_;
		private DotsShared.SearchResultSummary searchResultSummary_;
		private DotsShared.ExploreGroupSummary exploreGroupSummary_;
		private DotsShared.Form form_;
		private DotsShared.ReadNowEditionShelfSummary readNowEditionShelfSummary_;
		private DotsShared.PurchaseSummary purchaseSummary_;
		private DotsShared.Experiments experiments_;
		private DotsShared.ClientConfig clientConfig_;
		private DotsShared.AnnouncementSummary announcementSummary_;
		private DotsShared.PopularPosts popularPosts_;
		private DotsShared.DebugInfo debugInfo_;
		/**
		 * Presence bits for the two scalar fields: 0x1 for incomplete_ and 0x2 for type_. A scalar
		 * holding its default value is still written when its bit is set.
		 */
		private int bitField0_;

		/**
		 * Repeated fields start as the shared empty arrays, so mergeFrom can grow them by copying
		 * and the serialization loops can skip null handling.
		 */
		public Node() {
			incomplete_ = false;
			type_ = 0;
			resource = Link.EMPTY_ARRAY;
			child = Node.EMPTY_ARRAY;
		}

		public Link getSelf() {
			return self_;
		}

		/**
		 * Presence of a message field is judged by null, not by a bit, so an empty Link still
		 * counts as present and is written as field 1.
		 */
		public boolean hasSelf() {
			return self_ != null;
		}

		/**
		 * Returns false both when the field was never received and when it was received as false;
		 * the presence bit is the only thing that separates the two cases.
		 */
		public boolean getIncomplete() {
			return incomplete_;
		}

		public int getType() {
			return type_;
		}

		public DotsShared.PostSummary getPostSummary() {
			return postSummary_;
		}

		public boolean hasPostSummary() {
			return postSummary_ != null;
		}

		public DotsShared.SectionSummary getSectionSummary() {
			return sectionSummary_;
		}

		public boolean hasSectionSummary() {
			return sectionSummary_ != null;
		}

		public DotsShared.ApplicationSummary getAppSummary() {
			return appSummary_;
		}

		public boolean hasAppSummary() {
			return appSummary_ != null;
		}

		public DotsShared.AppFamilySummary getAppFamilySummary() {
			return appFamilySummary_;
		}

		public boolean hasAppFamilySummary() {
			return appFamilySummary_ != null;
		}

		public DotsShared.WebPageSummary getWebPageSummary() {
			return webPageSummary_;
		}

		public boolean hasWebPageSummary() {
			return webPageSummary_ != null;
		}

		public DotsShared.ClusterSummary getClusterSummary() {
			return clusterSummary_;
		}

		public boolean hasClusterSummary() {
			return clusterSummary_ != null;
		}

		public DotsShared.PostReadState getPostReadState() {
			return postReadState_;
		}

		public DotsShared.OfferSummary getOfferSummary() {
			return offerSummary_;
		}

		public boolean hasOfferSummary() {
			return offerSummary_ != null;
		}

		public DotsShared.GeoLocationSummary getGeoLocationSummary() {
			return geoLocationSummary_;
		}

		public boolean hasGeoLocationSummary() {
			return geoLocationSummary_ != null;
		}

		public DotsShared.MerchandisingShelfSummary getMerchandisingShelfSummary() {
			return merchandisingShelfSummary_;
		}

		public boolean hasMerchandisingShelfSummary() {
			return merchandisingShelfSummary_ != null;
		}

		public DotsShared.ExploreGroupSummary getExploreGroupSummary() {
			return exploreGroupSummary_;
		}

		public boolean hasExploreGroupSummary() {
			return exploreGroupSummary_ != null;
		}

		public DotsShared.ReadNowEditionShelfSummary getReadNowEditionShelfSummary() {
			return readNowEditionShelfSummary_;
		}

		public boolean hasReadNowEditionShelfSummary() {
			return readNowEditionShelfSummary_ != null;
		}

		public DotsShared.PurchaseSummary getPurchaseSummary() {
			return purchaseSummary_;
		}

		public boolean hasPurchaseSummary() {
			return purchaseSummary_ != null;
		}

		public DotsShared.ClientConfig getClientConfig() {
			return clientConfig_;
		}

		/**
		 * Also sets presence bit 0x2, so even setType(0) makes writeTo emit field 3. Values are
		 * stored as given; the 0..22 limit applies only to parsed input.
		 */
		public Node setType(int value) {
			type_ = value;
			bitField0_ |= 0x00000002;
			return this;
		}

		/**
		 * Rejects null because a null field would read as absent. Message setters touch no
		 * presence bit, since the non-null reference itself marks the field as set.
		 */
		public Node setPostReadState(DotsShared.PostReadState value) {
			if (value == null) {
				throw new NullPointerException();
			}
			postReadState_ = value;
			return this;
		}

		public Node setAppSummary(DotsShared.ApplicationSummary value) {
			if (value == null) {
				throw new NullPointerException();
			}
			appSummary_ = value;
			return this;
		}

		public Node setAppFamilySummary(DotsShared.AppFamilySummary value) {
			if (value == null) {
				throw new NullPointerException();
			}
			appFamilySummary_ = value;
			return this;
		}

		public Node setPostSummary(DotsShared.PostSummary value) {
			if (value == null) {
				throw new NullPointerException();
			}
			postSummary_ = value;
			return this;
		}

		/**
		 * Copies the node deeply. Each nested message and each array element is cloned, so
		 * changing the copy leaves the original's sub-messages and children untouched.
		 */
		@Override
		public final Node clone() {
			Node cloned;
			try {
				// Object.clone gives a shallow copy first, copying the primitives, bitField0_ and
				// the String-free references; the steps below replace each reference with its own
				// copy.
				cloned = (Node) super.clone();
			} catch (final CloneNotSupportedException e) {
				// Cannot happen because the class implements Cloneable; the AssertionError turns
				// an impossible checked exception into an unchecked one.
				throw new AssertionError(e);
			}

			if (self_ != null) {
				cloned.self_ = self_.clone();
			}
			// Zero-length arrays are left shared with the original, which is harmless because they
			// have no slots to mutate. Null slots stay null in the copy.
			if (resource != null && resource.length > 0) {
				cloned.resource = new Link[resource.length];
				for (int i = 0; i < resource.length; i++) {
					if (resource[i] != null) {
						cloned.resource[i] = resource[i].clone();
					}
				}
			}
			// Recurses through Node.clone for every child, so copying a tree costs time in
			// proportion to the number of nodes beneath this one.
			if (child != null && child.length > 0) {
				cloned.child = new Node[child.length];
				for (int i = 0; i < child.length; i++) {
					if (child[i] != null) {
						cloned.child[i] = child[i].clone();
					}
				}
			}
			if (postSummary_ != null) {
				cloned.postSummary_ = postSummary_.clone();
			}
			if (sectionSummary_ != null) {
				cloned.sectionSummary_ = sectionSummary_.clone();
			}
			if (appSummary_ != null) {
				cloned.appSummary_ = appSummary_.clone();
			}
			if (appFamilySummary_ != null) {
				cloned.appFamilySummary_ = appFamilySummary_.clone();
			}
			if (webPageSummary_ != null) {
				cloned.webPageSummary_ = webPageSummary_.clone();
			}
			if (clusterSummary_ != null) {
				cloned.clusterSummary_ = clusterSummary_.clone();
			}
			if (postReadState_ != null) {
				cloned.postReadState_ = postReadState_.clone();
			}
			if (offerSummary_ != null) {
				cloned.offerSummary_ = offerSummary_.clone();
			}
			if (postMeteredState_ != null) {
				cloned.postMeteredState_ = postMeteredState_.clone();
			}
			if (geoLocationSummary_ != null) {
				cloned.geoLocationSummary_ = geoLocationSummary_.clone();
			}
			if (merchandisingShelfSummary_ != null) {
				cloned.merchandisingShelfSummary_ = merchandisingShelfSummary_.clone();
			}
			if (searchResultSummary_ != null) {
				cloned.searchResultSummary_ = searchResultSummary_.clone();
			}
			if (exploreGroupSummary_ != null) {
				cloned.exploreGroupSummary_ = exploreGroupSummary_.clone();
			}
			if (form_ != null) {
				cloned.form_ = form_.clone();
			}
			if (readNowEditionShelfSummary_ != null) {
				cloned.readNowEditionShelfSummary_ = readNowEditionShelfSummary_.clone();
			}
			if (purchaseSummary_ != null) {
				cloned.purchaseSummary_ = purchaseSummary_.clone();
			}
			if (experiments_ != null) {
				cloned.experiments_ = experiments_.clone();
			}
			if (clientConfig_ != null) {
				cloned.clientConfig_ = clientConfig_.clone();
			}
			if (announcementSummary_ != null) {
				cloned.announcementSummary_ = announcementSummary_.clone();
			}
			if (popularPosts_ != null) {
				cloned.popularPosts_ = popularPosts_.clone();
			}
			if (debugInfo_ != null) {
				cloned.debugInfo_ = debugInfo_.clone();
			}
			return cloned;
		}

		/**
		 * Compares every field, including the presence-free message fields. Arrays.equals calls
		 * Link.equals and Node.equals on each element, so whole subtrees are compared. bitField0_
		 * takes no part in the comparison.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Node)) {
				return false;
			}
			final Node other = (Node) o;
			// Each message field matches when both sides are null or when equals holds. A null and
			// a non-null empty sub-message differ, matching how writeTo treats them.
			return (self_ == null ? other.self_ == null : self_.equals(other.self_))
					&& incomplete_ == other.incomplete_
					&& type_ == other.type_
					&& Arrays.equals(resource, other.resource)
					&& Arrays.equals(child, other.child)
					&& (postSummary_ == null ? other.postSummary_ == null : postSummary_
							.equals(other.postSummary_))
					&& (sectionSummary_ == null ? other.sectionSummary_ == null : sectionSummary_
							.equals(other.sectionSummary_))
					&& (appSummary_ == null ? other.appSummary_ == null : appSummary_
							.equals(other.appSummary_))
					&& (appFamilySummary_ == null ? other.appFamilySummary_ == null
							: appFamilySummary_.equals(other.appFamilySummary_))
					&& (webPageSummary_ == null ? other.webPageSummary_ == null : webPageSummary_
							.equals(other.webPageSummary_))
					&& (clusterSummary_ == null ? other.clusterSummary_ == null : clusterSummary_
							.equals(other.clusterSummary_))
					&& (postReadState_ == null ? other.postReadState_ == null : postReadState_
							.equals(other.postReadState_))
					&& (offerSummary_ == null ? other.offerSummary_ == null : offerSummary_
							.equals(other.offerSummary_))
					&& (postMeteredState_ == null ? other.postMeteredState_ == null
							: postMeteredState_.equals(other.postMeteredState_))
					&& (geoLocationSummary_ == null ? other.geoLocationSummary_ == null
							: geoLocationSummary_.equals(other.geoLocationSummary_))
					&& (merchandisingShelfSummary_ == null ? other.merchandisingShelfSummary_ == null
							: merchandisingShelfSummary_.equals(other.merchandisingShelfSummary_))
					&& (searchResultSummary_ == null ? other.searchResultSummary_ == null
							: searchResultSummary_.equals(other.searchResultSummary_))
					&& (exploreGroupSummary_ == null ? other.exploreGroupSummary_ == null
							: exploreGroupSummary_.equals(other.exploreGroupSummary_))
					&& (form_ == null ? other.form_ == null : form_.equals(other.form_))
					&& (readNowEditionShelfSummary_ == null ? other.readNowEditionShelfSummary_ == null
							: readNowEditionShelfSummary_.equals(other.readNowEditionShelfSummary_))
					&& (purchaseSummary_ == null ? other.purchaseSummary_ == null
							: purchaseSummary_.equals(other.purchaseSummary_))
					&& (experiments_ == null ? other.experiments_ == null : experiments_
							.equals(other.experiments_))
					&& (clientConfig_ == null ? other.clientConfig_ == null : clientConfig_
							.equals(other.clientConfig_))
					&& (announcementSummary_ == null ? other.announcementSummary_ == null
							: announcementSummary_.equals(other.announcementSummary_))
					&& (popularPosts_ == null ? other.popularPosts_ == null : popularPosts_
							.equals(other.popularPosts_))
					&& (debugInfo_ == null ? other.debugInfo_ == null : debugInfo_
							.equals(other.debugInfo_));
		}

		/**
		 * Folds the fields in the same order as equals using the 31-multiplier pattern, so equal
		 * nodes hash alike. The cost grows with the size of the subtree.
		 */
		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + (self_ == null ? 0 : self_.hashCode());
			// A boolean contributes 1 for true and 2 for false, so false still changes the hash.
			// Starting from 17, false gives 17*31 + 0 for a null self_, then 527*31 + 2 = 16339.
			result = 31 * result + (incomplete_ ? 1 : 2);
			result = 31 * result + type_;
			// A null array only multiplies by 31, while an empty array leaves the result
			// unchanged. The two therefore hash differently, as they also compare unequal.
			if (resource == null) {
				result *= 31;
			} else {
				for (int i = 0; i < resource.length; i++) {
					result = result * 31 + (resource[i] == null ? 0 : resource[i].hashCode());
				}
			}
			if (child == null) {
				result *= 31;
			} else {
				for (int i = 0; i < child.length; i++) {
					result = result * 31 + (child[i] == null ? 0 : child[i].hashCode());
				}
			}
			result = 31 * result + (postSummary_ == null ? 0 : postSummary_.hashCode());
			result = 31 * result + (sectionSummary_ == null ? 0 : sectionSummary_.hashCode());
			result = 31 * result + (appSummary_ == null ? 0 : appSummary_.hashCode());
			result = 31 * result + (appFamilySummary_ == null ? 0 : appFamilySummary_.hashCode());
			result = 31 * result + (webPageSummary_ == null ? 0 : webPageSummary_.hashCode());
			result = 31 * result + (clusterSummary_ == null ? 0 : clusterSummary_.hashCode());
			result = 31 * result + (postReadState_ == null ? 0 : postReadState_.hashCode());
			result = 31 * result + (offerSummary_ == null ? 0 : offerSummary_.hashCode());
			result = 31 * result + (postMeteredState_ == null ? 0 : postMeteredState_.hashCode());
			result = 31 * result + (geoLocationSummary_ == null ? 0 : geoLocationSummary_.hashCode());
			result = 31 * result + (merchandisingShelfSummary_ == null ? 0 : merchandisingShelfSummary_.hashCode());
			result = 31 * result + (searchResultSummary_ == null ? 0 : searchResultSummary_.hashCode());
			result = 31 * result + (exploreGroupSummary_ == null ? 0 : exploreGroupSummary_.hashCode());
			result = 31 * result + (form_ == null ? 0 : form_.hashCode());
			result = 31 * result + (readNowEditionShelfSummary_ == null ? 0 : readNowEditionShelfSummary_.hashCode());
			result = 31 * result + (purchaseSummary_ == null ? 0 : purchaseSummary_.hashCode());
			result = 31 * result + (experiments_ == null ? 0 : experiments_.hashCode());
			result = 31 * result + (clientConfig_ == null ? 0 : clientConfig_.hashCode());
			result = 31 * result + (announcementSummary_ == null ? 0 : announcementSummary_.hashCode());
			result = 31 * result + (popularPosts_ == null ? 0 : popularPosts_.hashCode());
			result = 31 * result + (debugInfo_ == null ? 0 : debugInfo_.hashCode());
			return result;
		}

		/**
		 * Writes fields in ascending field-number order. Each must be guarded by exactly the same
		 * condition getSerializedSize uses, or the length prefixes computed for enclosing messages
		 * will not match the bytes written.
		 */
		@Override
		public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
			if (self_ != null) {
				output.writeMessage(1, self_);
			}
			// Scalars are written only when their presence bit is set, so a parsed or explicitly
			// set false is still sent while an untouched default is not.
			if ((bitField0_ & 0x00000001) != 0) {
				output.writeBool(2, incomplete_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				output.writeInt32(3, type_);
			}
			// Each element is written as its own field-4 entry, one length-prefixed message per
			// Link, in array order.
			if (resource != null) {
				for (final Link element : resource) {
					output.writeMessage(4, element);
				}
			}
			if (child != null) {
				for (final Node element : child) {
					output.writeMessage(5, element);
				}
			}
			if (postSummary_ != null) {
				output.writeMessage(6, postSummary_);
			}
			if (sectionSummary_ != null) {
				output.writeMessage(7, sectionSummary_);
			}
			if (appSummary_ != null) {
				output.writeMessage(8, appSummary_);
			}
			if (appFamilySummary_ != null) {
				output.writeMessage(9, appFamilySummary_);
			}
			if (webPageSummary_ != null) {
				output.writeMessage(10, webPageSummary_);
			}
			if (clusterSummary_ != null) {
				output.writeMessage(11, clusterSummary_);
			}
			if (postReadState_ != null) {
				output.writeMessage(12, postReadState_);
			}
			if (offerSummary_ != null) {
				output.writeMessage(13, offerSummary_);
			}
			if (postMeteredState_ != null) {
				output.writeMessage(14, postMeteredState_);
			}
			if (geoLocationSummary_ != null) {
				output.writeMessage(15, geoLocationSummary_);
			}
			if (merchandisingShelfSummary_ != null) {
				output.writeMessage(16, merchandisingShelfSummary_);
			}
			if (searchResultSummary_ != null) {
				output.writeMessage(17, searchResultSummary_);
			}
			if (exploreGroupSummary_ != null) {
				output.writeMessage(18, exploreGroupSummary_);
			}
			if (form_ != null) {
				output.writeMessage(19, form_);
			}
			if (readNowEditionShelfSummary_ != null) {
				output.writeMessage(20, readNowEditionShelfSummary_);
			}
			if (purchaseSummary_ != null) {
				output.writeMessage(21, purchaseSummary_);
			}
			if (experiments_ != null) {
				output.writeMessage(22, experiments_);
			}
			if (clientConfig_ != null) {
				output.writeMessage(23, clientConfig_);
			}
			if (announcementSummary_ != null) {
				output.writeMessage(24, announcementSummary_);
			}
			if (popularPosts_ != null) {
				output.writeMessage(25, popularPosts_);
			}
			if (debugInfo_ != null) {
				output.writeMessage(26, debugInfo_);
			}
		}

		/**
		 * Sums the encoded size of exactly the fields writeTo emits. For example, a self_ Link
		 * holding only id "ab" is 1 tag byte + 1 length byte + 2 = 4 bytes, so field 1 adds 1 + 1
		 * + 4 = 6.
		 */
		@Override
		public int getSerializedSize() {
			int size = 0;
			if (self_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, self_);
			}
			if ((bitField0_ & 0x00000001) != 0) {
				size += CodedOutputByteBufferNano.computeBoolSize(2, incomplete_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(3, type_);
			}
			if (resource != null) {
				for (final Link element : resource) {
					size += CodedOutputByteBufferNano.computeMessageSize(4, element);
				}
			}
			if (child != null) {
				for (final Node element : child) {
					size += CodedOutputByteBufferNano.computeMessageSize(5, element);
				}
			}
			if (postSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(6, postSummary_);
			}
			if (sectionSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(7, sectionSummary_);
			}
			if (appSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(8, appSummary_);
			}
			if (appFamilySummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(9, appFamilySummary_);
			}
			if (webPageSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(10, webPageSummary_);
			}
			if (clusterSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(11, clusterSummary_);
			}
			if (postReadState_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(12, postReadState_);
			}
			if (offerSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(13, offerSummary_);
			}
			if (postMeteredState_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(14, postMeteredState_);
			}
			if (geoLocationSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(15, geoLocationSummary_);
			}
			if (merchandisingShelfSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(16, merchandisingShelfSummary_);
			}
			if (searchResultSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(17, searchResultSummary_);
			}
			if (exploreGroupSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(18, exploreGroupSummary_);
			}
			if (form_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(19, form_);
			}
			if (readNowEditionShelfSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(20, readNowEditionShelfSummary_);
			}
			if (purchaseSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(21, purchaseSummary_);
			}
			if (experiments_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(22, experiments_);
			}
			if (clientConfig_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(23, clientConfig_);
			}
			if (announcementSummary_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(24, announcementSummary_);
			}
			if (popularPosts_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(25, popularPosts_);
			}
			if (debugInfo_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(26, debugInfo_);
			}
			// Stores the total in cachedSize. The library's writeMessage reads each nested
			// message's cached value for its length prefix, so this size pass must run before
			// writeTo.
			cachedSize = size;
			return size;
		}

		/**
		 * Reads tag after tag until input ends. A singular message field that repeats is merged
		 * into the existing object, repeated fields are appended, and scalars are overwritten.
		 */
		@Override
		public Node mergeFrom(final CodedInputByteBufferNano input) throws IOException {
			while (true) {
				// A tag is (fieldNumber << 3) | wireType. For example, 10 is field 1 with type 2
				// (length-delimited), 16 is field 2 with type 0 (varint), and 24 is field 3
				// varint.
				final int tag = input.readTag();
				switch (tag) {
					// readTag returns 0 at the end of the input, which ends this message.
					case 0:
						return this;
					default: {
						// Unknown fields are skipped and discarded, so they are not written back
						// out. A false result signals an end-group tag, and the method returns
						// there.
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Reuses an existing self_ rather than replacing it, so a second field-1 entry
					// merges its fields into the first.
					case 10: {
						if (self_ == null) {
							self_ = new Link();
						}
						input.readMessage(self_);
						break;
					}
					// Tag 16 is field 2 as a varint. Reading it sets bit 0x1, so the value is
					// written back out even when false.
					case 16: {
						incomplete_ = input.readBool();
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 24 is field 3. Known values 0..22 are kept and anything else becomes 0;
					// for example, a received 30 or -1 is stored as 0.
					case 24: {
						final int temp = input.readInt32();
						switch (temp) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
							case 11:
							case 12:
							case 13:
							case 14:
							case 15:
							case 16:
							case 17:
							case 18:
							case 19:
							case 20:
							case 21:
							case 22:
								type_ = temp;
								break;
							default:
								type_ = 0;
								break;
						}
						// The presence bit is set even when an out-of-range value was replaced by
						// 0, so the node later serializes type 0 rather than omitting the field.
						bitField0_ |= 0x00000002;
						break;
					}
					// Tag 34 is field 4, length-delimited. Consecutive Link entries are read as
					// one batch so the array is reallocated only once per run.
					case 34: {
						// Counts how many consecutive entries share tag 34, starting with the one
						// just read, and leaves the input where the first entry's body begins.
						final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
						int i = resource == null ? 0 : resource.length;
						// Grows the array by the batch size and keeps earlier entries. For
						// example, with 2 links already held and a run of 3, the new array has
						// length 5 and slots 2 to 4 are filled.
						final Link[] newArray = new Link[i + arrayLength];
						if (resource != null) {
							System.arraycopy(resource, 0, newArray, 0, i);
						}
						resource = newArray;
						for (; i < resource.length - 1; i++) {
							resource[i] = new Link();
							input.readMessage(resource[i]);
							// Consumes the tag in front of the next entry of the same run. Without
							// it, the next readMessage would read the tag bytes as a length.
							input.readTag();
						}
						// The last entry in the run is read without consuming a following tag,
						// because the outer loop's readTag reads whatever comes next.
						resource[i] = new Link();
						input.readMessage(resource[i]);
						break;
					}
					// Tag 42 is field 5. Child nodes are parsed with the same batching, and each
					// child's mergeFrom recurses, so nesting depth follows the input.
					case 42: {
						final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 42);
						int i = child == null ? 0 : child.length;
						final Node[] newArray = new Node[i + arrayLength];
						if (child != null) {
							System.arraycopy(child, 0, newArray, 0, i);
						}
						child = newArray;
						for (; i < child.length - 1; i++) {
							child[i] = new Node();
							input.readMessage(child[i]);
							input.readTag();
						}
						child[i] = new Node();
						input.readMessage(child[i]);
						break;
					}
					case 50: {
						if (postSummary_ == null) {
							postSummary_ = new DotsShared.PostSummary();
						}
						input.readMessage(postSummary_);
						break;
					}
					case 58: {
						if (sectionSummary_ == null) {
							sectionSummary_ = new DotsShared.SectionSummary();
						}
						input.readMessage(sectionSummary_);
						break;
					}
					case 66: {
						if (appSummary_ == null) {
							appSummary_ = new DotsShared.ApplicationSummary();
						}
						input.readMessage(appSummary_);
						break;
					}
					case 74: {
						if (appFamilySummary_ == null) {
							appFamilySummary_ = new DotsShared.AppFamilySummary();
						}
						input.readMessage(appFamilySummary_);
						break;
					}
					case 82: {
						if (webPageSummary_ == null) {
							webPageSummary_ = new DotsShared.WebPageSummary();
						}
						input.readMessage(webPageSummary_);
						break;
					}
					case 90: {
						if (clusterSummary_ == null) {
							clusterSummary_ = new DotsShared.ClusterSummary();
						}
						input.readMessage(clusterSummary_);
						break;
					}
					case 98: {
						if (postReadState_ == null) {
							postReadState_ = new DotsShared.PostReadState();
						}
						input.readMessage(postReadState_);
						break;
					}
					case 106: {
						if (offerSummary_ == null) {
							offerSummary_ = new DotsShared.OfferSummary();
						}
						input.readMessage(offerSummary_);
						break;
					}
					// Tag 114 is field 14, parsed into a second PostReadState distinct from the
					// one at field 12.
					case 114: {
						if (postMeteredState_ == null) {
							postMeteredState_ = new DotsShared.PostReadState();
						}
						input.readMessage(postMeteredState_);
						break;
					}
					case 122: {
						if (geoLocationSummary_ == null) {
							geoLocationSummary_ = new DotsShared.GeoLocationSummary();
						}
						input.readMessage(geoLocationSummary_);
						break;
					}
					// From field 16 upward the tag exceeds 127 and takes two varint bytes; tag 130
					// is 16*8 + 2 and is encoded as bytes 0x82 0x01.
					case 130: {
						if (merchandisingShelfSummary_ == null) {
							merchandisingShelfSummary_ = new DotsShared.MerchandisingShelfSummary();
						}
						input.readMessage(merchandisingShelfSummary_);
						break;
					}
					case 138: {
						if (searchResultSummary_ == null) {
							searchResultSummary_ = new DotsShared.SearchResultSummary();
						}
						input.readMessage(searchResultSummary_);
						break;
					}
					case 146: {
						if (exploreGroupSummary_ == null) {
							exploreGroupSummary_ = new DotsShared.ExploreGroupSummary();
						}
						input.readMessage(exploreGroupSummary_);
						break;
					}
					case 154: {
						if (form_ == null) {
							form_ = new DotsShared.Form();
						}
						input.readMessage(form_);
						break;
					}
					case 162: {
						if (readNowEditionShelfSummary_ == null) {
							readNowEditionShelfSummary_ = new DotsShared.ReadNowEditionShelfSummary();
						}
						input.readMessage(readNowEditionShelfSummary_);
						break;
					}
					case 170: {
						if (purchaseSummary_ == null) {
							purchaseSummary_ = new DotsShared.PurchaseSummary();
						}
						input.readMessage(purchaseSummary_);
						break;
					}
					case 178: {
						if (experiments_ == null) {
							experiments_ = new DotsShared.Experiments();
						}
						input.readMessage(experiments_);
						break;
					}
					case 186: {
						if (clientConfig_ == null) {
							clientConfig_ = new DotsShared.ClientConfig();
						}
						input.readMessage(clientConfig_);
						break;
					}
					case 194: {
						if (announcementSummary_ == null) {
							announcementSummary_ = new DotsShared.AnnouncementSummary();
						}
						input.readMessage(announcementSummary_);
						break;
					}
					case 202: {
						if (popularPosts_ == null) {
							popularPosts_ = new DotsShared.PopularPosts();
						}
						input.readMessage(popularPosts_);
						break;
					}
					// Tag 210 is 26*8 + 2, the highest field this message reads; anything above it
					// falls to the unknown-field branch.
					case 210: {
						if (debugInfo_ == null) {
							debugInfo_ = new DotsShared.DebugInfo();
						}
						input.readMessage(debugInfo_);
						break;
					}
				}
			}
		}
	}
	/**
	 * A reference to a synced resource: an id, a link type, a URI, a version, a URI type and an
	 * expiry time. All six are scalars, and each has its own presence bit.
	 */
	final public static class Link extends MessageNano implements Cloneable {
		/**
		 * Shared zero-length default for repeated Link fields such as Node.resource.
		 */
		public static final Link[] EMPTY_ARRAY = new Link[0];
		private String id_;
		private int linkType_;
		private String uri_;
		/**
		 * Encoded as an unsigned 64-bit varint. A negative long still round-trips, but as a
		 * ten-byte varint.
		 */
		private long version_;
		private int uriType_;
		private long expiresMillis_;
		/**
		 * Presence bits in field order: 0x1 id_, 0x2 linkType_, 0x4 uri_, 0x8 version_, 0x10
		 * uriType_, 0x20 expiresMillis_. mergeFrom sets them as it reads each field.
		 */
		private int bitField0_;

		/**
		 * Defaults are the empty string and zeros, so getters never return null for a fresh Link.
		 * These defaults are not written unless the matching bit is set.
		 */
		public Link() {
			id_ = "";
			linkType_ = 0;
			uri_ = "";
			version_ = 0L;
			uriType_ = 0;
			expiresMillis_ = 0L;
		}

		public String getId() {
			return id_;
		}

		/**
		 * Reports whether an id was received, which getId alone cannot tell apart from an empty id
		 * because both return the empty string.
		 */
		public boolean hasId() {
			return (bitField0_ & 0x00000001) != 0;
		}

		public int getLinkType() {
			return linkType_;
		}

		public String getUri() {
			return uri_;
		}

		/**
		 * Uses bit 0x4, so a URI explicitly received as empty still counts as present.
		 */
		public boolean hasUri() {
			return (bitField0_ & 0x00000004) != 0;
		}

		public long getVersion() {
			return version_;
		}

		public int getUriType() {
			return uriType_;
		}

		/**
		 * A shallow copy is enough here, because the fields are primitives and immutable Strings,
		 * so the copy shares no mutable state with the original.
		 */
		@Override
		public final Link clone() {
			Link cloned;
			try {
				cloned = (Link) super.clone();
			} catch (final CloneNotSupportedException e) {
				throw new AssertionError(e);
			}

			return cloned;
		}

		/**
		 * Compares all six values but not bitField0_, so a Link that received an explicit empty id
		 * equals one that never had an id.
		 */
		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Link)) {
				return false;
			}
			final Link other = (Link) o;
			return (id_ == null ? other.id_ == null : id_.equals(other.id_))
					&& linkType_ == other.linkType_
					&& (uri_ == null ? other.uri_ == null : uri_.equals(other.uri_))
					&& version_ == other.version_
					&& uriType_ == other.uriType_
					&& expiresMillis_ == other.expiresMillis_;
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + (id_ == null ? 0 : id_.hashCode());
			result = 31 * result + linkType_;
			result = 31 * result + (uri_ == null ? 0 : uri_.hashCode());
			// Folds the 64-bit value into 32 bits by XOR-ing its high and low halves; for example,
			// 1L << 32 becomes (int) 0x100000001, which is 1.
			result = 31 * result + (int) (version_ ^ (version_ >>> 32));
			result = 31 * result + uriType_;
			result = 31 * result + (int) (expiresMillis_ ^ (expiresMillis_ >>> 32));
			return result;
		}

		/**
		 * Every field is gated by its presence bit, so a Link built by the constructor alone
		 * writes zero bytes.
		 */
		@Override
		public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
			if ((bitField0_ & 0x00000001) != 0) {
				output.writeString(1, id_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				output.writeInt32(2, linkType_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				output.writeString(3, uri_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				// Fields 4 and 6 use uint64 varints, and both writeTo and getSerializedSize must
				// use the matching UInt64 calls for the cached sizes to stay consistent.
				output.writeUInt64(4, version_);
			}
			if ((bitField0_ & 0x00000010) != 0) {
				output.writeInt32(5, uriType_);
			}
			if ((bitField0_ & 0x00000020) != 0) {
				output.writeUInt64(6, expiresMillis_);
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if ((bitField0_ & 0x00000001) != 0) {
				size += CodedOutputByteBufferNano.computeStringSize(1, id_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, linkType_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				size += CodedOutputByteBufferNano.computeStringSize(3, uri_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(4, version_);
			}
			if ((bitField0_ & 0x00000010) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(5, uriType_);
			}
			if ((bitField0_ & 0x00000020) != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(6, expiresMillis_);
			}
			cachedSize = size;
			return size;
		}

		/**
		 * Same tag loop as Node.mergeFrom. Each known field overwrites the current value and sets
		 * its presence bit.
		 */
		@Override
		public Link mergeFrom(final CodedInputByteBufferNano input) throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						id_ = input.readString();
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 16 is field 2. Values 0..12 are kept and any other value is stored as 0,
					// with bit 0x2 still set.
					case 16: {
						final int temp = input.readInt32();
						switch (temp) {
							case 0:
							case 1:
							case 2:
							case 3:
							case 4:
							case 5:
							case 6:
							case 7:
							case 8:
							case 9:
							case 10:
							case 11:
							case 12:
								linkType_ = temp;
								break;
							default:
								linkType_ = 0;
								break;
						}
						bitField0_ |= 0x00000002;
						break;
					}
					case 26: {
						uri_ = input.readString();
						bitField0_ |= 0x00000004;
						break;
					}
					case 32: {
						version_ = input.readUInt64();
						bitField0_ |= 0x00000008;
						break;
					}
					// Tag 40 is field 5. Only 0..3 are kept; for example, a received 7 becomes 0
					// and is later written back as 0.
					case 40: {
						final int temp = input.readInt32();
						switch (temp) {
							case 0:
							case 1:
							case 2:
							case 3:
								uriType_ = temp;
								break;
							default:
								uriType_ = 0;
								break;
						}
						bitField0_ |= 0x00000010;
						break;
					}
					// Tag 48 is field 6, read as an unsigned varint into a signed long, so values
					// above Long.MAX_VALUE appear negative.
					case 48: {
						expiresMillis_ = input.readUInt64();
						bitField0_ |= 0x00000020;
						break;
					}
				}
			}
		}
	}
	/**
	 * Top-level container: an optional Link naming the whole tree (field 1) and the list of
	 * top-level nodes (field 2).
	 */
	final public static class Root extends MessageNano implements Cloneable {
		public static final Root[] EMPTY_ARRAY = new Root[0];
		private Link self_;
		/**
		 * Starts as Node.EMPTY_ARRAY. Parsing appends to it rather than replacing it, so merging
		 * two inputs concatenates their root nodes.
		 */
		public Node[] rootNode;

		public Root() {
			rootNode = Node.EMPTY_ARRAY;
		}

		public Link getSelf() {
			return self_;
		}

		public boolean hasSelf() {
			return self_ != null;
		}

		/**
		 * Deep-copies self_ and every top-level node, and through Node.clone their entire
		 * subtrees.
		 */
		@Override
		public final Root clone() {
			Root cloned;
			try {
				cloned = (Root) super.clone();
			} catch (final CloneNotSupportedException e) {
				throw new AssertionError(e);
			}

			if (self_ != null) {
				cloned.self_ = self_.clone();
			}
			if (rootNode != null && rootNode.length > 0) {
				cloned.rootNode = new Node[rootNode.length];
				for (int i = 0; i < rootNode.length; i++) {
					if (rootNode[i] != null) {
						cloned.rootNode[i] = rootNode[i].clone();
					}
				}
			}
			return cloned;
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof Root)) {
				return false;
			}
			final Root other = (Root) o;
			return (self_ == null ? other.self_ == null : self_.equals(other.self_))
					&& Arrays.equals(rootNode, other.rootNode);
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + (self_ == null ? 0 : self_.hashCode());
			// Hashing walks every node recursively, so for a large tree the cost is in proportion
			// to the total node count.
			if (rootNode == null) {
				result *= 31;
			} else {
				for (int i = 0; i < rootNode.length; i++) {
					result = result * 31 + (rootNode[i] == null ? 0 : rootNode[i].hashCode());
				}
			}
			return result;
		}

		/**
		 * Writes self_ and then each root node as a separate field-2 entry; getSerializedSize
		 * mirrors these conditions.
		 */
		@Override
		public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
			if (self_ != null) {
				output.writeMessage(1, self_);
			}
			if (rootNode != null) {
				for (final Node element : rootNode) {
					output.writeMessage(2, element);
				}
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (self_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(1, self_);
			}
			if (rootNode != null) {
				for (final Node element : rootNode) {
					size += CodedOutputByteBufferNano.computeMessageSize(2, element);
				}
			}
			cachedSize = size;
			return size;
		}

		@Override
		public Root mergeFrom(final CodedInputByteBufferNano input) throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						if (self_ == null) {
							self_ = new Link();
						}
						input.readMessage(self_);
						break;
					}
					// Tag 18 is field 2, length-delimited. The batch-and-append scheme is the same
					// one Node uses for children, and each Node parses its own subtree.
					case 18: {
						final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
						int i = rootNode == null ? 0 : rootNode.length;
						final Node[] newArray = new Node[i + arrayLength];
						if (rootNode != null) {
							System.arraycopy(rootNode, 0, newArray, 0, i);
						}
						rootNode = newArray;
						for (; i < rootNode.length - 1; i++) {
							rootNode[i] = new Node();
							input.readMessage(rootNode[i]);
							input.readTag();
						}
						rootNode[i] = new Node();
						input.readMessage(rootNode[i]);
						break;
					}
				}
			}
		}
	}
	/**
	 * A batch of client actions, each written as its own field-1 entry. Encoding the log encodes
	 * every action in order.
	 */
	final public static class ClientActionLog extends MessageNano implements Cloneable {
		public static final ClientActionLog[] EMPTY_ARRAY = new ClientActionLog[0];
		public ClientAction[] actions;

		public ClientActionLog() {
			actions = ClientAction.EMPTY_ARRAY;
		}

		@Override
		public final ClientActionLog clone() {
			ClientActionLog cloned;
			try {
				cloned = (ClientActionLog) super.clone();
			} catch (final CloneNotSupportedException e) {
				throw new AssertionError(e);
			}

			if (actions != null && actions.length > 0) {
				cloned.actions = new ClientAction[actions.length];
				for (int i = 0; i < actions.length; i++) {
					if (actions[i] != null) {
						cloned.actions[i] = actions[i].clone();
					}
				}
			}
			return cloned;
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ClientActionLog)) {
				return false;
			}
			final ClientActionLog other = (ClientActionLog) o;
			// Two logs are equal when they hold equal actions in the same order; a null array and
			// an empty array compare unequal.
			return Arrays.equals(actions, other.actions);
		}

		@Override
		public int hashCode() {
			int result = 17;
			if (actions == null) {
				result *= 31;
			} else {
				for (int i = 0; i < actions.length; i++) {
					result = result * 31 + (actions[i] == null ? 0 : actions[i].hashCode());
				}
			}
			return result;
		}

		@Override
		public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
			if (actions != null) {
				for (final ClientAction element : actions) {
					output.writeMessage(1, element);
				}
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if (actions != null) {
				for (final ClientAction element : actions) {
					size += CodedOutputByteBufferNano.computeMessageSize(1, element);
				}
			}
			cachedSize = size;
			return size;
		}

		@Override
		public ClientActionLog mergeFrom(final CodedInputByteBufferNano input) throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					// Tag 10 is field 1. A run of consecutive actions is appended in one
					// reallocation, after any actions already held.
					case 10: {
						final int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
						int i = actions == null ? 0 : actions.length;
						final ClientAction[] newArray = new ClientAction[i + arrayLength];
						if (actions != null) {
							System.arraycopy(actions, 0, newArray, 0, i);
						}
						actions = newArray;
						for (; i < actions.length - 1; i++) {
							actions[i] = new ClientAction();
							input.readMessage(actions[i]);
							input.readTag();
						}
						actions[i] = new ClientAction();
						input.readMessage(actions[i]);
						break;
					}
				}
			}
		}
	}
	/**
	 * One client request record: a URI, a method limited to 0 or 1 when parsed, a timestamp
	 * sub-message and a numeric timestamp, a raw byte body, and an optional Node hint.
	 */
	final public static class ClientAction extends MessageNano implements Cloneable {
		public static final ClientAction[] EMPTY_ARRAY = new ClientAction[0];
		private String uri_;
		private int method_;
		/**
		 * Has no setter in this class. It is filled by mergeFrom from field 3 and serialized
		 * whenever it is non-null.
		 */
		private DotsShared.ClientTime actionTime_;
		private long actionTimestamp_;
		/**
		 * Defaults to the library's shared empty byte array. clone does not copy it, so a clone
		 * and its original reference the same array.
		 */
		private byte[] body_;
		private Node simulationHint_;
		/**
		 * Presence bits: 0x1 uri_, 0x2 method_, 0x4 actionTimestamp_, 0x8 body_. The two message
		 * fields rely on null instead.
		 */
		private int bitField0_;

		/**
		 * Defaults make every getter non-null except getSimulationHint, which returns null until a
		 * hint is set or parsed.
		 */
		public ClientAction() {
			uri_ = "";
			method_ = 0;
			actionTimestamp_ = 0L;
			body_ = WireFormatNano.EMPTY_BYTES;
		}

		public String getUri() {
			return uri_;
		}

		public int getMethod() {
			return method_;
		}

		public Node getSimulationHint() {
			return simulationHint_;
		}

		public boolean hasSimulationHint() {
			return simulationHint_ != null;
		}

		/**
		 * Rejects null and sets bit 0x1, so even an empty URI is written as field 1.
		 */
		public ClientAction setUri(String value) {
			if (value == null) {
				throw new NullPointerException();
			}
			uri_ = value;
			bitField0_ |= 0x00000001;
			return this;
		}

		/**
		 * Stores any int as given and sets bit 0x2; only parsed values are limited to 0 or 1.
		 */
		public ClientAction setMethod(int value) {
			method_ = value;
			bitField0_ |= 0x00000002;
			return this;
		}

		public ClientAction setActionTimestamp(long value) {
			actionTimestamp_ = value;
			bitField0_ |= 0x00000004;
			return this;
		}

		/**
		 * Keeps the caller's array itself, not a copy, so later changes to that array show up in
		 * the encoded body and in equals and hashCode.
		 */
		public ClientAction setBody(byte[] value) {
			if (value == null) {
				throw new NullPointerException();
			}
			body_ = value;
			bitField0_ |= 0x00000008;
			return this;
		}

		/**
		 * A non-null hint is written as field 6. The stored Node is the caller's instance, so
		 * later changes to it are visible here.
		 */
		public ClientAction setSimulationHint(Node value) {
			if (value == null) {
				throw new NullPointerException();
			}
			simulationHint_ = value;
			return this;
		}

		/**
		 * Setting the hint back to null removes field 6 from the output, because presence is
		 * judged by null.
		 */
		public ClientAction clearSimulationHint() {
			simulationHint_ = null;
			return this;
		}

		/**
		 * Deep-copies actionTime_ and the hint node. The body array stays shared, as does
		 * everything Object.clone copies directly.
		 */
		@Override
		public final ClientAction clone() {
			ClientAction cloned;
			try {
				cloned = (ClientAction) super.clone();
			} catch (final CloneNotSupportedException e) {
				throw new AssertionError(e);
			}

			if (actionTime_ != null) {
				cloned.actionTime_ = actionTime_.clone();
			}
			if (simulationHint_ != null) {
				cloned.simulationHint_ = simulationHint_.clone();
			}
			return cloned;
		}

		@Override
		public final boolean equals(final Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof ClientAction)) {
				return false;
			}
			final ClientAction other = (ClientAction) o;
			// The body is compared element by element with Arrays.equals, so two distinct arrays
			// with the same bytes are equal.
			return (uri_ == null ? other.uri_ == null : uri_.equals(other.uri_))
					&& method_ == other.method_
					&& (actionTime_ == null ? other.actionTime_ == null : actionTime_.equals(other.actionTime_))
					&& actionTimestamp_ == other.actionTimestamp_
					&& Arrays.equals(body_, other.body_)
					&& (simulationHint_ == null ? other.simulationHint_ == null : simulationHint_
							.equals(other.simulationHint_));
		}

		@Override
		public int hashCode() {
			int result = 17;
			result = 31 * result + (uri_ == null ? 0 : uri_.hashCode());
			result = 31 * result + method_;
			result = 31 * result + (actionTime_ == null ? 0 : actionTime_.hashCode());
			result = 31 * result + (int) (actionTimestamp_ ^ (actionTimestamp_ >>> 32));
			// A null body only multiplies by 31, while an empty body adds nothing, keeping the
			// hash consistent with Arrays.equals.
			if (body_ == null) {
				result *= 31;
			} else {
				for (int i = 0; i < body_.length; i++) {
					// Bytes are signed, so 0xFF contributes -1 to the running sum rather than 255.
					result = result * 31 + body_[i];
				}
			}
			result = 31 * result + (simulationHint_ == null ? 0 : simulationHint_.hashCode());
			return result;
		}

		/**
		 * Scalars are gated by presence bits and messages by non-null, in field order 1 to 6;
		 * getSerializedSize checks the same conditions in the same order.
		 */
		@Override
		public void writeTo(final CodedOutputByteBufferNano output) throws IOException {
			if ((bitField0_ & 0x00000001) != 0) {
				output.writeString(1, uri_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				output.writeInt32(2, method_);
			}
			// actionTime_ is written whenever it is non-null, independent of the numeric
			// actionTimestamp_, so a message can carry both or either.
			if (actionTime_ != null) {
				output.writeMessage(3, actionTime_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				output.writeUInt64(4, actionTimestamp_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				output.writeBytes(5, body_);
			}
			if (simulationHint_ != null) {
				output.writeMessage(6, simulationHint_);
			}
		}

		@Override
		public int getSerializedSize() {
			int size = 0;
			if ((bitField0_ & 0x00000001) != 0) {
				size += CodedOutputByteBufferNano.computeStringSize(1, uri_);
			}
			if ((bitField0_ & 0x00000002) != 0) {
				size += CodedOutputByteBufferNano.computeInt32Size(2, method_);
			}
			if (actionTime_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(3, actionTime_);
			}
			if ((bitField0_ & 0x00000004) != 0) {
				size += CodedOutputByteBufferNano.computeUInt64Size(4, actionTimestamp_);
			}
			if ((bitField0_ & 0x00000008) != 0) {
				size += CodedOutputByteBufferNano.computeBytesSize(5, body_);
			}
			if (simulationHint_ != null) {
				size += CodedOutputByteBufferNano.computeMessageSize(6, simulationHint_);
			}
			cachedSize = size;
			return size;
		}

		@Override
		public ClientAction mergeFrom(final CodedInputByteBufferNano input) throws IOException {
			while (true) {
				final int tag = input.readTag();
				switch (tag) {
					case 0:
						return this;
					default: {
						if (!WireFormatNano.parseUnknownField(input, tag)) {
							return this;
						}
						break;
					}
					case 10: {
						uri_ = input.readString();
						bitField0_ |= 0x00000001;
						break;
					}
					// Tag 16 is field 2. Only 0 and 1 survive parsing; for example, a received 5
					// is stored as 0 with bit 0x2 set.
					case 16: {
						final int temp = input.readInt32();
						switch (temp) {
							case 0:
							case 1:
								method_ = temp;
								break;
							default:
								method_ = 0;
								break;
						}
						bitField0_ |= 0x00000002;
						break;
					}
					case 26: {
						if (actionTime_ == null) {
							actionTime_ = new DotsShared.ClientTime();
						}
						input.readMessage(actionTime_);
						break;
					}
					case 32: {
						actionTimestamp_ = input.readUInt64();
						bitField0_ |= 0x00000004;
						break;
					}
					// Tag 42 is field 5. readBytes returns the body as a new array that replaces
					// the old one, and sets bit 0x8 even when the body is empty.
					case 42: {
						body_ = input.readBytes();
						bitField0_ |= 0x00000008;
						break;
					}
					// Tag 50 is field 6. The hint is parsed with Node.mergeFrom, so it can carry a
					// full subtree and merges into an existing hint if one is present.
					case 50: {
						if (simulationHint_ == null) {
							simulationHint_ = new Node();
						}
						input.readMessage(simulationHint_);
						break;
					}
				}
			}
		}
	}
}
