package analytics

import ub.b_2

/**
 * All four share types pass the same value here, so keep them in step.
 */
object TestAndroidParams : (b_2.b_3.a_2) -> Unit {
    override fun invoke(p1: b_2.b_3.a_2) {
        p1.e(1)
    }
}
