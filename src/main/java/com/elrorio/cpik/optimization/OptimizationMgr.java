/*
 * Turns a header and a list of input stops into the native engine's stop list and timing list,
 * starts an optimization run, and then frees every native object it built. The two lists are built
 * in step: the start depot first, then each input stop in list order, then the end depot. Entry i
 * of one list therefore matches entry i of the other. Stopping a run and moving the optimization
 * log file are separate static calls.
 */
package com.elrorio.cpik.optimization;

import com.elrorio.copilot.util.StorageManager;
import com.elrorio.cpik.CopilotMgr;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationDeliveryType;
import com.elrorio.cpik.optimization.OptimizationEnums.OptimizationStatus;
import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.optimization.EOptStatus;
import com.evlero.cpik.optimization.SwigCallbackMgrOptimization;
import com.evlero.cpik.optimization.SwigCustomOptInfo;
import com.evlero.cpik.optimization.SwigCustomOptInfoList;
import com.evlero.cpik.trip.SwigStop;
import com.evlero.cpik.trip.SwigStopList;

import java.io.File;
import java.util.AbstractList;

public class OptimizationMgr
{
	private static OptimizationCBSender optimizationCBSender = null;
	/**
	 * Creates a new callback sender, keeps it reachable through the static field, and returns its
	 * native pointer. A second call replaces the stored sender.
	 */
	private static long initializeCB() 
	{
		optimizationCBSender = new OptimizationCBSender();
		return SwigCallbackMgrOptimization.getCPtr(optimizationCBSender);
	}

	public static OptimizationStatus start(OptimizationInHeader headerDetails, AbstractList<OptimizationInStop> lstOptStop)
	{
		//check parameters 
		if (!CopilotMgr.isActive()) {
			throw new IllegalArgumentException("Copilot is not ready");
		}
		if (headerDetails == null || lstOptStop == null)
		{
			throw new IllegalArgumentException("You cannot pass null parameters into OptimizationMgr.start");
		}

		SwigStopList swigStopList = new SwigStopList();
		SwigCustomOptInfoList swigOptInfoList = new SwigCustomOptInfoList();

		//depot start
		SwigStop swigOriginStop = new SwigStop();

		swigOriginStop.SetName("StartDepot");

		swigOriginStop.SetLatitude(headerDetails.getStartStopLatLon().getLatitude());
		swigOriginStop.SetLongitude(headerDetails.getStartStopLatLon().getLongitude());
		swigStopList.Add(swigOriginStop);

		SwigCustomOptInfo swigOptInfoStart = new SwigCustomOptInfo();
		swigOptInfoStart.SetStartTime(headerDetails.getStartTime());
		swigOptInfoStart.SetEndTime(headerDetails.getStartTime());
		if (headerDetails.getIsETACalculation())  //origin stop's original stop number set special value for ETA calculation
			swigOptInfoStart.SetOriginalStopNumber(1000);
		else
			swigOptInfoStart.SetOriginalStopNumber(1001);
		swigOptInfoList.Add(swigOptInfoStart);

		//middle stops
		for (int i=0; i<lstOptStop.size(); i++)
		{
			SwigStop swigStop = lstOptStop.get(i).getSwigStop();
			// This name is the fallback when the stop has neither a zip nor both city and state,
			// so stop 5 gives OrigStop_5. With zip 12345 the name becomes OrigStop_5_12345, and
			// with no zip but Austin and TX it becomes OrigStop_5_Austin_TX. Zip, city and state
			// must be non-null, because length() is called on them.
			String  name = "OrigStop_" + lstOptStop.get(i).getStopNumber();

			//engine-side name built from stop number plus zip, or city and state
			if(lstOptStop.get(i).getZip().length() > 0)
				name = "OrigStop_" + lstOptStop.get(i).getStopNumber() + "_" + lstOptStop.get(i).getZip();
			else
				if((lstOptStop.get(i).getCity().length() > 0) && (lstOptStop.get(i).getStateOrCountry().length() > 0))
					name = "OrigStop_" + lstOptStop.get(i).getStopNumber() + "_" + lstOptStop.get(i).getCity()
						 + "_" + lstOptStop.get(i).getStateOrCountry();
			
			swigStop.SetName(name);
			
			swigStopList.Add(swigStop);

			SwigCustomOptInfo sWigOptInfo = lstOptStop.get(i).getSwigCustomOptInfo();

			swigOptInfoList.Add(sWigOptInfo);
		}

		//depot end
		SwigStop swigEndStop = new SwigStop();

		swigEndStop.SetName("EndDepot");
		swigEndStop.SetLatitude(headerDetails.getEndStopLatLon().getLatitude());
		swigEndStop.SetLongitude(headerDetails.getEndStopLatLon().getLongitude());
		swigStopList.Add(swigEndStop);

		SwigCustomOptInfo swigOptInfoEnd = new SwigCustomOptInfo();
		// The end depot gets fixed start and end times of 1440 and original stop number 0,
		// whatever the header holds.
		swigOptInfoEnd.SetStartTime(1440);
		swigOptInfoEnd.SetEndTime(1440);
		swigOptInfoEnd.SetOriginalStopNumber(0);
		swigOptInfoList.Add(swigOptInfoEnd);

		// The final flag is true for every delivery type except OPT_WITH_DUAL_TIMEWINDOW.
		EOptStatus swingOptStatus = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetOptimizationMgr().
				StartOptmization(swigStopList, swigOptInfoList, headerDetails.getTimeout(), headerDetails.getOptDeliveryType() != OptimizationDeliveryType.OPT_WITH_DUAL_TIMEWINDOW);
		
		OptimizationStatus retStatus = OptimizationStatus.getOptimizationStatus(swingOptStatus);
		
		//release native stop and info objects
		for (int i=0; i<swigStopList.Count(); i++)
	    {
			swigStopList.Get(i).delete();        
			swigOptInfoList.Get(i).delete();
	    }
	    swigStopList.delete();
	    swigOptInfoList.delete();
	    
		return retStatus;
	}

	public static boolean stop()
	{
		// Returns false without calling the engine when Copilot is not active, unlike start, which
		// throws in that case.
		if (!CopilotMgr.isActive())
			return false;
		return CPIKGlobals.GetCPIKGlobals().GetCPIK().GetOptimizationMgr().StopOptmization();
	}
	
	/**
	 * On success the log is moved, not copied: renameTo takes custopt.log out of the
	 * CustomizeOptimizationLog folder under the storage root. A baseFileName of run1 gives
	 * run1_custopt.log in destPath. The method returns false if the source is missing, the
	 * destination folder cannot be made, or the rename fails. mkdir creates only the last folder
	 * level.
	 */
	public static boolean copyLogFiles(String destPath, String baseFileName) 
	{
        boolean bRet = false;
        File logPath = new File (StorageManager.getInstance().getRootDir().getPath(), "CustomizeOptimizationLog");
        if (logPath.exists()) {
             File fOrig = new File (logPath, "custopt.log");
             if (fOrig.exists()) {
                   File newPath = new File(destPath);
                   if (!newPath.exists()) {
                       newPath.mkdir();
                   }
                   if (newPath.exists()) {
                       File newFile = new File (destPath, baseFileName + "_custopt.log");
                       bRet = fOrig.renameTo(newFile);
                   }
             }
        }
        return bRet;
	}
}
