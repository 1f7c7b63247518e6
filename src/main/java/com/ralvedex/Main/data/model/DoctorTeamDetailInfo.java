/*
 * Read-only detail of a doctor team and the child's service state with it. It has getters only,
 * and every reference field can be null when absent.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * Detail of a doctor team and the current child's service with it.
 */
public class DoctorTeamDetailInfo {
    private DoctorTeamInfo doctorTeam;
    private String type;
    private boolean onService;
    private String serviceCycle;
    private boolean haveHistory;
    private String telephone;
    /**
     * Unqualified PackInfo here resolves to this class's own nested type, not to
     * DoctorDetailInfo.PackInfo, which has different fields.
     */
    private List<PackInfo> packs;

    public DoctorTeamInfo getDoctorTeam() {
        return doctorTeam;
    }

    public String getType() {
        return type;
    }

    public boolean isOnService() {
        return onService;
    }

    public String getServiceCycle() {
        return serviceCycle;
    }

    public boolean isHaveHistory() {
        return haveHistory;
    }

    public String getTelephone() {
        return telephone;
    }

    public List<PackInfo> getPacks() {
        return packs;
    }

    /**
     * A service pack: type "question" or "phone", total times and times used.
     */
    public static class PackInfo {
        private String type;
        private String name;
        /**
         * times and useTimes default to 0 when absent, so a missing value reads as zero.
         */
        private int times;
        private int useTimes;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getTimes() {
            return times;
        }

        public int getUseTimes() {
            return useTimes;
        }
    }
}
