/*
 * Checks that StkBaseAdapter inflates its item layout through the generated data binding class and
 * fills the row from the bound item. The adapter is attached to a RecyclerView on a blank
 * activity, given one FilterItem, and laid out by hand so a row exists to inspect.
 */
package flc.ast.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.adapter.StkBaseAdapter;
import xiangce.zhengli.qiaoyu.R;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutTest {

    @Test
    public void adapterRowBindsItsItemThroughTheBindingRuntime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        StkBaseAdapter<FilterItem> adapter = new StkBaseAdapter<>(1, R.layout.item_music_album_filter);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setList(Collections.singletonList(new FilterItem(R.drawable.filter, "黑白", FilterType.GRAY)));
        // Measuring and laying out at 480×800 by hand makes the RecyclerView create and bind its
        // first row without a real frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.getChildAt(0);
        // The row's binding must be the generated Impl class, and its first child TextView must
        // show the item's name text.
        assertEquals(ItemMusicAlbumFilterBindingImpl.class, DataBindingUtil.getBinding(row).getClass());
        assertEquals("黑白", ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString());
    }
}
