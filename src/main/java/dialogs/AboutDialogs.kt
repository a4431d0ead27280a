/*
 * Shows the title passed to show, then collects the about-us call for the configured company
 * within the view's lifecycle scope. Each non-loading result writes the about text, or the generic
 * error string when the call failed or gave no data. It then inflates one teacher row per listed
 * teacher into the teachers container and colours every text with the theme.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import analytics.ThemeColors
import app.binding.LayoutAboutUsBinding
import app.binding.LayoutTeacherDetailsDialogBinding
import app.hilt.fragment.HiltDialogFragmentA
import app.remote.ApiRepository
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import config.AppConfigManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Resource

/** "About us": what the institute says of itself and its teachers (getTeacherList). */
class AboutDialogs : HiltDialogFragmentA() {

    @Inject
    lateinit var repository: ApiRepository
    lateinit var binding: LayoutAboutUsBinding

    /**
     * The title goes into the arguments rather than a field, so a recreated dialog still reads it
     * in onViewCreated; "about" is the fragment tag.
     */
    companion object launcher {
        fun show(manager: FragmentManager, title: String) = AboutDialogs().apply {
            arguments = Bundle().apply { putString("title", title) }
        }.show(manager, "about")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_about_us, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutRoot.setBackgroundColor(ThemeColors.backgroundColor())
        binding.textTitle.setTextColor(ThemeColors.textColor())
        binding.textAbout.setTextColor(ThemeColors.textColor())
        binding.textTitle.text = arguments?.getString("title")
        // The view lifecycle's scope cancels the collection when the view is destroyed, so binding
        // is not touched after that.
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getAboutUs(CommonRequest(AppConfigManager.getBasicConfig()?.companyId)).collect {
                // Loading carries no data, so it is skipped instead of replacing the text with the
                // error message.
                if (it is Resource.Loading) return@collect
                val about = (it as? Resource.Success)?.data?.data
                binding.textAbout.text = about?.aboutUs ?: getString(R.string.something_went_wrong)
                // A null data object or teacher list yields no rows; because attach is set to
                // true, the inflate call itself adds each row to layoutTeachers.
                about?.teacherList.orEmpty().forEach { teacher ->
                    val row: LayoutTeacherDetailsDialogBinding =
                        DataBindingUtil.inflate(layoutInflater, R.layout.layout_teacher_details_dialog, binding.layoutTeachers, true)
                    row.textName.text = teacher.name
                    row.textDesignation.text = teacher.designation
                    row.textAboutTeacher.text = teacher.about
                    listOf(row.textName, row.textDesignation, row.textAboutTeacher).forEach { text -> text.setTextColor(ThemeColors.textColor()) }
                }
            }
        }
    }
}
