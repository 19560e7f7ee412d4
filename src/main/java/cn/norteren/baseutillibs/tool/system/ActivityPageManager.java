/*
 * Holds one app-wide stack of activities, created eagerly. pushActivity adds an activity to the
 * top, and both popActivity and destoryActivity remove the given activity wherever it sits in the
 * stack.
 */
package cn.norteren.baseutillibs.tool.system;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps a stack of activities.
 */
public class ActivityPageManager {
    private static final ActivityPageManager INSTANCE = new ActivityPageManager();
    private Stack<Activity> activityStack = new Stack<>();

    public static ActivityPageManager getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // Stack.remove(Object) takes out only the first matching entry, so an activity pushed
        // twice stays in the stack once.
        activityStack.remove(activity);
    }

    /**
     * Removes the activity from the stack.
     */
    public void destoryActivity(Activity activity) {
        activityStack.remove(activity);
    }
}
