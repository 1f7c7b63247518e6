/*
 * Three independent on/off flags, for premature baby, family doctor and growing development, each
 * read and set through plain accessors with no checks.
 */
package com.ralvedex.Main.data.model;

public class ServiceStatus {

    private boolean prematureBaby;
    /**
     * The getter and setter keep the lowercase d of familydoctor: isFamilydoctor and
     * setFamilydoctor.
     */
    private boolean familydoctor;
    private boolean growingDevelopment;

    public boolean isFamilydoctor() {
        return familydoctor;
    }

    public boolean isGrowingDevelopment() {
        return growingDevelopment;
    }

    public boolean isPrematureBaby() {
        return prematureBaby;
    }

    public void setFamilydoctor(boolean familydoctor) {
        this.familydoctor = familydoctor;
    }

    public void setGrowingDevelopment(boolean growingDevelopment) {
        this.growingDevelopment = growingDevelopment;
    }

    public void setPrematureBaby(boolean prematureBaby) {
        this.prematureBaby = prematureBaby;
    }
}
