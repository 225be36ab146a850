package com.google.protos.dots;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NSClient {

  /**
   * Holds storeType as field 1 and the root of a MarketNode tree as field 2.
   */
  public static final class MarketDocument extends MessageMicro {

    public static final int ROOT_FIELD_NUMBER = 2;
    public static final int STORE_TYPE_FIELD_NUMBER = 1;

    private boolean hasStoreType;
    private int storeType_ = 0;
    public boolean hasStoreType() { return hasStoreType; }
    public int getStoreType() { return storeType_; }
    public MarketDocument setStoreType(int value) {
      hasStoreType = true;
      storeType_ = value;
      return this;
    }
    
    /**
     * A node of the tree, with child nodes nested recursively under field 2. The type constants
     * below are not enforced: setType and parsing accept any int.
     */
    public static final class MarketNode extends MessageMicro {

    // Values of the type field.
    public static final int UNKNOWN = 0;
    public static final int ROOT = 1;
    public static final int SUBSCRIPTION = 2;
    public static final int ISSUE = 3;
    public static final int LIST_CONTAINER = 4;

    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int CHILD_FIELD_NUMBER = 2;
    public static final int DOCID_FIELD_NUMBER = 4;
    public static final int BACKEND_DOCID_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final int THUMBNAIL_ATTACHMENT_ID_FIELD_NUMBER = 7;
    public static final int PRICE_MICROS_FIELD_NUMBER = 8;
    public static final int ONLY_SHOW_WHEN_LIBRARY_IS_EMPTY_FIELD_NUMBER = 9;
    public static final int STORE_PATH_FIELD_NUMBER = 10;
    public static final int FIVE_STAR_RATING_FIELD_NUMBER = 11;
    public static final int IS_INTERACTIVE_FIELD_NUMBER = 12;
    public static final int INTERACTIVE_TITLE_STRING_FIELD_NUMBER = 13;
    public static final int PRICE_CURRENCY_CODE_FIELD_NUMBER = 14;
 
    	private boolean hasType;
    	private int type_ = 0;
    	private List<MarketNode> child_ = Collections.emptyList();
    	private boolean hasDocid;
    	private String docid_ = "";
    	private boolean hasBackendDocid;
    	private String backendDocid_ = "";
    	private boolean hasTitle;
    	private String title_ = "";
    	private boolean hasThumbnailAttachmentId;
    	private String thumbnailAttachmentId_ = "";
    	private boolean hasPriceMicros;
    	private long priceMicros_ = 0L;
    	private boolean hasPriceCurrencyCode;
    	private String priceCurrencyCode_ = "";
    	private boolean hasOnlyShowWhenLibraryIsEmpty;
    	private boolean onlyShowWhenLibraryIsEmpty_ = false;
    	private boolean hasStorePath;
    	private String storePath_ = "";
    	private boolean hasFiveStarRating;
    	private float fiveStarRating_ = 0F;
    	private boolean hasIsInteractive;
    	private boolean isInteractive_ = false;
    	private boolean hasInteractiveTitleString;
    	private String interactiveTitleString_ = "";
	
    	/**
    	 * The has flag is separate from the value, so a field set to its default is still written.
    	 * setType(UNKNOWN) puts tag 8 with value 0 on the wire.
    	 */
    	public boolean hasType() { return hasType; }
    	public int getType() { return type_; }
    	public MarketNode setType(int value) {
    		hasType = true;
    		type_ = value;
    		return this;
    	}
    	

    	/**
    	 * Returns the live list, not a copy. After the first addChild, changes made to it change
    	 * what writeTo emits.
    	 */
    	public List<MarketNode> getChildList() { return child_; }
    	public MarketNode addChild(MarketNode value) {
    		if (value == null) {
    			throw new NullPointerException();
    		}
    		// The default list is Collections.emptyList(), which is immutable, so it is replaced
    		// by an ArrayList before the first add. Children must be added through addChild.
    		// Adding through getChildList() on a fresh node throws UnsupportedOperationException.
    		if (child_.isEmpty()) {
    			child_ = new ArrayList<MarketNode>();
    		}    
    		child_.add(value);
    		return this;
   	 	}

    	public String getDocid() { return docid_; }
    	public boolean hasDocid() { return hasDocid; }
    	public MarketNode setDocid(String value) {
    		hasDocid = true;
    		docid_ = value;
    		return this;
    	}

    	public String getBackendDocid() { return backendDocid_; }
    	public boolean hasBackendDocid() { return hasBackendDocid; }
    	public MarketNode setBackendDocid(String value) {
    		hasBackendDocid = true;
    		backendDocid_ = value;
    		return this;
    	}
    	
    	public String getTitle() { return title_; }
    	public boolean hasTitle() { return hasTitle; }
    	public MarketNode setTitle(String value) {
    		hasTitle = true;
    		title_ = value;
    		return this;
    	}
    	
    	public String getThumbnailAttachmentId() { return thumbnailAttachmentId_; }
    	public boolean hasThumbnailAttachmentId() { return hasThumbnailAttachmentId; }
    	public MarketNode setThumbnailAttachmentId(String value) {
    		hasThumbnailAttachmentId = true;
    		thumbnailAttachmentId_ = value;
    		return this;
    	}
    	
    	public long getPriceMicros() { return priceMicros_; }
    	public boolean hasPriceMicros() { return hasPriceMicros; }
    	public MarketNode setPriceMicros(long value) {
    		hasPriceMicros = true;
    		priceMicros_ = value;
    		return this;
    	}
    	
    	// priceCurrencyCode accessors
    	public String getPriceCurrencyCode() { return priceCurrencyCode_; }
    	public boolean hasPriceCurrencyCode() { return hasPriceCurrencyCode; }
    	public MarketNode setPriceCurrencyCode(String value) {
    		hasPriceCurrencyCode = true;
    		priceCurrencyCode_ = value;
    		return this;
    	}

    	// onlyShowWhenLibraryIsEmpty accessors
    	public boolean getOnlyShowWhenLibraryIsEmpty() { return onlyShowWhenLibraryIsEmpty_; }
    	public boolean hasOnlyShowWhenLibraryIsEmpty() { return hasOnlyShowWhenLibraryIsEmpty; }
    	public MarketNode setOnlyShowWhenLibraryIsEmpty(boolean value) {
    		hasOnlyShowWhenLibraryIsEmpty = true;
    		onlyShowWhenLibraryIsEmpty_ = value;
    		return this;
    	}
   
    	// storePath accessors
    	public String getStorePath() { return storePath_; }
    	public boolean hasStorePath() { return hasStorePath; }
    	public MarketNode setStorePath(String value) {
    		hasStorePath = true;
    		storePath_ = value;
    		return this;
    	}
   
    	// fiveStarRating accessors
    	public float getFiveStarRating() { return fiveStarRating_; }
    	public boolean hasFiveStarRating() { return hasFiveStarRating; }
    	public MarketNode setFiveStarRating(float value) {
    		hasFiveStarRating =true ;
    		fiveStarRating_ = value;
    		return this;
    	}

    	// isInteractive accessors
    	public boolean getIsInteractive() { return isInteractive_; }
    	public boolean hasIsInteractive() { return hasIsInteractive; }
    	public MarketNode setIsInteractive(boolean value) {
    		hasIsInteractive = true;
    		isInteractive_ = value;
    		return this;
    	}
    	
    	// interactiveTitleString accessors
    	public String getInteractiveTitleString() { return interactiveTitleString_; }
    	public boolean hasInteractiveTitleString() { return hasInteractiveTitleString; }
    	public MarketNode setInteractiveTitleString(String value) {
    		hasInteractiveTitleString = true;
    		interactiveTitleString_ = value;
    		return this;
    	}
     	/**
     	 * -1 means the size is not computed yet. Setters and addChild never reset it, so
     	 * getCachedSize reflects the fields as they were at the last getSerializedSize call.
     	 */
     	private int cachedSize = -1;

	    
	    @Override
	    public void writeTo(CodedOutputStreamMicro output)
	    throws IOException {
	      if (hasType()) {
	        output.writeInt32(1, getType());
	      }
	      for (MarketNode element : getChildList()) {
	        output.writeMessage(2, element);
	      }
	      if (hasDocid()) {
	        output.writeString(4, getDocid());
	      }
	      if (hasBackendDocid()) {
	    	  output.writeString(5, getBackendDocid());
	      }
	      if (hasTitle()) {
	        output.writeString(6, getTitle());
	      }
	      if (hasThumbnailAttachmentId()) {
	        output.writeString(7, getThumbnailAttachmentId());
	      }
	      if (hasPriceMicros()) {
		    // Written as an unsigned varint of the long's bits. 1500000 takes 3 value bytes, while
		    // any negative value takes 10.
		    output.writeUInt64(8, getPriceMicros());
		  }
		  if (hasOnlyShowWhenLibraryIsEmpty()) {
		    output.writeBool(9, getOnlyShowWhenLibraryIsEmpty());
		  }
		  if (hasStorePath()) {
		    output.writeString(10, getStorePath());
		  }
		  if (hasFiveStarRating()) {
		    // Wire type 5 always costs one tag byte plus 4 fixed bytes, 5 bytes whatever the
		    // rating.
		    output.writeFloat(11, getFiveStarRating());
		  }
		  if (hasIsInteractive()) {
		    output.writeBool(12, getIsInteractive());
		  }
		  if (hasInteractiveTitleString()) {
		    output.writeString(13, getInteractiveTitleString());
		  }
		  if (hasPriceCurrencyCode()) {
		    output.writeString(14, getPriceCurrencyCode());
		  }
	    }
	    
	    @Override
	    public int getCachedSize() {
	      if (cachedSize < 0) {
	        // getSerializedSize sets cachedSize
	        getSerializedSize();
	      }
	      return cachedSize;
	    }
	    
	    /**
	     * This must match writeTo field for field and encoding for encoding. Otherwise the
	     * reported size disagrees with the bytes actually written.
	     */
	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasType()) {
	        // computeInt32Size(1, 0) is 2 bytes. A negative type is sign-extended to 10 value
	        // bytes, 11 bytes in all.
	        size += CodedOutputStreamMicro.computeInt32Size(1, getType());
	      }
	      // Recurses into every child, so cost and stack depth grow with the size and depth of the
	      // tree.
	      for (MarketNode element : getChildList()) {
	        size += CodedOutputStreamMicro.computeMessageSize(2, element);
	      }
	      if (hasDocid()) {
	        size += CodedOutputStreamMicro.computeStringSize(4, getDocid());
	      }
	      if (hasBackendDocid()) {
	        size += CodedOutputStreamMicro.computeStringSize(5, getBackendDocid());
	      }
	      if (hasTitle()) {
	        size += CodedOutputStreamMicro.computeStringSize(6, getTitle());
	      }
	      if (hasThumbnailAttachmentId()) {
	        size += CodedOutputStreamMicro.computeStringSize(7, getThumbnailAttachmentId());
	      }
	      if (hasPriceMicros()) {
		    size += CodedOutputStreamMicro.computeUInt64Size(8, getPriceMicros());
		  }
		  if (hasOnlyShowWhenLibraryIsEmpty()) {
		    size += CodedOutputStreamMicro.computeBoolSize(9, getOnlyShowWhenLibraryIsEmpty());
		  }
		  if (hasStorePath()) {
		    size += CodedOutputStreamMicro.computeStringSize(10, getStorePath());
		  }
		  if (hasFiveStarRating()) {
		    size += CodedOutputStreamMicro.computeFloatSize(11, getFiveStarRating());
		  }
		  if (hasIsInteractive()) {
		    size += CodedOutputStreamMicro.computeBoolSize(12, getIsInteractive());
		  }
		  if (hasInteractiveTitleString()) {
		    size += CodedOutputStreamMicro.computeStringSize(13, getInteractiveTitleString());
		  }
		  if (hasPriceCurrencyCode()) {
		    size += CodedOutputStreamMicro.computeStringSize(14, getPriceCurrencyCode());
		  }
		  cachedSize = size;
		  return size;
	    }
	    
	    @Override
	    public MarketNode mergeFrom(CodedInputStreamMicro input) throws IOException {
	    	while (true) {
	        int tag = input.readTag();
	        // Each tag is (field number << 3) | wire type. So 8 is field 1 as a varint, 18 is
	        // field 2 length-delimited, and 93 is field 11 with wire type 5, a fixed 32-bit float
	        // (11*8+5). A field that arrives with a different wire type misses its case and is
	        // treated as unknown.
	        switch (tag) {
	          // readTag yields 0 at the end of input, which ends the merge normally.
	          case 0:
	            return this;
	          default: {
	            // Field 3 has no case and is skipped here like any unknown tag. When
	            // parseUnknownField returns false, parsing stops and keeps the fields read so far.
	            if (!parseUnknownField(input, tag)) {
	              return this;
	            }
	            break;
	          }
	          // For a non-repeated field that occurs more than once, the last value read wins.
	          case 8: {
	    	        setType(input.readInt32());
	            	break;
	          	  }
	          // Each occurrence is parsed into a fresh node and appended. Merging the same input
	          // twice therefore duplicates children rather than replacing them.
	          case 18: {
	            MarketNode value = new MarketNode();
	            input.readMessage(value);
	            addChild(value);
	        	break;
	          }
	          case 34: {
	            setDocid(input.readString());
	            break;
	          }
	          case 42: {
	            setBackendDocid(input.readString());
	            break;
	          }
	          case 50: {
	            setTitle(input.readString());
	            break;
	          }
	          case 58: {
	            setThumbnailAttachmentId(input.readString());
	            break;
	          }
	          case 64: {
	            setPriceMicros(input.readUInt64());
	            break;
	          }
	          case 72: {
	            setOnlyShowWhenLibraryIsEmpty(input.readBool());
	            break;
	          }
	          case 82: {
	            setStorePath(input.readString());
	            break;
	          }
	          case 93: {
	            setFiveStarRating(input.readFloat());
	            break;
	          }
	          case 96: {
	            setIsInteractive(input.readBool());
	            break;
	          }
	          case 106: {
	            setInteractiveTitleString(input.readString());
	            break;
	          }
	          case 114: {
	            setPriceCurrencyCode(input.readString());
	            break;
	          }
	        }
	      }
	    }
   }
    
    private boolean hasRoot;
    private MarketNode root_ = null;
    public boolean hasRoot() { return hasRoot; }
    public MarketNode getRoot() { return root_; }
    /**
     * Null is rejected, so when hasRoot is true getRoot is non-null.
     */
    public MarketDocument setRoot(MarketNode value) {
      if (value == null) {
        throw new NullPointerException();
      }
      hasRoot = true;
      root_ = value;
      return this;
    } 
    
    // Serializing infra
    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasStoreType()) {
        output.writeInt32(1, getStoreType());
      }
      if (hasRoot()) {
        output.writeMessage(2, getRoot());
      }
    }
    
    @Override
    public int getCachedSize() {
      if (cachedSize < 0) {
        // getSerializedSize sets cachedSize
        getSerializedSize();
      }
      return cachedSize;
    }

    @Override
    public int getSerializedSize() {
      int size = 0;
      if (hasStoreType()) {
        size += CodedOutputStreamMicro.computeInt32Size(1, getStoreType());
      }
      if (hasRoot()) {
    	  
        // Includes the whole subtree, since the root's own size recurses through its children.
        size += CodedOutputStreamMicro.computeMessageSize(2, getRoot());
      }
      cachedSize = size;
      return size;
    }
 
    @Override
    public MarketDocument mergeFrom(
        CodedInputStreamMicro input)
        throws IOException {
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
          case 8: {
            setStoreType(input.readInt32());
            break;
          }
          // A repeated field 2 replaces the root with the latest node rather than merging into the
          // existing one.
          case 18: {
            MarketNode value = new MarketNode();
            input.readMessage(value);
            setRoot(value);
            break;
          }
        }
      }
    }
  }  
    

  /**
   * Holds the app id as field 1 and repeated PostTimeStamp entries as field 2, kept in arrival
   * order.
   */
  public static final class AppMeteredState extends MessageMicro {

    public static final int APPID_FIELD_NUMBER = 1;
    public static final int TIMESTAMPS_FIELD_NUMBER = 2;

	  /**
	   * Field 1 is the read time as a nested ClientTime message, and field 2 is the post id.
	   * writeTo emits field 1 first.
	   */
	  public static final class PostTimeStamp extends
	MessageMicro {

	    public static final int POSTID_FIELD_NUMBER = 2;
	    public static final int POSTREADTIME_FIELD_NUMBER = 1;

	    private String postId_ = "";
	    private boolean hasPostId;
	    public String getPostId() { return postId_; }
	    public boolean hasPostId() { return hasPostId; }
	    public PostTimeStamp setPostId(String value) {
	      hasPostId = true;
	      postId_ = value;
	      return this;
	    }

	    private ClientTime postReadTime_ = null;
	    private boolean hasPostReadTime;
	    public boolean hasPostReadTime() { return hasPostReadTime; }
	    public ClientTime getPostReadTime() { return postReadTime_; }
	    /**
	     * Null is rejected, so when hasPostReadTime is true the getter returns a non-null message.
	     */
	    public PostTimeStamp setPostReadTime(ClientTime value) {
	      if (value == null) {
	        throw new NullPointerException();
	      }
	      hasPostReadTime = true;
	      postReadTime_ = value;
	      return this;
	    }
	    
	    
	    private int cachedSize = -1;
	    @Override
	    public void writeTo(CodedOutputStreamMicro output)
	        throws IOException {
	      if (hasPostReadTime()) {
	        output.writeMessage(1, getPostReadTime());
	      }
	      if (hasPostId()) {
	        output.writeString(2, getPostId());
	      }
	    }
	    
	    @Override
	    public int getCachedSize() {
	      if (cachedSize < 0) {
	        // getSerializedSize sets cachedSize
	        getSerializedSize();
	      }
	      return cachedSize;
	    }

	    @Override
	    public int getSerializedSize() {
	      int size = 0;
	      if (hasPostReadTime()) {
	    	size +=
	              CodedOutputStreamMicro.computeMessageSize(1, getPostReadTime());    	  
	      }
	      if (hasPostId()) {
	    	  size +=
		              CodedOutputStreamMicro.computeStringSize(2, getPostId());
	      }
	      cachedSize = size;
	      return size;
	    }
	 	public PostTimeStamp mergeFrom(CodedInputStreamMicro input)
			throws IOException {
			
			while(true){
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
		          // Tag 10 is field 1 length-delimited and tag 18 is field 2 length-delimited. A
		          // repeated field 1 replaces the earlier ClientTime.
		          case 10: {
			        ClientTime value = new ClientTime();
			        input.readMessage(value);
			        setPostReadTime(value);
			        break;
			      }
		          case 18: {
				    setPostId(input.readString());
				    break;
				  }
		        }
		      }			
	}  
	  }
        
    private boolean hasAppId;
    private String appId_ = "";
    public String getAppId() { return appId_; }
    public boolean hasAppId() { return hasAppId; }
    public AppMeteredState setAppId(String value) {
      hasAppId = true;
      appId_ = value;
      return this;
    }
    
    private List<PostTimeStamp> timeStamps_ =
        Collections.emptyList();
    /**
     * Returns the live list, immutable until the first addTimeStamps.
     */
    public List<PostTimeStamp> getTimeStampsList() {
      return timeStamps_;
    }

    public AppMeteredState addTimeStamps(PostTimeStamp value) {
      if (value == null) {
        throw new NullPointerException();
      }
      // Same lazy swap as in addChild, because the default empty list cannot be added to.
      if (timeStamps_.isEmpty()) {
    	timeStamps_ = new ArrayList<PostTimeStamp>();
      }
      timeStamps_.add(value);
      return this;
    }

    private int cachedSize = -1;
    @Override
    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasAppId()) {
        output.writeString(1, getAppId());
      }
      // Writes one field-2 record per entry in list order. An empty list writes nothing.
      for (PostTimeStamp element : getTimeStampsList()) {
        output.writeMessage(2, element);
      }
    }
    
    /**
     * The cache is never reset by addTimeStamps or setAppId, so the value may predate later
     * changes.
     */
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
      if (hasAppId()) {
    	  size +=
              CodedOutputStreamMicro.computeStringSize(1, getAppId());    	  
      }
      for (PostTimeStamp element : getTimeStampsList()) {
        size += CodedOutputStreamMicro
            .computeMessageSize(2, element);
      }
      cachedSize = size;
      return size;
    }

	@Override
	public AppMeteredState mergeFrom(CodedInputStreamMicro input)
			throws IOException {
		
		while(true){
			int tag = input.readTag();
			switch (tag) {
			case 0:
				return this;
			default:
				if (!parseUnknownField(input, tag)) {
					return this;
				}
				break;
			case 10:{
				setAppId(input.readString());
				break;
			}
			// Every occurrence is appended, so repeated merges accumulate entries.
			case 18:{
				PostTimeStamp value = new PostTimeStamp();
				input.readMessage(value);
				addTimeStamps(value);
				break;
			}
			}
		}
	}
  }






}
