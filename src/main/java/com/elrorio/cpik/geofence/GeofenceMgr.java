package com.elrorio.cpik.geofence;

import com.evlero.cpik.CPIKGlobals;
import com.evlero.cpik.SwigALKustringList;
import com.evlero.cpik.geofence.SwigCallbackMgrGeofence;
import com.evlero.cpik.geofence.SwigGeofence;
import com.evlero.cpik.geofence.SwigGeofenceList;
import com.evlero.cpik.geofence.SwigGeofenceSet;
import com.evlero.cpik.geofence.SwigGeofenceSetList;

import java.util.ArrayList;
import java.util.List;

/**
 * The GeofenceMgr is where Geofences are added, retrieved and deleted.
 */
public class GeofenceMgr
{
	/**
	 * Kept in a static field so the sender stays reachable after its native pointer is returned.
	 */
	private static GeofenceCBSender geofenceCB;

	private static long initializeCB()
	{
		geofenceCB = new GeofenceCBSender();
		return SwigCallbackMgrGeofence.getCPtr(geofenceCB);
	}

	/**
	 * Add the geofences input as an xml document.
	 * 
	 * @param xmlDocument
	 *            The xml document containing your Geofences
	 */
	public static void addGeofencesXML(String xmlDocument)
	{
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().AddGeofencesFromXML(xmlDocument);
	}

	/**
	 * Add a geofence set directly to CPIK<br>
	 * Use this method to add geofences to the cpik geofence lists
	 * 
	 * @param geofenceSet
	 *            A set of geofences to be added to CPIK
	 */
	public static void addGeofenceSet(GeofenceSet geofenceSet)
	{
		// The temporary native set is deleted once AddGeofenceSet returns.
		SwigGeofenceSet swigGeofenceSet = geofenceSet.getSwigGeofenceSet();
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().AddGeofenceSet(swigGeofenceSet);
		swigGeofenceSet.delete();
	}

	/**
	 * Add a list of geofences directly to CPIK<br>
	 * Use this method to add a list of geofences to a specific geofence set
	 * 
	 * @param setName
	 *            Name of the set the geofences should belong to
	 * @param fenceList
	 *            A list of geofences to be added to CPIK
	 */
	public static void addGeofences(String setName, List<Geofence> fenceList)
	{
		SwigGeofenceList swigGeofenceList = new SwigGeofenceList();
		for (int i = 0; i < fenceList.size(); i++)
		{
			SwigGeofence swigGeofence = fenceList.get(i).getSwigGeofence();
			// A null native form is skipped rather than added to the list.
			if (swigGeofence != null)
				swigGeofenceList.Add(swigGeofence);
		}
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().AddGeofence(setName, swigGeofenceList);
	}

	/**
	 * Retrieves a {@link GeofenceSet} with the given setName
	 * 
	 * @param setName
	 *            The name of the set to retrieve
	 * @return The matching set, or an empty set if none was found
	 */
	public static GeofenceSet getGeofenceSet(String setName)
	{
		// Callers always receive a GeofenceSet, never null. A set that was not found comes back
		// empty.
		SwigGeofenceSet swigGeofenceSet = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().GetGeofenceSet(setName);
		GeofenceSet retSet;
		if (swigGeofenceSet != null)
		{
			// The Java set must copy its data before the native object is released on the next
			// line.
			retSet = new GeofenceSet(swigGeofenceSet);
			swigGeofenceSet.delete();
		}
		else
		{
			retSet = new GeofenceSet();
		}
		return retSet;
	}

	/**
	 * Retrieves a geofence by set-name and geofence-name
	 * 
	 * @param setName
	 *            The name of the set the Geofence belongs to
	 * @param fenceName
	 *            The name of the Geofence we're looking for
	 * @return The matching Geofence, or an empty Geofence if none was found
	 */
	public static Geofence getGeofence(String setName, String fenceName)
	{
		// Never returns null. A fence that was not found comes back as an empty Geofence whose
		// fields are all null.
		SwigGeofence swigGeofence = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().GetGeofence(setName, fenceName);
		Geofence retFence;
		if (swigGeofence != null)
		{
			retFence = new Geofence(swigGeofence);
			swigGeofence.delete();
		}
		else
		{
			retFence = new Geofence();
		}
		return retFence;
	}

	/**
	 * Retrieves all geofence sets loaded into CPIK
	 * 
	 * @return A list of GeofenceSets loaded into CPIK
	 */
	public static List<GeofenceSet> getGeofences()
	{
		ArrayList<GeofenceSet> retList = new ArrayList<GeofenceSet>();
		SwigGeofenceSetList swigGeofenceSetList = CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().GetAllGeofences();
		// Each element, and then the list itself, is deleted after its data has been copied into
		// Java objects.
		for (int i = 0; i < swigGeofenceSetList.Count(); i++)
		{
			SwigGeofenceSet swigGeofenceSet = swigGeofenceSetList.Get(i);
			retList.add(new GeofenceSet(swigGeofenceSet));
			swigGeofenceSet.delete();
		}
		swigGeofenceSetList.delete();
		return retList;
	}

	/**
	 * Deletes a list of geofences by name<br>
	 * A null set-name is passed on as an empty string and a null list
	 * as an empty list.
	 * 
	 * @param setName
	 *            The name of the set that contains the geofences, can be null
	 * @param fenceList
	 *            The list of geofence-names to delete, can be null
	 */
	public static void deleteGeofences(String setName, List<String> fenceList)
	{
		if (setName == null)
			setName = "";
		if (fenceList == null)
			fenceList = new ArrayList<String>();
		// Names are copied into the native list in the given order, and duplicates are passed
		// through.
		SwigALKustringList swigStringList = new SwigALKustringList();
		for (int i = 0; i < fenceList.size(); i++)
		{
			swigStringList.Add(fenceList.get(i));
		}
		CPIKGlobals.GetCPIKGlobals().GetCPIK().GetGeofenceMgr().DeleteGeofences(setName, swigStringList);
	}

}
