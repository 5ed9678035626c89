/*
 * Clicks each home entry by its label text and checks which activity it starts. `SCREENS` is
 * matched to `HomeActivity.ENTRIES` by index, and a null slot means that entry starts nothing. The
 * private album entry is answered through its password dialog. Entries listed in `PICKER_FIRST`
 * first open `SelectActivity`, which is answered with two picked paths before the target screen is
 * expected. `setUp` and `tearDown` reset the album singleton and close its database between tests.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.PhotoMovieActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.album.db.AlbumManager;
import stark.common.basic.utils.SPUtil;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * Index i is the screen expected for entry i. AlbumActivity appears twice and index 8 expects
     * no start.
     */
    private static final Class<?>[] SCREENS = {AlbumActivity.class, AlbumActivity.class, PhotoListActivity.class,
            AlbumManageActivity.class, PrivateManageActivity.class, RecycleBinManageActivity.class,
            PhotoDetailsActivity.class, AnnualPhotoActivity.class, null, MusicAlbumActivity.class,
            MusicHistoryActivity.class, PhotoMovieActivity.class};
    /**
     * Entries whose click first starts `SelectActivity`. The target screen starts only after the
     * picker's result arrives.
     */
    private static final int[] PICKER_FIRST = {R.string.home_photo_details, R.string.home_select_media,
            R.string.home_music_album, R.string.home_photo_movie};

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        AlbumManager.instance = null;
    }

    @After
    public void tearDown() {
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // Stores the password that the private album dialog is then given at the text field below.
        SPUtil.putString(app, "password", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        assertEquals(SCREENS.length, HomeActivity.ENTRIES.length);
        for (int i = 0; i < SCREENS.length; i++) {
            int label = HomeActivity.ENTRIES[i].label;
            clickText(home, app.getString(label));
            // After the password is typed, `toggleIcon` is clicked and the loop expects
            // `PrivateManageActivity` to start next.
            if (label == R.string.home_private_album) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                ((EditText) dialog.findViewById(R.id.passwordInput)).setText("123456");
                dialog.findViewById(R.id.toggleIcon).performClick();
            }
            if (contains(PICKER_FIRST, label)) {
                Intent picker = shadow.getNextStartedActivity();
                assertEquals(SelectActivity.class.getName(), picker.getComponent().getClassName());
                // A `RESULT_OK` carrying two picks under `SelectActivity.RESULTS` stands for the
                // user choosing media.
                shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picks()));
            }
            shadowOf(Looper.getMainLooper()).idle();
            // `getNextStartedActivity` consumes intents. With the picker's intent already taken at
            // the picker check, this is the target screen's.
            Intent next = shadow.getNextStartedActivity();
            if (SCREENS[i] == null) {
                assertNull(next);
            } else {
                // The label is the assertion message, so a failure names the entry.
                assertEquals(app.getString(label), SCREENS[i].getName(), next.getComponent().getClassName());
            }
        }
    }

    private static ArrayList<SelectMediaEntity> picks() {
        ArrayList<SelectMediaEntity> picks = new ArrayList<>();
        // Only the paths are set; no files are created for them.
        for (String name : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(name);
            picks.add(entity);
        }
        return picks;
    }

    private static boolean contains(int[] labels, int label) {
        for (int l : labels) {
            if (l == label) {
                return true;
            }
        }
        return false;
    }

    private static void clickText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // `findViewsWithText` matches substrings ignoring case. The `contentEquals` check keeps
        // exact labels, and every view whose text matches exactly is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
    }
}
