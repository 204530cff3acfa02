/*
 * Shared validators: POI icons allow 0 to 65535, speed camera and traffic types 0 to 255, so 300
 * fails both of the latter.
 */
package jp.selvedex.huddevelopkit.command;

/** Icon and type ids of POIs, speed cameras and traffic alerts, by the width they are sent in. */
public class ValidTypes {
    public static final IdValidator PoiIcon = new IdValidator(0xFFFF);
    public static final IdValidator SpeedCamera = new IdValidator(0xFF);
    public static final IdValidator Traffic = new IdValidator(0xFF);
}
