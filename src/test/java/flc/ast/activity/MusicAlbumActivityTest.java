/*
 * Tests the music album editor and the music history list. The editor test builds the screen from
 * two gallery photos and picks a filter, a transition and a music track. It checks the presenter's
 * renderer, then saves and polls until the activity finishes. It reads back the draft file and the
 * gallery video. `setUp` deletes the `local_draft` folder, so each test starts with no saved
 * videos.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.pmu.PhotoMoviePresenter;

import host.MediaStoreProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader.LoadMode;
import media.MediaScanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class MusicAlbumActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/local_draft");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the fake clock by 100 ms, running main looper posts delayed up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(RecyclerView list, int position) {
        idle();
        // The row must be laid out, or the holder lookup returns null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void musicAlbumAppliesTheChoicesAndSavesTheVideo() throws Exception {
        MediaStoreProvider.addMedia(app, "a.png", 1_700_000_000L, 0);
        MediaStoreProvider.addMedia(app, "b.png", 1_700_000_100L, 0);
        List<String> paths = new ArrayList<>();
        // Photo paths in the order `MediaScanner` returns them, which is the order the screen
        // receives.
        for (SelectMediaEntity e : MediaScanner.loadMedia(app, LoadMode.PHOTO)) paths.add(e.getPath());
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        MusicAlbumActivity.goTo(host, paths, PhotoMovieType.WINDOW);
        MusicAlbumActivity ac = Robolectric.buildActivity(MusicAlbumActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The presenter is a private field, so reflection reads it to check the renderer's state.
        Field f = MusicAlbumActivity.class.getDeclaredField("mMoviePresenter");
        f.setAccessible(true);
        PhotoMoviePresenter presenter = (PhotoMoviePresenter) f.get(ac);
        // Both photos reach the movie, and the type passed to `goTo` is applied.
        assertEquals(2, presenter.mRenderer.getPhotoMovie().getPhotoSource().size());
        assertEquals(PhotoMovieType.WINDOW, presenter.mRenderer.getPhotoMovie().getMovieType());

        // Filter position 1, transition position 2 and music position 0 are expected to give GRAY,
        // GRADIENT and `R.raw.music1`.
        tap(ac.mDataBinding.rvFilterList, 1);
        ac.mDataBinding.llAnimation.performClick();
        // Switching to the animation panel shows it and hides the filter panel.
        assertEquals(View.VISIBLE, ac.mDataBinding.llMusicAlbumAnimation.getVisibility());
        assertEquals(View.GONE, ac.mDataBinding.llMusicAlbumFilter.getVisibility());
        tap(ac.mDataBinding.rvTransferList, 2);
        ac.mDataBinding.llMusic.performClick();
        tap(ac.mDataBinding.rvMusicList, 0);
        assertEquals("GRAY", presenter.mRenderer.getMovieFilter().getName());
        assertEquals(PhotoMovieType.GRADIENT, presenter.mRenderer.getPhotoMovie().getMovieType());
        assertEquals("android.resource://" + app.getPackageName() + "/" + R.raw.music1, String.valueOf(presenter.mMusicUri));

        ac.mTitle.getEnd().performClick();
        // Saving finishes off the main thread. This polls up to 100 times with 20 ms sleeps and
        // idles the main looper each time, so results posted back can run.
        for (int i = 0; i < 100 && !ac.isFinishing(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(ac.isFinishing());
        assertEquals(app.getString(R.string.save_success), ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        File[] drafts = new File(PathUtils.getInternalAppFilesPath() + "/local_draft").listFiles();
        assertEquals(1, drafts.length);
        String video = FileIOUtils.readFile2String(drafts[0]);
        // The draft's text must hold the type, filter and music lines in that order, plus the
        // second photo's path.
        assertTrue(video, video.contains("type=GRADIENT\nfilter=GRAY\nmusic=/") && video.contains("photo=" + paths.get(1)));
        try (Cursor c = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The gallery gets a video entry whose file has the same content as the draft.
            assertEquals(video, FileIOUtils.readFile2String(c.getString(0)));
        }
    }

    @Test
    public void historyListsTheSavedVideosAndOpensDetailsOrShowsTheEmptyView() {
        ActivityController<MusicHistoryActivity> controller = Robolectric.buildActivity(MusicHistoryActivity.class).setup();
        RecyclerView list = controller.get().mDataBinding.rvList;
        idle();
        // Before any draft exists, position 0 is the adapter's empty view.
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, list.getAdapter().getItemViewType(0));
        String video = PathUtils.getInternalAppFilesPath() + "/local_draft/1.mp4";
        FileIOUtils.writeFileFromString(video, "video");
        // Pausing and resuming is what the test relies on to make the list pick up the new file.
        controller.pause().resume();
        assertEquals(1, list.getAdapter().getItemCount());
        tap(list, 0);
        Intent details = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the video opens `PhotoDetailsActivity` with the draft's full path.
        assertEquals(video, details.getStringExtra("path"));
    }
}
