package flc.ast.fragment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.Map;

/**
 * The media of AnnualPhotoActivity grouped by year ("2024年" -> that year's media), shared with its pages.
 */
public class AnnualPhotoViewModel extends ViewModel {

    public final MutableLiveData<Map<String, ArrayList<SelectMediaEntity>>> yearMediaMap = new MutableLiveData<>();
}
