package com.sydetec.droid.support;

/** Listener handed along with a transfer; UploadTrace records it when the transfer ends. */
public interface ProgressListener {
}
