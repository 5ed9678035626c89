/*
 * Tests that the annual photo screen shows one `ViewPager2` page per year of media. Each page's
 * grid must list exactly that year's items. `setUp` registers the fake media provider, grants the
 * media read permissions and runs io work on the trampoline, so the activity's load is done after
 * one idle. `page` moves the pager to a position and reads the shown fragment's grid adapter.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.StkBaseAdapter;
import host.MediaStoreProvider;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class AnnualPhotoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Synchronous io means `start` sees loaded pages after one main looper idle.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private ViewPager2 start() {
        AnnualPhotoActivity activity = Robolectric.buildActivity(AnnualPhotoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.viewPager);
    }

    /** The names of the media the page at position shows. */
    private static String page(ViewPager2 pager, int position) {
        // Jumping without smooth scrolling creates the page's fragment at the next idle.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // `FragmentStateAdapter` tags its fragments "f" plus the item id. The id equals the
        // position only while the adapter keeps default item ids.
        Fragment page = ((AnnualPhotoActivity) pager.getContext()).getSupportFragmentManager().findFragmentByTag("f" + position);
        RecyclerView grid = page.requireView().findViewById(R.id.rvPhoto);
        // A sorted set makes the returned string independent of grid order.
        Set<String> names = new TreeSet<>();
        for (Object o : ((StkBaseAdapter<?>) grid.getAdapter()).getData()) {
            String path = ((SelectMediaEntity) o).getPath();
            names.add(path.substring(path.lastIndexOf('/') + 1));
        }
        // The count of distinct names must equal the grid's children, so a duplicate or a missing
        // cell fails.
        assertEquals(names.size(), grid.getChildCount());
        return names.toString();
    }

    @Test
    public void onePagePerYearWithThatYearsMedia() throws Exception {
        // Times are in seconds. a and c fall in 2019 and b in 2023.
        MediaStoreProvider.addMedia(app, "a2019.jpg", 1_560_600_000L, 0);   // June 2019
        MediaStoreProvider.addMedia(app, "b2023.mp4", 1_686_800_000L, 3000); // June 2023
        MediaStoreProvider.addMedia(app, "c2019.png", 1_561_600_000L, 0);
        ViewPager2 pager = start();
        assertEquals(2, pager.getAdapter().getItemCount());
        // The pages are compared as a set, so the test does not fix the order of years.
        assertEquals(new HashSet<>(Arrays.asList("[a2019.jpg, c2019.png]", "[b2023.mp4]")),
                new HashSet<>(Arrays.asList(page(pager, 0), page(pager, 1))));
    }

    @Test
    public void noMediaNoPage() {
        // With an empty provider the pager has no pages.
        assertEquals(0, start().getAdapter().getItemCount());
    }
}
