/*
 * Converts a BigInteger, Long or Int to ULong and gives null for any other type. A negative Long
 * or Int wraps, so -1 gives ULong.MAX_VALUE.
 */
package live.ditto

import com.fasterxml.jackson.module.kotlin.asULong
import java.math.BigInteger
import kotlin.ULong
import kotlin.reflect.KClass

fun KClass<ULong>.fromNumber(value: Any?): ULong? {
  return when(value) { 
    is BigInteger -> value.asULong()
    is Long -> value.toULong()
    is Int -> value.toULong()
    else -> null
  }
}
