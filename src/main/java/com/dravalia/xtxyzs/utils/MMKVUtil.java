package com.dravalia.xtxyzs.utils;

import com.tencent.mmkv.MMKV;

/**
 * MMKV 存取工具。The stored type follows the value passed to save() and the default passed to
 * get(), so a key must be read with a default of the same type it was saved with
 * (e.g. get("is_accept_agreement", false)).
 */
public class MMKVUtil {

    /**
     * 保存数据，支持 String、Boolean
     */
    public static void save(String key, Object value) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (value instanceof Boolean) {
            mmkv.encode(key, (Boolean) value);
        } else {
            mmkv.encode(key, (String) value);
        }
    }

    /**
     * 读取数据，返回值类型与 defaultValue 相同；没有保存过时返回 defaultValue
     */
    public static Object get(String key, Object defaultValue) {
        MMKV mmkv = MMKV.defaultMMKV();
        if (defaultValue instanceof Boolean) {
            return mmkv.decodeBool(key, (Boolean) defaultValue);
        }
        return mmkv.decodeString(key, (String) defaultValue);
    }
}
