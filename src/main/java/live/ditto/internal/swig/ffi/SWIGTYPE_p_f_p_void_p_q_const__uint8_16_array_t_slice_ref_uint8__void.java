/*
 * Holds one native address under a dedicated Java type, with static helpers that turn an instance
 * back into the raw long, or null into 0.
 */
package live.ditto.internal.swig.ffi;

/**
 * Opaque native pointer that this class never frees. The no-argument constructor holds 0.
 */
public class SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void {
  private transient long swigCPtr;

  /**
   * futureUse is ignored, and any address, including 0, is kept as passed.
   */
  protected SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(SWIGTYPE_p_f_p_void_p_q_const__uint8_16_array_t_slice_ref_uint8__void obj) {
    if (obj == null) return 0;
    return obj.swigCPtr;
  }

}
