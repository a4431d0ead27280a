/*
 * Binds each Question to a row: a number taken from its position, its HTML statement rendered with
 * HtmlImageGetter, and a label chosen once for the whole list by questionType. A tap parses the
 * question id to an Int and hands it to the ViewQuestion callback that the host supplies.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.HtmlImageGetter
import analytics.ThemeColors
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Question

/**
 * The questions of one kind (questionType "1" right, "2" wrong, "3" not answered) as rows; a row
 * opens that question's solution, by its id.
 */
class SolutionQuestionListAdapter(
    private val mContext: Context,
    private val items: ArrayList<Question>,
    private val viewQuestion: ViewQuestion,
    private val questionType: String
) : RecyclerView.Adapter<SolutionQuestionListAdapter.QuestionViewHolder>() {

    /**
     * Implemented by the host. It receives null when a question's id is missing or not a number.
     */
    interface ViewQuestion {
        fun view(position: Int?)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        QuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_solution_question_list, parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) = holder.bindItems(items[position])

    inner class QuestionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val number: AppCompatTextView = view.findViewById(R.id.textViewQuestionNumber)
        private val statement: AppCompatTextView = view.findViewById(R.id.webViewQuestions)
        private val answer: AppCompatTextView = view.findViewById(R.id.text_answer)

        fun bindItems(item: Question) {
            number.setTextColor(ThemeColors.textColor())
            statement.setTextColor(ThemeColors.textColor())
            // Numbering is 1-based and follows adapter position, not the question's id: the first
            // row reads question 1.
            number.text = mContext.getString(R.string.tests_question_number, absoluteAdapterPosition + 1)
            // A null statement renders as empty text. HtmlImageGetter gets the resources and the
            // target view for any images in the HTML.
            statement.text = HtmlCompat.fromHtml(
                item.questionStatement.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(mContext.resources, statement), null
            )
            // Any type other than "1" or "2", including "3", shows the not-answered label.
            answer.setText(when (questionType) {
                "1" -> R.string.correct_answer
                "2" -> R.string.wrong_answer
                else -> R.string.not_answered
            })
            // "42" reaches the callback as 42, while an id such as "q42" or a missing id gives
            // null.
            itemView.setOnClickListener { viewQuestion.view(item.questionId?.toIntOrNull()) }
        }
    }
}
