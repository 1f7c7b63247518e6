/*
 * Describes reservation availability: whether booking now is possible, a list of time slots, and a
 * list of bookable dates that each carry their own slots. It also holds a loadDate flag and a
 * reservation date. TimeReservation is the slot shape for both the top-level list and each date's
 * list.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class ReservationTimeFree {
    private boolean canReservationNow;
    private List<TimeReservation> timeList;
    /**
     * A plain boolean set from outside; nothing in this class reads it or ties it to the other
     * fields.
     */
    private boolean loadDate;
    private List<CanReservationDates> canReservationDates;
    /**
     * A primitive long, so an unset date reads as 0 rather than null.
     */
    private long reservationDate;

    public List<CanReservationDates> getCanReservationDates() {
        return canReservationDates;
    }

    public long getReservationDate() {
        return reservationDate;
    }

    public List<TimeReservation> getTimeList() {
        return timeList;
    }

    public boolean isCanReservationNow() {
        return canReservationNow;
    }

    public boolean isLoadDate() {
        return loadDate;
    }

    public void setCanReservationDates(List<CanReservationDates> canReservationDates) {
        this.canReservationDates = canReservationDates;
    }

    public void setCanReservationNow(boolean canReservationNow) {
        this.canReservationNow = canReservationNow;
    }

    public void setLoadDate(boolean loadDate) {
        this.loadDate = loadDate;
    }

    public void setReservationDate(long reservationDate) {
        this.reservationDate = reservationDate;
    }

    public void setTimeList(List<TimeReservation> timeList) {
        this.timeList = timeList;
    }

    /**
     * One slot: a display name, a time string and a flag saying whether it can be booked. The time
     * is kept as text and never parsed.
     */
    public static class TimeReservation{
        private String name;
        private boolean canReservation;
        private String time;

        public String getName() {
            return name;
        }

        public String getTime() {
            return time;
        }

        public boolean isCanReservation() {
            return canReservation;
        }

        public void setCanReservation(boolean canReservation) {
            this.canReservation = canReservation;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * One bookable date with its own flag and slot list. The date-level flag is stored apart from
     * each slot's flag, and nothing here keeps them consistent.
     */
    public static class CanReservationDates{
        private boolean canReservation;
        /**
         * May be null for a date that has no slots set; callers iterating it must handle that.
         */
        private List<TimeReservation> timeList;
        private String date;
        private String name;

        public String getDate() {
            return date;
        }

        public String getName() {
            return name;
        }

        public List<TimeReservation> getTimeList() {
            return timeList;
        }

        public boolean isCanReservation() {
            return canReservation;
        }

        public void setCanReservation(boolean canReservation) {
            this.canReservation = canReservation;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTimeList(List<TimeReservation> timeList) {
            this.timeList = timeList;
        }
    }

}
