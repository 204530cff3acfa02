package com.elrorio.copilot.contacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;

import com.elrorio.copilot.CopilotApplication;

import host.CopilotHost;
import services.ContactsProviderStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    private static void put(int id, String name, String mimetype, int type, String... data) {
        ContentValues row = new ContentValues();
        row.put(Data.CONTACT_ID, id);
        row.put(Data.LOOKUP_KEY, "lookup" + id);
        row.put(Data.DISPLAY_NAME, name);
        row.put(Data.MIMETYPE, mimetype);
        row.put(Data.DATA2, type);
        // A single value is a phone number and goes in DATA1. Five values are the street, city,
        // region, postcode and country, in the structured-postal columns DATA4 and DATA7 to
        // DATA10. DATA2 holds the address or phone type.
        String[] columns = data.length == 1 ? new String[] {Data.DATA1}
                : new String[] {Data.DATA4, Data.DATA7, Data.DATA8, Data.DATA9, Data.DATA10};
        for (int i = 0; i < data.length; i++)
            row.put(columns[i], data[i]);
        CopilotApplication.getContext().getContentResolver().insert(Data.CONTENT_URI, row);
    }

    @Test
    public void theEngineFindsContactsByNameAndReadsTheirAddressesAndMobile() {
        CopilotHost.start();
        ContactsProviderStandIn.install();
        put(1, "Anna Berg", StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.TYPE_HOME, "1 Elm Road", "Leeds", "Yorkshire", "LS1 1AA", "UK");
        put(1, "Anna Berg", StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.TYPE_WORK, "9 Mill Lane", "York", "Yorkshire", "YO1 7HH", "UK");
        put(2, "Jan Novak", StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.TYPE_HOME, "4 Park Row", "Bath", "Somerset", "BA1 1AA", "UK");
        put(3, "Andre Petit", Phone.CONTENT_ITEM_TYPE, Phone.TYPE_MOBILE, "+33 6 12 34 56 78");
        put(3, "Andre Petit", Phone.CONTENT_ITEM_TYPE, Phone.TYPE_HOME, "+33 1 40 00 00 00");
        put(1, "Anna Berg", Phone.CONTENT_ITEM_TYPE, Phone.TYPE_WORK, "+44 113 000 0000");
        put(4, "Lena Vogel", Phone.CONTENT_ITEM_TYPE, Phone.TYPE_HOME, "+49 30 0000 0000");
        put(4, "Lena Vogel", Phone.CONTENT_ITEM_TYPE, Phone.TYPE_MOBILE, "+49 151 0000 0000");

        ContactsAccessor contacts = ContactsAccessor.getInstance();
        // The postal filter by type runs before the name filters below search through it.
        contacts.filterContactsByType(ContactsAccessor.POSTAL);
        // Jan Novak also contains "an", but only inside a word, so the name match is not a plain
        // substring search; Anna matches at the start of her name.
        ContactsAccessor[] found = contacts.filterContactsByName(ContactsAccessor.POSTAL, "an");
        assertEquals(1, found.length);
        assertEquals("Anna Berg", found[0].name);
        // An empty name keeps both people who have postal rows, with Anna's two addresses counted
        // once.
        assertEquals(2, contacts.filterContactsByName(ContactsAccessor.POSTAL, "").length);
        assertEquals(0, contacts.filterContactsByName(ContactsAccessor.POSTAL, "zoe").length);
        // Anna's home and work rows combine into both flags, and the business type returns the
        // work address in column order.
        assertEquals(ContactsAccessor.ADDRESS_HOME_FLAG | ContactsAccessor.ADDRESS_BUSINESS_FLAG, contacts.getAddressTypes(1));
        assertArrayEquals(new String[] {"9 Mill Lane", "York", "Yorkshire", "YO1 7HH", "UK"},
                contacts.getAddresses(1, ContactsAccessor.ADDRESS_BUSINESS_TYPE));

        // a mobile number: Andre's; Anna has only a work number
        ContactsAccessor[] mobiles = contacts.getContactsWithMobileNum("an");
        assertEquals(1, mobiles.length);
        assertEquals(3, mobiles[0].id);
        assertEquals("+33 6 12 34 56 78", contacts.getMobileNumber(3));

        // Lena's mobile number comes after her home number; the full listing leaves out Anna, who has no mobile
        assertEquals(1, contacts.getContactsWithMobileNum("le").length);
        assertEquals(2, contacts.getContactsWithMobileNum("").length);
    }
}
