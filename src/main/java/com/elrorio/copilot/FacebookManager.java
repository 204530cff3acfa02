/*
 * Connects the app's Facebook features to the Facebook SDK session API. login builds one shared
 * read session and opens it on the UI thread, and the host activity must forward onActivityResult
 * so that session can finish. The check-in, status and two place queries each send one Graph
 * request on the calling thread and block in executeAndWait, reporting success or failure to
 * CopilotFacebookMgr.notifyQueryComplete as a native event value. The place queries gather results
 * in the shared fbPlaces set, which each query replaces at its start. logout drops the session so
 * the next login builds a new one.
 */
package com.elrorio.copilot;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.elrorio.copilot.util.NativeEnumMask;
import com.elrorio.log.ALKLog;
import com.facebook.FacebookException;
import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphPlace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookManager implements CopilotFacebookMgr.FacebookInterface {

    private Activity mActivity = null;
    /**
     * Request code given to the login open request, so the login screen's result comes back to the
     * host activity under this code.
     */
    private int mRequestCode = 0;

    final String TAG = "CopilotFacebookMgr";

    /**
     * login passes one of these two IDs to the session builder: FALK_FACEBOOK_APP_ID when the
     * package name contains the marker it checks, and this one otherwise.
     */
    final String COPILOT_FACEBOOK_APP_ID = "YOUR_COPILOT_FACEBOOK_APP_ID";

    final String FALK_FACEBOOK_APP_ID = "YOUR_FALK_FACEBOOK_APP_ID";

    /**
     * Single session used by every method; it is null before the first login and after logout, and
     * the query methods hand it to their requests as it is.
     */
    private Session mFBSession;
    /**
     * Result buffer filled by the callbacks of the two place queries and replaced at the start of
     * each query. Only the latest query's results remain. JSONObject keeps identity equality, so
     * places with equal contents are all kept.
     */
    private HashSet<JSONObject> fbPlaces;

    /**
     * Only stores the references; no session exists until login runs.
     */
    FacebookManager(Activity activity, int requestCode) {
        mActivity = activity;
        mRequestCode = requestCode;
    }
    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#doFacebookCheckin(java.lang.String, java.lang.String, java.lang.String)
     */
    public void doFacebookCheckin(String placeId, String coords, String message) {
        // Asks the open session for publish_stream and publish_checkins before the check-in is
        // built.
        getPublishPermissions();

        ALKLog.v(TAG, "Facebook doFaceBookCheckin entered");
        // The check-in goes to me/checkins with the message, the place ID and the coordinates
        // string exactly as the caller gives them.
        Bundle args = new Bundle();
        args.putString("message", message);
        args.putString("place", placeId);
        args.putString("coordinates", coords);
        Request postStatusUpdateRequest = new Request(mFBSession, "me/checkins", args, HttpMethod.POST, new Request.Callback() {
            public void onCompleted(Response response) {
                // Any response error maps to the check-in failure event and every other response
                // counts as success; the response is logged either way.
                if (response.getError() != null) {
                	ALKLog.v(TAG, "Facebook doFaceBookCheckin failed:" + response.toString());
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_CHECKIN_FAIL.getNativeValue());
                }
                else
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_CHECKIN_SUCCESS.getNativeValue());
                ALKLog.v(TAG, "Facebook Post Status Request Response: %s" + response);
            }
        });
        // Blocks the calling thread for the whole network round trip, which Android does not allow
        // on the main thread.
        postStatusUpdateRequest.executeAndWait();
    }

    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#getFacebookFriendsPlaces()
     */
    @SuppressWarnings("deprecation")
    public JSONObject[] getFacebookFriendsPlaces() {
        ALKLog.v(TAG, "Facebook getFacebookPlaces entered");

        Bundle params = new Bundle();
        params.putString("type", "checkin");

        // Reset here because the callback below adds into this field.
        fbPlaces = new HashSet<JSONObject>();

        Request request = new Request(mFBSession, "search", params, HttpMethod.GET, new Request.Callback() {
            public void onCompleted(Response response) {
                // On error nothing is added, so the method returns an empty array after sending
                // the failure event.
                if (response.getError() != null) {
                	ALKLog.v(TAG, "Facebook getFacebookFriendsPlaces failed:" + response.toString());
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_GETFRIENDS_FAIL.getNativeValue());
                }
                else {
                	// The success event goes out before parsing, so listeners hear of success
                	// before the array is built.
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_GETFRIENDS_SUCCESS.getNativeValue());
                	
	            	GraphObject go  = response.getGraphObject();
	                JSONArray  jArray = (JSONArray)go.getProperty("data");
	                
	                // Each element of data is one check-in. A JSONException on any part of an
	                // element is printed and leaves only that value null.
	                for (int i = 0; i < jArray.length(); i++) {
	                    JSONObject jObject = null;
	                    try {
							jObject = jArray.getJSONObject(i);
						} 
	                    catch (JSONException e) {
							e.printStackTrace();
						}
	                    // Example: the element {from:{name:"X"}, created_time:"T1",
	                    // place:{id:"42"}} produces the place {id:"42", friendName:"X",
	                    // createdTime:"T1"}.
	                    if(jObject != null) {
	                        JSONObject jobj = null;
	                        String friendName = null;
	                        try {
								jobj = jObject.getJSONObject("from");
							} 
		                    catch (JSONException e) {
								e.printStackTrace();
							}
	                        if (jobj != null) {
	                            try {
									friendName = jobj.getString("name");
								} 
			                    catch (JSONException e) {
									e.printStackTrace();
								}
	                        }
	                        
	                        String checkinTime = null;
	                        try {
								checkinTime = jObject.getString("created_time");
							} 
		                    catch (JSONException e) {
								e.printStackTrace();
							}
	
	                        jobj = null;
	                        try {
								jobj = jObject.getJSONObject("place");
							} 
		                    catch (JSONException e) {
								e.printStackTrace();
							}
	                        // Elements without a place object are dropped. When the name or time
	                        // is missing, put receives null and org.json removes that key rather
	                        // than storing null, so the place lacks that field.
	                        if (jobj != null) {
	                            try {
									jobj.put("friendName", friendName);
									jobj.put("createdTime", checkinTime);
								}
		                    	catch (JSONException e) {
									e.printStackTrace();
								}
	                            fbPlaces.add(jobj);
	                        }
	                    } //if(jObject != null)
	                } //for (int i = 0; i < jArray.length(); i++)
                } //else
            }
        });
        // Blocks until the search finishes; the array is then built from whatever the callback
        // added to fbPlaces.
        request.executeAndWait();
        JSONObject[] jarray = new JSONObject[fbPlaces.size()];
        return fbPlaces.toArray(jarray);
    }
    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#getFacebookPlaces(double, double)
     */
    public JSONObject[] getFacebookPlaces(double lat, double lon) {
        ALKLog.v(TAG, "Facebook getFacebookPlaces entered");

        Location loc = new Location("Copilot");
        loc.setLatitude(lat);
        loc.setLongitude(lon);

        fbPlaces = new HashSet<JSONObject>();

        // Searches within 1000 metres of the point for at most 25 places, with no search text, so
        // even a busy area yields at most 25 objects.
        Request request =  Request.newPlacesSearchRequest(mFBSession, loc, 1000, 25, null, new Request.GraphPlaceListCallback() {
            @Override
            public void onCompleted(List<GraphPlace> places, Response response) {
                if (response.getError() != null) {
                	ALKLog.v(TAG, "Facebook getFacebookPlaces failed:" + response.toString());
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_GETPLACES_FAIL.getNativeValue());
                }
                else {
                	CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_GETPLACES_SUCCESS.getNativeValue());
                	// Places are added in list order, but the HashSet does not keep that order, so
                	// the returned array is not in the order the service gave.
                	for(int i = 0; i < places.size(); i++) {
                        fbPlaces.add(places.get(i).getInnerJSONObject());
                	}
                }
            }
        });

        request.executeAndWait();
        ALKLog.v(TAG, "fbPlaces.size:"+fbPlaces.size());
        JSONObject[] jArray = new JSONObject[fbPlaces.size()];
        return fbPlaces.toArray(jArray);
    }
    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#getPublishPermissions()
     */
    public void getPublishPermissions() {
    	// The outcome of this request is only logged; no event is sent either way.
    	List<String> PERMISSIONS = new ArrayList<String>(Arrays.asList("publish_stream", "publish_checkins")); 

        // Request publish permission
    	Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(mActivity, PERMISSIONS);
    	newPermissionsRequest.setCallback(new Session.StatusCallback() {
    	    @Override
    	    public void call(Session session, SessionState state, Exception exception) {
				if (exception != null) {
					ALKLog.v(TAG, "Publish permissions not granted: " + exception);
				} else {
					ALKLog.v(TAG, "Publish permissions granted");
				}
    	    }
    	});
    	// Only an open session can be given new permissions; without one, a post that follows
    	// goes out without them and fails on its own.
    	if (mFBSession != null && mFBSession.isOpened())
    		mFBSession.requestNewPublishPermissions(newPermissionsRequest);
    }

    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#login()
     */
    public void login() {
    	// The whole login runs on the UI thread, and this method returns before it finishes, so
    	// the caller learns the result only through the login events.
    	final Activity activity = mActivity;
    	activity.runOnUiThread(new Runnable() {
    		public void run() {
    			// The session is built once and reused by later logins until logout clears it.
    			if (mFBSession == null) {
    				Session.Builder builder = new Session.Builder(CopilotApplication.getContext());
    				if (activity.getPackageName().contains("falk"))
    					builder.setApplicationId(FALK_FACEBOOK_APP_ID);
    				else
    					builder.setApplicationId(COPILOT_FACEBOOK_APP_ID);

    				mFBSession = builder.build();
    			}

    			if (mFBSession != null) {
    				try {
    					Session.OpenRequest sessionOpenRequest = new Session.OpenRequest(mActivity);

    					// Ties the login screen's result to mRequestCode; onActivityResult must
    					// pass it back for the session to complete.
    					sessionOpenRequest.setRequestCode(mRequestCode);
    					sessionOpenRequest.setCallback(new Session.StatusCallback() {
    						public void call(Session session, SessionState state, Exception exception) {
    							// A login error sends the failure event and clears the token. When
    							// the state is also CLOSED_LOGIN_FAILED, logout nulls the session
    							// so the next login starts with a fresh one.
    							if (exception != null) {
    								CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_LOGIN_FAIL.getNativeValue());
    								session.closeAndClearTokenInformation();
    								if (SessionState.CLOSED_LOGIN_FAILED == state)  	
    									logout();
    								ALKLog.v(TAG, "Facebook Login Failed Exception:" + exception.toString());
    							} else if(SessionState.OPENED == state) {
    								CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_LOGIN_SUCCESS.getNativeValue());
    								ALKLog.v(TAG, "Facebook Login Complete");
    							} else if(SessionState.CLOSED == state) 
    								ALKLog.v(TAG, "Facebook Logout Complete");
    							else if (SessionState.CLOSED_LOGIN_FAILED == state) {
    								session.closeAndClearTokenInformation();
    								CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_LOGIN_FAIL.getNativeValue());
    								ALKLog.v(TAG, "Facebook Login failed");
    							}
    						}
    					});
    					// Opening asks for read permissions only; publish permissions are asked
    					// for separately by getPublishPermissions before each post.
    					List<String> READ_PERMISSIONS = new ArrayList<String>(Arrays.asList("user_checkins", "friends_checkins")); 
    					sessionOpenRequest.setPermissions(READ_PERMISSIONS);
    					// Made the active session before opening, so SDK code that reads the
    					// active session sees this one.
    					Session.setActiveSession(mFBSession);
    					mFBSession.openForRead(sessionOpenRequest);
    				} 
    				catch (FacebookException e) {
    					e.printStackTrace();
    					ALKLog.v(TAG, "Facebook Login failed: " + e.toString());
    				}
    			}
    		}
    	});
    }   
    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#logout()
     */
    public void logout() {
        // Clearing the token and dropping the reference makes the next login build a new session
        // with no cached token.
        if (mFBSession != null) {
            mFBSession.closeAndClearTokenInformation();
            mFBSession = null;
        }
    }
    
    /**
     * The host activity forwards its results here, and the session matches them against the login
     * request code to finish login or permission dialogs. Nothing happens when no session exists.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
    	if (mFBSession != null)
    		mFBSession.onActivityResult(mActivity, requestCode, resultCode, data);
    }
    
    /*
     * (non-Javadoc)
     * @see com.elrorio.copilot.CopilotFacebookMgr.FacebookInterface#postStatus(java.lang.String)
     */
    public void postStatus(String message) {
    	// Same permission step as check-in, followed by one status update carrying the message.
    	getPublishPermissions();
    	Request request = Request.newStatusUpdateRequest(mFBSession, message, new Request.Callback() {
    		@Override
    		public void onCompleted(Response response) {
    			ALKLog.v(TAG, "postFacebookStatus response: " + response.toString());

				// An error sends the status failure event; any other response sends the success
				// event.
				if (response.getError() != null) {
    				ALKLog.v(TAG, "Facebook newStatusUpdateRequest failed:" + response.toString());
    				CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_POSTSTATUS_FAIL.getNativeValue());
				}
				else
    				CopilotFacebookMgr.notifyQueryComplete(NativeEnumMask.EVENT_FB_POSTSTATUS_SUCCESS.getNativeValue());
			}
    	});
    	request.executeAndWait();
    }
}
