/*
 * Shows a question's options again after an attempt and marks them right or wrong. The constructor
 * builds one SelectableOption per Option, pre-selects keys found in selectedOptions and flags as
 * correct the option whose key matches the first entry of the JSON answer list. Taps from view
 * holders come back here. In single-selection mode the adapter reselects so that the tapped option
 * and, when it is wrong, the correct one are both shown, then it forwards the tap. Binding puts
 * the correct_ans or wrong_ans drawable on the right of each selected row.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import analytics.HtmlImageGetter

import com.zendeno.coreapp.AppResources

import com.google.gson.reflect.TypeToken

/**
 * Adapter for displaying a list of options with multi selection and single selection
 */
class ExamSelectableReAttemptAdapter(
    listener: SelectableViewHolder.OnItemSelectedListener,
    options: List<Option>,
    selectedOptions: List<String>?,
    var isMultiSelectionEnabled: Boolean,
    correctAnswer: String
) :
    RecyclerView.Adapter<SelectableViewHolder>(), SelectableViewHolder.OnItemSelectedListener {

    var mValues = mutableListOf<SelectableOption>()
    var mContext: Context? = null
    var listener: SelectableViewHolder.OnItemSelectedListener = listener

    init {
        for (option in options) {
            val selected: Boolean
            val isCorrect: Boolean
            // isCorrect comes out the same in both branches, and only selected depends on whether
            // earlier choices were passed in. An empty correctAnswer leaves every option marked
            // not correct.
            if (selectedOptions != null && !selectedOptions.isEmpty()) {
                selected = selectedOptions.contains(option.key)
                isCorrect = if(correctAnswer.isNotEmpty()) checkCorrectAnswer(option.key.toString(), correctAnswer) else false
            } else {
                if(correctAnswer.isNotEmpty()) {
                    selected = false
                    isCorrect = checkCorrectAnswer(option.key.toString(), correctAnswer)
                }else{
                    selected = false
                    isCorrect = false
                }
            }
            mValues.add(SelectableOption(option, selected, isCorrect))
        }
    }

    /*
    * Check correct answer for single option
    * */
    private fun checkCorrectAnswer(selectedOption: String, correctAnswer: String): Boolean {
        // Parses the whole answer string again for every option and compares only its first
        // element, ignoring case. With correctAnswer ["b"], option key B is correct.
        val listType = object : TypeToken<List<String>>() {}.type
        val answers: List<String> = Gson().fromJson(correctAnswer, listType)
        return answers[0].equals(selectedOption, ignoreCase = true)
    }

    override fun getItemCount(): Int {
        return mValues.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (isMultiSelectionEnabled) {
            SelectableViewHolder.MULTI_SELECTION
        } else {
            SelectableViewHolder.SINGLE_SELECTION
        }
    }

    override fun onItemSelected(item: SelectableOption) {
        if (!isMultiSelectionEnabled) {
            for (option in mValues) {
                // Example with options A, B and C where B is correct: tapping A leaves A and B
                // selected, so A is drawn wrong and B correct, while tapping B selects B alone.
                option.isSelected = false
            }
            if(!item.isCorrect) {
                val option: SelectableOption? = mValues.firstOrNull { it.isCorrect }
                option?.isSelected = true
                item.isSelected = true
            } else{
                item.isSelected = true
            }
            notifyDataSetChanged()
        }
        // In multi-selection mode the flags are left as the view holder set them and the tap is
        // only forwarded.
        listener.onItemSelected(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.Layout.question, parent, false)
        mContext = parent.context
        return SelectableViewHolder(view, this)
    }

    override fun onBindViewHolder(holder: SelectableViewHolder, position: Int) {
        val option = mValues[position]

        val imgGetter =
            HtmlImageGetter(mContext?.resources, holder.getTextView())

        // API 24 and up uses compact mode with a leading indent. Older devices use the platform
        // parser without the indent or the spaces after the key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.getTextView().text = HtmlCompat.fromHtml(
                "    " + option.key.toString() + ")   " + option.value,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                imgGetter,
                null
            )

        } else {
            holder.getTextView().text = Html.fromHtml(
                option.key.toString() + ")" + option.value, imgGetter, null
            );
        }

        // The icon is also cleared on unselected rows, because a recycled view can still carry the
        // previous row's icon. The padding value is in pixels.
        if (option.isSelected) {
            if(option.isCorrect) {
                holder.getTextView()
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.Drawable.correct_ans, 0)
            }else{
                holder.getTextView()
                    .setCompoundDrawablesWithIntrinsicBounds(0, 0, AppResources.Drawable.wrong_ans, 0)
            }
            holder.getTextView().compoundDrawablePadding = 15
        } else {
            holder.getTextView().setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.setMItem(option)
        holder.setChecked(holder.getMItem()?.isSelected == true)
    }
}

// The solution pages show a question's options with this adapter under the name SelectableAdapter.
typealias SelectableAdapter = ExamSelectableReAttemptAdapter
