/*
 * Checks that PageEventManager saves a page record only for an end that follows a start of the
 * same key, and that an event keeps its value and gets a different type from a page. Each saved
 * EventData goes through the routed FakeEventService into the companion list `saved`. setUp clears
 * that list, so each test reads only its own records, in the order they were saved.
 */
package com.prinorix.commponent.module.bi

import android.content.Context
import com.prinorix.common.base.BaseApplication
import com.prinorix.commponent.TestRoutes
import com.prinorix.commponent.constant.EVENT_DATA_SERVICE
import com.prinorix.commponent.module.data.EventData
import com.prinorix.commponent.module.data.service.EventDataService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PageEventManagerTest {

    /**
     * Only saveEventData has an effect here. Queries return nothing and deletes do nothing, so
     * nothing the manager does can remove an entry from `saved`.
     */
    class FakeEventService : EventDataService {
        override fun init(context: Context?) {}
        override fun saveEventData(vararg dataArray: EventData) { saved.addAll(dataArray) }
        override suspend fun queryEventData(limit: Int): List<EventData> = emptyList()
        override fun deleteEventData(vararg dataArray: EventData) {}
        override fun deleteAllEventData() {}
    }

    companion object {
        /**
         * Kept in the companion because the route is given a class and not an instance, so the
         * list is the only way the fake's instance can report back. It outlives each test, so
         * setUp must clear it.
         */
        val saved = ArrayList<EventData>()
    }

    @Before
    fun setUp() {
        TestRoutes.register(EVENT_DATA_SERVICE to FakeEventService::class.java)
        saved.clear()
    }

    @Test
    fun pageIsRecordedOnlyBetweenStartAndEnd() {
        val manager = PageEventManager.get()
        // An end with no matching start must save nothing.
        manager.onPageEnd("PAGE-A")
        assertTrue(saved.isEmpty())

        manager.onPageStart("PAGE-A")
        manager.onPageEnd("PAGE-A")
        // A second end after the page was already ended must also save nothing. single() fails if
        // two records exist.
        manager.onPageEnd("PAGE-A")

        val record = saved.single()
        assertEquals("PAGE-A", record.optKey)
        // Start and end come back to back, so only a non-negative stay is checked and not an exact
        // duration.
        assertTrue(record.residenceTime >= 0)
    }

    @Test
    fun eventCarriesItsValueAndDiffersFromPageType() {
        val manager = PageEventManager.get()
        manager.onPageStart("PAGE-B")
        manager.onPageEnd("PAGE-B")
        manager.onEventMessage("EVENT-B", "12")

        // Index 0 is the page record from onPageEnd and index 1 is the event, following call
        // order.
        assertEquals(2, saved.size)
        val event = saved[1]
        assertEquals("EVENT-B", event.optKey)
        assertEquals("12", event.otherValue)
        assertNotEquals(saved[0].optType, event.optType)
    }
}
