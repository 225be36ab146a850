/*
 * Writes an incremental update of a PDF document. For each page with annotations it serializes
 * annotation objects that are new or flagged for update, and it rewrites the page object and its
 * annotation array when the page's list of live annotations has changed. It then writes
 * destination, catalog and Info objects, followed by a cross-reference section and a startxref
 * trailer. Every object goes into an in-memory PdfOutput, and its xref offset is the state's base
 * offset plus the buffer position where the object begins. After sorting, the entries are written
 * as a classic table, a deflated xref stream, or both, chosen by the document. finish() reads the
 * table that write() built, so it only works after a write() call.
 */
package com.cylevex.pdf.lib.core;

import com.cylevex.pdf.lib.annotation.AnnotationDocument;
import com.cylevex.pdf.lib.annotation.CatalogManager;
import com.cylevex.pdf.lib.annotation.ChildEntry;
import com.cylevex.pdf.lib.annotation.DestinationEntry;
import com.cylevex.pdf.lib.annotation.PdfAnnotation;
import com.cylevex.pdf.lib.annotation.PdfUtils;
import com.cylevex.pdf.lib.annotation.TextAnnotation;
import com.cylevex.pdf.lib.annotation.WidgetAnnotation;
import com.cylevex.pdf.lib.document.PageBox;
import com.cylevex.pdf.lib.document.PageTransform;
import com.cylevex.pdf.lib.document.PdfArray;
import com.cylevex.pdf.lib.document.PdfDocument;
import com.cylevex.pdf.lib.document.PdfPage;
import com.cylevex.pdf.lib.document.PdfRef;
import com.cylevex.pdf.lib.document.PdfString;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;
import java.util.zip.Deflater;

public class PdfWriter {

/**
 * Added to the current end offset before the byte width of xref stream offset fields is chosen, so
 * the width is picked for a value at least this far beyond every offset recorded so far.
 */
private static final int OFFSET_SLACK = 10000;

/**
 * Source of the annotation document, Info values and catalog manager used during writing.
 */
private PageTransform document;

/**
 * Buffer that receives the whole update; write() creates a new one each time and copies it to the
 * file only at the end.
 */
private PdfOutput out;

/**
 * Entries for objects written in the current update, filled by write() and handed to the document
 * and then nulled by finish().
 */
XrefTable xrefTable;

/**
 * Offset that the last startxref line points at; finish() stores it in the document.
 */
private int startXref;

/**
 * Version text for the reader-info entry of the Info dictionary; when null, that entry is left
 * out.
 */
private String readerVersion;

private AnnotationDocument documentPages;

/**
 * Shared state giving the base offset of the update, the parsed document, its pages, page count
 * and document id.
 */
private WriterState        state;

/**
 * Big-endian UTF-16 byte-order mark, the bytes that open Unicode text strings in PDF.
 */
private static byte[] UTF16_BOM    = { (byte)0xFE, (byte)0xFF };

/**
 * Caches the transform's annotation document and writer state; both are read again on every
 * write().
 */
public PdfWriter( PageTransform d, String rv )
{
document = d;

readerVersion  = rv;

documentPages = document.getAnnotationDocument();
state = document.writerState;
}

WriterState getState()
{
return state;
}

/**
 * Returns "" instead of null so that the file-id text never contains the word null for a missing
 * entry.
 */
private String getInfoValue( String key )
{
String value;

value = document.getInfo( key );

return ( (value != null) ? value : "" );
}

/**
 * Builds the second /ID element. It joins a fixed prefix, the document id, n (callers pass the
 * base offset), the current time and seven Info values, hashes the text with MD5 and returns the
 * 16 bytes as 32 uppercase hex digits. Because the time is part of the input, two calls normally
 * return different ids.
 */
private String buildFileId( String docId, int n )
{
byte[] hash;
int i;
StringBuffer buf;

buf = new StringBuffer();
buf.append( "RepliGo Reader" );
buf.append( docId );
buf.append( n );
buf.append( System.currentTimeMillis() );
buf.append( getInfoValue("Producer") );
buf.append( getInfoValue("Keywords") );
buf.append( getInfoValue("Subject") );
buf.append( getInfoValue("Author") );
buf.append( getInfoValue("Title") );
buf.append( getInfoValue("Creator") );
buf.append( getInfoValue("CreationDate") );

try
  {
  MessageDigest digest = MessageDigest.getInstance( "MD5" );
  digest.update( buf.toString().getBytes() );
  hash = digest.digest();
  }
catch ( Exception ex )
  {
  // If MD5 cannot be obtained, the hex text of the string's hashCode is used as the byte source;
  // for example a hashCode of 0x1a2b gives the bytes of "1a2b", which the loop below turns into
  // "31613262".
  hash = Integer.toHexString(buf.toString().hashCode()).getBytes();
  }

// Reuses the buffer, which now receives the hex output.
buf.setLength( 0 );

for( i = 0; i < hash.length; i++ )
  {
  // Masking gives 0..255, and values below 16 get a leading zero, so 0x0A becomes "0A" and every
  // byte takes two characters.
  String hexDigits = Integer.toHexString( hash[i] & 0xFF ).toUpperCase();
  if ( (hash[i] & 0xFF) < 16 )
    {
    buf.append( '0' );
    }
  buf.append( hexDigits );
  }

return buf.toString();
}

/**
 * Writes the closing lines: startxref, the given offset, a newline and %%EOF.
 */
private void writeStartXref( int offset ) throws Exception
{
out.write( "startxref\n" );
out.writeNumber( offset );
out.write( 10 );
out.write( "%%EOF\n" );
}

/**
 * Assigns numbers to one annotation and its related objects, writes them, and records an xref
 * entry for each. New numbers are taken one after another from the document's object count plus
 * the table's start number; for example with 40 and 0, an annotation without a reference gets 40,
 * and two children get 41 and 42. refList receives the annotation's reference.
 */
private void writeObjectGroup( PdfAnnotation annot, Vector refList,
                               PdfDocument desc, XrefTable xtable )
                                                       throws Exception
{
int i, base, count, number, parentCount;
PdfRef obj, obja[];
ArrayList list;

// An annotation written for the first time gets a new reference here and is bound to the document,
// so later steps such as writeAnnotArray can list it.
obj = annot.getObjectRef();
number = desc.getObjectList().getCount() + xtable.getStartNumber();

if ( obj == null )
  {
  obj = desc.createObjectRef( number );
  number++;
  annot.setDocumentRefs( obj, desc );
  }

// Child and parent references are allocated only when the counts are positive; the annotation
// keeps them for its own serialization.
count = annot.getCount();

if ( count > 0 )
  {
  obja = new PdfRef[count];
  for( i = 0; i < count; i++ )
    {
    obja[i] = desc.createObjectRef( number );
    number++;
    }
  annot.setChildren( obja );
  }

parentCount = annot.getParentCount();

if ( parentCount > 0 )
  {
  obja = new PdfRef[parentCount];

  for( i = 0; i < parentCount; i++ )
    {
    obja[i] = desc.createObjectRef( number );
    number++;
    }

  annot.setParents( obja );
  }

// Base offset of this update in the final file; each entry offset below is this plus the buffer
// position just before that object's bytes.
base = (int)state.getOffset();

// annotation object

refList.addElement( obj );

// The entry is recorded before the bytes are written, so its offset is where the object starts.
xtable.addEntry( new XrefEntry(2,obj.getNumber(),
            obj.getGeneration(),(base + out.getPosition())) );

out.write( annot.toBytes() );

// Each kid reference is paired with the appearance bytes at the same index.
PdfRef pair[] = annot.getKids();

if ( pair != null )
  {
  for( i = 0, count = pair.length; i < count; i++ )
    {
    xtable.addEntry( new XrefEntry(2,pair[i].getNumber(),
                pair[i].getGeneration(),(base + out.getPosition())) );

    out.write( annot.getAppearance(i) );
    }
  }

// child objects, if any

list = annot.getChildList();

if ( list != null )
  {
  for( Object element: list )
    {
    ChildEntry entry;

    entry = (ChildEntry)element;

    // Only modified child entries are written. The flag is then cleared, so a later write() skips
    // them unless they change again.
    if ( entry.isModified() )
      {
      for( i = 0, count = entry.getCount(); i < count; i++ )
        {
        xtable.addEntry( new XrefEntry(2,
                     entry.getRef(i).getNumber(),
                     entry.getRef(i).getGeneration(),
                    (base + out.getPosition())) );

        out.write( entry.getBytes(i) );
        }

      entry.setModified( false );
      }
    }
  }

// objects not yet in the table

obja = annot.getAncestors();

// An ancestor whose number is already in the table is skipped, so one update never holds two
// entries for the same object.
if ( obja != null )
  {
  for( i = 0, count = obja.length; i < count; i++ )
    {
    if ( xtable.findEntry(obja[i].getNumber()) == null )
      {
      xtable.addEntry( new XrefEntry(2,obja[i].getNumber(),
                  obja[i].getGeneration(),(base + out.getPosition())) );

      out.write( annot.getAppearanceStream(i) );
      }
    }
  }
}

/**
 * Adds a second, empty "xref 0 0" section whose trailer gives /Prev as tradOffset (the full table
 * written just before) and /XRefStm as the xref stream's offset.
 */
private void writeHybridTrailer( PdfDocument desc, PdfRef info,
                                 int xstmOffset, int tradOffset ) throws Exception
{
out.write( "xref\n" );
out.write( "0 0\n" );
out.write( "trailer\n" );
out.write( "<<" );
writeTrailerDict( desc, info, state.getDocumentId(), tradOffset );
out.write( "/XRefStm ");
out.writeNumber( xstmOffset );
out.write( ">>\n" );
}

/**
 * Writes a compressed xref stream object. It takes a new object number for the stream and adds the
 * stream's own entry at offset (the position before its header) before anything is packed, so the
 * stream also lists itself. It then packs binary records, deflates them and writes the dictionary,
 * with the trailer keys merged into it.
 */
private void writeXrefStreamObject( PdfDocument desc, PdfRef info,
                                    int offset, XrefTable xtable ) throws Exception
{
short              gen;
int                count, xstmLength;

int[]              fields, xari;

XrefEntry          xe;
byte[]             data, xstm;
PdfRef          xstmObj;

count = desc.getObjectList().getCount() + xtable.getStartNumber();
xstmObj = desc.createObjectRef( count );

gen = xstmObj.getGeneration();
xe = new XrefEntry( 2,count,gen,offset );
xtable.addEntry( xe );

// object wrapper

out.writeNumber( count );
out.write( ' ' );
out.writeNumber( gen );
out.write( " obj\n" );

// xref stream dictionary

fields = computeFieldWidths( xtable );
xari   = computeSections( xtable );

// Record size is one type byte plus both field widths; for example widths 3 and 1 give 5 bytes per
// entry.
count  = fields[0] + 1 + fields[1];

data   = new byte[xtable.size() * count];

int n = 0;

// xari holds the first table index of each run of consecutive object numbers and ends with the
// table size, so the loop stops at that sentinel and each run ends where the next begins.
for ( int x = 0; xari[x] < xtable.size(); x++  )
  {
  int start, boundary;

  start    = xari[x];
  boundary = xari[x + 1];

  // n advances by whole records, so the runs are packed back to back in table order, matching the
  // /Index pairs.
  packXrefEntries( xtable, start, boundary, fields, data, n );

  n += (boundary - start) * count;
  }

xstm = deflate( data );
xstmLength = xstm.length;

out.write( "<<" );
writeXrefStreamDict( xtable, xari, fields, xstmLength );
// The stream dictionary also carries /Size, /Prev, /Root, /Info, /Encrypt and /ID; /Prev is the
// document's previous xref offset.
writeTrailerDict( desc, info, state.getDocumentId(), desc.getPrevXref() );

out.write( ">>\n" );

// actual xref stream

out.write( "stream\n" );
out.write( xstm );
out.write( "\n" );
out.write( "endstream\n" );
out.write( "endobj\n" );
}

/**
 * Writes a classic xref keyword, one subsection per run of consecutive numbers, and a trailer
 * whose /Prev is the document's previous xref offset.
 */
private void writeXrefTable( PdfDocument desc, PdfRef docInfo,
                             XrefTable xtable ) throws Exception
{
int start, boundary;

out.write( "xref\n" );

int[] xmap = computeSections( xtable );

start = 0;

while ( xmap[start] < xtable.size() )
  {
  boundary = xmap[start + 1];
  writeXrefSubsection( xtable, xmap[start], boundary );
  start++;
  }

out.write( "trailer\n" );
out.write( "<<" );

writeTrailerDict( desc, docInfo, state.getDocumentId(), desc.getPrevXref() );
out.write( ">>\n" );
}

/**
 * Writes the trailer keys without the enclosing brackets. /Size is the document's xref size plus
 * the table's start number, and /Prev and /Root are always written. /Encrypt is written only when
 * the trailer's /Encrypt value is a reference.
 */
private void writeTrailerDict( PdfDocument desc, PdfRef docInfo,
                               String docId, int prevXref )
                                              throws Exception
{
out.write( "/Size " );
out.writeNumber( desc.getXrefSize() + xrefTable.getStartNumber() );
out.write( "/Prev " );
out.writeNumber( prevXref );
out.write( "/Root " );
out.write( desc.getRootRef().toString() );

if ( docInfo != null )
  {
  out.write( "/Info " );
  out.write( docInfo.toString() );
  }

if ( desc.isEncrypted() )
  {
  Object encr = desc.getTrailer().getDictRef( "/Encrypt" );

  if ( (encr != null) && (encr instanceof PdfRef) )
    {
    PdfRef obj = (PdfRef)encr;
    out.write( "/Encrypt " + obj );
    }
  }

// /ID is written only when the existing trailer has an /ID array whose first item is a string.
// That first id is kept, hex-encoded, and a freshly built second id follows it.
Object tdic = desc.getTrailer().getDictValue( "/ID" );

if ( tdic instanceof PdfArray )
  {
  Object obj = ((PdfArray)tdic).getItem( 0 );
  if ( obj instanceof PdfString )
    {
    String origDocId;

    origDocId = ((PdfString)obj).getValue();
    out.write( "/ID[" );
    out.write( "<" );
    out.write( toHex(origDocId) );
    out.write( ">" );
    out.write( "<" );
    out.write( buildFileId(docId,(int)state.getOffset()) );
    out.write( ">" );
    out.write( "]" );
    }
  }
}

/**
 * Rewrites the Info dictionary under its existing number and generation. It copies seven standard
 * keys (empty values are skipped by writeInfoEntry), adds the reader-info entry when a version is
 * set, and always stamps /ModDate with the current time.
 */
private void writeInfoDict( PdfRef info, XrefTable xtable )
                                        throws Exception
{
xtable.addEntry( new XrefEntry(2,info.getNumber(),
            info.getGeneration(),
            ((int)state.getOffset() + out.getPosition())) );

out.writeNumber( info.getNumber() );
out.write( ' ' );
out.writeNumber( info.getGeneration() );
out.write( " obj\n<<" );

// Passing the Info reference makes writeInfoEntry look the key up in the document and, for
// encrypted files, encrypt it with the Info object's number and generation.
writeInfoEntry( "Producer", info, true );
writeInfoEntry( "Keywords", info, true );
writeInfoEntry( "Subject", info, true );
writeInfoEntry( "Author", info, true );
writeInfoEntry( "Title", info, true );
writeInfoEntry( "Creator", info, true );
writeInfoEntry( "CreationDate", info, false );

// For an encrypted file the reader-info text is encrypted here, because writeInfoEntry never
// encrypts a plain String value.
if ( readerVersion != null )
  {
  if ( state.getDocument().isEncrypted() )
    {
    out.write( "/RepliGoReaderInfo" );
    out.write( '(' );
    out.write( state.getDocument().encryptString("RepliGo Reader "+readerVersion,
                                                 info.getNumber(),
                                                 info.getGeneration()) );
    out.write( ')' );
    }
  else
    {
    writeInfoEntry( "RepliGoReaderInfo", "RepliGo Reader "+readerVersion, false );
    }
  }

// /ModDate is always set to the write time, formatted as a PDF date and encrypted like the other
// values when the file is encrypted.
out.write( "/ModDate" );
String modDate = PdfUtils.formatPdfDate( System.currentTimeMillis() );
if ( state.getDocument().isEncrypted() )
  {
  out.write( '(' );
  out.write( state.getDocument().encryptString(modDate, info.
                                               getNumber(),
                                               info.getGeneration()) );
  out.write( ')' );
  }
else
  {
  out.write( PdfUtils.toPdfString(modDate, null, false) );
  }

out.write( ">>\n" );
out.write( "endobj\n" );
}

/**
 * Writes the /Annots array object listing the references of non-deleted annotations, separated by
 * spaces. If none remain, neither the object nor an xref entry is written.
 */
private void writeAnnotArray( PdfRef objref, Vector annotList, XrefTable xtable )
                                                  throws Exception
{
int i, count, annotCount;
StringBuffer buf;

annotCount = annotList.size();

if ( annotCount > 0 )
  {
  PdfAnnotation annotation;
  PdfRef annotRef;

  buf = new StringBuffer();

  count = 0;

  for( i = 0; i < annotCount; i++ )
    {
    annotation = (PdfAnnotation)annotList.elementAt( i );

    // Deleted annotations are left out of the array.
    if ( annotation.isDeleted() )
     {
     continue;
     }

    annotRef = annotation.getObjectRef();

    if ( count != 0 )
      buf.append( ' ' );

    buf.append( annotRef.toString() );
    count++;
    }

  if ( count > 0 )
    {
    int objNum;
    short gen;

    objNum = objref.getNumber();
    gen = objref.getGeneration();

    xtable.addEntry( new XrefEntry(2,objNum,gen,
                ((int)state.getOffset() + out.getPosition())) );

    out.writeNumber( objNum );
    out.write( ' ' );
    out.writeNumber( gen );
    out.write( " obj\n[" );
    out.write( buf.toString() );
    out.write( "]\n" );
    out.write( "endobj\n" );
    }
  }
}

/**
 * Rewrites a page dictionary under its existing number, copying the stored keys. /Annots appears
 * only when annots is non-null, so passing null writes the page without an annotation array.
 */
private void writePageObject( PdfPage page, PdfRef annots, XrefTable xtable )
                                                     throws Exception
{
int gen, number, rot;
PdfRef objref;
Object arrayData, parentRef;
PageBox rect;

objref = page.getObjectRef();

number = objref.getNumber();
gen = objref.getGeneration();

xtable.addEntry( new XrefEntry(2,number,gen,
                               ((int)state.getOffset() + out.getPosition())) );

out.writeNumber( number );
out.write( ' ' );
out.writeNumber( gen );
out.write( " obj\n<<" );

out.write( "/Type/Page" );
out.write( "/Parent " );

parentRef = page.getParentRef();
out.write( parentRef.toString() );

arrayData = page.getContents();

// /Contents is written as a reference or an inline array; any other stored type produces no
// /Contents key.
if (arrayData != null)
  {
  if( arrayData instanceof PdfRef)
    {
    out.write( "/Contents " );
    out.write( ((PdfRef) arrayData).toString() );
    }
  else if(arrayData instanceof PdfArray )
    {
    out.write( "/Contents" );
    out.write( ((PdfArray) arrayData).toString() );
    }
  }

if ( annots != null )
  {
  out.write( "/Annots " );
  out.write( annots.toString() );
  }

// The stored value is written as-is after the key, so it must already be in PDF syntax.
if ( page.getLastModified() != null )
  {
  out.write ("/LastModified");
  out.write( page.getLastModified() );
  }

rot = page.getRotation();

if ( rot != 0 )
  {
  out.write( "/Rotate " );
  out.writeNumber( rot );
  }

// /MediaBox and /CropBox are written whenever present; the other boxes are compared with the media
// box below.
rect = page.getMediaBox();

if ( rect != null )
  {
  out.write( "/MediaBox" );
  out.write( rect.toString() );
  }

PageBox cropBox = page.getCropBox();

if ( cropBox != null )
  {
  out.write( "/CropBox" );
  out.write( cropBox.toString() );
  }

// the remaining boxes are only written where they differ from the media box

PageBox bleedBox = page.getBleedBox();
if ( bleedBox != null && !bleedBox.equals( rect ) )
  {
  out.write( "/BleedBox" );
  out.write( bleedBox.toString() );
  }

PageBox trimBox = page.getTrimBox();
if ( trimBox != null && !trimBox.equals( rect ))
  {
  out.write( "/TrimBox" );
  out.write( trimBox.toString() );
  }

PageBox artBox = page.getArtBox();
if ( artBox != null && !artBox.equals( rect ))
  {
  out.write( "/ArtBox" );
  out.write( artBox.toString() );
  }

// Pages with inline resources get no /Resources key here. Otherwise a reference is preferred over
// a stored dictionary.
if ( ! page.hasInlineResources() )
  {
  if ( page.getResourcesRef() != null )
    {
    out.write( "/Resources " );
    out.write( page.getResourcesRef().toString() );
    }
  else if ( page.getResources() != null )
    {
    out.write( "/Resources" );
    out.write( page.getResources().toString() );
    }
  }

if (page.hasStructParents())
  {
  out.write( "/StructParents " );
  out.writeNumber( page.getStructParents() );
  }

if ( page.getTabs() != null )
  {
  out.write("/Tabs");
  out.write( page.getTabs() );
  }

if ( page.getBoxColorInfo() != null )
  {
  out.write("/BoxColorInfo");
  out.write( page.getBoxColorInfo().toString() );
  }

if ( page.getGroup() != null )
  {
  out.write("/Group");
  out.write( page.getGroup().toString() );
  }

if ( page.getPieceInfo() != null )
  {
  out.write("/PieceInfo");
  out.write( page.getPieceInfo().toString() );
  }


// /Metadata is written only when the stored value is a reference.
Object objMetadataRef = page.getMetadataRef();
if ( objMetadataRef instanceof PdfRef )
  {
  out.write("/Metadata ");
  out.write( ((PdfRef)objMetadataRef).toString() );
  }

out.write( ">>\n" );
out.write( "endobj\n" );
}

/**
 * Writes one classic subsection: a header with the first entry's number and the entry count, then
 * one fixed 20-byte line per entry, each marked in use.
 */
private void writeXrefSubsection( XrefTable xtable, int start, int finish )
                                               throws Exception
{
int i;
XrefEntry xe;
StringBuffer buf;

buf = new StringBuffer();

xe = (XrefEntry)xtable.elementAt( start );
out.writeNumber( xe.number );
out.write( ' ' );
out.writeNumber( finish - start );
out.write( "\n" );

for ( i = start; i < finish; i++ )
  {
  xe = (XrefEntry)xtable.elementAt( i );

  buf.setLength( 0 );

  // zero-padded 10 digit offset
  buf.append( "0000000000" );
  // The padding appends ten zeros and then cuts as many as the number has digits; offset 1234
  // gives "0000001234", and generation 0 gives "00000", making "0000001234 00000 n\r\n".
  String str = Integer.toString( xe.offset );
  buf.setLength( buf.length() - str.length() );
  buf.append( str );
  buf.append( ' ' );

  // zero-padded 5 digit generation
  buf.append( "00000" );
  str = Integer.toString( xe.generation );
  buf.setLength( buf.length() - str.length() );
  buf.append( str );
  buf.append( " n\r\n" );

  out.write( buf.toString() );
  }
}

/*
pack the entries start..finish-1 as binary xref stream records into data, beginning at pos
*/

private void packXrefEntries( XrefTable xtable, int start, int finish,
                              int[] fields, byte[] data, int pos )
{
int value, shift;
XrefEntry xe;

// Each record is a type byte of 1 followed by offset and generation in big-endian order; for
// example offset 0x012345 in 3 bytes gives 01 23 45, and generation 5 in 1 byte gives 05.
for( ; start < finish; start++ )
  {
  xe = (XrefEntry)xtable.elementAt( start );

  data[pos] = 1;

  value = xe.offset;
  shift = (fields[0] - 1) * 8;
  pos++;

  while ( shift >= 0 )
    {
    data[pos] = (byte)((value >> shift) & 0xFF);
    shift -= 8;
    pos++;
    }

  value = xe.generation;
  shift = (fields[1] - 1) * 8;

  while( shift >= 0 )
    {
    data[pos] = (byte)((value >> shift) & 0xFF);
    shift -= 8;
    pos++;
    }
  }
}

/**
 * Writes the xref stream keys. /W always gives the type field 1 byte. /Index holds a first-number
 * and count pair per run, in the same order as the packed data; runs starting at 12 (3 entries)
 * and 40 (1 entry) give /Index[12 3 40 1].
 */
private void writeXrefStreamDict( XrefTable table, int[] xmap,
                                  int[] fieldWidths, int streamLength )
                                              throws Exception
{
int i, number, start;
XrefEntry xe;

out.write( "/Type/XRef" );
out.write( "/W[1 " );
out.writeNumber( fieldWidths[0] );
out.write( ' ' );
out.writeNumber( fieldWidths[1] );
out.write( ']' );
out.write( "/Filter/FlateDecode" );
out.write( "/Index[" );

for ( i = 0; xmap[i] < table.size(); i++  )
  {
  if ( i != 0 )
    {
    out.write( ' ' );
    }

  start = xmap[i];
  xe = (XrefEntry)table.elementAt( start );
  out.writeNumber( xe.number );
  out.write( ' ' );

  number = xmap[i + 1] - start;
  out.writeNumber( number );
  }

out.write( "]" );
out.write( "/Length " );
out.writeNumber( streamLength );
}

/**
 * Writes one key and value. For a reference value, the key is looked up in the document's Info: a
 * String is used as it is, and a reference becomes its reference text with a leading space. A
 * String value is written directly. Nothing is written when the result is null or empty, and
 * encryption applies only in the reference case.
 */
private void writeInfoEntry( String key, Object value, boolean recode )
                                               throws Exception
{
String actualValue;

PdfRef actualRef;

actualValue = null;

actualRef = null;

  if ( value instanceof PdfRef )
    {
    actualRef = (PdfRef)value;

    Object infoObj = document.getInfoObject( key );

    if ( infoObj != null )
      {
      if ( infoObj instanceof String )
        {
        actualValue = (String)infoObj;
        }
      else if ( infoObj instanceof PdfRef) {
        actualValue = " " + ((PdfRef)infoObj).toString();
      }
      }
    }
  else if ( value instanceof String )
    {
    actualValue = (String)value;
    }

  if ( (actualValue != null) && (actualValue.length() > 0) )
    {
    out.write( "/" );
    out.write( key );

    if ( state.getDocument().isEncrypted() && actualRef != null)
      {
      out.write( '(' );
      out.write( state.getDocument().encryptString(actualValue, actualRef.getNumber(),
                                                         actualRef.getGeneration()) );
      out.write( ')' );
      }
    else
      {
      out.write( PdfUtils.toPdfString(actualValue, null, recode) );
      }
    }
}

/**
 * Reports whether the page's /Annots must be rewritten. That is the case when the page has no
 * /Annots reference, its stored list is missing, the stored count differs from annotCount, or any
 * live annotation's reference differs from the stored item at the same position. Order counts:
 * stored [5 0 R, 6 0 R] against live order 6, 5 is modified.
 */
private boolean isPageModified( PdfPage pg, Vector annotList, int annotCount )
{
int i, j;
boolean modified;
ObjectListEntry child;
ObjectList kids;
PdfAnnotation annot;

modified = false;
Object annotsObj = pg.getAnnotsRef();

if ( !(annotsObj instanceof PdfRef) )
  {
  modified = true;
  }
else
  {
  kids = pg.getAnnots();

  if ( kids == null )
    {
    modified = true;
    }
  else if ( annotCount != kids.getCount() )
    {
    modified = true;
    }
  else
    {
    // j counts only non-deleted annotations. annotCount equals the stored count at this point, so
    // j stays within the stored list.
    j = 0;
    for( i = 0; i < annotList.size(); i++ )
      {
      annot = (PdfAnnotation)annotList.elementAt( i );

      if ( annot.isDeleted() )
        continue;

      child = kids.getItem( j );
      j++;

      if ( !annot.getObjectRef().matches(child.getValue()) )
        {
        modified = true;
        break;
        }
      }
    }
  }

return modified;
}

/*
Given an array of bytes, compress it using Flate/Deflate and return the compressed byte
array.
*/

private byte[] deflate( byte[] message ) throws Exception
{
byte[] buffer;
Deflater deflater;
ByteArrayOutputStream byteOut;

// Compression uses the default Deflater level; the output buffer starts at the input size and
// grows as needed.
deflater = new Deflater();
deflater.setInput( message );
deflater.finish();

byteOut = new ByteArrayOutputStream( message.length );

buffer = new byte[1024];

// Drains compressed data in 1 KB chunks until the deflater reports that all input has been
// flushed.
while ( !deflater.finished() )
  {
  int cnt = deflater.deflate( buffer );
  byteOut.write( buffer, 0, cnt );
  }

// end() releases the deflater's native memory; it cannot be used after this.
deflater.end();

byteOut.close();

byte[] output = byteOut.toByteArray();

return output;
}

/**
 * Turns each char into two uppercase hex digits taken from its high and low nibble; for example
 * 'A' (0x41) gives "41".
 */
private String toHex( String data )
{
int i, code, count;
char ch;
StringBuffer buf;
char hexByte;

buf = new StringBuffer();

for( i = 0, count = data.length(); i < count; i++ )
  {
  ch = data.charAt( i );

  code = (byte)(ch >> 4);
  if ( code < 10 )
    {
    hexByte = (char)('0' + code);
    }
  else
    {
    hexByte = (char)('A' + (code - 10));
    }
  buf.append( hexByte );

  code = (byte)(ch & 0x0F);
  if ( code < 10 )
    {
    hexByte = (char)('0' + code);
    }
  else
    {
    hexByte = (char)('A' + (code - 10));
    }
  buf.append( hexByte );
  }

return buf.toString();
}

/*
compute the number of sections in the x-ref stream, then package
those into Index[] entries
*/

private int[] computeSections( XrefTable xt )
{
// Splits the table into runs of consecutive object numbers. It returns the table index where each
// run starts, followed by the table size. It reads the first entry, so the table must not be
// empty, and it relies on the table order set by sortEntries.
int i, result, originalNr, nr, index;
int[] xmap;
XrefEntry xe;

index = 0;
i = 0;
result = 0;

nr = xt.size();
xmap = new int[nr + 1];

xe = (XrefEntry)xt.elementAt( 0 );
originalNr = xe.number;

while ( i < nr )
  {
  xe = (XrefEntry)xt.elementAt( i );
  originalNr++;

  // A gap opens a new run. For numbers 3, 4, 5, 9, 10 the gap is found at index 3, so the result
  // is [0, 3, 5].
  if ( originalNr < xe.number )
    {
    xmap[index++] = result;
    result = i;
    }

  originalNr = xe.number;
  i++;
  }

// The last run's start and then the table size as the end sentinel; the array is sized nr + 1,
// enough for one run per entry plus the sentinel.
xmap[index] = result;
xmap[index + 1] = nr;

return xmap;
}

/**
 * Chooses the /W byte widths for offsets and generations of the xref stream.
 */
private int[] computeFieldWidths( XrefTable xt )
{
int i, maxBase, maxExt, nr, idx;
XrefEntry xe, xeRun;
int[] result;

result = new int[2];

// The offset width comes from the current end of the output plus the slack; for example 50000 +
// 10000 = 60000 is at least 0x8000 and below 0x800000, so 3 bytes are used.
maxBase = ((int)state.getOffset() + out.getPosition()) +
  PdfWriter.OFFSET_SLACK;

if ( maxBase < 0x80 )   idx = 1;
else if ( maxBase < 0x8000 )        idx = 2;
else if ( maxBase < 0x800000 )      idx = 3;
else idx = 4;

result[0] = idx;

xeRun = (XrefEntry)xt.elementAt( 0 );

nr = xt.size();
maxExt = 0;

for( i = 0; i < nr; i++ )
  {
  xe = (XrefEntry)xt.elementAt( i );
  // The generation width comes from the largest generation in the table: 1 byte below 0x80, 2
  // below 0x7FFF, otherwise 3.
  maxExt = (maxExt < xe.generation) ? xe.generation : maxExt;
  }

if ( maxExt < 0x80 )        idx = 1;
else if ( maxExt < 0x7FFF ) idx = 2;
else idx = 3;

result[1] = idx;

return result;
}

/*
called after the complete PDF is written -- copy the xref info to the PdfDocument
*/

public void finish()
{
int i, count;
XrefEntry entry;
PdfDocument desc;

// Hands the results of write() to the document: the startxref offset and one registered entry per
// written object. The table is then emptied and released.
desc = state.getDocument();

desc.setXrefOffset( startXref );

count = xrefTable.size();

for( i = 0; i < count; i++ )
  {
  entry = (XrefEntry)xrefTable.elementAt( i );

  desc.registerEntry( entry.number, entry.generation, entry.offset );
  }

xrefTable.clear();
xrefTable = null;
}

/**
 * Reorders the table with EntryComparator. computeSections groups entries by consecutive numbers
 * in table order, so the order set here decides how sections split.
 */
public void sortEntries( XrefTable table )
{
  Object[] array = table.toArray();
  Arrays.sort( array, new EntryComparator( this ) );
  table.removeAllElements();

  for( Object element: array )
  {
    table.addElement( element );
  }
}

/**
 * Builds the whole update in memory and then copies it to outFile. doRelease controls whether page
 * /Annots references are updated in memory to match what was written. On any error the output file
 * is deleted and the error is rethrown.
 */
public void write( File outFile, boolean doRelease )
  throws Exception
{
PdfRef docInfo;
Object objDocInfo;

PdfRef annotArrayRef;
Object objAnnotRef;

Vector annotList;
List formList;

WidgetAnnotation widget;
PdfAnnotation annotation;

int i, basePage, xrefOffset, numAnnotations, basePageNr, annotCount;
int tradOffset, xrefStreamOffset, tradEnd;

PdfDocument desc;

FileOutputStream stream;

stream = null;

desc = state.getDocument();

try
  {
  out = new PdfOutput( this );
  formList = new ArrayList<>();

  annotList = new Vector();
  // The table is created with the document's object count, which new object numbers in this update
  // are counted from.
  xrefTable = new XrefTable( this, desc.getObjectList().getCount() );
  basePageNr = state.getPageCount();

  // Pages are numbered from 1, and pages without annotations are not touched.
  for( basePage = 1; basePage <= basePageNr; basePage++ )
    {
    if ( !documentPages.hasAnnotations(basePage) )
      continue;

    annotList.removeAllElements();

    Vector annotationList = documentPages.getAnnotations( basePage, false );
    annotCount = annotationList.size();

    numAnnotations = 0;

    // write annotations that need an update, and those that have no object yet

      for( i = 0; i < annotCount; i++ )
      {
      annotation = (PdfAnnotation)annotationList.elementAt( i );

      if ( annotation.isDeleted() )
        continue;

      numAnnotations++;

      // Annotations flagged for update are written again, and a widget's form data is collected
      // for the catalog stream.
      if ( annotation.isNeedsUpdate() )
        {
        writeObjectGroup( annotation, annotList, desc, xrefTable );

        if ( annotation instanceof WidgetAnnotation )
          {
          widget = (WidgetAnnotation)annotation;
          formList.add( widget.getFormData() );
          }
        }
      else if ( annotation.getObjectRef() == null)
        {
        // A live annotation that has never been written gets its first object here, so every live
        // annotation has a reference before its page's array is built.
        writeObjectGroup( annotation, annotList, desc, xrefTable );
        }
      }

    PdfPage pg=state.getPages().getPage(basePage);

    // When all annotations are deleted, the page is rewritten without /Annots, and on release its
    // stored reference is cleared.
    if ( numAnnotations == 0 )
      {
      writePageObject( pg, null, xrefTable );

      if ( doRelease )
        {
        pg.setAnnotsRef((PdfRef)null);
        }
      }
    else {
        // If the page already points to an annotation array, only the array is rewritten under
        // that number. Otherwise a new number is taken and the page is rewritten to point to it.
        if ( isPageModified(pg,annotationList,numAnnotations) )
            {
            objAnnotRef=pg.getAnnotsRef();
            if ( objAnnotRef instanceof PdfRef)
                {
                annotArrayRef=(PdfRef)objAnnotRef;
                }
            else {
                int annotArrayNumber=desc.getObjectList().getCount()+xrefTable.getStartNumber();
                annotArrayRef=desc.createObjectRef(annotArrayNumber);

                writePageObject(pg,annotArrayRef,xrefTable);

                if ( doRelease )
                    {
                    pg.setAnnotsRef(annotArrayRef);
                    }
                }
            writeAnnotArray(annotArrayRef,annotationList,xrefTable);
        }
    }
}

CatalogManager catalogManager = document.getCatalog();
if (catalogManager != null)
{
  // Destinations passing the filter are written as their own objects and also added to formList,
  // so they take part in the catalog stream.
  for (DestinationEntry destination : (Iterable<DestinationEntry>) catalogManager.getDestinations(new ReferenceFilter(this)))
  {
    PdfRef ref = destination.getRef();
    xrefTable.addEntry(new XrefEntry(2, ref.getNumber(), ref.getGeneration(),
        ((int) state.getOffset() + out.getPosition())));
    out.write(destination.getBytes());
    formList.add(destination);
  } 
  PdfRef catalogRef = catalogManager.createReference(new ReferenceFactory(this, desc));
  if (catalogRef != null)
  {

    // The catalog stream is built only when there are form entries. An inline stream produces no
    // separate object here.
    if (formList.size() > 0)
    {
      byte[] catalogStream = catalogManager.buildObjectStream(catalogRef, formList);
      if (catalogStream != null)
      {
        if (!catalogManager.isInlineStream())
        {
          xrefTable.addEntry(new XrefEntry(2,
              catalogRef.getNumber(), catalogRef.getGeneration(),
              ((int) state.getOffset() + out.getPosition())));
          out.write(catalogStream);
        }
        // An extra trailer writes either a separate extra object or, when the manager has no root,
        // a rewritten root object.
        if (catalogManager.hasExtraTrailer())
        {
          if (catalogManager.hasExtraRef())
          {
            PdfRef ref = catalogManager.getExtraRef();
            xrefTable.addEntry(new XrefEntry(2, ref.getNumber(),
                ref.getGeneration(), ((int) state.getOffset() + out.getPosition())));
            out.write(catalogManager.getExtraBytes());
          }
          else if (!catalogManager.hasRoot())
          {
            PdfRef root = desc.getRootRef();
            xrefTable.addEntry(new XrefEntry(2, root.getNumber(),
                root.getGeneration(), ((int) state.getOffset() + out.getPosition())));
            out.write(catalogManager.buildRootEntry(root));
          }
        }
      }
    }
  }
}

    // The Info dictionary is rewritten only when the document's Info is an indirect reference;
    // otherwise no /Info key is written.
    objDocInfo = desc.getInfoRef();
  if ( objDocInfo instanceof PdfRef )
    {
    docInfo = (PdfRef)objDocInfo;
    writeInfoDict( docInfo, xrefTable );
    }
  else docInfo = null;

  // Sorting must precede every xref writer, because sections and /Index pairs follow table order.
  sortEntries( xrefTable );

  tradOffset = xrefOffset = (int)state.getOffset();

  // Hybrid case: the xref stream comes first, then the full classic table, whose offset is the
  // first startxref. An empty section follows whose trailer links to the table through /Prev and
  // to the stream through /XRefStm, and the final startxref points at that empty section.
  if ( desc.isHybrid() )
    {
    // hybrid file: xref stream, then a traditional table pointing back to it
    xrefOffset += out.getPosition();
    xrefStreamOffset = xrefOffset;
    writeXrefStreamObject( desc, docInfo, xrefStreamOffset, xrefTable );
    startXref = tradOffset + out.getPosition();

    writeXrefTable( desc, docInfo, xrefTable );
    writeStartXref( startXref );

    tradEnd = tradOffset + out.getPosition();

    writeHybridTrailer( desc, docInfo, xrefStreamOffset, startXref );

    // tradEnd is the offset of the empty hybrid section, so the last startxref and finish() use
    // it.
    startXref = tradEnd;
    }
  else if ( desc.isXrefStream() )
    {
    // Stream-only case: the xref stream object starts at the current end, and startxref points at
    // it.
    startXref = xrefOffset + out.getPosition();
    writeXrefStreamObject( desc, docInfo, startXref, xrefTable );
    }
  else
    {
    // Classic case: startxref points at the xref keyword.
    startXref = xrefOffset + out.getPosition();
    writeXrefTable( desc, docInfo, xrefTable );
    }

  writeStartXref( startXref );

  // The file is opened only after the whole update is in memory, so errors while building never
  // leave a partly written file.
  stream = new FileOutputStream( outFile );
  out.flushTo( stream );

  // When the caller keeps the pages (no release), the text-annotation cache is purged.
  if ( !doRelease )
    {
    TextAnnotation.purgeCache();
    }
  }
catch ( Throwable ex )
  {
  if ( stream != null )
    {
    try {
      stream.close();
    } catch( Throwable closeEx ) { }
    }

  // The output file is deleted on every error, including ones raised before the file was opened.
  outFile.delete();
  throw ex;
  }

if ( stream != null )
  {
  try {
    stream.close();
  } catch( Throwable ex ) { }
  }
}

}
