/*
 * Keeps one static list of activities so exit() can finish them all at once.
 */
package com.belvalix.shield.functions.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class DestroyActivityUtil {

    public static DestroyActivityUtil instance = new DestroyActivityUtil();

    public static DestroyActivityUtil getInstance() {
        return instance;
    }

    public static List<Activity> activitys=new LinkedList<>();

    /**
     * 添加Activity
     */
    public void addActivity(Activity activity){
        // An empty list takes the activity directly; otherwise it is added only if not already
        // present, so the list holds no duplicates.
        if(activitys==null||!(activitys.size()>0)){
            activitys.add(activity);
        }else if(!activitys.contains(activity)){
            activitys.add(activity);
        }
    }

    /**
     * 移除销毁的Activity
     */
    public void removeActivity(Activity activity){
        if(activitys.contains(activity)){
            activitys.remove(activity);
        }
    }

    /**
     * 程序退出的时候销毁所有的Activity
     */
    public void exit(){
        if(activitys!=null&&activitys.size()>0){

            // Finishes every tracked activity, then clears the list so a later exit() does nothing
            // until activities are added again.
            for (Activity activity : activitys) {
                activity.finish();
            }
            activitys.clear();
        }
    }


}
