package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.jigsaw.pinct.BasePinChangTuActivity;
import com.valtaza.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectActivity;
import flc.ast.activity.SubPinChangTuActivity;
import flc.ast.adapter.StkBaseAdapter;
import xiangce.zhengli.qiaoyu.R;

/**
 * Goes from the home puzzle button through the picker to the stitcher, then checks that saved
 * works are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleFragmentTest {

    @Before
    public void setUp() {
        // Re-initialised so utilcode paths point at this test's app.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void leftRightPuzzleStitchesThePicksSideBySideAndSavedWorksAreListed() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        ShadowActivity shadow = shadowOf(home);
        RecyclerView works = home.findViewById(R.id.rvMyWorks);
        // No saved works exist at the start, so the list begins empty.
        assertEquals(0, works.getAdapter().getItemCount());

        home.findViewById(R.id.ivLeftRightPuzzle).performClick();
        Intent picker = shadow.getNextStartedActivity();
        assertEquals(SelectActivity.class.getName(), picker.getComponent().getClassName());
        ArrayList<SelectMediaEntity> picks = new ArrayList<>();
        for (String path : new String[]{"/sdcard/a.jpg", "/sdcard/b.jpg"}) {
            SelectMediaEntity entity = new SelectMediaEntity();
            entity.setPath(path);
            picks.add(entity);
        }
        // Paused before the result is delivered, as when returning from the picker.
        controller.pause();
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(SelectActivity.RESULTS, picks));
        Intent stitch = shadow.getNextStartedActivity();
        assertEquals(SubPinChangTuActivity.class.getName(), stitch.getComponent().getClassName());
        assertEquals("[/sdcard/a.jpg, /sdcard/b.jpg]", stitch.getStringArrayListExtra(BasePinChangTuActivity.EXTRA_PATHS).toString());
        // The default is true, so this fails both when the extra is missing and when it is true.
        assertFalse(stitch.getBooleanExtra("type", true));

        // the stitcher saves its work; home shows again and lists it
        File work = new File(PathUtils.getInternalAppFilesPath() + "/splicing_together_record/w.png");
        work.getParentFile().mkdirs();
        // An empty file is enough for it to be listed.
        work.createNewFile();
        // Returning to home reloads the works list, and idle lets that finish.
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, works.getAdapter().getItemCount());
        // The adapter holds File objects, equal to the saved path.
        assertEquals(work, ((StkBaseAdapter<?>) works.getAdapter()).getItem(0));
    }
}
