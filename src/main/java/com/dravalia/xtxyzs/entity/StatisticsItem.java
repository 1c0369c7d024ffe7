/*
 * Holds one row of the statistics list. count is the only field with a setter, so a caller can
 * update it in place without replacing the row.
 */
package com.dravalia.xtxyzs.entity;

/**
 * 统计列表的一行：类型名、次数和该类型的图标值（0 偏低/警示，1 正常，2 偏高）。
 */
public class StatisticsItem {

    private String type;
    private int count;
    private int image;

    public StatisticsItem(String type, int count, int image) {
        this.type = type;
        this.count = count;
        this.image = image;
    }

    public String getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getImage() {
        return image;
    }
}
