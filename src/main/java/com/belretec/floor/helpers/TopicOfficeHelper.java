package com.belretec.floor.helpers;

import com.belretec.floor.models.TopicOffice;
import com.belretec.floor.models.room.CompanyTopicsOffice;

/**
 * Finds the request topics set up for one office of the company.
 */
public final class TopicOfficeHelper {

    private TopicOfficeHelper() {
    }

    /**
     * The first entry for officeId, or null when the office has none.
     */
    public static TopicOffice findTopicOffice(CompanyTopicsOffice companyTopicsOffice, int officeId) {
        if (companyTopicsOffice == null || companyTopicsOffice.getTopicOffices() == null) {
            return null;
        }
        for (TopicOffice topicOffice : companyTopicsOffice.getTopicOffices()) {
            if (topicOffice.getId() == officeId) {
                return topicOffice;
            }
        }
        return null;
    }
}
