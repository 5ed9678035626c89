/*
 * Tests PhotoListActivity, which lists the photo paths stored on one album row, using the database
 * helpers in AlbumActivityTest. setUp inserts an album under a fixed name. open() reads that row
 * back and passes it as the "data" extra, so every opened activity sees the current database
 * state. One test adds photos through a faked picker result and reopens the screen to show they
 * were saved. The other removes a photo through a long press and confirmation, then opens details
 * with a tap.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import app.album.db.AlbumDao;
import entity.AlbumEntity;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoListActivityTest {
    /**
     * Opened per test by AlbumActivityTest.openDatabase and shared by setUp, open() and the
     * assertions.
     */
    private AlbumDao dao;

    @Before
    public void setUp() {
        dao = AlbumActivityTest.openDatabase();
        AlbumEntity trip = new AlbumEntity();
        trip.name = "旅行";
        dao.insertAlbum(trip);
    }

    @After
    public void tearDown() {
        AlbumActivityTest.closeDatabase();
    }

    // the album as AlbumActivity passes it: read from the database
    private ActivityController<PhotoListActivity> open() {
        // The album is fetched again on each call, so a second open() reflects any writes made by
        // the first activity.
        Intent intent = new Intent().putExtra("data", dao.findAlbumByName("旅行"));
        return Robolectric.buildActivity(PhotoListActivity.class, intent).setup();
    }

    private static RecyclerView photos(Activity activity) {
        // Idles first, so pending list updates are laid out before the RecyclerView is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rvPhoto);
    }

    private static List<?> shown(Activity activity) {
        // The adapter's data are the shown path strings, so they compare directly with plain path
        // lists below.
        return ((BaseQuickAdapter<?, ?>) photos(activity).getAdapter()).getData();
    }

    @Test
    public void pickedPhotosAreAddedAndStayAfterReopening() {
        ActivityController<PhotoListActivity> controller = open();
        PhotoListActivity activity = controller.get();
        // The title's end view starts SelectActivity for a result; the test then fakes its reply
        // with two entities under SelectActivity.RESULTS.
        activity.mTitle.getEnd().performClick();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(SelectActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<SelectMediaEntity> picks = new ArrayList<>();
        for (String path : Arrays.asList("/p/1.jpg", "/p/2.jpg")) {
            SelectMediaEntity pick = new SelectMediaEntity();
            pick.setPath(path);
            picks.add(pick);
        }
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picks));
        // The first activity is destroyed and a new one re-reads the album. This shows the picks
        // were written to the database, not just held in memory.
        controller.pause().stop().destroy();

        assertEquals(Arrays.asList("/p/1.jpg", "/p/2.jpg"), shown(open().get()));
    }

    @Test
    public void longPressRemovesAPhotoAfterConfirmingAndTapOpensDetails() {
        // Seeds the album with two paths before the activity opens.
        dao.findAlbumByName("旅行").addPaths(Arrays.asList("/p/1.jpg", "/p/2.jpg"));
        Activity activity = open().get();
        // The long press alone must neither open an activity nor change the album. Only the
        // dialog's positive button removes the first path, from the database and from the list.
        AlbumActivityTest.longPress(photos(activity).getChildAt(0));
        assertNull(shadowOf(activity).getNextStartedActivity()); // the press asked to remove, it opened nothing
        assertEquals(2, dao.findAlbumByName("旅行").albums.size());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("/p/2.jpg"), dao.findAlbumByName("旅行").albums);
        assertEquals(Arrays.asList("/p/2.jpg"), shown(activity));

        // After removal the first row is "/p/2.jpg", and tapping it opens PhotoDetailsActivity
        // with that path under "path".
        photos(activity).getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("/p/2.jpg", details.getStringExtra("path"));
    }
}
