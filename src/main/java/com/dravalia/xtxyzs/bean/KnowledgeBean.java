package com.dravalia.xtxyzs.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One article of assets/knowledge.json. file is the article page, relative to the assets folder.
 */
public class KnowledgeBean {

    @SerializedName("title")
    private String title;

    @SerializedName("details")
    private String details;

    @SerializedName("file")
    private String file;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public String getFile() {
        return file;
    }
}
