/*
 * Shows one re-attempt question per page: the question and instructions as HTML, a nested list of
 * options, and a hidden solution card. When an option is picked in the nested
 * ExamSelectableReAttemptAdapter, its key is checked against the question's correct answer, which
 * is stored as a JSON string list. The result sets the animation and label in the solution card,
 * and the options are then blocked from further touches. The Next and Previous buttons move the
 * outer recyclerViewQuestions, and Next also reports the current position through NextItem.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.Question
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import analytics.HtmlImageGetter
import analytics.QuestionImageGetter
import analytics.ThemeColors
import analytics.TouchInterceptBlocker

class ReAttemptQuestionAdapter(
    val mContext: Context,
    val items: ArrayList<Question>,
    var recyclerViewQuestions: RecyclerView,
    val next: NextItem
): RecyclerView.Adapter<ReAttemptQuestionAdapter.ReAttemptQuestionViewHolder>() {

    /**
     * Parses correctAnswer as a JSON array of option keys and returns true only when it contains
     * every selected key. For example, "[\"B\"]" with selection ["B"] gives true, while selection
     * ["A"] gives false. If the parse yields null, the result is false.
     */
    private fun checkCorrectAnswer(selectedOption: List<String>, correctAnswer: String): Boolean {
        val stringListType = object : TypeToken<List<String>>() {}.type
        val correctAnswerList = Gson().fromJson<List<String>>(correctAnswer, stringListType)
        return correctAnswerList?.containsAll(selectedOption) == true
    }

    inner class ReAttemptQuestionViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var mainConstraintLayout: ConstraintLayout = view.findViewById(AppResources.Id.mainConstraintLayout)
        var tvQuestionNumber: AppCompatTextView = view.findViewById(AppResources.Id.tvQuestionNumber)
        var tvQuestion: AppCompatTextView = view.findViewById(AppResources.Id.tvQuestion)
        var tvAnswerType: AppCompatTextView = view.findViewById(AppResources.Id.tvAnswerType)
        var tvAnswer: AppCompatTextView = view.findViewById(AppResources.Id.tvAnswer)
        var recyclerViewOptions: RecyclerView = view.findViewById(AppResources.Id.recyclerViewOptions)
        var tvSolutionLable: AppCompatTextView = view.findViewById(AppResources.Id.tvSolutionLable)
        var lottieAnimation: LottieAnimationView = view.findViewById(AppResources.Id.lottieAnimation)
        var buttonNext: MaterialButton = view.findViewById(AppResources.Id.buttonNext)
        var buttonPrevious: MaterialButton = view.findViewById(AppResources.Id.buttonPrevious)
        var cardViewSolution: CardView = view.findViewById(AppResources.Id.cardViewSolution)
        /**
         * Holds the touch blocker added for the bound question, so a rebind of this recycled
         * holder can remove it before showing another question.
         */
        private var optionsTouchBlocker: TouchInterceptBlocker? = null
        @SuppressLint("SetTextI18n")
        fun bindItems(item: Question){
            // Resets the hidden solution and the options lock left over from the question this
            // holder last showed.
            cardViewSolution.visibility = View.GONE
            optionsTouchBlocker?.let { recyclerViewOptions.removeOnItemTouchListener(it) }
            optionsTouchBlocker = null
            recyclerViewOptions.isEnabled = true
            mainConstraintLayout.setBackgroundColor(ThemeColors.background())
            tvQuestionNumber.setTextColor(ThemeColors.textColor())
            tvSolutionLable.setTextColor(ThemeColors.textColor())
            tvQuestion.setTextColor(ThemeColors.textColor())
            tvAnswer.setTextColor(ThemeColors.textColor())

            ThemeColors.styleNext(buttonNext)
            ThemeColors.stylePrevious(buttonPrevious)
            // Question numbers are 1-based, so adapter position 0 is shown as "Q : 1".
            val questionIndex = absoluteAdapterPosition + 1
            tvQuestionNumber.text = "Q : $questionIndex"

            // The Previous button appears only from the second question onward.
            if (absoluteAdapterPosition + 1 > 1){
                buttonPrevious.visibility = View.VISIBLE
            } else {
                buttonPrevious.visibility = View.GONE
            }

            if (item.questionStatement != null && item.questionStatement.isNotEmpty()){
                val imageGetter = QuestionImageGetter(mContext.resources, tvQuestion)

                // Instructions and statement are joined with line-break tags. Images inside the
                // HTML are loaded through QuestionImageGetter into tvQuestion.
                tvQuestion.text = HtmlCompat.fromHtml(item.instructions + "</br></br>" + item.questionStatement, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)

            } else{
                val imageGetter = QuestionImageGetter(mContext.resources, tvQuestion)
                tvQuestion.text = HtmlCompat.fromHtml(item.instructions + item.questionStatement.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null
                )
            }

            val imageGetter = HtmlImageGetter(mContext.resources, tvAnswer)
            tvAnswer.text = HtmlCompat.fromHtml(item.solution.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)


            // Created anew on each bind. The list is cleared on every pick, so only the latest
            // chosen key is passed to checkCorrectAnswer.
            val selectedItems = mutableListOf<String>()

            val onItemSelectedListener = object : SelectableViewHolder.OnItemSelectedListener {
                override fun onItemSelected(itemData: SelectableOption) {
                    selectedItems.clear()
                    selectedItems.add(itemData.key.toString())

                    // The solution card is shown for both outcomes; only the animation and the
                    // label depend on the result.
                    if (checkCorrectAnswer(selectedItems, item.correctAnswer.orEmpty())) {
                        cardViewSolution.visibility = View.VISIBLE
                        lottieAnimation.setAnimation(AppResources.RawRes.correctAnimation)
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        tvAnswerType.setText(AppResources.StringRes.correctAnswerText)
                    } else {
                        cardViewSolution.visibility = View.VISIBLE
                        lottieAnimation.setAnimation(AppResources.RawRes.wrongAnimation)
                        lottieAnimation.repeatCount = 2
                        lottieAnimation.playAnimation()
                        tvAnswerType.setText(AppResources.StringRes.wrongAnswerText)
                    }

                    // Read when the option is tapped, not when the holder is bound, so the lock is
                    // skipped if the holder is no longer attached to a position.
                    val pos = bindingAdapterPosition

                    // Lock the options once an answer has been picked
                    if (itemData.isSelected && pos != RecyclerView.NO_POSITION) {
                        recyclerViewOptions.isEnabled = false
                        recyclerViewOptions.isClickable = false
                        val touchInterceptBlocker = TouchInterceptBlocker()
                        recyclerViewOptions.addOnItemTouchListener(touchInterceptBlocker)
                        optionsTouchBlocker = touchInterceptBlocker
                    }
                }
            }
            // A new options adapter is built on each bind from this question's options, its stored
            // selected options and its correct answer.
            val examSelectableReAttemptAdapter = ExamSelectableReAttemptAdapter(onItemSelectedListener, item.optionsList, item.selectedOptions, false, item.correctAnswer.orEmpty())
            recyclerViewOptions.isNestedScrollingEnabled = false
            recyclerViewOptions.layoutManager = LinearLayoutManager(mContext)
            recyclerViewOptions.adapter = examSelectableReAttemptAdapter

            // The callback receives the current position before any scroll happens. With 10
            // questions, pressing Next on position 9 still calls next(9), but nextIndex 10 is not
            // below the item count 10, so no scroll follows.
            buttonNext.setOnClickListener {
                next.next(absoluteAdapterPosition)
                val nextIndex = absoluteAdapterPosition + 1
                if (nextIndex < (recyclerViewQuestions.adapter?.itemCount ?: 0)){
                    recyclerViewQuestions.scrollToPosition(nextIndex)
                }
            }

            // Moving back scrolls smoothly to the previous page, while Next jumps straight to the
            // next one; the button does nothing at position 0.
            buttonPrevious.setOnClickListener {
                if (absoluteAdapterPosition > 0){
                    val previousIndex =   absoluteAdapterPosition - 1
                    recyclerViewQuestions.smoothScrollToPosition(previousIndex)
                }
            }
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ReAttemptQuestionViewHolder, position: Int) {
        val item = items[position]
        holder.bindItems(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReAttemptQuestionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.Layout.reAttemptQuestionItem, parent, false)
        return ReAttemptQuestionViewHolder(view)
    }

    /**
     * Implemented by the host so it can respond when Next is pressed on a question; it receives
     * that question's absolute adapter position.
     */
    interface NextItem {
        fun next(absoluteAdapterPosition: Int)
    }

}
