/*
 * Shows one year's media in a three-column grid. newInstance stores the year key in the arguments,
 * and onViewCreated reads it back. The fragment then watches the activity-scoped
 * AnnualPhotoViewModel, so every page of the same activity shares one map and each page shows only
 * its own year's list. Posting a new map to the ViewModel refreshes all the pages at once.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Map;

import flc.ast.adapter.StkBaseAdapter;

import xiangce.zhengli.qiaoyu.R;

/**
 * One page of AnnualPhotoActivity: the media of one year, in a grid.
 */
public class AnnualPhotoFragment extends Fragment {
    private static final String KEY_YEAR = "year";

    /**
     * The year string must match a key of yearMediaMap exactly, because the page looks up its list
     * by that key.
     */
    public static Fragment newInstance(String year) {
        AnnualPhotoFragment fragment = new AnnualPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_YEAR, year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_annual_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final String year = requireArguments().getString(KEY_YEAR);
        final StkBaseAdapter<SelectMediaEntity> adapter = new StkBaseAdapter<>(3, R.layout.item_picture);
        RecyclerView rvPhoto = view.findViewById(R.id.rvPhoto);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPhoto.setAdapter(adapter);
        // Scoped to the activity rather than the fragment, so each page gets the map that the
        // activity sets.
        AnnualPhotoViewModel viewModel = new ViewModelProvider(requireActivity()).get(AnnualPhotoViewModel.class);
        viewModel.yearMediaMap.observe(getViewLifecycleOwner(), new Observer<Map<String, ArrayList<SelectMediaEntity>>>() {
            @Override
            public void onChanged(Map<String, ArrayList<SelectMediaEntity>> map) {
                // A year that is missing from the map hands null to setList.
                adapter.setList(map.get(year));
            }
        });
    }
}
