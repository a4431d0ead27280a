package app.adapters

import android.view.View
import com.zendeno.coreapp.AppResources

/** youtube-dl could not list the video's formats: the download tab says so in its error panel. */
fun showExtractError(fragment: DownloadCourseFragment) {
    fragment._binding.run {
        progressBar.visibility = View.GONE
        detailText.visibility = View.GONE
        errorContainer.visibility = View.VISIBLE
        errorText.text = fragment.getString(AppResources.StringRes.download_error)
    }
}

/** Shows the formats youtube-dl listed (the list the tab's adapter was built over). */
fun showExtractResult(fragment: DownloadCourseFragment) {
    fragment._binding.run {
        progressBar.visibility = View.GONE
        detailText.visibility = View.GONE
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
