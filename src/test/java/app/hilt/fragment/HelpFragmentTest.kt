/*
 * Opens the help screen through EBookActivity with type "help" and drives its form against a stub
 * server, whose FeedsArea keeps each query sent. setUp stores the candidate's id, name, phone and
 * email before the screen opens, and a stored query is checked against them. help() waits until
 * submit is enabled and a help type shows. Fragment.submit() taps send and waits for either a new
 * toast or a bottom sheet. This lets one helper serve plain queries, refusals and call-backs.
 * Dropdowns are driven with tapToPick, which returns the options it saw.
 */
package app.hilt.fragment

import analytics.TinyDB
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zendeno.coreapp.R
import com.zendeno.coreapp.awaitUntil
import com.zendeno.coreapp.launchScreen
import com.zendeno.coreapp.rowTexts
import com.zendeno.coreapp.startWhenFree
import com.zendeno.coreapp.tapToPick
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.FeedsArea
import stubs.server.StubServer

/**
 * Job 46: a help query sent and stored, an empty one refused, a call-back answered with the
 * helplines, the help types in Hindi; types and language picked from their dropdowns.
 */
@RunWith(RobolectricTestRunner::class)
class HelpFragmentTest {
    private val server = StubServer()
    /**
     * A getter, so each read sees the server's current list of stored queries.
     */
    private val queries get() = server.areas.filterIsInstance<FeedsArea>().single().helpQueries

    @Before
    fun setUp() {
        server.startWhenFree()
        // The profile the form sends with a query; the stored name and candidate id below come
        // from here.
        TinyDB(RuntimeEnvironment.getApplication()).apply {
            putString("candidate_id", "101")
            putString("name", "Asha Verma")
            putString("phone_number", "9876543210")
            putString("email", "asha@example.com")
        }
    }

    @After
    fun tearDown() = server.stop()

    /** The help screen as EBookActivity "help" shows it, once its help types have come. */
    private fun help(): Fragment = (launchScreen(Intent().setClassName(RuntimeEnvironment.getApplication(),
        "com.zendeno.coreapp.activities.EBookActivity").putExtra("type", "help")) as FragmentActivity)
        .supportFragmentManager.fragments.single { it.javaClass.name == "app.hilt.fragment.HelpFragment" }.also { help ->
        awaitUntil { help.requireView().findViewById<View>(R.id.buttonSubmit).isEnabled &&
            help.requireView().findViewById<TextView>(R.id.helpTypeDropdown).text.isNotEmpty() }
    }

    /** Sends the form and waits for the answer: a toast, or the helplines' sheet. */
    private fun Fragment.submit() {
        // The count before the tap, so a toast from an earlier step does not end the wait.
        val toasts = ShadowToast.shownToastCount()
        requireView().findViewById<View>(R.id.buttonSubmit).performClick()
        // A call-back answers with a bottom sheet instead of a toast, so either ends the wait.
        awaitUntil { ShadowToast.shownToastCount() > toasts || ShadowDialog.getLatestDialog() is BottomSheetDialog }
    }

    @Test
    fun aQueryIsSentAndStored() {
        val help = help()
        // The first type, "Ask a question", is selected once the types arrive.
        assertEquals("Ask a question", help.requireView().findViewById<TextView>(R.id.helpTypeDropdown).text.toString())
        help.requireView().findViewById<EditText>(R.id.textAreaInputQuery).setText("When does the next batch start?")
        help.submit()
        assertEquals("Your query was sent; we will answer it soon", ShadowToast.getTextOfLatestToast())
        val stored = queries.single()
        assertEquals("When does the next batch start?", stored.query)
        assertEquals("Asha Verma", stored.name)
        assertEquals("101", stored.candidateId)
        // The first type is stored with help type id "1"; the call-back test expects "2".
        assertEquals("1", stored.helpTypeId)
        // The query field is emptied after a successful send.
        assertEquals("", help.requireView().findViewById<EditText>(R.id.textAreaInputQuery).text.toString())
    }

    @Test
    fun anEmptyQueryIsRefusedAndNotStored() {
        help().submit()
        assertEquals("Please write your query before you send it", ShadowToast.getTextOfLatestToast())
        // A refused query never reaches the server.
        assertTrue(queries.isEmpty())
    }

    @Test
    fun aCallBackListsTheHelplinesAndDialsOne() {
        val help = help()
        val types = help.requireView().findViewById<AutoCompleteTextView>(R.id.helpTypeDropdown)
        // The three types, in the order the dropdown lists them.
        assertEquals(listOf("Ask a question", "Call me back", "Chat on WhatsApp"), types.tapToPick("Call me back"))
        assertEquals("Call me back", types.text.toString())
        // A call-back needs no text, so the query field is hidden.
        assertEquals(View.GONE, help.requireView().findViewById<View>(R.id.queryLayout).visibility)
        help.submit()

        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val numbers = sheet.findViewById<RecyclerView>(R.id.recyclerViewHelpline)!!
        // Each helpline row shows its name and then its number.
        assertEquals(listOf(listOf("Admissions desk", "9000000003"), listOf("Technical support", "9000000004")), numbers.rowTexts())
        // The call icon of the second row starts a dial intent with that row's number.
        numbers.getChildAt(1).findViewById<View>(R.id.imageCall).performClick()
        val dial = shadowOf(help.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:9000000004", dial.dataString)
        // A call-back is still stored as a query, with type id "2".
        assertEquals("2", queries.single().helpTypeId)
    }

    @Test
    fun hindiBringsTheHelpTypesInHindi() {
        val view = help().requireView()
        assertEquals(listOf("English", "Hindi"), view.findViewById<AutoCompleteTextView>(R.id.languageDropdown).tapToPick("Hindi"))
        val types = view.findViewById<AutoCompleteTextView>(R.id.helpTypeDropdown)
        // Changing language refetches the types, and the first Hindi one becomes selected.
        assertTrue(awaitUntil { types.text.toString() == "प्रश्न पूछें" })
        // Only two types come back in Hindi.
        assertEquals(listOf("प्रश्न पूछें", "मुझे कॉल करें"), types.tapToPick("मुझे कॉल करें"))
        assertEquals("मुझे कॉल करें", types.text.toString())
    }

    @Test
    fun aTypePickedBeforeTheLanguageChangesFallsBackToTheFirst() {
        val help = help()
        val view = help.requireView()
        val types = view.findViewById<AutoCompleteTextView>(R.id.helpTypeDropdown)
        // The third type is picked first, then the language changes.
        types.tapToPick("Chat on WhatsApp")
        view.findViewById<AutoCompleteTextView>(R.id.languageDropdown).tapToPick("Hindi")
        // The pick is dropped and the first type returns. That type needs written text, so the
        // empty submit is refused below.
        assertTrue(awaitUntil { types.text.toString() == "प्रश्न पूछें" })
        help.submit()
        assertEquals("Please write your query before you send it", ShadowToast.getTextOfLatestToast())
    }
}
