package cn.cynovia.driver;

/** What the Android build generates for the app: the product flavour (region) the code reads. */
public final class BuildConfig {
    public static final String FLAVOR = "shanxi";
}
