package com.elrorio.cpik.trip;

import android.net.Uri;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.cpik.CopilotError;
import com.elrorio.cpik.CopilotLatLon;
import com.elrorio.cpik.CopilotResultListener;
import com.elrorio.cpik.CopilotStop;
import com.elrorio.cpik.TruckRoutingProfile;
import com.elrorio.cpik.guidance.Guidance;
import com.elrorio.cpik.guidance.Guidance.RoadPriority;
import com.elrorio.cpik.guidance.Road;
import com.elrorio.cpik.trip.TripEnums.AddStopPurpose;
import com.elrorio.log.ALKLog;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * The Trip class represents a single trip with multiple stops from a start location to an end location.
 */
public class Trip {

   /**
	 * The AdjustRoadPriorityParams class represents the details used for the
	 * adjust road priority operation.
	 */
   public static class AdjustRoadPriorityParams {

      /**
       * Holds the priority that should be assigned to the roads.
       */
      private Guidance.RoadPriority priority = null;

      /**
       * Holds the roads whose priority is being adjusted.
       */
      private List<AdjustableRoad> roads = null;

      /**
       * Default constructor.
       */
      public AdjustRoadPriorityParams() {
      }

      /**
       * Gets the priority that should be assigned to the roads.
       * @return Road priority.
       * @see {@link #setPriority Trip.AdjustRoadPriorityParams.setPriority}.
       */
      public Guidance.RoadPriority getPriority() {
         return priority;
      }

      /**
       * Gets the roads whose priority is being adjusted.
       * @return The roads whose priority is being adjusted.
       * @see {@link #setRoads Trip.AdjustRoadPriorityParams.setRoads}.
       */
      public List<AdjustableRoad> getRoads() {
         return roads;
      }

      /**
       * Sets the priority that should be assigned to the roads.
       * @param priority Priority of the roads.
       * @see {@link #getPriority Trip.AdjustRoadPriorityParams.getPriority}.
       */
      public void setPriority(Guidance.RoadPriority priority) {
         this.priority = priority;
      }

      /**
       * Sets the roads whose priority is being adjusted.
       * @param roads List of roads.
       * @see {@link #getRoads Trip.AdjustRoadPriorityParams.getRoads}.
       */
      public void setRoads(List<AdjustableRoad> roads) {
         this.roads = roads;
      }

   } // AdjustRoadPriorityParams

   /**
    * The AdjustableRoad class represents a road whose priority can be adjusted.
    * The class is abstract. Use a concrete implementation such as
    * {@link Trip.LatLonAsAdjustableRoad Trip.LatLonAsAdjustableRoad} or
    * {@link Trip.TmcCodeAsAdjustableRoad Trip.TmcCodeAsAdjustableRoad}.
    */
   public static abstract class AdjustableRoad {

      /**
       * Implementations report success through the return value (negative on failure) and fill e
       * with the error details; adjustRoadPriority checks both.
       */
      protected abstract int adjustPriority(RoadPriority priority, CopilotError e);

   }

   /**
    * The LatLonAsAdjustableRoad class represents a road whose priority can be
    * adjusted, using latitude/longitude as the means by which the road is to
    * be identified.
    */
   public static class LatLonAsAdjustableRoad extends AdjustableRoad {

       /**
        * The Constraints class represents a set of road constraints for an
        * adjustable road.
        */
       public static class Constraints {

           /**
            * Holds allowed vehicle types of the road.
            */
           private List<Road.AllowedVehicleType> allowedVehicleTypes = null;

           /**
            * Holds the vehicle height of the road.
            */
           private double vehicleHeight = -1;

           /**
            * Holds the vehicle length of the road.
            */
           private double vehicleLength = -1;

           /**
            * Holds the vehicle width of the road.
            */
           private double vehicleWidth = -1;

           /**
            * Holds vehicle weight of the road.
            */
           private double vehicleWeight = -1;

           /**
            * Holds the road class of the road.
            */
           private Road.RoadClass roadClass = null;

           /**
            * Holds the road sub - class of the road.
            */
           private Road.RoadSubClass roadSubClass = null;

           /**
            * Holds the street name of the road.
            */
           private String streetName = null;

           /**
            * Holds the route name of the road.
            */
           private String routeName = null;

           /**
            * Holds the traffic direction of the road.
            */
           private TrafficDirectionRoadConstraint trafficDirection = null;

           /**
            * Default constructor.
            */
           public Constraints() {
           }

           /**
            * Gets the allowed vehicle types of the road.
            * @return List of allowed vehicle types.
            * @see {@link #setAllowedVehicleTypes Trip.LatLonAsAdjustableRoad.Constraints.setAllowedVehicleTypes}.
            */
           public List<Road.AllowedVehicleType> getAllowedVehicleTypes() {
               return allowedVehicleTypes;
           }

           /**
            * Gets the road class of the road.
            * @return {@link Road.RoadClass Road class}.
            * @see {@link #setRoadClass Trip.LatLonAsAdjustableRoad.Constraints.setRoadClass}.
            */
           public Road.RoadClass getRoadClass() {
               return roadClass;
           }

           /**
            * Gets the road sub - class of the road.
            * @return {@link Road.RoadSubClass Road sub - class}.
            * @see {@link #setRoadSubClass Trip.LatLonAsAdjustableRoad.Constraints.setRoadSubClass}.
            */
           public Road.RoadSubClass getRoadSubClass() {
               return roadSubClass;
           }

           /**
            * Gets the route name of the road.
            * @return Route name.
            * @see {@link #setRouteName Trip.LatLonAsAdjustableRoad.Constraints.setRouteName}.
            */
           public String getRouteName() {
               return routeName;
           }

           /**
            * Gets the street name of the road.
            * @return Street name.
            * @see {@link #setStreetName Trip.LatLonAsAdjustableRoad.Constraints.setStreetName}.
            */
           public String getStreetName() {
               return streetName;
           }

           /**
            * Gets the traffic direction of the road.
            * @return {@link Trip.TrafficDirectionRoadConstraint Traffic direction}.
            * @see {@link #setTrafficDirection Trip.LatLonAsAdjustableRoad.Constraints.setTrafficDirection}.
            */
           public TrafficDirectionRoadConstraint getTrafficDirection() {
               return trafficDirection;
           }

           /**
            * Gets the vehicle height of the road.
            * @return Vehicle height.
            * @see {@link #setVehicleHeight Trip.LatLonAsAdjustableRoad.Constraints.setVehicleHeight}.
            */
           public double getVehicleHeight() {
               return vehicleHeight;
           }

           /**
            * Gets the vehicle length of the road.
            * @return Vehicle length.
            * @see {@link #setVehicleLength Trip.LatLonAsAdjustableRoad.Constraints.setVehicleLength}.
            */
           public double getVehicleLength() {
               return vehicleLength;
           }

           /**
            * Gets the vehicle weight of the road.
            * @return Vehicle weight.
            * @see {@link #setVehicleWeight Trip.LatLonAsAdjustableRoad.Constraints.setVehicleWeight}.
            */
           public double getVehicleWeight() {
               return vehicleWeight;
           }

           /**
            * Gets the vehicle width of the road.
            * @return Vehicle width.
            * @see {@link #setVehicleWidth Trip.LatLonAsAdjustableRoad.Constraints.setVehicleWidth}.
            */
           public double getVehicleWidth() {
               return vehicleWidth;
           }

           /**
            * Sets the allowed vehicle types of the road.
            * @param allowedVehicleTypes List of allowed vehicle types.
            * @see {@link #getAllowedVehicleTypes Trip.LatLonAsAdjustableRoad.Constraints.getAllowedVehicleTypes}.
            */
           public void setAllowedVehicleTypes(List<Road.AllowedVehicleType> allowedVehicleTypes) {
               this.allowedVehicleTypes = allowedVehicleTypes;
           }

           /**
            * Sets the road class of the road.
            * @param roadClass {@link Road.RoadClass Road class}.
            * @see {@link #getRoadClass Trip.LatLonAsAdjustableRoad.Constraints.getRoadClass}.
            */
           public void setRoadClass(Road.RoadClass roadClass) {
               this.roadClass = roadClass;
           }

           /**
            * Sets the road sub - class of the road.
            * @param roadSubClass {@link Road.RoadSubClass Road sub - class}.
            * @see {@link #getRoadSubClass Trip.LatLonAsAdjustableRoad.Constraints.getRoadSubClass}.
            */
           public void setRoadSubClass(Road.RoadSubClass roadSubClass) {
               this.roadSubClass = roadSubClass;
           }

           /**
            * Sets the route name of the road.
            * @param routeName Route name.
            * @see {@link #getRouteName Trip.LatLonAsAdjustableRoad.Constraints.getRouteName}.
            */
           public void setRouteName(String routeName) {
               this.routeName = routeName;
           }

           /**
            * Sets the street name of the road.
            * @param streetName Street name.
            * @see {@link #getStreetName Trip.LatLonAsAdjustableRoad.Constraints.getStreetName}.
            */
           public void setStreetName(String streetName) {
               this.streetName = streetName;
           }

           /**
            * Sets the traffic direction of the road.
            * @param trafficDirection {@link Trip.TrafficDirectionRoadConstraint Traffic direction}.
            * @see {@link #getTrafficDirection Trip.LatLonAsAdjustableRoad.Constraints.getTrafficDirection}.
            */
           public void setTrafficDirection(TrafficDirectionRoadConstraint trafficDirection) {
               this.trafficDirection = trafficDirection;
           }

           /**
            * Sets the vehicle height of the road.
            * @param vehicleHeight Vehicle height.
            */
           public void setVehicleHeight(double vehicleHeight) {
               this.vehicleHeight = vehicleHeight;
           }

           /**
            * Sets the vehicle length of the road.
            * @param vehicleLength Vehicle length.
            * @see {@link #getVehicleLength Trip.LatLonAsAdjustableRoad.Constraints.getVehicleLength}.
            */
           public void setVehicleLength(double vehicleLength) {
               this.vehicleLength = vehicleLength;
           }

           /**
            * Sets the vehicle weight of the road.
            * @param vehicleWeight Vehicle weight.
            * @see {@link #getVehicleWeight Trip.LatLonAsAdjustableRoad.Constraints.getVehicleWeight}.
            */
           public void setVehicleWeight(double vehicleWeight) {
               this.vehicleWeight = vehicleWeight;
           }

           /**
            * Sets the vehicle width of the road.
            * @param vehicleWidth Vehicle width.
            * @see {@link #getVehicleWidth Trip.LatLonAsAdjustableRoad.Constraints.getVehicleWidth}.
            */
           public void setVehicleWidth(double vehicleWidth) {
               this.vehicleWidth = vehicleWidth;
           }

       } // Constraints

      /**
       * Holds latitude/longitude of the road.
       */
      private CopilotLatLon latLon = null;

      /**
       * Holds the cutoff radius of the road.
       */
      private double cutoffRadius = 0;

      /**
       * Holds additional road constraints.
       */
      private Constraints constraints = null;

	  /**
       * Default constructor.
       */
      public LatLonAsAdjustableRoad() {
      }

      /**
       * Adjusts the priority of a road, using latitude/longitude of the road.
       * @param priority Road priority.
       * @param e Receives the outcome of the operation.
       * @return Status of the operation; negative if something went wrong.
       * @throws IllegalArgumentException if the latitude/longitude is null or
       * the cutoff radius is not greater than zero.
       */
      @Override
      protected int adjustPriority(RoadPriority priority, CopilotError e) throws IllegalArgumentException {
         // Both checks run before native code is entered, so an invalid road fails without side
         // effects on this road.
         if (getLatLon() == null) {
            throw new IllegalArgumentException("The latitude/longitude cannot be null.");
         }
         // Zero and negative radii are rejected, including the default of 0, so setCutoffRadius
         // must be called with a positive value first.
         if (0 >= getCutoffRadius()) {
            throw new IllegalArgumentException("The cutoff radius must be greater than zero.");
         }
         return Trip.AdjustRoadPriorityWithLatLon(this, priority, e);
      }

      /**
       * Gets the additional road constraints.
       * @return Additional road constraints.
       * @see {@link #setConstraints Trip.LatLonAsAdjustableRoad.setConstraints}.
       */
      public Constraints getConstraints() {
         return constraints;
      }

      /**
       * Gets the cutoff radius of the road.
       * @return Cutoff radius.
       * @see {@link #setCutoffRadius Trip.LatLonAsAdjustableRoad.setCutoffRadius}.
       */
      public double getCutoffRadius() {
         return cutoffRadius;
      }

      /**
       * Gets the latitude/longitude of the road.
       * @return Latitude/longitude.
       * @see {@link #setLatLon Trip.LatLonAsAdjustableRoad.setLatLon}.
       */
      public CopilotLatLon getLatLon() {
         return latLon;
      }

      /**
       * Sets the additional road constraints.
       * @param constraints Additional road constraints.
       * @see {@link #getConstraints Trip.LatLonAsAdjustableRoad.getConstraints}.
       */
      public void setConstraints(Constraints constraints) {
         this.constraints = constraints;
      }

      /**
       * Sets the cutoff radius of the road.
       * @param radiusMeters Cutoff radius; must be greater than zero when the
       * priority is adjusted.
       * @see {@link #getCutoffRadius Trip.LatLonAsAdjustableRoad.getCutoffRadius}.
       */
      public void setCutoffRadius(double radiusMeters) {
         this.cutoffRadius = radiusMeters;
      }

      /**
       * Sets the latitude/longitude of a point along the road to be adjusted.
       * @param latLon Latitude/longitude.
	   * @see {@link #getLatLon Trip.LatLonAsAdjustableRoad.getLatLon}.
       */
      public void setLatLon(CopilotLatLon latLon) {
         this.latLon = latLon;
      }

   } // LatLonAsAdjustableRoad

   public static class TmcCodeAsAdjustableRoad extends AdjustableRoad {

      /**
       * Holds the TMC code of the road
       */
      private String tmcCode;

      /**
       * Default constructor.
       */
	  public TmcCodeAsAdjustableRoad() {
      }

      /**
       * Performs no local validation; a null TMC code is passed to native code as is.
       */
      @Override
      protected int adjustPriority(RoadPriority priority, CopilotError e) {
          return Trip.AdjustRoadPriorityWithTmcCode(this, priority, e);
      }

      /**
       * Gets the TMC code of the road whose priority is being adjusted.
       * @return String with TMC code.
       * @see {@link #setTmcCode Trip.TmcCodeAsAdjustableRoad.setTmcCode}.
       */
      public String getTmcCode() {
          return tmcCode;
      }

      /**
       * Sets the TMC code of the road whose priority is being adjusted.
       * @param tmcCode A valid TMC code.
       * @see {@link #getTmcCode Trip.TmcCodeAsAdjustableRoad.getTmcCode}.
       */
      public void setTmcCode(String tmcCode) {
          this.tmcCode = tmcCode;
      }

   } // TmcCodeAsAdjustableRoad

   /**
    *
    * The TrafficDirectionRoadConstraint enumeration represents the available options
	* for the traffic direction of a road.
    */
   public enum TrafficDirectionRoadConstraint {
      /**
       * ID for one-way traffic on the road.
       */
      ONE_WAY,
      /**
       * ID for two-way traffic on the road.
       */
      TWO_WAY
   }

   /**
    * Null until startup() runs and set back to null by shutdown(). Every async entry point calls
    * it without a null check, so calling one outside that window throws a NullPointerException
    * instead of RejectedExecutionException. A single-threaded executor runs queued calls one at a
    * time, in the order they were submitted.
    */
   static ExecutorService m_asyncExecutor = null;

   /**
    * Adds a stop to the trip.
    *
    * @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStop The stop to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
	*
    * @return An CopilotError object containing details about any errors encountered while the stop was added.
    */
   public static CopilotError addStop(AddStopPurpose purpose, CopilotStop cpStop, boolean bPreviewRoute) {
		if (!CopilotApplication.isActive()) {
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		}
		else {
			return AddStop(purpose.ordinal(), cpStop, bPreviewRoute);
		}
   }

   private static native CopilotError AddStop(int n, CopilotStop cpStop, boolean bPreviewRoute);

   /**
    * Adds a stop to the trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStop The stop to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
	*
    * @return A Future object that can be polled for a result
	*
	* @throws java.util.concurrent.RejectedExecutionException If the call cannot be queued for execution
    */
   public static Future<CopilotError> addStopAsync(final AddStopPurpose purpose, final CopilotStop cpStop, final boolean bPreviewRoute) throws RejectedExecutionException {
	   // The active check runs on the executor thread when the task executes, not at submit time.
	   // A shutdown of the application between submit and execution still yields an
	   // ILLEGAL_APPLICATION_STATE error through the Future.
	   return m_asyncExecutor.submit(new Callable<CopilotError>() {
		   @Override
		   public CopilotError call() {
				if (!CopilotApplication.isActive()) {
					return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
				}
				else {
					return AddStop(purpose.ordinal(), cpStop, bPreviewRoute);
				}
		   }
	   });
   }

   /**
    * Adds a stop to the trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStop The stop to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
	* @param resultListener A reference to a CopilotResultListener object that will receive a CopilotError object containing details 
	*                       about any errors encountered while the stop was added.
	*
	* @throws java.util.concurrent.RejectedExecutionException If the call cannot be queued for execution
    */
   public static void addStopAsync(final AddStopPurpose purpose, final CopilotStop cpStop, final boolean bPreviewRoute, final CopilotResultListener<CopilotError> resultListener) throws RejectedExecutionException {
		// Unlike the Future variant, the active check happens here on the caller's thread. When
		// CoPilot is inactive nothing is queued and the listener is never called, so callers get
		// no signal at all.
		if (CopilotApplication.isActive()) {
			m_asyncExecutor.execute(new Runnable() {
				@Override
				public void run() {
					// There is no second active check on the executor thread, so a task queued
					// while active still reaches native code if the application stops before it
					// runs.
					CopilotError cpError = AddStop(purpose.ordinal(), cpStop, bPreviewRoute);
					if (resultListener != null) {
						resultListener.onDone(cpError);
					}
				}
			});
		}
   }

   /**
    * Adds a stop to the trip.
    *
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param uri A string containing the stop's uri.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
    *
    * @return An CopilotError object containing details about any errors encountered while the stop was added.
    */
   public static CopilotError addStopFromGeoUri(AddStopPurpose purpose, String uri, boolean bPreviewRoute) {
		if (!CopilotApplication.isActive()) {
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		}
		else {
		    // A null uri gives a null list, which is passed to native code as is. Only the first
		    // element of the returned error array is kept; a null or empty array yields a null
		    // result rather than an error object.
		    AbstractList<String> uriList = uriToDecodedUriList(uri);
			CopilotError[] cpErrors = AddStopsFromGeoUris(purpose.ordinal(), uriList, bPreviewRoute);
			return ((cpErrors != null && 0 != cpErrors.length) ? cpErrors[0] : null);
		}
   }

   /**
    * Adds a stop to the trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param uri A string containing the stop's uri.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
    *
    * @return A Future object that can be polled for a result
    */
   public static Future<CopilotError> addStopFromGeoUriAsync(final AddStopPurpose purpose, final String uri, final boolean bPreviewRoute) throws RejectedExecutionException {
	   return m_asyncExecutor.submit(new Callable<CopilotError>() {
		   @Override
		   public CopilotError call() {
				if (!CopilotApplication.isActive()) {
					return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
				}
				else {
				    AbstractList<String> uriList = uriToDecodedUriList(uri);
					CopilotError[] cpErrors = AddStopsFromGeoUris(purpose.ordinal(), uriList, bPreviewRoute);
					// Same reduction as the synchronous call: a null or zero-length native result
					// becomes null instead of a CopilotError.
					return ((cpErrors != null && 0 != cpErrors.length) ? cpErrors[0] : null);
				}
		   }
	   });
   }

   /**
    * Adds a stop to the trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param uri A string containing the stop's uri.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stop is processed.
	* @param resultListener A reference to a CopilotResultListener object that will receive a CopilotError object containing details 
	*                       about any errors encountered while the stop was added.
    */
   public static void addStopFromGeoUriAsync(final AddStopPurpose purpose, final String uri, final boolean bPreviewRoute, final CopilotResultListener<CopilotError> resultListener) throws RejectedExecutionException {
		// When CoPilot is inactive the task is not queued and the listener is never invoked.
		if (CopilotApplication.isActive()) {
			m_asyncExecutor.execute(new Runnable() {
				@Override
				public void run() {
					AbstractList<String> uriList = uriToDecodedUriList(uri);
					CopilotError[] cpErrors = AddStopsFromGeoUris(purpose.ordinal(), uriList, bPreviewRoute);
					if (resultListener != null) {
						// The listener may receive null when native code returns no errors array
						// or an empty one.
						resultListener.onDone((cpErrors != null && 0 != cpErrors.length) ? cpErrors[0] : null);
					}
				}
			});
		}
   }

   /**
    * Adds stops to an existing trip.
    *
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStops The list of stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
    *
    * @return An array of CopilotError objects containing details about any errors encountered while the stops were added.
    */
   public static CopilotError[] addStops(AddStopPurpose purpose, AbstractList<CopilotStop> cpStops, boolean bPreviewRoute) {
		if (!CopilotApplication.isActive()) {
			return new CopilotError[] { new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started") };
		}
		else {
			return AddStops(purpose.ordinal(), cpStops, bPreviewRoute);
		}
   }

   private static native CopilotError[] AddStops(int purpose, AbstractList<CopilotStop> cpStops, boolean bPreviewRoute);

   /**
    * Adds stops to an existing trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStops The list of stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
    *
    * @return A Future object that can be polled for a result
    *
	* @throws java.util.concurrent.RejectedExecutionException If the call cannot be queued for execution
    */
   public static Future<CopilotError[]> addStopsAsync(final AddStopPurpose purpose, final AbstractList<CopilotStop> cpStops, final boolean bPreviewRoute) throws RejectedExecutionException {
	   return m_asyncExecutor.submit(new Callable<CopilotError[]>() {
		   @Override
		   public CopilotError[] call() {
				if (!CopilotApplication.isActive()) {
					return new CopilotError[] { new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started") };
				}
				else {
					return AddStops(purpose.ordinal(), cpStops, bPreviewRoute);
				}
		   }
	   });
   }

   /**
    * Adds stops to an existing trip asynchronously.
	* @param purpose Whether the stop should add a new trip, add a stop to the end of the current trip,
	*                or add a stop after the final destination.
	* @param cpStops The list of stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
	* @param resultListener A reference to a CopilotResultListener object that will receive an array of CopilotError objects 
	*                       containing details about any errors encountered while the stops were added.
	*
	* @throws java.util.concurrent.RejectedExecutionException If the call cannot be queued for execution
    */
   public static void addStopsAsync(final AddStopPurpose purpose, final AbstractList<CopilotStop> cpStops, final boolean bPreviewRoute, final CopilotResultListener<CopilotError[]> resultListener) throws RejectedExecutionException {
		// When CoPilot is inactive nothing is queued and the listener gets no callback.
		if (CopilotApplication.isActive()) {
			m_asyncExecutor.execute(new Runnable() {
				@Override
				public void run() {
					CopilotError[] cpErrors = AddStops(purpose.ordinal(), cpStops, bPreviewRoute);
					if (resultListener != null) {
						resultListener.onDone(cpErrors);
					}
				}
			});
		}
   }

   /**
    * Adds stops to a trip from geo uris.
    *
	* @param purpose Whether the stops should be added as a new trip, added afterward to the current
	*                trip, or added afterward to the current trip after the final destination.
	* @param uris The list of uris of the stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
    *
    * @return An array of CopilotError objects containing details about any errors encountered while the stops were added.
    */
   public static CopilotError[] addStopsFromGeoUris(AddStopPurpose purpose, AbstractList<String> uris, boolean bPreviewRoute) {
		CopilotError[] cpErrors;

		if (!CopilotApplication.isActive()) {
			cpErrors = new CopilotError[] { new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started") };
		}
		else {
			// Each uri is percent-decoded before it reaches native code, for example "a%20b"
			// becomes "a b". A null list stays null.
			AbstractList<String> decodedUris = urisToDecodedUriList(uris);
			cpErrors = AddStopsFromGeoUris(purpose.ordinal(), decodedUris, bPreviewRoute);
		}
		return cpErrors;
   }

   private static native CopilotError[] AddStopsFromGeoUris(int purpose, AbstractList<String> uris, boolean bPreviewRoute);

   /**
    * Adds stops to a trip from geo uris asynchronously.
	* @param purpose Whether the stops should be added as a new trip, added afterward to the current
	*                trip, or added afterward to the current trip after the final destination.
	* @param uris The list of uris of the stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
    *
    * @return A Future object that can be polled for a result
    */
   public static Future<CopilotError[]> addStopsFromGeoUrisAsync(final AddStopPurpose purpose, final AbstractList<String> uris, final boolean bPreviewRoute) throws RejectedExecutionException {
	   return m_asyncExecutor.submit(new Callable<CopilotError[]>() {
		   @Override
		   public CopilotError[] call() {
				CopilotError[] cpErrors;
				if (!CopilotApplication.isActive()) {
					cpErrors = new CopilotError[] { new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started") };
				}
				else {
					AbstractList<String> decodedUris = urisToDecodedUriList(uris);
					cpErrors = AddStopsFromGeoUris(purpose.ordinal(), decodedUris, bPreviewRoute);
				}
				return cpErrors;
		   }
	   });
   }

   /**
    * Adds stops to a trip from geo uris asynchronously.
	* @param purpose Whether the stops should be added as a new trip, added afterward to the current
	*                trip, or added afterward to the current trip after the final destination.
	* @param uris The list of uris of the stops to add.
	* @param bPreviewRoute Whether CoPilot should preview a route after the stops are processed.
	* @param resultListener A reference to a CopilotResultListener object that will receive an array of CopilotError objects 
	*                       containing details about any errors encountered while the stops were added.
	*
	* @throws java.util.concurrent.RejectedExecutionException If the call cannot be queued for execution
    */
   public static void addStopsFromGeoUrisAsync(final AddStopPurpose purpose, final AbstractList<String> uris, final boolean bPreviewRoute, final CopilotResultListener<CopilotError[]> resultListener) throws RejectedExecutionException {
		// The active check happens on the caller's thread only; an inactive application means no
		// task and no listener callback.
		if (CopilotApplication.isActive()) {
			m_asyncExecutor.execute(new Runnable() {
				@Override
				public void run() {
					AbstractList<String> decodedUris = urisToDecodedUriList(uris);
					CopilotError[] cpErrors = AddStopsFromGeoUris(purpose.ordinal(), decodedUris, bPreviewRoute);
					if (resultListener != null) {
						resultListener.onDone(cpErrors);
					}
				}
			});
		}
   }

	/**
    * Adjusts the priority of the road or roads specified in the params object.
	*
    * @param params The roads to adjust and the priority to assign to them.
    *
	* @exception IllegalStateException Thrown if CoPilot is not active.
	* @exception IllegalArgumentException Thrown if given illegal entry parameters.
	* @exception Error if the adjustment of a road fails.
	* @exception RuntimeException if the adjustment of a road reports an error.
    */
	public static void adjustRoadPriority(AdjustRoadPriorityParams params) throws IllegalStateException, IllegalArgumentException, RuntimeException, Error {
		if (!CopilotApplication.isActive()) {
			throw new IllegalStateException("CoPilot is not active.");
		}
		List<AdjustableRoad> roads = params.getRoads();
		RoadPriority priority = params.getPriority();
		if (roads == null) {
			throw new IllegalArgumentException("The list of roads cannot be null.");
		}
		if (priority == null) {
			throw new IllegalArgumentException("The priority cannot be null.");
		}
		// Roads are processed in list order and the loop stops at the first failure. Roads before
		// the failing one keep their new priority, so a throw here can leave a partial adjustment.
		// An empty list does nothing.
		for (AdjustableRoad road : roads) {
			// A fresh error object per road keeps one road's outcome from leaking into the next
			// check.
			CopilotError e = new CopilotError();
			// LatLonAsAdjustableRoad may throw IllegalArgumentException from here, which
			// propagates out unchanged.
			int r = road.adjustPriority(priority, e);
			// A negative return is treated as a failure of the call itself and is reported as
			// Error, separate from an error code set in e.
			if (0 > r) {
				throw new Error("Fatal error.");
			}
			// A nonnegative return can still carry an error code in e; any code other than
			// NO_ERROR becomes a RuntimeException with its description.
			if (CopilotError.CPError.NO_ERROR != e.errorCode()) {
				throw new RuntimeException(e.errorDescription());
			}
		}
	}

	private static native int AdjustRoadPriorityWithLatLon(LatLonAsAdjustableRoad road, RoadPriority priority, CopilotError e);

	private static native int AdjustRoadPriorityWithTmcCode(TmcCodeAsAdjustableRoad road, RoadPriority priority, CopilotError e);

    /**
    * Returns the currently active default routing profile.
    *
	* @return The currently active default routing profile, or "null" if CoPilot is not active.
    */
   public static RoutingProfile getActiveRoutingProfile() {
      // Returns null rather than calling native code while inactive.
      return !CopilotApplication.isActive() ? null : GetActiveRoutingProfile();
   }

	private static native RoutingProfile GetActiveRoutingProfile();

    /**
    * Returns the currently active default truck routing profile.
	*
	* @return The currently active default truck routing profile, or "null" if CoPilot is not active.
    */
   public static TruckRoutingProfile getActiveTruckRoutingProfile() {
      return !CopilotApplication.isActive() ? null : GetActiveTruckRoutingProfile();
   }

	private static native TruckRoutingProfile GetActiveTruckRoutingProfile();

   /**
    * Retrieves a list of the destinations in the current route.
    *
    * @param  stops A reference to a AbstractList object that will receive the list of route destinations.
    * @return A CopilotError object describing the outcome of the operation.
    */
   public static CopilotError getStopList(AbstractList<CopilotStop> stops) {
		if (!CopilotApplication.isActive()) {
			return new CopilotError(CopilotError.CPError.ILLEGAL_APPLICATION_STATE.ordinal(), "CoPilot has not been started");
		}
		else {
			return GetStopList(stops);
		}
   }

	private static native CopilotError GetStopList(AbstractList<CopilotStop> stops);

    /**
    * Determines if a destination exists.
	*
	* @return true if there is a destination, false otherwise.
    */
   public static boolean hasDestination() {
		if (!CopilotApplication.isActive()) {
			return false;
		}
		else {
			return hasDestinationNative();
		}
   }
	private static native boolean hasDestinationNative();

   /**
    * Determines if there is a lat/lon point ahead (before the end of the route) of the current route and returns info about the routing status of that point.
	*
	* @param shapePointIndex - The index of the shape point on the current route where search begins.
	* @param cpLatLon - A latitude/longitude point to compare against the route.
	*
    * @return Returns a CopilotError object containing the results of the operation,
    * or null if CoPilot is not active.
    */
   public static CopilotError latLonAheadOnRoute(int shapePointIndex, CopilotLatLon cpLatLon) {
		if (!CopilotApplication.isActive()) {
			// null, not an error object, signals an inactive application, so callers must check
			// for null before reading the result.
			return null;
		}
		else {
			return latLonAheadOnRouteNative(shapePointIndex, cpLatLon);
		}
   }
	private static native CopilotError latLonAheadOnRouteNative(int shapePointIndex, CopilotLatLon cpLatLon);

    /**
    * Removes all stops from the current route.
    */
   public static void removeAllStops() {
      if (CopilotApplication.isActive()) {
         RemoveAllStops();
      }
   }

	private static native void RemoveAllStops();

   /**
    * Sets the specified routing profile as the current default profile.
    *
    * @param rp The routing profile to use as the default profile.
    */
   public static void setActiveRoutingProfile(RoutingProfile rp) {
      // A null profile or an inactive application makes this a silent no-op.
      if (CopilotApplication.isActive() && (rp != null)) {
         SetActiveRoutingProfile(rp);
      }
   }

	private static native void SetActiveRoutingProfile(RoutingProfile rp);

   /**
    * Sets the specified truck routing profile as the current default profile.
    *
    * @param trp The truck routing profile to use as the default profile.
    */
   public static void setActiveRoutingProfile(TruckRoutingProfile trp) {
      if (CopilotApplication.isActive() && (trp != null)) {
         SetActiveTruckRoutingProfile(trp);
      }
   }

	private static native void SetActiveTruckRoutingProfile(TruckRoutingProfile trp);

   /**
    * Stop all asynchronous calls and put the trip-handler in an inactive state
    */
   public static void shutdown() {
	  try {
		  // shutdownNow interrupts the running task and returns the queued ones that never
		  // started; those calls are dropped, and their Futures never complete unless cancelled.
		  if (m_asyncExecutor != null) {
			 List<Runnable> dropped = m_asyncExecutor.shutdownNow();
			 if (0 < dropped.size()) {
				ALKLog.w("Copilot", Integer.toString(dropped.size()) + " asynchronous function calls dropped from execution queue.");
			 }
		  }
	  }
	  catch (SecurityException e) {
		 // A SecurityException from shutdownNow is only printed, and the field is still cleared
		 // below, so the executor may keep running while unreachable.
		 e.printStackTrace();
	  }
      // Once cleared, any async call throws a NullPointerException until startup() is called
      // again.
      m_asyncExecutor = null;
   }

   /**
    * Start the single threaded executor so that asynchronous calls can be made
    */
   public static void startup() {
      // Calling this twice without shutdown() replaces the field, and the earlier executor is
      // never shut down.
      m_asyncExecutor = Executors.newSingleThreadExecutor();
   }

	/**
	 * Returns null for a null uri, otherwise a one-element list holding the decoded string.
	 */
	private static AbstractList<String> uriToDecodedUriList(String uri) {
		ArrayList<String> uriList = null;
		if (uri != null) {
			uriList = new ArrayList<String> (1);
			uriList.add(Uri.decode(uri));
		}
		return uriList;
	}

	/**
	 * Keeps the input order and size; a null list gives null, and an empty list gives an empty
	 * list.
	 */
	private static AbstractList<String> urisToDecodedUriList(AbstractList<String> uris) {
		AbstractList<String> uriList = null;
		if (uris != null) {
			uriList = new ArrayList<String> (uris.size());
			for (String uri : uris) {
				uriList.add(Uri.decode(uri));
		        }
		}
		return uriList;
	}

}
