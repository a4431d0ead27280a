package listeners

import com.zendeno.coreapp.data.remote.model.test.QuestionReportList

/** Told which reason the candidate picked in the question report sheet. */
interface OnReportSelectedListener {
    fun onReportSelected(selectedItemPos: Int, selectCourseItem: QuestionReportList)
}
