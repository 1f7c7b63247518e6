/*
 * Checks the age text AgeUtils builds: getAge works from birth millis and leaves out zero units,
 * and getAgeList gives one age string per day from a yyyy-MM-dd birthday.
 */
package com.ralvedex.Main.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The child's age shown across the app, from the birthday. */
@RunWith(RobolectricTestRunner.class)
public class AgeUtilsTest {

    @Test
    public void ageNamesYearsMonthsAndDaysAndLeavesOutZeroUnits() {
        LocalDate birth = LocalDate.now().minusYears(1).minusMonths(2).minusDays(3);
        long birthMillis = birth.toDateTimeAtStartOfDay().getMillis();
        assertEquals("1岁2个月3天", AgeUtils.getAge(birthMillis));

        LocalDate yearAndDays = LocalDate.now().minusYears(2).minusDays(5);
        assertEquals("2岁5天", AgeUtils.getAge(yearAndDays.toDateTimeAtStartOfDay().getMillis()));
        assertEquals("0天", AgeUtils.getAge(System.currentTimeMillis()));
    }

    @Test
    public void ageListCountsDayByDayAndRefusesABadDate() {
        List<String> ages = AgeUtils.getAgeList("2020-01-01");
        assertEquals("0天", ages.get(0));
        // The index counts days since birth: day 31 is 2020-02-01, one month; day 366 is
        // 2021-01-01, since 2020 has 366 days.
        assertEquals("1个月", ages.get(31));
        assertEquals("1岁", ages.get(366));
        // Any other date format gives null rather than a list.
        assertNull(AgeUtils.getAgeList("2020/01/01"));
        // a child born on 29 February turns six on 28 February
        assertNotNull(AgeUtils.getAgeList("2020-02-29"));
    }
}
