/*
 * Java constants for native file-system component codes, each with a name for toString and an int
 * code. ROOT takes its code from the native layer when the class initializes, and each later
 * constant takes the next integer after it. swigToEnum maps a code back to its constant.
 */
package live.ditto.internal.swig.ffi;

public final class FsComponent {
  /**
   * The two-argument constructor sets the counter to this value plus one, so a native value of 0
   * gives the rest 1 to 4, while 10 gives 11 to 14 and makes swigToEnum fall back to its linear
   * scan.
   */
  public final static FsComponent FS_COMPONENT_ROOT = new FsComponent("FS_COMPONENT_ROOT", dittoffiJNI.FS_COMPONENT_ROOT_get());
  public final static FsComponent FS_COMPONENT_STORE = new FsComponent("FS_COMPONENT_STORE");
  public final static FsComponent FS_COMPONENT_AUTH = new FsComponent("FS_COMPONENT_AUTH");
  public final static FsComponent FS_COMPONENT_REPLICATION = new FsComponent("FS_COMPONENT_REPLICATION");
  public final static FsComponent FS_COMPONENT_ATTACHMENT = new FsComponent("FS_COMPONENT_ATTACHMENT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup succeeds only when a code equals its array position; any other known code is
   * found by the scan, and an unknown one throws.
   */
  public static FsComponent swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + FsComponent.class + " with value " + swigValue);
  }

  private FsComponent(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private FsComponent(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private FsComponent(String swigName, FsComponent swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static FsComponent[] swigValues = { FS_COMPONENT_ROOT, FS_COMPONENT_STORE, FS_COMPONENT_AUTH, FS_COMPONENT_REPLICATION, FS_COMPONENT_ATTACHMENT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
