/*
 * Groups the latest record for each of seven categories, bottleBreastMilk, breastMilk, formula,
 * pee, shit, sleep and supplementaryFood. Each category is a FeedingTime with a long date, a
 * boolean flag and a name. Every category field stays null until its setter runs, so callers must
 * null-check a category before reading its date.
 */
package com.ralvedex.Main.data.model;

public class LastFeedingTime {

    private FeedingTime bottleBreastMilk;
    private FeedingTime breastMilk;
    private FeedingTime formula;
    private FeedingTime pee;
    private FeedingTime shit;
    private FeedingTime sleep;
    private FeedingTime supplementaryFood;

    public FeedingTime getBottleBreastMilk() {
        return bottleBreastMilk;
    }

    public FeedingTime getBreastMilk() {
        return breastMilk;
    }

    public FeedingTime getFormula() {
        return formula;
    }

    public FeedingTime getPee() {
        return pee;
    }

    public FeedingTime getShit() {
        return shit;
    }

    public FeedingTime getSleep() {
        return sleep;
    }

    public FeedingTime getSupplementaryFood() {
        return supplementaryFood;
    }

    public void setBottleBreastMilk(FeedingTime bottleBreastMilk) {
        this.bottleBreastMilk = bottleBreastMilk;
    }

    public void setBreastMilk(FeedingTime breastMilk) {
        this.breastMilk = breastMilk;
    }

    public void setFormula(FeedingTime formula) {
        this.formula = formula;
    }

    public void setPee(FeedingTime pee) {
        this.pee = pee;
    }

    public void setShit(FeedingTime shit) {
        this.shit = shit;
    }

    public void setSleep(FeedingTime sleep) {
        this.sleep = sleep;
    }

    public void setSupplementaryFood(FeedingTime supplementaryFood) {
        this.supplementaryFood = supplementaryFood;
    }

    /**
     * One timestamped entry. Because date starts at 0L and flag starts false, a FeedingTime that
     * was created but never filled reads as zero and false rather than failing.
     */
    public static class FeedingTime {
        private long    date = 0L;
        private boolean flag;
        private String  name;

        public long getDate() {
            return date;
        }

        public boolean getFlag() {
            return flag;
        }

        public String getName() {
            return name;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
