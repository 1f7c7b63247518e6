/*
 * Bundles doctor team signing settings, two high-risk home questionnaire flags and a list of raw
 * JSON objects. DoctorTeamSigningConfig groups a filled-profile flag, a sign flag and a prompt
 * string. All access goes through plain getters and setters with no checks.
 */
package com.ralvedex.Main.data.model;

import com.google.gson.JsonObject;

import java.util.List;

public class SpecialHomeData {

    private DoctorTeamSigningConfig doctorTeamSigning;
    /**
     * hasHighRiskHomeQuestionnaire and hasCurrentHighRiskHomeQuestionnaire are stored separately,
     * so one can be true while the other is false.
     */
    private boolean hasHighRiskHomeQuestionnaire;
    private boolean hasCurrentHighRiskHomeQuestionnaire;
    /**
     * Elements are kept as JsonObject values from the Gson package, and nothing here interprets them.
     */
    private List<JsonObject> dataList;

    /**
     * Returns the stored list itself, so changes a caller makes to it show up here.
     */
    public List<JsonObject> getDataList() {
        return dataList;
    }

    public DoctorTeamSigningConfig getDoctorTeamSigning() {
        return doctorTeamSigning;
    }

    public boolean isHasCurrentHighRiskHomeQuestionnaire() {
        return hasCurrentHighRiskHomeQuestionnaire;
    }

    public boolean isHasHighRiskHomeQuestionnaire() {
        return hasHighRiskHomeQuestionnaire;
    }

    public void setDataList(List<JsonObject> dataList) {
        this.dataList = dataList;
    }

    public void setDoctorTeamSigning(DoctorTeamSigningConfig doctorTeamSigning) {
        this.doctorTeamSigning = doctorTeamSigning;
    }

    public void setHasCurrentHighRiskHomeQuestionnaire(boolean hasCurrentHighRiskHomeQuestionnaire) {
        this.hasCurrentHighRiskHomeQuestionnaire = hasCurrentHighRiskHomeQuestionnaire;
    }

    public void setHasHighRiskHomeQuestionnaire(boolean hasHighRiskHomeQuestionnaire) {
        this.hasHighRiskHomeQuestionnaire = hasHighRiskHomeQuestionnaire;
    }

    public static class DoctorTeamSigningConfig {

        private boolean haveFillProfile;
        private boolean signFlag;
        /**
         * Has no default value and stays null until it is set.
         */
        private String signPrompt;

        public String getSignPrompt() {
            return signPrompt;
        }

        public boolean isHaveFillProfile() {
            return haveFillProfile;
        }

        public boolean isSignFlag() {
            return signFlag;
        }

        public void setHaveFillProfile(boolean haveFillProfile) {
            this.haveFillProfile = haveFillProfile;
        }

        public void setSignFlag(boolean signFlag) {
            this.signFlag = signFlag;
        }

        public void setSignPrompt(String signPrompt) {
            this.signPrompt = signPrompt;
        }
    }
}
