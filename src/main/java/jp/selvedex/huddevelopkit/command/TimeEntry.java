package jp.selvedex.huddevelopkit.command;

/** Time entry item holding an ID, an hour and a minute. */
public class TimeEntry extends NavDataItem {
	public int entryId;
	public int hour;
	public int minute;

	@Override
	public Object copyObject() {
		return copy();
	}


	/** Default constructor. */
	public TimeEntry() {
		super();
		// Every field starts at -1 to mark an unset entry; the three-argument constructor does no
		// range check on hour or minute.
		entryId=-1;
		hour=-1;
		minute=-1;
	}

	/** Convenience constructor to ease initialisation.
	  * @param id The new ID value
	  * @param hr The new Hour value
	  * @param min The new Minute value
	 */
	public TimeEntry(int id, int hr, int min) {
		super();
		entryId=id;
		hour=hr;
		minute=min;
	}

	/** Returns a clone of this item. */
	public TimeEntry copy() {
		// The cast holds because clone() returns an object of the runtime class, here TimeEntry.
		return (TimeEntry) this.clone();
	}

}
