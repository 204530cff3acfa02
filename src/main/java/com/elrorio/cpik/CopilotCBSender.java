/*
 * Receives callbacks from the native CoPilot layer by overriding SwigCallbackMgrCopilot methods,
 * and passes each one unchanged to static dispatch methods. Favorites, map stops, startup,
 * minimize, shutdown, keys and speed limits go to CopilotListener, and POI search results and
 * alerts go to POIListener. The boolean methods return either the listeners' answer or whether any
 * listener is registered. The object also registers itself with CopilotApplication as a startup
 * listener when it is constructed.
 */
package com.elrorio.cpik;

import android.view.KeyEvent;

import com.elrorio.copilot.CopilotApplication;
import com.evlero.cpik.SwigAlertList;
import com.evlero.cpik.SwigCallbackMgrCopilot;
import com.evlero.cpik.SwigFavorite;
import com.evlero.cpik.SwigFavoriteList;
import com.evlero.cpik.SwigMapStop;
import com.evlero.cpik.SwigPOIList;

class CopilotCBSender extends SwigCallbackMgrCopilot 
  implements CopilotApplication.cpStartupCBListener { 
  
  /**
   * Registers during construction, so application startup notifications reach this instance as
   * soon as it exists.
   */
  CopilotCBSender(){
    CopilotApplication.getSelf().registerCPStartupListener(this);// register this sender to listen to copilot application
  }
	
	public boolean sendShouldUseCPIKOverSpeedControl(){
		return CopilotListener.callSpeedlimitQueryHook();
	}
	
	public boolean showOverSpeedWarning(int currentSpeed,int speedLimit){
		return CopilotListener.callSpeedlimitHook(currentSpeed,speedLimit);
	}

	public void sendFavoriteAddedCB(SwigFavorite swigFavorite){
	  CopilotListener.signalFavoriteAdded(swigFavorite);
	}
	
	public void sendFavoriteEditedCB(SwigFavorite swigFavoriteBefore, SwigFavorite swigFavoriteAfter){
	  CopilotListener.signalFavoriteEdited(swigFavoriteBefore, swigFavoriteAfter);
	}
	
	public void sendFavoriteDeletedCB(SwigFavoriteList swigFavoriteList){
	  CopilotListener.signalFavoriteDeleted(swigFavoriteList);
	}
	
	public void sendMapStopClickedCB(SwigMapStop swigMapStop){
	  CopilotListener.signalStopClicked(swigMapStop);
	}
	
	public void onNativeCPStartup(){
    CopilotListener.signalCPStartup();
  }
	
	public void sendCPMinimizeCB() {
    CopilotListener.signalMinimize();
  }
	
	public void sendCPShuttingDownCB() {
	  CopilotListener.signalCPShutdown();
	}
	
	public void sendPOISearchResultCB(SwigPOIList swigPOIList, boolean bSearchComplete) {
	  POIListener.signalPOISearchResult(swigPOIList, bSearchComplete);
	}
	
	public void sendPOIAlertCB(SwigAlertList swigAlertList) {
	  POIListener.signalPOIAlert(swigAlertList);
	}	
	
	/**
	 * The native side passes the key event as an Object. It is cast to KeyEvent here and in the
	 * three key methods below, and each cast throws ClassCastException if any other type arrives.
	 */
	public void sendOnKeyDown(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
      CopilotListener.signalOnKeyDown(keyCode, (KeyEvent)keyEvent,bHandledByCopilot);
  }

   public void sendOnKeyLongPress(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
      CopilotListener.signalOnKeyLongPress(keyCode, (KeyEvent)keyEvent,bHandledByCopilot);
  }

   public void sendOnKeyMultiple(int keyCode, int count, Object keyEvent, boolean bHandledByCopilot) {
      CopilotListener.signalOnKeyMultiple(keyCode, count, (KeyEvent)keyEvent,bHandledByCopilot);
  }

   public void sendOnKeyUp(int keyCode, Object keyEvent, boolean bHandledByCopilot) {
      CopilotListener.signalOnKeyUp(keyCode, (KeyEvent)keyEvent,bHandledByCopilot);
  }

   /**
    * Returns true only when at least one POI listener is registered; isListenerAvailable below
    * does the same check for CopilotListener.
    */
   public boolean isPOIListenerAvailable() {
      return POIListener.getListenerCount() > 0;
   }

   public boolean isListenerAvailable() {
      return CopilotListener.getListenerCount() > 0;
   }
}
