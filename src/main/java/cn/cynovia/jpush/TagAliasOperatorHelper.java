/*
 * Binds this device's JPush alias through a lazily created singleton. A caller fills a
 * TagAliasBean, picks a sequence number and passes both to handleAction. handleAction calls
 * JPushInterface.setAlias only for a bean marked as an alias action whose action is ACTION_SET,
 * and logs a warning in every other case.
 */
package cn.cynovia.jpush;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets this device's JPush alias (the user's phone after login), so pushes can be addressed to
 * the user. Each operation carries a sequence number, which callers take from {@link #sequence}.
 */
public class TagAliasOperatorHelper {
    private static final String TAG = "TagAliasOperatorHelper";
    public static final int ACTION_SET = 2;
    /**
     * Public, static and mutable; this class only declares it, and handleAction uses whatever
     * sequence its caller passes, not this field.
     */
    public static int sequence = 1;

    private static volatile TagAliasOperatorHelper mInstance;

    public static TagAliasOperatorHelper getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see only a
        // fully built instance, and the second check inside the lock stops two racing threads from
        // each creating one.
        if (mInstance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (mInstance == null) {
                    mInstance = new TagAliasOperatorHelper();
                }
            }
        }
        return mInstance;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean is logged and ignored instead of being dereferenced.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            Log.w(TAG, "no alias action: " + tagAliasBean);
            return;
        }
        if (tagAliasBean.action == ACTION_SET) {
            JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
        } else {
            Log.w(TAG, "unsupported action: " + tagAliasBean);
        }
    }

    public static class TagAliasBean {
        int action;
        String alias;
        boolean isAliasAction;

        public void setAction(int action) {
            this.action = action;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setAliasAction(boolean aliasAction) {
            isAliasAction = aliasAction;
        }

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", alias='" + alias + "', isAliasAction=" + isAliasAction + "}";
        }
    }
}
