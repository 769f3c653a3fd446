/*
 * Reads device and app facts from Build and PackageManager, matches the device brand against known
 * makers, and launches other apps' activities. It also checks or requests the draw-over-other-apps
 * permission. Each brand check lowercases Build.BRAND before comparing. requestOverlayPermission
 * relies on checkFloatPermission and opens the settings screen only when the permission is
 * missing.
 */
package com.belvalix.shield.functions.utils;

import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import java.util.List;

public class DeviceUtils {

    //获取手机品牌（比如小米，华为，三星等）
    public static String getDevBrand(){
        // Build fields are fixed for the device, so these getters return the same value on every
        // call.
        return Build.BRAND ;
    }

    //获取手机型号（比如MI 6 XS，HUAWEI）
    public static String getDevModel(){
        return Build.MODEL ;
    }
    /*
        系统的生产厂商
        android.os.Build.MANUFACTURER
    */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    //获取手机的唯一标识
    public static String getDevId(){
            // Reads ANDROID_ID through the application object from AppUtils, so no caller context
            // is needed.
            return Settings.System.getString(AppUtils.INSTANCE.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);

    }

    public static String getIMEI(Context context){
        return  IMEIUtil.getIMEI1(context);

    }
    //获取应用版本名
    public static String getAppVersionName(){
        // Starts empty so a NameNotFoundException yields an empty string instead of propagating.
        String versionName = "";
        try {
            PackageManager manager = AppUtils.INSTANCE.getApp().getPackageManager();
            PackageInfo info = manager.getPackageInfo(AppUtils.INSTANCE.getApp().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * 华为设备检测
     * @return true：是   false：不是
     */
    public boolean isHuawei() {
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        // Both the HUAWEI and HONOR brands count; the comparison is exact after lowercasing.
        return BRAND.toLowerCase().equals("huawei") || BRAND.toLowerCase().equals("honor");
    }



    /**
     * 是否小米设备
     *
     * @return true：是   false：不是
     */
    public static boolean isXiaomi() {
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("xiaomi");
    }

    /**
     * OPPO设备检测
     * @return true：是   false：不是
     */
    public static boolean isOPPO() {
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("oppo");
    }

    /**
     * 是否OPPO 5.1
     *
     * @return boolean
     */
    public static boolean isOPPO51() {
        // startsWith matches 5.1 as well as point releases such as 5.1.1.
        return isOPPO() && (Build.VERSION.RELEASE.equals("5.1") || Build.VERSION.RELEASE.startsWith("5.1"));
    }

    /**
     * vivo设备检测
     * @return true：是   false：不是
     */
    public static boolean isVIVO() {
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("vivo");
    }

    /**
     *  魅族设备检测
     * @return true：是   false：不是
     */
    public static boolean isMeizu() {
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("meizu");
    }

    /**
     * 三星设备检测
     * @return true：是   false：不是
     */
    public static boolean isSamsung(){
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("samsung");
    }

    /**
     * 乐视设备检测
     * @return true：是   false：不是
     */
    public static boolean isLeTV(){
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("letv");
    }

    /**
     * 锤子设备检测
     * @return true：是   false：不是
     */
    public static boolean isSmartisan(){
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        return BRAND.toLowerCase().equals("smartisan");
    }

    /**
     * 摩托罗拉设备检测
     * @return true：是   false：不是
     */
    public static boolean isMoto(){
        String BRAND = Build.BRAND;
        if (BRAND == null) return false;
        // A prefix match, so both moto and motorola brands count.
        return BRAND.toLowerCase().startsWith("moto");
    }

    /**
     * 显示启动活动
     *@param context 当前页面容器
     * @param packageName 启动的活动
     */
    public static void showActivity(Context context, @NonNull String packageName) {
        // When the package has no launch intent, nothing happens.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 显示启动活动
     * @param packageName 包名
     * @param activityDir 完整的活动路径
     */
    public static void showActivity(Context context,@NonNull String packageName, @NonNull String activityDir) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityDir));
        // NEW_TASK lets this start from a non-Activity context; only ActivityNotFoundException is
        // caught, so other failures reach the caller.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showActivityOtherWised(Context context, String packageName, String activityDir){
        // A null package does nothing, and a null or blank activity path falls back to the
        // package's launch intent.
        if (packageName != null) {
            if ((activityDir == null) || (activityDir.trim().length() == 0)) {
                showActivity(context, packageName);
            }else{
                showActivity(context, packageName, activityDir);
            }
        }
    }
    /**
     * 检测是否允许悬浮窗权限，需要在每次使用前检测一次
     */
    public static boolean checkFloatPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //8.0以下
            return Settings.canDrawOverlays(context);
        }

        // From Android 8.0 the app-op mode is read as well, and either that mode being allowed or
        // canDrawOverlays returning true counts as granted.
        AppOpsManager appOpsMgr = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOpsMgr == null) {
            return false;
        }
        // From Android 10, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow; both
        // return the mode without throwing.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                appOpsMgr.unsafeCheckOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName()) :
                appOpsMgr.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(), context.getPackageName());
        return Settings.canDrawOverlays(context) || mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 请求用户给予悬浮窗的权限
     * @return 已有权限或无法跳转设置页时返回true，已跳转设置页时返回false
     */
    public static boolean requestOverlayPermission(Context context) {
        boolean hasPermission = true;
        if (!DeviceUtils.checkFloatPermission(context)) {
            // The package: URI opens the settings screen for this app rather than the full list of
            // apps.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
            // 此Intent存在，并且手机支持时跳转设置页
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY);
            // hasPermission becomes false exactly when some activity can handle the intent, and
            // that screen is then opened.
            hasPermission = list == null || list.isEmpty();
            if (!hasPermission) {
                context.startActivity(intent);
            }
        }
        // A false result means the user was sent to settings; the grant happens there, so
        // checkFloatPermission must be called again afterwards to learn the outcome.
        return  hasPermission;
    }
}
