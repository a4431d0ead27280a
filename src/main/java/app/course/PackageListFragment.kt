/*
 * Renders one course package list: a name header above a vertical RecyclerView of its packages.
 * onCreate brings the list back from the arguments when the field is empty. onViewCreated builds a
 * new PackageAdapter each time the view is created and passes it the packageData list.
 */
package app.course

import dagger.hilt.android.AndroidEntryPoint
import analytics.ThemeColors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters2.PackageAdapter
import app.binding.PackageListBinding
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.courseSelection.PackageData

/**
 * Lists the packages of one CoursePackageList. The list comes through newInstance, in a field and
 * in the arguments, so a recreated page keeps it.
 */
@AndroidEntryPoint
class PackageListFragment : BaseListFragment()   {
    /**
     * Assigned in onCreateView; onViewCreated and applyThemeElements rely on it being set.
     */
    lateinit var binding: PackageListBinding
    var coursePackageList: CoursePackageList? = null
    private lateinit var packageDataAdapter: PackageAdapter
    var course: CourseItem? = null

    private fun applyThemeElements() {
        binding.layoutContainer.setBackgroundColor(ThemeColors.primaryBackground())
        binding.textViewHeading.setTextColor(ThemeColors.textColor())
    }

    companion object {
        @JvmStatic
        fun newInstance(packageList: CoursePackageList?): PackageListFragment {
            val fragment = PackageListFragment()
            val args = Bundle()

            fragment.coursePackageList = packageList
            // The key must match the one onCreate reads, and CoursePackageList has to be
            // Serializable.
            args.putSerializable("packageList", packageList)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key or a value of another type leaves the list null, which shows an empty
            // header and no rows.
            if (coursePackageList == null) coursePackageList = it.getSerializable("packageList") as? CoursePackageList
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_package_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()

        val context = requireContext()
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)

        binding.recyclerViewPackages.layoutManager = layoutManager
        // A null item animator turns off the default add, remove and change animations.
        binding.recyclerViewPackages.itemAnimator = null
        binding.textViewPackageName.text = coursePackageList?.packagename
        // packageData must be an ArrayList at runtime when present. Any other list type makes
        // this cast throw; a missing list is shown as empty.
        packageDataAdapter = PackageAdapter(context, (coursePackageList?.packageData ?: arrayListOf<PackageData?>()) as ArrayList<PackageData?>)
        binding.recyclerViewPackages.adapter = packageDataAdapter
        // Triggers the first bind of the freshly set adapter.
        packageDataAdapter.notifyDataSetChanged()
    }
}
