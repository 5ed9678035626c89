/*
 * Tests the media picker SelectActivity against four items in the fake media store, one per day
 * back from a fixed noon, two of them videos. The activity is opened from the intent
 * SelectContract builds for a config of at least 2 and at most 3 picks. Its reply is read back
 * through the same contract's parseResult. The helpers idle the main looper around each tap and
 * read the pick number each row shows in its ivSelect text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.bean.SelectConfig;
import flc.ast.utils.SelectContract;

import host.MediaStoreProvider;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader.LoadMode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // io-scheduled work runs on the calling thread, so the media list is loaded once setup and
        // idle return.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode's top activity (the permission asker's) is this test's
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Times are in seconds, and each item is 86400 s older than the previous one, making a.jpg
        // the newest.
        long noon = 1_699_963_200L;
        MediaStoreProvider.addMedia(context, "a.jpg", noon, 0);
        MediaStoreProvider.addMedia(context, "b.mp4", noon - 86400, 4000);
        MediaStoreProvider.addMedia(context, "c.png", noon - 2 * 86400, 0);
        MediaStoreProvider.addMedia(context, "d.mp4", noon - 3 * 86400, 2000);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void click(RecyclerView rv, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String number(RecyclerView rv, int position) {
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivSelect)).getText().toString();
    }

    private static List<String> names(List<SelectMediaEntity> list) {
        List<String> names = new ArrayList<>();
        for (SelectMediaEntity e : list) names.add(e.getPath().substring(e.getPath().lastIndexOf('/') + 1));
        return names;
    }

    @Test
    public void picksAreNumberedBoundedAndReturned() {
        Intent intent = new SelectContract().createIntent(context, SelectConfig.getSelectConfig(2, 3, LoadMode.ALL, 0));
        SelectActivity activity = Robolectric.buildActivity(SelectActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rv = activity.mDataBinding.rvSelect;
        RecyclerView bottom = activity.mDataBinding.rvBottom;
        // All four items are listed; the final result shows position 0 is a.jpg and position 3 is
        // d.mp4.
        assertEquals(4, rv.getAdapter().getItemCount());

        click(rv, 2);
        // Confirming with one pick, below the minimum of 2, shows the min-count toast and sets no
        // result.
        activity.mTitle.getEnd().performClick();
        // fewer than the minimum: utilcode's toast shows its text in its own view
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(context.getString(R.string.select_count_small_mincount, 2), toast.getText().toString());
        assertEquals(null, shadowOf(activity).getResultIntent());
        // Picks go to positions 2, 0 and 3; the tap on 1 is refused as a fourth pick. Numbers
        // follow pick order and the refused row shows empty text, giving "1 2 3 ".
        click(rv, 0);
        click(rv, 3);
        click(rv, 1);
        // the fourth pick is refused
        assertEquals("1 2 3 ", number(rv, 2) + " " + number(rv, 0) + " " + number(rv, 3) + " " + number(rv, 1));
        assertEquals(3, bottom.getAdapter().getItemCount());
        // a tap on the bottom strip unpicks
        click(bottom, 0);
        assertEquals("1 2", number(rv, 0) + " " + number(rv, 3));
        // OK returns the picks in pick order, a.jpg then d.mp4.
        activity.mDataBinding.ivOK.performClick();
        List<SelectMediaEntity> picks = new SelectContract().parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("[a.jpg, d.mp4]", names(picks).toString());
    }
}
