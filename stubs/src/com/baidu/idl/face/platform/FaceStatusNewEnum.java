// Stand-in for Baidu's face-collect SDK FaceStatusNewEnum (com.baidu.idl.face.platform), which no registry serves.
package com.baidu.idl.face.platform;

/**
 * The SDK's enum has many more statuses; this stub keeps only these two.
 */
public enum FaceStatusNewEnum {
    /** A face was captured. */
    OK,
    /** No usable face was found in time. */
    DetectRemindCodeTimeout
}
