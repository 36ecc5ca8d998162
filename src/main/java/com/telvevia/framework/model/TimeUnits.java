/*
 * Lists time fields, each paired with the java.util.Calendar field constant that getCalendarValue
 * returns.
 */
package com.telvevia.framework.model;

import java.util.Calendar;

public enum TimeUnits {
	/**
	 * HOUR is paired with the 24-hour HOUR_OF_DAY field rather than Calendar.HOUR.
	 */
	DAY_OF_MONTH(Calendar.DAY_OF_MONTH), MONTH(Calendar.MONTH), YEAR(
			Calendar.YEAR), HOUR(Calendar.HOUR_OF_DAY), MINUTE(Calendar.MINUTE), SECONDS(
			Calendar.SECOND), MILLISECONDS(Calendar.MILLISECOND), AM_PM(
			Calendar.AM_PM);

	private int calendarValue;

	private TimeUnits(int calendarValue) {
		this.calendarValue = calendarValue;
	}

	public int getCalendarValue() {
		return calendarValue;
	}
}
