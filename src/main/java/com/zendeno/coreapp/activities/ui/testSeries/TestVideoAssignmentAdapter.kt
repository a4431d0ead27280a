/*
 * Lists assignments. Each row shows a title, an optional description and a free tag, then either a
 * locked panel or a set of action buttons. An item counts as free only when isPaid equals "0".
 * That choice sets the assignmentType string, "freeAssignment" or "paidAssignment", which goes to
 * every callback. The row is locked only when isPurchased is "0" and the item is not free. Each of
 * the five action buttons calls its own callback interface, all passed in through the constructor,
 * with the item and its assignmentType.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.google.android.material.button.MaterialButton

import analytics.GenericUtils
import analytics.ThemeColors

import java.util.ArrayList

class TestVideoAssignmentAdapter(
    private val mContext: Context,
    private val assignItems: ArrayList<AssignmentVideoList>,
    private val callCickListener: ShowTestAssignment,
    private val yourAnswer : YourTestAnswer,
    private val checkedAnswer : CheckTestAnswer,
    private val checkModel : CheckModelPaper,
    private val solutionVideo : SolutionVideo,
    private val isPurchased : String?
) : RecyclerView.Adapter<TestVideoAssignmentAdapter.TestAssignmentViewHolder>() {

    /**
     * Each of these callback interfaces serves a single button and receives the tapped item with
     * its "freeAssignment" or "paidAssignment" type.
     */
    interface ShowTestAssignment {
        fun showAssignmentData(item: AssignmentVideoList, assignmentType: String)
    }

    interface YourTestAnswer {
        fun assignmentYourAnswer(item: AssignmentVideoList, assignmentType: String)
    }
    interface CheckTestAnswer {
        fun checkAssignmentCopy(item: AssignmentVideoList, assignmentType: String)
    }
    interface CheckModelPaper {
        fun modelPaper(item: AssignmentVideoList , assignmentType: String)
    }
    interface SolutionVideo {
        fun solutionVideo(item: AssignmentVideoList , assignmentType: String)
    }

    override fun getItemCount(): Int {
        return assignItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestAssignmentViewHolder {
        val inflatedView: View =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_layout_test_assignment, parent, false)

        return TestAssignmentViewHolder(inflatedView)

    }

    override fun onBindViewHolder(holder: TestAssignmentViewHolder, position: Int) {
        val itemPhoto = assignItems[position]
        if(itemPhoto != null) {
            holder.bindItems(itemPhoto)
        }
    }

    inner class TestAssignmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val txtTitle: AppCompatTextView = view.findViewById(R.id.txtTitle)
        private val textDescription : AppCompatTextView = view.findViewById(R.id.testDescription)
        private val buttonViewAss: MaterialButton = view.findViewById(R.id.buttonViewAss)
        private val buttonLocked: MaterialButton = view.findViewById(R.id.buttonLocked)
        private val buttonYourAnswer: MaterialButton = view.findViewById(R.id.buttonYourAnswer)
        private val buttonCheckedAnswer: MaterialButton = view.findViewById(R.id.buttonCheckedAnswer)
        private val buttonViewModelPaper: MaterialButton = view.findViewById(R.id.buttonViewModelPaper)
        private val buttonVideoSolution: MaterialButton = view.findViewById(R.id.buttonVideoSolution)
        private val layoutViewUserAssignment: LinearLayoutCompat = view.findViewById(R.id.layoutViewUserAssignment)
        private val textFreeTest: AppCompatTextView = view.findViewById(R.id.text_freeTest)
        private val layoutLocked: LinearLayoutCompat = view.findViewById(R.id.layoutLocked)
        private val layoutViewAssignment: LinearLayoutCompat = view.findViewById(R.id.layoutViewAssignment)

        /**
         * Kept per holder and set again on every bind before the listeners are attached. The click
         * lambdas read this field when tapped, so they always use the type from the latest bind.
         */
        private var assignmentType = ""

        fun bindItems(item : AssignmentVideoList) {

            txtTitle.setTextColor(ThemeColors.titleTextColor())
            textDescription.setTextColor(ThemeColors.secondaryTextColor())

            ThemeColors.styleLockedButton(buttonLocked)
            ThemeColors.styleActionButton(buttonViewModelPaper)
            ThemeColors.styleActionButton(buttonViewAss)
            ThemeColors.styleActionButton(buttonYourAnswer)
            ThemeColors.styleOutlineButton(buttonVideoSolution)
            ThemeColors.styleOutlineButton(buttonCheckedAnswer)

            txtTitle.text = item.title

            // When the description is blank, the view is collapsed so a recycled row does not show
            // an earlier item's text.
            if (!GenericUtils.isBlank(item.description)) {
                textDescription.visibility = View.VISIBLE
                textDescription.text = item.description
            } else {
                textDescription.visibility = View.GONE
            }

            // The comparison ignores case. Any value other than "0" marks the item as paid and
            // hides the free tag.
            if(item.isPaid.equals("0",true)) {
                textFreeTest.visibility = View.VISIBLE
                assignmentType = "freeAssignment"
            } else {
                textFreeTest.visibility = View.GONE
                assignmentType = "paidAssignment"
            }

            // Example: isPurchased "0" with isPaid "1" gives a locked row. isPurchased "0" with
            // isPaid "0" is unlocked, and any other isPurchased, null included, unlocks every
            // item.
            if(isPurchased.equals("0") && !item.isPaid.equals("0",true) ) {
                layoutLocked.visibility = View.VISIBLE
                layoutViewAssignment.visibility = View.GONE
                layoutViewUserAssignment.visibility = View.GONE

                // A locked row offers only this message and has no navigation.
                buttonLocked.setOnClickListener {
                    Toast.makeText(mContext,""+mContext.getString(R.string.test_purchase_msg),Toast.LENGTH_SHORT).show()
                }
            } else {
                layoutViewAssignment.visibility = View.VISIBLE
                // Shown here first, then narrowed by the checks below. Their order matters. The
                // url check can hide the user-answer layout, and the checkedCopy check can show it
                // again.
                layoutViewUserAssignment.visibility = View.VISIBLE

                layoutLocked.visibility = View.GONE

                // Example: url null with checkedCopy present hides the layout at this step, then
                // shows it again below with only the checked-answer button.
                if(item.candidateData?.url != null) {
                    buttonYourAnswer.visibility = View.VISIBLE
                    layoutViewUserAssignment.visibility = View.VISIBLE
                } else {
                    buttonYourAnswer.visibility = View.GONE
                    layoutViewUserAssignment.visibility = View.GONE
                }

                if(item.candidateData?.checkedCopy != null) {
                    buttonCheckedAnswer.visibility = View.VISIBLE
                    layoutViewUserAssignment.visibility = View.VISIBLE
                } else {
                    buttonCheckedAnswer.visibility = View.GONE
                }

                // Each remaining button is shown only when its matching field on the item is
                // non-null.
                if(item.modalPaper != null) {
                    buttonViewModelPaper.visibility = View.VISIBLE
                } else {
                    buttonViewModelPaper.visibility = View.GONE
                }

                if(item.videoSolution != null) {
                    buttonVideoSolution.visibility = View.VISIBLE
                } else {
                    buttonVideoSolution.visibility = View.GONE
                }
            }


            // Listeners are attached in both branches and replace those from earlier binds, so a
            // recycled row reports its current item.
            buttonViewAss.setOnClickListener {
                callCickListener.showAssignmentData(item, assignmentType)

            }

            buttonYourAnswer.setOnClickListener {
                yourAnswer.assignmentYourAnswer(item, assignmentType)
            }

            buttonCheckedAnswer.setOnClickListener {
                checkedAnswer.checkAssignmentCopy(item, assignmentType)
            }

            buttonViewModelPaper.setOnClickListener {
                checkModel.modelPaper(item, assignmentType)
            }
            buttonVideoSolution.setOnClickListener {
                solutionVideo.solutionVideo(item, assignmentType)
            }
        }
    }

}
