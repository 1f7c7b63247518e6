package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Reply of getDietRecordList: the day's diet record elements plus the weight range and age name
 * shown above them.
 */
public class DietRecordRespData {
    private AuxiliaryResourceDto auxiliaryResourceDto;
    /**
     * Kept as raw JsonObject, so Gson applies no type here and each reader picks out the fields
     * itself.
     */
    private List<JsonObject> dataList;

    public AuxiliaryResourceDto getAuxiliaryResourceDto() {
        return auxiliaryResourceDto;
    }

    public List<JsonObject> getDataList() {
        return dataList;
    }

    public static class AuxiliaryResourceDto {
        private String ageName;
        private Weight weight;

        public String getAgeName() {
            return ageName;
        }

        public Weight getWeight() {
            return weight;
        }

        /**
         * Weight range in kg; normal is -1 when no weight was entered for the day.
         */
        public static class Weight {
            /**
             * min and max bound the range. normal uses -1, not 0, when unset, so test for -1
             * before drawing it.
             */
            private float min;
            private float max;
            private float normal;

            public float getMin() {
                return min;
            }

            public float getMax() {
                return max;
            }

            public float getNormal() {
                return normal;
            }
        }
    }
}
