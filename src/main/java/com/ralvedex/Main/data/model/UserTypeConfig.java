package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * The focus-content types the user can switch between. The switch dialog expects three entries,
 * in the order normal, ZWC, ZCC.
 */
public class UserTypeConfig {

    /**
     * This is null when the reply has no types key. A list shorter than three is not checked here.
     */
    private List<TypesEntity> types;

    public List<TypesEntity> getTypes() {
        return types;
    }

    public void setTypes(List<TypesEntity> types) {
        this.types = types;
    }

    /**
     * One type: its title, its description and the key sent back when it is chosen.
     */
    public static class TypesEntity {

        /**
         * Gson and the setters write the same fields, so the names must stay equal to the JSON
         * keys.
         */
        private String title;

        private String des;

        private String key;

        public String getDes() {
            return des;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
