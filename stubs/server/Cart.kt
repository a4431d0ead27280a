// Stand-in for the app's own server (see README, 'Stand-ins'): the cart and its payment. Prices come from the
// catalogues (CoursesArea: courses and their packages; EbooksArea: e-books and bundles; TestsArea: the test
// series; FeedsArea: the toppers who take calls, at their callPrice) and from this area (validity extensions of a bought course, the length of
// a topper call); coupons; orders; their verification. No payment gateway stands behind it: `gateway`
// answers that nothing was paid, so no order is ever paid and nothing is bought, unless a test replaces it.
package stubs.server

import com.google.gson.JsonObject
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponItem
import com.zendeno.coreapp.data.remote.model.cart.CouponListResponse
import com.zendeno.coreapp.data.remote.model.cart.CouponResponseData
import com.zendeno.coreapp.data.remote.model.cart.EasyBuzzsResponseData
import com.zendeno.coreapp.data.remote.model.cart.MerchantData
import com.zendeno.coreapp.data.remote.model.cart.OrderData
import com.zendeno.coreapp.data.remote.model.cart.OrderResponseData
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.courseSelection.ValidityList
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperCallPriceResponse
import java.time.LocalDateTime

/** A coupon: percentOff or flatOff rupees, on carts worth minPrice or more; a withdrawn one is refused. */
class Coupon(val code: String, val description: String, val percentOff: Int = 0, val flatOff: Int = 0,
             val minPrice: Int = 0, val active: Boolean = true)

/**
 * What the cart sells: the item as the app names it, its price in rupees before GST, whether the buyer has it
 * already, and what buying it does.
 */
class Product(val type: String, val id: String, val name: String, val price: Int, val gstPercent: Int = 0,
              val owned: Boolean = false, val deliver: (candidateId: String) -> Unit)

/** An order (or Easebuzz transaction) to pay: the amount due with GST, in rupees; paid once verified. */
class Order(val id: String, val candidateId: String, val items: List<Product>, val coupon: Coupon?, val amount: Int,
            var paid: Boolean = false)

/** A way to extend a bought course: months more, for a price. */
class ValidityPlan(val id: String, val courseId: String, val months: Long, val price: Int)

class CartArea(private val server: StubServer) : Area {
    /** The institute's checkout account (its public key). */
    val merchant = MerchantData("rzp_test_stubinstitute")
    val coupons = mutableListOf(
        Coupon("WELCOME10", "10% off any purchase", percentOff = 10),
        Coupon("FLAT500", "₹500 off a purchase of ₹1500 or more", flatOff = 500, minPrice = 1500),
        Coupon("NEWYEAR50", "50% off, offer closed", percentOff = 50, active = false))
    val validityPlans = mutableListOf(
        ValidityPlan("1026", "102", 6, 799), ValidityPlan("10212", "102", 12, 1299),
        ValidityPlan("1036", "103", 6, 999), ValidityPlan("2026", "202", 6, 499))
    /** A topper call's price before GST, as a multiple of the topper's callPrice (a 15-minute call), by its length. */
    val topperCallLengths = mapOf("15" to 1, "30" to 2, "One Hour" to 4, "Anytime" to 6)
    val topperCallGst = 18
    /** Until when a candidate may use a course bought or enrolled in here: candidate id to course id to the end. */
    val expiries = mutableMapOf<String, MutableMap<String, LocalDateTime>>()
    /** When a course became the candidate's: candidate id to course id to the time. */
    val ownedSince = mutableMapOf<String, MutableMap<String, LocalDateTime>>()
    /** Topper calls booked and paid: candidate id with topper id and length. */
    val topperCalls = mutableListOf<Triple<String, String, String>>()
    val orders = mutableMapOf<String, Order>()

    /** The payment gateway's word on an order. There is none here, so nothing is ever paid; only a test may replace it. */
    var gateway: (Order) -> Boolean = { false }

    override val routes: Map<String, (JsonObject) -> BaseResponse<Any>> = mapOf(
        "coupons/coupon/getCouponListFront" to { _ ->
            ok("Coupons", CouponListResponse(coupons.filter { it.active }.mapTo(ArrayList()) { CouponItem(it.code, it.description) }))
        },
        "coupons/coupon/applyCoupon" to ::applyCoupon,
        "transaction/transaction/generateRazorOrderv2" to { request -> order(request) { o -> OrderResponseData(OrderData(o.id, (o.amount * 100).toString()), merchant) } },
        "payment/easebuzz/initiatePayment" to { request -> order(request) { o -> EasyBuzzsResponseData(1, o.id, "test") } },
        "transaction/transaction/verifyRazorPayment" to { request ->
            if (request.text("razorpayPaymentId") == null || request.text("razorpaySignature") == null) fail(6030, "The payment was not completed")
            else verify(request.text("razorpayOrderId"))
        },
        "payment/easebuzz/verifyEasebuzzPayment" to { request -> verify(request.text("transactionId")) },
        "company/company/calculateTopperPrice" to ::topperPrice,
    )

    private val catalogue get() = server.areas.filterIsInstance<CoursesArea>().single()
    private val ebooks get() = server.areas.filterIsInstance<EbooksArea>().single()
    private val tests get() = server.areas.filterIsInstance<TestsArea>().single()

    /** A call with a topper who takes them, of a length the booking offers, before GST. */
    private fun topperCallPrice(topperId: String?, length: String?): Int? {
        val topper = server.areas.filterIsInstance<FeedsArea>().single().toppers.firstOrNull { it.topperId == topperId }
        return topper?.callPrice?.toIntOrNull()?.let { price -> topperCallLengths[length]?.times(price) }
    }

    private fun candidate(request: JsonObject) = request.text("candidateId") ?: server.caller?.candidateId

    /** The course as its owner sees it: since and until when it is theirs and how it may be extended, once bought or enrolled in here. */
    fun withValidity(candidateId: String?, item: CourseItem): CourseItem {
        val end = expiries[candidateId]?.get(item.id) ?: return item
        val since = ownedSince[candidateId]?.get(item.id)?.format(stamp)
        return item.copy(validity = end.format(stamp), transactionDate = since, purchaseDate = since, courseExtendedValidityList = validityPlans.filter { it.courseId == item.id }
            .mapTo(ArrayList()) { ValidityList(it.id, "${it.months} Months", it.price.toString()) })
    }

    /** The items of a request as the catalogue prices them, or the reason one can't be sold (to order: one already theirs). */
    private fun products(request: JsonObject, candidateId: String, ordering: Boolean = true): Pair<List<Product>?, String?> {
        val items = request.getAsJsonArray("itemList")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty()) return null to "The cart is empty"
        val products = items.map { item -> product(item, candidateId) ?: return null to "This item is not on sale" }
        products.firstOrNull { ordering && it.owned }?.let { return null to "You have already bought ${it.name}" }
        return products to null
    }

    private fun product(item: JsonObject, candidateId: String): Product? {
        val id = item.text("itemId") ?: return null
        return when (val type = item.text("itemType")) {
            "course" -> catalogue.find(id)?.item?.let { c -> Product(type, id, c.courseName.orEmpty(), c.price?.toIntOrNull() ?: return null,
                owned = catalogue.owns(candidateId, id)) { own(it, id) } }
            "package", "upgradePackage" -> catalogue.courses.firstNotNullOfOrNull { c ->
                c.item.packages?.firstOrNull { it.id == id }?.let { p ->
                    Product(type, id, "${c.item.courseName} (${p.packagename})", p.price?.toIntOrNull() ?: return null,
                        owned = type == "package" && catalogue.owns(candidateId, c.item.id)) { own(it, c.item.id!!) }
                }
            }
            "extendCourseValidity" -> validityPlans.firstOrNull { it.id == id && it.courseId == item.text("courseId") }
                ?.takeIf { expiries[candidateId]?.containsKey(it.courseId) == true }
                ?.let { plan -> Product(type, id, "${plan.months} more months", plan.price) { c ->
                    expiries.getValue(c)[plan.courseId] = expiries.getValue(c).getValue(plan.courseId).plusMonths(plan.months) } }
            "topperCall" -> item.text("duration")?.let { length -> topperCallPrice(id, length)?.let { price ->
                Product(type, id, "Call with a topper ($length)", price, topperCallGst) { topperCalls += Triple(it, id, length) } } }
            "book" -> ebooks.books.firstOrNull { it.details.bookId == id }?.let { b ->
                Product(type, id, b.details.bookName.orEmpty(), b.details.price?.toIntOrNull() ?: return null,
                    owned = ebooks.owns(candidateId, b)) { ebooks.buyBook(it, id) } }
            "testSeries" -> tests.series.firstOrNull { it.id == id }?.let { s ->
                Product(type, id, s.title, s.price.toIntOrNull() ?: return null, owned = s.purchased) { s.purchased = true } }
            "itemBundle" -> ebooks.bundles.firstOrNull { it.item.id == id }?.let { pack ->
                Product(type, id, pack.item.bundleName.orEmpty(), pack.item.price?.toIntOrNull() ?: return null,
                    owned = ebooks.boughtBundles[candidateId].orEmpty().containsKey(id)) { ebooks.buyBundle(it, id) } }
            else -> null
        }
    }

    /** Makes the course the candidate's from now, for 365 days: bought here, or enrolled in for free (CoursesArea). */
    fun own(candidateId: String, courseId: String) {
        catalogue.owned.getOrPut(candidateId) { mutableSetOf() }.add(courseId)
        val now = LocalDateTime.now().withNano(0)
        ownedSince.getOrPut(candidateId) { mutableMapOf() }.putIfAbsent(courseId, now)
        expiries.getOrPut(candidateId) { mutableMapOf() }.putIfAbsent(courseId, now.plusDays(365))
    }

    private fun coupon(text: String?) = coupons.firstOrNull { it.code.equals(text, ignoreCase = true) }

    /** The discount a coupon gives on a price, or why it gives none. */
    private fun discount(coupon: Coupon?, price: Int): Pair<Int, String?> = when {
        coupon == null || !coupon.active -> 0 to "This coupon is not valid"
        price < coupon.minPrice -> 0 to "This coupon needs a purchase of ₹${coupon.minPrice} or more"
        else -> minOf(price, coupon.flatOff + price * coupon.percentOff / 100) to null
    }

    /** The amount due: each item's share of the discounted price, with its GST. */
    private fun due(products: List<Product>, discount: Int): Int {
        val total = products.sumOf { it.price }
        return products.sumOf { p -> (p.price - discount * p.price / maxOf(total, 1)) * (100 + p.gstPercent) / 100 }
    }

    private fun applyCoupon(request: JsonObject): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val (products, refusal) = products(request, candidateId, ordering = false)
        if (products == null) return fail(6027, refusal!!)
        val price = products.sumOf { it.price }
        val (discount, why) = discount(coupon(request.text("couponText")), price)
        if (why != null) return ok(why, CouponResponseData(applied = false, message = why))
        return ok("Coupon applied", CouponResponseData(true, price.toString(), (price - discount).toString(), discount.toString(),
            due(products, discount).toFloat()))
    }

    /** Opens an order for the request's items (a coupon that gives no discount is left out); 6024 when one is already the candidate's. */
    private fun order(request: JsonObject, reply: (Order) -> Any): BaseResponse<Any> {
        val candidateId = candidate(request) ?: return fail(5017, "Sign in first")
        val (products, refusal) = products(request, candidateId)
        if (products == null) return if (refusal!!.startsWith("You have already")) fail(6024, refusal) else fail(6027, refusal)
        val coupon = coupon(request.text("couponText"))
        val (discount, why) = discount(coupon, products.sumOf { it.price })
        val amount = due(products, discount)
        if (amount <= 0) return fail(6025, "Nothing to pay for these items")
        val order = Order("order_${orders.size + 1}", candidateId, products, coupon.takeIf { why == null }, amount)
        orders[order.id] = order
        return ok("Order created", reply(order))
    }

    /** The order becomes paid, and its items the candidate's, only on the gateway's word. */
    private fun verify(orderId: String?): BaseResponse<Any> {
        val order = orders[orderId] ?: return fail(6031, "No such order")
        if (server.caller != null && server.caller?.candidateId != order.candidateId) return fail(6031, "No such order")
        if (!order.paid) {
            if (!gateway(order)) return fail(6030, "The payment of this order was not received")
            order.paid = true
            order.items.forEach { it.deliver(order.candidateId) }
        }
        return ok("Payment verified", null)
    }

    private fun topperPrice(request: JsonObject): BaseResponse<Any> {
        val price = topperCallPrice(request.text("topperId"), request.text("duration"))
            ?: return fail(5031, "This topper takes no call of this length")
        val gst = price * topperCallGst / 100
        return ok("Topper call price", TopperCallPriceResponse(price.toString(), gst.toString(), "GST ($topperCallGst%)",
            (price + gst).toString(), "₹${price + gst}"))
    }
}
