/*
 * Holds a named list of x/y points: each DataEntity pairs two Double coordinates with an optional
 * MarkerEntity carrying a date, a rate text and two Boolean flags. Both coordinates start at 0.0,
 * and the three-argument DataEntity constructor substitutes 0.0 for a null coordinate. The two
 * shorter MarkerEntity constructors set hospitalData to false, while the four-argument one takes
 * it from the caller.
 */
package com.ralvedex.Main.data.model;

import java.util.ArrayList;
import java.util.List;

public class Ydata {
    private String name;
    /**
     * Public and set to a new empty list, so getData returns null only after null is put in
     * through setData or direct assignment.
     */
    public List<DataEntity> data = new ArrayList<>();

    public List<DataEntity> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    /**
     * Replaces the list reference itself; no copy is made.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class DataEntity {
        public Double x = 0.0;
        public Double y = 0.0;
        public MarkerEntity marker;

        public DataEntity() {

        }

        public MarkerEntity getMarker() {
            return marker;
        }

        public Double getX() {
            return x;
        }

        public Double getY() {
            return y;
        }

        public void setMarker(MarkerEntity marker) {
            this.marker = marker;
        }

        /**
         * Assigns first, then replaces null with 0.0; for example new DataEntity(null, 3.5, m)
         * gives x = 0.0 and y = 3.5.
         */
        public DataEntity(Double x, Double y, MarkerEntity marker) {

            this.x = x;
            this.y = y;
            if (x == null) {
                this.x = 0.0;
            }
            if (y == null) {
                this.y = 0.0;
            }
            this.marker = marker;

        }

        public static class MarkerEntity {
            private Boolean hospitalData;
            private String date;
            private String rate;
            private Boolean enabled;

            public String getDate() {
                return date;
            }

            public String getRate() {
                return rate;
            }

            /**
             * Returns the boxed Boolean, null if never set; the no-arg constructor leaves both
             * flags null.
             */
            public Boolean isEnabled() {
                return enabled;
            }

            public Boolean isHospitalData() {
                return hospitalData;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setEnabled(Boolean enabled) {
                this.enabled = enabled;
            }

            public void setHospitalData(Boolean hospitalData) {
                this.hospitalData = hospitalData;
            }

            public void setRate(String rate) {
                this.rate = rate;
            }

            public MarkerEntity() {

            }

            /**
             * The primitive boolean argument is autoboxed into the Boolean field, so enabled is
             * never null through this constructor.
             */
            public MarkerEntity(boolean enabled, String rate) {
                this.enabled = enabled;
                this.rate = rate;
                // date becomes an empty string here instead of null.
                this.date = "";
                // Goes through the setter, unlike the four-argument constructor, which assigns
                // hospitalData directly.
                setHospitalData(false);
            }

            public MarkerEntity(boolean enabled, String rate, String date) {
                this.enabled = enabled;
                this.rate = rate;
                this.date = date;
                setHospitalData(false);
            }

            public MarkerEntity(boolean enabled, boolean hospitalData, String rate, String date) {
                this.enabled = enabled;
                this.hospitalData = hospitalData;
                this.rate = rate;
                this.date = date;
            }
        }
    }
}
