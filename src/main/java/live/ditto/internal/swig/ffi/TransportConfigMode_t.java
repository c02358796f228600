/*
 * Maps the two native transport config modes to Java constants, PLATFORM_DEPENDENT with code 0 and
 * PLATFORM_INDEPENDENT with code 1, assigned from a shared counter in declaration order.
 */
package live.ditto.internal.swig.ffi;

public final class TransportConfigMode_t {
  public final static TransportConfigMode_t TRANSPORT_CONFIG_MODE_PLATFORM_DEPENDENT = new TransportConfigMode_t("TRANSPORT_CONFIG_MODE_PLATFORM_DEPENDENT");
  public final static TransportConfigMode_t TRANSPORT_CONFIG_MODE_PLATFORM_INDEPENDENT = new TransportConfigMode_t("TRANSPORT_CONFIG_MODE_PLATFORM_INDEPENDENT");

  public final int swigValue() {
    return swigValue;
  }

  @Override
public String toString() {
    return swigName;
  }

  public static TransportConfigMode_t swigToEnum(int swigValue) {
    // Code 1 indexes straight to PLATFORM_INDEPENDENT. Out-of-range codes skip the index, fail the
    // scan below and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TransportConfigMode_t.class + " with value " + swigValue);
  }

  private final String swigName;
  private final int swigValue;
  private static int swigNext = 0;
  /**
   * Must list the constants in declaration order so each one's code equals its array index, which
   * the fast path in swigToEnum depends on.
   */
  private static TransportConfigMode_t[] swigValues = { TRANSPORT_CONFIG_MODE_PLATFORM_DEPENDENT, TRANSPORT_CONFIG_MODE_PLATFORM_INDEPENDENT };

  private TransportConfigMode_t(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TransportConfigMode_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TransportConfigMode_t(String swigName, TransportConfigMode_t swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

}
