/*
 * Shows the cart for a course product. onCreate reads a CourseParams from the "course" extra and
 * hands it to a CartFragment. When the user backs out of the activity itself, the same params
 * choose which cancel event is sent to AnalyticsEvents, along with the TinyDB created in onCreate.
 * The product type string selects test series, book or package, and any other value is logged as a
 * plain course.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import analytics.AnalyticsEvents
import analytics.ThemeColors
import analytics.TinyDB
import app.adapter.CartFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourseCartActivity : ApiService() {

    /**
     * Assigned only on first creation. After recreation from saved state it stays null, so
     * isProductType is null, each equals test is false, and the back press logs a course cancel
     * with an empty list.
     */
    var courseParams: CourseParams? = null
    var cartKey : String = ""
    /**
     * Created in onCreate and read by onBackPressed, which therefore needs onCreate to have run.
     */
    lateinit var tinyDB: TinyDB

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()

            // The branches are checked in order, and isProductType is compared ignoring case, so
            // "Test Series" and "TEST SERIES" both take this branch.
            if (courseParams?.isProductType.equals("test series", ignoreCase = true)) {
                // A null list falls back to an empty ArrayList, so each analytics call always
                // receives a non-null list.
                val itemTestSeries = courseParams?.testSeriesItems ?: ArrayList<TestSeriesItem>()
                AnalyticsEvents.logTestSeriesCancel(itemTestSeries, tinyDB, "view test series and cancel by user")
            } else if (courseParams?.isProductType.equals("book", ignoreCase = true)) {
                val itemEBook = courseParams?.itemEBook ?: ArrayList<BookDetails>()
                AnalyticsEvents.logEbookCancel(itemEBook, tinyDB, "view ebook and cancel by user")
            } else if (courseParams?.isProductType.equals("package", ignoreCase = true)) {
                val itemPackage = courseParams?.coursePackageList ?: ArrayList<CoursePackageList>()
                AnalyticsEvents.logCoursePackageCancel(itemPackage, tinyDB, "view course package and cancel by user")
            } else {
                val itemCourse = courseParams?.courseItems ?: ArrayList<CourseItem>()
                AnalyticsEvents.logCourseCancel(itemCourse, tinyDB, "view course and cancel by user")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(AppResources.Layout.activity_course)
        ThemeColors.applyTheme(this)
        tinyDB = TinyDB(this)

        if (savedInstanceState == null) {
            // Hard cast: a missing or differently typed "course" extra throws here.
            courseParams = intent.getSerializableExtra("course") as CourseParams

            supportFragmentManager
                .beginTransaction()
                .replace(
                    AppResources.Id.container, CartFragment.newInstance(
                        courseParams
                    )
                )
                .commitNow()
        }

    }

}
