/* Stand-in for the maker's stark framework (not public): ActivityUtil, starts an activity from an Activity, Fragment or Context host, for a result when a request code is given. */
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class ActivityUtil {
    public static void startActivityForRet(Object host, Class<?> clazz, Bundle bundle, Integer requestCode) {
        Context context = host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (requestCode == null) {
            if (host instanceof Fragment) {
                ((Fragment) host).startActivity(intent);
            } else {
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            }
        } else if (host instanceof Fragment) {
            ((Fragment) host).startActivityForResult(intent, requestCode);
        } else {
            ((Activity) host).startActivityForResult(intent, requestCode);
        }
    }
}
