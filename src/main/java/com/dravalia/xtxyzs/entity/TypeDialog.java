package com.dravalia.xtxyzs.entity;

import android.text.Html;

/**
 * 一个血压/血糖类型：image 为颜色（0 偏低或警示 黄色，1 正常 蓝色，2 偏高 红色），
 * type 为类型名称，details 为范围说明（可含 &lt;br&gt; 等 HTML 标记，DialogAdapter 按 HTML 显示）。
 * 由 Gson 从 assets 的 press.json / sugar.json 读出，也由 TypeHandle 直接创建。
 */
public class TypeDialog {

    private int image;
    private String type;
    private String details;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * 去掉 HTML 标记后的说明文字，供普通 TextView 直接 setText；&lt;br&gt; 变为换行。
     * 不接标签名的 "&lt;"（如 TypeHandle 的 "血糖&lt;3.9mmol/L"）按原字保留。
     */
    public String getQuDetails() {
        return Html.fromHtml(details.replaceAll("<(?![a-zA-Z/])", "&lt;"), Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }
}
