/*
 * Same clone pattern as DataBase for NavCommand items; as the class is Cloneable, the caught
 * exception cannot arise and becomes an InternalError.
 */
package jp.selvedex.huddevelopkit.command;

/** Base of the items a NavCommand holds; copyObject() gives an independent copy. */
public abstract class NavDataItem implements Cloneable {

    public abstract Object copyObject();

    @Override
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
