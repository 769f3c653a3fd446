/*
 * Filters clicks so that onMultiClick runs at once for a view with a different id from the last
 * one, but for the same view only after 500 ms since its last accepted click.
 */
package common.ui;

import android.view.View;

/**
 * Android禁止重复点击方式
 */
public abstract class OnMultiClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 500;
    public long mLastClickTime;
    public int mViewId = -1;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        int id = v.getId();
        // Rejected repeat clicks leave mLastClickTime unchanged, so the 500 ms window counts from
        // the last accepted click.
        if (mViewId == id) {
            //当前点击和上次点击是同一个view
            if (currentTime - mLastClickTime >= MIN_CLICK_DELAY_TIME) {
                //超过一次的有效间隔后才可以响应第二个点击
                mLastClickTime = currentTime;
                onMultiClick(v);
            }
        } else {
            mLastClickTime = currentTime;
            mViewId = id;
            onMultiClick(v);
        }
    }

    public abstract void onMultiClick(View v);

}
