// Stand-in for dou361's ijkplayer IjkVideoView (com.dou361.ijkplayer.widget), which no registry serves.
// The app names it only as a field type, so it stays empty.
package com.dou361.ijkplayer.widget;

public class IjkVideoView {
}
