/*
 * Type-safe enum over three integer constants whose values are read from dittoffiJNI when the
 * class initializes. swigToEnum maps a native int back to the matching instance, and toString
 * gives the constant's name.
 */
package live.ditto.internal.swig.ffi;

public final class BleDataType_t {
  public final static BleDataType_t BLE_DATA_TYPE_ANNOUNCE = new BleDataType_t("BLE_DATA_TYPE_ANNOUNCE", dittoffiJNI.BLE_DATA_TYPE_ANNOUNCE_get());
  public final static BleDataType_t BLE_DATA_TYPE_MESH_DATA = new BleDataType_t("BLE_DATA_TYPE_MESH_DATA", dittoffiJNI.BLE_DATA_TYPE_MESH_DATA_get());
  public final static BleDataType_t BLE_DATA_TYPE_CONTROL = new BleDataType_t("BLE_DATA_TYPE_CONTROL", dittoffiJNI.BLE_DATA_TYPE_CONTROL_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BleDataType_t swigToEnum(int swigValue) {
    // The fast path treats the value as an array index, which works when the constants are 0, 1
    // and 2 in declaration order. For example, 1 returns swigValues[1] if that entry's swigValue
    // is 1. Otherwise a linear scan runs, and a value that matches nothing throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BleDataType_t.class + " with value " + swigValue);
  }

  private BleDataType_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BleDataType_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the automatic value for a later constructor that has no explicit value to one past this
    // value.
    swigNext = swigValue+1;
  }

  private BleDataType_t(String swigName, BleDataType_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order follows the declaration order, which the index fast path in swigToEnum depends
   * on.
   */
  private static BleDataType_t[] swigValues = { BLE_DATA_TYPE_ANNOUNCE, BLE_DATA_TYPE_MESH_DATA, BLE_DATA_TYPE_CONTROL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
