// Stand-in for Baidu's face-collect SDK FaceSDKManager (com.baidu.idl.face.platform), which no registry serves.
// Holds the face config. The licence check stays in force: no licence can be verified here, so initialize
// always reports initFailure.
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {
    private static final FaceSDKManager instance = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return instance;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig config) {
        faceConfig = config;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (callback != null) {
            callback.initFailure(-1, "license " + licenseId + " could not be verified");
        }
    }
}
