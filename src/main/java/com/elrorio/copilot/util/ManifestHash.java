package com.elrorio.copilot.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

/**
 * <p>Contains a specific version of the content hash manifest.
 * File format is:</p>
 * 
 * <pre>VERSION
 * filename.txt	MD5HASH_IN_LOWERCASE_HEX	NUM_FILE_CHUNKS	FILESIZE
 * other_file.doc	anotherhashc1600	2	2345</pre>
 * <p>First line, VERSION, is an integer representing the CURRENT_VERSION field. The file is
 * line oriented after that and each line corresponds to a hash element. Each hash element
 * should have a separate line. Each line (not counting the VERSION line) has four fields
 * separated by a tab. A space should not be substituted for the tab.</p>
 * 
 * <p>Each file can be chunked up into multiple pieces of up to 1MB in size.
 * Each such piece is the same as the original file then with the standard _chunk_X
 * extension appended to it. Each piece is numbered from 0 up, with the first part of the
 * data being piece 0 then 1, etc. If the number of chunks for a given file is </= 1, the
 * total file will be handled as a single file. When files are chunked, we will compute the
 * hash over all of the data in the ORIGINAL file.</p>
 */
public class ManifestHash {
	public static final String FILENAME = "manifest.hash";
	public static final int CHUNKSIZE = 1024*1024;
	public static final int BUFSIZE = 16384;
	public static final String CHUNK = "_chunk_";

	private int 							version;
	private ArrayList<Element>				elements = new ArrayList<Element>();
	public static final int					CURRENT_VERSION = 2;

	public static class Element {
		public String  filename;
		public String  hash;
		public int	   numChunks;
		/**
		 * Version 1 manifests have no size field, so their elements keep -1.
		 */
		public long	   filesize = -1;			// -1 means unknown filesize
		
		public Element(String filename, String hash, int numChunks) {
			this(filename, hash, numChunks, -1);
		}
		
		public Element(String filename, String hash, int numChunks, long filesize) {
			this.filename = filename;
			this.hash = hash;
			this.numChunks = numChunks;
			this.filesize = filesize;
		}
		
		/**
		 * Equality ignores numChunks and ignores case in the filename and hash. A known size never
		 * equals an unknown one, since the filesize values must match exactly.
		 */
		public boolean equals(Object other) {
			boolean equal = false;
			
			if (other instanceof Element
				&& ((Element)other).filename.equalsIgnoreCase(filename)
				&& ((Element)other).filesize == filesize) {
				equal = ((Element)other).hash.equalsIgnoreCase(hash);
			}
			
			return equal;
		}
		
		public String toString() {
			return filename + "\t" + hash + "\t" + numChunks + "\t" + filesize;
		}

		/**
		 * Note this will split the file into pieces if it is over CHUNKSIZE in length
		 * @throws NoSuchAlgorithmException 
		 * @throws IOException 
		 */
		public static Element createElementFromFile(File root, String filename) throws NoSuchAlgorithmException, IOException {
			BufferedInputStream		   input = null;
			File					   target = new File(root, filename);
			int						   numChunks;
			String					   hash;
			// Length is read before splitting, so the recorded size is the size of the original
			// file.
			long					   length = target.length();

			try {
				input = new BufferedInputStream(new FileInputStream(target));
				// getHash closes the stream itself. The close in the finally block below is a
				// second close.
				hash = getHash(input);
			}
			finally {
				if (input != null)
					input.close();
			}
			
			// Hashing must come before splitting, because splitting deletes files larger than
			// CHUNKSIZE.
			numChunks = splitFile(target);
			return new Element(filename, hash, numChunks, length);
		}

		/**
		 * Splits the given file into chunks of no more than CHUNKSIZE bytes in size
		 * @throws IOException if there is a failure writing any of the files out
		 */
		private static int splitFile(File inputFile) throws IOException {
			// Files of CHUNKSIZE bytes or less stay whole and count as one chunk.
			int							numChunks = 1;
			long						length = inputFile.length();
			
			if (length > CHUNKSIZE) {
				System.out.println("Splitting " + inputFile.getAbsolutePath());
				
				int								read;
				int								chunk = 0;
				int								toRead;
				BufferedInputStream			    input = null;
				BufferedOutputStream			output = null;
				byte							buf[] = new byte[BUFSIZE];
				
				try {
					input = new BufferedInputStream(new FileInputStream(inputFile), BUFSIZE);
					
					while (length > 0) {
						File chunkedFile = new File(inputFile.getParentFile(), inputFile.getName() + CHUNK + chunk);
						output = new BufferedOutputStream(new FileOutputStream(chunkedFile), BUFSIZE);
						
						// For example, 2,500,000 bytes gives chunks of 1,048,576, 1,048,576 and
						// 402,848, so numChunks is 3.
						toRead = (int)Math.min(CHUNKSIZE, length);
						length -= toRead;
						
						while (toRead > 0) {
							read = input.read(buf, 0, Math.min(toRead, buf.length));
							if (read != -1) {
								output.write(buf, 0, read);
								toRead -= read;
							}
							else
								throw new IOException("Unexpected end of file reading from " + inputFile.getName() + " for " + chunkedFile.getName());
						}
						
						// Each chunk's stream is closed here. The finally block closes it again
						// only when an exception left it open.
						output.close();
						chunk++;
					}
				}
				finally {
					if (input != null)
						input.close();
					if (output != null)
						output.close();
				}
				
				// The original is deleted only after every chunk was written. If the delete fails,
				// its return value is ignored.
				numChunks = chunk;		// 1 more than highest chunk index
				System.out.println("Deleting " + inputFile.getAbsolutePath());
				inputFile.delete();
			}
			
			return numChunks;
		}
	}
	
	public ManifestHash() {
		this(CURRENT_VERSION);
	}
	
	public ManifestHash(int version) {
		this.version = version;
	}
	
	/**
	 * Reads a ManifestHash from a given stream. Versions up to CURRENT_VERSION are accepted
	 * @throws IOException
	 */
	public static ManifestHash readFromStream(BufferedReader input) throws IOException {
		String			line;
		int				line_no = 0;
		int				version;
		ManifestHash	hash;
		
		// retrieve the file version
		line = input.readLine();
		if (line == null)
			throw new IOException("stream contained no data");
		else {
			try {
				version = Integer.parseInt(line);
			}
			catch (NumberFormatException e)
			{
				throw new IOException("Invalid file, version unreadable");
			}
			
			// Older versions are accepted. Anything newer than this code understands is rejected.
			if (version > CURRENT_VERSION)
				throw new IOException("version is greater than expected");
			
			hash = new ManifestHash(version);
		}

		while ((line = input.readLine()) != null) {
			// line_no counts data lines only, so it excludes the version line.
			line_no++;
			
			int		 index = line.indexOf('\t');
			int		 chunks;
			long	 filesize = -1;
	
			if (index == -1)
				throw new IOException("missing tab on line #" + line_no);
			
			String filename = line.substring(0, index);
			int index2 = line.indexOf('\t', index + 1);
			if (index2 == -1)
				throw new IOException("missing tab on line #" + line_no);
			
			String hashVal = line.substring(index + 1, index2);
			String chunkStr;

			if (version > 1)
			{
				// read the chunks and the file size
				index = line.indexOf('\t', index2 + 1);
				if (index == -1)
					throw new IOException("missing tab on line #" + line_no);
				
				chunkStr = line.substring(index2 + 1, index);
				// The size takes the rest of the line, so any extra tab-separated fields make it
				// fail to parse.
				String sizeStr = line.substring(index + 1);
				
				try {
					filesize = Long.parseLong(sizeStr);
				}
				catch (NumberFormatException e) {
					throw new IOException("invalid file size on line #" + line_no);
				}
				
			}
			else
			{
				// should get to chunks count here since there's no size
				chunkStr = line.substring(index2 + 1);
			}

			try {
				chunks = Integer.parseInt(chunkStr);
			}
			catch (NumberFormatException e) {
				throw new IOException("invalid chunk number on line #" + line_no);
			}
			
			hash.addElement(new Element(filename, hashVal, chunks, filesize));
		}

		return hash;
	}
	
	/**
	 * Adds elements to the internal list of elements representing the hash
	 */
	public void addElement(Element element) {
		elements.add(element);
	}
	
	public boolean contains(Element hashelem) {
		boolean contains = false;
		
		for (Element element : elements) {
			if (hashelem.equals(element)) {
				contains = true;
				break;
			}
		}
		
		return contains;
	}
	
	public ArrayList<Element>	getElements() {
		return elements;
	}
	
	public int getVersion() {
		return version;
	}
	
	public void writeToStream(PrintWriter output) {
		// Always writes CURRENT_VERSION, so a manifest read as version 1 is written back with
		// version 2 and sizes of -1.
		output.println(CURRENT_VERSION);
		for (Element element : elements)
			output.println(element);
		output.flush();
	}
	
	/**
	 * Computes the md5 hash of the given stream and returns it in lower case hex
	 * @throws NoSuchAlgorithmException 
	 * @throws IOException 
	 */
	public static String getHash(InputStream input) throws NoSuchAlgorithmException, IOException {
		MessageDigest		algor;
		byte[]				digest;
		int					read;
		
		algor = MessageDigest.getInstance("MD5");
		
		try {
			byte[]	buf = new byte[BUFSIZE];
		
			while ((read = input.read(buf)) != -1)
				algor.update(buf, 0, read);
		}
		finally {
			if (input != null)
				input.close();
		}
		
		digest = algor.digest();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < digest.length; ++i) {
			// OR-ing with 0xFFFFFF00 always yields 8 hex digits, so substring(6) keeps exactly
			// two. For example, byte 0x0A gives "ffffff0a", which becomes "0a".
			sb.append(Integer.toHexString((digest[i] & 0xFF) | 0xFFFFFF00).substring(6));
		}

		return sb.toString();
	}
}
