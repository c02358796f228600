/*
 * Java handle for a native ordering parameter made of a query string and a sort direction. The
 * direction is stored natively as an int. It is converted with QuerySortDirection_t.swigValue on
 * write and swigToEnum on read, which throws for a number that no constant carries.
 */
package live.ditto.internal.swig.ffi;

public class COrderByParam_t {
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public COrderByParam_t(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(COrderByParam_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(COrderByParam_t obj) {
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      long ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
      return ptr;
    } else {
      return 0;
    }
  }
  public boolean isAlive() {
    return (swigCPtr != 0);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        dittoffiJNI.delete_COrderByParam_t(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setQuery_c_str(String value) {
    dittoffiJNI.COrderByParam_t_query_c_str_set(swigCPtr, this, value);
  }

  public String getQuery_c_str() {
    return dittoffiJNI.COrderByParam_t_query_c_str_get(swigCPtr, this);
  }

  /**
   * A null direction throws NullPointerException here, before anything reaches native code.
   */
  public void setDirection(QuerySortDirection_t value) {
    dittoffiJNI.COrderByParam_t_direction_set(swigCPtr, this, value.swigValue());
  }

  public QuerySortDirection_t getDirection() {
    return QuerySortDirection_t.swigToEnum(dittoffiJNI.COrderByParam_t_direction_get(swigCPtr, this));
  }

  /**
   * Allocates a native struct and owns it, so this wrapper's delete or finalize frees it.
   */
  public COrderByParam_t() {
    this(dittoffiJNI.new_COrderByParam_t(), true);
  }

}
