/*
 * Adds two favourites through CopilotMgr and checks that the listener hears each add and that the
 * list keeps them in order with all their fields. Adding a favourite with an existing name is
 * reported as an edit, not an add. Removing by index reports the removed favourite, while an index
 * past the end changes nothing and raises no event.
 */
package com.elrorio.cpik;

import static org.junit.Assert.*;

import host.CopilotHost;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favourites added, edited (same name) and removed, with the listener told of each. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {
    @Test
    public void favoritesAddEditRemoveReachTheListener() throws Exception {
        CopilotHost.start();
        final LinkedBlockingQueue<String> heard = new LinkedBlockingQueue<>();
        CopilotListener.registerListener(new CopilotListener() {
            @Override public void onFavoriteAdded(Favorite f) { heard.add("added " + f.getName() + " " + f.getCity() + " " + f.getLatitude()); }
            @Override public void onFavoriteEdited(Favorite before, Favorite after) { heard.add("edited " + before.getCity() + ">" + after.getCity()); }
            @Override public void onFavoriteDeleted(List<Favorite> list) { heard.add("deleted " + list.get(0).getName() + " " + list.size()); }
        });
        CopilotMgr.addFavorite(new FavoriteBuilder().setName("Home").setStreetAddress("100 Nassau Street").setCity("Princeton")
                .setState("NJ").setZip("08542").setCountry("US").setCoordinates(new Coordinate(40.35, -74.6594))
                .setFavoriteType(Favorite.FavoriteType.HOME).build());
        // Work has no coordinates, so its latitude is reported as 0.0.
        CopilotMgr.addFavorite(new FavoriteBuilder().setName("Work").setCity("Trenton").setFavoriteType(Favorite.FavoriteType.WORK).build());
        assertEquals("added Home Princeton 40.35", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("added Work Trenton 0.0", heard.poll(5, TimeUnit.SECONDS));
        List<Favorite> list = CopilotMgr.getFavoritesList();
        assertEquals(2, list.size());
        // Index 0 is Home, the first one added, so the list keeps insertion order.
        Favorite home = list.get(0);
        assertEquals("100 Nassau Street 08542 NJ US HOME -74.6594", home.getAddress() + " " + home.getZip() + " " + home.getState() + " "
                + home.getCountry() + " " + home.getFavoriteType() + " " + home.getLongitude());
        // The same name, Work, with a new city raises onFavoriteEdited with the old city and then
        // the new one, and no add.
        CopilotMgr.addFavorite(new FavoriteBuilder().setName("Work").setCity("Philadelphia").build());
        assertEquals("edited Trenton>Philadelphia", heard.poll(5, TimeUnit.SECONDS));
        // Removing index 0 reports a one-item list holding Home.
        CopilotMgr.removeFavorite(0);
        assertEquals("deleted Home 1", heard.poll(5, TimeUnit.SECONDS));
        assertEquals("Work Philadelphia", CopilotMgr.getFavoritesList().get(0).getName() + " " + CopilotMgr.getFavoritesList().get(0).getCity());
        // 5 is past the end of the one-item list, so the size is unchanged and the final
        // non-blocking poll shows no event was raised.
        CopilotMgr.removeFavorite(5);
        assertEquals(1, CopilotMgr.getFavoritesList().size());
        assertNull(heard.poll());
    }
}
