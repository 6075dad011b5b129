/*
 * Process-wide device id cache, empty until AppUtils.getDeviceInfo fills it.
 */
package app.example;

public final class DeviceIdHolder {
    public static String deviceId = "";
}
