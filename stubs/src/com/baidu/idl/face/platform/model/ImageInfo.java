// Stand-in for Baidu's face-collect SDK ImageInfo (com.baidu.idl.face.platform.model), which no registry serves:
// one captured image, Base64-encoded.
package com.baidu.idl.face.platform.model;

public class ImageInfo {
    private final String base64;

    public ImageInfo(String base64) {
        this.base64 = base64;
    }

    public String getBase64() {
        return base64;
    }
}
