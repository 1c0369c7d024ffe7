/*
 * Holds one stored blood sugar reading as a Room row: its type, timestamp, color code, value text,
 * measuring period and diabetes flag. Only id has a setter; every other field is fixed at
 * construction.
 */
package com.dravalia.xtxyzs.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 一条血糖记录，表 BloodSugar。
 * date 是记录时间的毫秒时间戳；image 为类型颜色：0 偏低，1 正常，2 偏高。
 */
@Entity(tableName = "BloodSugar")
public class BloodSugar {

    /**
     * The constructor leaves id at 0, which Room treats as unset and replaces with a new key on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    // 类型名称，如 正常血糖、高血糖
    private String type;

    // 记录时间（毫秒）
    private long date;

    private int image;

    // 血糖值 (mmol/L)，以文本保存，如 "4.5"
    private String value;

    // 测量时段：false 空腹，true 餐后2小时
    private boolean timePeriod;

    // 是否患有糖尿病：false 未患，true 已患
    private boolean diabetes;

    /**
     * Room matches these parameter names to the fields, so renaming one without the other stops
     * Room from loading rows.
     */
    public BloodSugar(String type, long date, int image, String value, boolean timePeriod, boolean diabetes) {
        this.type = type;
        this.date = date;
        this.image = image;
        this.value = value;
        this.timePeriod = timePeriod;
        this.diabetes = diabetes;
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

    public String getValue() {
        return value;
    }

    public boolean isTimePeriod() {
        return timePeriod;
    }

    public boolean isDiabetes() {
        return diabetes;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists every column, id included, for logging.
        return "BloodSugar{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", date=" + date +
                ", image=" + image +
                ", value='" + value + '\'' +
                ", timePeriod=" + timePeriod +
                ", diabetes=" + diabetes +
                '}';
    }
}
