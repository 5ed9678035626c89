/*
 * Tests the screen that manages app-private folders, in its private-album form and in its
 * RecycleBinManageActivity form. Small PNGs with chosen modification times are written straight
 * into internal storage. Each screen is started through its own goTo helper from a blank activity,
 * and the captured intent is used to build it. setUp runs RxJava's io work on the calling thread,
 * and the looper is idled after start and after clicks, so loading and file work finish before the
 * assertions. The listed helper turns adapter rows into day headers and file names, so each test
 * states grouping and order as one string.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.album.db.AlbumManager;
import host.MediaStoreProvider;
import loader.MediaLoader.LoadMode;
import media.MediaScanner;
import model.MediaItem;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class PrivateManageActivityTest {
    /**
     * One day in milliseconds, used to place test files on different days.
     */
    private static final long DAY = 86_400_000L;
    private final Context context = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode keeps the first test's app (and its folders) otherwise
        // Routes Schedulers.io() to the trampoline, so work the activity sends there runs inline
        // and has finished when start() or click() returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        AlbumManager.instance = null;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // A plain activity whose startActivity calls are captured. goTo is called on it to get the
        // exact intent the app would build.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
    }

    /**
     * Writes a 4×4 PNG at <internal files><folder>/name, creating the folder first. It then stamps
     * the modification time the screen groups and orders by.
     */
    private static File picture(String folder, String name, long lastModified) throws Exception {
        File file = new File(PathUtils.getInternalAppFilesPath() + folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(lastModified);
        return file;
    }

    /**
     * Both forms are built from the intent their goTo produced, so the title and folder come
     * through the app's own extras. The private form passes its title string and "/encryption".
     */
    private ActivityController<? extends PrivateManageActivity> start(boolean recycleBin) {
        if (recycleBin) {
            RecycleBinManageActivity.goTo(home);
        } else {
            PrivateManageActivity.goTo(home, home.getString(R.string.home_private_album), "/encryption");
        }
        Intent intent = shadowOf(home).getNextStartedActivity();
        ActivityController<? extends PrivateManageActivity> controller = recycleBin
                ? Robolectric.buildActivity(RecycleBinManageActivity.class, intent).setup()
                : Robolectric.buildActivity(PrivateManageActivity.class, intent).setup();
        // Idles once, so the loaded rows reach the adapter before the controller is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static List<String> listed(PrivateManageActivity activity) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : activity.mFileManageAdapter.getData()) {
            // Headers become "day" and file rows become bare names, e.g. "[day, a.png, c.png, day,
            // b.png, d.png]".
            names.add(item.isHeader ? "day" : new File(item.entity.getPath()).getName());
        }
        return names;
    }

    /** Long-press (edit mode) once, then tap the item of that file. */
    private static void select(PrivateManageActivity activity, String name) {
        List<MediaItem> data = activity.mFileManageAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).isHeader && data.get(i).entity.getPath().endsWith("/" + name)) {
                // Only the first selection needs the long press that turns on edit mode; after
                // that a plain tap selects.
                if (!activity.mFileManageAdapter.isEdit()) {
                    activity.mDataBinding.rvMange.findViewHolderForAdapterPosition(i).itemView.performLongClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list is laid out again
                }
                activity.mDataBinding.rvMange.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
    }

    /**
     * True if any direct TextView child of the title bar shows the given string.
     */
    private static boolean titled(PrivateManageActivity activity, int resId) {
        for (int i = 0; i < activity.mTitle.getChildCount(); i++) {
            View child = activity.mTitle.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals(activity.getString(resId))) return true;
        }
        return false;
    }

    /**
     * Idles after the click, so the action's effects on files and the list are in place before the
     * asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void privateAlbumListsItsFilesByDayAndCopiesInThePicks() throws Exception {
        // a and c are a minute apart on one day, and b and d are two days earlier. The expected
        // list puts each day under its own header, newest day first and newest file first within a
        // day.
        long now = 1_700_000_000_000L;
        picture("/encryption", "a.png", now);
        picture("/encryption", "b.png", now - 2 * DAY);
        picture("/encryption", "c.png", now - 60_000);
        picture("/encryption", "d.png", now - 2 * DAY - 60_000);
        ActivityController<? extends PrivateManageActivity> controller = start(false);
        PrivateManageActivity album = controller.get();
        assertTrue(titled(album, R.string.home_private_album));
        assertEquals("[day, a.png, c.png, day, b.png, d.png]", listed(album).toString());

        // e.png exists only in the fake media store. The picks are whatever MediaScanner loads
        // from it, which includes e.png.
        MediaStoreProvider.addMedia(context, "e.png", 1_700_000_000L, 0);
        album.mDataBinding.ivAdd.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(album).getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<SelectMediaEntity> picks = new ArrayList<>(MediaScanner.loadMedia(context, LoadMode.ALL));
        // The result is delivered between pause and resume, as when returning from the picker.
        // After idling, e.png has been copied into /encryption and is listed.
        controller.pause();
        shadowOf(album).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picks));
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/encryption/e.png").isFile());
        assertTrue(listed(album).contains("e.png"));
    }

    @Test
    public void deleteMovesTheSelectedFilesToTheRecycleBinItLists() throws Exception {
        File a = picture("/encryption", "a.png", 1_700_000_000_000L);
        picture("/encryption", "b.png", 1_700_000_000_000L);
        PrivateManageActivity album = start(false).get();
        // Deleting a.png removes it from the private folder and the list. The recycle-bin form
        // then lists it under its own day header.
        select(album, "a.png");
        click(album.mDataBinding.tvDelete);
        assertFalse(a.exists());
        assertEquals("[day, b.png]", listed(album).toString());

        RecycleBinManageActivity bin = (RecycleBinManageActivity) start(true).get();
        assertEquals("[day, a.png]", listed(bin).toString());
    }

    @Test
    public void recycleBinRestoresSelectedFilesToTheGalleryAndDeletesOthersForGood() throws Exception {
        // Restoring into the gallery runs with the media read permissions already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        File a = picture("/recycle_bin", "a.png", 1_700_000_000_000L);
        File b = picture("/recycle_bin", "b.png", 1_700_000_000_000L);
        File c = picture("/recycle_bin", "c.tif", 1_600_000_000_000L); // a kind the gallery can't take back
        RecycleBinManageActivity bin = (RecycleBinManageActivity) start(true).get();
        assertTrue(titled(bin, R.string.recently_deleted));
        // In the bin form the recycle actions are visible, while the normal operation bar and the
        // add button are hidden.
        assertEquals(View.VISIBLE, bin.mDataBinding.recycling.getVisibility());
        assertEquals(View.GONE, bin.mDataBinding.operation.getVisibility());
        assertEquals(View.GONE, bin.mDataBinding.ivAdd.getVisibility());

        select(bin, "a.png");
        select(bin, "c.tif");
        // Recovery moves a.png out of the bin, and the gallery then holds exactly one a.png. All
        // test PNGs share the same bytes, so matching b's length checks the content came across.
        // c.tif stays in the bin and in the list.
        click(bin.mDataBinding.tvRecovery);
        assertFalse(a.exists());
        assertTrue(c.exists());
        List<SelectMediaEntity> gallery = MediaScanner.loadMedia(context, LoadMode.ALL);
        assertEquals(1, gallery.size());
        assertTrue(gallery.get(0).getPath().endsWith("/a.png") && new File(gallery.get(0).getPath()).length() == b.length());
        assertEquals("[day, b.png, day, c.tif]", listed(bin).toString());

        select(bin, "b.png");
        select(bin, "c.tif");
        // Deleting for good removes both remaining files and empties the list, while the restored
        // gallery item stays.
        click(bin.mDataBinding.tvRecoveryDelete);
        assertFalse(b.exists() || c.exists());
        assertEquals(1, MediaScanner.loadMedia(context, LoadMode.ALL).size());
        assertEquals(0, listed(bin).size());
    }
}
