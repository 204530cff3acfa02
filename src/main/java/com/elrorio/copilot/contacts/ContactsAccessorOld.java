/*
 * Reads contacts through the older android.provider.Contacts tables, ContactMethods for postal
 * data and Phones for numbers, and queries the provider on every call with no cache. The two
 * searches return ContactsAccessorOld results carrying the person id, which getAddressTypes and
 * getMobileNumber take back to query a single person. Postal types use a single-bit flag encoding
 * throughout, so the types of one person can be ORed. Each cursor is released from activity
 * management and closed once it has been read.
 */
package com.elrorio.copilot.contacts;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Contacts;
import android.provider.Contacts.ContactMethods;
import android.provider.Contacts.People;
import android.provider.Contacts.Phones;

import com.elrorio.copilot.log.ALKLog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;

public class ContactsAccessorOld extends ContactsAccessor{
	
	public ContactsAccessorOld() {
		super();
	}
	public ContactsAccessorOld(int id, String name, int type) {
		super(id,name,type);
	}
	/* Map Contact Type onto ALK Type, and vice versa, for addresses and phone numbers. */
	@Override
	public int mapContactTypeToALKType(int contactType) {
		// Flag encoding: home 2, work 1, other 8, custom 4, anything else 0. getAddressTypes ORs
		// these values directly.
		switch(contactType) {
		case ContactMethods.TYPE_HOME:
			return 2;

		case ContactMethods.TYPE_WORK:
			return 1;

		case ContactMethods.TYPE_OTHER:
			return 8;

		case ContactMethods.TYPE_CUSTOM:
			return 4;

		}
		return 0;
	}
	@Override
	public int mapALKTypeToContactType(int alkType) {
		// Single flags map back; 0, combined flags and unknown values all become TYPE_HOME.
		switch (alkType) {
		case 1:
			return ContactMethods.TYPE_WORK;
		case 4:
			return ContactMethods.TYPE_CUSTOM;
		case 8:
			return ContactMethods.TYPE_OTHER;
		default:
			return ContactMethods.TYPE_HOME;
		}
	}
	
	@Override
	public ContactsAccessor[] getContactsWithAddress(Activity parentActivity, String constraint) {
		// The constraint is not used: every person with a postal entry whose AUX_DATA is set is
		// returned.
		ALKLog.d(LOG, "+++getContactsWithAddress");
		Uri mContacts = ContactMethods.CONTENT_URI;

		String personField = ContactMethods.DISPLAY_NAME;
		String [] projection = {
				// We use ContactMethods.PERSON_ID as the unique identifier of a contact
				ContactMethods.PERSON_ID,
				personField,
		};
		String matchContactByKind = ContactMethods.KIND;
		// KIND_POSTAL is written into the selection as a number, so no selection arguments are
		// passed.
		String queryString = matchContactByKind+" = "+Integer.toString(Contacts.KIND_POSTAL)+
			" AND "+ContactMethods.AUX_DATA +" IS NOT NULL";
		Cursor managedCursor = parentActivity.managedQuery(mContacts, projection, 
			queryString, null, personField);
		
		// Whether a person with several postal rows appears once depends on the equals and
		// hashCode of ContactsAccessor; a HashSet also drops the cursor's name order.
		HashSet<ContactsAccessor> contactSet = new HashSet<ContactsAccessor>();

		if (managedCursor != null) {
			int myID;
			String myName;
			while (managedCursor.moveToNext()) {
				myID = managedCursor.getInt(0);
				myName = managedCursor.getString(1);
				if (myName == null) {
					ALKLog.w(LOG, "contact with no name at " + myID);
					myName = "(Unknown name for #" + myID + ")";
				}
				ALKLog.w(LOG, "contact with name: " + myName 
						+ " id: " + myID);
				// search type 1: postal addresses
				contactSet.add(new ContactsAccessorOld(myID, 
						myName, 1));
			}
			// Releasing the cursor from the activity before closing it stops the activity's
			// lifecycle from requerying or closing it again.
			parentActivity.stopManagingCursor(managedCursor);
			managedCursor.close();
		}
		ContactsAccessor[] ret = new ContactsAccessor[contactSet.size()];
		ContactsAccessor[] ret1 = contactSet.toArray(ret);
		ALKLog.w(LOG, "---getContactsWithAddress returns " + ret1.length);
		return ret1;

	}
	
	@Override
	public int getAddressTypes(Activity parentActivity, int id) {
		Uri mContacts = ContactMethods.CONTENT_URI;
		Cursor managedCursor = parentActivity.managedQuery(mContacts, new String[] {ContactMethods.TYPE}, 
				ContactMethods.KIND+" = "+Integer.toString(Contacts.KIND_POSTAL)+ 
				" AND "+ContactMethods.PERSON_ID+" = ? ", new String[] {Integer.toString(id)}, 
				People.NAME+ " ASC");
		int type = 0;
		if (managedCursor != null) {
			while (managedCursor.moveToNext()) {
				// Example: a home and an "other" address give 2|8 = 10.
				type |= mapContactTypeToALKType(managedCursor.getInt(0));
			}
			parentActivity.stopManagingCursor(managedCursor);
			managedCursor.close();
		} else
			ALKLog.d(LOG, "getAddressTypes managed cursor was null");
		return type;
	}
	
	@Override
	public int canHandleAddresses(Activity parentActivity) {
		int iRet = 0;
		Uri mContacts = ContactMethods.CONTENT_URI;

		String personField = ContactMethods.DISPLAY_NAME;
		String [] projection = {
				// We use ContactMethods.PERSON_ID as the unique identifier of a contact
				ContactMethods.PERSON_ID,
				personField,
		};
		String matchContactByKind = ContactMethods.KIND;
		String queryString = matchContactByKind+" = "+Integer.toString(Contacts.KIND_POSTAL)+
				" AND "+ContactMethods.AUX_DATA +" IS NOT NULL";
		Cursor managedCursor = parentActivity.managedQuery(mContacts, projection, 
				queryString, null, personField);

		if (managedCursor != null) {
			// Counts matching postal rows, not people, so a person with two addresses counts
			// twice; 0 means no usable address.
			iRet = managedCursor.getCount();
			parentActivity.stopManagingCursor(managedCursor);
			managedCursor.close();
		}
		return iRet;
	}
	@Override
	public String[] getAddresses(Activity parentActivity, int id, int type) {
		// Always returns null, so callers must handle a null array.
		return null;
	}
	
	@Override
	public ContactsAccessor[] getContactsWithMobileNum(Activity parentActivity, String constraint) {
		// As in the address search, the constraint is not used.
		ALKLog.d(LOG, "+++getContactsWithMobileNum");
		Uri mPhones = Phones.CONTENT_URI;

		String personField = Phones.DISPLAY_NAME;
		String [] projection = {
				// We use Phones.PERSON_ID as the unique identifier of a contact
				Phones.PERSON_ID,
				personField,
		};
		String matchContactByKind = Phones.TYPE;
		String queryString = matchContactByKind+" = "+Integer.toString(Phones.TYPE_MOBILE)+
				" AND "+Phones.NUMBER +" IS NOT NULL";
		Cursor managedCursor = parentActivity.managedQuery(mPhones, projection, 
				queryString, null, personField);
		// Hashtable is needed to remove duplicate contacts
		// having multiple mobile numbers
		Hashtable<Integer,ContactsAccessor> contactTable = new Hashtable<Integer, ContactsAccessor>();

		if (managedCursor != null) {
			int myID;
			String myName;
			while (managedCursor.moveToNext()) {
				myID = managedCursor.getInt(0);
				myName = managedCursor.getString(1);
				if (myName == null) {
					ALKLog.w(LOG, "contact with no name at " + myID);
					myName = "(Unknown name for #" + myID + ")";
				}
				ALKLog.w(LOG, "contact with name: " + myName 
						+ " id: " + myID);
				// search type 2: phone numbers
				contactTable.put(myID, new ContactsAccessorOld(myID, 
						myName, 2));
			}
			parentActivity.stopManagingCursor(managedCursor);
			managedCursor.close();
		}
		// Filled from the table's enumeration, whose order is unspecified, and then sorted.
		ContactsAccessor[] ret = new ContactsAccessorOld[contactTable.size()];
		Enumeration<ContactsAccessor> contacts = contactTable.elements();
		int i = 0;
		while (contacts.hasMoreElements()) {
			ret[i] = contacts.nextElement();
			i++;
		}
		Comparator<ContactsAccessor> comp = new Comparator<ContactsAccessor>() {
			@Override
			public int compare(ContactsAccessor c1, ContactsAccessor c2) {
				// String.compareTo is case-sensitive by character code, so "Zed" sorts before
				// "adam"; names are never null because of the placeholder.
				return c1.name.compareTo(c2.name);
			}
		};
		
		Arrays.sort(ret, comp);
		ALKLog.w(LOG, "---getContactsWithMobileNum returns " + ret.length);
		return ret;

	}



	@Override
	public String getMobileNumber(Activity parentActivity, int id) {
		// Null, unlike the empty string that ContactsAccessorNew returns, means no mobile number
		// was found.
		String ret = null;

		Uri mContacts = Phones.CONTENT_URI;
		Cursor managedCursor = parentActivity.managedQuery(mContacts, 
				new String[] {Phones.NUMBER}, 
				Phones.TYPE+" = "+Integer.toString(Phones.TYPE_MOBILE)+ " AND "+Phones.PERSON_ID+" = ?", 
				new String[] {Integer.toString(id)}, 
				Phones.PERSON_ID);
		if (managedCursor == null) {
			ALKLog.d(LOG, "getMobileNumber managed cursor was null");

		} else {
			
			if (managedCursor.getCount() == 0) {
				ALKLog.d(LOG, "getMobileNumber managed cursor returns 0 option.");
			} else if (managedCursor.getCount() > 1) {
				ALKLog.d(LOG, "getMobileNumber managed cursor returns more than 2 options, but we only handle the first one");
			}
			// Only the first row is read; since every row shares this PERSON_ID, the sort order
			// does not fix which of several mobiles comes first.
			if (managedCursor.moveToFirst()) {
				ret = managedCursor.getString(0);
			}
			parentActivity.stopManagingCursor(managedCursor);
			managedCursor.close();
		} 
		return ret;
	}

}
