// Stand-in for Baidu's face-collect SDK FaceConfig (com.baidu.idl.face.platform), which no registry serves.
// Keeps the detector's thresholds as set; the stand-in detector has no camera frames to apply them to.
package com.baidu.idl.face.platform;

public class FaceConfig {
    private int minFaceSize, headPitchValue, headYawValue, cacheImageNum, cropHeight, secType;
    private float notFaceValue, blurnessValue, brightnessValue, occlusionValue, eyeClosedValue, scale, enlargeRatio;
    private boolean sound;

    public void setMinFaceSize(int v) { minFaceSize = v; }
    public void setHeadPitchValue(int v) { headPitchValue = v; }
    public void setHeadYawValue(int v) { headYawValue = v; }
    public void setCacheImageNum(int v) { cacheImageNum = v; }
    public void setCropHeight(int v) { cropHeight = v; }
    public void setSecType(int v) { secType = v; }
    public void setNotFaceValue(float v) { notFaceValue = v; }
    public void setBlurnessValue(float v) { blurnessValue = v; }
    public void setBrightnessValue(float v) { brightnessValue = v; }
    public void setOcclusionValue(float v) { occlusionValue = v; }
    public void setEyeClosedValue(float v) { eyeClosedValue = v; }
    public void setScale(float v) { scale = v; }
    public void setEnlargeRatio(float v) { enlargeRatio = v; }
    public void setSound(boolean v) { sound = v; }
}
