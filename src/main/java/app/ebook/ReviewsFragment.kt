/*
 * Lists a book's reviews from the view model's review-list LiveData and posts new reviews through
 * its review LiveData. Both observers work on the same reviews list that the adapter holds, so
 * each list answer clears and refills it in place. The book comes from bookDetails, which
 * newInstance sets and onCreate restores from the "book" argument, and every request carries its
 * id. loadReviews runs once the view is ready and again after each accepted submission.
 */
package app.ebook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeColors
import app.adapters2.ReviewAdapter
import base.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import com.whinc.widget.ratingbar.RatingBar
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseReview.CourseReviewListResponse
import com.zendeno.coreapp.data.remote.model.ebook.AddEBookReviewRequest
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.viewmodel.EbookViewModel
import config.AppConfigManager
import network.Resource

/**
 * A book's reviews tab (EBookDetailsFragment): the reviews (getBookReviews), newest first, and a
 * form to add or change the user's own review (addEditBookReview), after which the list is read
 * again so the review shows.
 */
class ReviewsFragment : BaseFragment() {
    private val viewModel: EbookViewModel by viewModels()
    /**
     * Owned here and handed to ReviewAdapter by reference; it is only ever changed in place and
     * then followed by notifyDataSetChanged, never replaced.
     */
    private val reviews = arrayListOf<CourseReviewListResponse>()
    var bookDetails: BookDetails? = null

    companion object {
        @JvmStatic
        fun newInstance(bookDetails: BookDetails?): ReviewsFragment = ReviewsFragment().apply {
            this.bookDetails = bookDetails
            // The same book also goes into the arguments because a fragment rebuilt by the system
            // comes back through the no-argument constructor with only its arguments, so the field
            // set just above is lost.
            arguments = Bundle().apply { putSerializable("book", bookDetails) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("book") as? BookDetails)?.let { bookDetails = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_e_book_review_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColor(ThemeColors.backgroundColor())
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerViewReview)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = ReviewAdapter(requireContext(), reviews)
        val progressBar = view.findViewById<View>(R.id.progressBar)
        val noData = view.findViewById<View>(R.id.tvNoData)
        val ratingBar = view.findViewById<RatingBar>(R.id.reviewRatingBar)
        val input = view.findViewById<TextInputEditText>(R.id.reviewInput)
        val submit = view.findViewById<View>(R.id.buttonAddReview)
        ThemeColors.styleButton(submit)

        viewModel.ebookReviewListLiveData.observe(viewLifecycleOwner) { result ->
            progressBar.visibility = if (result is Resource.Loading) View.VISIBLE else View.GONE
            // A loading answer only shows the bar and returns, so the previous reviews stay listed
            // during a reload.
            if (result is Resource.Loading) return@observe
            reviews.clear()
            // An error, or any code other than 200, leaves the list empty, which then shows the
            // no-data text; a null review list also counts as empty.
            if (result is Resource.Success && result.data.code == 200) reviews.addAll(result.data.data?.reviewList.orEmpty())
            recyclerView.adapter?.notifyDataSetChanged()
            noData.visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.ebookReviewLiveData.observe(viewLifecycleOwner) { result ->
            submit.isEnabled = result !is Resource.Loading
            when (result) {
                is Resource.Success -> {
                    Toast.makeText(requireContext(), result.data.message ?: "", Toast.LENGTH_SHORT).show()
                    // Only code 200 clears the form and reloads; any other code still toasts the
                    // server's message but keeps the rating and text for another try.
                    if (result.data.code == 200) {
                        ratingBar.count = 0
                        input.setText("")
                        loadReviews(false)
                    }
                }
                is Resource.Error -> Toast.makeText(requireContext(),
                    result.errorMessage ?: getString(R.string.error_message), Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        submit.setOnClickListener {
            val text = input.text?.toString()?.trim().orEmpty()
            // A submission needs at least one star and some text other than spaces. For example, a
            // rating of 0, or text of only spaces that trims to "", shows the required-rating
            // toast and sends nothing.
            if (ratingBar.count < 1 || GenericUtils.isBlank(text)) {
                Toast.makeText(requireContext(), getString(R.string.review_rating_required), Toast.LENGTH_SHORT).show()
            } else {
                viewModel.generateEBookReview(AddEBookReviewRequest(AppConfigManager.basicConfig?.companyId,
                    viewModel.tinyDB.getString("candidate_id"), bookDetails?.bookId, ratingBar.count, text))
            }
        }
        loadReviews(true)
    }

    private fun loadReviews(showProgress: Boolean) {
        // The book id is a String in BookDetails but an Int in this request; toIntOrNull turns a
        // non-numeric id such as "b12" into a null bookid instead of throwing.
        viewModel.getEbookReviewList(CommonRequest(companyId = AppConfigManager.basicConfig?.companyId,
            candidateId = viewModel.tinyDB.getString("candidate_id"), bookid = bookDetails?.bookId?.toIntOrNull()), showProgress)
    }
}
