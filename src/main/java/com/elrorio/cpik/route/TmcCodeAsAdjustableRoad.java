package com.elrorio.cpik.route;

import com.evlero.cpik.trip.SwigAdjustableRoadWithTMCCode;

/**
 * 
 * Adjusted road using a traffic incident (TMC code).
 * 
 * */


public class TmcCodeAsAdjustableRoad extends AdjustableRoad
{
	/** Traffic Message Code (TMC) of the traffic incident affecting the current/calculated route. */
	 private String mTMCCode = new String();

	 /** Constructs an adjustable road with an empty TMC code. */
	 public TmcCodeAsAdjustableRoad() 
	 { }
	 
	 /** 
	  * Gets the Traffic Message Code (TMC) for the traffic incident 
	  @return TMC code
	  */
	 public String getTmcCode() {return mTMCCode;}
	 
	 /** 
	  * Sets the Traffic Message Code (TMC) for the traffic incident
	  @param tmcCode TMC code
	  */
	 public void setTmcCode(String tmcCode) {mTMCCode=tmcCode;}

	 
	 /**
	 * Used to re-prioritize the use of a road in a route computation. This method changes the
	 * preference for whether the road should be taken if encountered in a route.
	 */
	 @Override
	 public void adjustPriority(RoadPriority priority)
	 {	
		// A fresh native road is built on every call, so the code applied is whatever was set
		// last. An empty code is sent as is.
		SwigAdjustableRoadWithTMCCode swigAdjRoad = new SwigAdjustableRoadWithTMCCode();
		swigAdjRoad.SetTMCCode(mTMCCode);
		swigAdjRoad.AdjustPriority(priority.getNativeID());
		// Releases the native object at once. The wrapper must not be used after delete().
		swigAdjRoad.delete();
	 }

}
