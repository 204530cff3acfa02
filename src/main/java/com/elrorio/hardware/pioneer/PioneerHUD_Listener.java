/*
 * Kit callback that initialize registers. When communication starts it sets the display spec,
 * commits it, and then tells native code. When communication stops it only tells native code.
 */
package com.elrorio.hardware.pioneer;

import android.util.Log;

import jp.selvedex.huddevelopkit.HUDConstants;
import jp.selvedex.huddevelopkit.IPHUDListener;
import jp.selvedex.huddevelopkit.NavSpec;

public class PioneerHUD_Listener implements IPHUDListener {

    /**
     * Both native methods are implemented outside Java and are called only after the matching kit
     * callback has run.
     */
    public native void onCommunicationStart();

    public native void onCommunicationStop();

    public void onStartCommunicate() {
	// The two intervals come from PioneerHUD, while the colours, map colour switching and WGS84
	// datum are fixed here.
	NavSpec.setTimeInterval(PioneerHUD.HUD_CURRENT_STATE_UPDATE_FREQ,
		PioneerHUD.HUD_CAR_CONDITION_UPDATE_FREQ);
	NavSpec.setColorCarMark(HUDConstants.CarColor.SPEC_CAR_COLOR_RED);
	NavSpec.setMapColorSwitchingFunction(true);
	NavSpec.setColorDestinationMark(HUDConstants.DestinationColor.SPEC_DESTINATION_COLOR_ORANGE);
	NavSpec.setColorWaypointMark(HUDConstants.WaypointColor.SPEC_WAYPOINT_COLOR_YELLOW);
	NavSpec.setGeodeticDatum(HUDConstants.GeodeticDatumType.GEODETIC_TYPE_WGS84);

	// Commits every NavSpec setting above in one update before native code learns communication
	// has started.
	NavSpec.updatedStatus();

	onCommunicationStart();

	Log.v("PioneerHUD", "onStartCommunicate received");
    }

    public void onStopCommunicate() {
	Log.v("PioneerHUD", "onStopCommunicate received");
	onCommunicationStop();
    }
}
