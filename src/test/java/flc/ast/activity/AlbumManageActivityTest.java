/*
 * Robolectric tests for the album management screen. They seed a fake media provider with nine
 * items spread over three days and open the activity through its `goTo` intent. They then drive
 * the list by drawing frames, tapping rows and reading the adapter, the sticky head and the
 * selection. `setUp` routes RxJava io work to the trampoline so loads finish synchronously, and
 * `tearDown` removes the database and app files so later tests in the same process start empty.
 * The `row` and `tap` helpers draw a frame first, so view holders exist before they are read.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import app.album.db.AlbumManager;

import flc.ast.sticky.StickyHeadContainer;

import host.MediaStoreProvider;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader.LoadMode;
import media.MediaScanner;
import model.MediaItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumManageActivityTest {
    /**
     * Times are in seconds. Each item's time is `NOON` minus `(letter - 'a') * DAY` minus its
     * digit, so c2 gets `NOON - 2*86400 - 2`. Within a day a higher digit is one second older,
     * which makes a1 the newest and day a the latest day.
     */
    private static final long NOON = 1_699_963_200L, DAY = 86400;
    private final Context context = RuntimeEnvironment.getApplication();
    private AlbumManageActivity activity;
    private RecyclerView rv;

    @Before
    public void setUp() throws Exception {
        // Clearing the singleton makes `getInstance` open a fresh database for this test.
        AlbumManager.instance = null;
        // The trampoline runs io-scheduled work on the calling thread, so the media load has
        // finished when the activity setup returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode's top activity (the permission asker's) is this test's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.MANAGE_EXTERNAL_STORAGE");
        // Registers the fake provider under the "media" authority, so `MediaStore` URIs resolve to
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // day a (4 items, newest first), b (1), c (4)
        for (String name : new String[]{"a1.jpg", "a2.mp4", "a3.png", "a4.jpg", "b1.jpg", "c1.mp4", "c2.jpg", "c3.jpg", "c4.png"}) {
            // For example, "b1.jpg" gets `NOON - 86400 - 1`.
            MediaStoreProvider.addMedia(context, name, NOON - (name.charAt(0) - 'a') * DAY - (name.charAt(1) - '0'), 1000);
        }
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent `goTo` starts is captured from the host and used to build the activity, so
        // the `LoadMode.ALL` extra reaches it.
        AlbumManageActivity.goTo(host, LoadMode.ALL);
        activity = Robolectric.buildActivity(AlbumManageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        rv = activity.mDataBinding.rvMange;
        // A first frame runs layout and item decorations, so the sticky head is filled before any
        // test reads it.
        draw();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The database is closed before the singleton is dropped, so `getInstance` still returns
        // the open one here.
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
        // utilcode keeps this test's app for the next tests: leave them no album or app files
        context.deleteDatabase("app.db");
        FileUtils.delete(PathUtils.getInternalAppFilesPath());
    }

    // a frame: layout, then the list drawn with its decorations
    private void draw() {
        // Idling before drawing runs pending layout posts. Drawing into a bitmap the size of the
        // list invokes its item decorations. Idling again runs anything posted while drawing.
        shadowOf(Looper.getMainLooper()).idle();
        rv.draw(new Canvas(Bitmap.createBitmap(rv.getWidth(), rv.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(int position) {
        draw();
        // `findViewHolderForAdapterPosition` gives null for a row that is not laid out, so this
        // fails on rows scrolled off screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(View view) {
        view.performClick();
        draw();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String day(long seconds) {
        // Converts seconds to the milliseconds `TimeUtils` expects and formats the date in the
        // default time zone.
        return TimeUtils.millis2String(seconds * 1000, "yyyy-MM-dd");
    }

    private String selected() {
        List<String> names = new ArrayList<>();
        // File names keep the comparison independent of the directory the provider stores media
        // in.
        for (SelectMediaEntity e : activity.getSelectData()) names.add(new File(e.getPath()).getName());
        return names.toString();
    }

    @Test
    public void groupsByDayNewestFirstUnderAStickyHead() {
        StringBuilder rows = new StringBuilder();
        // Headers become "|" and items their first two letters, so the expected string encodes 3
        // headers and 9 items, 12 rows in all.
        for (MediaItem item : activity.mFileManageAdapter.getData()) {
            rows.append(item.isHeader ? "|" : new File(item.entity.getPath()).getName().substring(0, 2));
        }
        assertEquals("|a1a2a3a4|b1|c1c2c3c4", rows.toString());
        // Row 5 is day b's header: position 0 is a's header and 1 to 4 are a's items.
        assertEquals(day(NOON - DAY), text(row(5), R.id.tvItemTime));
        StickyHeadContainer sticky = activity.mDataBinding.stickyHeadContainer;
        assertEquals(View.VISIBLE, sticky.getVisibility());
        assertEquals(day(NOON), text(sticky, R.id.tvItemTime));
        // day a's rows scrolled off: its head stays until b's head pushes it up, then b's head sticks
        int headB = row(5).getTop();
        // This leaves b's head 10 px below the top, so the sticky copy of a's head is pushed up
        // and its translation turns negative.
        rv.scrollBy(0, headB - 10);
        draw();
        assertEquals(day(NOON), text(sticky, R.id.tvItemTime));
        assertTrue(sticky.getTranslationY() < 0);
        // Ten more pixels bring b's head to the top. The sticky head then shows b, remembers
        // position 5 and has no translation.
        rv.scrollBy(0, 10);
        draw();
        // The three values are joined so a single failure message shows all of them.
        assertEquals(day(NOON - DAY) + " 5 0.0", text(sticky, R.id.tvItemTime) + " " + sticky.getLastStickyHeadPosition() + " " + sticky.getTranslationY());
    }

    @Test
    public void longPressEditsAndADayIsSelectedWhole() {
        // A long press on a2 enters edit mode. This shows the bottom bar and each header's
        // select-all control.
        row(2).performLongClick();
        draw();
        assertEquals(View.VISIBLE, activity.mDataBinding.clBottom.getVisibility());
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.ivIsSelectAll).getVisibility());
        // The header's select-all selects day a's four items in list order, and its label flips to
        // "cancel select all".
        tap(row(0).findViewById(R.id.ivIsSelectAll));
        assertEquals("[a1.jpg, a2.mp4, a3.png, a4.jpg]", selected());
        assertEquals(context.getString(R.string.cancel_select_all), text(row(0), R.id.ivIsSelectAll));
        // one item off: the day is no longer whole; all of its items picked one by one: whole again
        tap(row(2));
        assertEquals(context.getString(R.string.select_all), text(row(0), R.id.ivIsSelectAll));
        assertEquals(context.getString(R.string.selected_items, 3), ((TextView) activity.mTitle.getChildAt(1)).getText().toString());
        // Reselecting a2 completes the day again, so the header's label returns to "cancel select
        // all".
        tap(row(2));
        assertEquals(context.getString(R.string.cancel_select_all), text(row(0), R.id.ivIsSelectAll));
        // the sticky head's "select all" acts on the day at the top
        tap(row(0).findViewById(R.id.ivIsSelectAll));
        activity.mDataBinding.includeSelectHead.ivIsSelectAll.performClick();
        assertEquals("[a1.jpg, a2.mp4, a3.png, a4.jpg]", selected());
    }

    @Test
    public void sharesEncryptsCollectsAndDeletesTheSelection() {
        // Entering edit mode does not select anything here, so sharing with an empty selection
        // only toasts.
        row(1).performLongClick();
        activity.mDataBinding.tvShare.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.please_select_the_content_you_want_to_share), toast.getText().toString());
        tap(row(0).findViewById(R.id.ivIsSelectAll));
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity e : activity.getSelectData()) paths.add(e.getPath());

        activity.mDataBinding.tvShare.performClick();
        draw();
        // Sharing starts a chooser that wraps an `ACTION_SEND_MULTIPLE` intent carrying one stream
        // per selected item, which is 4 here.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER + " " + Intent.ACTION_SEND_MULTIPLE + " 4", chooser.getAction() + " "
                + send.getAction() + " " + send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        activity.mDataBinding.tvEncrypt.performClick();
        activity.mDataBinding.tvCollect.performClick();
        // Collecting stores the selected paths, in selection order, as the collection album's
        // list.
        assertEquals(paths, AlbumManager.getInstance().getAlbumDao().findCollectionAlbum().albums);
        activity.mDataBinding.tvDelete.performClick();
        draw();
        for (String path : paths) {
            String name = new File(path).getName();
            // Each deleted file is expected as a copy under both the encryption folder and the
            // recycle bin folder in app files.
            assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/encryption/" + name).isFile());
            assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/recycle_bin/" + name).isFile());
        }
        // 9 minus 4 deleted items leaves 5 in the provider. The list shows those 5 plus headers
        // for days b and c, 7 rows, with the selection cleared.
        assertEquals(5, MediaScanner.loadMedia(context, LoadMode.ALL).size());
        assertEquals("[] 7", selected() + " " + activity.mFileManageAdapter.getData().size());
    }

    @Test
    public void theLoadingDialogGoesWhenDeletingIsDeniedOrTheGalleryIsEmpty() {
        // `MODE_ERRORED` on manage external storage makes deletion first start an activity for a
        // result.
        context.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ERRORED);
        row(1).performLongClick();
        tap(row(1));
        activity.mDataBinding.tvDelete.performClick();
        // Answering that request with `RESULT_CANCELED` stands for the user refusing access.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        draw();
        // After the refusal the loading dialog is dismissed and all 9 items are still in the
        // provider.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(9, MediaScanner.loadMedia(context, LoadMode.ALL).size());

        // Emptying both image and video tables and reloading checks the empty gallery path.
        context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null);
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null);
        activity.getData();
        // The 300 ms lets delayed posts on the main looper run before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, activity.mFileManageAdapter.getData().size());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, rv.getAdapter().getItemViewType(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
