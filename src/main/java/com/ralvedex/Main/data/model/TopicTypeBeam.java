package com.ralvedex.Main.data.model;

import java.util.List;

/**
 * The topic types a new topic can be published under.
 */
public class TopicTypeBeam {
    /**
     * This is null, not empty, when the reply lacks the topicType key, so check it before
     * iterating.
     */
    private List<TopicType> topicType;

    public List<TopicType> getTopicType() {
        return topicType;
    }

    public static class TopicType {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
