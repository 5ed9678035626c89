/*
 * Tests the album DAO that AlbumManager hands out, under Robolectric. Each test clears the static
 * AlbumManager.instance so getInstance opens the database again, and it closes the database
 * afterwards. The tests cover the collection album that comes with the database, the LiveData
 * lists of all albums and pinned albums as rows are inserted, updated and deleted, and the path
 * lists that entities store through a JSON column.
 */
package app.album.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import entity.AlbumEntity;

@RunWith(RobolectricTestRunner.class)
public class AlbumDaoTest {
    private AlbumDao dao;

    @Before
    public void setUp() {
        // Without this, a test would get the manager whose database the previous tearDown closed.
        AlbumManager.instance = null;
        dao = AlbumManager.getInstance().getAlbumDao();
    }

    @After
    public void tearDown() {
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
    }

    private static AlbumEntity album(String name, long creationTime, boolean isTop) {
        AlbumEntity album = new AlbumEntity();
        album.name = name;
        album.creationTime = creationTime;
        album.isTop = isTop;
        return album;
    }

    // the list the LiveData delivers once Room's background query has posted it to the main thread
    private static void assertNames(LiveData<List<AlbumEntity>> live, String... expected) throws Exception {
        List<String> got = null;
        // Polls up to 200 times, 10 ms apart (about 2 s), until the names match; each round runs
        // whatever Room posted to the main looper. If no list ever arrives, got stays null and the
        // assertion fails.
        for (int i = 0; i < 200 && !Arrays.asList(expected).equals(got); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            if (live.getValue() != null) {
                got = new ArrayList<>();
                for (AlbumEntity album : live.getValue()) got.add(album.name);
            }
        }
        assertEquals(Arrays.asList(expected), got);
    }

    @Test
    public void collectionAlbumIsCreatedOnceWithTheDatabaseAndIsNonDeletable() {
        AlbumEntity collection = dao.findCollectionAlbum();
        assertEquals("收藏", collection.name);
        assertTrue(collection.isNonDeletable);
        assertTrue(collection.albums.isEmpty());
        // Reopening the same database must find the existing row: the matching id shows it was not
        // created a second time.
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
        assertEquals(collection.id, AlbumManager.getInstance().getAlbumDao().findCollectionAlbum().id);
    }

    @Test
    public void queriesListNewestFirstAndFollowUpdatesAndDeletes() throws Exception {
        LiveData<List<AlbumEntity>> all = dao.observeAllAlbums();
        LiveData<List<AlbumEntity>> top = dao.observeTopAlbums();
        // Room's LiveData runs its query only while it is observed, so these empty observers keep
        // both lists updating.
        all.observeForever(list -> { });
        top.observeForever(list -> { });
        dao.insertAlbum(album("old", 1, true));
        dao.insertAlbum(album("new", 2, false));
        // The others follow the collection album newest first by creationTime, 2 then 1; only the
        // pinned one appears in top.
        assertNames(all, "收藏", "new", "old");
        assertNames(top, "old");

        AlbumEntity newer = dao.findAlbumByName("new");
        newer.isTop = true;
        dao.updateAlbum(newer);
        assertNames(top, "new", "old");

        dao.deleteAlbum(dao.findAlbumByName("old"));
        assertNull(dao.findAlbumByName("old"));
        assertNames(top, "new");
    }

    @Test
    public void pathsAreSavedThroughTheJsonColumn() {
        dao.insertAlbum(album("trip", 1, false));
        String odd = "/sdcard/相册/a \"b\", [c].jpg";
        // addPaths saves on its own: the duplicate is kept once, at its first place, and the
        // quotes, comma, brackets and non-ASCII text in odd survive the JSON round trip.
        dao.findAlbumByName("trip").addPaths(new ArrayList<>(Arrays.asList("/p/1.jpg", odd, "/p/1.jpg")));
        AlbumEntity trip = dao.findAlbumByName("trip");
        assertEquals(Arrays.asList("/p/1.jpg", odd), trip.albums);
        trip.removePath("/p/1.jpg");
        assertEquals(Arrays.asList(odd), dao.findAlbumByName("trip").albums);

        // toggle returns true when it adds the path and false when it removes it.
        assertTrue(dao.findCollectionAlbum().toggle(odd));
        assertEquals(Arrays.asList(odd), dao.findCollectionAlbum().albums);
        assertFalse(dao.findCollectionAlbum().toggle(odd));
        assertTrue(dao.findCollectionAlbum().albums.isEmpty());
    }
}
