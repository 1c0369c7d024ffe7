/*
 * Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly.helper), not served. It reads
 * the channel written into the installed APK: the APK at ApplicationInfo.sourceDir is opened as a
 * zip and the entry META-INF/channel, if present, holds the channel name as UTF-8 text.
 * Returns null when there is no such entry or the APK cannot be read.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {

    /** Zip entry that carries the channel. */
    private static final String CHANNEL_ENTRY = "META-INF/channel";

    private static final int MAX_CHANNEL_BYTES = 256;

    public static String getChannel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        if (info == null || info.sourceDir == null) {
            return null;
        }
        try (ZipFile apk = new ZipFile(info.sourceDir)) {
            ZipEntry entry = apk.getEntry(CHANNEL_ENTRY);
            if (entry == null) {
                return null;
            }
            try (InputStream in = apk.getInputStream(entry)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[MAX_CHANNEL_BYTES];
                int read;
                while ((read = in.read(buffer)) != -1 && out.size() < MAX_CHANNEL_BYTES) {
                    out.write(buffer, 0, read);
                }
                String channel = new String(out.toByteArray(), StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : channel;
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
