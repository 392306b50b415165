package com.prinorix.micfit.model.entity.other;

/**
 * A feedback category: its name, an optional tip shown under it (null hides the tip) and the
 * problem type number sent with the feedback.
 */
public class FeedBackTypeModel {
    private final String typeName;
    private final String tip;
    private final int problemTypeNum;

    public FeedBackTypeModel(String typeName, String tip, int problemTypeNum) {
        this.typeName = typeName;
        this.tip = tip;
        this.problemTypeNum = problemTypeNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTip() {
        return tip;
    }

    public int getProblemTypeNum() {
        return problemTypeNum;
    }
}
