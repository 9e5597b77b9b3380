/*
 * Holds one translated text for a view, read from JSON through Gson and cached by Room in
 * view_translation.
 */
package com.belretec.floor.models.room;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "view_translation")
public class ViewTranslation {

    /**
     * Room reads the key through getId, which builds it from viewID, textID and companyKey and
     * ignores this field, so setId does not change the stored key. For example, viewID 12, textID
     * 3 and companyKey k1 give 12_3_k1. The language fields are not part of the key.
     */
    @PrimaryKey
    @NonNull
    private String id;
    @SerializedName(value = "ViewID")
    @Expose
    private int viewID;
    @SerializedName(value = "TextID")
    @Expose
    private int textID;
    @SerializedName(value = "Text")
    @Expose
    private String text;
    @SerializedName(value = "LangNo")
    @Expose
    private int langNo;
    @SerializedName(value = "LangDesc")
    @Expose
    private String langDesc;
    private String companyKey = "";

    /**
     * Room builds rows through this only constructor and fills the remaining fields through the
     * setters.
     */
    public ViewTranslation(int viewID, int textID, String text) {
        this.viewID = viewID;
        this.textID = textID;
        this.text = text;
    }

    public String getCompanyKey() {
        return companyKey;
    }

    public String getId() {
        return viewID + "_" + textID + "_" + companyKey;
    }

    public String getLangDesc() {
        return langDesc;
    }

    public int getLangNo() {
        return langNo;
    }

    public String getText() {
        return text;
    }

    public int getTextID() {
        return textID;
    }

    public int getViewID() {
        return viewID;
    }

    public void setCompanyKey(String companyKey) {
        this.companyKey = companyKey;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setLangDesc(String langDesc) {
        this.langDesc = langDesc;
    }

    public void setLangNo(int langNo) {
        this.langNo = langNo;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextID(int textID) {
        this.textID = textID;
    }

    public void setViewID(int viewID) {
        this.viewID = viewID;
    }
}
