/*
 * Models a nested archive form: a status string plus a BuildArchivesItems that holds three
 * ArchivesItems groups, for child info, parents and birth. Each group has a name and a list of
 * Item entries. An Item carries an id, a required flag, a string value and warning text. All data
 * lives in plain fields with accessors and no logic.
 */
package com.ralvedex.Main.data.model;

import java.util.List;

public class AppFileInfo {

    private String             afterQRCodeStatus;
    private BuildArchivesItems buildArchivesItems;

    public String getAfterQRCodeStatus() {
        return afterQRCodeStatus;
    }

    public BuildArchivesItems getBuildArchivesItems() {
        return buildArchivesItems;
    }

    public void setAfterQRCodeStatus(String afterQRCodeStatus) {
        this.afterQRCodeStatus = afterQRCodeStatus;
    }

    public void setBuildArchivesItems(BuildArchivesItems buildArchivesItems) {
        this.buildArchivesItems = buildArchivesItems;
    }

    /**
     * Declared as a non-static inner class, so constructing one with new needs an enclosing
     * AppFileInfo instance; the same holds for ArchivesItems and Item.
     */
    public class BuildArchivesItems {
        private ArchivesItems childInfoItems;
        private ArchivesItems parentsItems;
        private ArchivesItems birthItems;

        public ArchivesItems getBirthItems() {
            return birthItems;
        }

        public ArchivesItems getChildInfoItems() {
            return childInfoItems;
        }

        public ArchivesItems getParentsItems() {
            return parentsItems;
        }

        public void setBirthItems(ArchivesItems birthItems) {
            this.birthItems = birthItems;
        }

        public void setChildInfoItems(ArchivesItems childInfoItems) {
            this.childInfoItems = childInfoItems;
        }

        public void setParentsItems(ArchivesItems parentsItems) {
            this.parentsItems = parentsItems;
        }
    }

    public class ArchivesItems{
        /**
         * Returned and replaced by reference, null until setDataList runs, with entries in
         * whatever order the given List holds them.
         */
        private List<Item> dataList;
        private String     name;

        public List<Item> getDataList() {
            return dataList;
        }

        public String getName() {
            return name;
        }

        public void setDataList(List<Item> dataList) {
            this.dataList = dataList;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public class Item{
        private String  id;
        /**
         * Defaults to false, so an Item whose flag is never set reads as not required.
         */
        private boolean required;
        private String  value;

        /**
         * Stored and returned as given; nothing in this class reads it to decide anything.
         */
        private String warningInformation;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public String getWarningInformation() {
            return warningInformation;
        }

        public boolean isRequired() {
            return required;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setWarningInformation(String warningInformation) {
            this.warningInformation = warningInformation;
        }
    }
}
