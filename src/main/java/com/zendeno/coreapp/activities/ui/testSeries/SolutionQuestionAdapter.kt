/*
 * Shows a read-only review of answered test questions, one question per row, with the question
 * HTML, its marks, the learner's chosen options against the correct answer, a result animation and
 * the worked solution. onCreateViewHolder inflates a single row layout, and onBindViewHolder
 * passes items[i] to bindItems. bindItems themes the views, hides the answering controls, renders
 * the content and wires the navigation buttons. Those buttons scroll the recyclerViewQuestions
 * given to the constructor, and the forward button first reports the position through ViewNext.
 * Binding also writes isSelected flags into the Question objects held in items.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.HtmlImageGetter
import analytics.HtmlTextGetter
import analytics.ThemeColors
import analytics.TouchInterceptBlocker
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.Question
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * Rows are read from items by position. recyclerViewQuestions is the list that the Previous and
 * Next buttons scroll, and next is told which position was left.
 */
class SolutionQuestionAdapter(
    private val mContext: Context,
    private val items: ArrayList<Question>,
    var recyclerViewQuestions: RecyclerView,
    var next: ViewNext
) :
    RecyclerView.Adapter<SolutionQuestionAdapter.SolutionQuestionViewHolder>() {

    /**
     * Parses correctAns as a JSON array of strings and checks that every selected key is in it,
     * matching case-sensitively. With correctAns ["A","C"], the selection ["A"] gives true and
     * ["A","B"] gives false. An empty selection would give true, but bindItems only calls this
     * when something was selected.
     */
    private fun checkCorrectAnswer(selectedOption: List<String>, correctAns: String): Boolean {
        // The anonymous TypeToken keeps the generic List<String> type, so Gson builds a list of
        // strings.
        val type = object : TypeToken<List<String?>?>() {}.type

        val list: List<String> = Gson().fromJson(correctAns, type)
        return list.containsAll(selectedOption)
    }

    /**
     * Called from the Next button with the current position, before the outer list scrolls.
     */
    interface ViewNext {
        fun next(absoluteAdapterPosition: Int)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * One holder per question row. It looks up all of its views once and keeps them across
     * rebinds.
     */
    inner class SolutionQuestionViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        // Define your view elements here
        private val constraintLayout: ConstraintLayout = v.findViewById(AppResources.Id.constraintLayout)

        private val textViewQuestionNumber: AppCompatTextView = v.findViewById(AppResources.Id.textViewQuestionNumber)
        private val textViewPositiveMarks: AppCompatTextView = v.findViewById(AppResources.Id.textViewPositiveMarks)
        private val textViewNegativeMarks: AppCompatTextView = v.findViewById(AppResources.Id.textViewNegativeMarks)
        private val textQuestions: AppCompatTextView = v.findViewById(AppResources.Id.webViewQuestions)
        private val recyclerViewOptions: RecyclerView = v.findViewById(AppResources.Id.recyclerViewOptions)

        private val cardViewSolution: CardView = v.findViewById(AppResources.Id.cardViewSolution)
        private val tvSolution: AppCompatTextView = v.findViewById(AppResources.Id.tvSolution)
        private val lottieAnimation: LottieAnimationView = v.findViewById(AppResources.Id.lottieAnimation)
        private val textAnswer: AppCompatTextView = v.findViewById(AppResources.Id.text_answer)
        private val textSolutions: AppCompatTextView = v.findViewById(AppResources.Id.webViewSolutions)

        private val buttonSave: MaterialButton = v.findViewById(AppResources.Id.buttonSaveNext)
        private val buttonClear: MaterialButton = v.findViewById(AppResources.Id.buttonClear)
        private val buttonMark: AppCompatImageView =
            v.findViewById(AppResources.Id.buttonMark)
        private val buttonReport: AppCompatImageView =
            v.findViewById(AppResources.Id.buttonReport)
        private val buttonMarkNext: MaterialButton =
            v.findViewById(AppResources.Id.buttonMarkNext)
        private val layoutViewFooter: ConstraintLayout = v.findViewById(AppResources.Id.layoutViewFooter)

        private val textViewTimer: AppCompatTextView = v.findViewById(AppResources.Id.textViewTimer)

        /**
         * One blocker per holder, so the same instance can be removed and re-added each time the
         * holder is bound.
         */
        private val touchBlocker = TouchInterceptBlocker()

        @SuppressLint("SetTextI18n")
        fun bindItems(item: Question) {

            constraintLayout.setBackgroundColor(ThemeColors.backgroundColor())

            textAnswer.setTextColor(ThemeColors.textColor())
            tvSolution.setTextColor(ThemeColors.textColor())
            textQuestions.setTextColor(ThemeColors.textColor())
            textSolutions.setTextColor(ThemeColors.textColor())
            textViewQuestionNumber.setTextColor(ThemeColors.textColor())

            ThemeColors.styleSaveButton(buttonSave)
            ThemeColors.styleButton(buttonClear)
            ThemeColors.styleButton(buttonMarkNext)
            Log.e("bindItemsData", item.toString())

            // In review mode the mark button becomes Previous, and the clear, report, mark and
            // timer controls are hidden.
            buttonMarkNext.text = mContext.getString(AppResources.StringRes.previous)
            buttonClear.visibility = View.GONE
            buttonReport.visibility = View.GONE
            buttonMark.visibility = View.GONE
            textViewTimer.visibility = View.GONE
            layoutViewFooter.visibility = View.VISIBLE

            cardViewSolution.visibility = View.VISIBLE

            // questionMarks is stored as a JSON string, and asJsonObject requires it to parse to a
            // JSON object.
            val questionMarks =
                Gson().fromJson(item.questionMarks, JsonElement::class.java).asJsonObject

            textViewQuestionNumber.text = "Q : ${absoluteAdapterPosition + 1}"
            buttonSave.text = mContext.getString(AppResources.StringRes.next)

            // Previous is hidden on the first question only: position 0 hides it, and position 3
            // shows it.
            if (absoluteAdapterPosition + 1 > 1) buttonMarkNext.visibility =
                View.VISIBLE else buttonMarkNext.visibility = View.GONE


            // A non-empty statement follows the instructions after two line-break tags. Otherwise
            // the instructions are rendered alone.
            if (item.questionStatement?.isNotEmpty() == true) {
                textQuestions.text = HtmlCompat.fromHtml(
                    item.instructions + "</br></br>" + item.questionStatement,
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlTextGetter(mContext.resources, textQuestions),
                    null
                )
            } else {
                textQuestions.text = HtmlCompat.fromHtml(
                    item.instructions + (item.questionStatement ?: ""),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlTextGetter(mContext.resources, textQuestions),
                    null
                )
            }

            // Each value is shown as its raw string: positiveMarks 4 shows "+4 ,", and
            // negativeMarks "-1" shows "-1 ".
            if (questionMarks.has("positiveMarks"))
                textViewPositiveMarks.text =
                    "+" + questionMarks.get("positiveMarks").asString + " ,"
            if (questionMarks.has("negativeMarks")) {
                textViewNegativeMarks.text =
                    questionMarks.get("negativeMarks").asString + " "
                Log.e("negativeMarks", questionMarks.get("negativeMarks").asString)

            }

            // The solution uses HtmlImageGetter, while the question text uses HtmlTextGetter.
            textSolutions.text =
                HtmlCompat.fromHtml(
                    item.solution.toString(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY,
                    HtmlImageGetter(mContext.resources, textSolutions),
                    null
                )

            // An option is flagged when its key equals any selected key, ignoring case, so "a"
            // flags option "A". Flags are only set here, never cleared, and they stay on the
            // shared Question objects across rebinds.
            for (i in 0 until item.optionsList.size) {
                for (j in 0 until item.selectedOptions.size) {
                    if (item.optionsList[i].key.equals(item.selectedOptions[j], true)) {
                        item.optionsList[i].isSelected = true
                    }
                }
            }
            Log.e("optionsList", item.optionsList.toString())

            // Options are shown read-only, so selection events are ignored
            val listener = object : SelectableViewHolder.OnItemSelectedListener {
                override fun onItemSelected(option: SelectableOption) {

                }
            }

            // A new options adapter is built on every bind from the options, the learner's
            // selections and the correct-answer string.
            val solutionAdapter = SelectableAdapter(
                listener,
                item.optionsList,
                item.selectedOptions,
                false, item.correctAnswer.toString()
            )

            // The options list is inert. Nested scrolling is off so the outer pager handles
            // scrolling, and touches are intercepted by touchBlocker.
            recyclerViewOptions.isNestedScrollingEnabled = false
            recyclerViewOptions.layoutManager = LinearLayoutManager(mContext)
            recyclerViewOptions.adapter = solutionAdapter
            recyclerViewOptions.isEnabled = false
            recyclerViewOptions.isClickable = false
            // Removing before adding keeps a rebound holder from registering the same blocker
            // twice.
            recyclerViewOptions.removeOnItemTouchListener(touchBlocker)
            recyclerViewOptions.addOnItemTouchListener(touchBlocker)
            Log.e("selectedOptionsList", item.selectedOptions.toString())

            // There are three outcomes: no selection means not answered, and otherwise
            // checkCorrectAnswer picks correct or wrong. With repeatCount 2, Lottie plays each
            // animation three times in total.
            if (item.selectedOptions.size != 0) {
                if (checkCorrectAnswer(item.selectedOptions, item.correctAnswer.toString())) {
                    lottieAnimation.setAnimation(AppResources.RawRes.anim_correct)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                    textAnswer.setText(AppResources.StringRes.correct_answer)
                } else {
                    lottieAnimation.setAnimation(AppResources.RawRes.anim_wrong)
                    lottieAnimation.repeatCount = 2
                    lottieAnimation.playAnimation()
                    textAnswer.setText(AppResources.StringRes.wrong_answer)
                }
            } else {
                lottieAnimation.setAnimation(AppResources.RawRes.anim_not_answered)
                lottieAnimation.repeatCount = 2
                lottieAnimation.playAnimation()
                textAnswer.setText(AppResources.StringRes.not_answered)
            }

            // The position is read at click time, not bind time. At position 0 the click does
            // nothing.
            buttonMarkNext.setOnClickListener {
                if (absoluteAdapterPosition > 0)
                    recyclerViewQuestions.smoothScrollToPosition(absoluteAdapterPosition - 1)
            }


            // The callback runs even on the last question. With 10 questions at position 9,
            // nextPosition is 10, which is not less than 10, so no scroll happens. A missing
            // adapter counts as 0 items, so there is no scroll either.
            buttonSave.setOnClickListener {
                next.next(absoluteAdapterPosition)
                val nextPosition = absoluteAdapterPosition + 1

                if (nextPosition < recyclerViewQuestions.adapter?.itemCount ?: 0) {
                    recyclerViewQuestions.scrollToPosition(nextPosition)
                }
            }

        }
    }

    /**
     * The view type i is ignored, because every row uses the same solution layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): SolutionQuestionViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(AppResources.Layout.item_solution_question, viewGroup, false)
        return SolutionQuestionViewHolder(view)
    }

    /**
     * The item is picked by the bound position, and all rendering is handed to bindItems.
     */
    override fun onBindViewHolder(viewHolder: SolutionQuestionViewHolder, i: Int) {
        val item = items[i]
        viewHolder.bindItems(item)
    }
}
