/*
 * Supplies three shared zero-argument actions that do nothing when invoked; they differ only in
 * mode, and a mode other than 0, 1 or 2 throws.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NoOpUnitAction(
    
    val mode: Int
) : Lambda<Unit>(0), () -> Unit {
    
    override fun invoke() {
        when (mode) {
            0 -> {
                
            }
            1 -> {
                
            }
            2 -> {
                
            }
            else -> throw NullPointerException()
        }
    }
    
    /**
     * Each constant is built once with its own mode, so callers can reuse a do-nothing callback
     * without creating new instances.
     */
    companion object {
        
        @JvmField
        val ACTION_FIRST = NoOpUnitAction(0)
        
        @JvmField
        val ACTION_SECOND = NoOpUnitAction(1)
        
        @JvmField
        val ACTION_THIRD = NoOpUnitAction(2)
    }
}
