/*
 * Tests the nine grid, puzzle and long image screens and the puzzle works list with native
 * graphics. Each test builds PNG fixtures in the cache directory and opens a screen with their
 * paths. It saves through the title bar's end button, then reads the results back from the fake
 * gallery in insertion order and from the works folder. Sizes are checked exactly or within one
 * pixel, and sampled pixel colours within a tolerance.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.valtaza.jigsaw.puzzle.BasePuzzleActivity;

import flc.ast.adapter.StkBaseAdapter;
import flc.ast.view.TitleView;
import host.MediaStoreProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import xiangce.zhengli.qiaoyu.R;

/** Nine grid, puzzle, long image, puzzle works. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawTest {
    /**
     * Nine colours in row-major order: colour i sits in column `i % 3` and row `i / 3` of the
     * grid.
     */
    private static final int[] CELLS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN, Color.MAGENTA,
            Color.WHITE, Color.GRAY, 0xFF804000};
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The folder under app files where puzzle screens write their saved works.
     */
    private File works;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        // Built after `Utils.init`, because `PathUtils` reads the app's files path.
        works = new File(PathUtils.getInternalAppFilesPath(), "splicing_together_record");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG of w×h in colour bg, with the 3×3 CELLS of side s from (x, y) when s > 0. */
    private String photo(String name, int w, int h, int bg, int s, int x, int y) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(bg);
        Paint paint = new Paint();
        for (int i = 0; s > 0 && i < 9; i++) {
            paint.setColor(CELLS[i]);
            // For example, `i = 4` with `s = 100` at (0, 150) fills (100, 250) to (200, 350), the
            // centre cell.
            canvas.drawRect(x + i % 3 * s, y + i / 3 * s, x + (i % 3 + 1) * s, y + (i / 3 + 1) * s, paint);
        }
        File f = new File(ctx.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** The gallery's pictures, in the order they were saved. */
    private List<Bitmap> gallery() {
        List<Bitmap> list = new ArrayList<>();
        try (Cursor c = ctx.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, "_id")) {
            while (c.moveToNext()) list.add(BitmapFactory.decodeFile(c.getString(0)));
        }
        return list;
    }

    private static void assertColor(int expected, int actual) {
        // A margin under 24 per channel absorbs blending from scaling and compression. The actual
        // colour in hex is the failure message.
        assertTrue(Integer.toHexString(actual), Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24);
    }

    /** Nine grid of a photo whose 3×3 CELLS of side s are its centred square: nine pieces of s×s, cell by cell. */
    private void nine(String path, int s) {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        // `goTo` is used only to capture the intent it starts, so the host is created but never
        // set up.
        NineActivity.goTo(host, path);
        NineActivity a = Robolectric.buildActivity(NineActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle();
        a.mTitle.getEnd().performClick();
        idle();
        List<Bitmap> saved = gallery();
        // Saved pieces must come in `CELLS` order, so the check also fixes a row-major save order.
        assertEquals(9, saved.size());
        for (int i = 0; i < 9; i++) {
            Bitmap b = saved.get(i);
            // A delta of 1 allows rounding when the crop is split into thirds.
            assertEquals(s, b.getWidth(), 1);
            assertEquals(s, b.getHeight(), 1);
            assertColor(CELLS[i], b.getPixel(b.getWidth() / 2, b.getHeight() / 2));
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void nineGridSavesTheNineCellsOfTheCrop() throws Exception {
        // A 300×600 photo whose 300×300 square of cells is centred vertically from y = 150. Each
        // piece should be 100×100.
        nine(photo("tall.png", 300, 600, Color.BLACK, 100, 0, 150), 100);
    }

    @Test
    public void cropFrameMapsBackOntoTheBitmapWhateverTheScale() throws Exception {
        // A 180×90 photo whose 90×90 square of cells is centred horizontally from x = 45. Each
        // piece should be 30×30 even though the photo is displayed at a different scale.
        nine(photo("wide.png", 180, 90, Color.BLACK, 30, 45, 0), 30);
    }

    private <T extends Activity> T start(Class<T> clazz, Intent intent, String... paths) throws Exception {
        // `setClass` points the caller's intent at the screen, and the photo paths go in as
        // `EXTRA_PATHS`.
        intent.setClass(ctx, clazz).putStringArrayListExtra(BasePuzzleActivity.EXTRA_PATHS, new ArrayList<>(Arrays.asList(paths)));
        T a = Robolectric.buildActivity(clazz, intent).setup().get();
        idle();
        return a;
    }

    /** Saves through the title bar's end button: one picture in the gallery and the same in the works folder. */
    private Bitmap save(Activity a) {
        ((TitleView) a.findViewById(R.id.tb_title)).getEnd().performClick();
        idle();
        List<Bitmap> saved = gallery();
        assertEquals(1, saved.size());
        // Exactly one file in the works folder, with the same size as the gallery copy.
        File[] files = works.listFiles();
        assertEquals(1, files.length);
        Bitmap work = BitmapFactory.decodeFile(files[0].getPath());
        assertEquals(saved.get(0).getWidth(), work.getWidth());
        assertEquals(saved.get(0).getHeight(), work.getHeight());
        assertTrue(a.isFinishing());
        return work;
    }

    @Test
    public void puzzleShowsLayoutsDrawsThePickedOneAndSaves() throws Exception {
        // A red 200×100 photo and a blue 100×200 one.
        SubPuzzleActivity a = start(SubPuzzleActivity.class, new Intent(),
                photo("r.png", 200, 100, Color.RED, 0, 0, 0), photo("b.png", 100, 200, Color.BLUE, 0, 0, 0));
        RecyclerView layouts = a.getRecyclerView();
        // Two photos give two layouts, and the second one is picked.
        assertEquals(2, layouts.getAdapter().getItemCount());
        layouts.getChildAt(1).performClick();
        Bitmap shown = ImageUtils.view2Bitmap(a.getPuzzleView());
        // Red at a quarter and blue at three quarters of the height mean the picked layout stacks
        // the photos top to bottom.
        assertColor(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 4));
        assertColor(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() * 3 / 4));
        Bitmap work = save(a);
        // The saved work keeps the width of the view as shown.
        assertEquals(shown.getWidth(), work.getWidth());
        assertColor(Color.RED, work.getPixel(work.getWidth() / 2, work.getHeight() / 4));
        assertColor(Color.BLUE, work.getPixel(work.getWidth() / 2, work.getHeight() * 3 / 4));
    }

    private SubPinChangTuActivity longImage(boolean vertical) throws Exception {
        // The "type" extra chooses vertical joining when true, and is given a red 100×50 and a
        // blue 200×200 photo.
        return start(SubPinChangTuActivity.class, new Intent().putExtra("type", vertical),
                photo("r.png", 100, 50, Color.RED, 0, 0, 0), photo("b.png", 200, 200, Color.BLUE, 0, 0, 0));
    }

    @Test
    public void longImageJoinsThePhotosAndSaves() throws Exception {
        SubPinChangTuActivity a = longImage(true);
        SubsamplingScaleImageView shown = a.getScaleImageView();
        // Joined vertically, each photo is scaled to the narrowest width of 100. Blue becomes
        // 100×100, so the height is 50 + 100 = 150.
        assertEquals(100, shown.getSWidth());
        assertEquals(150, shown.getSHeight());
        Bitmap work = save(a);
        assertEquals(150, work.getHeight());
        // Red occupies rows 0 to 49 and blue rows 50 to 149, so (50, 25) and (50, 100) fall in
        // each.
        assertColor(Color.RED, work.getPixel(50, 25));
        assertColor(Color.BLUE, work.getPixel(50, 100));
    }

    @Test
    public void sideBySideScalesToTheLowestHeight() throws Exception {
        SubsamplingScaleImageView shown = longImage(false).getScaleImageView();
        // Side by side, each photo is scaled to the lowest height of 50. Blue becomes 50×50, so
        // the width is 100 + 50 = 150.
        assertEquals(150, shown.getSWidth());
        assertEquals(50, shown.getSHeight());
    }

    @Test
    public void puzzleWorksNewestFirstOpenAndDeleteAfterConfirming() throws Exception {
        works.mkdirs();
        File old = new File(photo("old.png", 4, 4, Color.RED, 0, 0, 0));
        File young = new File(photo("young.png", 4, 4, Color.BLUE, 0, 0, 0));
        // The receiver is read before the assignment in the argument, so the cache file is moved
        // into works and the new location gets the timestamp.
        assertTrue(old.renameTo(old = new File(works, "old.png")) && old.setLastModified(1_000_000L));
        assertTrue(young.renameTo(young = new File(works, "young.png")) && young.setLastModified(2_000_000L));
        PuzzleWorksActivity a = Robolectric.buildActivity(PuzzleWorksActivity.class).setup().get();
        idle();
        RecyclerView list = a.mDataBinding.rvMyWorks;
        StkBaseAdapter<?> adapter = (StkBaseAdapter<?>) list.getAdapter();
        // Works are listed newest modification time first.
        assertEquals(Arrays.asList(young, old), adapter.getData());
        assertEquals(View.GONE, a.mDataBinding.noData.getVisibility());
        // Clicking a work opens `PhotoDetailsActivity` with its path.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(young.getPath(), details.getStringExtra("path"));
        // A long press asks for confirmation, and the file stays until the positive button is
        // pressed.
        list.getChildAt(0).performLongClick();
        idle();
        assertTrue(young.exists());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(young.exists());
        // Deleting also removes the entry from the adapter's data.
        assertEquals(Arrays.asList(old), adapter.getData());
    }

    @Test
    public void puzzleWorksShowsNoDataWhenEmpty() {
        // With no works present, the no-data view is shown.
        PuzzleWorksActivity a = Robolectric.buildActivity(PuzzleWorksActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.mDataBinding.noData.getVisibility());
    }
}
