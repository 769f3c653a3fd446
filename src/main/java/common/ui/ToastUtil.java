/*
 * Shows a message as a Snackbar restyled to look like a centered toast, and can tell a callback
 * when the message is expected to disappear. Every show path funnels into the five-argument
 * showNormalToast. That method finds an Activity from the context or by reflection through
 * getTopActivity, then builds a transparent, padded, fading Snackbar holding an inflated text
 * layout. showDarkToastWithDuration adds a delayed onHidden call on the UI thread. Exceptions
 * while showing are caught and printed inside showNormalToast.
 */
package common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import common.ui.mysnakebar.R;
import common.utils.ThreadHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ToastUtil {

    public static void showNormalToast(Context context, String msg){
        showNormalToast(context, (View) null, msg);
    }

    public static void showNormalToast(Context context, View anchorView, String msg) {
        showNormalToast(context, anchorView, msg, Snackbar.LENGTH_SHORT, false);
    }

    public static void showNormalToast(Context context, String msg, int duration, boolean isDarkStyle){
        showNormalToast(context, (View) null, msg, duration, isDarkStyle);
    }

    /**
     * Uses the context itself if it is an Activity, else whatever getTopActivity returns; with no
     * Activity, or one that is finishing, it returns without showing. The bar attaches to
     * anchorView when given, otherwise to the window's android.R.id.content view. noAlpha picks
     * shape_toast_dark_no_alpha over shape_toast_dark.
     */
    public static void showNormalToast(Context context, View anchorView, String msg, int duration, boolean noAlpha) {
        try {
            Activity activity = null;

            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity == null) {
                activity = getTopActivity(context.getApplicationContext().getPackageName());
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }

            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            View rootView = decorView.findViewById(android.R.id.content);

            // The Snackbar's own text stays empty and its background transparent, because the
            // visible text and shape come from the layout inflated and added below; it is padded
            // 32 dp on each side.
            Snackbar snackbar = Snackbar.make(anchorView == null ? rootView : anchorView, "", duration);
            int paddingHorizontal = dp2px(context, 32);
            snackbar.getView().setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

            //居中显示
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
            ViewGroup.LayoutParams vlp = layout.getLayoutParams();
            // Keeps the original height but swaps in FrameLayout params with wrap-content width
            // and centered gravity.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(vlp.width, vlp.height);
            lp.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            layout.setLayoutParams(lp);
            snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);

            Context ctx = snackbar.getView().getContext();
            View v = LayoutInflater.from(ctx).inflate(R.layout.snacbar_layout, null);
            TextView textView = v.findViewById(R.id.tv_toast_text);
            textView.setText(msg);

            LinearLayout llSnakeLayout = v.findViewById(R.id.ll_snake_layout);
            if(noAlpha) {
                llSnakeLayout.setBackgroundResource(R.drawable.shape_toast_dark_no_alpha);
            } else {
                llSnakeLayout.setBackgroundResource(R.drawable.shape_toast_dark);
            }

            layout.addView(v);
            // Zero elevation stops a shadow being drawn around the transparent bar.
            snackbar.getView().setElevation(0);
            snackbar.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the class named packageName plus ".utils.AppUtils" and invokes its static no-argument
     * getTopActivity; for package a.b that is a.b.utils.AppUtils. Each of the four caught
     * reflective failures is printed and yields null, which makes showNormalToast return silently.
     */
    public static Activity getTopActivity(String packageName) {
        Activity topActivity = null;
        try {
            Class<?> clazz = Class.forName(packageName + ".utils.AppUtils");
            Method method =clazz.getMethod("getTopActivity");

            topActivity = (Activity)method.invoke(null);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return topActivity;
    }

    /**
     * 展示无透明度的dark风格toast
     * @param context 上下文
     * @param msg 文字
     */
    public static void showDarkNormalToastNoAlpha(Context context, String msg) {
        showNormalToast(context, (View)null, msg, Snackbar.LENGTH_SHORT, true);
    }

    public static void showDarkNormalToast(Context context, String msg) {
        try {
            showNormalToast(context, (View) null, msg);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showDarkNormalToast(Context context, View anchorView, String msg) {
        try {
            showNormalToast(context, anchorView, msg);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param length  一般值的取 Snackbar.LENGTH_SHORT Snackbar.LENGTH_LONG Snackbar.LENGTH_INDEFINITE
     * @param onToastCallback 提示消失的回调
     */
    public static void showDarkToastWithDuration(Context context,
                                                 String msg, int length,
                                                 final OnToastCallback onToastCallback) {
        showNormalToast(context, (View) null, msg, length, false);
        // An indefinite bar stays until it is replaced, so no hidden callback is timed for it.
        if (length == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        // onHidden fires 100 ms before the expected end. LENGTH_LONG waits 2750 - 100 = 2650 ms
        // and LENGTH_SHORT waits 1500 - 100 = 1400 ms. Any other value is taken as milliseconds,
        // so 4000 gives 3900. The timer runs even if nothing was shown.
        ThreadHelper.getInstance().runOnUiPostDelayed(new Runnable() {
            @Override
            public void run() {
                if (onToastCallback != null) {
                    onToastCallback.onHidden();
                }
            }
        }, (length == Snackbar.LENGTH_LONG ? 2750 : length == Snackbar.LENGTH_SHORT ? 1500 : length) - 100);
    }

    /**
     * Rounds to nearest by adding 0.5 before truncating: at density 2.75, 32 dp gives 32 × 2.75 +
     * 0.5 = 88.5, so 88 px.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
