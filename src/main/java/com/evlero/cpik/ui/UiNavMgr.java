/*
 * Exposes a native navigation and map manager to Java: each method hands the manager's native
 * address and this object to the matching ui_moduleJNI call and returns its result. Enum arguments
 * cross as ints via swigValue() and come back through swigToEnum, while wrapper arguments cross as
 * native addresses from getCPtr. delete() frees the manager once when it is owned, with finalize()
 * as a fallback.
 */
package com.evlero.cpik.ui;

import com.evlero.cpik.trip.SwigLocationCoordinate;
import com.evlero.cpik.trip.SwigLocationCoordinateList;
import com.evlero.cpik.trip.SwigStop;

public class UiNavMgr {
	private long swigCPtr;
	protected boolean swigCMemOwn;

	/**
	 * Public, unlike the image wrappers, so outside code can wrap an existing native manager;
	 * passing false as cMemoryOwn makes delete() only clear the address.
	 */
	public UiNavMgr(long cPtr, boolean cMemoryOwn) {
	    swigCMemOwn = cMemoryOwn;
	    swigCPtr = cPtr;
	  }

	public static long getCPtr(UiNavMgr obj) {
	    return ( obj == null )? 0 : obj.swigCPtr;
	  }
	  
	  	
	  protected void finalize() {
	    delete();
	  }
	 
	  
	    /**
	     * Handle to resource cleanup
	     */
	  public synchronized void delete() {
	    if(swigCPtr != 0) {
	      if(swigCMemOwn) {
	        swigCMemOwn = false;
	        ui_moduleJNI.delete_UiNavMgr(swigCPtr);
	      }
	      swigCPtr=0;
	    }
	  }

  public UiNavMgr() {
	this(ui_moduleJNI.new_UiNavMgr(), true);
  }
  
  
  public void ShowDialog( SwigDialog aeDlg ) {
	// aeDlg must not be null, since swigValue() is called on it in Java before any native call;
	// the same holds for the enum arguments of SetMapOrientation and SetNavView.
	ui_moduleJNI.UiNavMgr_ShowDialog(swigCPtr, this, aeDlg.swigValue() );
  }
  
  
  public void DoPoiWizardCallback() {
    ui_moduleJNI.UiNavMgr_DoPoiWizardCallback(swigCPtr, this );
  }
  
  
  public void SetMapOrientation( ESwigMapOrientation aeOrientation ) {
	ui_moduleJNI.UiNavMgr_SetMapOrientation(swigCPtr, this, aeOrientation.swigValue() );  
  }
  
  
  public ESwigMapOrientation GetMapOrientation() {
	int iValue = ui_moduleJNI.UiNavMgr_GetMapOrientation(swigCPtr, this );
	ESwigMapOrientation enumValue = ESwigMapOrientation.swigToEnum(iValue );
	return enumValue;
	  
  }
  
  
  public String ViewOnMap( SwigStop stop ) {
	// getCPtr turns a null stop into address 0, and the stop object itself is passed alongside its
	// address.
	return ui_moduleJNI.UiNavMgr_ViewOnMap(swigCPtr, this, SwigStop.getCPtr(stop), stop );
  }
  
  
  public String SetMapFrame( SwigLocationCoordinate locationA, SwigLocationCoordinate locationB ) {
    return ui_moduleJNI.UiNavMgr_SetMapFrame(swigCPtr, this,
    	SwigLocationCoordinate.getCPtr(locationA), locationA, SwigLocationCoordinate.getCPtr(locationB), locationB );
  }
  
  
  public boolean LockToChevron() {
	return ui_moduleJNI.UiNavMgr_LockToChevron(swigCPtr, this );  
  }
  
  
  public int GetMapZoomLevel() {
	return ui_moduleJNI.UiNavMgr_GetMapZoomLevel(swigCPtr, this );  
  }
  
  
  public void MapZoom(boolean abZoomIn  ) {
	ui_moduleJNI.UiNavMgr_MapZoom(swigCPtr, this, abZoomIn );  
  }
  
  
  public ESwigMapViewType GetMapView() {
    int iViewType = ui_moduleJNI.UiNavMgr_GetMapView(swigCPtr, this );
    return ESwigMapViewType.swigToEnum(iViewType);
  }
  
  
  public void SetNavView( ESwigMapViewType aMapView ) {
    ui_moduleJNI.UiNavMgr_SetNavView(swigCPtr, this, aMapView.swigValue() );    
  }
  
  
  public int DrawShapesOnMap( String pXmlString ) {
	return ui_moduleJNI.UiNavMgr_DrawShapesOnMap(swigCPtr, this, pXmlString );
  }
  
  
  public String DrawImagesOnMap( String asCategoryName, String asImageFilePath, SwigLocationCoordinateList aCoordinateList ) {
	// This overload sends one image path with a bare coordinate list, while the one below sends a
	// list of image records that each carry their own ID and coordinate.
	return ui_moduleJNI.UiNavMgr_DrawImagesOnMap__SWIG_0(swigCPtr, this,
		asCategoryName, asImageFilePath, SwigLocationCoordinateList.getCPtr(aCoordinateList), aCoordinateList );
  }
  
  
  public String DrawImagesOnMap( String asCategoryName, String abIconPath, SwigMapPointDrawerImageList mapImageList ) {
	return ui_moduleJNI.UiNavMgr_DrawImagesOnMap__SWIG_1(swigCPtr, this,
		asCategoryName, abIconPath, SwigMapPointDrawerImageList.getCPtr(mapImageList), mapImageList );
  }
  
  
  public String RemoveAllImageSets() {
    return ui_moduleJNI.UiNavMgr_RemoveAllImageSets(swigCPtr, this );
  }
  

  public String RemoveImagesInSet( String setName ) {
	return ui_moduleJNI.UiNavMgr_RemoveImagesInSet(swigCPtr, this, setName );
  }
  
  
  public SWIGTYPE_p_AlkFileName GetTemporaryImageDirectory() {
    // The returned native object is wrapped as owned, so this new wrapper is responsible for
    // freeing it.
    return new SWIGTYPE_p_AlkFileName(ui_moduleJNI.UiNavMgr_GetTemporaryImageDirectory(swigCPtr, this), true);
  }
  

}
