/*
 * Drives the cart and the screens that lead to it under Robolectric, against an in-process stub
 * server. Each screen is opened with the intent extras the previous screen started it with, and
 * the test reads totals and dialog texts from the views. Server state such as owned courses,
 * expiries, orders and the gateway's answer is set on the stub before the screen that reads it
 * opens. A payment goes through pay, which waits for the server order; checkoutAnswer then builds
 * the checkout's result for that order, and the test calls the payment screen's callbacks
 * directly. Outcomes are checked on the stub server's catalogue and test areas.
 */
package com.zendeno.coreapp.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import analytics.TinyDB
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.SignedIn.view
import com.zendeno.coreapp.activities.SignedIn.waitFor
import com.zendeno.coreapp.activities.TestScreens.nextStarted
import com.zendeno.coreapp.activities.TestScreens.seriesIntent
import com.zendeno.coreapp.activities.TestScreens.tests
import com.zendeno.coreapp.activities.TestScreens.within
import com.zendeno.coreapp.ancestorWithId
import com.zendeno.coreapp.awaitShownText
import com.zendeno.coreapp.viewTree
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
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
import stubs.server.CoursesArea
import stubs.server.StartApp
import stubs.server.StubServer
import java.time.LocalDateTime

/**
 * Jobs 15, 16, 30 and 42 on their screens, as the signed-in candidate: Modern History (102, ₹1999) in the cart,
 * the server's coupons, and the payment, which no gateway confirms (only a test makes the stub server's gateway
 * say paid); a validity extension (with a coupon), a test series (to its unpaid payment) and a topper call reaching the
 * cart from their own screens.
 */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own stub server and no test
     * sees another's orders or ownership.
     */
    private val server = StubServer()
    /**
     * A getter, so it reads the first seeded candidate on each use rather than once at
     * construction.
     */
    private val me get() = server.data.candidates.first().candidateId
    /**
     * The first CoursesArea among the server's areas; tests change its owned map directly to say
     * what the candidate already has.
     */
    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().first()

    @Before
    fun setUp() {
        // Signs in against this server before any screen opens; every helper below depends on it.
        SignedIn.start(server)
        // Stores company 1's data as Gson JSON in TinyDB under "company_details"; the !! fails
        // setup at once if the stub has no company 1.
        TinyDB(SignedIn.app).putString("company_details", Gson().toJson(server.data.companies[1]!!.data))
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The cart holds Modern History (102), priced for this candidate, as its only item, with
     * package id "main", which is what the course list sends for a course without packages.
     */
    private fun cart(): Activity = SignedIn.open("CourseCartActivity") {
        putExtra("course", CourseParams(courseItems = arrayListOf(catalogue.courseFor(me, catalogue.find("102")!!)),
            isProductType = "course", isPackageID = "main"))
    }

    /**
     * Types the code and taps Apply; the answer comes back asynchronously, so callers wait for a
     * total or a message instead of reading it at once.
     */
    private fun Activity.applyCoupon(code: String) {
        view<EditText>(R.id.editTextCoupon).setText(code)
        view<TextView>(R.id.textViewApply).performClick()
    }

    /**
     * The total as displayed, such as "₹ 1999.0", so assertions compare formatted strings.
     */
    private fun Activity.total() = view<TextView>(R.id.textViewTotalAmount).text.toString()

    /** The cart's pay button opens the payment screen, which opens a server order for the checkout. */
    private fun pay(cart: Activity = cart()): RazorPayActivity {
        cart.view<TextView>(R.id.buttonMakePayment).performClick()
        // nextStartedActivity pops the intent Robolectric recorded, so a later read no longer sees
        // it.
        val next = waitFor { shadowOf(cart).nextStartedActivity }
        assertEquals("com.zendeno.coreapp.activities.RazorPayActivity", next.component?.className)
        // Opens a new payment screen from the recorded intent's extras, since Robolectric does not
        // start it.
        val payment = SignedIn.open("RazorPayActivity") { putExtras(next) } as RazorPayActivity
        // Waits until the server holds an order; later code reads orders.values.single(), which
        // throws if no order exists yet or if there is more than one.
        waitFor { server.areas.filterIsInstance<CartArea>().single().orders.values.firstOrNull() }
        return payment
    }

    /** The checkout's answer for the order (the SDK's setters are its own). */
    private fun checkoutAnswer(orderId: String) = PaymentData().apply {
        // Calls each setter by reflection with isAccessible set, so the test can fill in the order
        // id, payment id and signature however the SDK declares them.
        for ((setter, value) in listOf("setOrderId" to orderId, "setPaymentId" to "pay_1", "setSignature" to "signature"))
            PaymentData::class.java.getDeclaredMethod(setter, String::class.java).apply { isAccessible = true }.invoke(this, value)
    }

    @Test
    fun aValidCouponLowersTheTotalAndAnInvalidOneIsRefused() {
        val cart = cart()
        cart.awaitShownText("Modern History")
        // Before any coupon, the total is the course price alone.
        assertEquals("₹ 1999.0", cart.total())
        // An unknown code leaves the total unchanged and shows the refusal message.
        cart.applyCoupon("NOSUCH")
        cart.awaitShownText("This coupon is not valid")
        assertEquals("₹ 1999.0", cart.total())
        cart.applyCoupon("WELCOME10")
        // The wait is the assertion: it yields null until the total reads ₹ 1800.0. Ten percent of
        // 1999 is 199.9, so the expected total matches a discount of 199 with the fraction
        // dropped.
        waitFor { cart.total().takeIf { it == "₹ 1800.0" } }
    }

    /** Told the order was paid, the server asks its gateway, which has no word of it, and support is named; the checkout then fails. */
    private fun RazorPayActivity.payAndFail() {
        // Calls onPaymentSuccess directly, as the checkout would, with the id of the one order
        // pay() waited for.
        onPaymentSuccess("pay_1", checkoutAnswer(server.areas.filterIsInstance<CartArea>().single().orders.values.single().id))
        awaitDialogText(getString(R.string.contact_support))
        // Error code 0 with a null response then reports the checkout as failed, and the failure
        // message must follow the support one.
        onPaymentError(0, "unpaid", null)
        awaitDialogText(getString(R.string.payment_failed_message))
    }

    /**
     * Searches only the dialog currently shown, for a visible TextView whose whole text matches;
     * the lambda yields null while no dialog is shown.
     */
    private fun awaitDialogText(message: String) =
        waitFor { SignedIn.shownDialog()?.window?.decorView?.viewTree()?.any { it.isShown && (it as? TextView)?.text?.toString() == message } }

    @Test
    fun aPaymentNoGatewayConfirmsFailsAndNothingIsBought() {
        // No gateway answer is set here, so after the failed payment 102 must still be unowned.
        pay().payAndFail()
        assertFalse(catalogue.owns(me, "102"))
    }

    @Test
    fun aPaymentTheGatewayConfirmsMakesTheCourseTheCandidates() {
        // Makes the stub gateway report every order as paid, and sets this before the order is
        // created.
        server.areas.filterIsInstance<CartArea>().single().gateway = { true }
        val payment = pay()
        payment.onPaymentSuccess("pay_1", checkoutAnswer(server.areas.filterIsInstance<CartArea>().single().orders.values.single().id))
        // Ownership changes on the server after the callback returns, so the test waits for it
        // instead of checking once.
        assertTrue(waitFor { catalogue.owns(me, "102") })
    }

    @Test
    fun job16_aCourseOfMineIsExtendedThroughTheCart() {
        // Seeded before the screen opens, so its first load sees 102 as owned and expiring in
        // three days.
        catalogue.owned[me] = mutableSetOf("102")
        server.areas.filterIsInstance<CartArea>().single().expiries[me] = mutableMapOf("102" to LocalDateTime.now().plusDays(3))
        val mine = SignedIn.open("SearchActivity") { putExtra("type", "course") }
        mine.awaitShownText("Modern History")
        // Waits for a visible extend button anywhere in the window and taps the first one.
        waitFor { mine.window.decorView.viewTree().firstOrNull { it.id == R.id.buttonExtendCourse && it.isShown } }.performClick()
        // The validity chooser is a DialogFragment, whose Dialog is null until the fragment has
        // created it.
        val dialog = waitFor { (mine as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        val plans = dialog.findViewById<RecyclerView>(R.id.recyclerViewValidity)
        val plan = waitFor {
            // Measuring and laying out at a fixed 1080×2000 on each attempt gives the dialog's
            // list a size, so position 0 can get a view holder.
            plans.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
            plans.layout(0, 0, 1080, 2000)
            plans.findViewHolderForAdapterPosition(0)?.itemView
        }
        // The first plan offered is six months.
        assertEquals("6 Months", plan.findViewById<TextView>(R.id.textViewValidityPlan).text.toString())
        plan.performClick()
        dialog.findViewById<View>(R.id.buttonCourseValidity).performClick()
        // The cart opens from the extras the dialog's button started it with.
        val cart = SignedIn.open("CourseCartActivity") { putExtras(waitFor { shadowOf(mine).nextStartedActivity }) }
        assertEquals("₹ 799.0", waitFor { cart.total().takeIf { it.contains("799") } })
        cart.applyCoupon("WELCOME10") // priced on the plan (₹799), not on the course (₹1999)
        // Ten percent of 799 is 79.9, and 799 − 79 = 720: the same whole-rupee discount as the
        // course coupon.
        waitFor { cart.total().takeIf { it == "₹ 720.0" } }
    }

    @Test
    fun aCartRecreatedByTheSystemShowsItsCourseAndPriceAgain() {
        val course = CourseParams(courseItems = arrayListOf(catalogue.courseFor(me, catalogue.find("102")!!)), isProductType = "course", isPackageID = "main")
        // Built with buildActivity rather than SignedIn.open, so the controller can recreate the
        // screen as on a configuration change.
        val screen = Robolectric.buildActivity(CourseCartActivity::class.java, Intent(SignedIn.app, CourseCartActivity::class.java).putExtra("course", course)).setup()
        screen.get().awaitShownText("Modern History")
        // recreate() destroys the activity and builds a new one from its saved state; get()
        // returns the new instance.
        val again = screen.recreate().get()
        again.awaitShownText("Modern History")
        // The recreated cart shows the same total as a fresh one.
        assertEquals("₹ 1999.0", again.total())
    }

    @Test
    fun theExtendDialogRecreatedByTheSystemShowsItsCourseAgain() {
        // Seeds ownership and expiry the same way as job16.
        catalogue.owned[me] = mutableSetOf("102")
        server.areas.filterIsInstance<CartArea>().single().expiries[me] = mutableMapOf("102" to LocalDateTime.now().plusDays(3))
        val screen = Robolectric.buildActivity(SearchActivity::class.java, Intent(SignedIn.app, SearchActivity::class.java).putExtra("type", "course")).setup()
        screen.get().awaitShownText("Modern History")
        waitFor { screen.get().window.decorView.viewTree().firstOrNull { it.id == R.id.buttonExtendCourse && it.isShown } }.performClick()
        // Only waits for the dialog to exist before recreating; the dialog is not used.
        waitFor { screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        val again = screen.recreate().get()
        // The restored DialogFragment belongs to the new activity's fragment manager and must have
        // rebuilt its Dialog.
        val dialog = waitFor { again.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        assertEquals("Modern History", dialog.findViewById<TextView>(R.id.textViewHeaderText).text.toString())
    }

    @Test
    fun job30_aTestSeriesIsBoughtThroughTheCart() {
        // toCart is the intent that nextStarted reads off series 12's screen after two Buy now
        // taps, first the screen's and then the dialog's.
        val toCart = within(seriesIntent(server, "12")) { series ->
            series.findViewById<View>(R.id.buttonBuyNow).performClick()
            // The purchase dialog is found by its tag; its view is null until the fragment creates
            // it.
            val dialog = waitFor { (series as FragmentActivity).supportFragmentManager.findFragmentByTag("example_dialog")?.view }
            dialog.findViewById<View>(R.id.buttonBuyNow).performClick()
            nextStarted(series)
        }
        val cart = SignedIn.open("CourseCartActivity") { putExtras(toCart) }
        // The series' row shows its name and price, no other part of the course rows' layout.
        val row = cart.awaitShownText("Banking Test Series").ancestorWithId(R.id.mainConstraintLayout)
        // shownViews gives only the row's visible views, so this list also proves that no other
        // TextView of the row's layout shows.
        assertEquals(listOf("Banking Test Series", "₹499"), StartApp.shownViews(row).filterIsInstance<TextView>().map { it.text.toString() })
        assertEquals("₹ 499.0", cart.total())
        // The series payment fails the same way as the course's, because the stub gateway is not
        // told to confirm it.
        pay(cart).payAndFail()
        // The server's test area still marks series 12 as unpurchased.
        assertFalse(server.tests().series.single { it.id == "12" }.purchased)
    }

    @Test
    fun job42_aCallWithATopperIsBookedThroughTheCart() {
        // Opens the toppers list for 2024 in the "toppers more list" mode.
        val toppers = SignedIn.open("TopperActivity") {
            putExtra("type", "toppers more list")
            putExtra("topperParams", TopperParams(selectedYear = "2024"))
        }
        // Climbs from the name's TextView to the row that is the RecyclerView's direct child, then
        // taps the row.
        generateSequence(toppers.awaitShownText("Aman Gupta") as View) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        // The profile dialog's book button, once it is visible.
        waitFor { SignedIn.shownDialog()?.findViewById<View>(R.id.buttonBookCall)?.takeIf { it.isShown } }.performClick()
        // The booking dialog is told apart from the profile dialog by its call-times list.
        val booking = waitFor { SignedIn.shownDialog()?.takeIf { it.findViewById<View>(R.id.recyclerViewCallTimes) != null } }
        val lengths = booking.findViewById<RecyclerView>(R.id.recyclerViewCallTimes)
        // Position 1 is the second call length; the tap goes to that row's mainConstraintLayout.
        waitFor { lengths.findViewHolderForAdapterPosition(1) }.itemView.findViewById<View>(R.id.mainConstraintLayout).performClick()
        // Waits for the shown price to change to the chosen length's price before booking.
        waitFor { booking.findViewById<TextView>(R.id.textViewCallPrice).text.takeIf { it.contains("941") } }
        booking.findViewById<View>(R.id.buttonBookCall).performClick()
        val cart = SignedIn.open("CourseCartActivity") { putExtras(waitFor { shadowOf(toppers).nextStartedActivity }) }
        cart.awaitShownText("Aman Gupta")
        // The total is passed as the failure message, so a wrong total appears in the report.
        assertTrue(cart.total(), cart.total().contains("941"))
    }
}
