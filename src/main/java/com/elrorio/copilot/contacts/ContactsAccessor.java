/*
 * Reads the device contacts through the Android contacts provider and serves contacts that have a
 * postal address or a mobile number, along with their address details and mobile numbers. One
 * shared instance caches, per kind, four parallel lists (lookup key, display name, contact ID,
 * data type), filled once by filterContactsByType. getContactsWithAddress and
 * getContactsWithMobileNum load that cache if it is empty, then call filterContactsByName, which
 * returns new small instances carrying only id, name and kind. The detail getters getAddressTypes,
 * getAddresses and getMobileNumber take a contact ID from those results, find its lookup key in
 * the cache and query the provider again, so the cache must be loaded before they are called. Two
 * sets of address codes, bit flags and small ordinal types, are mapped to and from the provider's
 * postal type constants.
 */
package com.elrorio.copilot.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Contactables;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Contacts;

import com.elrorio.copilot.CopilotApplication;
import com.elrorio.log.ALKLog;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Instances play two roles: the singleton that owns the caches, and result entries built by
 * filterContactsByName; equality and hashing look only at id.
 */
public class ContactsAccessor {
    public static String LOG = "CoPilot Contact";
    /**
     * Kind codes for contactType; both filter methods treat any value other than PHONE and EMAIL
     * as POSTAL.
     */
    public static final int POSTAL = 1; 
    public static final int PHONE = 2; 
    public static final int EMAIL = 3; 

    /**
     * For result entries these are the provider contact ID, its display name and the requested
     * kind; the shared instance keeps id -1 and type 0.
     */
    public int id;
    public String name;
    public int type = 0;
    
    /**
     * Address cache: the four lists are parallel, so index i in each describes one contact. They
     * are filled only by filterContactsByType(POSTAL), in display-name order with one entry per
     * contact ID, and are never cleared.
     */
    ArrayList<String> addressLookupKeys = new ArrayList<String>();
    // Store the index to the string of the address lookup with the contact ID
    ArrayList<String> contactWithAddressNames = new ArrayList<String>();
    ArrayList<Integer> contactWithAddressIDs = new ArrayList<Integer>();
    ArrayList<Integer> addressTypes = new ArrayList<Integer>();
    
    // ALK Mobile Number Lookup to ContactID, and type
    ArrayList<String> phoneLookupKeys = new ArrayList<String>();
    /**
     * Together with phoneLookupKeys above, the phone cache, laid out like the address cache; the
     * type list holds the phone type of the first row, changed to TYPE_MOBILE when any of the
     * contact's numbers is mobile.
     */
    ArrayList<String> contactWithPhoneNames = new ArrayList<String>();
    ArrayList<Integer> contactWithPhoneIDs = new ArrayList<Integer>();
    ArrayList<Integer> phoneTypes = new ArrayList<Integer>();

    /**
     * One bit per address kind, so several kinds can be OR-ed into one int as getAddressTypes
     * does; business is bit 0 and home is bit 1.
     */
    static final int ADDRESS_NONE_FLAG = 0,
                             ADDRESS_HOME_FLAG = 1 << 1, // 0x2
                             ADDRESS_BUSINESS_FLAG = 1 << 0, // 0x1
                             ADDRESS_CUSTOM_FLAG = 1 << 2, // 0x4
                             ADDRESS_OTHER_FLAG = 1 << 3; // 0x8

    /**
     * Ordinal kinds compared by getAddresses; home is 0 and business is 1, the reverse of the flag
     * bits, and -1 marks a provider type with no mapping.
     */
    static final int ADDRESS_NONE_TYPE = -1,
                             ADDRESS_HOME_TYPE = 0,
                             ADDRESS_BUSINESS_TYPE = 1,
                             ADDRESS_OTHER_TYPE = 2,
                             ADDRESS_CUSTOM_TYPE = 3;
    
    /**
     * Lazy holder: the JVM initializes this class, and so creates INSTANCE, once, on the first
     * getInstance call.
     */
    private static class ContactsAccessorHolder {
        public static final ContactsAccessor INSTANCE = new ContactsAccessor();
    }
    
    private ContactsAccessor() {
        this.id = -1;
        this.type = 0;
    }
    
    /**
     * Builds a result entry; only filterContactsByName calls it.
     */
    private ContactsAccessor(int id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    /**
     * Every caller gets this same object and therefore shares the caches.
     */
    public static final ContactsAccessor getInstance() {
        return ContactsAccessorHolder.INSTANCE;
    }

    public int canHandleAddresses() { // unsupported
        return 0;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContactsAccessor))
            return false;
        // Only ids are compared, so entries for the same contact with different kinds are equal.
        return (id == ((ContactsAccessor)o).id) ? true : false;
    }

    /**
     * With a non-empty constraint it asks the provider's name filter and keeps each hit only if
     * its lookup key is in the cache; with an empty one it returns the cache itself. If the cache
     * has not been loaded the result is empty, and a null constraint throws at
     * constraint.length().
     */
    public ContactsAccessor [] filterContactsByName(int contactType, String constraint) {
        ArrayList<ContactsAccessor> matching_data = new ArrayList<ContactsAccessor>();
        // Determine which lookup table to use for display names
        ArrayList<String> lookupTable = new ArrayList<String>();
        ArrayList<Integer> types = new ArrayList<Integer>();
        
        // Which dataset to pull names from
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<Integer> ids = new ArrayList<Integer>();
        
        // Any kind other than PHONE or EMAIL uses the address lists; EMAIL keeps the empty local
        // lists, so no provider row can match.
        switch (contactType) {
        case POSTAL:
        default:
            lookupTable = addressLookupKeys;
            names = contactWithAddressNames;
            ids = contactWithAddressIDs;
            types = addressTypes;
            break;
        case PHONE:
            lookupTable = phoneLookupKeys;
            names = contactWithPhoneNames;
            ids = contactWithPhoneIDs;
            types = phoneTypes;
            break;
        case EMAIL:
        	break;
        }
        // For all records with contacts, query the display names
        // Create new filtered contacts list
        // Refilter the contacts list
        if (constraint.length() > 0) {
            // search all contacts via an uri
            Uri contactUri = Uri.withAppendedPath(Contacts.CONTENT_FILTER_URI, constraint);
            // The filter URI matches the constraint against contacts, and Uri.withAppendedPath
            // encodes it as a single path segment; rows come back sorted by display name.
            String[] projection = new String [] {Contacts.LOOKUP_KEY, ContactsContract.Contacts._ID, Contacts.DISPLAY_NAME};
            Cursor cur = null;

            // If the resolver is null, cur stays null and the method returns an empty array.
            ContentResolver cr = CopilotApplication.getContext().getContentResolver();
            if (cr != null) {
                cur = cr.query(contactUri, projection, null, null, Contacts.DISPLAY_NAME);
            } else {
                ALKLog.d(LOG, "filterContactsByName managed query object was null");
            }
            if(cur != null) {
                
                while (cur.moveToNext()) {
                    // Linear search of the cache: a contact the provider finds but the cache lacks
                    // (no data of this kind, or added after loading) is skipped. idx also indexes
                    // the type list checked below.
                    int idx = lookupTable.indexOf(cur.getString(0));
                    if (idx == -1)
                        continue;
    
                    int id = cur.getInt(1);
                    String name = cur.getString(2);
                    
                    // A row without a display name is left out of the result.
                    if (name == null) {
                        ALKLog.w(LOG, "contact with no name at " + id);
                        name = "(Unknown name for #" + id +")";
                        continue;
                    }
                    
                    // ensure phone number is mobile
                    if (contactType == PHONE && types.get(idx) != Phone.TYPE_MOBILE) {
                        continue;
                    }
                    
                    ALKLog.w(LOG, "contact with name: " + name + " id: " + id);
    
                    // The name comes from this query rather than the cache, and type is the
                    // requested kind, not the provider data type.
                    matching_data.add(new ContactsAccessor(id, name, contactType));
                }
                cur.close();
            }
        } else {
            // return all
            for (int i = 0; i < lookupTable.size(); i++) {
                // With an empty constraint the cache is returned: one entry per cached contact
                // (for PHONE only those with a mobile number), in the display name order of the
                // load query. For EMAIL the lists are empty, so the result is empty.
                if (contactType == PHONE && types.get(i) != Phone.TYPE_MOBILE) {
                    continue;
                }
                matching_data.add(new ContactsAccessor(ids.get(i), names.get(i), contactType));
            }
        }
        // toArray fills the right-sized array it is given; an empty result gives a zero-length
        // array, never null.
        ContactsAccessor[] data = matching_data.toArray(new ContactsAccessor[matching_data.size()]);
        return data;
    }

    // Loads lookup keys, names, ids and types of all contacts with data of the given kind
    public void filterContactsByType(int contactType) {
        
        // These start as fresh lists; for POSTAL and PHONE the switch swaps in the cache lists so
        // the adds below fill the cache directly, while for EMAIL they stay local to this call.
        ArrayList<String> lookupTables = new ArrayList<String>();
        ArrayList<String> contactNames = new ArrayList<String>();
        ArrayList<Integer> contactIDs = new ArrayList<Integer>();
        ArrayList<Integer> contactTypes = new ArrayList<Integer>();
        
        String MIMETYPE = null;
        
        switch (contactType) {
        case POSTAL:
        default:
            MIMETYPE = StructuredPostal.CONTENT_ITEM_TYPE;
            lookupTables = addressLookupKeys;
            contactNames = contactWithAddressNames;
            contactIDs = contactWithAddressIDs;
            contactTypes = addressTypes;
            break;
        case PHONE:
            MIMETYPE = Phone.CONTENT_ITEM_TYPE;
            lookupTables = phoneLookupKeys;
            contactNames = contactWithPhoneNames;
            contactIDs = contactWithPhoneIDs;
            contactTypes = phoneTypes;
            break;
        case EMAIL:
            MIMETYPE = Email.CONTENT_ITEM_TYPE;
            break;
        }

        // Loads only when the target cache is empty, so a repeat call does nothing; if the
        // provider returns no rows the cache stays empty and the next call queries again.
        if (lookupTables.size() == 0) {
            // DATA2 holds the type for both postal and phone rows; sorting by display name gives
            // the cache its order.
            String[] projection = new String [] {ContactsContract.Data.LOOKUP_KEY, ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.DATA2};
            String selection = ContactsContract.Data.MIMETYPE + "=?";
            String[] selectionArg = new String[] {MIMETYPE};
            Uri contacts_uri = ContactsContract.Data.CONTENT_URI;
            
            Cursor cur = null;
            ContentResolver cr = CopilotApplication.getContext().getContentResolver();
            if (cr != null) {
                cur = cr.query(contacts_uri, projection, selection, selectionArg, ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME);
            } else {
                ALKLog.d(LOG, "filterContactsByType managed query object was null");
            }
            if(cur == null) {
                // do nothing
            } else {
                // Prevents adding a contact more than once
                HashSet<Integer> duplicatePrevention = new HashSet<Integer>();

                while (cur.moveToNext()) {
                    String name = cur.getString(2);
                    // Check if the column value for display name is null
                    if (name == null) {
                        ALKLog.w(LOG, "contact with no name at " + id);
                        name = "(Unknown name for #" + id +")";
                        continue;
                    }
                    int id = cur.getInt(1);
                    
                    // Only the first data row of each contact ID is kept, so a contact with
                    // several addresses or numbers keeps the lookup key, name and DATA2 type of
                    // whichever row sorts first, except that a later mobile number sets the
                    // phone type to mobile.
                    if (duplicatePrevention.add(id)) {
                        lookupTables.add(cur.getString(0));
                        contactNames.add(name);
                        contactIDs.add(id);
                        contactTypes.add(cur.getInt(3));
                    } else if (contactType == PHONE && cur.getInt(3) == Phone.TYPE_MOBILE) {
                        // indexOf finds this contact's single entry. Example: rows for contact 7
                        // arrive as a work number and then a mobile number; the first adds an
                        // entry with the work type, and the second finds 7 already in the set and
                        // changes that entry's type to TYPE_MOBILE.
                        contactTypes.set(contactIDs.indexOf(id), Phone.TYPE_MOBILE);
                    }
                }
                cur.close();
            }
        } else {
            // we already have alk data
        }
    }
    
    // Retrieve specific address information based on the DataID of the contact record
    public String [] getAddressByDataId(int dataID) {
        // Slots are 0 street (DATA4), 1 city (DATA7), 2 region (DATA8), 3 postcode (DATA9), 4
        // country (DATA10); any slot stays null when no row matches.
        String [] addressInfo = new String [5];
        Uri addressUri = ContactsContract.Data.CONTENT_URI;

        // Column 0, the type, is fetched but not copied, so every other column shifts down one
        // place in addressInfo.
        String[] addressProjection = new String [] {ContactsContract.Data.DATA2, 
                                                    ContactsContract.Data.DATA4, 
                                                    ContactsContract.Data.DATA7,
                                                    ContactsContract.Data.DATA8,
                                                    ContactsContract.Data.DATA9,
                                                    ContactsContract.Data.DATA10};

        // generate the query to use
        String [] selectionArg = new String [] {String.valueOf(dataID), StructuredPostal.CONTENT_ITEM_TYPE};
        // Data._ID identifies one data row, so the loop runs at most once; the MIME type check
        // returns nothing for an ID that belongs to a row that is not an address.
        String selection = ContactsContract.Data._ID + "=? AND " +ContactsContract.Data.MIMETYPE + "=?";
        
        Cursor cur = null;

        ContentResolver cr = CopilotApplication.getContext().getContentResolver();
        if (cr != null) {
            cur = cr.query(addressUri, addressProjection, selection, selectionArg, "");
        } else {
            ALKLog.d(LOG, "getAddressByDataId managed cursor was null");
        }
        if(cur != null) {
            while (cur.moveToNext()) {
                addressInfo[0] = cur.getString(1);
                addressInfo[1] = cur.getString(2);
                addressInfo[2] = cur.getString(3);
                addressInfo[3] = cur.getString(4);
                addressInfo[4] = cur.getString(5);
            }
            cur.close();
        } else {
            ALKLog.d(LOG, "getAddressByDataId lookup cursor was null");
        }
        return addressInfo;
    }
    
    // Returns the ALK flags of all address types stored for the given contact
    public int getAddressTypes(int contactID) {
        int supportedTypes = 0;
        // contactID must be in the address cache: otherwise indexOf returns -1 and
        // addressLookupKeys.get(-1) throws IndexOutOfBoundsException.
        int index = contactWithAddressIDs.indexOf(contactID);
        
        // The query uses the lookup key rather than the contact ID and reads all of the contact's
        // address rows.
        String selection = ContactsContract.Data.LOOKUP_KEY + "=? AND " + ContactsContract.Data.MIMETYPE + "=?";
        String[] lookupProjection = new String [] {ContactsContract.CommonDataKinds.StructuredPostal.TYPE};
        String [] lookup = new String [] {addressLookupKeys.get(index), StructuredPostal.CONTENT_ITEM_TYPE};

        Cursor c = null;
        ContentResolver cr = CopilotApplication.getContext().getContentResolver();
        if (cr != null) {
            c = cr.query(ContactsContract.Data.CONTENT_URI, lookupProjection, selection, lookup, Contactables.DISPLAY_NAME);
        } else {
            ALKLog.d(LOG, "getAddressTypes managed query object was null");
        }

        if (c != null) {

            while (c.moveToNext()) {
                int currType = c.getInt(0);
                // Example: one home and one work address give HOME_FLAG 2 | BUSINESS_FLAG 1 = 3;
                // unmapped provider types add 0, and repeated types leave the mask unchanged.
                supportedTypes |= mapContactTypeToALKFlag(currType);
            }
            c.close();
        } else {
            ALKLog.d(LOG, "getAddressTypes managed cursor was null");
        }
        
        return supportedTypes;
    }
    
    /**
     * Returns the first address whose provider type maps to the ordinal addressType (an
     * ADDRESS_*_TYPE, not a flag), in the five-slot layout of getAddressByDataId, with all slots
     * null if none matches. contactID must be in the address cache, as in getAddressTypes.
     */
    public String [] getAddresses(int contactID, int addressType) {

        String [] addressInfo = new String [5];
        
        int index = contactWithAddressIDs.indexOf(contactID);
        
        String[] addressProjection = new String [] {ContactsContract.Data.DATA2, 
                ContactsContract.Data.DATA4, 
                ContactsContract.Data.DATA7,
                ContactsContract.Data.DATA8,
                ContactsContract.Data.DATA9,
                ContactsContract.Data.DATA10};

        Uri addressUri = ContactsContract.Data.CONTENT_URI;

        // generate the query to use
        String selection = ContactsContract.Data.LOOKUP_KEY + "=? AND " + ContactsContract.Data.MIMETYPE + "=?";
        String[] selectionArg = new String [] {addressLookupKeys.get(index), StructuredPostal.CONTENT_ITEM_TYPE};

        Cursor addressCursor = null;
        ContentResolver cr = CopilotApplication.getContext().getContentResolver();
        if (cr != null) {
            addressCursor = cr.query(addressUri, addressProjection, selection, selectionArg, Contactables.DISPLAY_NAME);
        } else {
            ALKLog.d(LOG, "getAddresses managed query object was null");
        }
        
        if(addressCursor != null) {

            while (addressCursor.moveToNext()) {
                // Passing a flag as addressType would compare wrongly: HOME_FLAG 2 has the same
                // value as ADDRESS_OTHER_TYPE.
                int currAddrType = mapContactTypeToALKType(addressCursor.getInt(0));
                if (currAddrType == addressType) {
                    addressInfo[0] = addressCursor.getString(1);
                    addressInfo[1] = addressCursor.getString(2);
                    addressInfo[2] = addressCursor.getString(3);
                    addressInfo[3] = addressCursor.getString(4);
                    addressInfo[4] = addressCursor.getString(5);
                    // break keeps the first matching row in cursor order and ignores later rows of
                    // the same type.
                    break;
                }
            }

            addressCursor.close();
        } else {
            ALKLog.d(LOG, "getAddressTypes managed cursor was null");
        }
        return addressInfo;
    }
 
    // Converts ALK Address Type flag to Contact's address type
    public int mapALKFlagToContactType(int addressType) {
        int usableAddrType;
        
        // Expects exactly one flag bit. A combined mask such as 3 (home and business), or
        // ADDRESS_NONE_FLAG 0, takes the default branch and returns 1.
        switch (addressType) {
        case ContactsAccessor.ADDRESS_BUSINESS_FLAG:
            usableAddrType = StructuredPostal.TYPE_WORK;
            break;
        case ContactsAccessor.ADDRESS_HOME_FLAG:
            usableAddrType = StructuredPostal.TYPE_HOME;
            break;
        case ContactsAccessor.ADDRESS_OTHER_FLAG:
            usableAddrType = StructuredPostal.TYPE_OTHER;
            break;
        case ContactsAccessor.ADDRESS_CUSTOM_FLAG:
            usableAddrType = 0;
            break;
        default:
            usableAddrType = 1;
            break;
        }
        return usableAddrType;
    }
    
    // Converts Contact's address type to ALK address flag
    public int mapContactTypeToALKFlag(int addressType) {
        int usableAddrType;
        
        switch (addressType) {
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
            usableAddrType = ContactsAccessor.ADDRESS_HOME_FLAG;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
            usableAddrType = ContactsAccessor.ADDRESS_BUSINESS_FLAG;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
            usableAddrType = ContactsAccessor.ADDRESS_OTHER_FLAG;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM:
            usableAddrType = ContactsAccessor.ADDRESS_CUSTOM_FLAG;
            break;
        // Provider types outside the four listed yield 0, which adds nothing when getAddressTypes
        // ORs it into the mask.
        default:
            usableAddrType = ContactsAccessor.ADDRESS_NONE_FLAG;
            break;
        }
        return usableAddrType;
    }
    
    // Converts Contact's address type to ALK address type
    public int mapContactTypeToALKType(int addressType) {
        int usableAddrType;
        
        switch (addressType) {
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_HOME:
            usableAddrType = ContactsAccessor.ADDRESS_HOME_TYPE;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_WORK:
            usableAddrType = ContactsAccessor.ADDRESS_BUSINESS_TYPE;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_OTHER:
            usableAddrType = ContactsAccessor.ADDRESS_OTHER_TYPE;
            break;
        case ContactsContract.CommonDataKinds.StructuredPostal.TYPE_CUSTOM:
            usableAddrType = ContactsAccessor.ADDRESS_CUSTOM_TYPE;
            break;
        default:
            // Because unmapped rows become -1, getAddresses matches such a row only when the
            // caller asks for ADDRESS_NONE_TYPE.
            usableAddrType = ContactsAccessor.ADDRESS_NONE_TYPE;
            break;
        }
        return usableAddrType;
    }

    
    // Converts ALK Address Type to Contact's address type
    public int mapALKTypeToContactType(int addressType) {
        int usableAddrType;
        
        // Mirrors mapALKFlagToContactType for the ordinals; ADDRESS_NONE_TYPE and any other value
        // take the default and return 1.
        switch (addressType) {
        case ContactsAccessor.ADDRESS_BUSINESS_TYPE:
            usableAddrType = StructuredPostal.TYPE_WORK;
            break;
        case ContactsAccessor.ADDRESS_HOME_TYPE:
            usableAddrType = StructuredPostal.TYPE_HOME;
            break;
        case ContactsAccessor.ADDRESS_OTHER_TYPE:
            usableAddrType = StructuredPostal.TYPE_OTHER;
            break;
        case ContactsAccessor.ADDRESS_CUSTOM_TYPE:
            usableAddrType = 0;
            break;
        default:
            usableAddrType = 1;
            break;
        }
        return usableAddrType;
    }
    
    /**
     * The size check loads the address cache on first use, then the constraint filters it. The
     * cache is never refreshed afterwards, so contacts added after loading are not returned.
     */
    public ContactsAccessor [] getContactsWithAddress(String constraint) {
        ALKLog.d(LOG, "+++getContactsWithAddressNew");
        // Make sure all contacts with addresses have been loaded
        if (addressLookupKeys.size() == 0) {
            filterContactsByType(POSTAL);
        }
        return filterContactsByName(POSTAL, constraint);
    }
    
    /**
     * Same flow for the phone cache; filterContactsByName returns only contacts whose cached type
     * is TYPE_MOBILE.
     */
    public ContactsAccessor [] getContactsWithMobileNum(String constraint) {
        ALKLog.d(LOG, "+++getContactsWithAddressNew");
        // Make sure all contacts with phone numbers have been loaded
        if (phoneLookupKeys.size() == 0) {
            filterContactsByType(PHONE);
        }
        return filterContactsByName(PHONE, constraint);
    }
    
    /**
     * Returns an empty string, not null, when the contact has no mobile row or the query cannot
     * run; contactID must be in the phone cache, or phoneLookupKeys.get(-1) throws.
     */
    public String getMobileNumber(int contactID) {
        String mobileNumber = "";
        
        int index = contactWithPhoneIDs.indexOf(contactID);
        
        String selection = ContactsContract.Data.LOOKUP_KEY + "=? AND " + ContactsContract.Data.MIMETYPE + "=?";
        // Reads every phone row of the contact by lookup key, so it finds the mobile number even
        // when the cached type was set from a different row.
        String[] phoneProjection = new String [] {ContactsContract.CommonDataKinds.Phone.NUMBER, Phone.TYPE};
        Uri phoneUri = ContactsContract.Data.CONTENT_URI;

        // generate the query to use
        String [] selectionArg = new String[]{phoneLookupKeys.get(index), Phone.CONTENT_ITEM_TYPE};
        
        Cursor phoneCursor = null;

        ContentResolver cr = CopilotApplication.getContext().getContentResolver();
        if (cr != null) {
            phoneCursor = cr.query(phoneUri, phoneProjection, selection, selectionArg, ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME);
        } else {
            ALKLog.d(LOG, "getMobileNumber managed query object was null");
        }

        if(phoneCursor != null) {    
            while (phoneCursor.moveToNext()) {
                // The first mobile number of the contact is returned.
                if (phoneCursor.getInt(1) == Phone.TYPE_MOBILE) {
                    mobileNumber = phoneCursor.getString(0);
                    break;
                }
            }
            phoneCursor.close();
        } else {
            ALKLog.d(LOG, "getAddressTypes managed cursor was null");
        }
        return mobileNumber;
    }
    
    @Override
    public int hashCode() {
        // Returns the id that equals compares, so equal entries always hash alike.
        return id;
    }
    
    @Override
    public String toString() {
        return (id + " " + type + " " + name + " type: " + type);
    }
}
