/*
 * Exposes the CoPilot map controls to Java as static wrappers around native methods: view type,
 * zoom, orientation, the 2D/3D toggle, XML overlay data, image points and the projection frame.
 * Most wrappers first check CopilotApplication.isActive(). When it is false they return a sentinel
 * (-1, MapViewType.Error or an ILLEGAL_APPLICATION_STATE error) instead of calling native code.
 * The remove, frame and lock-to-location wrappers call straight through. Image drawing takes two
 * steps: the bitmap is stored as a PNG in the user skin directory, then the native point drawer
 * gets that directory and name with the coordinates. The class holds no fields, so map state is
 * only read and changed through the native calls.
 */
package com.elrorio.cpik;

import android.graphics.Bitmap;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.StorageManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class MapDrawing {
	
	/**
	 * These are declared native, so their bodies come from a loaded native library. Their results
	 * are passed back unchanged, except the view type code, which getMapView maps onto the enum.
	 */
	private static native long CPIK_GetMapViewType();
	private static native long CPIK_GetMapZoomLevel();
	private static native long CPIK_Map_SetXmlDrawer(String sXmlData);
	private static native long CPIK_Map_Zoom(boolean bZoomIn);
	private static native void CPIK_SetMapOrientation(boolean bNorthUp);
	private static native long CPIK_ToggleMap2d3d();
	private static native CopilotError SetCurrentCoPilotNavView(MapViewType view);
	private static native CopilotError SnapToLocation(CopilotStop snapToStop);
	private static native void drawImagesToPointDrawerWeb(String sDirName, String sPngName, String sSaveName, AbstractList<CopilotLatLon> coordinates, CopilotError err);
	private static native void removeCategoryFromPointDrawerWeb(String sCategoryName, CopilotError err);
	private static native void removeImagesFromPointDrawerWeb(CopilotError err);
	private static native void setProjectionRectangle(CopilotLatLon bottomLeft, CopilotLatLon topRight, CopilotError err);
	private static native boolean snapToCurrentLocation(CopilotError err);

	/**
	 * Change the current view type.
	 * @param newView for the map.
	 * @return error if it applies.
	 */
	public static CopilotError SetCurrentNavView(MapViewType newView)
	{
		// While CoPilot is not active, a fresh error object is returned and native code is never
		// reached; centerMapToCopilotStop uses the same guard and message.
		if( !CopilotApplication.isActive() )
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		return SetCurrentCoPilotNavView(newView);
	}
	
	/**
	 * Snaps to location the given CopilotStop object.
	 * @param stop the object to snap to
	 * @return an error if it applies
	 */
	public static CopilotError centerMapToCopilotStop(CopilotStop stop)
	{
		if( !CopilotApplication.isActive() )
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		return SnapToLocation(stop);
	}

	
	
	/**
	 * Draws the given categoryImage at the lat, lon coordinates given in the coordinates list.
	 * The image is saved as a png in the user skin directory unless a file of that name already exists.
	 * @param categoryName is the name of the category used to draw the points
	 * @param categoryImage is the image used to draw the points
	 * @param coordinates are the coordinates to draw points
	 * @param err - an object to send any copilot errors to.
	 * @throws IOException 
	 * @throws FileNotFoundException 
	 */
	public static void drawImageAtCoordinates(String categoryName, Bitmap categoryImage, AbstractList<CopilotLatLon> coordinates, CopilotError err) throws FileNotFoundException, IOException
	{
		// Validation only runs when err is non-null, because failures are reported by adding data
		// to err. If both checks fail, both entries are added before returning, so the caller sees
		// every problem at once.
		if( err != null )
		{
			boolean hasErrorToReport = false;
			if( !CopilotApplication.isActive() )
			{
				err.addCPErrorData(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
				hasErrorToReport = true;
			}
			if( categoryImage == null)
			{
				err.addCPErrorData(CopilotError.CPError.BAD_PARAMETERS.ordinal(), "categoryImage can not be null");
				hasErrorToReport = true;
			}
			if( hasErrorToReport )
				return;
		}
		
		// An empty name falls back to "categoryImage", so the file becomes categoryImage.png and
		// that same name is used as the category.
		if( categoryName.equals("") )
			categoryName = "categoryImage";
		File root = StorageManager.getInstance().getUserSkinDir();
		// The category name doubles as the file name: category "fuel" writes fuel.png into the
		// user skin directory.
		File fileToWriteData = new File(root, categoryName+".png");
		// An existing file is kept as it is. A later call with the same category name but a
		// different bitmap still draws the image first stored under that name.
		if (!fileToWriteData.exists()) {
			FileOutputStream out = new FileOutputStream(fileToWriteData);
			categoryImage.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.flush();
			out.close();
		}
		// The PNG must already exist, since the native drawer gets the directory and the bare name
		// (without .png) rather than the bitmap. The name is passed both as the image name and as
		// the save name.
		drawImagesToPointDrawerWeb(root.getAbsolutePath(), categoryName, categoryName,coordinates,err);
	}

	/**
	 * Get the current view type.
	 * @return {@link MapViewType}
	 */
	public static MapViewType getMapView()
	{
		if( !CopilotApplication.isActive() )
			return MapViewType.Error;
		// The native code is cast to int and folded onto the enum, and several codes share one
		// value; for example 1, 3, 4 and 5 all give MapViewType_2d. Any code not listed, such as
		// 31 or a negative number, leaves Error in place.
		long value = CPIK_GetMapViewType();
		MapViewType type = MapViewType.Error;
		switch( (int)value)
		{
		case 0: type = MapViewType.MapViewType_Safety; break;
		case 1: type = MapViewType.MapViewType_2d; break;
		case 2: type = MapViewType.MapViewType_3d; break;
		case 3: type = MapViewType.MapViewType_2d; break;
		case 4: type = MapViewType.MapViewType_2d; break;
		case 5: type = MapViewType.MapViewType_2d; break;
		case 6: type = MapViewType.MapViewType_3d; break;
		case 7: type = MapViewType.MapViewType_2d; break;
		case 8: type = MapViewType.MapViewType_2d; break;
		case 9: type = MapViewType.MapViewType_Itinerary; break;
		case 10: type = MapViewType.MapViewType_3d; break;
		case 11: type = MapViewType.MapViewType_2d_Itinerary; break;
		case 12: type = MapViewType.MapViewType_2d_Safety; break;
		case 13: type = MapViewType.MapViewType_3d_Itinerary; break;
		case 14: type = MapViewType.MapViewType_3d_Safety; break;
		case 15: type = MapViewType.MapViewType_2d; break;
		case 16: type = MapViewType.MapViewType_3d; break;
		case 17: type = MapViewType.MapViewType_2d; break;
		case 18: type = MapViewType.MapViewType_2d; break;
		case 19: type = MapViewType.MapViewType_2d; break;
		case 20: type = MapViewType.MapViewType_2d; break;
		case 21: type = MapViewType.MapViewType_3d; break;
		case 22: type = MapViewType.MapViewType_2d; break;
		case 23: type = MapViewType.MapViewType_2d; break;
		case 24: type = MapViewType.MapViewType_2d; break;
		case 25: type = MapViewType.MapViewType_2d; break;
		case 26: type = MapViewType.MapViewType_2d; break;
		case 27: type = MapViewType.MapViewType_2d; break;
		case 28: type = MapViewType.MapViewType_3d; break;
		case 29: type = MapViewType.MapViewType_2d_No_Widgets; break;
		case 30: type = MapViewType.MapViewType_3d_No_Widgets; break;
		}
		// Several native codes lead to the same constant, so getNumValue() of the result need not
		// equal the code read above: code 1 yields MapViewType_2d, whose number is 3.
		return type;
	}

	/**
	 * Gets the zoom level of the current map
	 * @return -1 if CoPilot is not active, otherwise the zoom level
	 */
	public static long getMapZoomLevel()
	{
		// -1 is the inactive sentinel, so callers should read it as "no zoom level" rather than as
		// a level.
		if( !CopilotApplication.isActive() )
			return -1;
		return CPIK_GetMapZoomLevel();
	}

	

	
	/**
	 * Lock the map onto the current GPS position, making it snap to the given location
	 * @return true if it was able to snap to it.
	 */
	public static boolean lockToCurrentLocation(CopilotError err)
	{
		return snapToCurrentLocation(err);
	}
	
	/**
	 * Set the data of the XML Drawer on the map.
	 * Non-empty data is parsed first so malformed XML is rejected with an exception.
	 * @param xmlData String containing XML data to add to the map.
	 * @return -1 if CoPilot is not active, otherwise the result of the drawer
	 * @throws IOException 
	 * @throws SAXException 
	 * @throws ParserConfigurationException 
	 */
	public static long mapSetXmlData(String xmlData) throws ParserConfigurationException, SAXException, IOException 
	{
		if( !CopilotApplication.isActive() )
			return -1;
		// Empty data skips the check and is sent to the native drawer as it is. Non-empty data is
		// parsed only to validate it and the resulting document is discarded, so a malformed
		// string throws SAXException before anything reaches the map.
		if(xmlData.length() > 0) {
       	DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
       	DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();

       	InputSource inSource = new InputSource();
       	inSource.setCharacterStream(new StringReader(xmlData));

       	documentBuilder.parse(inSource);
		}

		// Reached only when the string is empty or has parsed without error.
		return CPIK_Map_SetXmlDrawer(xmlData);
	}

	/**
	 * Zooms the map in or out
	 * @param bZoomIn if true it zooms in, otherwise out
	 * @return -1 if CoPilot is not active, otherwise the result of the zoom
	 */
	public static long mapZoom(boolean bZoomIn)
	{
		if( !CopilotApplication.isActive() )
			return -1;
		return CPIK_Map_Zoom(bZoomIn);
	}

	/**
	 * Remove a category of images from the map
	 * @param categoryToRemove the name of the category to remove
	 * @param err - an object to send any copilot errors to.
	 */
	public static void removeCategoryImagesFromMap(String categoryToRemove,CopilotError err)
	{
		removeCategoryFromPointDrawerWeb(categoryToRemove,err);
	}

	/**
	 * Removes the images drawn on the map.
	 * @param err - an object to send any copilot errors to.
	 */
	public static void removeImageAtCoordinates(CopilotError err)
	{
		removeImagesFromPointDrawerWeb(err);
	}

	/**
	 * Set the sides of the projection rectangle for the map so we don't render outside that area
	 * @param topLeft - the top left point of the rectangle
	 * @param bottomRight - the bottom right point of the rectangle
	 * @param err - an object to send any copilot errors to.
	 */
	public static void setMapFrame(CopilotLatLon topLeft, CopilotLatLon bottomRight, CopilotError err)
	{
		setProjectionRectangle(topLeft,bottomRight,err);
	}

	/**
	 * Flag to toggle whether map will rotate to follow navigation orientation
	 * or stay in North up mode.
	 * @param bNorthUp
	 */
	public static void setMapOrientation(boolean bNorthUp)
	{
		if( !CopilotApplication.isActive() )
			return;
		CPIK_SetMapOrientation(bNorthUp);
	}

	/**
	 * Toggle 2D or 3D map based on the current map view
	 * @return -1 if CoPilot is not active, otherwise the result of the toggle
	 */
	public static long toggleMapView()
	{
		if( !CopilotApplication.isActive() )
			return -1;
		return CPIK_ToggleMap2d3d();
	}
	
	/**
	 * Each constant's number is a native view code that getMapView maps back to that same
	 * constant, so getNumValue() round-trips for every constant. Error's -1 is not listed in the
	 * switch and therefore also yields Error.
	 */
	public enum MapViewType {
		Error(-1),
		/*! The map will display the current map scheme and traffic */
		MapViewType_Safety(0),
		/*! The map will be displaying a 2d view */
		MapViewType_2d(3),
		/*! The map will be displaying a 3d view */
		MapViewType_3d(6),
		/*! The map will be displaying itinerary info */
		MapViewType_Itinerary(9),
		/*! displaying itinerary view of a 2d map */
		MapViewType_2d_Itinerary(11),
		/*! displaying a mixture of itinerary and traffic for a 2d map */
		MapViewType_2d_Safety(12),
		/*! displaying itinerary view of a 3d map */
		MapViewType_3d_Itinerary(13),
		/* displaying 3d itinerary + traffic */
		MapViewType_3d_Safety(14),
		/* Display 2d view, but no widgets */
		MapViewType_2d_No_Widgets(29),
		/* Display 3d view, but no widgets */
		MapViewType_3d_No_Widgets(30);
		private int numValue;
		private MapViewType(int num)
		{
			numValue = num;
		}
		public int getNumValue() {
			return numValue;
		}
	};
}
