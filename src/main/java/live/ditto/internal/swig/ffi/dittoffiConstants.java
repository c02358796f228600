/*
 * Exposes native constants as Java fields. Each value is fetched once through a dittoffiJNI getter
 * when the interface is initialized, rather than being written into the Java code.
 */
package live.ditto.internal.swig.ffi;

public interface dittoffiConstants {
  public final static int DITTO_LMDB_ENABLE = dittoffiJNI.DITTO_LMDB_ENABLE_get();
  public final static int DITTOFFI_TRANSPORTS_BLE_COMPANY_ID = dittoffiJNI.DITTOFFI_TRANSPORTS_BLE_COMPANY_ID_get();
  public final static String DITTOFFI_TRANSPORTS_WIFI_AWARE_BACKGROUND_MODE_NAME = dittoffiJNI.DITTOFFI_TRANSPORTS_WIFI_AWARE_BACKGROUND_MODE_NAME_get();
  public final static String DITTOFFI_TRANSPORTS_WIFI_AWARE_MAX_ERROR_COUNT_NAME = dittoffiJNI.DITTOFFI_TRANSPORTS_WIFI_AWARE_MAX_ERROR_COUNT_NAME_get();
  public final static String DITTOFFI_TRANSPORTS_WIFI_AWARE_RECENT_ERROR_DURATION_MS_NAME = dittoffiJNI.DITTOFFI_TRANSPORTS_WIFI_AWARE_RECENT_ERROR_DURATION_MS_NAME_get();
}
