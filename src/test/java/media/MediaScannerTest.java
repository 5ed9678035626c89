package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.MediaStore;

import com.valtaza.picselect.constants.MediaType;
import com.valtaza.picselect.entity.SelectMediaEntity;

import host.MediaStoreProvider;

import java.util.ArrayList;
import java.util.List;

import loader.MediaLoader.LoadMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaScannerTest {
    /**
     * In seconds, the unit of the provider's dates. getDateAdded is compared in seconds below.
     */
    private static final long DAY = 86400;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        long today = 1_700_000_000L;
        // Inserted out of date order, so the results show sorting rather than insertion order.
        MediaStoreProvider.addMedia(context, "a.jpg", today - 2 * DAY, 0);
        MediaStoreProvider.addMedia(context, "b.mp4", today - DAY, 3000);
        MediaStoreProvider.addMedia(context, "c.png", today, 0);
        MediaStoreProvider.addMedia(context, "d.mp4", today - 3 * DAY, 5000);
    }

    private static List<String> names(List<SelectMediaEntity> list) {
        List<String> names = new ArrayList<>();
        for (SelectMediaEntity e : list) names.add(e.getPath().substring(e.getPath().lastIndexOf('/') + 1));
        return names;
    }

    @Test
    public void loadsByModeNewestFirst() {
        List<SelectMediaEntity> all = MediaScanner.loadMedia(context, LoadMode.ALL);
        assertTrue(all instanceof ArrayList);
        // Newest first: c today, b one day back, a two days, d three days.
        assertEquals("[c.png, b.mp4, a.jpg, d.mp4]", names(all).toString());
        assertEquals(MediaType.Type.VIDEO, all.get(1).getType());
        assertEquals(3000, all.get(1).getDuration());
        assertEquals(1_700_000_000 - 86400, all.get(1).getDateAdded());
        assertEquals(MediaType.Type.IMAGE, all.get(0).getType());
        assertEquals("[c.png, a.jpg]", names(MediaScanner.loadMedia(context, LoadMode.PHOTO)).toString());
        assertEquals("[b.mp4, d.mp4]", names(MediaScanner.loadMedia(context, LoadMode.VIDEO)).toString());
    }

    @Test
    public void deleteMediaRemovesTheRow() {
        String path = MediaScanner.loadMedia(context, LoadMode.VIDEO).get(0).getPath();
        // Deletes b.mp4, the newest video, through the video uri, leaving the other three rows.
        MediaStoreUtils.deleteMedia(path, context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        assertEquals("[c.png, a.jpg, d.mp4]", names(MediaScanner.loadMedia(context, LoadMode.ALL)).toString());
    }

    @Test
    public void typeByExtension() {
        // The extension check ignores case, and a bare file name without a folder works too.
        assertTrue(MediaTypeUtils.isImage("/x/a.JPG") && MediaTypeUtils.isImage("b.webp"));
        assertTrue(MediaTypeUtils.isVideo("/x/a.mp4") && MediaTypeUtils.isVideo("c.3gp"));
        // Only the final extension counts; a ".jpg" folder does not make its file an image.
        assertFalse(MediaTypeUtils.isImage("a.mp4") || MediaTypeUtils.isVideo("a.png") || MediaTypeUtils.isImage("/x.jpg/readme"));
    }
}
