/*
 * Reads contacts through the ContactsContract provider and caches, per search kind, four
 * index-aligned lists of lookup key, display name, contact id and data type, with one entry per
 * postal-address or phone data row. The two public searches fill their cache once on first use
 * through filterContactsByType, then build ContactsAccessorNew results from it with
 * filterContactsByName. getAddressTypes, getAddresses and getMobileNumber turn a contact id back
 * into a lookup key through those caches and query the data rows again, so each needs an earlier
 * search of the same kind on this instance. Postal types have two encodings: an index from 0 to 3
 * and a single-bit flag.
 */
package com.elrorio.copilot.contacts;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;
import android.provider.ContactsContract.Data;

import com.elrorio.copilot.log.ALKLog;

import java.util.ArrayList;

public class ContactsAccessorNew extends ContactsAccessor{
	
	/**
	 * Address cache: entry i of each of these four lists describes the same data row, so they must
	 * always grow and be read together.
	 */
	ArrayList<String> addressLookupKeys = new ArrayList<String>();
	ArrayList<String> contactWithAddressNames = new ArrayList<String>();
	ArrayList<Integer> contactWithAddressIDs = new ArrayList<Integer>();
	ArrayList<Integer> addressTypes = new ArrayList<Integer>();

	/**
	 * Phone cache, kept in the same index alignment; a contact with several numbers has one entry
	 * per number, so its key and id repeat.
	 */
	ArrayList<String> phoneLookupKeys = new ArrayList<String>();
	ArrayList<String> contactWithPhoneNames = new ArrayList<String>();
	ArrayList<Integer> contactWithPhoneIDs = new ArrayList<Integer>();
	ArrayList<Integer> phoneTypes = new ArrayList<Integer>();
	public ContactsAccessorNew() {
		super();
	}
	public ContactsAccessorNew(int id, String name, int type) {
		super(id,name,type);
	}
	/* Map Contact Type onto ALK Type, and vice versa, for addresses and phone numbers. */
	@Override
	public int mapContactTypeToALKType(int contactType) {
		// Index encoding used by getAddresses: home 0, work 1, other 2, custom 3; any other
		// provider type yields -1.
		switch(contactType) {
		case StructuredPostal.TYPE_HOME:
			return 0;
		
		case StructuredPostal.TYPE_WORK:
			return 1;

		case StructuredPostal.TYPE_OTHER:
			return 2;

		case StructuredPostal.TYPE_CUSTOM:
			return 3;

		}
		return -1;
	}
	public int mapContactTypeToALKFlag(int contactType) {
		// Bit-flag encoding, so several types of one contact can be ORed together: home plus work
		// gives 2|1 = 3. Unknown types give 0 and add no bit.
		switch(contactType) {
		case StructuredPostal.TYPE_HOME:
			return 2;
		
		case StructuredPostal.TYPE_WORK:
			return 1;

		case StructuredPostal.TYPE_OTHER:
			return 8;

		case StructuredPostal.TYPE_CUSTOM:
			return 4;

		}
		return 0;
	}
	@Override
	public int mapALKTypeToContactType(int alkType) {
		// Inverse of the index encoding; 0 and every unrecognised value fall to TYPE_HOME.
		switch (alkType) {
		case 1:
			return StructuredPostal.TYPE_WORK;
		case 2:
			return StructuredPostal.TYPE_OTHER;
		case 3:
			return StructuredPostal.TYPE_CUSTOM;
		default:
			return StructuredPostal.TYPE_HOME;
		}
	}
	public int mapALKFlagToContactType(int alkFlag) {
		// Accepts one flag at a time: a combined value such as 3 is not 1, 4 or 8 and so returns
		// TYPE_HOME.
		switch (alkFlag) {
		case 1:
			return StructuredPostal.TYPE_WORK;
		case 4:
			return StructuredPostal.TYPE_CUSTOM;
		case 8:
			return StructuredPostal.TYPE_OTHER;
		default:
			return StructuredPostal.TYPE_HOME;
		}
	}

	@Override
	public ContactsAccessor[] getContactsWithAddress(Activity parentActivity, String constraint) {
		ALKLog.d(LOG, "+++getContactsWithAddressNew");
		// search type 1: postal addresses
		if( addressLookupKeys.size() == 0){
			filterContactsByType(parentActivity, 1);
		}
		
		return filterContactsByName(parentActivity, 1, constraint);
	}

	@Override
	public ContactsAccessor[] getContactsWithMobileNum(Activity parentActivity, String constraint) {
		ALKLog.d(LOG, "+++getContactsWithAddressNew");
		// search type 2: phone numbers
		if( phoneLookupKeys.size() == 0){
			// Same fill-once rule, applied to the phone cache.
			filterContactsByType(parentActivity, 2);
		}
		return filterContactsByName(parentActivity, 2, constraint);
	}

	
	/********************************************************************************************************************
	 * Build the appropriate record sets for the specified data type.
	 * Note that there is a difference between the "type of data" (2 for phone numbers, 3 for e-mail, otherwise addresses)
	 * and a mime type of the data object (as in Email.CONTENT_ITEM_TYPE).
	 */
	public void filterContactsByType(Activity parentActivity, 
			int searchType) {
		String contentItemType = Email.CONTENT_ITEM_TYPE;
		Uri myURI;
		String projection[] = new String[4];
		String uniqueKeysFieldName = Email.LOOKUP_KEY;
		String sortField = Email.DISPLAY_NAME_PRIMARY;
		String uniqueIDsFieldName = Email.CONTACT_ID;
		String typeFieldName = Email.TYPE;
		String nameFieldName = Email.DISPLAY_NAME_PRIMARY;
		ArrayList<String> uniqueKeysFieldArray = new ArrayList<String>();
		ArrayList<String> nameFieldArray = new ArrayList<String>();
		ArrayList<Integer> uniqueIDsFieldArray = new ArrayList<Integer>();
		ArrayList<Integer> typeFieldArray = new ArrayList<Integer>();

		// The Email names are only starting values; only case 2 and the default branch rebind the
		// local lists to cache fields, so only phones and addresses add rows to instance state.
		switch (searchType) {
		case 2:
			contentItemType = Phone.CONTENT_ITEM_TYPE;
			uniqueKeysFieldName = Phone.LOOKUP_KEY;
			sortField = Phone.DISPLAY_NAME_PRIMARY;
			uniqueIDsFieldName = Phone.CONTACT_ID;
			typeFieldName = Phone.TYPE;
			nameFieldName = Phone.DISPLAY_NAME_PRIMARY;
			uniqueKeysFieldArray = phoneLookupKeys;
			nameFieldArray = contactWithPhoneNames;
			uniqueIDsFieldArray = contactWithPhoneIDs;
			typeFieldArray = phoneTypes;
			break;
		case 3:
			break;
		default:
			contentItemType = StructuredPostal.CONTENT_ITEM_TYPE;
			uniqueKeysFieldName = StructuredPostal.LOOKUP_KEY;
			sortField = StructuredPostal.DISPLAY_NAME;
			uniqueIDsFieldName = StructuredPostal.CONTACT_ID;
			typeFieldName = StructuredPostal.TYPE;
			nameFieldName = StructuredPostal.DISPLAY_NAME;
			uniqueKeysFieldArray = addressLookupKeys;
			nameFieldArray = contactWithAddressNames;
			uniqueIDsFieldArray = contactWithAddressIDs;
			typeFieldArray = addressTypes;
			break;
		}
		// This guard repeats the callers' emptiness check, so a direct call on a filled cache does
		// nothing.
		if (uniqueKeysFieldArray.size() == 0) {
			myURI = ContactsContract.Data.CONTENT_URI;
			projection[0] = uniqueKeysFieldName;
			projection[1] = uniqueIDsFieldName;
			projection[2] = nameFieldName;
			projection[3] = typeFieldName;
			String selectionString = Data.MIMETYPE+"=?";
			String[] selectionArgs = new String[1];
			selectionArgs[0] = contentItemType;
			// Returns one row per data item of the chosen MIME type, ordered by display name,
			// which keeps the cached entries in name order.
			Cursor cur = parentActivity.managedQuery(myURI, projection, 
					selectionString, selectionArgs, sortField);
			if (cur != null) {
				String myName;
				while (cur.moveToNext()) {
					myName = cur.getString(2); 
					// Rows without a display name are not cached; the placeholder name is built
					// but never stored.
					if (myName == null) {
						ALKLog.w(LOG, "contact with no name at " + id);
						myName = "(Unknown name for #" + id + ")";
					} else {
						// Column indexes follow the projection: 0 lookup key, 1 contact id, 2
						// name, 3 type.
						uniqueKeysFieldArray.add(cur.getString(0));
						nameFieldArray.add(myName);
						uniqueIDsFieldArray.add(cur.getInt(1));
						typeFieldArray.add(cur.getInt(3));
					}
					
				}
			}
		}
	}

	/**
	 * Reads the cache for searchType and never fills it, so callers run filterContactsByType
	 * first.
	 */
	public ContactsAccessor[] filterContactsByName(Activity parentActivity, 
			int searchType, String constraint) {
		Uri nameSearchURI;
		ArrayList<ContactsAccessor> contactSet = new ArrayList<ContactsAccessor>();
		ArrayList<String> uniqueKeysFieldArray = new ArrayList<String>();
		ArrayList<String> nameFieldArray = new ArrayList<String>();
		ArrayList<Integer> uniqueIDsFieldArray = new ArrayList<Integer>();
		ArrayList<Integer> typeFieldArray = new ArrayList<Integer>();

		switch (searchType) {
		case 2:
			uniqueKeysFieldArray = phoneLookupKeys;
			nameFieldArray = contactWithPhoneNames;
			uniqueIDsFieldArray = contactWithPhoneIDs;
			typeFieldArray = phoneTypes;
			break;
		case 3:
			break;
		default:
			uniqueKeysFieldArray = addressLookupKeys;
			nameFieldArray = contactWithAddressNames;
			uniqueIDsFieldArray = contactWithAddressIDs;
			typeFieldArray = addressTypes;
			break;
		}
		// A non-empty constraint asks the contacts provider for name matches and keeps only those
		// whose lookup key is cached. An empty constraint returns every cached row, except that a
		// phone search lists each contact with a mobile number once. A null constraint throws here.
		if (constraint.length() > 0) {
			// The constraint becomes a path segment of the provider's name-filter URI, which
			// yields one row per matching contact, ordered by display name.
			nameSearchURI = Uri.withAppendedPath(Contacts.CONTENT_FILTER_URI, constraint);
			String[] proj1 = {Contacts.LOOKUP_KEY, Contacts._ID, Contacts.DISPLAY_NAME};
			Cursor cur = parentActivity.managedQuery(nameSearchURI, 
					proj1, null, null, Contacts.DISPLAY_NAME);
			if (cur != null) {
				String myName = null;
				int myID;
				int indx;
				while (cur.moveToNext()) {
					// indexOf returns the first cached row for this key. For phones, every cached
					// row of this key is checked for a mobile number.
					indx = uniqueKeysFieldArray.indexOf(cur.getString(0));
					if (indx != -1) {  // this contact has the right kind of address information
						myID = cur.getInt(1);
						myName = cur.getString(2);
						if (myName == null) {
							ALKLog.w(LOG, "contact with no name at " + myID);
							myName = "(Unknown name for #" + myID + ")";
						} else {
							// Phone searches keep contacts only when any cached number is
							// TYPE_MOBILE. Address searches keep any match.
							if (searchType != 2 || 
									hasMobileNumber(uniqueKeysFieldArray, typeFieldArray, cur.getString(0))) {
								ALKLog.w(LOG, "contact with name: " + myName 
										+ " id: " + myID);
								// Contacts._ID names the same contact as the cached CONTACT_ID, so
								// later lookups by this id find the contact in the cache.
								contactSet.add(new ContactsAccessorNew(myID, 
										myName, searchType));
							}
						}
					}
				}
			}
		} else {
			for (int i = 0; i < uniqueKeysFieldArray.size(); i++) {
				String key = uniqueKeysFieldArray.get(i);
				// Example with keys [a,a,b] and types [home,mobile,home]: at i=0 key a is first
				// and has a mobile, so it is added; i=1 is skipped because indexOf gives 0; at i=2
				// b has no mobile and is skipped. One result, from row 0.
				if (searchType == 2 && (uniqueKeysFieldArray.indexOf(key) != i
						|| !hasMobileNumber(uniqueKeysFieldArray, typeFieldArray, key)))
					continue;
				contactSet.add(new ContactsAccessorNew(
						uniqueIDsFieldArray.get(i), nameFieldArray.get(i), searchType));		
			}
		}
		// toArray fills this pre-sized array in list order.
		ContactsAccessor[] ret = new ContactsAccessor[contactSet.size()];
		ContactsAccessor[] ret1 = contactSet.toArray(ret);
		return ret1;
	}
	/**
	 * Scans every cached row and is true if any row with this key is TYPE_MOBILE; called once per
	 * row, it makes the empty-constraint phone listing quadratic in cache size.
	 */
	private boolean hasMobileNumber(ArrayList<String> keys, ArrayList<Integer> types, String key) {
		for (int i = 0; i < keys.size(); i++) {
			if (keys.get(i).equals(key) && types.get(i) == Phone.TYPE_MOBILE) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getAddressTypes(Activity parentActivity, int id) {
		String uniqueKeysFieldName = Email.LOOKUP_KEY;
		Uri myURI;
		String projection[] = new String[1];
		String contentItemType = Email.CONTENT_ITEM_TYPE;
		String typeFieldName = Email.TYPE;

		// Only the first cached row for this id supplies the lookup key; an id absent from the
		// address cache gives -1, and get(-1) throws IndexOutOfBoundsException.
		int indx = contactWithAddressIDs.indexOf(id);

		uniqueKeysFieldName = StructuredPostal.LOOKUP_KEY;
		typeFieldName = StructuredPostal.TYPE;
		contentItemType = StructuredPostal.CONTENT_ITEM_TYPE;
		String nameFieldName = StructuredPostal.DISPLAY_NAME;

		myURI = ContactsContract.Data.CONTENT_URI;
		projection[0] = typeFieldName;
		String selectionString = uniqueKeysFieldName+"=? AND "+Data.MIMETYPE+"=?";
		String[] selectionArgs = new String[2];
		selectionArgs[0] = addressLookupKeys.get(indx);
		selectionArgs[1] = contentItemType;

		Cursor cur = parentActivity.managedQuery(myURI, projection, 
				selectionString, selectionArgs, nameFieldName);

		// Each postal row of the contact ORs in its flag: a home and a work address give 3, and no
		// rows give 0.
		int type = 0;
		if (cur != null) {
			while (cur.moveToNext()) {
				type |= mapContactTypeToALKFlag(cur.getInt(0));
			}
		} else
			ALKLog.d(LOG, "getAddressTypes managed cursor was null");
		return type;
	}

	@Override
	public int canHandleAddresses(Activity parentActivity) {
		return 0;
	}

	@Override
	public String[] getAddresses(Activity parentActivity, int id, int type) {
		String[] addressComponentList = new String[5];
		
		String uniqueKeysFieldName = Email.LOOKUP_KEY;
		Uri myURI;
		String contentItemType = Email.CONTENT_ITEM_TYPE;
		String typeFieldName = Email.TYPE;

		// As in getAddressTypes, the id must be in the address cache or get(-1) throws.
		int indx = contactWithAddressIDs.indexOf(id);

		uniqueKeysFieldName = StructuredPostal.LOOKUP_KEY;
		typeFieldName = StructuredPostal.TYPE;
		contentItemType = StructuredPostal.CONTENT_ITEM_TYPE;
		String nameFieldName = StructuredPostal.DISPLAY_NAME;
		myURI = ContactsContract.Data.CONTENT_URI;
		String projection[] = new String[6];
		projection[0] = typeFieldName;
		projection[1] = StructuredPostal.STREET;
		projection[2] = StructuredPostal.CITY;
		projection[3] = StructuredPostal.REGION;
		projection[4] = StructuredPostal.POSTCODE;
		projection[5] = StructuredPostal.COUNTRY;
		String selectionString = uniqueKeysFieldName+"=? AND "+Data.MIMETYPE+"=?";
		String[] selectionArgs = new String[2];
		selectionArgs[0] = addressLookupKeys.get(indx);
		selectionArgs[1] = contentItemType;
		
		Cursor cur = parentActivity.managedQuery(myURI, projection, 
				selectionString, selectionArgs, nameFieldName);
		if (cur != null) {
			while (cur.moveToNext()) {
				// type is compared in the index encoding (0 to 3), not the flag encoding. The
				// first matching row fills street, city, region, postcode and country; with no
				// match all five stay null.
				int curType = mapContactTypeToALKType(cur.getInt(0));
				if (curType == type) {
					addressComponentList[0] = cur.getString(1);
					addressComponentList[1] = cur.getString(2);
					addressComponentList[2] = cur.getString(3);
					addressComponentList[3] = cur.getString(4);
					addressComponentList[4] = cur.getString(5);
					break;
				}
			}
				
		} else
			ALKLog.d(LOG, "getAddressTypes managed cursor was null");
		return addressComponentList;
	}

	@Override
	public String getMobileNumber(Activity parentActivity, int id) {
		// An empty string, not null, is returned when there is no mobile number or the cursor is
		// null.
		String ret = "";
		
		String uniqueKeysFieldName = Phone.LOOKUP_KEY;
		Uri myURI;
		String contentItemType = Phone.CONTENT_ITEM_TYPE;

		// The id must come from the phone cache; the lookup key of its first cached row selects
		// all of that contact's phone rows.
		int indx = contactWithPhoneIDs.indexOf(id);

		String nameFieldName = StructuredPostal.DISPLAY_NAME;
		myURI = ContactsContract.Data.CONTENT_URI;
		String projection[] = new String[2];
		projection[0] = Phone.NUMBER;
		projection[1] = Phone.TYPE;
		String selectionString = uniqueKeysFieldName+"=? AND "+Data.MIMETYPE+"=?";
		String[] selectionArgs = new String[2];
		selectionArgs[0] = phoneLookupKeys.get(indx);
		selectionArgs[1] = contentItemType;
		
		Cursor cur = parentActivity.managedQuery(myURI, projection, 
				selectionString, selectionArgs, nameFieldName);
		if (cur != null) {
			while (cur.moveToNext()) {
				// Column 0 holds Phone.NUMBER and column 1 its type. The first mobile number is
				// returned.
				int curType = cur.getInt(1);
				if (curType == Phone.TYPE_MOBILE) {
					ret = cur.getString(0);
					break;
				}
			}
				
		} else
			ALKLog.d(LOG, "getAddressTypes managed cursor was null");
		return ret;
	}

}
