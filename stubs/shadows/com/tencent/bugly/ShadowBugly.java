// Stand-in for the Bugly crash-report service, which can't be had here: the real client library
// stays, and its init, which would start uploading to Bugly's servers, does nothing.
package com.tencent.bugly;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Bugly.class)
public class ShadowBugly {
    @Implementation
    protected static void init(Context context, String appId, boolean debug) {
    }
}
