// Stand-in for Baidu's face-collect SDK IInitCallback (com.baidu.idl.face.platform.listener), which no registry serves.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
