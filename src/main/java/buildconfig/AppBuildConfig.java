/*
 * Build-wide constants; being static final primitives and strings, they are inlined into code that
 * reads them, so changes need recompiling those callers.
 */
package buildconfig;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.app";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.1.0";
}
