/*
 * Holds one chart analysis result as six separate sections, each a nested static bean that the
 * outer object reaches through a matching getter and setter. Every section bean carries a title, a
 * describe value and a boolean flag. All but the Synthesize section also carry a result string,
 * and the MySelf section adds an increase value and an increase describe string. Nothing is
 * computed here: callers fill sections with setters and read them back with getters. Until a
 * setter runs, a section field is null, and inside a section strings are null and flags false.
 */
package com.ralvedex.Main.data.model;

public class ChartAnalysis {

    /**
     * All six section fields start null, and each getter returns the stored reference unchanged,
     * so a caller must null-check a section before reading its members.
     */
    private PercentDtoEntity chartAnalysisPercentDto;
    private SameAgeDtoEntity chartAnalysisSameAgeDto;
    private MySelfDtoEntity chartAnalysisMySelfDto;
    private ForcastHeightDtoEntity chartAnalysisForcastHeightDto;
    private RemindDtoEntity chartAnalysisRemindDto;
    private SynthesizeDtoEntity chartAnalysisSynthesizeDto;

    public ForcastHeightDtoEntity getChartAnalysisForcastHeightDto() {
        return chartAnalysisForcastHeightDto;
    }

    public MySelfDtoEntity getChartAnalysisMySelfDto() {
        return chartAnalysisMySelfDto;
    }

    public PercentDtoEntity getChartAnalysisPercentDto() {
        return chartAnalysisPercentDto;
    }

    public RemindDtoEntity getChartAnalysisRemindDto() {
        return chartAnalysisRemindDto;
    }

    public SameAgeDtoEntity getChartAnalysisSameAgeDto() {
        return chartAnalysisSameAgeDto;
    }

    public SynthesizeDtoEntity getChartAnalysisSynthesizeDto() {
        return chartAnalysisSynthesizeDto;
    }

    /**
     * Stores the passed reference itself, not a copy, so later changes to that section bean show
     * through this object, and passing null clears the section.
     */
    public void setChartAnalysisForcastHeightDto(ForcastHeightDtoEntity chartAnalysisForcastHeightDto) {
        this.chartAnalysisForcastHeightDto = chartAnalysisForcastHeightDto;
    }

    public void setChartAnalysisMySelfDto(MySelfDtoEntity chartAnalysisMySelfDto) {
        this.chartAnalysisMySelfDto = chartAnalysisMySelfDto;
    }

    public void setChartAnalysisPercentDto(PercentDtoEntity chartAnalysisPercentDto) {
        this.chartAnalysisPercentDto = chartAnalysisPercentDto;
    }

    public void setChartAnalysisRemindDto(RemindDtoEntity chartAnalysisRemindDto) {
        this.chartAnalysisRemindDto = chartAnalysisRemindDto;
    }

    public void setChartAnalysisSameAgeDto(SameAgeDtoEntity chartAnalysisSameAgeDto) {
        this.chartAnalysisSameAgeDto = chartAnalysisSameAgeDto;
    }

    public void setChartAnalysisSynthesizeDto(SynthesizeDtoEntity chartAnalysisSynthesizeDto) {
        this.chartAnalysisSynthesizeDto = chartAnalysisSynthesizeDto;
    }

    /**
     * Percent section with title, describe, result, a flag and a second text,
     * percentResultDescribe; it and MySelf are the only sections with two describe-style strings.
     */
    public static class PercentDtoEntity {

        private String percentTitle;
        private String percentDescribe;
        private String percentResult;
        /**
         * This flag's accessors are isPercentFlag and setPercentFlag, without the field's is
         * prefix, as in ForcastHeight; SameAge, MySelf, Remind and Synthesize instead use
         * isIsXFlag and setIsXFlag, so callers must use each section's exact names.
         */
        private boolean isPercentFlag;
        private String percentResultDescribe;

        public String getPercentDescribe() {
            return percentDescribe;
        }

        public String getPercentResult() {
            return percentResult;
        }

        public String getPercentResultDescribe() {
            return percentResultDescribe;
        }

        public String getPercentTitle() {
            return percentTitle;
        }

        public boolean isPercentFlag() {
            return isPercentFlag;
        }

        public void setPercentDescribe(String percentDescribe) {
            this.percentDescribe = percentDescribe;
        }

        /**
         * Writes the isPercentFlag field; the parameter name lacks the is prefix, so no this
         * qualifier is needed.
         */
        public void setPercentFlag(boolean percentFlag) {
            isPercentFlag = percentFlag;
        }

        public void setPercentResult(String percentResult) {
            this.percentResult = percentResult;
        }

        public void setPercentResultDescribe(String percentResultDescribe) {
            this.percentResultDescribe = percentResultDescribe;
        }

        public void setPercentTitle(String percentTitle) {
            this.percentTitle = percentTitle;
        }
    }

    /**
     * SameAge section with title, describe and result strings plus a flag reached through
     * isIsSameAgeFlag and setIsSameAgeFlag.
     */
    public static class SameAgeDtoEntity {

        private String sameAgeTitle;
        private String sameAgeDescribe;
        private String sameAgeResult;
        private boolean isSameAgeFlag;

        public String getSameAgeDescribe() {
            return sameAgeDescribe;
        }

        public String getSameAgeResult() {
            return sameAgeResult;
        }

        public String getSameAgeTitle() {
            return sameAgeTitle;
        }

        public boolean isIsSameAgeFlag() {
            return isSameAgeFlag;
        }

        public void setIsSameAgeFlag(boolean isSameAgeFlag) {
            this.isSameAgeFlag = isSameAgeFlag;
        }

        public void setSameAgeDescribe(String sameAgeDescribe) {
            this.sameAgeDescribe = sameAgeDescribe;
        }

        public void setSameAgeResult(String sameAgeResult) {
            this.sameAgeResult = sameAgeResult;
        }

        public void setSameAgeTitle(String sameAgeTitle) {
            this.sameAgeTitle = sameAgeTitle;
        }
    }

    /**
     * MySelf section, the largest one: besides title, describe, result and flag it holds an
     * increase value and an increase describe text.
     */
    public static class MySelfDtoEntity {

        private String mySelfTitle;
        /**
         * Typed Object, unlike every other describe field, so it can hold any value, and readers
         * must check and cast its runtime type before using it.
         */
        private Object mySelfDescribe;
        private String mySelfResult;
        private boolean isMySelfFlag;
        /**
         * The increase value is kept as a String, not a number, so any arithmetic on it needs
         * parsing first and a null or non-numeric text must be handled by the caller.
         */
        private String mySelfIncreaseValue;
        private String mySelfIncreaseDescribe;

        public Object getMySelfDescribe() {
            return mySelfDescribe;
        }

        public String getMySelfIncreaseDescribe() {
            return mySelfIncreaseDescribe;
        }

        public String getMySelfIncreaseValue() {
            return mySelfIncreaseValue;
        }

        public String getMySelfResult() {
            return mySelfResult;
        }

        public String getMySelfTitle() {
            return mySelfTitle;
        }

        public boolean isIsMySelfFlag() {
            return isMySelfFlag;
        }

        public void setIsMySelfFlag(boolean isMySelfFlag) {
            this.isMySelfFlag = isMySelfFlag;
        }

        public void setMySelfDescribe(Object mySelfDescribe) {
            this.mySelfDescribe = mySelfDescribe;
        }

        public void setMySelfIncreaseDescribe(String mySelfIncreaseDescribe) {
            this.mySelfIncreaseDescribe = mySelfIncreaseDescribe;
        }

        public void setMySelfIncreaseValue(String mySelfIncreaseValue) {
            this.mySelfIncreaseValue = mySelfIncreaseValue;
        }

        public void setMySelfResult(String mySelfResult) {
            this.mySelfResult = mySelfResult;
        }

        public void setMySelfTitle(String mySelfTitle) {
            this.mySelfTitle = mySelfTitle;
        }
    }

    /**
     * Forecast-height section with title, describe, result and flag; its members use the
     * forecastHeight spelling, while the type and the outer accessors use ForcastHeight.
     */
    public static class ForcastHeightDtoEntity {

        private String forecastHeightTitle;
        private String forecastHeightDescribe;
        private String forecastHeightResult;
        private boolean isForecastHeightFlag;

        public String getForecastHeightDescribe() {
            return forecastHeightDescribe;
        }

        public String getForecastHeightResult() {
            return forecastHeightResult;
        }

        public String getForecastHeightTitle() {
            return forecastHeightTitle;
        }

        public boolean isForecastHeightFlag() {
            return isForecastHeightFlag;
        }

        public void setForecastHeightDescribe(String forecastHeightDescribe) {
            this.forecastHeightDescribe = forecastHeightDescribe;
        }

        public void setForecastHeightFlag(boolean forecastHeightFlag) {
            isForecastHeightFlag = forecastHeightFlag;
        }

        public void setForecastHeightResult(String forecastHeightResult) {
            this.forecastHeightResult = forecastHeightResult;
        }

        public void setForecastHeightTitle(String forecastHeightTitle) {
            this.forecastHeightTitle = forecastHeightTitle;
        }
    }

    /**
     * Remind section with title, describe, result and a flag reached through isIsRemindFlag and
     * setIsRemindFlag.
     */
    public static class RemindDtoEntity {

        private String remindTitle;
        private String remindDescribe;
        private String remindResult;
        private boolean isRemindFlag;

        public String getRemindDescribe() {
            return remindDescribe;
        }

        public String getRemindResult() {
            return remindResult;
        }

        public String getRemindTitle() {
            return remindTitle;
        }

        public boolean isIsRemindFlag() {
            return isRemindFlag;
        }

        public void setIsRemindFlag(boolean isRemindFlag) {
            this.isRemindFlag = isRemindFlag;
        }

        public void setRemindDescribe(String remindDescribe) {
            this.remindDescribe = remindDescribe;
        }

        public void setRemindResult(String remindResult) {
            this.remindResult = remindResult;
        }

        public void setRemindTitle(String remindTitle) {
            this.remindTitle = remindTitle;
        }
    }

    /**
     * Synthesize section, the only one without a result field; its describe text is stored in a
     * field named getSynthesizeDescribe, which makes its accessors getGetSynthesizeDescribe and
     * setGetSynthesizeDescribe.
     */
    public static class SynthesizeDtoEntity {

        private String synthesizeTitle;
        private String getSynthesizeDescribe;
        private boolean isSynthesizeFlag;

        public String getGetSynthesizeDescribe() {
            return getSynthesizeDescribe;
        }

        public String getSynthesizeTitle() {
            return synthesizeTitle;
        }

        public boolean isIsSynthesizeFlag() {
            return isSynthesizeFlag;
        }

        public void setGetSynthesizeDescribe(String getSynthesizeDescribe) {
            this.getSynthesizeDescribe = getSynthesizeDescribe;
        }

        public void setIsSynthesizeFlag(boolean isSynthesizeFlag) {
            this.isSynthesizeFlag = isSynthesizeFlag;
        }

        public void setSynthesizeTitle(String synthesizeTitle) {
            this.synthesizeTitle = synthesizeTitle;
        }
    }
}
