// Stand-in for the JPush Android SDK's JPushInterface (cn.jpush.android.api), which no registry serves.
// A plain stand-in for the push service, which can't be had here: no connection is made and no message arrives.
// The intent actions and extras are distinct strings that receivers compare.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    /** Would connect to the push service; the stand-in has none to connect to. */
    public static void init(Context context) {
    }

    /** Would set this device's alias (the user's phone) on the push service; the stand-in has none. */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    /** Would drop this device's alias on the push service; no alias is ever set here. */
    public static void deleteAlias(Context context, int sequence) {
    }
}
