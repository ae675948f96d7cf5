/*
 * Keeps a static stack of live activities, so code without an activity reference can find the top
 * screen or close them all. Each activity must call addActivity and removeActivity itself. The
 * singleton is created on the first getAppManager call.
 */
package com.lanlator.emission;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：每个界面创建时入栈，销毁时出栈
 */
public class AppManager {

    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（栈顶），没有时为null
     */
    public Activity currentActivity() {
        // The top is the activity added most recently.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made during finishing cannot change the
        // stack mid-loop.
        for (Activity activity : new ArrayList<>(activityStack)) {
            activity.finish();
        }
        // Emptied at once; removeActivity calls that arrive later for these activities find
        // nothing to remove.
        activityStack.clear();
    }

    /**
     * 退出应用程序
     */
    public void AppExit(Context context) {
        finishAllActivity();
    }
}
