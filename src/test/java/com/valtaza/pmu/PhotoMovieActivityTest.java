/*
 * Drives the photo-movie screen under Robolectric, with photos served by MediaStoreProvider
 * registered for the media authority. The first test opens the screen with two scanned photos and
 * walks through its panels: the chosen filter and transition reach the presenter's renderer, the
 * picked music is stored, and the title bar's right button records a movie, opens the player and
 * finishes the screen once the player returns. The second test feeds RecordListener progress and
 * finish events and checks what reaches the callback.
 */
package com.valtaza.pmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.hjq.bar.TitleBar;
import com.valtaza.photomovie.PhotoMovieFactory.PhotoMovieType;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.video.player.VideoPlayerActivity;

import host.MediaStoreProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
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

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoMovieActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // io() work runs at once on the calling thread, so loading and recording steps complete
        // inside the test; tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms and runs the tasks that fall due in that
        // time, such as delayed layout steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void tap(View panel, int position) {
        // The panel's list has to be laid out first; otherwise there is no holder at the position
        // and the lookup returns null.
        idle();
        ((RecyclerView) panel.findViewById(R.id.rvPmuPanel)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void photoMoviePanelsApplyAndHideMusicIsSetAndTheRightButtonRecords() throws Exception {
        MediaStoreProvider.addMedia(app, "a.png", 1_700_000_000L, 0);
        MediaStoreProvider.addMedia(app, "b.png", 1_700_000_100L, 0);
        ArrayList<String> paths = new ArrayList<>();
        for (SelectMediaEntity e : MediaScanner.loadMedia(app, LoadMode.PHOTO)) paths.add(e.getPath());
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // start only fires an intent from host; the screen is built from that intent so that the
        // paths extra reaches it.
        PhotoMovieActivity.start(host, paths);
        PhotoMovieActivity ac = Robolectric.buildActivity(PhotoMovieActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        PhotoMovieFragment fragment = (PhotoMovieFragment) ac.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        PhotoMoviePresenter presenter = fragment.mMoviePresenter;
        assertEquals(2, presenter.mRenderer.getPhotoMovie().getPhotoSource().size());
        View bottom = ac.findViewById(R.id.layoutMovieBottom);

        ac.findViewById(R.id.ivFilter).performClick();
        assertEquals(View.GONE, bottom.getVisibility());
        // Item 1 of the filter panel is the gray filter.
        tap(fragment.mFilterView, 1);
        assertEquals("GRAY", presenter.mRenderer.getMovieFilter().getName());
        // While a panel is open the bottom bar is hidden; back closes the panel and brings the bar
        // back instead of finishing the screen.
        ac.onBackPressed();
        assertEquals(View.GONE, fragment.mFilterView.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        ac.findViewById(R.id.tvTransfer).performClick();
        assertEquals(View.VISIBLE, fragment.mTransferView.getVisibility());
        tap(fragment.mTransferView, 1);
        assertEquals(PhotoMovieType.VERTICAL_TRANS, presenter.mRenderer.getPhotoMovie().getMovieType());
        // A touch down anywhere on the screen closes the transition panel.
        ac.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, fragment.mTransferView.getVisibility());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        ac.findViewById(R.id.ivMusic).performClick();
        Intent pick = shadowOf(ac).getNextStartedActivity();
        assertEquals("audio/*", pick.getType());
        File music = new File(app.getCacheDir(), "song.mp3");
        FileIOUtils.writeFileFromString(music, "music");
        // Answers the audio pick as the picker would, with a file URI as the data.
        shadowOf(ac).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(music)));
        idle();
        assertEquals(Uri.fromFile(music), presenter.mMusicUri);

        ((TitleBar) ac.findViewById(R.id.titleBar)).getRightView().performClick();
        // Recording ends asynchronously, so this polls up to 100 times, 20 ms apart, for the
        // player's intent.
        Intent player = null;
        for (int i = 0; i < 100 && (player = shadowOf(ac).getNextStartedActivity()) == null; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        String video = FileIOUtils.readFile2String(player.getStringExtra("path"));
        // In this environment the saved video is text that names the transition, the filter and
        // the music path.
        assertTrue(video, video.contains("type=VERTICAL_TRANS\nfilter=GRAY\nmusic=" + music.getPath() + "\n"));
        shadowOf(ac).receiveResult(player, Activity.RESULT_OK, new Intent());
        // Coming back from the player finishes the screen.
        assertTrue(ac.isFinishing());
    }

    @Test
    public void recordProgressIsTheDonePercentThenFinishGivesTheVideoPath() {
        final List<String> calls = new ArrayList<>();
        RecordListener listener = new RecordListener(null, new PhotoMoviePresenter.MovieRecordCallback() {
            @Override
            public void onFinish(boolean isSuccess, String videoSavePath) {
                calls.add(isSuccess + " " + videoSavePath);
            }

            @Override
            public void onProgress(int progress) {
                calls.add(progress + "%");
            }

            @Override
            public void onStart() {
            }
        }, "/v.mp4");
        // Progress is done times 100 over total, truncated: 1/3 gives 33, 2/3 gives 66 and 3/3
        // gives 100.
        listener.onRecordProgress(1, 3);
        listener.onRecordProgress(2, 3);
        listener.onRecordProgress(3, 3);
        listener.onRecordFinish(false);
        // Lets any callback posted to the main looper run before the check.
        idle();
        assertEquals("[33%, 66%, 100%, false /v.mp4]", calls.toString());
    }
}
