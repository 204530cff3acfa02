/*
 * Validates XML point-of-interest data, optionally saves a logo for the set, and hands the data to
 * native code for import; a native deletion counterpart takes the same set ID. importPOISet runs
 * in a fixed order: active check, pic directory check, XML parse, logo write, then the native
 * import. Any failure before the last step leaves the native POI sets untouched.
 */
package com.elrorio.cpik;

import android.graphics.Bitmap;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.AssetExtraction;
import com.elrorio.copilot.util.StorageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Use this class to import Points of Interest for searching and displaying on the map
 */
public class POIImporter {

    private static native int CPIK_ImportPOISet(String xml, boolean replace, int setID);
    private static native boolean     CPIK_DeletePOISet(int setID);


	/**
	 * Delete previously loaded Points of Interest
	 * @param nSetID - the ID of the POI set to delete
	 * @return false if CoPilot is not active, otherwise the result of the deletion
	 */
	public static boolean deletePOISet(Integer nSetID)
	{
		if( !CopilotApplication.isActive() )
			return false;
		// nSetID is unboxed here; the same integer identifies the set when it is passed to
		// CPIK_ImportPOISet.
		return CPIK_DeletePOISet(nSetID.intValue());
	}
	
	/**
	 * Import the coordinates for searching and displaying on the map
	 * @param sFileName is the XML string containing the POI data
	 * @param bReplace will remove any other previously loaded sets
	 * @param logo an optional bitmap to save and display on search results and on map
	 * @param nSetID the ID of the POI set, also used as the name of the saved logo
	 * @throws FileNotFoundException if there is no pic directory in the root storage
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 * @throws IOException 
	 */
	public static long importPOISet(String sFileName, boolean bReplace,Bitmap logo,Integer nSetID) throws IOException, ParserConfigurationException, SAXException, FileNotFoundException
	{
		if( !CopilotApplication.isActive() )
			return -1;

		// The pic directory from StorageManager must already exist; if it does not, the call fails
		// with FileNotFoundException before any parsing or file writing.
		if( !StorageManager.getInstance().getRootPicDir().exists() )
			throw new FileNotFoundException("No pic directory in root.  Did you download data yet?");

		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

		InputSource inSource = new InputSource();
		// sFileName is read as the XML text itself through a StringReader, not opened as a file.
		// The parsed document is only a validity check and is then discarded.
		inSource.setCharacterStream(new StringReader(sFileName));

		documentBuilder.parse(inSource);
		if( logo != null )		
		{
    		String lrLogoExtractDir = AssetExtraction.getConfigValue("LRSaveDir");
    	    // The logo is named after the set ID: set 7 writes 7.png in the directory configured
    	    // as "LRSaveDir", replacing any earlier file of that name.
    	    File fileToWriteData = new File(lrLogoExtractDir, nSetID+".png");
    		final FileOutputStream out = new FileOutputStream(fileToWriteData);
    		logo.compress(Bitmap.CompressFormat.PNG, 100, out);
    		out.flush();
    		out.close();
		}
		// The native int result is widened to long; note that -1 is also what this method returns
		// when CoPilot is inactive.
		return CPIK_ImportPOISet(sFileName,bReplace,nSetID);
	}
}
