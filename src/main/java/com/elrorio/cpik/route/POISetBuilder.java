package com.elrorio.cpik.route;

import android.graphics.Bitmap;
import android.util.Log;

import com.elrorio.copilot.util.AssetExtraction;
import com.evlero.cpik.CPIKGlobals;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * This class represents an external POI set built from the XML files on the device.
 */
public class POISetBuilder
{
	private Bitmap mCategoryImage = null;
	private File mXmlFile = null;
	private String mSetName = null;
	private boolean mIsPersistent = false;
	
	/**
	 * Constructor to create a POISetBuilder with initial XML File and name of the set.
	 * @param potentialXmlFile File object of the the XML file to be imported as a POI set.
	 * @param name Name of the POI set.
	 * @throws SAXException This exception has occurred because there was an error parsing 
	 * the XML file.
	 * @throws IOException This exception has occurred because there was an error with the IO of 
	 * the file.
	 */
	public POISetBuilder(File potentialXmlFile,String name) throws SAXException, IOException
	{
		// Validation runs before any field is set, so a malformed file throws SAXException from
		// the constructor and no builder is returned.
		validateXMLFile(potentialXmlFile);// Run the validate on the XML file
		mXmlFile = potentialXmlFile;
		mSetName = name;
	}
	
	/**
	 * Get the XML File for this object.
	 * @return the XML file for this object.
	 */
	public File getXmlFile()
	{
		return mXmlFile;
	}
	/**
	 * Set whether this POI set is persistent.
	 * @param persist whether persistence is enabled or disabled
	 * @return return the current object
	 */
	public POISetBuilder setPersistent(boolean persist)
	{
		mIsPersistent = persist;
		return this;
	}
	
	/**
	 * Identify whether this POI Set will persist.
	 * @return whether the POI Set will persist.
	 */
	public boolean getPersistent()
	{
		return this.mIsPersistent;
	}
	
	/**
	 * Set a Bitmap to be associated with this POI set to be associated with categories.
	 * @param categoryImage the category image to set for this POI set
	 */
	public void setCategoryImage(Bitmap categoryImage)
	{
		mCategoryImage = categoryImage;
	}
	
	/**
	 * Get the category image associated with this POI Set of categories.
	 * @return the Bitmap associated with this POI set of categories.
	 */
	public Bitmap getCategoryImage()
	{
		return mCategoryImage;
	}
	
	/**
	 * Create the POI set with supplied image
	 * @return POISet object, or null if the import failed
	 * @throws IOException if the XML file cannot be read or the image cannot be written
	 */
	public POISet createPOISet() throws IOException
	{
		POISet result = null;
		// Lines are joined without separators. For example, "<a>\n<b/>" becomes "<a><b/>", so text
		// that spans lines loses its line breaks.
		StringBuilder text = new StringBuilder();
        FileReader filereader = new FileReader(mXmlFile);
        BufferedReader bufreader = new BufferedReader(filereader);
        String line;
        while ((line = bufreader.readLine()) != null)  
        {
            text.append(line);
        }
        filereader.close();
        bufreader.close();

		// The image is written before the import. It therefore exists even if the import fails,
		// and it replaces any earlier file for the same set name.
		if (mCategoryImage != null)
		{
			String SaveDir = AssetExtraction.getConfigValue("LRSaveDir");
		    File file = new File(SaveDir, this.mSetName + ".png");
		    FileOutputStream out = new FileOutputStream(file);
		    // For PNG the quality argument is ignored, because that format is lossless.
		    mCategoryImage.compress(Bitmap.CompressFormat.PNG, 100, out);
		    out.flush();
		    out.close();
		}
		
		// A positive ID means success. Zero or a negative value makes this method return null.
		int setID = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetTripMgr().ImportPOISet(text.toString(), mSetName, this.mIsPersistent);
		
		if (setID > 0)
		{
			return new POISet(this.mSetName, setID);
		}
		else
		{
			return result;
		}
	}
	
	private void validateXMLFile(File potentialXmlFile) throws SAXException, IOException
	{
		try 
		{
			// The document is parsed only to check well-formedness and is then discarded.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Keep external entities from being resolved while parsing
			try
			{
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			}
			catch (ParserConfigurationException e)
			{
				// Parser does not support these features
			}
			// Entity references are kept unexpanded instead of being replaced by their content.
			factory.setExpandEntityReferences(false);
			DocumentBuilder xmlDocBuilder = factory.newDocumentBuilder();
			xmlDocBuilder.parse(potentialXmlFile);
		} 
		catch (ParserConfigurationException e) 
		{
			// A parser setup failure is only logged, so the file is accepted without being parsed.
			Log.w("POISetBuilder", "There was an issue building xml validator");
			e.printStackTrace();
		}
	}
}
