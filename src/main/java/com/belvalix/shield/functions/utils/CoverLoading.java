/*
 * Shows and hides a loading popup that plays an SVGA animation and stays up until hide() is
 * called. show() builds or reuses a CustomCenterPopup and gives it a listener. The listener picks
 * up the image view when the popup's view is created and starts the animation each time the popup
 * appears. show() then passes the popup to an XPopup builder. The parsed animation is kept in
 * loadingEntity, so after one successful parse later shows replay it without parsing the asset
 * again.
 */
package com.belvalix.shield.functions.utils;

import android.app.Activity;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.belvalix.shield.R;
import com.belvalix.shield.functions.widgets.dialog.CustomCenterPopup;
import com.belvalix.shield.functions.widgets.dialog.PopupViewListener;

import org.jetbrains.annotations.NotNull;

/**
 * Loading overlay that blocks touch and back. getInstance() returns one shared instance;
 * newInstance() returns a separate one. Each instance builds its popup once per activity and reuses
 * it on later shows from that activity.
 */
public class CoverLoading {
    /**
     * Set from the popup's layout in onPopupViewCreate and null until then, which is why onShow
     * and hide check it before use.
     */
    public SVGAImageView ivLoading;
    /**
     * Cached result of parsing the loading asset: null until the first successful parse, then kept
     * across activities for this instance.
     */
    public SVGAVideoEntity loadingEntity;
    public CustomCenterPopup popup;

    public static CoverLoading getInstance() {
        return CoverLoading.Holder.coverLoading;
    }

    public static CoverLoading newInstance() {
        return new CoverLoading();
    }

    /**
     * 不支持对外构造，调用{@link CoverLoading#newInstance()}
     */
    private CoverLoading() {
    }

    public static class Holder {
        public static final CoverLoading coverLoading = new CoverLoading();
    }

    public void show(Activity activity) {
        // The popup is built on the first call, and again when a call passes another activity.
        if (popup == null || popup.getContext() != activity) {
            popup = new CustomCenterPopup(activity, R.layout.popup_cover_notouch_loading);
        }
        // The listener is set again on every show, so its callbacks refer to the popup held at
        // that moment.
        popup.setonViewClickListener(new int[]{}, new PopupViewListener() {
            @Override
            public void onPopupViewCreate(BasePopupView popup) {
                ivLoading = CoverLoading.this.popup.findViewById(R.id.iv_loading);
            }

            @Override
            public void onViewClickListener(int viewId) {

            }


            @Override
            public void onShow(BasePopupView popup) {
                if (loadingEntity != null) {
                    if (ivLoading != null) {
                        // Stopping with clear set resets any animation left from an earlier show
                        // before the cached drawable is attached and restarted.
                        ivLoading.stopAnimation(true);
                        SVGADrawable drawable = new SVGADrawable(loadingEntity);
                        ivLoading.setImageDrawable(drawable);
                        ivLoading.startAnimation();
                    }
                } else {
                    // On a parse error nothing is cached and no animation plays, so the next show
                    // tries to parse the asset again.
                    ImageUtils.playSVGA("loading.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                            loadingEntity = svgaVideoEntity;
                            if (ivLoading != null) {
                                ivLoading.stopAnimation(true);
                                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                                ivLoading.setImageDrawable(drawable);
                                ivLoading.startAnimation();
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                }
            }

            @Override
            public void onDismiss() {


            }
        });
        // Keeping the popup on dismiss lets the next show from the same activity reuse it, and
        // with outside touch and back both disabled only hide() closes it.
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup).show();
    }

    public boolean isShowing() {
        return popup != null && popup.isShow();
    }

    /**
     * Stops the animation before dismissing; before any show, both fields are null and the call
     * does nothing.
     */
    public void hide() {
        if (ivLoading != null) {
            ivLoading.stopAnimation(true);
        }
        if (popup != null) popup.dismiss();
    }

}
