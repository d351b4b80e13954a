/*
 * Combines a job's details with the user's application flag from a JobDetailResponse into one flat
 * object of strings.
 */
package com.qualavo.telolet.data.model.item;

import com.qualavo.telolet.data.model.response.JobDetailResponse;

public class JobDetailItem {

    public String id;
    public String positionName;
    public String dateOpen;
    public String dateClose;
    public String detail;
    public String title;
    public String areaName;
    public String minExperience;
    public String dayLeft;
    public String created;
    public String status;
    public String applied;

    /**
     * Private, so parse is the only way to obtain an instance.
     */
    private JobDetailItem() {
    }

    public static JobDetailItem parse(JobDetailResponse response) {
        JobDetailItem item = new JobDetailItem();
        // Every job field comes from response.data.job, so a null data or job throws
        // NullPointerException here.
        item.id = response.data.job.id;
        item.positionName = response.data.job.positionName;
        item.dateOpen = response.data.job.dateOpen;
        item.dateClose = response.data.job.dateClose;
        item.detail = response.data.job.detail;
        item.title = response.data.job.title;
        item.areaName = response.data.job.areaName;
        item.minExperience = response.data.job.minExperience;
        item.dayLeft = response.data.job.dayLeft;
        item.created = response.data.job.created;
        item.status = response.data.job.status;
        // applied is read from data.apply, which sits beside data.job rather than inside it.
        item.applied = response.data.apply;

        return item;
    }
}
