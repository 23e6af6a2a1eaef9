// Stand-in for AndroidAutoSize's CancelAdapt (me.jessyan.autosize.internal), which no registry serves:
// the marker an Activity implements to opt out of screen-size adaptation. No adaptation runs here.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
