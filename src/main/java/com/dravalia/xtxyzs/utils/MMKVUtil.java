package com.dravalia.xtxyzs.utils;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存取工具。The stored type follows the value passed to save() and the default passed to
 * get(), so a key must be read with a default of the same type it was saved with
 * (e.g. get("is_accept_agreement", false)).
 */
public class MMKVUtil {

    /**
     * 保存数据，支持 String、Boolean、Integer、Long、Float
     */
    public static void save(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof String) {
            mmkv.encode(key, (String) value);
        } else if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mmkv.encode(key, (Integer) value);
        } else if (value instanceof Long) {
            mmkv.encode(key, (Long) value);
        } else if (value instanceof Float) {
            mmkv.encode(key, (Float) value);
        } else if (value == null) {
            // 保存 null 即删除该键，之后 get 返回默认值
            mmkv.encode(key, (String) null);
        } else {
            throw new IllegalArgumentException("MMKVUtil cannot save " + value.getClass().getName());
        }
    }

    /**
     * 读取数据，返回值类型与 defaultValue 相同；没有保存过时返回 defaultValue
     */
    public static Object get(String key, Object defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (defaultValue instanceof String) {
            return mmkv.decodeString(key, (String) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return mmkv.decodeInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mmkv.decodeLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mmkv.decodeFloat(key, (Float) defaultValue);
        }
        return mmkv.decodeString(key, null);
    }
}
