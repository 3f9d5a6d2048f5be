/*
 * Returns the held descriptor cast to i0 for types 0 and 1; any other type throws
 * NullPointerException.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.i0

class DescriptorProvider(val type: Int, val descriptor: Any) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        1 -> descriptor as i0
        0 -> descriptor as i0
        else -> throw NullPointerException()
    }
}
