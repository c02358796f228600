package live.ditto;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DITTO_VERSION_NAME = "4.10.2";
    public static final String LIBRARY_PACKAGE_NAME = "live.ditto";
    public static final String VERSION = "4.10.2";
}
