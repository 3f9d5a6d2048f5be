package unnamed

/**
 * Function returning Unit for both known actions; any other action throws.
 */
class UnitAction(@JvmField val action: Int) : Function0<Unit> {
    /**
     * Only actions 0 and 1 are valid; any other value throws when invoked, not when built.
     */
    override operator fun invoke() {
        when (action) {
            0 -> Unit
            1 -> Unit
            else -> throw NullPointerException()
        }
    }

    companion object {
        /**
         * Shared instances, so callers need not allocate one per use.
         */
        @JvmField val unitSupplier = UnitAction(0)
        @JvmField val unitSupplierAlt = UnitAction(1)
    }
}
