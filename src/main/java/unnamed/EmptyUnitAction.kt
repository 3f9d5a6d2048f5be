/*
 * A no-op () -> Unit for codes 0 to 3, with one shared instance per code kept in the companion;
 * other codes throw NullPointerException.
 */
package unnamed

class EmptyUnitAction(val action: Int): () -> Unit {

    override fun invoke() {
        when (action) {
            0, 1, 2, 3 -> Unit
            else -> throw NullPointerException()
        }
    }

    companion object {

        val first = EmptyUnitAction(0)
        val second = EmptyUnitAction(1)

        val third = EmptyUnitAction(2)
        val fourth = EmptyUnitAction(3)
    }
}
