/*
 * Shared validators: 0xFFFF allows 0 to 65535 for two-byte ids, 0xFF allows 0 to 255 for signboard
 * types, so 256 fails signboardTypeIds.
 */
package jp.selvedex.huddevelopkit.command;

/** Image ids of guide points and junctions, each checked against the width it is sent in. */
public class ImageValidator {
    public static final IdValidator imageIds = new IdValidator(0xFFFF);
    public static final IdValidator roadNumberSignboardIds = new IdValidator(0xFFFF);
    public static final IdValidator laneArrowIds = new IdValidator(0xFFFF);
    public static final IdValidator signboardTypeIds = new IdValidator(0xFF);
}
