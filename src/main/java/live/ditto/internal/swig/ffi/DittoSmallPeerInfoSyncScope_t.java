/*
 * Maps the two native small-peer sync-scope values to Java constants, each carrying a name for
 * toString and an int code for crossing the native boundary. Codes come from a shared counter in
 * declaration order, and swigToEnum turns a code back into its constant.
 */
package live.ditto.internal.swig.ffi;

public final class DittoSmallPeerInfoSyncScope_t {
  public final static DittoSmallPeerInfoSyncScope_t DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY = new DittoSmallPeerInfoSyncScope_t("DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY");
  public final static DittoSmallPeerInfoSyncScope_t DITTO_SMALL_PEER_INFO_SYNC_SCOPE_LOCAL_PEER_ONLY = new DittoSmallPeerInfoSyncScope_t("DITTO_SMALL_PEER_INFO_SYNC_SCOPE_LOCAL_PEER_ONLY");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which works while codes equal positions (BIG_PEER_ONLY
   * 0, LOCAL_PEER_ONLY 1); otherwise it scans every constant, and it throws
   * IllegalArgumentException for an unknown code such as 2 or -1.
   */
  public static DittoSmallPeerInfoSyncScope_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DittoSmallPeerInfoSyncScope_t.class + " with value " + swigValue);
  }

  private DittoSmallPeerInfoSyncScope_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DittoSmallPeerInfoSyncScope_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DittoSmallPeerInfoSyncScope_t(String swigName, DittoSmallPeerInfoSyncScope_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DittoSmallPeerInfoSyncScope_t[] swigValues = { DITTO_SMALL_PEER_INFO_SYNC_SCOPE_BIG_PEER_ONLY, DITTO_SMALL_PEER_INFO_SYNC_SCOPE_LOCAL_PEER_ONLY };
  /**
   * Static initializers run in text order, so the constants are built while this field still holds
   * its default 0 and take 0 and 1; this assignment to 0 runs only after them.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
