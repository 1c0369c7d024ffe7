/*
 * Gson fills this class from a user JSON object, matching each field to its @SerializedName key,
 * and toString prints every field.
 */
package com.dravalia.xtxyzs.bean;

import com.google.gson.annotations.SerializedName;

public class UserBean {

    /**
     * Fields with an initializer keep that value when their key is absent, because Gson first
     * builds the object through the implicit no-argument constructor.
     */
    @SerializedName("id")
    public int id = 0;

    @SerializedName("token")
    public String token = "";

    @SerializedName("mobile")
    public String mobile = "";

    @SerializedName("head_img_url")
    public String head_img_url = "";

    @SerializedName("login_type")
    public int login_type = 0;

    @SerializedName("is_bind_wechat")
    public boolean is_bind_wechat = false;

    /**
     * These three have no initializer, so they stay null when the JSON omits them; headimgurl is a
     * separate key from head_img_url.
     */
    @SerializedName("bindWechat")
    public String bindWechat;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("headimgurl")
    public String headimgurl;

    @Override
    public String toString() {
        return "UserBean{" +
                "bindWechat='" + bindWechat + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", id=" + id +
                ", token='" + token + '\'' +
                ", mobile='" + mobile + '\'' +
                ", head_img_url='" + head_img_url + '\'' +
                ", login_type=" + login_type +
                ", is_bind_wechat=" + is_bind_wechat +
                '}';
    }
}
