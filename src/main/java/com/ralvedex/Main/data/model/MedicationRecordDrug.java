package com.ralvedex.Main.data.model;

/**
 * A drug that can be chosen in a medication record.
 */
public class MedicationRecordDrug {
    /**
     * A string, so compare ids with equals rather than ==.
     */
    private String drugId;
    private String drugName;

    public String getDrugId() {
        return drugId;
    }

    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }

    public String getDrugName() {
        return drugName;
    }

    public void setDrugName(String drugName) {
        this.drugName = drugName;
    }
}
