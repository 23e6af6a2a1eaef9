package android.viewbinding;

/** Stand-in for the unserved com.android.databinding:viewbinding artifact: the supertype of ViewDataBinding. */
public interface ViewBinding {
    android.view.View getRoot();
}
