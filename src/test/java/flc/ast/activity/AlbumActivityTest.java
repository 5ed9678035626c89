/*
 * Tests the album screen: its grid of album names with photo counts, the long-press menu that
 * pins, unpins, renames, changes the cover and deletes, and the new-album dialog. Each test opens
 * a new database with openDatabase and drops it with closeDatabase; these helpers and longPress
 * are package-visible for other tests. The collection album gets creationTime 1 and test albums
 * get 2, and the expected grids list the newer albums first. Results are checked both through the
 * DAO and through the texts of the grid's rows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.album.db.AlbumDao;
import app.album.db.AlbumManager;
import entity.AlbumEntity;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    private AlbumDao dao;

    // a new database of this test's app; Room's LiveData queries and posts run at once on the test thread
    static AlbumDao openDatabase() {
        Utils.init(RuntimeEnvironment.getApplication());
        // Disk work and main-thread posts run inline and every thread counts as main, so Room's
        // LiveData values are set synchronously and its main-thread checks pass.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Forces getInstance to open the database anew.
        AlbumManager.instance = null;
        return AlbumManager.getInstance().getAlbumDao();
    }

    // closes and deletes it: later tests may read utilcode's app, still this one
    static void closeDatabase() {
        AlbumManager.getInstance().database.close();
        // Removes the file as well, so the next openDatabase starts with only the collection
        // album.
        Utils.getApp().deleteDatabase("app.db");
        AlbumManager.instance = null;
        // null restores the default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    @Before
    public void setUp() {
        dao = openDatabase();
        AlbumEntity collection = dao.findCollectionAlbum();
        // This makes it older than the albums each test inserts (creationTime 2), so it is listed
        // after them.
        collection.creationTime = 1;
        dao.updateAlbum(collection);
    }

    @After
    public void tearDown() {
        closeDatabase();
    }

    private static String texts(View view) {
        // A TextView yields its text; a group joins its children's non-empty texts with single
        // spaces in child order, so a row reads as the name followed by the photo count.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        List<String> out = new ArrayList<>();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String t = texts(((ViewGroup) view).getChildAt(i));
            if (!t.isEmpty()) out.add(t);
        }
        return String.join(" ", out);
    }

    private static Activity start(boolean top) {
        // When true, the boolean extra data selects the list of pinned albums only.
        return Robolectric.buildActivity(AlbumActivity.class, new Intent().putExtra("data", top)).setup().get();
    }

    private static RecyclerView grid(Activity activity) {
        // Idles first so that LiveData results and the adapter's layout are applied; only laid-out
        // rows are children.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rvPhotoAlbum);
    }

    private static List<String> albums(Activity activity) {
        RecyclerView rv = grid(activity);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(texts(rv.getChildAt(i)));
        return out;
    }

    // a finger held on the view past the long-press time, then lifted
    static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Waits 100 ms past the long-press timeout so that the view's pending long-press check
        // fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // long-presses the album at pos and returns the menu's window
    private static Dialog menu(Activity activity, int pos) {
        longPress(grid(activity).getChildAt(pos));
        return ShadowDialog.getLatestDialog();
    }

    private static void enterName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etName)).setText(name);
        dialog.findViewById(R.id.tvOk).performClick();
    }

    private static AlbumEntity album(String name) {
        AlbumEntity album = new AlbumEntity();
        album.name = name;
        album.creationTime = 2;
        return album;
    }

    @Test
    public void newAlbumShowsInTheGridWithPhotoCountsAndPeopleIsHidden() {
        // An album with this name is kept out of the grid, which leaves only the collection.
        dao.insertAlbum(album("人物"));
        // addPaths saves on its own; the two paths show up as the count 2.
        dao.findCollectionAlbum().addPaths(Arrays.asList("/p/1.jpg", "/p/2.jpg"));
        AlbumActivity activity = (AlbumActivity) start(false);
        assertEquals(Arrays.asList("收藏 2"), albums(activity));

        // The end button opens the naming dialog; confirming it inserts the album, which is listed
        // first as the newer one.
        activity.mTitle.getEnd().performClick();
        enterName("旅行");
        assertEquals(Arrays.asList("旅行 0", "收藏 2"), albums(activity));
    }

    @Test
    public void menuPinsUnpinsRenamesAndChangesTheCover() {
        dao.insertAlbum(album("旅行"));
        Activity all = start(false);
        menu(all, 0).findViewById(R.id.tv_top).performClick();
        // The long press must open the menu without also opening the album.
        assertNull(shadowOf(all).getNextStartedActivity()); // the press opened the menu, not the album
        // A second screen with data set to true lists only the pinned album, which shows the
        // collection is not pinned.
        Activity top = start(true);
        assertEquals(Arrays.asList("旅行 0"), albums(top));

        menu(all, 0).findViewById(R.id.tv_edit_album_title).performClick();
        enterName("海边");
        // The renamed album keeps its place before the collection.
        assertEquals(Arrays.asList("海边 0", "收藏 0"), albums(all));

        menu(all, 0).findViewById(R.id.tv_change_album_cover).performClick();
        ShadowActivity shadow = shadowOf(all);
        // Changing the cover starts SelectActivity for a result; the picked path is then saved as
        // the album's cover.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        SelectMediaEntity pick = new SelectMediaEntity();
        pick.setPath("/p/cover.jpg");
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(SelectActivity.RESULTS, new ArrayList<>(Arrays.asList(pick))));
        assertEquals("/p/cover.jpg", dao.findAlbumByName("海边").cover);

        // On a pinned album the same menu item reads as unpin, and using it empties the pinned
        // grid at once.
        TextView unpin = menu(top, 0).findViewById(R.id.tv_top);
        assertEquals("取消置顶", unpin.getText().toString());
        unpin.performClick();
        assertEquals(0, grid(top).getChildCount());
    }

    @Test
    public void deleteAfterConfirmingButNeverTheCollectionOrItsName() {
        dao.insertAlbum(album("旅行"));
        Activity activity = start(false);
        // The collection is child 1, after the newer album; its menu hides delete and rename.
        Dialog collectionMenu = menu(activity, 1);
        assertEquals(View.GONE, collectionMenu.findViewById(R.id.tv_delete).getVisibility());
        assertEquals(View.GONE, collectionMenu.findViewById(R.id.tv_edit_album_title).getVisibility());
        collectionMenu.dismiss();

        menu(activity, 0).findViewById(R.id.tv_delete).performClick();
        // Delete only asks for confirmation at first; the album stays until the confirm dialog's
        // OK is pressed.
        assertNotNull(dao.findAlbumByName("旅行"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        assertNull(dao.findAlbumByName("旅行"));
        assertEquals(Arrays.asList("收藏 0"), albums(activity));
    }
}
