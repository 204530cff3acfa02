/*
 * Inclusive range check from 0 to max; contains is the same as isValid, so -1 and max + 1 both
 * fail.
 */
package jp.selvedex.huddevelopkit.command;

/**
 * Accepts ids from 0 up to the largest value of the field they are sent in.
 */
public class IdValidator {
    /** Destination and way point images: one unsigned byte, so 0..255 (254 included). */
    public static final IdValidator validator = new IdValidator(0xFF);

    private final int max;

    /**
     * Package-private, so validators are created only within the command package.
     */
    IdValidator(int max) {
        this.max = max;
    }

    public boolean isValid(int id) {
        return id >= 0 && id <= max;
    }

    public boolean contains(int id) {
        return isValid(id);
    }
}
