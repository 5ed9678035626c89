/*
 * Drives PhotoDetailsActivity under Robolectric against a fake media store, covering image
 * display, collecting, sharing, moving into the private and recycle folders, and video playback.
 * Each test registers one media row with MediaStoreProvider, reads its file path back through
 * MediaScanner, and opens the activity with that path as the "path" extra. setUp and tearDown
 * reset the shared AlbumManager singleton so each test gets its own database. Assertions read
 * views through the activity's mDataBinding and inspect started intents and results with
 * Robolectric shadows.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowVideoView;

import app.album.db.AlbumManager;
import host.MediaStoreProvider;
import loader.MediaLoader.LoadMode;
import media.MediaScanner;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailsActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode keeps the first test's app (and its folders) otherwise
        // Clearing the static instance makes the next getInstance call build a new manager rather
        // than return one left over from an earlier test.
        AlbumManager.instance = null;
        // Registers the fake provider under the "media" authority, so queries against that
        // authority resolve to it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    @After
    public void tearDown() {
        // Closes the database before dropping the singleton, so the next test's manager does not
        // share an open handle.
        AlbumManager.getInstance().database.close();
        AlbumManager.instance = null;
    }

    /**
     * Adds one row dated 1_700_000_000L seconds with the given duration and returns the first
     * loaded path. Each test calls it once on a fresh provider, so the first item is the one just
     * added.
     */
    private String galleryFile(String name, long durationMs) throws Exception {
        MediaStoreProvider.addMedia(context, name, 1_700_000_000L, durationMs);
        return MediaScanner.loadMedia(context, LoadMode.ALL).get(0).getPath();
    }

    /**
     * setup() runs the full lifecycle. The path goes under "path", the same key
     * PhotoListActivityTest checks on the details intent.
     */
    private static PhotoDetailsActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoDetailsActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(PhotoDetailsActivity.class, intent).setup().get();
    }

    @Test
    public void imageShowsCollectTogglesAndShares() throws Exception {
        String path = galleryFile("a.png", 0);
        PhotoDetailsActivity details = open(path);
        // The image arrives asynchronously, so this loop idles the main looper in 20 ms steps
        // until a drawable appears or 10 s pass. On timeout the assertion below fails instead of
        // the test hanging.
        long end = System.currentTimeMillis() + 10000;
        while (details.mDataBinding.ivAlbum.getDrawable() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(details.mDataBinding.ivAlbum.getDrawable());
        assertEquals(View.GONE, details.mDataBinding.flVideo.getVisibility());

        // The first click selects the button and adds the path to the collection album; the second
        // click removes it.
        details.mDataBinding.tvCollect.performClick();
        assertTrue(details.mDataBinding.tvCollect.isSelected());
        assertTrue(AlbumManager.getInstance().getAlbumDao().findCollectionAlbum().albums.contains(path));
        details.mDataBinding.tvCollect.performClick();
        assertFalse(AlbumManager.getInstance().getAlbumDao().findCollectionAlbum().albums.contains(path));

        details.mDataBinding.tvShare.performClick();
        Intent share = shadowOf(details).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void encryptCopiesIntoThePrivateFolderAndCancelRemovesTheCopy() throws Exception {
        String path = galleryFile("a.png", 0);
        open(path).mDataBinding.tvEncryption.performClick();
        // The copy must land at <internal files>/encryption/a.png while the original still exists,
        // so encrypting copies rather than moves.
        File copy = new File(PathUtils.getInternalAppFilesPath() + "/encryption/a.png");
        assertTrue(copy.isFile() && new File(path).isFile());

        // Opened on the copy's path, the button shows the cancel label. Clicking it deletes the
        // copy, finishes the activity and reports RESULT_OK.
        PhotoDetailsActivity privateCopy = open(copy.getPath());
        assertEquals(context.getString(R.string.cancel_encryption), privateCopy.mDataBinding.tvEncryption.getText().toString());
        privateCopy.mDataBinding.tvEncryption.performClick();
        assertFalse(copy.exists());
        assertTrue(privateCopy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(privateCopy).getResultCode());
    }

    @Test
    public void deleteCopiesIntoTheRecycleBinAndRemovesFromTheGallery() throws Exception {
        // The permission is granted before the activity opens, so delete runs with it already
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        String path = galleryFile("a.png", 0);
        PhotoDetailsActivity details = open(path);
        details.mDataBinding.tvDelete.performClick();
        // Delete is checked three ways: a copy in recycle_bin, the original gone, and an empty
        // media store query.
        assertTrue(new File(PathUtils.getInternalAppFilesPath() + "/recycle_bin/a.png").isFile());
        assertFalse(new File(path).exists());
        assertTrue(MediaScanner.loadMedia(context, LoadMode.ALL).isEmpty());
        assertTrue(details.isFinishing());
    }

    @Test
    public void videoShowsItsTimeAndPlays() throws Exception {
        String path = galleryFile("v.mp4", 65000);
        // The same 65000 ms is given to the shadow retriever, so the duration matches whichever
        // source the activity reads.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        PhotoDetailsActivity details = open(path);
        // 65000 ms is 65 s, shown as 01:05; the seek bar counts whole seconds, so its max is 65.
        assertEquals("01:05", details.mDataBinding.tvPlayRight.getText().toString());
        assertEquals(65, details.mDataBinding.sbProgress.getMax());
        ShadowVideoView video = shadowOf(details.mDataBinding.videoView);
        assertEquals(path, video.getVideoPath());

        // The shadow VideoView does not prepare by itself, so the prepared callback is fired by
        // hand.
        video.getOnPreparedListener().onPrepared(null);
        assertTrue(details.mDataBinding.videoView.isPlaying() && details.mDataBinding.ivPlayStart.isSelected());
        // Seeking to 2000 ms and advancing 500 ms of looper time lets the progress update run. The
        // elapsed text then ends in ":02" and the bar reads 2.
        details.mDataBinding.videoView.seekTo(2000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(details.mDataBinding.tvDuration.getText().toString().endsWith(":02"));
        assertEquals(2, details.mDataBinding.sbProgress.getProgress());

        details.mDataBinding.ivPlayStart.performClick();
        assertFalse(details.mDataBinding.videoView.isPlaying() || details.mDataBinding.ivPlayStart.isSelected());
    }
}
