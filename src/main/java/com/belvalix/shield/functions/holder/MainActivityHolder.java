/*
 * Holds one nullable Activity reference that callers set and read directly.
 */
package com.belvalix.shield.functions.holder;

import android.app.Activity;

public class MainActivityHolder {
	public Activity mainActivity = null;

	public MainActivityHolder() {
	}
}
