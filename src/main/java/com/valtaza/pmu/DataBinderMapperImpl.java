/*
 * Turns a layout resource id and its root view into a binding object for the three layouts of this
 * module. The layout id is first mapped through layoutCodes to a small local code, then the root
 * view's tag must equal the expected "layout/..._0" string before the matching binding class is
 * built. getLayoutId runs the other way, from tag to layout id, and collectDependencies hands back
 * the mappers of the other libraries this module binds against.
 */
package com.valtaza.pmu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.pmu.databinding.ActivityPmuPhotoMovieBindingImpl;
import com.valtaza.pmu.databinding.FragmentPmuPhotoMovieBindingImpl;
import com.valtaza.pmu.databinding.LayoutPmuMovieBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xiangce.zhengli.qiaoyu.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPMUPHOTOMOVIE = 1;

  private static final int LAYOUT_FRAGMENTPMUPHOTOMOVIE = 2;

  private static final int LAYOUT_LAYOUTPMUMOVIEBOTTOM = 3;

  /**
   * SparseIntArray.get returns 0 for a missing key, so local codes start at 1 and 0 means the
   * layout does not belong to this module.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(3);

  static {
    layoutCodes.put(R.layout.activity_pmu_photo_movie, LAYOUT_ACTIVITYPMUPHOTOMOVIE);
    layoutCodes.put(R.layout.fragment_pmu_photo_movie, LAYOUT_FRAGMENTPMUPHOTOMOVIE);
    layoutCodes.put(R.layout.layout_pmu_movie_bottom, LAYOUT_LAYOUTPMUMOVIEBOTTOM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the whole block and ends in
    // return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag throws here instead of returning null, because the tag is the
      // only thing checked before a binding is built.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPMUPHOTOMOVIE: {
          // Only an exact match with the "_0" tag builds the binding; any other tag for this
          // layout throws IllegalArgumentException.
          if ("layout/activity_pmu_photo_movie_0".equals(tag)) {
            return new ActivityPmuPhotoMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pmu_photo_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPMUPHOTOMOVIE: {
          if ("layout/fragment_pmu_photo_movie_0".equals(tag)) {
            return new FragmentPmuPhotoMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pmu_photo_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPMUMOVIEBOTTOM: {
          if ("layout/layout_pmu_movie_bottom_0".equals(tag)) {
            return new LayoutPmuMovieBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pmu_movie_bottom is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Returns null for a null or empty array; for a known layout it only checks that the first view
   * has a tag, and no branch builds a binding, so every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "not found" value.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The table holds only id 0 ("_all"), so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new com.valtaza.photomovie.DataBinderMapperImpl());
    result.add(new com.valtaza.video.player.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of layoutCodes, keyed by the tag string rather than the local code.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_pmu_photo_movie_0", R.layout.activity_pmu_photo_movie);
      sKeys.put("layout/fragment_pmu_photo_movie_0", R.layout.fragment_pmu_photo_movie);
      sKeys.put("layout/layout_pmu_movie_bottom_0", R.layout.layout_pmu_movie_bottom);
    }
  }
}
