package common.ui;

/**
 * 用于toast消失或者显示的时候回调
 */
public interface OnToastCallback {
    /**
     * 当toast显示的时候回调
     */
    void onShow();
    /**
     * 当toast隐藏的时候回调
     */
    void onHidden();
}
