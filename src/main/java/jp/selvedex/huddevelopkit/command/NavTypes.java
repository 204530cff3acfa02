/*
 * Shared validators: route restriction types allow 0 to 65535, speed camera types 0 to 255, so 256
 * fails SpeedCameraType.
 */
package jp.selvedex.huddevelopkit.command;

/** Type ids of route restrictions and route speed cameras, by the width they are sent in. */
public class NavTypes {
    public static final IdValidator RouteRestrictType = new IdValidator(0xFFFF);
    public static final IdValidator SpeedCameraType = new IdValidator(0xFF);
}
