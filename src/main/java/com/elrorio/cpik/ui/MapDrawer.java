package com.elrorio.cpik.ui;

import android.graphics.Bitmap;
import android.util.Log;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.copilot.util.StorageManager;
import com.elrorio.cpik.Coordinate;
import com.elrorio.cpik.Stop;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.ui.ESwigMapOrientation;
import com.evlero.cpik.ui.ESwigMapViewType;
import com.evlero.cpik.ui.SwigMapPointDrawerImage;
import com.evlero.cpik.ui.SwigMapPointDrawerImageList;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Used to interact with the map UI, such as drawing shapes or images,
 * setting map orientation, etc.<br><br>
 * 
 * To get the {@link MapDrawer} object, use {@link UIMgr#getMapDrawer()}.
 * */
public class MapDrawer {

	/**
	 * Zoom action
	 * */
	public enum ZoomAction{
		/**
		 * Zooms in on map
		 * */
		ZOOM_IN,
		/**
		 * Zooms out on map
		 * */
		ZOOM_OUT
	};
	
	/**
	 * Package-private, so callers go through UIMgr.getMapDrawer, which creates and caches a single
	 * instance.
	 */
	MapDrawer() {}
	
	@Deprecated
	public void drawShapes(File shapeDescriptorXmlFile) throws SAXException, IOException 
	{	
		// Parses the whole file first, so malformed XML throws SAXException before anything is
		// read or sent to the map.
		validateXMLFile(shapeDescriptorXmlFile);
		
		FileReader fileReader = new FileReader(shapeDescriptorXmlFile);
		BufferedReader bufferedFileReader = new BufferedReader(fileReader);
		StringBuilder xmlText = new StringBuilder();
		// readLine strips line terminators and lines are appended with no separator. For example,
		// "<a" and "b='1'/>" on two lines become "<ab='1'/>".
		String lineFromXmlFile = bufferedFileReader.readLine();
		while (lineFromXmlFile != null)
		{
			xmlText.append(lineFromXmlFile);
			lineFromXmlFile = bufferedFileReader.readLine();
		}
		fileReader.close();
		bufferedFileReader.close();
		
		// The entire file content goes to the native side as one string.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().DrawShapesOnMap(xmlText.toString()); 
		
	}
		
	
	/**
	 * Checks only that the XML parses, since no schema is set. A ParserConfigurationException is
	 * logged and swallowed, so the check is then skipped and drawing goes ahead.
	 */
	private void validateXMLFile(File potentialXmlFile) throws SAXException, IOException 
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder documentBuilder;
		try
		{
			documentBuilder = dbf.newDocumentBuilder();
			// Resolve external entities to nothing so the file can't pull in outside content
			documentBuilder.setEntityResolver(new EntityResolver()
			{
				@Override
				public InputSource resolveEntity(String publicId, String systemId)
				{
					return new InputSource(new StringReader(""));
				}
			});
			documentBuilder.parse(potentialXmlFile);
		} 
		catch (ParserConfigurationException e)
		{
			Log.w("POISetBuilder", "There was an issue building xml validator");
			e.printStackTrace();
		}	 
	}

	/**
	 * Adds image(s) to the active map view.
	 * @param mapImageSet Information about the image(s) to be added.
	 * @throws MapDrawingException
	 * @throws FileNotFoundException
	 * @throws IOException
	 */
	public void drawImages(MapImageSet mapImageSet) throws MapDrawingException, FileNotFoundException, IOException
	{
		if (mapImageSet == null)
			throw new MapDrawingException("mapImageSet can not be null");
		
		// The native calls return an empty string on success and an error message otherwise.
		String retString = "";
		
		// Write the image out to disk.
		// Use a PNG to try and keep compression loss to a minimum.
		File userDir = StorageManager.getInstance().getUserSkinDir();
		// The PNG is named after the set, e.g. set "pins" is written to "pins.png" in the user
		// skin directory.
		File imageFile = new File(userDir, mapImageSet.getName() + ".png");
		// Written only when no file with that name exists, so a new bitmap under an existing set
		// name leaves the old PNG in place.
		if (imageFile.exists() == false)
		{
			FileOutputStream outStream = new FileOutputStream(imageFile);
			// PNG is lossless, so the quality value of 100 has no effect.
			mapImageSet.getImage().compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.flush();
			outStream.close();
		}
		
		// When both lists are valid, the coordinate list is used and the MapImageInfo list is
		// ignored.
		if (mapImageSet.hasValidCoordinateList())
		{
			// Add all the images from the coordinate list.
			retString = drawImages(mapImageSet.getName(), userDir.getAbsolutePath(), mapImageSet.getCoordinateList());
		}
		else if (mapImageSet.hasValidMapImageInfoList())
		{
			// Add all the images from the MapImageInfoList
			retString = drawImages(mapImageSet.getName(), userDir.getAbsolutePath(), mapImageSet.getMapImageInfoList());
		}
		else
		{
			retString = new String("mapImageSet must contain either a list of "	+ "coordinates or a list of MapImageInfo objects. Neither was found");
		}
		
		if (retString.length() > 0)
			throw new MapDrawingException(retString);
			
	}
	
	/**
	 * Removes all images drawn to the active map view.
	 * @throws MapDrawingException
	 */
	public void removeAllImages() throws MapDrawingException
	{
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().RemoveAllImageSets();
		if (retString.length() > 0)
			throw new MapDrawingException(retString);			
	}
	
	/**
	 * Removes a set of images from the active map view.
	 * @param mapImageSetToRemove The set to be removed from the map.
	 * @throws MapDrawingException
	 */
	public void removeImageSet(MapImageSet mapImageSetToRemove) throws MapDrawingException
	{
		// Unlike drawImages, a null set is not checked and throws NullPointerException here.
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().RemoveImagesInSet(mapImageSetToRemove.getName());
		if (retString.length() > 0)
			throw new MapDrawingException(retString);			
	}

	
	/**
	 * Sets map orientation to heading up or north up.
	 * @param mapOrientation
	 */
	public void setMapOrientation(MapOrientation mapOrientation)
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().SetMapOrientation(mapOrientation.getSwigType());
	}
	
	/**
	 * Returns the current map orientation.
	 */
	public MapOrientation getMapOrientation()
	{
		MapOrientation mapOrientation;
		
		ESwigMapOrientation swigMapOrientation = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().GetMapOrientation();
		// Any native orientation with no match comes back as NORTH_UP.
		mapOrientation = MapOrientation.fromSwigType(swigMapOrientation);
		return mapOrientation;
		
	}
	
	/**
	 * Displays the current location of the {@link Stop} passed in, on the active map view.
	 * @param stop The stop to be viewed.
	 * @throws MapDrawingException
	 */
	public void viewOnMap(Stop stop) throws MapDrawingException
	{
		SwigStop swigStop = stop.getSwigStop();
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().ViewOnMap(swigStop);
		if (retString.length() > 0)
			throw new MapDrawingException(retString);		
	}
	
	/**
	 * The two Coordinates must be opposite corners of a virtual rectangle.
	 * @param pointA
	 * @param pointB
	 * @throws MapDrawingException
	 */
	public void setMapFrame(Coordinate pointA, Coordinate pointB) throws MapDrawingException
	{
		// The corners are passed in the order given. A null corner throws NullPointerException.
		SwigLocationCoordinate swigPointA = new SwigLocationCoordinate(pointA.getLatitude(), pointA.getLongitude());	
		SwigLocationCoordinate swigPointB = new SwigLocationCoordinate(pointB.getLatitude(), pointB.getLongitude());
		
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().SetMapFrame(swigPointA, swigPointB); 
		if (retString.length() > 0)
			throw new MapDrawingException(retString);	
	}
	
	/**
	 * Centers map view on the CoPilot chevron and returns true if successful.
	 */
	public boolean lockToChevron()
	{
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().LockToChevron();
	}
	
	/**
	 * Returns the raw zoom level of the current view of the map.<br>
	 * 
	 * @return the zoom level of the map, or -1 if CoPilot is not active
	 */
	public int getMapZoomLevel()
	{
		// This is the only map call here that checks for an active CoPilot; -1 signals that it is
		// inactive.
		if (CopilotApplication.isActive() == false)
			return -1;
		
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().GetMapZoomLevel();
	}
	
	/**
	 * Zoom in or zoom out of the current map view.
	 * 
	 * @param zoomAction ZOOM_IN to zoom in or ZOOM_OUT to zoom out
	 */
	public void mapZoom(ZoomAction zoomAction)
	{
		// The native call takes a boolean: true zooms in, false zooms out.
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().MapZoom(zoomAction.equals(ZoomAction.ZOOM_IN));
	}

	public enum MapViewType
	{
		INVALID(ESwigMapViewType.ESwigMapViewType_INVALID),
		SAFETY(ESwigMapViewType.ESwigMapViewType_SAFETY),
		TWO_DIMENSIONAL(ESwigMapViewType.ESwigMapViewType_TWO_DIMENSIONAL),
		THREE_DIMENSIONAL(ESwigMapViewType.ESwigMapViewType_THREE_DIMENSIONAL),
		ITINERARY(ESwigMapViewType.ESwigMapViewType_ITINERARY),
		/** split view with 2D map on left and itinerary on right */
		TWO_DIMENSIONAL_ITINERARY_SPLIT(ESwigMapViewType.ESwigMapViewType_TWO_DIMENSIONAL_ITINERARY_SPLIT),

		/* Split view with 2D map on left and Safety View on right*/
		TWO_DIMENSIONAL_SAFETY_SPLIT(ESwigMapViewType.ESwigMapViewType_TWO_DIMENSIONAL_SAFETY_SPLIT),
		/* Split view with 3D map on left and itinerary on right*/
		THREE_DIMENSIONAL_ITINERARY_SPLIT(ESwigMapViewType.ESwigMapViewType_THREE_DIMENSIONAL_ITINERARY_SPLIT),
		/* Split view with 3D map on left and Safety View on right*/
		THREE_DIMENSIONAL_SAFETY_SPLIT(ESwigMapViewType.ESwigMapViewType_THREE_DIMENSIONAL_SAFETY_SPLIT),
		/* No widgets in view */
		TWO_DIMENSIONAL_NO_WIDGETS(ESwigMapViewType.ESwigMapViewType_TWO_DIMENSIONAL_NO_WIDGETS),
		/* No widgets in view */
		THREE_DIMENSIONAL_NO_WIDGETS(ESwigMapViewType.ESwigMapViewType_THREE_DIMENSIONAL_NO_WIDGETS);

		private ESwigMapViewType mSwigType;
		
		MapViewType(ESwigMapViewType swigType)
		{
			this.mSwigType = swigType;
		}
		
		private ESwigMapViewType getSwigValue()
		{
			return mSwigType;
		}
		
		/**
		 * Matches by the underlying swigValue; anything unmatched returns INVALID rather than
		 * null.
		 */
		private static MapViewType fromSwigType(ESwigMapViewType swigMapViewType)
		{
			for(int i = 0; i < values().length; ++i)
			{
				if(swigMapViewType.swigValue() == values()[i].getSwigValue().swigValue())
					return values()[i];
			}
			
			return INVALID;
		}
	};
	
	public enum MapOrientation
	{
		HEADING_UP(ESwigMapOrientation.ESwigMapOrientation_HEADING_UP),
		NORTH_UP(ESwigMapOrientation.ESwigMapOrientation_NORTH_UP);
		
		private ESwigMapOrientation mSwigType;
		
		MapOrientation(ESwigMapOrientation swigMapOrientation)
		{
			mSwigType = swigMapOrientation;
		}
		
		private ESwigMapOrientation getSwigType()
		{
			return mSwigType;
		}
		
		/**
		 * Matches by swigValue; any unmatched value defaults to NORTH_UP.
		 */
		private static MapOrientation fromSwigType(ESwigMapOrientation swigMapOrientation)
		{
			for(int i = 0; i < values().length; ++i)
			{
				if(swigMapOrientation.swigValue() == values()[i].getSwigType().swigValue())
					return values()[i];
			}
			
			return NORTH_UP;
		}
		
		
	};

	/**
	 * Returns the current view type.
	 * 
	 * @return MapViewType
	 */
	public MapViewType getMapView()
	{
		ESwigMapViewType swigMapViewType = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().GetMapView();
		MapViewType retMapType = MapViewType.fromSwigType(swigMapViewType);

		return retMapType;
	}
	
	/**
	 * Sets the current view type.
	 * 
	 * @param mapViewType to change to
	 */
	public void setMapView(MapViewType mapViewType)
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().SetNavView(mapViewType.getSwigValue());
	}
	
	/**
	 * Copies the coordinates into native wrappers and calls the native draw. Each wrapper and the
	 * list are deleted explicitly afterwards rather than left to garbage collection.
	 */
	private String drawImages(	String setName, 
								String imageDirAbsolutePath, 
								AbstractList<Coordinate> coordinateList)
	{
		SwigLocationCoordinateList swigCoordinateList = new SwigLocationCoordinateList();
		for (Coordinate coordinate : coordinateList)
		{
			SwigLocationCoordinate swigLocationCoordinate;
			swigLocationCoordinate = new SwigLocationCoordinate(coordinate.getLatitude(), coordinate.getLongitude());
			swigCoordinateList.Add(swigLocationCoordinate);
		}
		
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().DrawImagesOnMap(setName, imageDirAbsolutePath, swigCoordinateList);	
		
		//Get rid of our swig coordinates
		for (int i=0; i < swigCoordinateList.Count(); ++i)
		{
			swigCoordinateList.Get(i).delete();
		}
		
		swigCoordinateList.delete();
		return retString;
	}
	
	/**
	 * Each native point carries the caller's ID alongside its coordinate. All wrappers are deleted
	 * after the native call returns.
	 */
	private String drawImages(String setName, String imageDirAbsolutePath, MapImageInfoList mapImageInfoList)
	{
		SwigMapPointDrawerImageList swigMapPointDrawerList = new SwigMapPointDrawerImageList();
		
		for (MapImageInfo mapImage : mapImageInfoList)
		{
			SwigMapPointDrawerImage swigMapPointDrawerImage;
			swigMapPointDrawerImage = new SwigMapPointDrawerImage(	mapImage.getID(),
																	mapImage.getCoordinate().getLatitude(), 
																	mapImage.getCoordinate().getLongitude());
			swigMapPointDrawerList.Add(swigMapPointDrawerImage);
		}
		
		String retString = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetUiNavMgr().DrawImagesOnMap(setName, imageDirAbsolutePath, swigMapPointDrawerList);
		for (int i=0; i < swigMapPointDrawerList.Count(); ++i)
		{
			swigMapPointDrawerList.Get(i).delete();
		}
		swigMapPointDrawerList.delete();
		return retString;	
	}
}
