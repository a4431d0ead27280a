/*
 * A single mutable, Serializable holder of purchase and navigation state: the chosen course,
 * package, test series, e-book or bundle, prices and tax text, coupon, login number, OTP and
 * candidate, plus banner, topper and teacher data. Its fields are read and written directly, and
 * the alias properties at the end only forward to the is-prefixed fields without adding state.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.candidateLogin.CandidateLoginData
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CoursePackageList
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.topperStudent.ToppersStudentList
import v2.NotificationItem
import java.io.Serializable

/**
 * Java serialization walks every field, so each nested type and list element must itself be
 * Serializable or writing throws NotSerializableException. copy() is shallow: a copy shares the
 * same ArrayList instances. totalPrice starts at 0 and isFromDeepLink at false, though both accept
 * null.
 */
data class CourseParams(
    var isFromCourseOrPackage: String? = null,
    var isProductType: String? = null,
    var isPackageID: String? = null,
    var packageName: String? = null,
    var totalPrice: Int? = 0,
    var couponCode: String? = null,
    var packagePosition: Int = 0,
    var courseData: CourseItem? = null,
    var courseItems: ArrayList<CourseItem> = arrayListOf(),
    var testSeriesItems: ArrayList<TestSeriesItem> = arrayListOf(),
    var itemEBook: ArrayList<BookDetails> = arrayListOf(),
    var coursePackageList: ArrayList<CoursePackageList> = arrayListOf(),
    var razorPayRequest: ArrayList<ItemListItemData> = arrayListOf(),
    var bannerList: ArrayList<BannersItem> = arrayListOf(),
    var teacherList: NotificationItem? = null,
    var bundleData: BundleList?=null,
    var bundleItem: ArrayList<BundleList> = arrayListOf(),
    var validityPostion: Int = 0,
    var topperData: ArrayList<ToppersStudentList> = arrayListOf(),
    var isDuration: String? = null,
    var userNumber: String? = null,
    var isOTP: Long? = null,
    var candidate: CandidateLoginData? = null,
    var isFrom: String? = null,
    var originalPrice: String? = null,
    var finalAmountText: String? = null,
    var finalAmount: String? = null,
    var gstAmountText: String? = null,
    var gstAmount: String? = null,
    var candidateID: String? = null,
    var isAllCourses: String? = null,
    var isTypeCourse: String? = null,
    var ivUrl: String? = null,
    var ivName: String? = null,
    var bundleId: String? = null,
    var isFromDeepLink: Boolean? = false,
    var isFromCourseOrBundle: String? = null,
    var isTypeBundle: String? = null

) : Serializable {
    // The screens write these under the names without "is"; each is the field above (the setters'
    // JVM names differ, as the fields' setters already take the plain names).
    @set:JvmName("setTypeBundleAlias") var typeBundle: String? get() = isTypeBundle; set(value) { isTypeBundle = value }
    // Only the setters need new JVM names, because the getter of isProductType is isProductType(),
    // which does not clash with getProductType().
    @set:JvmName("setProductTypeAlias") var productType: String? get() = isProductType; set(value) { isProductType = value }
    // These aliases sit outside the constructor and have no backing field, so they take no part in
    // equals, hashCode, copy or serialization.
    @set:JvmName("setPackageIDAlias") var packageID: String? get() = isPackageID; set(value) { isPackageID = value }
    @set:JvmName("setAllCoursesAlias") var allCourses: String? get() = isAllCourses; set(value) { isAllCourses = value }
    // Setting typeCourse to null also clears isTypeCourse, since both read and write the same
    // field.
    @set:JvmName("setTypeCourseAlias") var typeCourse: String? get() = isTypeCourse; set(value) { isTypeCourse = value }
}
