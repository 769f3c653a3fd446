// Stand-in for XPopup's list selection callback, for running here.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
