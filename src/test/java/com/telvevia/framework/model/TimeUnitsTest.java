/*
 * Checks that TimeUnits.HOUR selects the 24-hour field: setting 15 reads back as hour-of-day 15 in
 * the afternoon.
 */
package com.telvevia.framework.model;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;

public class TimeUnitsTest {

	@Test
	public void hourSetsTheTwentyFourHourField() {
		Calendar calendar = Calendar.getInstance();
		calendar.set(TimeUnits.HOUR.getCalendarValue(), 15);
		assertEquals(15, calendar.get(Calendar.HOUR_OF_DAY));
		assertEquals(Calendar.PM, calendar.get(Calendar.AM_PM));
	}
}
