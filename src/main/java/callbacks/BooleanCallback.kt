package callbacks

/**
 * The answer of a yes/no dialog: true for the positive choice.
 */
fun interface BooleanCallback {
    fun onResult(result: Boolean)
}
