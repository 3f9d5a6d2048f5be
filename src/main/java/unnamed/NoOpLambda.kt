/*
 * A lambda that does nothing for selectors 0 and 1, shared through two companion instances; any
 * other selector throws.
 */
package unnamed

class NoOpLambda(val selector:Int) : ()->Unit {
    override fun invoke() {
        when(selector) {
            0,1 -> {}
            else-> throw NullPointerException()
        }
    }

    companion object { val ZERO_INSTANCE = NoOpLambda(0); val ONE_INSTANCE = NoOpLambda(1)}
}
