/*
 * Three kinds of care setting, each constant holding a fixed description string that
 * getDescription returns.
 */
package com.ralvedex.Main.data.model;

/**
 * 家庭或医院枚举
 */
public enum FamilyHospital {
    hospital("医院"),
    family("家庭"),
    familyHospital("家庭医院");

    private String description;

    FamilyHospital(String description){
        this.description = description;
    }

    public String getDescription(){
        return description;
    }
}
