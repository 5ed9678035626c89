/*
 * Launches SelectActivity with the SelectConfig in its CONFIG extra, and turns the activity's
 * result back into the list that SelectActivity put in RESULTS.
 */
package flc.ast.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.SelectActivity;
import flc.ast.bean.SelectConfig;

/**
 * Opens the media picker with a config and gives back the picks; an empty list when cancelled.
 */
public class SelectContract extends ActivityResultContract<SelectConfig, List<SelectMediaEntity>> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, SelectConfig input) {
        return new Intent(context, SelectActivity.class).putExtra(SelectActivity.CONFIG, input);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<SelectMediaEntity> parseResult(int resultCode, Intent intent) {
        // A cancel, any other result code, or a missing intent gives a new empty list. An OK
        // result returns the RESULTS extra, cast to ArrayList without a check.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return new ArrayList<>();
        }
        return (ArrayList<SelectMediaEntity>) intent.getSerializableExtra(SelectActivity.RESULTS);
    }
}
