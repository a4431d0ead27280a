/*
 * Renders a paged list of test questions, one per RecyclerView row, and records the answers. Each
 * row shows the question text, the marks parsed from JSON, a nested options list and a per-row
 * timer. The buttons write the selections, the review mark, the time taken and a status code back
 * onto the bound Question and into the module/language map. Save and Mark-and-next call the
 * NextQuestion callback and then scroll the outer list one row down. Every holder's timer is kept
 * in a shared list and cancelled when the outer RecyclerView leaves the window.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Question
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.JsonElement
import analytics.HtmlImageGetter
import analytics.ThemeColors
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The question map is keyed by module ID, then by language ID, and its list is indexed by the same
 * position as testItems. Writes go to the list selected by currentModuleID and languageId.
 */
class QuestionAdapter(private val mContext: Context, private val testItems: ArrayList<Question>, private var moduleLanguageQuestionsMap: HashMap<String, HashMap<String, ArrayList<Question>>>, private var currentModuleID: String, var languageId: String, val report: ReportQuestion, val next: NextQuestion, val recyclerViewQuestions: RecyclerView) : RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    /**
     * Holds the timer of the most recently created holder; each new holder overwrites it.
     */
    private var commonCountUpTimer: CountDownTimer? = null

    /**
     * Collects every timer started by any holder so that all of them can be cancelled together.
     */
    private val holderTimers = ArrayList<CountDownTimer>()

    init {
        recyclerViewQuestions.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            // Cancels and forgets every running timer; reattaching to the window does not restart
            // them.
            override fun onViewDetachedFromWindow(v: View) {
                holderTimers.forEach { it.cancel() }
                holderTimers.clear()
            }
        })
    }

    /**
     * Called with the bound Question when its report button is tapped.
     */
    interface ReportQuestion {
        fun reportToQuestion(item: Question)
    }

    interface NextQuestion{
        /**
         * Called with the row position before the Question's selections are copied from the
         * options adapter.
         */
        fun next(absoluteAdapterPosition: Int)
    }

    /**
     * A missing module or language entry makes the safe-call chain do nothing. A position outside
     * the list, such as RecyclerView.NO_POSITION (-1), makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    internal fun saveQuestionOptions(position: Int, selection: List<String>) {
        moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)?.get(position)?.selectedOptions = selection
    }

    /**
     * Uses the same map lookup as saveQuestionOptions, with the same handling of missing keys and
     * positions out of range.
     */
    private  fun markQuestionForReview(position: Int,isMark: Boolean) {
        moduleLanguageQuestionsMap[currentModuleID]?.get(languageId)?.get(position)?.isMarkedForReview = isMark
    }

    override fun getItemCount(): Int {
        return testItems.size
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val questionItem = testItems[position]
        holder.bindItems(questionItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // Each new holder starts its own timer in its init block, so every creation adds one timer
        // to holderTimers.
        return QuestionViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.question_item, parent, false)
        )
    }

    inner class QuestionViewHolder (view: View) : RecyclerView.ViewHolder(view) {

        var timeFormatted : String? = null
        private val layoutMain: ConstraintLayout = view.findViewById(R.id.layoutMain)
        private val constraintLayout: ConstraintLayout = view.findViewById(R.id.constraintLayout)
        private val textViewQuestionNumber: AppCompatTextView = view.findViewById(R.id.textViewQuestionNumber)
        private val textViewPositiveMarks: AppCompatTextView = view.findViewById(R.id.textViewPositiveMarks)
        private val textViewNegativeMarks: AppCompatTextView = view.findViewById(R.id.textViewNegativeMarks)
        private val textQuestions: AppCompatTextView = view.findViewById(R.id.webViewQuestions)
        private val recyclerViewOptions: RecyclerView = view.findViewById(R.id.recyclerViewOptions)
        private val tvSolution: AppCompatTextView = view.findViewById(R.id.tvSolution)
        private val cardViewSolution: CardView = view.findViewById(R.id.cardViewSolution)
        private val lottieAnimation: LottieAnimationView = view.findViewById(R.id.lottieAnimation)
        private val textAnswer: AppCompatTextView = view.findViewById(R.id.text_answer)
        var textViewTimer: AppCompatTextView = view.findViewById(R.id.textViewTimer)
        var timeFormattedSecond : String? = null
        /**
         * A mutable long that bindItems and the timer's onTick closure both write. This is how a
         * rebind resets the count without replacing the timer.
         */
        private val countdownTimer = Ref.LongRef()
        private val webViewSolutions: AppCompatTextView = view.findViewById(R.id.webViewSolutions)
        private val buttonMark: AppCompatImageView = view.findViewById(R.id.buttonMark)
        private val buttonReport: AppCompatImageView = view.findViewById(R.id.buttonReport)
        private val buttonMarkNext: MaterialButton = view.findViewById(R.id.buttonMarkNext)
        private val buttonClear: MaterialButton = view.findViewById(R.id.buttonClear)
        private val buttonSave: MaterialButton = view.findViewById(R.id.buttonSaveNext)
        private val layoutViewFooter: ConstraintLayout = view.findViewById(R.id.layoutViewFooter)
        init {
            startCountDownTimer()
        }

        /**
         * Each holder starts its own one-hour timer when it is created. Binding a question sets
         * its counter back to the full hour, so the time shown and saved belongs to the question
         * the holder shows.
         */
        private fun startCountDownTimer() {
            // After 90 ticks the counter is 3,510,000 ms: 3510 seconds gives "58:30" on screen and
            // "90" in timeFormattedSecond.
            countdownTimer.element = 3600 * 1000L
            commonCountUpTimer = object : CountDownTimer(3600 * 1000L, 1000) {
                override fun onTick(millisRemaining: Long) {
                    // Steps down a fixed 1000 ms per tick and ignores millisRemaining, so a bind
                    // can restart the count from 3600 seconds.
                    countdownTimer.element -= 1000
                    timeFormatted = String.format(
                        Locale.US,
                        "%02d:%02d",
                        (countdownTimer.element / 1000).toInt() / 60,
                        (countdownTimer.element / 1000).toInt() % 60
                    )
                    // seconds elapsed since the timer started
                    timeFormattedSecond = (3600 - countdownTimer.element / 1000).toString()
                    textViewTimer.text = timeFormatted
                    textViewTimer.visibility = View.VISIBLE
                }

                // The underlying CountDownTimer still ends one hour after the holder was created,
                // whatever rebinds happened since. If a row was rebound 30 minutes in, it shows
                // "30:00" just before hiding.
                override fun onFinish() {
                    textViewTimer.visibility = View.GONE

                }
            }
            // Registered before start so the detach listener can cancel it.
            holderTimers.add(commonCountUpTimer as CountDownTimer)
            (commonCountUpTimer as CountDownTimer).start()
        }

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bindItems(item: Question) {
            countdownTimer.element = 3600 * 1000L
            // Clears the time taken, so a Save tapped before the next tick stores null in
            // timeTaken.
            timeFormattedSecond = null
            constraintLayout.setBackgroundColor(ThemeColors.backgroundColor())
            textQuestions.setTextColor(ThemeColors.textColor())
            textViewQuestionNumber.setTextColor(ThemeColors.textColor())
            textViewTimer.setTextColor(ThemeColors.textColor())

            ThemeColors.styleSaveButton(buttonSave)
            ThemeColors.styleButton(buttonClear)
            ThemeColors.styleButton(buttonMarkNext)

            // questionMarks must be a JSON object string; Gson's asJsonObject throws
            // IllegalStateException for any other JSON element.
            val jsonObject = Gson().fromJson(item.questionMarks,JsonElement::class.java).asJsonObject
            // The label is 1-based: position 0 shows "Q : 1".
            val questionNumber = "Q : ${absoluteAdapterPosition + 1}"
            textViewQuestionNumber.text = questionNumber

            // Consuming the long click and turning off long-clickable together keep the question
            // text from being selected.
            textQuestions.setOnLongClickListener {
                return@setOnLongClickListener true// kill the event so no text selection
            }
            textQuestions.isLongClickable = false
            // The two "</br>" tags go between the instructions and the statement only when a
            // statement exists; otherwise the instructions appear alone.
            if(!item.questionStatement.isNullOrEmpty()) {
                textQuestions.text = HtmlCompat.fromHtml(
                    item.instructions + "</br></br>" + item.questionStatement,
                    HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(mContext.resources, textQuestions), null
                )
            }else{
                textQuestions.text = HtmlCompat.fromHtml(
                    item.instructions + item.questionStatement.orEmpty(),
                    HtmlCompat.FROM_HTML_MODE_LEGACY, HtmlImageGetter(mContext.resources, textQuestions), null
                )
            }

            // Each mark field is written only when its key exists, so a recycled row whose JSON
            // lacks a key keeps the previous question's text.
            if(jsonObject.has("positiveMarks")){
                textViewPositiveMarks.text = "+" + jsonObject.get("positiveMarks").asString + " , "
            }
            if(jsonObject.has("negativeMarks")){
                textViewNegativeMarks.text = jsonObject.get("negativeMarks").asString
            }
            // Flags option j when its key contains, as a substring, any selectedOptions entry.
            // Flags are only set here, never cleared.
            for (j in 0 until item.optionsList.size) {
                for (k in 0 until item.selectedOptions.size) {
                    if (item.optionsList[j].key?.contains(item.selectedOptions[k]) == true) {
                        item.optionsList[j].isSelected = true
                    }
                }
            }
            // Holds at most one key, because each selection clears the list first. The same list
            // instance is passed to saveQuestionOptions on every selection.
            val selectKeyList = ArrayList<String>()
            val adapter = ExamSelectableAdapter(object :
                SelectableViewHolder.OnItemSelectedListener {
                override fun onItemSelected(optionViewModelSolid: SelectableOption) {
                    selectKeyList.clear()
                    selectKeyList.add(optionViewModelSolid.key.toString())
                    saveQuestionOptions(
                        absoluteAdapterPosition,
                        selectKeyList
                    )

                }
            }, item.optionsList, item.selectedOptions, false)
            // Binding sets status to "1" unless a button had already set it to "2", "3" or "4".
            if (item.status != "2" && item.status != "3" && item.status != "4") {
                item.status = "1"
            }
            // Unmarking is always allowed, but marking needs at least one key selected in the
            // options adapter.
            buttonMark.setOnClickListener {
                if(item.isMarkedForReview){
                    item.isMarkedForReview = false
                    buttonMark.setBackgroundResource(R.drawable.ic_mark_default)
                    markQuestionForReview(absoluteAdapterPosition, false)
                    Toast.makeText(mContext, "" + mContext.getString(R.string.removed_from_review), Toast.LENGTH_SHORT).show()
                }else{
                    if(adapter.selectedKeys.isEmpty()){
                        Toast.makeText(mContext, "" + mContext.getString(R.string.select_an_option_first), Toast.LENGTH_SHORT).show()
                    }else {
                        item.status = "2"
                        Log.e("statusData",item.status.toString())
                        // Stores item.selectedOptions, not the adapter's current keys, so choices
                        // made since the last bind or save are not copied here.
                        saveQuestionOptions(
                            absoluteAdapterPosition,
                            item.selectedOptions
                        )
                        markQuestionForReview(
                            absoluteAdapterPosition,
                            true
                        )
                        buttonMark.setBackgroundResource(R.drawable.ic_mark_selected)
                        item.isMarkedForReview = true
                        Toast.makeText(mContext,"" + mContext.getString(R.string.marked_for_review), Toast.LENGTH_SHORT).show()
                    }
                }

            }
            // Notifies the listener first, then copies the adapter's keys onto the item and into
            // the map. A listener that reads the item therefore still sees the earlier selection.
            buttonSave.setOnClickListener {
                next.next(absoluteAdapterPosition)
                item.selectedOptions = adapter.selectedKeys.toMutableList()
                saveQuestionOptions(
                    absoluteAdapterPosition,
                    adapter.selectedKeys as MutableList<String>
                )
                val newIndex = absoluteAdapterPosition + 1
                // Scrolls only when another row follows: with 10 items, Save on position 9
                // computes 10, which is not below 10, so the list stays put.
                if (newIndex < recyclerViewQuestions.adapter?.itemCount ?: 0) {
                    recyclerViewQuestions.scrollToPosition(newIndex)
                }
                item.timeTaken = timeFormattedSecond
                // Status "4" is stored when nothing is selected and "3" otherwise; either value
                // makes later binds keep the status.
                if (adapter.selectedKeys.isEmpty() || item.selectedOptions.isEmpty()) {
                    item.status = "4"
                } else {
                    item.status = "3"
                }

            }

            buttonMarkNext.setOnClickListener {
                // When the row is already marked, this only unmarks it and neither saves nor
                // advances.
                if(item.isMarkedForReview){
                    item.isMarkedForReview = false
                    buttonMark.setBackgroundResource(R.drawable.ic_mark_default)
                    markQuestionForReview(absoluteAdapterPosition, false)
                    Toast.makeText(mContext, "" + mContext.getString(R.string.removed_from_review), Toast.LENGTH_SHORT).show()
                } else {
                    if(adapter.selectedKeys.isEmpty()){
                        Toast.makeText(mContext, "" + mContext.getString(R.string.select_an_option_first), Toast.LENGTH_SHORT).show()
                    }else {
                        // Unlike Save, this path leaves the status at "2" even though it also
                        // saves the selections and moves to the next row.
                        item.status = "2"

                        Log.e("statusData",item.status.toString())
                        markQuestionForReview(
                            absoluteAdapterPosition,
                            true
                        )
                        item.isMarkedForReview = true

                        next.next(absoluteAdapterPosition)
                        item.selectedOptions = adapter.selectedKeys.toMutableList()
                        saveQuestionOptions(
                            absoluteAdapterPosition,
                            adapter.selectedKeys as MutableList<String>
                        )
                        val newIndex = absoluteAdapterPosition + 1
                        if (newIndex < recyclerViewQuestions.adapter?.itemCount ?: 0) {
                            recyclerViewQuestions.scrollToPosition(newIndex)
                        }
                        item.timeTaken = timeFormattedSecond
                        Toast.makeText(mContext, "" + mContext.getString(R.string.marked_for_review), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            buttonReport.setOnClickListener {
                report.reportToQuestion(item)
            }
            buttonClear.setOnClickListener {
                // Resets the status to "1" and clears the adapter's keys, then saves them to the
                // map. It does not touch item.selectedOptions or the review mark.
                item.status = "1"
                adapter.clearOptions()
                adapter.notifyDataSetChanged()
                saveQuestionOptions(
                    absoluteAdapterPosition,
                    adapter.selectedKeys as MutableList<String>
                )
                Toast.makeText(mContext, mContext.getString(R.string.cleared), Toast.LENGTH_SHORT).show()
            }
            // Turning off nested scrolling leaves scrolling to the outer question list. A new
            // layout manager and a new options adapter are attached on every bind.
            recyclerViewOptions.isNestedScrollingEnabled = false
            recyclerViewOptions.layoutManager = LinearLayoutManager(mContext)
            recyclerViewOptions.adapter = adapter
        }
    }
}
