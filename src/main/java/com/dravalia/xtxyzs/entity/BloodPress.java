/*
 * Holds one stored blood pressure reading as a Room row: a type name, a millisecond timestamp, a
 * color code and the two pressures as text. Apart from id, every field is read-only after
 * construction.
 */
package com.dravalia.xtxyzs.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条血压记录，表 BloodPress。
 * date 是记录时间的毫秒时间戳，DAO 按它排序和筛选；image 为类型颜色：0 偏低/警示，1 正常，2 偏高。
 */
@Entity(tableName = "BloodPress")
public class BloodPress {

    /**
     * The constructor leaves id at 0, which Room treats as unset for an autoGenerate key and
     * replaces with a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    // 类型名称，如 正常血压、高血压一期
    private String type;

    // 记录时间（毫秒）
    private long date;

    private int image;

    // 收缩压 / 舒张压 (mmHg)，以文本保存
    private String systolic;

    private String diastolic;

    /**
     * Room builds rows with this constructor, matching parameter names to field names, and then
     * calls setId. Any field without a setter must therefore appear here.
     */
    public BloodPress(String type, long date, int image, String systolic, String diastolic) {
        this.type = type;
        this.date = date;
        this.image = image;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public long getDate() {
        return date;
    }

    public int getImage() {
        return image;
    }

    public String getSystolic() {
        return systolic;
    }

    public String getDiastolic() {
        return diastolic;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every column, id included, for logging.
        return "BloodPress{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", date=" + date +
                ", image=" + image +
                ", systolic='" + systolic + '\'' +
                ", diastolic='" + diastolic + '\'' +
                '}';
    }
}
