/*
 * Shows one result card for each test module in a RecyclerView list. onCreateViewHolder inflates
 * the row layout, and onBindViewHolder picks the module at that position. The inner holder's
 * bindItems then fills the theme colors, texts, answer chips, score animation and donut chart from
 * that module's counts. The holder is inner so that bindItems can use the adapter's context to get
 * the chart's brand colors.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.ModuleDataItem
import com.db.williamchart.view.DonutChartView
import com.google.android.material.chip.Chip

import analytics.GenericUtils
import analytics.ThemeColors

import java.text.DecimalFormat
import java.text.Format

/**
 * Adapter class to display the result of each test module
 *
 */
class ResultModuleItemAdapter(private val mContext: Context,
                              private val testItems: ArrayList<ModuleDataItem>) : RecyclerView.Adapter<ResultModuleItemAdapter.TestListViewHolder>() {

    /**
     * There is one row for each entry in testItems.
     */
    override fun getItemCount(): Int {
        return testItems.size
    }

    override fun onBindViewHolder(holder: TestListViewHolder, position: Int) {
        val item = testItems[position]

        item?.let { holder.bindItems(it) }
    }

    /**
     * Passing attachToRoot false lets RecyclerView attach the row itself while the row still gets
     * the parent's layout parameters.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(AppResources.Layout.item_result_module, parent, false)

        return TestListViewHolder(v)
    }

    inner class TestListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each view is looked up once when the holder is created, and the same reference is reused
         * on every bind.
         */
        var textViewCorrectText : AppCompatTextView = view.findViewById(AppResources.Id.textViewCorrectText)
        var textViewScore : AppCompatTextView = view.findViewById(AppResources.Id.text_score)
        var text_titleScore : AppCompatTextView = view.findViewById(AppResources.Id.text_titleScore)
        var textViewCorrectPercentage : AppCompatTextView = view.findViewById(AppResources.Id.textViewCorrectPercentage)
        var moduleName : AppCompatTextView = view.findViewById(AppResources.Id.moduleName)
        var lottieAnimationScore : LottieAnimationView = view.findViewById(AppResources.Id.lottieAnimationScore)
        var donutChart : DonutChartView = view.findViewById(AppResources.Id.donutChartModule)
        var chipAnswer: Chip = view.findViewById(AppResources.Id.chip_answer)
        var chipWrong: Chip = view.findViewById(AppResources.Id.chip_wrong)
        var chipUnattempted: Chip = view.findViewById(AppResources.Id.chip_unAttempted)


        @SuppressLint("SetTextI18n")
        fun bindItems(item: ModuleDataItem) {
            // Colors are set again on every bind, so a recycled row always shows the current theme
            // colors.
            textViewCorrectText.setTextColor(ThemeColors.primaryTextColor())
            moduleName.setTextColor(ThemeColors.primaryTextColor())
            textViewScore.setTextColor(ThemeColors.secondaryTextColor())
            text_titleScore.setTextColor(ThemeColors.secondaryTextColor())
            textViewCorrectPercentage.setTextColor(ThemeColors.secondaryTextColor())

            moduleName.text = item.moduleName
            lottieAnimationScore.setAnimation(AppResources.RawRes.score_animation)
            lottieAnimationScore.playAnimation()
            // The score is shown as score over maxScore, for example "8 / 10".
            textViewScore.text = item.score.toString() + " / " + item.maxScore.toString()

            val correct = item.correctAnswers
            // Unattempted is total minus attempted. Wrong, shown on the next chip, is attempted
            // minus correct.
            val remaining = item.totalQuestions - item.attemptedQuestions
            chipAnswer.text = correct.toString()
            chipWrong.text = (item.attemptedQuestions - item.correctAnswers).toString()
            chipUnattempted.text = remaining.toString()

            // This holds the fraction of correct answers. For example, 20 questions with 15
            // attempted and 12 correct gives 0.6 here, 5 / 20 = 0.25 unattempted and 3 / 20 = 0.15
            // wrong.
            val totalQuestions = item.correctAnswers.toFloat() / item.totalQuestions
            val alive = (item.totalQuestions) - item.attemptedQuestions
            val alivePercent = alive.toFloat() / item.totalQuestions
            val dead = (item.attemptedQuestions - item.correctAnswers).toFloat() / item.totalQuestions
            // The pattern keeps one decimal place, so 0.6 * 100 is shown as "60.0 %".
            val format: Format = DecimalFormat("0.0")

            textViewCorrectPercentage.text = format.format(totalQuestions * 100) + " %"
            donutChart.donutColors = GenericUtils.getBrandColors(mContext)
            // The slices are percentages in the order correct, unattempted, wrong. The example
            // above gives 60, 25 and 15, which add up to the full donut.
            donutChart.animate(GenericUtils.floatListOf(
                totalQuestions * 100,
                alivePercent * 100,
                dead * 100))
            donutChart.setVisibility(View.VISIBLE)


        }
    }
}
