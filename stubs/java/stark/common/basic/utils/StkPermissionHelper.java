/* Stand-in for the maker's stark framework (not public): StkPermissionHelper, asks the top activity for runtime permissions (or all-files access) and calls onGranted() only when they are granted. */
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StkPermissionHelper {
    /** The maker's name for "read the device's pictures and videos". */
    public static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public static Request permission(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    list.add(Manifest.permission.READ_MEDIA_IMAGES);
                    list.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                list.add(permission);
            }
        }
        return new Request(list.toArray(new String[0]), false);
    }

    /** All-files access on Android 11+, the storage write permission below. */
    public static Request reqManageExternalStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Request(new String[0], true);
        }
        return new Request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false);
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }

    public static class Request {
        private final String[] mPermissions;
        private final boolean mManageStorage;
        private String mDesc;
        private ACallback mCallback;

        Request(String[] permissions, boolean manageStorage) {
            mPermissions = permissions;
            mManageStorage = manageStorage;
        }

        public Request reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            final Activity activity = ActivityUtils.getTopActivity();
            if (isGranted(activity)) {
                granted(true);
                return;
            }
            if (mManageStorage) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                launch(activity, new ActivityResultContracts.StartActivityForResult(), intent,
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                granted(isGranted(activity));
                            }
                        });
            } else {
                launch(activity, new ActivityResultContracts.RequestMultiplePermissions(), mPermissions,
                        new ActivityResultCallback<Map<String, Boolean>>() {
                            @Override
                            public void onActivityResult(Map<String, Boolean> result) {
                                granted(isGranted(activity));
                            }
                        });
            }
        }

        private boolean isGranted(Activity activity) {
            if (mManageStorage) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }

        private void granted(boolean granted) {
            if (mCallback == null) {
                return;
            }
            if (granted) {
                mCallback.onGranted();
            } else {
                if (mDesc != null) {
                    ToastUtils.showShort(mDesc);
                }
                mCallback.onDenied();
            }
        }

        /** Asks through the activity's result registry, once, then lets the registration go. */
        private static <I, O> void launch(Activity activity, ActivityResultContract<I, O> contract, I input,
                                          final ActivityResultCallback<O> callback) {
            final List<ActivityResultLauncher<I>> holder = new ArrayList<>();
            holder.add(((ComponentActivity) activity).getActivityResultRegistry().register(
                    "stk_permission_" + sNextKey.getAndIncrement(), contract, new ActivityResultCallback<O>() {
                        @Override
                        public void onActivityResult(O result) {
                            holder.get(0).unregister();
                            callback.onActivityResult(result);
                        }
                    }));
            holder.get(0).launch(input);
        }
    }
}
