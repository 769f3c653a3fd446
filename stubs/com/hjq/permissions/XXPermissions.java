// Small replacement for XXPermissions, for running here: checks and requests through the platform's own permission API.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private static int requestCount;

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = denied(context, permissions);
        if (denied.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        String key = "XXPermissions#" + requestCount++;
        List<ActivityResultLauncher<?>> launcher = new ArrayList<>();
        // On Android 11 and later, when all-files access is among the denied permissions, only its
        // settings page opens. Any other denied permissions are not requested in that round, and
        // deliver reports them as denied. XXPermissions, by contrast, requests both kinds.
        if (allFilesAccess(denied)) {
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher.get(0).unregister();
                        deliver(callback);
                    });
            launcher.add(settings);
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri(context)));
        } else {
            ActivityResultLauncher<String[]> runtime = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher.get(0).unregister();
                        deliver(callback);
                    });
            launcher.add(runtime);
            runtime.launch(platformNames(denied).toArray(new String[0]));
        }
    }

    private void deliver(OnPermissionCallback callback) {
        List<String> denied = denied(context, permissions);
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, isPermanentDenied((Activity) context, denied));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        return denied(context, permissions).isEmpty();
    }

    /** Denied and no longer shown a rationale: the system will not ask again. All-files access can always be granted in settings. */
    public static boolean isPermanentDenied(Activity activity, List<String> permissions) {
        for (String permission : denied(activity, permissions)) {
            if (allFilesAccess(List.of(permission))) continue;
            for (String name : platformNames(List.of(permission))) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, name)) return true;
            }
        }
        return false;
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(allFilesAccess(permissions) ? Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                : Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted;
            if (allFilesAccess(List.of(permission))) {
                // The platform's answer to Environment.isExternalStorageManager(), which first needs an external directory.
                int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(
                        "android:manage_external_storage", Process.myUid(), context.getPackageName());
                granted = mode == AppOpsManager.MODE_DEFAULT ? context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                        : mode == AppOpsManager.MODE_ALLOWED;
            } else {
                granted = true;
                for (String name : platformNames(List.of(permission))) {
                    granted &= ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
                }
            }
            if (!granted) denied.add(permission);
        }
        return denied;
    }

    /** All-files access is a settings page from Android 11; before that it is the storage permissions. */
    private static boolean allFilesAccess(List<String> permissions) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static List<String> platformNames(List<String> permissions) {
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                names.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                names.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                names.add(permission);
            }
        }
        return names;
    }

    private static Uri packageUri(Context context) {
        return Uri.parse("package:" + context.getPackageName());
    }
}
