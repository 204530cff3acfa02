/*
 * Lets subclasses implement copy() with clone(); as the class is Cloneable the caught exception
 * cannot arise and becomes an InternalError.
 */
package jp.selvedex.huddevelopkit.command;

/** Base of the value items that commands copy before sending: copy() is a field-by-field clone. */
public abstract class DataBase implements Cloneable {

    public abstract Object copy();

    @Override
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
