/*
 * Static helpers for message files. One finds a device's mobile-message file, one writes a record
 * to a file through a proto DataStream, and one keeps message ids in a line-based tracking file to
 * catch duplicates.
 */
package com.sydetec.droid.common.gcm;

import com.sydetec.codec.ProtoType;
import com.sydetec.travel.model.BaseRecord;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.util.IoUtils;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public class GcmStore {
    public static File getStoreFile(File backingDir, String userId, int deviceId){
        return ProtoType.getFile(backingDir, userId, ProtoType.MOBILE_MESSAGE_V1, deviceId);
    }

    public static void sendMessage(File storeFile, BaseRecord message) throws IOException {
        DataStream stream = ProtoDecoder.create();
        stream.add(ProtoType.MOBILE_MESSAGE_V1.mapper(),message);
        stream.writeTo(storeFile);
        stream.close();
    }
    
    /**
     * Returns true only the first time an id is seen. The lock is on the given File instance, so
     * callers must share that instance for the read, check and write to be serialized. The whole
     * set is rewritten on each add.
     */
    public static boolean addIfAbsent(String messageId, File trackingFile) throws IOException {
        boolean ret = false;
        synchronized(trackingFile) {
            Set<String> keys = IoUtils.readLines(trackingFile, true, true);
            if(keys.contains(messageId)) {
                ret = false;
            }else {
                keys.add(messageId);
                IoUtils.writeLines(trackingFile, keys);
                ret = true;
            }
        }
        return ret;
    }
}
