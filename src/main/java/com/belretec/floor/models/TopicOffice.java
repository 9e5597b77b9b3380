/*
 * Groups the topics and parent topics that belong to one office id.
 */
package com.belretec.floor.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TopicOffice {
    @SerializedName("ID")
    private int id;
    /**
     * Both lists start empty, so the getters return non-null lists when the JSON omits a key; an
     * explicit JSON null still replaces a list with null, and each setter swaps in the caller's
     * list by reference.
     */
    @SerializedName("Topics")
    private List <Topic> topics = new ArrayList <>();
    @SerializedName("ParentTopics")
    private List <ParentTopic> parentTopics = new ArrayList <>();

    public int getId() {
        return id;
    }

    public List <ParentTopic> getParentTopics() {
        return parentTopics;
    }

    public List <Topic> getTopics() {
        return topics;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParentTopics(List <ParentTopic> parentTopics) {
        this.parentTopics = parentTopics;
    }

    public void setTopics(List <Topic> topics) {
        this.topics = topics;
    }
}
