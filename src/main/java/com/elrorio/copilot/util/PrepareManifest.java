/*
 * Command-line tool that builds manifest.hash for a directory. It lists every file under the
 * directory recursively as a "/"-joined relative path, aborts if any listed name contains the
 * chunk marker, deletes any existing manifest, then creates one Element per file through
 * ManifestHash, which hashes each file and splits files larger than CHUNKSIZE into chunk files,
 * deleting the original. The collected elements are written as the new manifest.
 */
package com.elrorio.copilot.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class PrepareManifest {
	/**
	 * Appends to list, in place, each file's path relative to rootDir; subdir is "" at the top
	 * level, so top-level names get no leading "/".
	 */
	public static void createRecursiveFileList(ArrayList<String> list, File rootDir, String subdir) {
		File	target = new File(rootDir, subdir);
		
		String[] filenames = target.list();
		
		for (String filename : filenames) {
			String			targetFilename;
			
			// Skips any entry whose name starts with ".svn", file or directory, along with its
			// whole subtree.
			if (filename.startsWith(".svn"))
				continue;
			
			if (subdir.length() == 0) {
				// Only the top-level manifest.hash is excluded, so the new manifest never lists
				// itself; a file with that name in a subdirectory is still listed.
				if (filename.equals(ManifestHash.FILENAME))
					continue;
				else
					targetFilename = filename;
			}
			else
				targetFilename = subdir + "/" + filename;
			File	file = new File(target, filename);
			
			if (file.isFile()) {
				list.add(targetFilename);
			}
			else if (file.isDirectory()) {
				createRecursiveFileList(list, rootDir, targetFilename);
			}
			else
				System.err.println("Error: " + file.getAbsolutePath() + " is neither file nor directory!");
		}		
	}
	
	private static void printUsage() {
		System.out.println("Usage: PrepareManifest <target dir>\n" +
			"  <target dir> is the directory containing the list of files to perform this hashing on\n" +
			"  if manifest.hash exists, it will be recreated anew.\n" +
			"  ex. ant CreateManifest c:\\devel\\src\\android\\java\\assets");
	}
	
	public static void main(String[] args) {
		File					directory;
		ArrayList<String>		filenames = new ArrayList<String>();
		
		if (args.length < 1) {
			printUsage();
			System.exit(1);
		}
		
		directory = new File(args[0]);
		if (!directory.exists() || !directory.isDirectory()) {
			System.out.println("Error: " + directory.getAbsolutePath() + " is not a directory");
			printUsage();
			System.exit(1);
		}
		
		// create the recursive list of files to parse
		createRecursiveFileList(filenames, directory, "");
		if (filenames.size() == 0) {
			System.err.println("No contents under " + directory.getAbsolutePath());
			System.exit(1);
		}
		
		// refuse to run on a directory that already contains chunk files
		for (String filename : filenames) {
			// A directory that already went through this tool holds chunk files in place of its
			// large originals, so it exits with status 2 rather than hash the chunks as if they
			// were files.
			if (filename.indexOf(ManifestHash.CHUNK) > -1) {
				System.err.println("found a file chunk, clean the assets directory before using it!");
				System.exit(2);
			}
		}
		
		PrintWriter				output = null;
		
		try {
		    File manifest = new File(directory, ManifestHash.FILENAME);
		    
		    if (manifest.exists()) {
		        System.out.println("manifest file already exists, deleting it...");
		        if (!manifest.delete()) {
		        	throw new IOException("Couldn't delete manifest!");
		        }
		    }
		    
			ManifestHash		hash = new ManifestHash();
			
			for (String filename : filenames) {				
				// Each call can split a file and delete the original, so an error partway leaves
				// the directory partly chunked.
				hash.addElement(ManifestHash.Element.createElementFromFile(directory, filename));
			}
			
			output = new PrintWriter(new FileWriter(manifest));
			// Writes the version line, then one tab-separated line per element in list order.
			hash.writeToStream(output);
			output.close();
		}
		catch (IOException e) {
			System.err.println("Error: Cannot write " + ManifestHash.FILENAME + " file");
			e.printStackTrace();
			System.exit(1);
		}
		catch (NoSuchAlgorithmException e) {
			System.err.println("Hashing algorithm does not exist!");
			System.exit(1);
		}
		finally {
			if (output != null)
				output.close();
		}
	}
}
