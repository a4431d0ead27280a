/*
 * Drives CartPaymentViewModel, RazorpayViewModel and PurchaseCourseViewModel, all taken from one
 * Hilt-based activity's ViewModelProvider, against a stub server. On that server, CartArea prices
 * carts and its gateway function decides whether a payment is accepted. Each test calls a view
 * model, waits on the matching live data with await, and checks the answer's code and data.
 * Purchases are confirmed by listing the candidate's courses afterwards.
 */
package com.zendeno.coreapp.viewmodel

import analytics.AppConstants
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.zendeno.coreapp.activities.ui.freePdf.BaseActivity
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.cart.CouponRequestData
import com.zendeno.coreapp.data.remote.model.cart.EaseBuzzVerifyRequest
import com.zendeno.coreapp.data.remote.model.cart.ItemListItemData
import com.zendeno.coreapp.data.remote.model.cart.VerifyPaymentRequest
import com.zendeno.coreapp.data.remote.model.purchasedCourse.PurchasedCourseRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceRequest
import network.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.CartArea
import stubs.server.StubServer
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The rules the cart and payment jobs rest on, through the app's view models (from its Hilt component) against
 * the stub server, as the signed-in candidate 101: the server prices the cart and its coupons, and an order
 * becomes paid, and its items the candidate's, only on the payment gateway's word, which only a test gives.
 */
@RunWith(RobolectricTestRunner::class)
class CartPaymentTest {
    /** A screen on the free-PDF activities' Hilt base (the cart's own screens don't compile yet). */
    class HostActivity : BaseActivity()

    private val server = StubServer()
    /**
     * Re-read on each use; single() fails unless the server has exactly one CartArea.
     */
    private val cart get() = server.areas.filterIsInstance<CartArea>().single()
    private lateinit var provider: ViewModelProvider

    @Before
    fun setUp() {
        server.start()
        // The stub server maps token-101 to candidate 101, and the app is handed that same token
        // as its bearer token.
        server.data.sessions["token-101"] = server.data.candidates.first { it.candidateId == "101" }
        AppConstants.setBearerToken("token-101")
        provider = ViewModelProvider(Robolectric.buildActivity(HostActivity::class.java).setup().get())
    }

    @After
    fun tearDown() {
        // The token is set on AppConstants itself, not on a test instance, so it is cleared here
        // to keep it out of later tests.
        AppConstants.setBearerToken("")
        server.stop()
    }

    /** Idles the main looper until the live data holds an answer (not Loading), for at most 10 s. */
    private fun <T> await(data: LiveData<Resource<BaseResponse<T>>>): BaseResponse<T> {
        val end = System.currentTimeMillis() + com.zendeno.coreapp.WAIT_MS
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // await returns at the first Success it reads, so a second call on the same live data
            // relies on the view model having moved it off the earlier answer. An Error fails the
            // test with the server's message.
            when (val value = data.value) {
                is Resource.Success -> return value.data
                is Resource.Error -> throw AssertionError("call failed: ${value.errorMessage}")
                else -> Thread.sleep(20)
            }
        }
        throw AssertionError("no answer in time")
    }

    private fun cartOf(vararg items: ItemListItemData, coupon: String? = null) =
        CouponRequestData(1, 101, coupon, 0, arrayListOf(*items))

    private fun course(id: Int) = ItemListItemData(itemId = id, itemType = "course")

    /**
     * Fetches the candidate's purchased courses and returns their names; an empty list means
     * nothing has become theirs.
     */
    private fun myCourses(): List<String?> {
        val courses = provider[PurchaseCourseViewModel::class.java]
        courses.fetchMyCourses(PurchasedCourseRequest(), true)
        return await(courses.myCoursesResponse()).data?.courseList.orEmpty().map { it.courseName }
    }

    @Test
    fun aValidCouponLowersThePriceAndOtherCouponsAreRefusedWithTheirReason() {
        val vm = provider[CartPaymentViewModel::class.java]
        vm.fetchCoupons(CommonRequest(companyId = 1))
        assertEquals(listOf("WELCOME10", "FLAT500"), await(vm.couponList).data?.couponList?.map { it.couponText })
        // The coupon is sent in lower case and still accepted. 199 is 10% of 1999 rounded down,
        // and 1999 minus 199 gives the 1800 new price.
        vm.applyCoupon(cartOf(course(102), coupon = "welcome10"))
        val applied = await(vm.couponResponse).data!!
        assertEquals(listOf(true, "1999", "1800", "199"), listOf(applied.applied, applied.oldPrice, applied.newPrice, applied.discountAmount))
        // Refused coupons still come back with code 200; the refusal shows only in applied being
        // false and in the message. FLAT500's reason implies course 202 is priced below its ₹1500
        // minimum.
        for ((code, why) in listOf("FLAT500" to "This coupon needs a purchase of ₹1500 or more",
                "NEWYEAR50" to "This coupon is not valid", "NOSUCH" to "This coupon is not valid")) {
            vm.applyCoupon(cartOf(course(202), coupon = code))
            val refused = await(vm.couponResponse)
            assertEquals(200, refused.code)
            assertEquals(false to why, refused.data?.applied to refused.data?.message)
        }
    }

    @Test
    fun anOrderIsOpenedAtTheServersPriceButNeverPaidWithoutTheGatewaysWord() {
        val vm = provider[RazorpayViewModel::class.java]
        vm.createRazorpayOrder(cartOf(course(102), coupon = "WELCOME10"))
        val order = await(vm.orderResponseResult()).data!!
        // 180000 is the 1800 coupon price times 100.
        assertEquals("180000", order.order?.amount)
        assertEquals(cart.merchant.accessKey, order.merchantData?.accessKey)
        // This test leaves CartArea's gateway as the server starts it. Verification then answers
        // 6030 instead of 200 for both gateways, and no course becomes the candidate's.
        vm.verifyPayment(VerifyPaymentRequest(order.order?.id, "pay_1", "signature"))
        assertEquals(6030, await(vm.verifyResult()).code)
        vm.createEaseBuzzOrder(cartOf(course(103)))
        val payment = await(vm.easeBuzzResult()).data!!
        assertEquals(1, payment.status)
        vm.verifyEaseBuzz(EaseBuzzVerifyRequest(1, 101, payment.accessKey))
        assertEquals(6030, await(vm.easeBuzzVerifyResult()).code)
        assertTrue(myCourses().isEmpty())
        vm.createRazorpayOrder(cartOf(ItemListItemData(itemId = 999, itemType = "course")))
        assertEquals(6027, await(vm.orderResponseResult()).code)
        // A book and an item bundle are priced together in one order.
        vm.createRazorpayOrder(cartOf(ItemListItemData(itemId = "1", itemType = "book"), ItemListItemData(itemId = "501", itemType = "itemBundle")))
        assertEquals("329800", await(vm.orderResponseResult()).data?.order?.amount)
    }

    @Test
    fun aPaidCourseIsTheCandidatesOnceAndItsValidityCanBeExtended() {
        // Makes the gateway accept every payment, so verification succeeds and the course becomes
        // the candidate's.
        cart.gateway = { true }
        val vm = provider[RazorpayViewModel::class.java]
        vm.createRazorpayOrder(cartOf(course(102)))
        vm.verifyPayment(VerifyPaymentRequest(await(vm.orderResponseResult()).data?.order?.id, "pay_1", "signature"))
        assertEquals(200, await(vm.verifyResult()).code)
        assertEquals(listOf("Modern History"), myCourses())
        vm.createRazorpayOrder(cartOf(course(102)))
        assertEquals(6024, await(vm.orderResponseResult()).code)

        val courses = provider[PurchaseCourseViewModel::class.java]
        courses.fetchMyCourses(PurchasedCourseRequest(), true)
        val bought = await(courses.myCoursesResponse()).data?.courseList!!.single()
        val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // The validity is parsed with the server's yyyy-MM-dd HH:mm:ss format so it can be
        // compared after the extension.
        val end = LocalDateTime.parse(bought.validity, time)
        val plan = bought.courseExtendedValidityList!!.first()
        assertEquals("6 Months" to "799", plan.validity to plan.price)
        // The extension is ordered as an extendCourseValidity item carrying the plan's id and the
        // course it extends; its amount, 79900, is the plan's 799 times 100.
        vm.createRazorpayOrder(cartOf(ItemListItemData(itemId = plan.id, itemType = "extendCourseValidity", courseId = 102)))
        val extension = await(vm.orderResponseResult()).data?.order!!
        assertEquals("79900", extension.amount)
        vm.verifyPayment(VerifyPaymentRequest(extension.id, "pay_2", "signature"))
        assertEquals(200, await(vm.verifyResult()).code)
        courses.fetchMyCourses(PurchasedCourseRequest(), true)
        // The new end is exactly six months after the old one, as LocalDateTime.plusMonths
        // computes it, clamping to a month's last day where needed.
        assertEquals(end.plusMonths(6), LocalDateTime.parse(await(courses.myCoursesResponse()).data?.courseList!!.single().validity, time))
    }

    @Test
    fun aCourseNotBoughtCannotBeExtended() {
        val vm = provider[RazorpayViewModel::class.java]
        // Course 102 is not bought in this test, so an extension item for it opens no order.
        vm.createRazorpayOrder(cartOf(ItemListItemData(itemId = "1026", itemType = "extendCourseValidity", courseId = 102)))
        assertEquals(6027, await(vm.orderResponseResult()).code)
    }

    @Test
    fun aTopperCallIsPricedByItsLengthWithGstAndPaidLikeAnyOrder() {
        val vm = provider[CartPaymentViewModel::class.java]
        vm.fetchTopperCallPrice(TopperCallPriceRequest(1, "t2", "30"))
        val price = await(vm.topperCallPrice).data!!
        // 143 is 18% of 798 rounded down, and 798 plus 143 makes the 941 final amount.
        assertEquals(listOf("798", "143", "941"), listOf(price.originalPrice, price.gstAmount, price.finalAmount))
        // A length of 45 for t2, and topper t3 at 30, have no price and both get 5031.
        for ((topper, length) in listOf("t2" to "45", "t3" to "30")) {
            vm.fetchTopperCallPrice(TopperCallPriceRequest(1, topper, length))
            assertEquals(5031, await(vm.topperCallPrice).code)
        }

        val pay = provider[RazorpayViewModel::class.java]
        // The expected 84800 fits 10% off 798, rounded down to 719, plus 18% of 719 rounded down,
        // 129: that makes 848, times 100.
        pay.createRazorpayOrder(cartOf(ItemListItemData(itemId = "t2", itemType = "topperCall", duration = "30"), coupon = "WELCOME10"))
        assertEquals("84800", await(pay.orderResponseResult()).data?.order?.amount)
        // Opening the order alone records no topper call for t2 on the server.
        assertFalse(cart.topperCalls.any { it.second == "t2" })
    }
}
