/*
 * Exposes the native library's version string through one static call.
 */
package jallezo;

public class javaupm_st7735 implements javaupm_st7735Constants {
  public static String getVersion() {
    return javaupm_st7735JNI.getVersion();
  }

}
