package com.zendeno.coreapp.data.remote.model.update

import analytics.JsonHelper
import org.junit.Assert.assertEquals
import org.junit.Test

/** The server's configuration turns tabs off one by one; a tab it does not name stays on. */
class UITabControlTest {
    @Test
    fun tabsTheServerDoesNotNameStayOn() {
        val tabs = JsonHelper.fromJson2("""{"isLiveClassTab":false,"isTeacherDetails":false}""", UITabControl::class.java)!!
        assertEquals(false, tabs.isLiveClassTab)
        assertEquals(false, tabs.isTeacherDetailsTab)
        assertEquals(true, tabs.isRecordedTab)
        assertEquals(true, tabs.isTeacherCoursesTab)
    }
}
