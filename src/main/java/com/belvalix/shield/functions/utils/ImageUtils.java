/*
 * Wraps Glide, the SVGA parser, bitmap matrix operations and RxJava in static helpers for loading,
 * transforming, animating and saving images. Many Glide loaders pair the main request with a
 * thumbnail request for the placeholder resource that carries the same transformations, so the
 * placeholder already has the final shape. Several bitmap helpers take over the bitmap passed in
 * and recycle it when they return a new one, so callers should keep only the returned bitmap. Two
 * background-clipping methods decode and crop on an io thread and deliver on the main thread. Each
 * keeps its subscription in a static field that a matching dispose method releases.
 */
package com.belvalix.shield.functions.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.opensource.svgaplayer.SVGAParser;
import com.belvalix.shield.functions.base.RCallBack;
import com.belvalix.shield.functions.base.TCallBack;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageUtils {
    /**
     * Set by tailImageTopRightRadius and reset to null by dispose(). Callers can call dispose() to
     * cancel work still running for the most recent call.
     */
    public static Disposable disposable;

    /**
     * Builds the request but does not start it, so the caller must finish it with into or submit.
     * The drawable resource is center-cropped to the target and then given corners of radius
     * pixels. CenterCrop runs first, so the rounding follows the cropped frame's edges.
     */
    public static RequestBuilder<Drawable> loadTransform(Context context, @DrawableRes int loadingId, int radius) {
        return Glide.with(context)
                .load(loadingId)
                .transform(new MultiTransformation<>(
                        new CenterCrop(),
                        new RoundedCorners(radius)
                ));
    }

    public static void playSVGA(URL mUrl, SVGAParser.ParseCompletion mParseCompletion) {
        // Decoding is handed to the parser held by AppUtils. The result or failure reaches
        // mParseCompletion through the SVGA library, with no extra handling here.
        AppUtils.INSTANCE.getParser().decodeFromURL(mUrl, mParseCompletion, null);
    }

    public static void playSVGA(File imageFile, SVGAParser.ParseCompletion mParseCompletion) {
        FileInputStream fis = null;
        try {
            // Only FileNotFoundException can leave fis null. The trace is printed and the null
            // check below turns it into an onError call.
            fis = new FileInputStream(imageFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A missing file reports an error to mParseCompletion.
        if (fis == null) {
            mParseCompletion.onError();
            return;
        }

        // The file name is passed as the key argument, and true is the library's flag for closing
        // the stream after reading, so this method does not close the stream it opened.
        AppUtils.INSTANCE.getParser().decodeFromInputStream(fis, imageFile.getName(), mParseCompletion, true, null, null);
    }

    public static void playSVGA(String path, SVGAParser.ParseCompletion mParseCompletion) {
        // path names an entry under the app's assets, which the parser reads itself.
        AppUtils.INSTANCE.getParser().decodeFromAssets(path, mParseCompletion, null);
    }

    public static void playGiftAnimation(View giftViews, RCallBack<Boolean> giftCallback) {
        // Resets the view to full scale and fully transparent. A repeat call then starts from the
        // same state even if an earlier run ended with the view shrunk to zero by the exit
        // animation.
        giftViews.clearAnimation();
        giftViews.setScaleX(1f);
        giftViews.setScaleY(1f);
        giftViews.setAlpha(0f);

        // Timeline: the fade-in runs from 0 to 540 ms. sub1Anim waits its 200 ms start delay and
        // wobbles 0 to 10 to 0 degrees from 740 to 890 ms. sub2Anim runs once plus two repeats, 3
        // x 150 = 450 ms, and ends near 1340 ms. The AnimatorSet starts each child only after the
        // one before it ends.
        ObjectAnimator priAnim = ObjectAnimator.ofFloat(giftViews, "alpha", new float[]{0.0f, 1f}).setDuration(540L);
        ObjectAnimator sub1Anim = ObjectAnimator.ofFloat(giftViews, "rotation", new float[]{0f, 10f, 0f}).setDuration(150L);
        sub1Anim.setStartDelay(200L);
        ValueAnimator sub2Anim = ObjectAnimator.ofFloat(giftViews, "rotation", new float[]{0f, 10f, 0f}).setDuration(150L);
        sub2Anim.setRepeatCount(2);
        AnimatorSet animSet = new AnimatorSet();
        final View view = giftViews;
        // The end of the set, after the last wobble, starts the exit. Scale and alpha go to 0
        // together, so the view disappears instead of staying on its last frame.
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (view != null) {
                    view.animate()
                            .setStartDelay(250)
                            .scaleX(0f)
                            .scaleY(0f)
                            .alpha(0f)
                            .setDuration(420);
                    // The callback runs when the shrink ends, after the 250 ms delay and the
                    // 420 ms shrink.
                    if (giftCallback != null) {
                        // View.animate() returns the same ViewPropertyAnimator on each call, so
                        // this end action attaches to the shrink set up just above, which starts
                        // on the next frame.
                        view.animate().withEndAction(() -> {
                            if (view != null) {
                                giftCallback.onResult(true);
                            }
                        });
                    }
                }
            }
        });
        // These calls chain priAnim before sub1Anim before sub2Anim. The last play call only
        // registers sub2Anim, which is already part of the set.
        animSet.play(priAnim).before(sub1Anim);
        animSet.play(sub1Anim).before(sub2Anim);
        animSet.play(sub2Anim);
        animSet.start();
    }

    /**
     * 加载圆形图片
     *
     * @param context
     * @param url            加载网络图片地址
     * @param placeHolderId  占位图资源id
     * @param imageView
     */
    public static void loadCircleImg(Context context, String url, int placeHolderId, ImageView imageView) {
        // A finishing Activity is skipped before Glide.with is called. If Glide.with still throws
        // IllegalArgumentException, which it does for a destroyed Activity, the catch drops the
        // load.
        try {
            /*
             * 提供上下文的为Activity的情况
             */
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    return;
                }
            }
            // The main image is circle-cropped. The placeholder resource loads as a thumbnail,
            // center-cropped and then circled, so whichever result is on screen has the same round
            // shape.
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(
                                new CenterCrop(),
                                new CircleCrop())))
                    .into(imageView);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
    }

    /**
     * Same shape as the URL version, but it loads a drawable resource and has no Activity checks,
     * so it relies on the caller passing a live context.
     */
    public static void loadCircleImg(Context context, int imgResId, int placeHolderId, ImageView imageView) {
        Glide.with(context)
                .load(imgResId)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(
                                new CenterCrop(),
                                new CircleCrop())))
                .into(imageView);
    }

    /**
     * Glide.with(Fragment) ties the request to the fragment's lifecycle. Here the thumbnail
     * applies CircleCrop before CenterCrop, the reverse of the Context overloads, and
     * transformations run in list order.
     */
    public static void loadCircleImg(Fragment context, String url, int placeHolderId, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(
                                new CircleCrop(),
                                new CenterCrop())))
                .into(imageView);
    }

    public static void loadCircleImgWithBlur(Context context, String url, int placeHolderId, ImageView imageView) {
        // Radius 4 and sampling 2 go to the library's BlurTransformation. One instance serves both
        // requests, so the main image and the placeholder get the same blur before CircleCrop and
        // CenterCrop run in that order.
        BlurTransformation blurTransformation = new BlurTransformation(4, 2);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(blurTransformation, new CircleCrop(), new CenterCrop())))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(blurTransformation, new CircleCrop(), new CenterCrop())))
                .into(imageView);
    }

    /**
     * 加载带高斯模糊的图片
     * @param context
     * @param url               图片地址
     * @param placeHolderId     默认占位符
     * @param blurRadius        模糊系数
     * @param imageView
     */
    public static void loadBGImgWithBlur(Context context, String url, int placeHolderId, int blurRadius, ImageView imageView) {
        // Blurs with the caller's radius and a fixed sampling of 2, then center-crops. The
        // placeholder thumbnail gets the same treatment, so the swap to the loaded image keeps the
        // same look.
        BlurTransformation blurTransformation = new BlurTransformation(blurRadius, 2);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(blurTransformation, new CenterCrop())))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(blurTransformation, new CenterCrop())))
                .into(imageView);
    }

    public static void loadBGImgWithBlur(Context context, String url, int placeHolderId, int blurRadius, int newRadius, ImageView imageView) {
        // Adds RoundedCorners with newRadius after the blur and the crop, so the corners are cut
        // into the final cropped frame. blurRadius and newRadius are separate values.
        BlurTransformation blurTransformation = new BlurTransformation(blurRadius, 2);
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                        blurTransformation,
                        new CenterCrop(),
                        new RoundedCorners(newRadius))))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(blurTransformation, new CenterCrop(), new RoundedCorners(newRadius))))
                .into(imageView);
    }

    public static void loadBGImgWithBlur(Context context, String url, int placeHolderId, int blurRadius, ImageView imageView, TCallBack<Boolean> callBack) {
        BlurTransformation blurTransformation = new BlurTransformation(blurRadius, 2);
        // callBack gets false from onLoadFailed and true from onResourceReady. It is called
        // without a null check, so it must be non-null. Both methods return false, so Glide still
        // puts the result or the error into imageView as usual.
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callBack.callback(false);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callBack.callback(true);
                return false;
            }
        };
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(blurTransformation, new CenterCrop())))
                .thumbnail(Glide.with(context).load(placeHolderId)
                        .transform(new MultiTransformation<>(blurTransformation, new CenterCrop())))
                .addListener(listener)
                .into(imageView);
    }

    /**
     * 裁剪中心的图片
     * @param context
     * @param url         加载网络图片地址
     * @param loadingId   占位图资源id
     * @param iv
     */
    public static void loadCenterCropImg(Context context, String url, int loadingId, ImageView iv) {
        // Uses a plain placeholder, shown while loading, instead of a thumbnail request. Glide
        // does not transform placeholders, so this one is not cropped.
        Glide.with(context)
                .load(url)
                .placeholder(loadingId)
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(iv);
    }

    public static boolean isContextValid(Context context) {
        // Only an Activity can be invalid, by finishing or being destroyed. Any other Context,
        // including the application context, counts as valid.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * 图片根据尺寸比较大的边限制大小
     * @param context
     * @param url         加载网络图片地址
     * @param loadingId   占位图资源id
     * @param iv
     */
    public static void loadCenterCropImgLimitSize(Context context, String url, int loadingId, int limitMaxSize, int imgRadius, int imgWidth,
                                                  int imgHeight, ImageView iv) {
        // Scales the image so its longer side equals limitMaxSize while keeping the aspect ratio.
        // With limitMaxSize 300, a 1200x800 image gives a ratio of 0.25 and a 300x200 view, and an
        // 800x1200 image gives 200x300. If both sides are 0, the float ratio is infinite, each
        // product is NaN and both sizes cast to 0.
        float ratio = limitMaxSize * 1.0f / Math.max(imgWidth, imgHeight);
        int finalWidth = (int) (imgWidth * ratio);
        int finalHeight = (int) (imgHeight * ratio);
        // The view is resized only when it already has layout params. Otherwise it keeps its size
        // and only the decoded bitmap follows the limit.
        ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = finalWidth;
            layoutParams.height = finalHeight;
            iv.setLayoutParams(layoutParams);
        }
        // For a finishing or destroyed Activity no request is made, which leaves the resized view
        // without a new image.
        if (isContextValid(context)) {
            // Loads a Bitmap through submit(finalWidth, finalHeight) instead of into. Glide
            // decodes at the computed size, and the listener, not Glide, puts the result on the
            // view.
            Glide.with(context).asBitmap().load(url)
                    .thumbnail(Glide.with(context).asBitmap()
                            .load(loadingId).transform(
                                    new MultiTransformation<>(new CenterCrop(), new RoundedCorners(imgRadius))
                            ))
                    .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(imgRadius))))
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (iv != null) {
                                // post runs setImageBitmap on the view's UI thread, whatever
                                // thread delivered the resource.
                                iv.post(() -> {
                                    if (iv != null) {
                                        iv.setImageBitmap(resource);
                                    }
                                });
                            }
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Glide has no view target here, so on failure the view keeps whatever
                            // image it already had.
                            return false;
                        }
                    })
                    .submit(finalWidth, finalHeight);
        }
    }

    /**
     * 裁剪中心的图片
     * @param context
     * @param url         加载网络图片地址
     * @param loadingId   占位图资源id
     * @param radius
     * @param iv
     */
    public static void loadCenterCropImg(Context context, String url, int loadingId, int radius, ImageView iv) {
        // The main image and the placeholder thumbnail both center-crop and then round with
        // radius, so the corner size is the same in both.
        Glide.with(context)
                .load(url)
                .thumbnail(
                        Glide.with(context).load(loadingId).transform(
                                new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius))
                        )
                )
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                .into(iv);
    }

    /**
     * 加载drawable内图片
     * @param context
     * @param drawableId    图片资源id
     * @param loadingId     默认占位符
     * @param iv
     */
    public static void loadCenterCropImg(Context context, int drawableId, int loadingId, ImageView iv) {
        // Same as the URL version, but for a drawable resource id.
        Glide.with(context)
                .load(drawableId)
                .placeholder(loadingId)
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))
                .into(iv);
    }

    /**
     * 加载drawable内图片
     * @param context
     * @param drawableId    图片资源id
     * @param loadingId     默认占位符
     * @param radius        圆角半径
     * @param iv
     */
    public static void loadCenterCropImg(Context context, int drawableId, int loadingId, int radius, ImageView iv) {
        // Rounds after the center crop. The placeholder is shown as it is, without crop or
        // corners.
        Glide.with(context)
                .load(drawableId)
                .placeholder(loadingId)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)))
                .into(iv);
    }

    /**
     * 读取图片的旋转的角度
     * @param path 图片绝对路径
     * @return 图片的旋转角度
     */
    public static int getBitmapDegree(String path) {
        // Returns 0 for a normal orientation, for any orientation other than the three rotations
        // (mirrored ones, for example), and when the file can't be read.
        int degree = 0;
        try {
            // 从指定path中获取图片的EXIF属性
            ExifInterface exifInterface = new ExifInterface(path);

            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 将图片按照某个角度进行旋转
     * @param bm       需要旋转的图片
     * @param degree   旋转角度
     * @return 旋转后的图片
     */
    public static Bitmap rotateBitmap(Bitmap bm, final int degree) {
        Bitmap returnBm = null;

        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        // postRotate turns about the origin. createBitmap below puts the rotated pixels into a new
        // bitmap sized to the rotated bounds, so 90 or 270 swaps width and height: 400x300 becomes
        // 300x400.
        matrix.postRotate(degree);

        // The input is recycled whenever createBitmap returns a new bitmap, so callers must not use
        // bm afterwards.
        returnBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);

        // createBitmap returns bm itself when nothing changes, for example degree 0 on an
        // immutable bitmap. In that case bm is also the result and must not be recycled.
        if (returnBm == null || returnBm == bm) {
            returnBm = bm;
        } else {
            // 将原始图片释放
            bm.recycle();
        }
        return returnBm;
    }

    /**
     * 对图片进行宽高缩放
     * @param bm           需要缩放的图片
     * @param w            缩放后的图片实际像素宽度 px
     * @param h            缩放后的图片实际像素高度 px
     * @return 缩放后的图片
     */
    public static Bitmap zoomImg(Bitmap bm, int w, int h) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) w) / width;
        // Width and height scale separately, so the aspect ratio can change: a 400x200 bitmap
        // zoomed to 100x100 gives scales of 0.25 and 0.5.
        float scaleHeight = ((float) h) / height;

        // 取得相应的图片
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // filter true smooths the resampling. The new bitmap is sized to the scaled bounds, about
        // w x h.
        Bitmap newBM = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
        // 释放原始图片占用的内存，防止out of memory异常发生
        if (newBM != bm) {
            bm.recycle();
        }
        return newBM;
    }


    /**
     * 加载视频帧图片
     *
     * @param fragment
     * @param url
     * @param loadingId
     * @param radius
     * @param iv
     */
    public static void loadVideoFirstFrame(Fragment fragment, String url, int loadingId, int radius, ImageView iv) {
        // CenterCrop and then RoundedCorners apply to the extracted frame. FRAME_OPTION 1 asks
        // Glide's video decoder for the frame at time 1, the very start of the video. The request
        // follows the fragment's lifecycle.
        final MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(fragment)
                .load(url)
                .apply(new RequestOptions()
                        .set(VideoDecoder.FRAME_OPTION, 1)
                        .placeholder(loadingId)
                        .transform(multiTransformation))
                .into(iv);

    }

    public static void saveVideoFirstFrame(Context context, String url, String targetFilePath, int loadingId, TCallBack<String> listener) {
        // submit() without a size loads the frame at its original size and has no view target, so
        // the result is used only through the listener below.
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .set(VideoDecoder.FRAME_OPTION, 1)
                        .placeholder(loadingId))
                .addListener(new RequestListener<Drawable>() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Writing runs in an AsyncTask, so compression and disk I/O happen off the
                        // thread that calls onResourceReady. onPostExecute then delivers the
                        // result on the main thread.
                        new AsyncTask<Drawable, Integer, String>() {

                            @Override
                            public String doInBackground(Drawable... drawables) {
                                String result = null;
                                try {
                                    // Any file already at targetFilePath is deleted first, so a
                                    // failure later in this block leaves no file there.
                                    File file = new File(targetFilePath);
                                    if (file.exists()) {
                                        file.delete();
                                    }
                                    // The cast throws ClassCastException if the decoded drawable
                                    // is not a BitmapDrawable, and the catch below turns that into
                                    // a null result.
                                    Bitmap bm1 = ((BitmapDrawable) drawables[0]).getBitmap();
                                    // The copy keeps Glide's own bitmap away from imageZoom, which
                                    // can recycle its input, and away from the recycle call below.
                                    // Only the copy or its smaller replacement is recycled.
                                    Bitmap bm = ImageUtils.imageZoom(bm1.copy(Bitmap.Config.ARGB_8888, false));
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    // PNG is lossless and ignores the quality value of 100. The
                                    // bytes are buffered in memory and then written to the file in
                                    // one call.
                                    bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
                                    try (FileOutputStream fos = new FileOutputStream(file)) {
                                        fos.write(baos.toByteArray());
                                        fos.flush();
                                    }
                                    baos.close();
                                    if (!bm.isRecycled()) {
                                        bm.recycle();
                                    }
                                    result = targetFilePath;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return result;
                            }

                            @Override
                            public void onPostExecute(String o) {
                                super.onPostExecute(o);
                                if (listener != null) {
                                    // Receives targetFilePath on success and null on any failure
                                    // while writing. A failed Glide load passes null from
                                    // onLoadFailed.
                                    listener.callback(o);
                                }
                            }
                        }.execute(resource);
                        // Returning false lets Glide finish the request normally once the write
                        // has been queued.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (listener != null) {
                            // A failed load delivers null on the main thread through RxJava, the
                            // same thread onPostExecute uses for success.
                            AndroidSchedulers.mainThread().scheduleDirect(() -> listener.callback(null));
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * Shrinks a bitmap whose JPEG encoding at quality 100 is larger than 512 KB. The encoding only
     * estimates the size and is then discarded. When a smaller bitmap is returned, the input is
     * recycled; otherwise the input itself is returned.
     */
    public static Bitmap imageZoom(Bitmap bitMap) {
        //图片允许最大空间 单位：KB
        double maxSize =512.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length/1024.00;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            Bitmap bitmap = zoomImage(bitMap, bitMap.getWidth()/Math.sqrt(i),
                    bitMap.getHeight()/Math.sqrt(i));
            // Dividing each side by sqrt(i) divides the pixel area by i. An estimate of 2048 KB
            // gives i = 4, so both sides are halved and the pixel count, and roughly the encoded
            // size, drops to a quarter, near the 512 KB limit. The input is recycled because the
            // scaled bitmap replaces it.
            if (!bitMap.isRecycled()) {
                bitMap.recycle();
            }
            return bitmap;
        } else {
            return bitMap;
        }
    }


    /**
     * Scales to newWidth x newHeight with separate x and y factors: 1000x800 to 500x400 gives 0.5
     * on both axes. Unlike imageZoom, it does not recycle bgimage, so the caller decides what
     * happens to it.
     */
    public static Bitmap zoomImage(Bitmap bgimage, Double newWidth, Double newHeight) {
        // 获取这个图片的宽和高
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        // 创建操作图片用的matrix对象
        Matrix matrix = new Matrix();
        // 计算宽高缩放率
        float scaleWidth = (float)(newWidth / width);
        float scaleHeight = (float)(newHeight / height);
        // 缩放图片动作
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmap =Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int)height, matrix, true);
        return bitmap;
    }

    /**
     * Passes callback the absolute path of the file Glide returns for a local path. A missing path
     * or a directory skips Glide and passes imgPath at once, on the calling thread. A failed load
     * also passes imgPath, so callback gets a path on both outcomes.
     */
    public static void loadImageByGlide(Context applicationContext, String imgPath, TCallBack<String> callback){
        File file = new File(imgPath);
        if (file.exists() && file.isFile()){
            Glide.with(applicationContext)
                    .asFile()
                    .load(file)
                    .addListener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            callback.callback(imgPath);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            callback.callback(resource.getAbsolutePath());
                            return false;
                        }
                    })
                    .submit();
        }else {
            callback.callback(imgPath);
        }

    }


    /**
     * 加载视频帧图片
     *
     * @param context
     * @param url
     * @param loadingId
     * @param radius
     * @param iv
     */
    public static void loadVideoFirstFrame(Context context, String url, int loadingId, int radius, ImageView iv) {
        // Same as the Fragment overload, but Glide.with(context) follows the lifecycle of the
        // Activity or application the context belongs to.
        final MultiTransformation multiTransformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius));
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .set(VideoDecoder.FRAME_OPTION, 1)
                        .placeholder(loadingId)
                        .transform(multiTransformation))
                .into(iv);
    }

    /**
     * Decodes the resource, makes a mutable ARGB_8888 copy and takes a region from its top-left
     * corner. The region's width is the screen width and its height is the image height times
     * screenWidth / originalWidth. This createBitmap overload crops and does not resample. A
     * 1440x2560 image on a 1080 px screen gives a ratio of 0.75 and a 1080x1920 region. The region
     * must fit inside the bitmap, or createBitmap throws IllegalArgumentException.
     */
    public static Bitmap scaleImageByWidthRatio(Context context, int originResId){
        Bitmap originBitmap = BitmapFactory.decodeResource(context.getResources(), originResId);
        Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
        int imgOriginWidth = bitmap.getWidth();
        int imgOriginHeight = bitmap.getHeight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float ratio = screenWidth * 1.0f / imgOriginWidth;
        Bitmap newBitmap =  Bitmap.createBitmap(bitmap, 0, 0, screenWidth, (int)(imgOriginHeight * ratio));
        // The mutable copy is never returned as the crop result, so it can be recycled here.
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * Crops a drawable to the right-hand part of a view-sized area and sets it as imageView's
     * background with rounded corners. Decoding and cropping run on an io thread, and the result
     * is applied on the main thread. When viewWidth or viewHeight is 0, the measured size of
     * imageView is used instead.
     */
    public static void tailImageTopRightRadius(ImageView imageView, int bgResId, int viewWidth, int viewHeight, int adjustRadius) {
        float radius = ViewUtil.dp2px(adjustRadius);
        // own keeps this call's Disposable so the subscriber can tell whether the static field
        // still points at it. The one-element array lets the lambdas read the value assigned after
        // they were created.
        Disposable[] own = new Disposable[1];
        disposable = own[0] = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            public int mWidth = 0;
            public int mHeight = 0;

            @Override
            public void subscribe(ObservableEmitter<Bitmap> e)  {
                 try {
                     mWidth = viewWidth;
                     mHeight = viewHeight;
                     if (mWidth == 0 || mHeight == 0) {
                         // 未指定尺寸时等待视图测量完成
                         do {
                             // The loop spins on the io thread without sleeping until both
                             // measured sizes are positive, so it ends only once the view has been
                             // measured.
                             mWidth = imageView.getMeasuredWidth();
                             mHeight = imageView.getMeasuredHeight();
                         } while (mWidth <= 0 || mHeight <= 0);
                     }
                     Bitmap originBitmap = BitmapFactory.decodeResource(AppUtils.INSTANCE.getApp().getResources(), bgResId);
                     Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                     // x = |mWidth - bitmapWidth| - 0.5, truncated toward zero, right-aligns the
                     // crop. A 1080 px bitmap and a 900 px view give x = 179 and columns 179 to
                     // 1078. Equal widths give (int)(-0.5) = 0. A view wider or taller than the
                     // bitmap puts the region outside it, so createBitmap throws and the catch
                     // emits the whole bitmap instead.
                     Bitmap filletBitmap = Bitmap.createBitmap(bitmap, (int)(Math.abs(mWidth - bitmap.getWidth()) - 0.5f), 0, mWidth, mHeight);
                     // The crop is a separate bitmap, because the copy is mutable, so the
                     // full-size copy can be released.
                     bitmap.recycle();
                     if (filletBitmap == null) {
                         Bitmap originBitmap2 = BitmapFactory.decodeResource(AppUtils.INSTANCE.getApp().getResources(), bgResId);
                         Bitmap bitmap1 = originBitmap2.copy(Bitmap.Config.ARGB_8888, true);
                         e.onNext(bitmap1);
                     } else {
                         e.onNext(filletBitmap);
                     }
                     e.onComplete();
                 } catch (Exception ex) {
                     ex.printStackTrace();
                     // Decodes a fresh copy because the try block's bitmaps are out of scope here.
                     // The view then gets the uncropped drawable.
                     Bitmap originBitmap = BitmapFactory.decodeResource(AppUtils.INSTANCE.getApp().getResources(), bgResId);
                     Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                     e.onNext(bitmap);
                 }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (imageView != null) {
                        // Glide rounds all four corners with the dp-converted radius, truncated to
                        // int. The load uses the application context, so it is not tied to the
                        // view's screen.
                        RequestBuilder requestBuilder = Glide.with(AppUtils.INSTANCE.getApp())
                                .load(bitmap)
                                .transform(new MultiTransformation<>(new RoundedCorners((int)radius)));
                        requestBuilder.into(new CustomTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // The drawable is set as the background, not the image, through
                                // post, so it runs in the view's message queue.
                                imageView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        imageView.setBackground(resource);
                                    }
                                });

                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
                    }
                    // Disposing after the first bitmap ends the subscription on both the success
                    // and the fallback path. Only one subscription is held in the static field: a
                    // second call replaces it, and a subscriber clears the field only while it
                    // holds its own subscription.
                    if (disposable == own[0]) dispose(); else own[0].dispose();
                }, error-> { if (disposable == own[0]) dispose(); else own[0].dispose(); });
    }

    /**
     * Cancels the stored subscription if it is still active and then clears the field. With
     * nothing stored, or on a repeat call, it does nothing.
     */
    public static void dispose() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    /**
     * Holds the latest ClipRatioViewBgImage subscription. clipDispose() cancels and clears it.
     */
    public static Disposable clipDispose;

    /**
     * Scales a drawable so it covers the view, crops the top-left view-sized area and sets it as
     * the view's background. When the dp radius is positive, Glide rounds the corners first. The
     * work runs on an io thread, and the background is set on the main thread.
     */
    public static void ClipRatioViewBgImage(View view, int bgResId, int adjustRadius){
        float radius = ViewUtil.dp2px(adjustRadius);
        Disposable[] own = new Disposable[1];
        clipDispose = own[0] = Observable.create(new ObservableOnSubscribe<Bitmap>() {

            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) {
                try {
                    Bitmap originBitmap = BitmapFactory.decodeResource(AppUtils.INSTANCE.getApp().getResources(), bgResId);
                    Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // An unmeasured view falls back to the screen size from ViewUtil.
                    // tailImageTopRightRadius instead waits for measurement.
                    int viewWidth = view.getMeasuredWidth();
                    int viewHeight = view.getMeasuredHeight();
                    if (viewWidth == 0 || viewHeight == 0) {
                        viewWidth = ViewUtil.getScreenWidth();
                        viewHeight = ViewUtil.getScreenHeight();
                    }
                    int bitmapWidth = bitmap.getWidth();
                    int bitmapHeight = bitmap.getHeight();
                    float scale = 1.0f;
                    // Picks one uniform scale. A 1080x1920 view with a 720x1280 bitmap gives
                    // max(1.5, 1.5) = 1.5. A 1080x1920 view with a 1440x1280 bitmap gives
                    // 1920/1280 = 1.5, which makes 2160x1920. A view shorter than the bitmap takes
                    // the larger ratio too, so the scaled bitmap covers the view.
                    if (viewHeight >= bitmapHeight) {
                        if (viewWidth >= bitmapWidth) {
                            scale = Math.max(viewWidth * 1.0f / bitmapWidth, viewHeight * 1.0f / bitmapHeight);
                        } else {
                            scale = viewHeight * 1.0f / bitmapHeight;
                        }
                    } else {
                        scale = Math.max(viewWidth * 1.0f / bitmapWidth, viewHeight * 1.0f / bitmapHeight);
                    }
                    Matrix matrix = new Matrix();
                    matrix.reset();
                    matrix.setScale(scale, scale);
                    // Uniform scaling keeps the aspect ratio. With the covering scale, both scaled
                    // sides are at least the view's, up to rounding, so the crop from (0, 0) fits.
                    // A 2160x1920 result for a 1080x1920 view keeps the left 1080 columns.
                    Bitmap matrixBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                    bitmap.recycle();
                    // If this crop still fails, the exception reaches the catch, which emits the
                    // unscaled copy.
                    Bitmap adjustBitmap = Bitmap.createBitmap(matrixBitmap, 0, 0, viewWidth, viewHeight);
                    if (adjustBitmap == null) {
                        Bitmap bitmapCopy = matrixBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        e.onNext(bitmapCopy);
                    } else {
                        e.onNext(adjustBitmap);
                    }
                    matrixBitmap.recycle();
                    e.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Bitmap originBitmap = BitmapFactory.decodeResource(AppUtils.INSTANCE.getApp().getResources(), bgResId);
                    Bitmap bitmap = originBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    e.onNext(bitmap);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (view != null) {
                        // Without a positive radius, or with a null bitmap, the bitmap is set
                        // directly as a BitmapDrawable on the main thread and Glide is skipped.
                        if (radius > 0 && bitmap != null) {
                            RequestBuilder requestBuilder = Glide.with(AppUtils.INSTANCE.getApp())
                                    .load(bitmap)
                                    .transform(new MultiTransformation<>(new RoundedCorners((int)radius)));
                            requestBuilder.into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    view.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            view.setBackground(resource);
                                        }
                                    });
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } else {
                            view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
                        }
                    }
                    // Disposes after the first bitmap, because the catch path emits without
                    // onComplete. The field is cleared only while it holds this call's
                    // subscription.
                    if (clipDispose == own[0]) clipDispose(); else own[0].dispose();
                }, error-> { if (clipDispose == own[0]) clipDispose(); else own[0].dispose(); });
    }

    /**
     * Works the same way as dispose(), for clipDispose.
     */
    public static void clipDispose() {
        if (clipDispose != null) {
            if (!clipDispose.isDisposed()) {
                clipDispose.dispose();
            }
            clipDispose = null;
        }
    }

    /**
     * Reads only the header: inJustDecodeBounds makes decodeFile fill outWidth and outHeight
     * without allocating pixels. Sizes come back as displayed, so a 4000x3000 file tagged
     * ROTATE_90 returns (3000, 4000). If the file can't be decoded, BitmapFactory sets both to -1.
     */
    public static Pair<Integer, Integer> getImageWidthHeight(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        ExifInterface exifInterface;
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            exifInterface = new ExifInterface(imagePath);
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            int temp = width;
            width = height;
            height = temp;
        }
        return new Pair<>(width, height);
    }

    /**
     * Writes the bitmap as JPEG at quality 80 and replaces any existing file. The finally block
     * recycles bitmap whether or not the write succeeds, so the caller gives up the bitmap by
     * calling this method.
     */
    public static void saveImage(String filePath, Bitmap bitmap) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(filePath))) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                out.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }

    /**
     * Returns null when the file is missing or BitmapFactory cannot decode it.
     */
    public static Bitmap openImage(String filePath) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(filePath));
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Plays a GIF resource once and calls listener with true when that single run ends. A failed
     * load returns false without calling listener.
     */
    public static void loadOneGifWithSpeed(ImageView imageView, @DrawableRes @Nullable @RawRes Integer gifResId, final float speed,TCallBack<Boolean> listener) {
        final RequestOptions requestOptions = new RequestOptions()
                .frame(0);
        Glide.with(imageView.getContext())
                .asGif()
                .load(gifResId)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<GifDrawable>() {

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // With setLoopCount(1) the GIF stops after one pass, so onAnimationEnd
                        // fires. The callback unregisters itself before reporting, so a later
                        // restart of the same drawable does not report again.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                resource.unregisterAnimationCallback(this);
                                listener.callback(true);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }
}
